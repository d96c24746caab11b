// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

/**
 * One presenter field of a view class: creates the presenter and assigns it to the field.
 */
public abstract class PresenterField<PresentersContainer> {
    private final String mTag;
    private final Class<? extends MvpPresenter<?>> mPresenterClass;

    /**
     * Only LOCAL presenters without an id occur in this project, so type and id are not kept.
     */
    @SuppressWarnings("unchecked")
    public PresenterField(String tag, PresenterType presenterType, String presenterId,
                          Class<? extends MvpPresenter> presenterClass) {
        mTag = tag;
        mPresenterClass = (Class<? extends MvpPresenter<?>>) presenterClass;
    }

    public abstract void bind(PresentersContainer container, MvpPresenter presenter);

    public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);

    /**
     * Names the presenter within its view object.
     */
    public String getKey() {
        return mPresenterClass.getName() + ":" + mTag;
    }
}
