/*
 * Shows a RecyclerView plus a separate frame holding a copy of the current section header while
 * the list scrolls. setStickyAdapter installs the adapter with a LinearLayoutManager, reads the
 * header positions, resets scroll state and registers the only scroll listener. Each scroll adds
 * dy to overallXScroll, compares it with the summed heights of items above each header and picks
 * the last header passed. It rebuilds the header view and, as the next header nears, shifts the
 * frame up by the overshoot.
 */
package com.solrorio.mindzip.app.ui.search.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.github.florent37.viewanimator.ViewAnimator;
import com.solrorio.mindzip.app.R;

import org.jetbrains.annotations.Nullable;

public class StickyRecyclerView extends FrameLayout {

    public StickyRecyclerView(Context context) {
        super(context);
        bindView();
    }

    public StickyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindView();
    }

    public StickyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindView();
    }

    private RecyclerView recyclerView;
    private FrameLayout stick;
    private StickRecyclerAdapter adapter;
    /**
     * Index into HEADER, not an adapter position.
     */
    private int currentHeader = 0;
    private int lastCurrentHeader = 0;
    /**
     * Running sum of vertical dy since the adapter was set; reset to 0 in setStickyAdapter.
     */
    private int overallXScroll = 0;
    /**
     * HEADER holds adapter positions of headers; HEIGHT[i] caches the total height of items before
     * HEADER[i], null while some of them are unbound.
     */
    private Integer HEADER[], HEIGHT[];

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (addonScrollListener != null) {
                addonScrollListener.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (addonScrollListener != null) {
                addonScrollListener.onScrolled(recyclerView, dx, dy);
            }
            overallXScroll = overallXScroll + dy;


            // Missing entries are retried on every scroll, as getAllItemHeight returns null until
            // every item above that header has been bound once.
            if (HEIGHT == null) HEIGHT = new Integer[HEADER.length];
            for (int i = 0; i < HEIGHT.length; i++) {
                if (HEIGHT[i] == null) {
                    HEIGHT[i] = adapter.getAllItemHeight(HEADER[i]);
                }
            }
            // Nothing sticks until the first header's offset is known.
            if (HEIGHT[0] == null || HEIGHT[0] < 0) {
                return;
            }

            // Past the first header, the frame gets a freshly built view of the current header on
            // every scroll event.
            if (overallXScroll >= HEIGHT[0]) {
                setHeader(adapter.createViewHeader(recyclerView, HEADER[currentHeader]));
                stick.setVisibility(VISIBLE);
            } else {
                stick.setVisibility(GONE);
            }
            // Picks the last header whose offset is strictly below the scroll, e.g. offsets 0, 500
            // and 1200 with scroll 700 give currentHeader 1.
            for (int i = 0; i < HEADER.length; i++) {
                if (HEIGHT[i] != null) {
                    if (overallXScroll > HEIGHT[i]) {
                        currentHeader = i;
                    }
                }
            }

            // True only when the header index did not change in this event; only then is the frame
            // shifted.
            boolean isShowHeader = false;
            if (lastCurrentHeader != currentHeader) {
                // The view is rebuilt only when moving forward, but the translation is reset on
                // any change.
                if (lastCurrentHeader < currentHeader) {
                    setHeader(adapter.createViewHeader(recyclerView, HEADER[currentHeader]));
                }
                lastCurrentHeader = currentHeader;
                ViewAnimator.animate(stick).translationY(0).duration(0).start();
            } else {
                isShowHeader = true;
            }

            if (HEIGHT.length > currentHeader + 1) {
                // Height of the next header item itself, or -1 if it has not been bound.
                int nextHeaderHight = adapter.getOneItemHeight(HEADER[currentHeader + 1]);
                if (HEIGHT[currentHeader + 1] != null) {
                    // A zero offset for the next header ends this event without moving the frame.
                    if (HEIGHT[currentHeader + 1] == 0) return;

                    // Offset where the frame starts moving: the next header's offset minus its
                    // height plus 22, e.g. 1200 and 60 give 1162, and scroll 1180 translates the
                    // frame by -18.
                    final int cur = HEIGHT[currentHeader + 1] - nextHeaderHight + 22;
                    Log.d("logos", "of " + overallXScroll + " cur - " + cur + " next header" + nextHeaderHight);
                    if (overallXScroll >= cur) {
                        if (isShowHeader) {
                            ViewAnimator.animate(stick).translationY(-(overallXScroll - cur)).duration(0).start();

                        } else {
                            ViewAnimator.animate(stick).translationY(0).duration(0).start();

                        }
                    } else {
                        ViewAnimator.animate(stick).translationY(0).duration(0).start();
                    }

                }
            }
        }
    };

    private void setHeader(View header) {
        stick.removeAllViews();
        stick.addView(header);
    }

    public void setStickyAdapter(StickRecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removing first keeps a single registration when an adapter is set again.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);

        this.adapter = adapter;
        HEADER = adapter.getStickPosition();
        // A fresh cache, so offsets from an earlier adapter are not reused.
        HEIGHT = new Integer[HEADER.length];
        currentHeader = 0;
        lastCurrentHeader = 0;
        overallXScroll = 0;
    }

    private void bindView() {
        addView(inflate(getContext(), R.layout.search_stick_recycler, null));
        recyclerView = findViewById(R.id.recyclerr);
        stick = findViewById(R.id.header);
    }

    private RecyclerView.OnScrollListener addonScrollListener;

    /**
     * Replaces any earlier listener; it is called before the sticky logic runs.
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener addonScrollListener) {
        this.addonScrollListener = addonScrollListener;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
