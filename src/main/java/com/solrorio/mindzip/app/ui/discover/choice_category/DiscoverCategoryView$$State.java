/*
 * Records and forwards every DiscoverCategoryView call for the MVP library. Each method wraps its
 * arguments in a command, hands the command to mViewCommands.beforeApply, calls each attached
 * view, and then calls afterApply. Commands with AddToEndStrategy are queued in beforeApply and
 * replayed to a view that attaches later. Commands with SkipStrategy are not queued, so a call
 * made while no view is attached is lost. setData, showProgress, hideProgress and finish are
 * queued; nextStep, both showToast overloads and both showPopup overloads are skipped.
 */
package com.solrorio.mindzip.app.ui.discover.choice_category;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class DiscoverCategoryView$$State extends MvpViewState<DiscoverCategoryView> implements DiscoverCategoryView {

  /**
   * With SkipStrategy a nextStep issued while the fragment is detached is dropped, so navigation
   * happens only if a view is attached at that moment.
   */
  public class NextStepCommand extends ViewCommand<DiscoverCategoryView> {
    NextStepCommand() {
      super("nextStep", SkipStrategy.class);
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.nextStep();
    }
  }

  @Override
  public void nextStep() {
    NextStepCommand nextStepCommand = new NextStepCommand();
    // beforeApply runs before the view check, so queued strategies keep the command even when no
    // view is attached.
    mViewCommands.beforeApply(nextStepCommand);

    // Returning here also skips afterApply. An AddToEnd command then stays queued for replay,
    // while a Skip command leaves no trace.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.nextStep();
    }

    mViewCommands.afterApply(nextStepCommand);
  }

  /**
   * Holds the string resource id so apply can pass it on.
   */
  public class ShowToastCommand extends ViewCommand<DiscoverCategoryView> {
    public final int id;

    ShowToastCommand(@StringRes int id) {
      super("showToast", SkipStrategy.class);
      this.id = id;
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.showToast(id);
    }
  }

  @Override
  public void showToast(@StringRes int id) {
    ShowToastCommand showToastCommand = new ShowToastCommand(id);
    mViewCommands.beforeApply(showToastCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.showToast(id);
    }

    mViewCommands.afterApply(showToastCommand);
  }

  /**
   * A second class is needed for the String overload; it shares the "showToast" tag with the id
   * version.
   */
  public class ShowToast1Command extends ViewCommand<DiscoverCategoryView> {
    public final String text;

    ShowToast1Command(String text) {
      super("showToast", SkipStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.showToast(text);
    }
  }

  @Override
  public void showToast(String text) {
    ShowToast1Command showToast1Command = new ShowToast1Command(text);
    mViewCommands.beforeApply(showToast1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.showToast(text);
    }

    mViewCommands.afterApply(showToast1Command);
  }

  /**
   * Every setData call is appended. For example, a first load and a later reload leave two setData
   * commands, and a re-attached fragment receives both. Its own setData creates the adapter on the
   * first and updates it on the second.
   */
  public class SetDataCommand extends ViewCommand<DiscoverCategoryView> {
    SetDataCommand() {
      super("setData", AddToEndStrategy.class);
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.setData();
    }
  }

  @Override
  public void setData() {
    SetDataCommand setDataCommand = new SetDataCommand();
    mViewCommands.beforeApply(setDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.setData();
    }

    mViewCommands.afterApply(setDataCommand);
  }

  /**
   * Kept in the queue together with HideProgressCommand, so a replay shows the progress and then
   * hides it again in the original order.
   */
  public class ShowProgressCommand extends ViewCommand<DiscoverCategoryView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.showProgress();
    }
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    mViewCommands.beforeApply(showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.showProgress();
    }

    mViewCommands.afterApply(showProgressCommand);
  }

  public class HideProgressCommand extends ViewCommand<DiscoverCategoryView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.hideProgress();
    }
  }

  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    mViewCommands.beforeApply(hideProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.hideProgress();
    }

    mViewCommands.afterApply(hideProgressCommand);
  }

  /**
   * Carries the callback for the popup. Because of SkipStrategy, a recreated view does not show
   * the popup again.
   */
  public class ShowPopupCommand extends ViewCommand<DiscoverCategoryView> {
    public final int id;

    public final Runnable runnable;

    ShowPopupCommand(@StringRes int id, Runnable runnable) {
      super("showPopup", SkipStrategy.class);
      this.id = id;
      this.runnable = runnable;
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.showPopup(id, runnable);
    }
  }

  @Override
  public void showPopup(@StringRes int id, Runnable runnable) {
    ShowPopupCommand showPopupCommand = new ShowPopupCommand(id, runnable);
    mViewCommands.beforeApply(showPopupCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.showPopup(id, runnable);
    }

    mViewCommands.afterApply(showPopupCommand);
  }

  /**
   * The String-free overload: it carries a ready DialogFragment under the same "showPopup" tag.
   */
  public class ShowPopup1Command extends ViewCommand<DiscoverCategoryView> {
    public final DialogFragment popup;

    ShowPopup1Command(DialogFragment popup) {
      super("showPopup", SkipStrategy.class);
      this.popup = popup;
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.showPopup(popup);
    }
  }

  @Override
  public void showPopup(DialogFragment popup) {
    ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
    mViewCommands.beforeApply(showPopup1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.showPopup(popup);
    }

    mViewCommands.afterApply(showPopup1Command);
  }

  /**
   * Queued with AddToEndStrategy, so a finish issued while detached still reaches the next
   * attached view.
   */
  public class FinishCommand extends ViewCommand<DiscoverCategoryView> {
    FinishCommand() {
      super("finish", AddToEndStrategy.class);
    }

    @Override
    public void apply(DiscoverCategoryView view) {
      view.finish();
    }
  }

  @Override
  public void finish() {
    FinishCommand finishCommand = new FinishCommand();
    mViewCommands.beforeApply(finishCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (DiscoverCategoryView view : mViews) {
      view.finish();
    }

    mViewCommands.afterApply(finishCommand);
  }
}
