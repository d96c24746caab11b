/*
 * Stands between EditCollectionPresenter and any attached EditCollectionView. Each view method
 * wraps its arguments in a command, hands the command to the queue, calls the method on every
 * attached view, and then tells the queue the command was applied. The command's strategy decides
 * what the queue does with it: AddToEndStrategy keeps it to replay when a view attaches later,
 * while SkipStrategy forgets it. Each nested command class only stores the arguments and calls the
 * matching view method in apply.
 */
package com.solrorio.mindzip.app.ui.publish.edit_collection_fragment;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmList;

public class EditCollectionView$$State extends MvpViewState<EditCollectionView> implements EditCollectionView {
  @Override
  public void showIcon(String no) {
    ShowIconCommand showIconCommand = new ShowIconCommand(no);
    // beforeApply runs even when no view is attached. An AddToEnd command like this one is
    // therefore queued and replayed to the next view that attaches.
    mViewCommands.beforeApply(showIconCommand);

    // With no view attached the method stops here and afterApply is skipped. For a SkipStrategy
    // command this means the call is simply lost.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Attached views get the call directly; the queued command is kept only for views that attach
    // later.
    for (EditCollectionView view : mViews) {
      view.showIcon(no);
    }

    // afterApply runs only after every attached view has been called.
    mViewCommands.afterApply(showIconCommand);
  }

  @Override
  public void showLanguage(String s) {
    ShowLanguageCommand showLanguageCommand = new ShowLanguageCommand(s);
    mViewCommands.beforeApply(showLanguageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (EditCollectionView view : mViews) {
      view.showLanguage(s);
    }

    mViewCommands.afterApply(showLanguageCommand);
  }

  @Override
  public void showTags(RealmList<String> tagList) {
    // The command keeps the same RealmList reference, so a replay shows whatever the list holds at
    // replay time.
    ShowTagsCommand showTagsCommand = new ShowTagsCommand(tagList);
    mViewCommands.beforeApply(showTagsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (EditCollectionView view : mViews) {
      view.showTags(tagList);
    }

    mViewCommands.afterApply(showTagsCommand);
  }

  @Override
  public void showConfirmScreen(String id) {
    // This command uses SkipStrategy, taken from the annotation in EditCollectionView. A recreated
    // or newly attached view never gets it again, and it is dropped if no view is attached when it
    // is called.
    ShowConfirmScreenCommand showConfirmScreenCommand = new ShowConfirmScreenCommand(id);
    mViewCommands.beforeApply(showConfirmScreenCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (EditCollectionView view : mViews) {
      view.showConfirmScreen(id);
    }

    mViewCommands.afterApply(showConfirmScreenCommand);
  }

  @Override
  public void showToast(@StringRes int id) {
    // Both showToast overloads build commands tagged showToast with SkipStrategy, so a toast
    // reaches only the views attached at call time.
    ShowToastCommand showToastCommand = new ShowToastCommand(id);
    mViewCommands.beforeApply(showToastCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (EditCollectionView view : mViews) {
      view.showToast(id);
    }

    mViewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showToast(String text) {
    ShowToast1Command showToast1Command = new ShowToast1Command(text);
    mViewCommands.beforeApply(showToast1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (EditCollectionView view : mViews) {
      view.showToast(text);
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

    for (EditCollectionView view : mViews) {
      view.setData();
    }

    mViewCommands.afterApply(setDataCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    mViewCommands.beforeApply(showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (EditCollectionView view : mViews) {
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

    for (EditCollectionView view : mViews) {
      view.hideProgress();
    }

    mViewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void showPopup(@StringRes int id, Runnable runnable) {
    // The command stores the runnable alongside the string resource id and passes both unchanged
    // to each view, including on any replay.
    ShowPopupCommand showPopupCommand = new ShowPopupCommand(id, runnable);
    mViewCommands.beforeApply(showPopupCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (EditCollectionView view : mViews) {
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

    for (EditCollectionView view : mViews) {
      view.showPopup(popup);
    }

    mViewCommands.afterApply(showPopup1Command);
  }

  @Override
  public void finish() {
    // finish is an AddToEnd command, so a view that attaches after the call still has finish
    // replayed to it.
    FinishCommand finishCommand = new FinishCommand();
    mViewCommands.beforeApply(finishCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (EditCollectionView view : mViews) {
      view.finish();
    }

    mViewCommands.afterApply(finishCommand);
  }

  /**
   * url carries whatever string showIcon was given; the presenter passes the same value it stores
   * as the collection's picture.
   */
  public class ShowIconCommand extends ViewCommand<EditCollectionView> {
    public final String url;

    ShowIconCommand(String url) {
      // The first argument is the tag that identifies the command in the queue; the second picks
      // how the queue treats it.
      super("showIcon", AddToEndStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showIcon(url);
    }
  }

  public class ShowLanguageCommand extends ViewCommand<EditCollectionView> {
    public final String language;

    ShowLanguageCommand(String language) {
      super("showLanguage", AddToEndStrategy.class);
      this.language = language;
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showLanguage(language);
    }
  }

  public class ShowTagsCommand extends ViewCommand<EditCollectionView> {
    public final RealmList<String> tags;

    ShowTagsCommand(RealmList<String> tags) {
      super("showTags", AddToEndStrategy.class);
      this.tags = tags;
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showTags(tags);
    }
  }

  public class ShowConfirmScreenCommand extends ViewCommand<EditCollectionView> {
    public final String id;

    ShowConfirmScreenCommand(String id) {
      super("showConfirmScreen", SkipStrategy.class);
      this.id = id;
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showConfirmScreen(id);
    }
  }

  public class ShowToastCommand extends ViewCommand<EditCollectionView> {
    public final int id;

    ShowToastCommand(@StringRes int id) {
      super("showToast", SkipStrategy.class);
      this.id = id;
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showToast(id);
    }
  }

  /**
   * The 1 suffix separates this String overload's command from the int one, since both share the
   * tag showToast.
   */
  public class ShowToast1Command extends ViewCommand<EditCollectionView> {
    public final String text;

    ShowToast1Command(String text) {
      super("showToast", SkipStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showToast(text);
    }
  }

  public class SetDataCommand extends ViewCommand<EditCollectionView> {
    SetDataCommand() {
      super("setData", AddToEndStrategy.class);
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.setData();
    }
  }

  public class ShowProgressCommand extends ViewCommand<EditCollectionView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<EditCollectionView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowPopupCommand extends ViewCommand<EditCollectionView> {
    public final int id;

    public final Runnable runnable;

    ShowPopupCommand(@StringRes int id, Runnable runnable) {
      super("showPopup", SkipStrategy.class);
      this.id = id;
      this.runnable = runnable;
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showPopup(id, runnable);
    }
  }

  /**
   * This is the DialogFragment overload's command. It shares the tag showPopup and SkipStrategy
   * with the resource-id version, so neither kind of popup is replayed.
   */
  public class ShowPopup1Command extends ViewCommand<EditCollectionView> {
    public final DialogFragment popup;

    ShowPopup1Command(DialogFragment popup) {
      super("showPopup", SkipStrategy.class);
      this.popup = popup;
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.showPopup(popup);
    }
  }

  public class FinishCommand extends ViewCommand<EditCollectionView> {
    FinishCommand() {
      super("finish", AddToEndStrategy.class);
    }

    @Override
    public void apply(EditCollectionView mvpView) {
      mvpView.finish();
    }
  }
}
