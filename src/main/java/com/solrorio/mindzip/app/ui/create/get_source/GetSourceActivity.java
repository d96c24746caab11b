/*
 * A screen where the user types a source link and sees a preview of that link's picture and title.
 * The activity fills the field from the incoming SOURCE extra, asks the presenter for a preview,
 * then asks again as the text changes. The presenter fetches the data and calls back showSource
 * through its view state. On done, the trimmed text and the presenter's last stored picture and
 * title go back as the activity result.
 */
package com.solrorio.mindzip.app.ui.create.get_source;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.bace.InternetTextWatcher;

public class GetSourceActivity extends BaseActivity
        implements GetSourceView {

    @InjectPresenter
    GetSourcePresenter presenter;

    @BindView(R.id.enter_source)
    EditText enterSource;
    @BindView(R.id.source_lay)
    View sourceLay;
    @BindView(R.id.source_icon)
    ImageView icon;
    @BindView(R.id.source_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_source);
        showKeyboard(enterSource);
        enterSource.setText(getIntent().getStringExtra(Constant.SOURCE));
        // Puts the cursor after the prefilled text so typing continues at its end.
        enterSource.setSelection(enterSource.getText().toString().length());
        // The watcher is attached after setText, so the prefill does not trigger it. This explicit
        // call is the single preview request for the initial value.
        presenter.uploadSource(getIntent().getStringExtra(Constant.SOURCE));
        enterSource.addTextChangedListener(new InternetTextWatcher(
                800,
                5,
                s -> presenter.uploadSource(s)));
    }

    @OnClick({R.id.back_button, R.id.done_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.done_button:
                String source = enterSource.getText().toString();
                source = source.trim().length() == 0 ? "" : source;
                Intent resultIntent = new Intent();
                resultIntent.putExtra(Constant.SOURCE, source.trim());
                // These are whatever the presenter last stored from a successful lookup. They may
                // be null if none happened.
                resultIntent.putExtra(Constant.PICTURE, presenter.getPicture());
                resultIntent.putExtra(Constant.TITLE, presenter.getTitle());
                setResult(RESULT_OK, resultIntent);
                finish();
                break;
        }
    }

    @Override
    public void showSource(String picture, String title) {
        // The preview row is hidden only when both values are null or empty. A title with no
        // picture still shows the row.
        sourceLay.setVisibility(TextUtils.isEmpty(picture) && TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ImageTransform.setCollectionImage(picture, "2", "L", icon);
        this.title.setText(title);
    }
}
