/*
 * Keeps the view state for BaseCollectionView: each view method wraps its arguments in a
 * ViewCommand, hands it to mViewCommands.beforeApply, calls the same method on every attached view
 * and then calls afterApply. The strategy class each command names decides what the command queue
 * keeps: SkipStrategy commands reach only the views attached at that moment, while
 * AddToEndStrategy commands are appended and replayed through apply, in order, to views that
 * attach later. showToast and showPopup each have two overloads that share a command name, so each
 * uses two command classes.
 */
package com.solrorio.mindzip.app.ui.collection.base;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * @see BaseCollectionView
 */
public class BaseCollectionView$$State extends MvpViewState<BaseCollectionView> implements BaseCollectionView {
   @Override 
   public void startPublish() {
      StartPublishCommand startPublishCommand = new StartPublishCommand();
      // beforeApply comes before the view check so that an AddToEndStrategy command is queued even
      // when no view is attached; it is then replayed when a view attaches.
      mViewCommands.beforeApply(startPublishCommand);
      // With no view attached the method returns here, so afterApply is skipped for that command.
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      // Views are called directly here; apply is only used when the queue replays a kept command.
      for (BaseCollectionView view : mViews) {
         view.startPublish();
      }
      mViewCommands.afterApply(startPublishCommand);
   }

   /**
    * SkipStrategy: the command is not kept, so a view that attaches later does not start the
    * publish flow again.
    */
   public class StartPublishCommand extends ViewCommand<BaseCollectionView> {
      StartPublishCommand() {
         super("startPublish", SkipStrategy.class);
      }
      @Override 
      public void apply(BaseCollectionView mvpView) {
         mvpView.startPublish();
      }
   }

   @Override 
   public void showClaimUserNamePopup() {
      ShowClaimUserNamePopupCommand showClaimUserNamePopupCommand = new ShowClaimUserNamePopupCommand();
      mViewCommands.beforeApply(showClaimUserNamePopupCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.showClaimUserNamePopup();
      }
      mViewCommands.afterApply(showClaimUserNamePopupCommand);
   }

   /**
    * SkipStrategy, so the popup appears once, only on views attached at call time, and not again
    * after a view is recreated.
    */
   public class ShowClaimUserNamePopupCommand extends ViewCommand<BaseCollectionView> {
      ShowClaimUserNamePopupCommand() {
         super("showClaimUserNamePopup", SkipStrategy.class);
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.showClaimUserNamePopup();
      }
   }

   /**
    * The callback is passed to every attached view as is; with none attached, the SkipStrategy
    * command is dropped and the callback never reaches a view.
    */
   @Override 
   public void showLoginPopup(Runnable callback) {
      ShowLoginPopupCommand showLoginPopupCommand = new ShowLoginPopupCommand(callback);
      mViewCommands.beforeApply(showLoginPopupCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.showLoginPopup(callback);
      }
      mViewCommands.afterApply(showLoginPopupCommand);
   }

   public class ShowLoginPopupCommand extends ViewCommand<BaseCollectionView> {
      /**
       * Stored so that apply hands the view the same callback as the direct call did.
       */
      public final Runnable runnable;

      ShowLoginPopupCommand(Runnable callback) {
         super("showLoginPopup", SkipStrategy.class);
         runnable = callback;
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.showLoginPopup(runnable);
      }
   }

   @Override 
   public void showToast(@StringRes int toastMessage) {
      // With no view attached the toast is lost, because SkipStrategy does not keep it for later.
      ShowToastCommand showToastCommand = new ShowToastCommand(toastMessage);
      mViewCommands.beforeApply(showToastCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.showToast(toastMessage);
      }
      mViewCommands.afterApply(showToastCommand);
   }

   public class ShowToastCommand extends ViewCommand<BaseCollectionView> {
      /**
       * The string resource id of the message.
       */
      public final int id;

      ShowToastCommand(@StringRes int toastMessage) {
         super("showToast", SkipStrategy.class);
         id = toastMessage;
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.showToast(id);
      }
   }

   @Override 
   public void showToast(String toastMessage) {
      ShowToast1Command showToastCommand = new ShowToast1Command(toastMessage);
      mViewCommands.beforeApply(showToastCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.showToast(toastMessage);
      }
      mViewCommands.afterApply(showToastCommand);
   }

   /**
    * Carries the text overload of showToast under the same command name "showToast" as
    * ShowToastCommand; the numeral only keeps the class names apart.
    */
   public class ShowToast1Command extends ViewCommand<BaseCollectionView> {
      public final String text;

      ShowToast1Command(String toastMessage) {
         super("showToast", SkipStrategy.class);
         text = toastMessage;
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.showToast(text);
      }
   }

   @Override 
   public void setData() {
      SetDataCommand setDataCommand = new SetDataCommand();
      mViewCommands.beforeApply(setDataCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.setData();
      }
      mViewCommands.afterApply(setDataCommand);
   }

   /**
    * AddToEndStrategy appends every call, so a view attached after three setData calls gets
    * setData three times, in call order among the other kept commands.
    */
   public class SetDataCommand extends ViewCommand<BaseCollectionView> {
      SetDataCommand() {
         super("setData", AddToEndStrategy.class);
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.setData();
      }
   }

   @Override 
   public void showProgress() {
      ShowProgressCommand showProgressCommand = new ShowProgressCommand();
      mViewCommands.beforeApply(showProgressCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.showProgress();
      }
      mViewCommands.afterApply(showProgressCommand);
   }

   /**
    * Kept in the queue along with hideProgress, so replay runs them in the order called:
    * showProgress then hideProgress leaves a newly attached view with the progress hidden.
    */
   public class ShowProgressCommand extends ViewCommand<BaseCollectionView> {
      ShowProgressCommand() {
         super("showProgress", AddToEndStrategy.class);
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.showProgress();
      }
   }

   @Override 
   public void hideProgress() {
      HideProgressCommand hideProgressCommand = new HideProgressCommand();
      mViewCommands.beforeApply(hideProgressCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.hideProgress();
      }
      mViewCommands.afterApply(hideProgressCommand);
   }

   public class HideProgressCommand extends ViewCommand<BaseCollectionView> {
      HideProgressCommand() {
         super("hideProgress", AddToEndStrategy.class);
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.hideProgress();
      }
   }

   @Override 
   public void showPopup(@StringRes int text, Runnable runnable) {
      ShowPopupCommand showPopupCommand = new ShowPopupCommand(text, runnable);
      mViewCommands.beforeApply(showPopupCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.showPopup(text, runnable);
      }
      mViewCommands.afterApply(showPopupCommand);
   }

   /**
    * id holds the string resource and runnable the callback, both passed unchanged to the view's
    * showPopup.
    */
   public class ShowPopupCommand extends ViewCommand<BaseCollectionView> {
      public final int id;
      public final Runnable runnable;

      ShowPopupCommand(@StringRes int text, Runnable runnable) {
         super("showPopup", SkipStrategy.class);
         id = text;
         this.runnable = runnable;
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.showPopup(id, runnable);
      }
   }

   @Override 
   public void showPopup(DialogFragment popup) {
      ShowPopup1Command showPopupCommand = new ShowPopup1Command(popup);
      mViewCommands.beforeApply(showPopupCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.showPopup(popup);
      }
      mViewCommands.afterApply(showPopupCommand);
   }

   /**
    * Holds the DialogFragment itself; under SkipStrategy it is shown only by views attached at
    * call time.
    */
   public class ShowPopup1Command extends ViewCommand<BaseCollectionView> {
      public final DialogFragment popup;

      ShowPopup1Command(DialogFragment popup) {
         super("showPopup", SkipStrategy.class);
         this.popup = popup;
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.showPopup(popup);
      }
   }

   @Override 
   public void finish() {
      FinishCommand finishCommand = new FinishCommand();
      mViewCommands.beforeApply(finishCommand);
      if (mViews == null || mViews.isEmpty()) {
         return;
      }
      for (BaseCollectionView view : mViews) {
         view.finish();
      }
      mViewCommands.afterApply(finishCommand);
   }

   /**
    * AddToEndStrategy, so a view that attaches after finish was called receives finish on replay
    * as well.
    */
   public class FinishCommand extends ViewCommand<BaseCollectionView> {
      FinishCommand() {
         super("finish", AddToEndStrategy.class);
      }

      @Override
      public void apply(BaseCollectionView mvpView) {
         mvpView.finish();
      }
   }
}
