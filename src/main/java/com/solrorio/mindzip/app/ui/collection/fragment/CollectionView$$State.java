/*
 * Records and forwards the collection screen's view calls. Each interface method wraps its
 * arguments in a ViewCommand, hands it to the shared mViewCommands queue, then calls the same
 * method on every attached CollectionView. Commands built with AddToEndStrategy stay in the queue,
 * so a view that attaches later has them replayed in order. Commands built with SkipStrategy reach
 * only the views attached at call time. Each nested command class's apply repeats one recorded
 * call on a given view.
 */
package com.solrorio.mindzip.app.ui.collection.fragment;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;

/**
 * Every public method follows one order: beforeApply, then the loop over mViews, then afterApply.
 * Keeping beforeApply first means a command is queued even when the method then returns early
 * because no view is attached.
 */
public class CollectionView$$State extends MvpViewState<CollectionView> implements CollectionView {
	/**
	 * startMemorize uses SkipStrategy, so the id reaches only views attached now and is never
	 * replayed.
	 */
	public void startMemorize(String id) {
		StartMemorizeCommand startMemorizeCommand = new StartMemorizeCommand(id);
		mViewCommands.beforeApply(startMemorizeCommand);



			// With no view attached, the method returns here and skips both the loop and
			// afterApply. An AddToEndStrategy command already queued by beforeApply still reaches
			// the next view that attaches, while a SkipStrategy command is lost.
			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.startMemorize(id);
			}


		// Reached only after at least one attached view has received the call.
		mViewCommands.afterApply(startMemorizeCommand);
}

	/**
	 * setData(CollectionRealm) is skipped on replay, so its collection reaches only views attached
	 * at call time.
	 */
	public void setData(CollectionRealm collectionRealm) {
		SetDataCommand setDataCommand = new SetDataCommand(collectionRealm);
		mViewCommands.beforeApply(setDataCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.setData(collectionRealm);
			}


		mViewCommands.afterApply(setDataCommand);
}

	/**
	 * setDowBar is appended to the queue, so every call is kept and replayed to views that attach
	 * later.
	 */
	public void setDowBar(CollectionRealm collection) {
		SetDowBarCommand setDowBarCommand = new SetDowBarCommand(collection);
		mViewCommands.beforeApply(setDowBarCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.setDowBar(collection);
			}


		mViewCommands.afterApply(setDowBarCommand);
}

	/**
	 * createTabs is skipped on replay while updateTab is appended. A view attaching after one
	 * createTabs and two updateTab calls therefore receives the two updateTab calls without a
	 * preceding createTabs.
	 */
	public void createTabs(CollectionRealm collection) {
		CreateTabsCommand createTabsCommand = new CreateTabsCommand(collection);
		mViewCommands.beforeApply(createTabsCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.createTabs(collection);
			}


		mViewCommands.afterApply(createTabsCommand);
}

	/**
	 * Each updateTab call is queued separately. Repeated calls pile up and are replayed one by one
	 * in call order.
	 */
	public void updateTab(CollectionRealm collection) {
		UpdateTabCommand updateTabCommand = new UpdateTabCommand(collection);
		mViewCommands.beforeApply(updateTabCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.updateTab(collection);
			}


		mViewCommands.afterApply(updateTabCommand);
}

	/**
	 * The collection is passed to each attached view as given. With SkipStrategy it is not held
	 * for views attaching later.
	 */
	public void openAllThoughts(CollectionRealm collectionRealm) {
		OpenAllThoughtsCommand openAllThoughtsCommand = new OpenAllThoughtsCommand(collectionRealm);
		mViewCommands.beforeApply(openAllThoughtsCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.openAllThoughts(collectionRealm);
			}


		mViewCommands.afterApply(openAllThoughtsCommand);
}

	public void openSettingsMenu() {
		OpenSettingsMenuCommand openSettingsMenuCommand = new OpenSettingsMenuCommand();
		mViewCommands.beforeApply(openSettingsMenuCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.openSettingsMenu();
			}


		mViewCommands.afterApply(openSettingsMenuCommand);
}

	/**
	 * shareURL goes to views unchanged. The command keeps it in its link field for apply.
	 */
	public void showSharingActivity(String shareURL) {
		ShowSharingActivityCommand showSharingActivityCommand = new ShowSharingActivityCommand(shareURL);
		mViewCommands.beforeApply(showSharingActivityCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.showSharingActivity(shareURL);
			}


		mViewCommands.afterApply(showSharingActivityCommand);
}

	/**
	 * openCreateThoughtActivity is appended rather than skipped, so a view that attaches later
	 * also receives this call.
	 */
	public void openCreateThoughtActivity() {
		OpenCreateThoughtActivityCommand openCreateThoughtActivityCommand = new OpenCreateThoughtActivityCommand();
		mViewCommands.beforeApply(openCreateThoughtActivityCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.openCreateThoughtActivity();
			}


		mViewCommands.afterApply(openCreateThoughtActivityCommand);
}

	public void showClaimUserNamePopup() {
		ShowClaimUserNamePopupCommand showClaimUserNamePopupCommand = new ShowClaimUserNamePopupCommand();
		mViewCommands.beforeApply(showClaimUserNamePopupCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.showClaimUserNamePopup();
			}


		mViewCommands.afterApply(showClaimUserNamePopupCommand);
}

	public void startPublish() {
		StartPublishCommand startPublishCommand = new StartPublishCommand();
		mViewCommands.beforeApply(startPublishCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.startPublish();
			}


		mViewCommands.afterApply(startPublishCommand);
}

	/**
	 * The runnable is passed straight to each attached view. With SkipStrategy it is not kept for
	 * views that attach later.
	 */
	public void showLoginPopup(Runnable runnable) {
		ShowLoginPopupCommand showLoginPopupCommand = new ShowLoginPopupCommand(runnable);
		mViewCommands.beforeApply(showLoginPopupCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.showLoginPopup(runnable);
			}


		mViewCommands.afterApply(showLoginPopupCommand);
}

	/**
	 * The two showToast overloads share the tag showToast but use separate command classes:
	 * ShowToastCommand for a string resource id and ShowToast1Command for text. Both are skipped
	 * on replay.
	 */
	public void showToast(@StringRes int id) {
		ShowToastCommand showToastCommand = new ShowToastCommand(id);
		mViewCommands.beforeApply(showToastCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.showToast(id);
			}


		mViewCommands.afterApply(showToastCommand);
}

	public void showToast(String text) {
		ShowToast1Command showToast1Command = new ShowToast1Command(text);
		mViewCommands.beforeApply(showToast1Command);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.showToast(text);
			}


		mViewCommands.afterApply(showToast1Command);
}

	/**
	 * This no-argument setData is appended, unlike setData(CollectionRealm), so only this overload
	 * is replayed to views attached later.
	 */
	public void setData() {
		SetData1Command setData1Command = new SetData1Command();
		mViewCommands.beforeApply(setData1Command);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.setData();
			}


		mViewCommands.afterApply(setData1Command);
}

	/**
	 * showProgress and hideProgress are both appended, so a late view replays them in call order.
	 * For example, one show followed by one hide leaves the progress hidden after replay.
	 */
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.showProgress();
			}


		mViewCommands.afterApply(showProgressCommand);
}

	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		mViewCommands.beforeApply(hideProgressCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.hideProgress();
			}


		mViewCommands.afterApply(hideProgressCommand);
}

	/**
	 * Both showPopup overloads are skipped on replay, so a popup requested while no view is
	 * attached is never shown.
	 */
	public void showPopup(@StringRes int id, Runnable runnable) {
		ShowPopupCommand showPopupCommand = new ShowPopupCommand(id, runnable);
		mViewCommands.beforeApply(showPopupCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.showPopup(id, runnable);
			}


		mViewCommands.afterApply(showPopupCommand);
}

	public void showPopup(DialogFragment popup) {
		ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
		mViewCommands.beforeApply(showPopup1Command);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.showPopup(popup);
			}


		mViewCommands.afterApply(showPopup1Command);
}

	/**
	 * finish is appended to the queue, so a view that attaches afterwards is also told to finish.
	 */
	public void finish() {
		FinishCommand finishCommand = new FinishCommand();
		mViewCommands.beforeApply(finishCommand);



			if (mViews == null || mViews.isEmpty()) {

				return;
			}

			for (CollectionView view : mViews) {
				view.finish();
			}


		mViewCommands.afterApply(finishCommand);
}

	/**
	 * Each nested command passes a tag and a strategy class to ViewCommand and keeps its arguments
	 * in final fields. This lets apply repeat the exact call on a view later.
	 */
	public class FinishCommand extends ViewCommand<CollectionView> {
		FinishCommand() {
			super("finish", AddToEndStrategy.class);
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.finish();

		}
	}

	/**
	 * Shares the tag showPopup with ShowPopupCommand but carries a DialogFragment instead of a
	 * string resource id and runnable.
	 */
	public class ShowPopup1Command extends ViewCommand<CollectionView> {
		public final DialogFragment popup;
		ShowPopup1Command(DialogFragment popup) {
			super("showPopup", SkipStrategy.class);
			this.popup = popup;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.showPopup(popup);

		}
	}

	public class ShowPopupCommand extends ViewCommand<CollectionView> {
		public final int id;
		public final Runnable runnable;
		ShowPopupCommand(@StringRes int id, Runnable runnable) {
			super("showPopup", SkipStrategy.class);
			this.id = id;
			this.runnable = runnable;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.showPopup(id, runnable);

		}
	}

	/**
	 * Appended like ShowProgressCommand, so the relative order of the two is kept in the queue.
	 */
	public class HideProgressCommand extends ViewCommand<CollectionView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.hideProgress();

		}
	}

	public class ShowProgressCommand extends ViewCommand<CollectionView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.showProgress();

		}
	}

	/**
	 * Shares the tag setData with SetDataCommand but takes no argument and uses AddToEndStrategy
	 * instead of SkipStrategy.
	 */
	public class SetData1Command extends ViewCommand<CollectionView> {
		SetData1Command() {
			super("setData", AddToEndStrategy.class);
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.setData();

		}
	}

	public class ShowToast1Command extends ViewCommand<CollectionView> {
		public final String text;
		ShowToast1Command(String text) {
			super("showToast", SkipStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.showToast(text);

		}
	}

	public class ShowToastCommand extends ViewCommand<CollectionView> {
		public final int id;
		ShowToastCommand(@StringRes int id) {
			super("showToast", SkipStrategy.class);
			this.id = id;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.showToast(id);

		}
	}

	public class ShowLoginPopupCommand extends ViewCommand<CollectionView> {
		public final Runnable runnable;
		ShowLoginPopupCommand(Runnable runnable) {
			super("showLoginPopup", SkipStrategy.class);
			this.runnable = runnable;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.showLoginPopup(runnable);

		}
	}

	public class StartPublishCommand extends ViewCommand<CollectionView> {
		StartPublishCommand() {
			super("startPublish", SkipStrategy.class);
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.startPublish();

		}
	}

	public class ShowClaimUserNamePopupCommand extends ViewCommand<CollectionView> {
		ShowClaimUserNamePopupCommand() {
			super("showClaimUserNamePopup", SkipStrategy.class);
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.showClaimUserNamePopup();

		}
	}

	public class OpenCreateThoughtActivityCommand extends ViewCommand<CollectionView> {
		OpenCreateThoughtActivityCommand() {
			super("openCreateThoughtActivity", AddToEndStrategy.class);
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.openCreateThoughtActivity();

		}
	}

	/**
	 * The constructor's shareURL is stored as link and passed back unchanged to
	 * showSharingActivity.
	 */
	public class ShowSharingActivityCommand extends ViewCommand<CollectionView> {
		public final String link;
		ShowSharingActivityCommand(String shareURL) {
			super("showSharingActivity", SkipStrategy.class);
			this.link = shareURL;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.showSharingActivity(link);

		}
	}

	public class OpenSettingsMenuCommand extends ViewCommand<CollectionView> {
		OpenSettingsMenuCommand() {
			super("openSettingsMenu", SkipStrategy.class);
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.openSettingsMenu();

		}
	}

	public class OpenAllThoughtsCommand extends ViewCommand<CollectionView> {
		public final CollectionRealm collectionRealm;
		OpenAllThoughtsCommand(CollectionRealm collectionRealm) {
			super("openAllThoughts", SkipStrategy.class);
			this.collectionRealm = collectionRealm;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.openAllThoughts(collectionRealm);

		}
	}

	/**
	 * The collection reference captured here is the one replayed later, not one read again at
	 * replay time.
	 */
	public class UpdateTabCommand extends ViewCommand<CollectionView> {
		public final CollectionRealm collection;
		UpdateTabCommand(CollectionRealm collection) {
			super("updateTab", AddToEndStrategy.class);
			this.collection = collection;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.updateTab(collection);

		}
	}

	public class CreateTabsCommand extends ViewCommand<CollectionView> {
		public final CollectionRealm collection;
		CreateTabsCommand(CollectionRealm collection) {
			super("createTabs", SkipStrategy.class);
			this.collection = collection;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.createTabs(collection);

		}
	}

	public class SetDowBarCommand extends ViewCommand<CollectionView> {
		public final CollectionRealm collection;
		SetDowBarCommand(CollectionRealm collection) {
			super("setDowBar", AddToEndStrategy.class);
			this.collection = collection;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.setDowBar(collection);

		}
	}

	/**
	 * Skipped on replay, so this command runs apply only for views attached when setData was
	 * called.
	 */
	public class SetDataCommand extends ViewCommand<CollectionView> {
		public final CollectionRealm collection;
		SetDataCommand(CollectionRealm collection) {
			super("setData", SkipStrategy.class);
			this.collection = collection;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.setData(collection);

		}
	}

	/**
	 * The id is stored as given and passed to startMemorize. No null or empty check is made.
	 */
	public class StartMemorizeCommand extends ViewCommand<CollectionView> {
		public final String id;
		StartMemorizeCommand(String id) {
			super("startMemorize", SkipStrategy.class);
			this.id = id;
		}

		@Override
		public void apply(CollectionView mvpView) {
			mvpView.startMemorize(id);

		}
	}

}
