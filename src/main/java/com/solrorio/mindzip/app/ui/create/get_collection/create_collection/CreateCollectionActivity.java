/*
 * Screen for entering a collection's title and description and choosing its image, used to create
 * a new collection or edit a loaded one. onCreate installs the field listeners first, then
 * setCollection reads MODE and ID from the intent and fills the fields through the presenter. Done
 * dispatches on the presenter's mode. A finished create comes back through done(id), which returns
 * the id as the activity result, while an update finishes through a callback. Picture changes
 * arrive through showIcon.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.create_collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.solrorio.mindzip.app.ui.bace.SimpleTextWatcher;
import com.solrorio.mindzip.app.ui.create.get_image.popup.GetImagePopup;

public class CreateCollectionActivity extends BaseActivity implements CreateView {
    @BindView(R.id.collection_icon) ImageView collectionIcon;
    @BindView(R.id.paint_description) ImageView paintTitle;
    @BindView(R.id.paint_title) ImageView paintDescription;
    @BindView(R.id.collection_title) EditText collectionTitle;
    @BindView(R.id.collection_description) EditText collectionDescription;
    @BindView(R.id.done) TextView done;
    @BindView(R.id.count) TextView count;

    @InjectPresenter CreatePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collection);
        setListeners();
        // This runs after setListeners, so filling collectionTitle here also fires the title
        // watcher and updates the count and the Done button for the loaded name.
        setCollection(getIntent());
    }

    public void setCollection(Intent intent) {
        // Without an ID extra the presenter keeps its default CREATE mode and the fields stay
        // empty.
        if (intent.getExtras() == null || !intent.hasExtra(Constant.ID)) {
            return;
        }
        // The mode is set before the id. A missing MODE extra leaves the presenter's mode as it
        // is, and a name other than CREATE, UPDATE or PUBLISH makes Enum.valueOf throw.
        presenter.setMode(intent.getStringExtra("MODE"));
        presenter.setId(intent.getStringExtra(Constant.ID));
        // If the lookup for this id yields null, the screen closes at once and nothing below runs.
        if (presenter.getCollection() == null) {
            finish();
            return;
        }
        ImageTransform.setCollectionImage(presenter.getCollection(), collectionIcon);
        collectionTitle.setText(presenter.getCollection().getName());
        collectionDescription.setText(presenter.getCollection().getSummary());
    }



    private void setListeners() {
        // Simulated tap on the title field so it takes focus once the screen is shown
        new Handler().postDelayed(() -> {
            collectionTitle.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            collectionTitle.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        }, 200);

        collectionTitle.addTextChangedListener(new SimpleTextWatcher(editable -> {
            // Counts down from 70, so a 5-character title shows 65.
            count.setText(String.valueOf(70 - editable.length()));
            // Done turns green with white text once the title has 4 or more characters, the same
            // length > 3 rule onClick checks. At 3 or fewer characters it goes back to grey.
            if (editable.length() > 3) {
                done.setBackgroundResource(R.drawable.create_done_green);
                done.setTextColor(Color.WHITE);
            } else {
                done.setBackgroundResource(R.drawable.create_done_grey);
                done.setTextColor(getResources().getColor(R.color.create_title_text));
            }
        }));

        // Each paint image is visible only while its field has focus; INVISIBLE keeps its space so
        // the layout does not shift.
        collectionTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                paintTitle.setVisibility(View.VISIBLE);
            } else {
                paintTitle.setVisibility(View.INVISIBLE);
            }
        });

        collectionDescription.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                paintDescription.setVisibility(View.VISIBLE);
            } else {
                paintDescription.setVisibility(View.INVISIBLE);
            }
        });

        // The description writes to the same count view as the title, counting down from 400.
        // count therefore shows whichever field changed last; 120 description characters show 280.
        collectionDescription.addTextChangedListener(new SimpleTextWatcher(text -> {
            int i = 400 - text.length();
            count.setText(String.valueOf(i));
        }));
    }

    @OnClick({R.id.collection_icon, R.id.done, R.id.cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collection_icon:
                // The popup starts from the current picture URL, and a URL chosen in it goes to
                // presenter.setPicture, which stores it and calls showIcon.
                new GetImagePopup()
                        .setUrl(presenter.getPicture())
                        .setGetUrl(presenter::setPicture)
                        .show(getSupportFragmentManager());
                return;
            case R.id.done:
                // Same length rule as the green Done state: with 3 or fewer title characters the
                // tap does nothing.
                if (collectionTitle.length() > 3) {
                    switch (presenter.getMode()) {
                        // The screen closes later, when the presenter calls done with the new
                        // collection's id.
                        case CREATE:
                            presenter.createNotesFocusList(collectionTitle.getText().toString(),
                                    collectionDescription.getText().toString());
                            break;
                        case UPDATE:
                            // finish is passed in as the callback that the update runs.
                            presenter.updateCollection(collectionTitle.getText().toString(),
                                    collectionDescription.getText().toString(), this::finish);
                            break;
                        case PUBLISH:

                            break;
                    }
                    return;
                }
                return;
            case R.id.cancel:
                // Cancel takes the normal back path and sets no result here.
                onBackPressed();
                return;
        }
    }

    @Override
    public void done(String id) {
        Intent intent = new Intent();
        intent.putExtra(Constant.ID, id);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showIcon(String pictureUrl) {
        // showIcon receives only a URL, so the other two arguments to
        // ImageTransform.setCollectionImage are fixed values.
        ImageTransform.setCollectionImage(pictureUrl, "0", "N", collectionIcon);
    }
}
