/*
 * Turns a collection's thoughts into a grouped list of sources for the inspiration tab. It gathers
 * sources by id and drops any further duplicates that ThoughtUtils.hasIn reports. It then sorts
 * them so that types in the same group sit next to each other. Finally it walks the sorted list,
 * inserting a header before the first item of each group (links, books, collections), and appends
 * a footer. Every path ends by sending the list through the view state's setAdapter.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;
import com.solrorio.mindzip.app.io.helper.ThoughtUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.RecyclerBaseView;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration.adapter.CollectionSourceItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectViewState
public class CollectionSourcePresenter extends BasePresenter<RecyclerBaseView<CollectionSourceItem>> {

    public void generationSourceList(CollectionRealm collection) {
        List<CollectionSourceItem> result = new ArrayList<>();
        // With no thoughts, an empty list is sent, with no footer.
        if (collection == null || collection.getThoughts() == null
                || collection.getThoughts().size() == 0) {
            getViewState().setAdapter(result);
            return;
        }
        // Keyed by source id, so a later thought with the same id replaces the earlier one;
        // values() comes out in no set order until the sort.
        Map<String, ThoughtSource> map = new HashMap();
        for (CollectionThought thought : collection.getThoughts()) {
            if (thought.getSource() != null)
                map.put(thought.getSource().getId(), thought.getSource());
        }

        List<ThoughtSource> list = new ArrayList<>();
        list.addAll(map.values());
        // A second pass removes sources with different ids that ThoughtUtils.hasIn still treats as
        // already present.
        ArrayList<ThoughtSource> noReplay = new ArrayList<>();
        for (ThoughtSource source : list) {
            if (!ThoughtUtils.hasIn(noReplay, source))
                noReplay.add(source);
        }
        // Groups become contiguous, but their order follows the hash values rather than a fixed
        // sequence; Collections.sort is stable, so ties keep their relative order.
        Collections.sort(noReplay, (source, source1)
                -> groupKey(source.getType())
                - groupKey(source1.getType()));
        // Each flag goes from 0 to 1 when its header is added, so every header appears at most
        // once; this depends on the sort making each group contiguous.
        int videoHeder = 0, bookHeder = 0, linkHeder = 0;
        for (int i = 0; i < noReplay.size(); i++) {
            // A null type becomes "", which matches no case, so that source is skipped. Unknown
            // types are skipped the same way, with no header.
            String type = noReplay.get(i).getType() == null ? ""
                    : noReplay.get(i).getType();
            CollectionSourceItem.TYPE itemType = null;
            switch (type) {
                case "book":
                    itemType = CollectionSourceItem.TYPE.ITEM_BOOK;
                    break;
                case "topic":
                    itemType = CollectionSourceItem.TYPE.ITEM_COLLECTION;
                    break;
                case "link":
                case "video":
                    itemType = CollectionSourceItem.TYPE.ITEM_LINK;
                    break;
            }

            if (itemType == null)
                continue;
            // For example, types video, link and book give a links header, the video and link
            // items, a books header and the book item, with the two groups in hash order.
            if (itemType == CollectionSourceItem.TYPE.ITEM_LINK && linkHeder == 0) {
                result.add(new CollectionSourceItem(CollectionSourceItem.TYPE.HEADER, Utils.getString(R.string.common_links)));
                linkHeder = 1;
            }
            if (itemType == CollectionSourceItem.TYPE.ITEM_BOOK && bookHeder == 0) {
                result.add(new CollectionSourceItem(CollectionSourceItem.TYPE.HEADER, Utils.getString(R.string.common_books)));
                bookHeder = 1;
            }
            if (itemType == CollectionSourceItem.TYPE.ITEM_COLLECTION && videoHeder == 0) {
                result.add(new CollectionSourceItem(CollectionSourceItem.TYPE.HEADER, Utils.getString(R.string.common_collections)));
                videoHeder = 1;
            }

            result.add(new CollectionSourceItem(itemType, noReplay.get(i)));
        }
        // The footer is added whenever there was at least one thought, even if every source was
        // skipped and it ends up alone.
        result.add(new CollectionSourceItem(CollectionSourceItem.TYPE.FOOTER, Utils.getString(R.string.collection_viewOverview)));
        getViewState().setAdapter(result);
    }

    // Videos are shown in the links group, so they sort with the same key as links.
    private static int groupKey(String type) {
        // Null types get key 0; the loop skips them later anyway.
        if (type == null)
            return 0;
        return ("video".equals(type) ? "link" : type).hashCode();
    }
}
