/*
 * Declares the view operations presenters call. Each has a Moxy strategy that decides whether the
 * generated state keeps it for replay. Toasts and popups use SkipStrategy and reach only views
 * attached at call time. setData, the two progress calls and finish use AddToEndStrategy and pile
 * up in order for any view that attaches later.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface BaseView extends MvpView {
    @StateStrategyType(SkipStrategy.class)
    void showToast(@StringRes int string);

    @StateStrategyType(SkipStrategy.class)
    void showToast(String string);

    @StateStrategyType(AddToEndStrategy.class)
    void setData();

    @StateStrategyType(AddToEndStrategy.class)
    void showProgress();

    @StateStrategyType(AddToEndStrategy.class)
    void hideProgress();

    @StateStrategyType(SkipStrategy.class)
    void showPopup(@StringRes int text, Runnable runnable);

    @StateStrategyType(SkipStrategy.class)
    void showPopup(DialogFragment popup);

    @StateStrategyType(AddToEndStrategy.class)
    void finish();
}
