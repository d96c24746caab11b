/*
 * Custom frame that inflates the slider layout, binds a ViewPager and an indicator image, and
 * starts a looping carousel of seven intro pages when show is called. The adapter reports
 * Integer.MAX_VALUE pages, and the page index modulo seven picks both the content and the
 * highlighted dot. An Rx interval advances the pager every two seconds on the main thread,
 * skipping ticks while the user has dragged recently. stopSliding disposes that timer.
 */
package com.solrorio.mindzip.app.ui.login.login_alert.slider;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorio.mindzip.app.R;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SliderView extends FrameLayout {

    @BindView(R.id.article_slider)
    ViewPager pager;
    @BindView(R.id.slider_image)
    ImageView slider;
    private PointsSlider sliderPoint;
    private final int COUNT = 7;

    public SliderView(Context context) {
        super(context);
        init();
    }

    public SliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        // Inflates with a null parent and adds the result manually, then ButterKnife binds fields
        // using this view as both target and lookup root.
        addView(inflate(getContext(), R.layout.slider_view, null));
        ButterKnife.bind(this, this);
    }

    /**
     * Subscribes upstream on a new thread and delivers items on the Android main thread, so
     * subscribers may touch views.
     */
    public <T> ObservableTransformer<T, T> threadToUi() {
        return observable -> observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Disposable disposable;

    /**
     * Disposes the timer but leaves the field non-null, so a later show call returns before
     * creating another timer.
     */
    public void stopSliding() {
        if (disposable != null) {
            disposable.dispose();
        }
    }


    public void show(FragmentManager supportFragmentManager) {

        sliderPoint = new PointsSlider(COUNT, getContext());
        slider.setImageDrawable(sliderPoint);

        pager.setAdapter(new TopArticleAdapter(supportFragmentManager, COUNT));
        // 35 is a multiple of seven, so page 0 is shown with room to swipe backwards. The listener
        // is added afterwards, and the indicator keeps its initial position 0, which matches.
        pager.setCurrentItem(35);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Maps the unbounded page index back to a dot; for example, page 38 highlights dot
                // 3.
                sliderPoint.setPosition(i % COUNT);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 1 is ViewPager.SCROLL_STATE_DRAGGING; recording the time pauses
                // auto-advance for three seconds after a drag starts.
                if(i == 1) lastToach = new Date().getTime();
            }
        });

        // Keeps repeated show calls from stacking several timers.
        if (disposable != null) return;
        // Auto-advance every 2 seconds unless the user touched the pager within the last 3 seconds
        disposable = Observable.interval(2, TimeUnit.SECONDS)
                .filter(aLong -> new Date().getTime() - lastToach > 3 * 1000)
                .compose(threadToUi())
                .subscribe(aLong -> pager.setCurrentItem(pager.getCurrentItem()+1));
    }

    /**
     * Epoch milliseconds of the last drag start; 0 means no drag yet, so early ticks pass the
     * filter.
     */
    private long lastToach = 0;
}
