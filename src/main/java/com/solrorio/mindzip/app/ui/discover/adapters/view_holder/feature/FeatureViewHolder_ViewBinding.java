/*
 * Connects the eight view fields of FeatureViewHolder to its card layout and routes clicks on the
 * author's name, the action button and the background to its onClick. Each lookup throws when the
 * id is missing or the view has the wrong class. For the three clickable views, the view is also
 * kept in a field of this class so unbind can remove its listener. unbind then nulls every holder
 * field and every listener reference.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.feature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class FeatureViewHolder_ViewBinding implements Unbinder {
    private FeatureViewHolder target;

    private View view2131231249;

    private View view2131231726;

    private View view2131231728;

    @UiThread
    public FeatureViewHolder_ViewBinding(final FeatureViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvFeatured = Utils.findRequiredViewAsType(source, R.id.tv_discover_feature_featured, "field 'tvFeatured'", TextView.class);
        target.tvBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_feature_big_title, "field 'tvBigTitle'", TextView.class);
        target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_feature_middle_title, "field 'tvMiddleTitle'", TextView.class);
        // findRequiredView followed by castView is used where one view is both a field and a click
        // source, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_discover_feature_user_name, "field 'tvUserName' and method 'onClick'");
        target.tvUserName = Utils.castView(view, R.id.tv_discover_feature_user_name, "field 'tvUserName'", TextView.class);
        view2131231728 = view;
        // DebouncingOnClickListener ignores clicks on any bound view until the previous click has
        // finished posting, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_discover_feature_get, "field 'tvGet' and method 'onClick'");
        target.tvGet = Utils.castView(view, R.id.tv_discover_feature_get, "field 'tvGet'", TextView.class);
        view2131231726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_discover_feature_avatar, "field 'ivUserAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_discover_feature_backgroung, "field 'ivRootBackground' and method 'onClick'");
        target.ivRootBackground = Utils.castView(view, R.id.iv_discover_feature_backgroung, "field 'ivRootBackground'", ImageView.class);
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_discover_progress_bar, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeatureViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled first, so a repeated unbind throws instead of touching fields that are
        // already cleared.
        this.target = null;

        target.tvFeatured = null;
        target.tvBigTitle = null;
        target.tvMiddleTitle = null;
        target.tvUserName = null;
        target.tvGet = null;
        target.ivUserAvatar = null;
        target.ivRootBackground = null;
        target.pbProgress = null;

        // The listeners are removed through this class's own fields, because the holder's fields
        // were already nulled above.
        view2131231728.setOnClickListener(null);
        view2131231728 = null;
        view2131231726.setOnClickListener(null);
        view2131231726 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
    }
}
