/*
 * Runs the screen that sends either general feedback or a suggestion about a thought, with the
 * mode chosen by the "Suggestion" intent extra read once in onCreate. ButterKnife binds the views
 * first, and every later step depends on that. The send button requires a non-empty message and
 * subject, shows the loading overlay, then calls postSuggestion or postFeedBack. A successful send
 * finishes the screen. A failure goes through showSendError, which hides the overlay again.
 */
package com.solrorio.mindzip.app.ui.profile.settings.send_feedback;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.animation_helper.ViewAnimator;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.other.post_feedback.PostFeedBack;
import com.solrorio.mindzip.app.io.rest.other.post_report.PostReport;

import okhttp3.RequestBody;

public class SendFeedbackActivity extends AppCompatActivity {

    @BindView(R.id.body)
    EditText body;
    @BindView(R.id.sub)
    EditText subject;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.save)
    ImageView send;

    @BindView(R.id.load)
    RelativeLayout load;
    /**
     * Set only from the intent in onCreate; it decides both whether the body is prefilled and
     * which endpoint the send button uses.
     */
    private boolean isSuggestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_feedback);
        ButterKnife.bind(this);

        isSuggestion = getIntent().getBooleanExtra("Suggestion", false);
        if (isSuggestion) {
            // Suggestion mode needs a "body" extra, because concat is called on it directly. The
            // trailing newline puts the user's own text on a fresh line after the prefilled text.
            body.setText(getIntent().getStringExtra("body").concat("\n"));
        }

        send.setColorFilter(getResources()
                .getColor(R.color.color_bar_find),
                PorterDuff.Mode.MULTIPLY);

        back.setOnClickListener(view -> onBackPressed());

        send.setOnClickListener(view -> {

            // The body is checked before the subject, so when both are empty only the
            // message-empty toast appears.
            if (body.length() == 0) {
                Toast.makeText(this, R.string.report_messageEmpty, Toast.LENGTH_SHORT).show();
                return;
            }
            // The subject is required in both modes, even though postSuggestion never sends it.
            if (subject.length() == 0) {
                Toast.makeText(this, R.string.report_subjectEmpty, Toast.LENGTH_SHORT).show();
                return;
            }

            // The overlay shown here is removed only by showSendError; on success the activity
            // finishes with it still up.
            load(true);

            if (isSuggestion) {
                postSuggestion();
            } else {
                postFeedBack();
            }
        });
    }

    private void postSuggestion() {
        // Sends the thought id from the "id" extra and the body text to reportThought, with the
        // "topic_id" extra as the second argument.
        new Rest().get()
                .reportThought(new PostReport(getIntent().getStringExtra("id"),
                                body.getText().toString()),
                        getIntent().getStringExtra("topic_id"))
                .compose(new Rest().singleCall())
                .subscribe(baseResponse -> finish(),
                        this::showSendError);
    }

    private void postFeedBack() {
        final PostFeedBack feedBack = new PostFeedBack();

        feedBack.setMessage(body.getText().toString());
        feedBack.setSubject(subject.getText().toString());

        // The app version goes out as the constant "1"; the device model and SDK level are read
        // from android.os.Build at send time.
        feedBack.setApp_version("1");
        feedBack.setDevice_model(android.os.Build.MODEL);
        feedBack.setOs_version(String.valueOf(Build.VERSION.SDK_INT));

        // Gson serialises the filled PostFeedBack to JSON, which is wrapped as the request body
        // with the Utils.JSON media type.
        final RequestBody delegateRegEmail = RequestBody.create(
                Utils.JSON, new Gson().toJson(feedBack));

        final Rest rest = new Rest();
        rest.call(rest.get().postFeedBack(delegateRegEmail),
                message -> {
                    onBackPressed();
                    finish();
                }, this::showSendError);
    }

    /**
     * A failed send takes the overlay away and says so, so the user can send again.
     */
    private void showSendError(Throwable e) {
        e.printStackTrace();
        load(false);
        Toast.makeText(this, R.string.error_somethingWrong, Toast.LENGTH_SHORT).show();
    }

    public void load(boolean display) {
        // After the view binding is cleared this field is null, so a response that arrives late
        // returns here without animating.
        if (load == null) return;
        if (display) {
            // Showing fades the alpha from 0 to 1 over 300 ms and makes the overlay visible at the
            // start. Hiding fades from 1 to 0 and sets GONE only when the animation stops, so the
            // overlay stays visible while it fades.
            ViewAnimator.animate(load)
                    .alpha(0, 1)
                    .duration(300)
                    .onStart(() -> load.setVisibility(View.VISIBLE))
                    .start();
        } else {
            ViewAnimator.animate(load)
                    .alpha(1, 0)
                    .duration(300)
                    .onStop(() -> load.setVisibility(View.GONE))
                    .start();
        }
    }
}
