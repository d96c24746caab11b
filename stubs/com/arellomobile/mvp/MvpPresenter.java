// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

import java.util.Set;

/**
 * Base presenter. Its view state is the generated {@code View$$State}, made by the checked-in
 * {@code PresenterClass$$ViewStateProvider} (looked up by name, walking up from the concrete
 * presenter class). Presenters talk to their views only through {@link #getViewState()}.
 */
public abstract class MvpPresenter<View extends MvpView> {
    private final MvpViewState<View> mViewState;

    public MvpPresenter() {
        mViewState = createViewState();
    }

    public void attachView(View view) {
        mViewState.attachView(view);
    }

    public void detachView(View view) {
        mViewState.detachView(view);
    }

    /**
     * The view object is gone (or its views were destroyed): next time it attaches it gets every
     * kept command again.
     */
    public void destroyView(View view) {
        mViewState.destroyView(view);
    }

    public Set<View> getAttachedViews() {
        return mViewState.getViews();
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) mViewState;
    }

    /**
     * Called once when the presenter is dropped for good.
     */
    public void onDestroy() {
    }

    @SuppressWarnings("unchecked")
    private MvpViewState<View> createViewState() {
        for (Class<?> type = getClass(); type != MvpPresenter.class; type = type.getSuperclass()) {
            Class<?> providerClass;
            try {
                providerClass = Class.forName(type.getName() + "$$ViewStateProvider", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ViewStateProvider provider = (ViewStateProvider) providerClass.getDeclaredConstructor().newInstance();
                return (MvpViewState<View>) provider.getViewState();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + providerClass.getName(), e);
            }
        }
        throw new IllegalStateException("No $$ViewStateProvider for " + getClass().getName());
    }
}
