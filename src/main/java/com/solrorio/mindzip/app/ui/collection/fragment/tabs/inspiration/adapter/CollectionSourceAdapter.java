/*
 * Builds one view holder per row kind from the view type, which is the TYPE ordinal that
 * CollectionSourceItem reports. The header and footer holders bind plain text. The source holder
 * binds a ThoughtSource and sends its clicks through the router that the adapter was given.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseRecyclerAdapter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;

import java.util.List;

/**
 * Inspiration tab list: group headers, one row per source and the footer that leads back to the
 * overview tab. A link or book row opens its link, a collection row opens that collection.
 */
public class CollectionSourceAdapter extends BaseRecyclerAdapter<CollectionSourceItem> {

    /**
     * May be null, in which case source rows ignore taps.
     */
    private MainRouter router;

    /**
     * The router is handed to every SourceHolder created here; the header and footer holders never
     * use it.
     */
    public CollectionSourceAdapter(List<CollectionSourceItem> list, MainRouter router) {
        super(list);
        this.router = router;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // values()[viewType] turns the ordinal back into a TYPE, e.g. 3 gives ITEM_LINK. A view
        // type outside the enum's range throws ArrayIndexOutOfBoundsException.
        switch (CollectionSourceItem.TYPE.values()[viewType]) {
            case HEADER:
                return new HeaderHolder(parent);
            case FOOTER:
                return new FooterHolder(parent);
            // ITEM_BOOK, ITEM_COLLECTION and ITEM_LINK all share the source holder, which branches
            // on the source's own type string instead.
            default:
                return new SourceHolder(parent, router);
        }
    }

    static class HeaderHolder extends BaseViewHolder<String> {
        private TextView title;

        HeaderHolder(ViewGroup parent) {
            super(parent, R.layout.item_collection_source_header);
            title = itemView.findViewById(R.id.title);
        }

        @Override
        protected void bindData(String data) {
            title.setText(data);
        }
    }

    static class FooterHolder extends BaseViewHolder<String> {
        private TextView footer;

        FooterHolder(ViewGroup parent) {
            super(parent, R.layout.item_collection_footer);
            footer = itemView.findViewById(R.id.footer);
        }

        @Override
        protected void bindData(String data) {
            footer.setText(data);
            // The listener is set on each bind, so a recycled footer keeps exactly one listener.
            footer.setOnClickListener(v -> Utils.setTabInFocusList(0));
        }
    }

    static class SourceHolder extends BaseViewHolder<ThoughtSource> {
        private ImageView image;
        private TextView title;
        private TextView description;
        private MainRouter router;

        SourceHolder(ViewGroup parent, MainRouter router) {
            super(parent, R.layout.item_collection_source);
            this.router = router;
            image = itemView.findViewById(R.id.source_image);
            title = itemView.findViewById(R.id.source_title);
            description = itemView.findViewById(R.id.source_description);
        }

        @Override
        protected void bindData(ThoughtSource source) {
            title.setText(source.getTitle());
            // A link row without a description shows its address instead.
            String text = !TextUtils.isEmpty(source.getDescription()) ? source.getDescription() : source.getLink();
            description.setText(text);
            // Hides the line when the description and the link are both empty or null.
            description.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            // An empty or null picture falls back to the placeholder drawable, set directly
            // without Glide.
            if (TextUtils.isEmpty(source.getPicture())) {
                image.setImageResource(R.drawable.holder_collection);
            } else {
                Glide.with(getContext()).load(source.getPicture()).centerCrop().into(image);
            }
            itemClick(() -> {
                if (router == null) return;
                // Only a source typed "topic" opens a collection, and only when it has a non-empty
                // collection id. Otherwise the tap does nothing.
                if ("topic".equals(source.getType())) {
                    if (!TextUtils.isEmpty(source.getCollectionId()))
                        router.getNavigator().replaceFragment(CollectionFragment.newInstance(source.getCollectionId()));
                } else if (!TextUtils.isEmpty(source.getLink())) {
                    // Any other source type with a non-empty link opens it; with no link the tap
                    // does nothing.
                    router.showLink(source.getLink());
                }
            });
        }
    }
}
