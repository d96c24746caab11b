// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives one view object (activity, fragment, dialog fragment) its presenters. For the object's
 * class and each superclass it looks up the checked-in {@code Class$$PresentersBinder} by name,
 * takes the presenter kept for this object or makes a new one, and assigns it to the field. The
 * object keeps its tag in its saved state, so after a configuration change the new object gets the
 * same presenters.
 */
public class MvpDelegate<Delegated> {
    private static final String KEY_TAG = "com.arellomobile.mvp.MvpDelegate.KEY_TAG";
    /** Live presenters of all view objects, by view object tag and field. */
    private static final Map<String, MvpPresenter<?>> sPresenters = new HashMap<>();
    private static int sLastId;

    private final Delegated mDelegated;
    private String mTag;
    private final Map<String, MvpPresenter<?>> mPresenters = new LinkedHashMap<>();

    public MvpDelegate(Delegated delegated) {
        mDelegated = delegated;
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedState) {
        mTag = savedState != null ? savedState.getString(KEY_TAG) : null;
        if (mTag == null) {
            mTag = mDelegated.getClass().getName() + "#" + (++sLastId);
        }
        for (Class<?> type = mDelegated.getClass();
             type != null && !type.getName().startsWith("com.arellomobile.mvp.");
             type = type.getSuperclass()) {
            PresenterBinder<Delegated> binder = findBinder(type);
            if (binder == null) {
                continue;
            }
            for (PresenterField<Delegated> field : binder.getPresenterFields()) {
                String key = mTag + "/" + field.getKey();
                MvpPresenter<?> presenter = sPresenters.get(key);
                if (presenter == null) {
                    presenter = field.providePresenter(mDelegated);
                    sPresenters.put(key, presenter);
                }
                field.bind(mDelegated, presenter);
                mPresenters.put(key, presenter);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onAttach() {
        for (MvpPresenter presenter : mPresenters.values()) {
            presenter.attachView((MvpView) mDelegated);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDetach() {
        for (MvpPresenter presenter : mPresenters.values()) {
            presenter.detachView((MvpView) mDelegated);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDestroyView() {
        for (MvpPresenter presenter : mPresenters.values()) {
            presenter.destroyView((MvpView) mDelegated);
        }
    }

    /**
     * The view object is gone for good: its presenters are dropped and destroyed.
     */
    public void onDestroy() {
        for (Map.Entry<String, MvpPresenter<?>> entry : mPresenters.entrySet()) {
            sPresenters.remove(entry.getKey());
            entry.getValue().onDestroy();
        }
        mPresenters.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_TAG, mTag);
    }

    @SuppressWarnings("unchecked")
    private static <Delegated> PresenterBinder<Delegated> findBinder(Class<?> type) {
        Class<?> binderClass;
        try {
            binderClass = Class.forName(type.getName() + "$$PresentersBinder", true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (PresenterBinder<Delegated>) binderClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + binderClass.getName(), e);
        }
    }
}
