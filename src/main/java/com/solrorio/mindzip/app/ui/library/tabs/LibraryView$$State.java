/*
 * Stands between LibraryPresenter and its attached LibraryView instances. Each view method wraps
 * its arguments in a command, records it, forwards the call to every attached view, then marks it
 * applied. The command's strategy decides whether it is kept for a view that attaches later.
 * AddToEndStrategy leaves it queued for replay through apply, while SkipStrategy does not keep it.
 */
package com.solrorio.mindzip.app.ui.library.tabs;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class LibraryView$$State extends MvpViewState<LibraryView> implements LibraryView {
  @Override
  public void setCollectionList(int position) {
    SetCollectionListCommand setCollectionListCommand = new SetCollectionListCommand(position);
    mViewCommands.beforeApply(setCollectionListCommand);

    // Returning here skips afterApply. A command recorded while no view is present reaches no view
    // now and waits only in the queue.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.setCollectionList(position);
    }

    mViewCommands.afterApply(setCollectionListCommand);
  }

  @Override
  public void showToast(@StringRes int id) {
    ShowToastCommand showToastCommand = new ShowToastCommand(id);
    mViewCommands.beforeApply(showToastCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.showToast(id);
    }

    mViewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showToast(String s) {
    ShowToast1Command showToast1Command = new ShowToast1Command(s);
    mViewCommands.beforeApply(showToast1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.showToast(s);
    }

    mViewCommands.afterApply(showToast1Command);
  }

  @Override
  public void setData() {
    SetDataCommand setDataCommand = new SetDataCommand();
    mViewCommands.beforeApply(setDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.setData();
    }

    mViewCommands.afterApply(setDataCommand);
  }

  /**
   * Both progress commands are AddToEnd, so a view attaching later replays showProgress and
   * hideProgress in call order, ending in the latest state.
   */
  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    mViewCommands.beforeApply(showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.showProgress();
    }

    mViewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    mViewCommands.beforeApply(hideProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.hideProgress();
    }

    mViewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void showPopup(@StringRes int id, Runnable runnable) {
    ShowPopupCommand showPopupCommand = new ShowPopupCommand(id, runnable);
    mViewCommands.beforeApply(showPopupCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.showPopup(id, runnable);
    }

    mViewCommands.afterApply(showPopupCommand);
  }

  @Override
  public void showPopup(DialogFragment popup) {
    ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
    mViewCommands.beforeApply(showPopup1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.showPopup(popup);
    }

    mViewCommands.afterApply(showPopup1Command);
  }

  @Override
  public void finish() {
    FinishCommand finishCommand = new FinishCommand();
    mViewCommands.beforeApply(finishCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LibraryView view : mViews) {
      view.finish();
    }

    mViewCommands.afterApply(finishCommand);
  }

  /**
   * Holds the tab position so replay repeats the exact call.
   */
  public class SetCollectionListCommand extends ViewCommand<LibraryView> {
    public final int position;

    SetCollectionListCommand(int position) {
      // The first argument is the tag the library groups commands by; the strategy class picks how
      // the queue treats this command.
      super("setCollectionList", AddToEndStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.setCollectionList(position);
    }
  }

  public class ShowToastCommand extends ViewCommand<LibraryView> {
    public final int id;

    ShowToastCommand(@StringRes int id) {
      super("showToast", SkipStrategy.class);
      this.id = id;
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.showToast(id);
    }
  }

  public class ShowToast1Command extends ViewCommand<LibraryView> {
    public final String text;

    ShowToast1Command(String text) {
      super("showToast", SkipStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.showToast(text);
    }
  }

  public class SetDataCommand extends ViewCommand<LibraryView> {
    SetDataCommand() {
      super("setData", AddToEndStrategy.class);
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.setData();
    }
  }

  public class ShowProgressCommand extends ViewCommand<LibraryView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<LibraryView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowPopupCommand extends ViewCommand<LibraryView> {
    public final int id;

    public final Runnable runnable;

    ShowPopupCommand(@StringRes int id, Runnable runnable) {
      super("showPopup", SkipStrategy.class);
      this.id = id;
      this.runnable = runnable;
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.showPopup(id, runnable);
    }
  }

  public class ShowPopup1Command extends ViewCommand<LibraryView> {
    public final DialogFragment popup;

    ShowPopup1Command(DialogFragment popup) {
      super("showPopup", SkipStrategy.class);
      this.popup = popup;
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.showPopup(popup);
    }
  }

  public class FinishCommand extends ViewCommand<LibraryView> {
    FinishCommand() {
      super("finish", AddToEndStrategy.class);
    }

    @Override
    public void apply(LibraryView mvpView) {
      mvpView.finish();
    }
  }
}
