/*
 * Attaches a click listener to each of the eight views. Every listener forwards to the single
 * onClick(View) of SettingsFragment, which tells them apart by id. No view is stored in the
 * fragment; the binding keeps its own references only so unbind can remove the listeners again.
 */
package com.solrorio.mindzip.app.ui.profile.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Routes the clicks of the back button and of every settings entry to the fragment's onClick.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * One reference per view, so unbind can detach exactly the listeners set here. They are never
   * written to the fragment.
   */
  private View backArrowView;
  private View setGoalView;
  private View webEditorView;
  private View chromeAddonView;
  private View pushNotificationsView;
  private View languagesView;
  private View feedbackView;
  private View deleteAccountView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Since no field is bound, the description names the method in the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClick'");
    backArrowView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted after the first
    // click has run, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and its id selects the branch in onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_set_goal, "method 'onClick'");
    setGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_web_editor, "method 'onClick'");
    webEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_chrome_addon, "method 'onClick'");
    chromeAddonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_push_notifications, "method 'onClick'");
    pushNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_languages, "method 'onClick'");
    languagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_delete_account, "method 'onClick'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no fragment fields to null here, so target is checked and cleared directly,
    // without a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its reference to the fragment. Because of the target check, a
    // second call never reaches these lines.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    setGoalView.setOnClickListener(null);
    setGoalView = null;
    webEditorView.setOnClickListener(null);
    webEditorView = null;
    chromeAddonView.setOnClickListener(null);
    chromeAddonView = null;
    pushNotificationsView.setOnClickListener(null);
    pushNotificationsView = null;
    languagesView.setOnClickListener(null);
    languagesView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
  }
}
