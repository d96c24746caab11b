/*
 * Rules about a thought's source: whether the thought may be edited, and whether a source is
 * already in a list.
 */
package com.solrorio.mindzip.app.io.helper;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;

import java.util.List;

public class ThoughtUtils {

    public static boolean canEdit(CollectionThought collectionThought) {
        // Editable unless the source type is exactly "topic"; a null source or type counts as
        // editable.
        return collectionThought.getSource() == null || collectionThought.getSource().getType() == null || !collectionThought.getSource().getType().equals("topic");
    }

    public static boolean hasIn(List<ThoughtSource> sourceList, ThoughtSource ts1) {
        // Leans toward true. A null ts1, a null or untyped entry, or any exception such as from a
        // null list or link all count as present. Otherwise an entry matches on type plus link for
        // "link", or plus collectionId for "topic".
        try {
            if (ts1 == null || ts1.getType() == null) {
                return true;
            }
            for (ThoughtSource ts2 : sourceList) {
                if (ts2 == null || ts2.getType() == null) {
                    return true;
                }

                if (ts2.getType().equals(ts1.getType())) {
                    if (ts1.getType().equals("link") && ts2.getLink().equals(ts1.getLink())) {
                        return true;
                    }
                    if (ts1.getType().equals("topic") && ts2.getCollectionId().equals(ts1.getCollectionId())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception ex) {
            return true;
        }
    }
}
