/*
 * Holds a collection's publication state: flags for published, draft, needing readers and
 * invite-only, a list of user ids, and a publishedAt long. There is no primary key, so the
 * repository inserts a new copy on add and builds a new object on every update. Every setter
 * returns this for chaining.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CollectionPublishInfo extends RealmObject {
    private boolean publish;
    private boolean draft;
    private boolean needReaders;
    /**
     * A RealmList, so on a managed object the ids are stored as a list column of strings; it stays
     * null until set.
     */
    private RealmList<String> userIds;
    private boolean inviteOnly;
    private long publishedAt;

    public boolean isPublish() {
        return publish;
    }

    public CollectionPublishInfo setPublish(boolean publish) {
        this.publish = publish;
        return this;
    }

    public RealmList<String> getUserIds() {
        return userIds;
    }

    public CollectionPublishInfo setUserIds(RealmList<String> userIds) {
        this.userIds = userIds;
        return this;
    }

    public boolean isInviteOnly() {
        return inviteOnly;
    }

    public CollectionPublishInfo setInviteOnly(boolean inviteOnly) {
        this.inviteOnly = inviteOnly;
        return this;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public CollectionPublishInfo setPublishedAt(long publishedAt) {
        this.publishedAt = publishedAt;
        return this;
    }

    public boolean isNeedReaders() {
        return needReaders;
    }

    public CollectionPublishInfo setNeedReaders(boolean needReaders) {
        this.needReaders = needReaders;
        return this;
    }

    public boolean isDraft() {
        return draft;
    }

    public CollectionPublishInfo setDraft(boolean draft) {
        this.draft = draft;
        return this;
    }
}
