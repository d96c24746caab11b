/*
 * Builds one page of the login intro carousel. The position stored in the fragment's arguments
 * selects both the layout to inflate and the text written into the bound title and body views.
 * Text is assembled from string resources as styled spans: one helper bolds from a given offset,
 * another adds a primary-colour background. The pieces are joined with TextUtils.concat so their
 * styling survives. The bindings require title, slider_body and login_image ids, so every layout
 * chosen here must contain them.
 */
package com.solrorio.mindzip.app.ui.login.login_alert.slider;

import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;

public class SliderFragment extends BaseFragment {

    @BindView(R.id.login_image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.slider_body)
    TextView body;

    /**
     * Stores the page index under Constant.POSITION through the base class; the adapter passes i %
     * count, so values run from 0 to 6.
     */
    public static BaseFragment newInstance(int Position) {
        return new SliderFragment().setBundleInt(Constant.POSITION, Position);
    }

    @Override
    protected int getLayout() {
        // Maps positions 0 to 6 onto seven layouts; any other value falls through to the same
        // layout as position 6.
        switch (getBundleInt(Constant.POSITION)) {
            case 0:
                return R.layout.item_slide_mindzip;
            case 1:
                return R.layout.item_slide_ico;
            case 2:
                return R.layout.item_slide_study_progress;
            case 3:
                return R.layout.item_slide_chrome_sync;
            case 4:
                return R.layout.item_slide_publish;
            case 5:
                return R.layout.item_slide_web_editor;
            case 6:
                return R.layout.item_slide_ms_word;
        }
        return R.layout.item_slide_ms_word;
    }

    @Override
    protected void onCreate() {
        // Each case fills the views for the layout picked in getLayout; a position outside 0 to 6
        // leaves the text as defined in the layout.
        switch (getBundleInt(Constant.POSITION)) {
            case 0:
                // Only the first phrase gets the green background; the second is plain text joined
                // with a space.
                title.setText(concatStr(getStringGreen(getString(R.string.login_rememberString)), " ",
                        getString(R.string.login_everythingYouLearn)));
                break;
            case 1:
                title.setText(concatStr(getString(R.string.login_info_ico7)));
                body.setText(concatStr(getStringBold(getString(R.string.login_info_ico3), 0), " ",
                        getString(R.string.login_info_ico4), "\n"
                        , getStringBold(getString(R.string.login_info_ico5), 0)));


                // rotate_text is looked up only in this case, for the layout chosen at position 1.
                View layot = getContainer().findViewById(R.id.rotate_text);
                // Once laid out, shift the rotated text down by half its width minus its height
                layot.post(() -> {
                    int heug = layot.getWidth();
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layot.getLayoutParams();

                    // Width and height are known only after layout; for example, width 300 and
                    // height 40 give a top margin of 150 - 40 = 110.
                    params.setMargins(0, (heug / 2 - layot.getHeight()), 0, 0);
                    layot.setLayoutParams(params);
                });

                break;
            case 2:
                title.setText(concatStr(getStringBold(getString(R.string.login_info_save1), 0), " "
                        , getString(R.string.login_info_save2)));
                body.setText(concatStr(getString(R.string.login_info_save3)
                        , getStringBold(getString(R.string.login_info_save4), 0)));
                break;
            case 3:
                title.setText(concatStr(getStringBold(getString(R.string.login_info_chrome1), 0), " "
                        , getString(R.string.login_info_chrome2)));

                body.setText(concatStr(getStringBold(getString(R.string.login_info_chrome3), 0), " "
                        , getString(R.string.login_info_chrome4), " ", getStringBold(getString(R.string.login_info_chrome5), 0)));
                break;
            case 4:
                // The title reuses a string from the discover screen and is bold from its first
                // character.
                title.setText(getStringBold(getString(R.string.discover_topAuthor_subtitle_word2), 0));

                body.setText(concatStr(getString(R.string.login_info_publish1), " "
                        , getStringBold(getString(R.string.login_info_publish2), 0)
                        , getString(R.string.login_info_publish3), " "
                        , getStringBold(getString(R.string.login_info_publish4), 0)
                        , " "
                        , getString(R.string.login_info_publish5)));

                break;
            case 5:
                title.setText(concatStr(getStringBold(getString(R.string.login_info_webEditor1), 0), " "
                        , getString(R.string.login_info_webEditor2)));

                body.setText(concatStr(getString(R.string.login_info_webEditor3), " "
                        , getStringBold(getString(R.string.login_info_webEditor4), 3)
                        , " "
                        , getString(R.string.login_info_webEditor5), " ", getStringBold(getString(R.string.login_info_webEditor6), 0)));
                break;
            case 6:
                title.setText(concatStr(getStringBold(getString(R.string.login_info_import1), 0), " "
                        , getString(R.string.login_info_import2)));

                body.setText(concatStr(getString(R.string.login_info_import3), " "
                        , getStringBold(getString(R.string.login_info_import4), 0)
                        , " "
                        , getString(R.string.login_info_import5)
                        , getStringBold(getString(R.string.login_info_import6), 0)
                        , " "
                        , getString(R.string.login_info_import7)));
                break;
        }


    }

    /**
     * Applies a bold StyleSpan from start to the end of the text; start must lie between 0 and the
     * text length or setSpan throws.
     */
    private SpannableString getStringBold(String text, int start) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * Covers the whole text with a background span in the app's primary colour.
     */
    private SpannableString getStringGreen(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new BackgroundColorSpan(Utils.getColor(R.color.colorPrimary)), 0, text.length(), 0);
        return spannableString;
    }

    /**
     * TextUtils.concat keeps the spans of each piece, whereas plain String concatenation would
     * drop the bold and background styling.
     */
    private CharSequence concatStr(CharSequence... strings) {
        return TextUtils.concat(strings);
    }
}
