/*
 * Connects the fragment to its inflated layout. The constructor finds four views by id, writes
 * them into the fragment's fields, and gives three of them debounced click listeners that all call
 * the fragment's onClick. unbind undoes both steps and may be called only once per binding.
 */
package com.solrorio.mindzip.app.ui.publish.publish_confirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

public class PublishConfirmationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PublishConfirmationFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View viewWebsiteLink;
    private View viewDone;
    private View viewOtherShare;

    @UiThread
    public PublishConfirmationFragment_ViewBinding(final PublishConfirmationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in that error using the quoted description.
        target.collectionPicture = Utils.findRequiredViewAsType(source, R.id.iv_publish_congrat_collection_picture, "field 'collectionPicture'", ImageView.class);
        target.collectionName = Utils.findRequiredViewAsType(source, R.id.tv_publish_congrat_collection_name, "field 'collectionName'", TextView.class);
        target.tagBuilder = Utils.findRequiredViewAsType(source, R.id.tb_publish_congrat_tags, "field 'tagBuilder'", TagBuilder.class);
        // The link view is both a field and a click target, so it is found once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_publish_congrat_website_link, "field 'linkToWebSite' and method 'onClick'");
        target.linkToWebSite = Utils.castView(view, R.id.tv_publish_congrat_website_link, "field 'linkToWebSite'", TextView.class);
        viewWebsiteLink = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish_congrat_done, "method 'onClick'");
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish_congrat_other_share, "method 'onClick'");
        viewOtherShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishConfirmationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before the listeners are detached, and the fragment must not touch
        // these views after unbind.
        target.collectionPicture = null;
        target.collectionName = null;
        target.tagBuilder = null;
        target.linkToWebSite = null;

        viewWebsiteLink.setOnClickListener(null);
        viewWebsiteLink = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
        viewOtherShare.setOnClickListener(null);
        viewOtherShare = null;
    }
}
