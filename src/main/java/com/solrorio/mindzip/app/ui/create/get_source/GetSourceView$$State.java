/*
 * Stands in for GetSourceView between the presenter and whichever views are attached. Each method
 * wraps its call in a command and offers it to mViewCommands before and after delivering it to the
 * views. Each command's strategy decides whether it is kept. AddToEndStrategy commands are queued
 * and replayed to views that attach later. SkipStrategy commands are delivered only to views
 * attached at the moment of the call.
 */
package com.solrorio.mindzip.app.ui.create.get_source;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

// Generated code from Moxy. Do not modify!
public class GetSourceView$$State extends MvpViewState<GetSourceView> implements GetSourceView {

	@Override
	public void showSource(String picture, String title) {
		ShowSourceCommand showSourceCommand = new ShowSourceCommand(picture, title);
		// beforeApply runs before the attached-view check, so an AddToEndStrategy command is
		// queued even when no view is attached.
		mViewCommands.beforeApply(showSourceCommand);

		// With no attached view the method returns before afterApply. A SkipStrategy command
		// issued here reaches no one.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(GetSourceView view : mViews) {
			view.showSource(picture, title);
		}

		// afterApply runs only after every attached view has received the call.
		mViewCommands.afterApply(showSourceCommand);
	}

	@Override
	public void showToast(@StringRes int id) {
		ShowToastCommand showToastCommand = new ShowToastCommand(id);
		mViewCommands.beforeApply(showToastCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(GetSourceView view : mViews) {
			view.showToast(id);
		}

		mViewCommands.afterApply(showToastCommand);
	}

	@Override
	public void showToast(String string) {
		ShowToast1Command showToast1Command = new ShowToast1Command(string);
		mViewCommands.beforeApply(showToast1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(GetSourceView view : mViews) {
			view.showToast(string);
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

		for(GetSourceView view : mViews) {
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

		for(GetSourceView view : mViews) {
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

		for(GetSourceView view : mViews) {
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

		for(GetSourceView view : mViews) {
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

		for(GetSourceView view : mViews) {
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

		for(GetSourceView view : mViews) {
			view.finish();
		}

		mViewCommands.afterApply(finishCommand);
	}

	/**
	 * Uses AddToEndStrategy, so every showSource call is kept in order. If the activity is
	 * recreated after previews for two links, both are replayed and the second one ends up
	 * displayed.
	 */
	public class ShowSourceCommand extends ViewCommand<GetSourceView> {
		public final String picture;
		public final String title;

		ShowSourceCommand(String picture, String title) {
			super("showSource", AddToEndStrategy.class);
			this.picture = picture;
			this.title = title;
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.showSource(picture, title);
		}
	}

	public class ShowToastCommand extends ViewCommand<GetSourceView> {
		public final int id;

		ShowToastCommand(@StringRes int id) {
			// The tag "showToast" is shared with ShowToast1Command. The two overloads differ only
			// by argument type.
			super("showToast", SkipStrategy.class);
			this.id = id;
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.showToast(id);
		}
	}

	public class ShowToast1Command extends ViewCommand<GetSourceView> {
		public final String text;

		ShowToast1Command(String text) {
			super("showToast", SkipStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.showToast(text);
		}
	}

	/**
	 * Queued like showSource, so a re-attached view receives setData again.
	 */
	public class SetDataCommand extends ViewCommand<GetSourceView> {
		SetDataCommand() {
			super("setData", AddToEndStrategy.class);
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.setData();
		}
	}

	/**
	 * Both progress commands stay queued. After replay, the view is left in whichever state was
	 * requested last.
	 */
	public class ShowProgressCommand extends ViewCommand<GetSourceView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<GetSourceView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.hideProgress();
		}
	}

	/**
	 * ShowPopupCommand keeps both the message id and the runnable. It uses SkipStrategy, so a
	 * popup is lost if no view is attached when it is issued.
	 */
	public class ShowPopupCommand extends ViewCommand<GetSourceView> {
		public final int id;
		public final Runnable runnable;

		ShowPopupCommand(@StringRes int id, Runnable runnable) {
			super("showPopup", SkipStrategy.class);
			this.id = id;
			this.runnable = runnable;
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.showPopup(id, runnable);
		}
	}

	public class ShowPopup1Command extends ViewCommand<GetSourceView> {
		public final DialogFragment popup;

		ShowPopup1Command(DialogFragment popup) {
			super("showPopup", SkipStrategy.class);
			this.popup = popup;
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.showPopup(popup);
		}
	}

	/**
	 * Finish is queued as well, so a view that attaches after the call still receives it on
	 * replay.
	 */
	public class FinishCommand extends ViewCommand<GetSourceView> {
		FinishCommand() {
			super("finish", AddToEndStrategy.class);
		}

		@Override
		public void apply(GetSourceView mvpView) {
			mvpView.finish();
		}
	}
}
