/*
 * An image view that each constructor gives the text_gray color as its background, for use as a
 * plain separator line.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.solrorio.mindzip.app.R;

public class SeparatorView extends AppCompatImageView {
    public SeparatorView(Context context) {
        super(context);
        setBackgroundResource(R.color.text_gray);
    }

    public SeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.text_gray);
    }

    public SeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.color.text_gray);
    }
}
