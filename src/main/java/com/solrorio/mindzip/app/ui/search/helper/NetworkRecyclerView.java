/*
 * Wraps a RecyclerView in a frame inflated from a layout that also holds a placeholder text view
 * and a loading overlay. Setting an adapter shows the placeholder when the adapter has no items
 * and, unless needLoad(false) was called, fades the loading overlay out. Scroll events pass to an
 * optional caller listener, and each scroll state change then tries to hide the soft keyboard.
 * That only happens once needHideKeyBoard was given true and an Activity. Every constructor calls
 * setView, which fills the view fields the other methods use.
 */
package com.solrorio.mindzip.app.ui.search.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.animation_helper.AnimationListener;
import com.solrorio.mindzip.app.io.helper.animation_helper.ViewAnimator;

public class NetworkRecyclerView extends FrameLayout {
    private RecyclerView recyclerView;
    private TextView holder;
    private RelativeLayout load;
    private Activity activity;
    private boolean needHideKeyBoard;
    /**
     * Defaults to true, so setAdapter fades out the overlay unless needLoad(false) was called
     * before it.
     */
    private boolean needLoad = true;

    public NetworkRecyclerView(Context context) {
        super(context);
        setView();
    }

    public NetworkRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setView();
    }

    public NetworkRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setView();
    }

    /**
     * hideKeyBoard does nothing while activity is null, even when the flag is true, so both values
     * are needed.
     */
    public void needHideKeyBoard(boolean needHideKeyBoard, Activity activity) {
        this.needHideKeyBoard = needHideKeyBoard;
        this.activity = activity;
    }

    public NetworkRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setView();
    }

    private RecyclerView.OnScrollListener onScrollListenerCustom;
    /**
     * This internal listener is the one registered with the RecyclerView; the caller's listener is
     * only stored and called from here, so setOnScrollListener can swap it without re-registering
     * anything.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (onScrollListenerCustom != null) {
                onScrollListenerCustom.onScrollStateChanged(recyclerView, newState);
            }
            // Runs after the caller's callback, on every state change, not only when scrolling
            // starts.
            hideKeyBoard();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (onScrollListenerCustom != null) {
                onScrollListenerCustom.onScrolled(recyclerView, dx, dy);
            }
        }
    };

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListenerCustom) {
        this.onScrollListenerCustom = onScrollListenerCustom;
    }

    public void setHolderText(String text) {
        holder.setText(text);
    }

    public void setHolderText(int id) {
        holder.setText(id);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * The placeholder is chosen from the item count at this moment only; later changes to the
     * adapter's data do not toggle it.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter.getItemCount() == 0) {
            holder.setVisibility(VISIBLE);
        } else {
            holder.setVisibility(GONE);
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            if (needLoad) load(false);
        }
    }

    /**
     * false hides the overlay at once, without animation; true does not show it again, it only
     * re-enables the fade-out in setAdapter.
     */
    public void needLoad(boolean needLoad) {
        this.needLoad = needLoad;
        if (!needLoad) {
            load.setVisibility(GONE);
        }
    }

    /**
     * true fades the overlay in over 300 ms, making it visible as the animation starts; false
     * fades it out over 300 ms and sets it GONE when the animation stops.
     */
    public void load(boolean animate) {
        if (load == null) {
            return;
        }
        if (animate) {
            ViewAnimator.animate(load).alpha(0, 1).duration(300).onStart(new AnimationListener.Start() {
                @Override
                public void onStart() {
                    load.setVisibility(VISIBLE);
                }
            }).start();
        } else {
            ViewAnimator.animate(load).alpha(1, 0).duration(300).onStop(new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    load.setVisibility(GONE);
                }
            }).start();

        }
    }

    private void setView() {
        // The layout is inflated without a parent and then added, so the findViewById lookups
        // below search this frame and find the inflated views.
        addView(inflate(getContext(), R.layout.super_recycler_view, null));
        recyclerView = findViewById(R.id.super_recycler);
        holder = findViewById(R.id.holder);
        load = findViewById(R.id.load);
        // Registered once here; later listener changes go through onScrollListenerCustom.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    private void hideKeyBoard() {
        if (activity != null) {
            if (!needHideKeyBoard) return;
            View view = activity.getCurrentFocus();
            if (view != null) {
                //Find the currently focused view, so we can grab the correct window token from it.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the focused view's window token, as the keyboard is tied to that window;
                // flag 0 requests no special hide options.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
