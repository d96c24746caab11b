/*
 * Picks a text size so a string fits under a given height. getResizeTextSize measures the text in
 * a scratch TextView at decreasing sizes. setResizeText applies the found size and the text
 * together once the Single emits.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.solrorio.mindzip.app.io.helper.Utils;

import io.reactivex.Single;

public class ResizeTextView extends AppCompatTextView {

    public ResizeTextView(Context context) {
        super(context);
        init();
    }

    public ResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {  }

    public void setResizeText(String text, int maxHeight){
        // No scheduler is given, so the measuring loop runs on the calling thread, and errors are
        // only printed.
        getResizeTextSize(text, maxHeight).subscribe(size->{
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            setText(text);
        }, Throwable::printStackTrace);
    }

    /**
     * Measures at this view's current width, so before layout the text wraps at width 0. The loop
     * works in dp, and the caller applies the result in dp.
     */
    public Single<Integer> getResizeTextSize(String text, int maxHeight) {
        // Zero height or empty text yields 0 at once, and setResizeText then sets a 0 dp text
        // size.
        if (maxHeight==0||TextUtils.isEmpty(text)){
            return Single.just(0);
        }
        // largest size, counting down from 30dp, whose measured height is below maxHeight
        return Single.fromCallable(() -> {
            for(int size = 30;;size--){
                int  sizePx = Utils.dpToPx(size);
                if(getHeight(getContext(), text, sizePx, getWidth())<maxHeight){
                    return size;
                }
            }
        });
    }

    /**
     * Measures a fresh TextView at textSize px, wrapping at no more than deviceWidth with
     * unbounded height, and returns the resulting wrapped height.
     */
    public int getHeight(final Context context, final String text, int textSize, int deviceWidth) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }

}
