/*
 * A FrameLayout that inflates a layout holding a RecyclerView, a placeholder TextView and a
 * ProgressBar, binds the three with ButterKnife, and offers toggles to show or hide the
 * placeholder and the progress bar. When the view is built from XML, styled attributes are read
 * after inflation. They decide whether starting a drag hides the soft keyboard, whether progress
 * and placeholder start visible, and what the placeholder text is. Inflation must come before
 * attribute reading, because the attribute steps touch the bound views.
 */
package com.solrorio.mindzip.app.ui.custom_view.recycler_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorio.mindzip.app.R;

public class ImprovedRecyclerView extends FrameLayout {

    @BindView(R.id.holder_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.holder)
    TextView holder;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Used from code: no attributes are read, so visibility and text stay as the inflated layout
     * defines them and no keyboard listener is added.
     */
    public ImprovedRecyclerView(Context context) {
        super(context);
        init();
    }

    public ImprovedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        getAttrs(attrs);
    }

    public ImprovedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        getAttrs(attrs);
    }

    /**
     * Inflates with a null parent and then adds the result as a child of this FrameLayout; the
     * bind comes last because ButterKnife looks up the ids inside this view's hierarchy.
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.improved_recycler_view, null);
        addView(view);
        ButterKnife.bind(this);
    }

    /**
     * Reads the styleable entries by raw index (0 keyboard hiding, 3 progress, 2 placeholder, 1
     * placeholder text), so these indexes must match the attribute order of the styleable
     * declaration. Missing booleans default to false, a missing string gives null and leaves the
     * text unchanged, and the TypedArray is recycled once all reads are done.
     */
    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.improvedrecyclerview);
        if (typedArray.getBoolean(0, false)) {
            hideKeyboard();
        }
        if (typedArray.getBoolean(3, false)) {
            showProgress();
        }
        if (typedArray.getBoolean(2, false)) {
            showHolder();
        }
        setTextHolder(typedArray.getString(1));
        typedArray.recycle();
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void showHolder() {
        holder.setVisibility(VISIBLE);
    }

    public void hideHolder() {
        holder.setVisibility(GONE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(GONE);
    }

    /**
     * Null is ignored so the inflated text survives; an empty string is still applied.
     */
    public void setTextHolder(String text) {
        if (text == null) return;
        holder.setText(text);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Adds a scroll listener that, on each scroll-state change, fetches the input method manager.
     * It hides the keyboard only when a drag begins and the input method is currently accepting
     * text; settling or idle states do nothing.
     */
    private void hideKeyboard() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && inputManager != null && inputManager.isAcceptingText()) {
                    inputManager.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
                }
            }
        });
    }
}
