/*
 * Turns a collection thought into a new temporary thought for editing, or makes an empty one with
 * a fresh id when there is none. Fields are copied one by one, and the tags, source and back side
 * go into new objects so the result shares none of them with its input.
 */
package com.solrorio.mindzip.app.io.db.create_thought;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtsBackSide;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;

import io.realm.RealmList;

public class TemporaryThoughtBuilder {

    public TemporaryThought build(CollectionThought ct) {
        TemporaryThought tt = new TemporaryThought();
        // With no input only the id is set; body, author, tags and the rest keep their defaults
        // and the save flag stays false.
        if (ct == null) {
            tt.setId(CollectionUtils.generationId());
            return tt;
        }

        tt.setId(ct.getId());
        tt.setBody(ct.getName());
        tt.setAuthor(ct.getAuthor());
        // Tags are copied into a fresh list, so editing the temporary thought's tags leaves the
        // collection thought's list unchanged.
        RealmList<String> tags = new RealmList<>();
        for (int i = 0; i < ct.getTags().size(); i++) {
            tags.add(ct.getTags().get(i));
        }

        tt.setTags(tags);

        // Only the link, id and type are copied; the source's title, description, picture and ids
        // stay null.
        if (ct.getSource() != null) {
            TemporarySource temporarySource = new TemporarySource();
            temporarySource.setLink(ct.getSource().getLink());
            temporarySource.setId(ct.getSource().getId());
            temporarySource.setType(ct.getSource().getType());
            tt.setSource(temporarySource);
        }

        if (ct.getBackSide() != null) {
            ThoughtsBackSide tbs = new ThoughtsBackSide();
            tbs.setPicture(ct.getBackSide().getPicture());
            tbs.setName(ct.getBackSide().getName());
            tt.setBackSide(tbs);
        }

        tt.setHeadlineId(ct.getHeadlineId());
        tt.setSave(true);
        tt.setCollectionId(ct.getCollectionId());
        // The collection thought's gif animation becomes this thought's picture.
        tt.setPicture(ct.getGifAnimation());
        return tt;
    }


}
