/*
 * Vertical LinearLayout that lays out tag strings as tappable text chips in rows, wrapping to a
 * new row when the next chip would not fit the measured width. setTags stores a changed list and
 * marks it pending; createTag builds rows only once onMeasure has recorded a width, and onMeasure
 * and onLayout both retry it, so tags set before the first measure still appear. Tapping a chip
 * passes its text to the GetString callback.
 */
package com.solrorio.mindzip.app.ui.study.tools.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;

import io.realm.RealmList;

import java.util.Arrays;
import java.util.List;

public class TagBuilder extends LinearLayout {

    /**
     * Width in px from the last onMeasure; 0 until the view has been measured.
     */
    private int widthScreen;
    private String[] tags;
    /**
     * True while a tag change has not yet been turned into rows; createTag clears it.
     */
    private boolean saveTags = false;

    /**
     * Chip margin in dp, applied on every side of a chip and counted twice in its row width.
     */
    int margin = 3;
    private GetString getString;

    public TagBuilder(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TagBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TagBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public TagBuilder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    public String[] getTags() {
        return tags;
    }

    public int getTagsSize() {
        return tags == null ? 0 : tags.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthScreen = View.MeasureSpec.getSize(widthMeasureSpec);
        createTag();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        createTag();
    }

    public void setTags(List<String> tag) {
        String[] newTags = tag.toArray(new String[tag.size()]);
        // An unchanged list returns before marking anything, so no rebuild happens; on the first
        // call tags is null, so any list, even an empty one, counts as a change.
        if (Arrays.equals(tags, newTags)) {
            return;
        }
        tags = newTags;
        saveTags = true;
        createTag();
    }

    /**
     * Copies the RealmList into an array so it can be compared with the current tags and kept as a
     * plain array.
     */
    public void setTags(RealmList<String> ts) {
        String[] newTags = new String[ts.size()];
        for (int i = 0; i < ts.size(); i++) {
            newTags[i] = ts.get(i);
        }
        if (Arrays.equals(tags, newTags)) {
            return;
        }
        tags = newTags;
        saveTags = true;
        createTag();
    }

    public void setClick(GetString getString) {
        this.getString = getString;
    }

    private void createTag() {
        // The pending flag is cleared here, so repeated measure and layout passes post only one
        // rebuild per change.
        if (widthScreen == 0 || !saveTags) {
            return;
        }
        saveTags = false;
        // Rows are built 20 ms later on a posted Handler, outside the current measure or layout
        // pass. The old rows are removed there, so a second change within the 20 ms does not
        // leave two sets of rows.
        new Handler().postDelayed(() -> {
            removeAllViews();
            int widRe = widthScreen;
            LinearLayout linearLayout = null;
            for (int i = 0; i < tags.length; i++) {
                TextView textView = getHeight(tags[i], widthScreen, i);
                // Each chip takes its measured width plus both side margins. With a 300 px width
                // and three chips of 120 px each, the first row takes two (300, 180, 60 left) and
                // the third starts a new row with 180 px left.
                int localWidth = textView.getMeasuredWidth() + Utils.dpToPx(margin * 2);
                if (linearLayout == null) {
                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                            .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(HORIZONTAL);
                    addView(linearLayout);
                    widRe = widthScreen;
                }
                if (widRe >= localWidth) {
                    linearLayout.addView(textView);
                    widRe = widRe - localWidth;
                } else {
                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                            .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(HORIZONTAL);
                    addView(linearLayout);
                    widRe = widthScreen;
                    linearLayout.addView(textView);
                    widRe = widRe - localWidth;
                }
            }
        }, 20);
    }

    /**
     * Builds one single-line chip that ellipsizes at the end, with its id set to the tag index.
     * The click listener reads getString when tapped, so a callback set after the rows are built
     * still receives taps. Measuring with AT_MOST the full width makes getMeasuredWidth valid
     * before layout and caps the chip at that width.
     */
    private TextView getHeight(CharSequence charSequence, int width, int i) {
        LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int dp = Utils.dpToPx(margin);
        int pad = Utils.dpToPx(5);
        p.setMargins(dp, dp, dp, dp);
        TextView textView = new TextView(getContext());
        textView.setTextSize(14);
        textView.setMaxLines(1);
        textView.setPadding(pad, pad, pad, pad);
        textView.setLayoutParams(p);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setBackground(Utils.getDrawable(R.drawable.discover_tags_back));
        textView.setTextColor(Utils.getColor(R.color.discover_color_tags_text));
        textView.setTypeface(Typeface.DEFAULT);
        textView.setText(charSequence);
        textView.setId(i);
        textView.setOnClickListener(v -> {
            if (getString != null) {
                getString.getString(charSequence.toString());
            }
        });
        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return textView;
    }


    /**
     * Callback that receives the text of the tapped tag.
     */
    public interface GetString {
        void getString(String s);
    }
}
