/*
 * Shows one search result as a preview image. On click, it returns the larger image URL as the
 * hosting activity's result and closes that activity.
 */
package com.solrorio.mindzip.app.ui.create.get_image;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.rest.other.get_image.Hit;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class GetImageViewHolder extends BaseViewHolder<Hit> {
    @BindView(R.id.icon)
    ImageView icon;
    private FragmentActivity fragmentActivity;

    public GetImageViewHolder(ViewGroup parent, FragmentActivity fragmentActivity) {
        super(parent, R.layout.item_get_image);
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    protected void bindData(Hit obj) {
        // The grid loads the small preview URL, with a placeholder shown while it loads, whereas
        // the click result carries the web-format URL.
        Glide.with(getContext())
                .load(obj.getPreviewURL())
                .placeholder(R.drawable.holder_collection)
                .into(icon);
        itemClick(() -> {
            Intent intent = new Intent();
            intent.putExtra(Constant.URL, obj.getWebformatURL());
            // The result is set before finish, so the calling screen receives RESULT_OK with the
            // URL stored under Constant.URL.
            fragmentActivity.setResult(FragmentActivity.RESULT_OK, intent);
            fragmentActivity.finish();
        });
    }
}
