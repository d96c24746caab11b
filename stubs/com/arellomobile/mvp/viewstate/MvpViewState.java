// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Base of the generated {@code View$$State} classes. Each view call is recorded in
 * {@link #mViewCommands} (kept or not by its strategy) and forwarded to the attached views in
 * {@link #mViews}. A view that attaches gets the kept commands it has not received yet: all of them
 * the first time or after its view was destroyed, only the newer ones after a plain detach.
 */
public abstract class MvpViewState<View extends MvpView> {
    protected ViewCommands<View> mViewCommands = new ViewCommands<>();
    protected Set<View> mViews = new CopyOnWriteArraySet<>();
    /** The kept commands each detached (but not destroyed) view had already received. */
    private final Map<View, Set<ViewCommand<View>>> mViewStates = new WeakHashMap<>();

    public void attachView(View view) {
        if (!mViews.add(view)) {
            return;
        }
        mViewCommands.reexecute(view, mViewStates.remove(view));
    }

    public void detachView(View view) {
        if (mViews.remove(view)) {
            mViewStates.put(view, mViewCommands.getCurrentState());
        }
    }

    public void destroyView(View view) {
        mViews.remove(view);
        mViewStates.remove(view);
    }

    public Set<View> getViews() {
        return mViews;
    }
}
