/*
 * Builds one horizontal row in code from five children, added left to right: a gray day-name
 * label, a TotalProgressBar, a check icon, a fixed-length segment shown when over-studied, and a
 * count label. Constructors that receive XML attributes read them first, because initView uses the
 * thickness and fixed-width flag while building the children. After construction, callers drive
 * the row through setState. It sets the label, clamps the percent and forwards it to the inner
 * bar, toggles the icon and segment, and requests a new layout.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;

public class DailyProgressBar extends LinearLayout {

    private ImageView doneImageView;
    private TextView dayNameTv;
    private View overStudiedView;
    private TextView thoughtsStudiedTv;
    private TotalProgressBar totalProgressBar;

    /**
     * Bar thickness in dp; dpToPx converts it for both the progress bar height and the
     * over-studied segment height.
     */
    private float barThikness = 3;
    private int maxBarLenth = Utils.dpToPx(180f);
    private String dayName = "Test";
    /**
     * When true, the inner bar keeps a fixed width and the count label is made invisible.
     */
    private boolean fixedWidth = false;

    public DailyProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public DailyProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        obtainAttrsAndRecycle(attrs);
        initView(context);
    }

    public DailyProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainAttrsAndRecycle(attrs);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DailyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        obtainAttrsAndRecycle(attrs);
        initView(context);
    }

    private void obtainAttrsAndRecycle(@Nullable AttributeSet attrs) {
        // Positions within the DailyProgressBar styleable are 0 thickness, 1 day name, 2
        // fixed-width flag and 3 maximum length; the TypedArray is recycled once all are read.
        TypedArray a = getContext().
                obtainStyledAttributes(attrs, R.styleable.DailyProgressBar);

        // indices into R.styleable.DailyProgressBar
        barThikness = a.getInt(0, 3);

        maxBarLenth = a.getDimensionPixelSize(3, maxBarLenth);

        String dayNameFromXml = a.getString(1);
        // A missing or empty day name keeps the current default rather than blanking the label.
        if (dayNameFromXml != null && !dayNameFromXml.isEmpty()) {
            dayName = dayNameFromXml;
        }

        fixedWidth = a.getBoolean(2, false);

        a.recycle();
    }

    private void initView(Context context) {
        // Bar length becomes half the screen width in pixels, e.g. 540px on a 1080px-wide display.
        maxBarLenth = context.getResources().getDisplayMetrics().widthPixels / 2;

        setOrientation(LinearLayout.HORIZONTAL);

        //views init
        dayNameTv = new TextView(context);
        dayNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams dayNameParams = new LayoutParams(
                Utils.dpToPx(50),
                LayoutParams.WRAP_CONTENT);
        dayNameTv.setLayoutParams(dayNameParams);
        dayNameTv.setTextColor(Color.GRAY);


        totalProgressBar = new TotalProgressBar(context);
        // Without the fixed-width flag, the inner bar measures itself in proportion to its
        // percent.
        totalProgressBar.setChangeWidthWithProgress(!fixedWidth);
        // The inner bar stores its maximum in dp, so the pixel length is converted back here.
        totalProgressBar.setMaxWidhtDp((int) Utils.pxToDp(maxBarLenth));
        LayoutParams lPbarParams = new LayoutParams(
                maxBarLenth,
                Utils.dpToPx(barThikness));
        totalProgressBar.setLayoutParams(lPbarParams);


        doneImageView = new ImageView(context);
        doneImageView.setColorFilter(Color.BLACK);
        doneImageView.setImageResource(R.drawable.ic_done);
        int imgSize = Utils.dpToPx(16);
        LayoutParams doneImagediewParams = new LayoutParams(
                imgSize,
                imgSize);
        doneImageView.setLayoutParams(doneImagediewParams);
        doneImageView.setBackgroundResource(R.drawable.bg_progress_bar_done_circle);
        int padding = Utils.dpToPx(2);
        doneImageView.setPadding(padding, padding, padding, padding);


        overStudiedView = new View(context);
        LayoutParams overStudiedViewParams = new LayoutParams(
                Utils.dpToPx(40),
                Utils.dpToPx(barThikness));
        overStudiedView.setLayoutParams(overStudiedViewParams);
        // Hidden until setState reports over-studying; GONE means it takes no room in the row.
        overStudiedView.setVisibility(View.GONE);
        overStudiedView.setBackgroundColor(context.getResources().getColor(R.color.study_progress_100_bckg));


        thoughtsStudiedTv = new TextView(context);
        if (!fixedWidth) {
            thoughtsStudiedTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LayoutParams thoughtsStudiedParams = new LayoutParams(
                    Utils.dpToPx(50),
                    LayoutParams.WRAP_CONTENT);
            thoughtsStudiedParams.setMargins(Utils.dpToPx(8), 0, 0, 0);
            thoughtsStudiedTv.setLayoutParams(thoughtsStudiedParams);
            thoughtsStudiedTv.setTextColor(Color.GRAY);
        } else {
            // INVISIBLE still takes part in layout, unlike GONE, so the label keeps its place
            // while showing nothing.
            thoughtsStudiedTv.setVisibility(INVISIBLE);
        }
        //final combining
        addView(dayNameTv);
        addView(totalProgressBar);
        addView(doneImageView);
        addView(overStudiedView);
        addView(thoughtsStudiedTv);

        dayNameTv.setText(dayName);
        totalProgressBar.setPercent(100);
        thoughtsStudiedTv.setText("43");


        LayoutParams contParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                Utils.dpToPx(16));
        contParams.setMargins(0, 0, 0, 0);
        setPadding(0, 0, 0, 0);

        // The row's own height is 16dp, the same size as the check icon.
        setLayoutParams(contParams);
    }


    private void setPercent(int percent) {
        // Anything above 100 is capped, so the inner bar never draws past full.
        if (percent > 100) {
            percent = 100;
        }
        totalProgressBar.setPercent(percent);
    }

    private void setDayName(String dayName) {
        dayNameTv.setText(dayName);
    }

    public void setState(String name, int total, boolean reaching, boolean overStudied, int thoughtsStudied) {
        setDayName(name);
        // Totals below 2 are raised to 2, so 0 shows as 2 percent; a total of 150 passes through
        // here and becomes 100 in setPercent.
        setPercent(total >= 2 ? total : 2);
        if (reaching) {
            doneImageView.setVisibility(View.VISIBLE);
        } else {
            doneImageView.setVisibility(View.GONE);
        }

        if (overStudied) {
            overStudiedView.setVisibility(VISIBLE);
        } else {
            overStudiedView.setVisibility(GONE);
        }
        // Zero or negative counts show the common_nothing string instead of a number.
        if (thoughtsStudied > 0) {
            String s = String.valueOf(thoughtsStudied);
            thoughtsStudiedTv.setText(s);
        } else thoughtsStudiedTv.setText(R.string.common_nothing);

        // Visibility changes and the inner bar's width can alter the row, so a full layout pass is
        // requested.
        requestLayout();
    }
}
