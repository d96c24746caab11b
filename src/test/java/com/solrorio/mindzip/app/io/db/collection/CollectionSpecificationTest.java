/*
 * Stores seven collections through CollectionBuilder and CollectionRepository, varying the author,
 * publish flag, learning status, translation parent, topic type and archived status. It then
 * checks which ids each library specification selects. The current user is stored first as "me",
 * so collections authored by "me" count as the user's own. Results are compared as sorted sets of
 * ids, so order and duplicates do not matter.
 */
package com.solrorio.mindzip.app.io.db.collection;

import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionAllSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByTypeSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCompleteSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCreateSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionDraftSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionPublishSpecification;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.common.PublishInfo;
import com.solrorio.mindzip.app.io.rest.common.learning.LearningObj;
import com.solrorio.mindzip.app.io.rest.common.master_slave.Children;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;

/** The rules behind the library's tab counts, over collections built and stored as the app does. */
public class CollectionSpecificationTest extends AppTestCase {

    /**
     * Opened before each test and closed after it, and shared by the setup and every query.
     */
    private Realm realm;

    @Before
    public void storeCollections() {
        realm = Realm.getDefaultInstance();
        UserRealmObject me = new UserRealmObject();
        me.setId("me");
        me.setToken("token");
        // The current user must exist before the builds and queries below run.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(me));

        CollectionRepository repository = new CollectionRepository(realm);
        CollectionBuilder builder = new CollectionBuilder();
        // Own, current and unpublished, so both the current tab and the draft tab take it.
        repository.add(builder.build(collection("draft", "me"), learning(Constant.CURRENT)));
        repository.add(builder.build(collection("published", "me")
                .setPublishInfo(new PublishInfo().setPublished(true)), learning(Constant.CURRENT)));
        // Finished and by another author, so the complete tab and the all specification take it,
        // but the own-collections one does not.
        repository.add(builder.build(collection("finished", "other"), learning(Constant.FINISHED)));
        // translations: a parent id (kept by the builder with the children list)
        repository.add(builder.build(translation("myTranslation", "me"), learning(Constant.CURRENT)));
        // Translations stay out of the current tab even when current and own, as myTranslation
        // shows, while the finished one still counts as complete.
        repository.add(builder.build(translation("otherTranslation", "other"), learning(Constant.FINISHED)));
        // An inbox topic: own and current, yet outside the current tab, and the only match of the
        // MY_INBOX type specification.
        repository.add(builder.build(collection("inbox", "me").setTopicType(Constant.MY_INBOX),
                learning(Constant.CURRENT)));
        // The archived status removes it from every specification checked here, even a lookup by
        // its own id.
        repository.add(builder.build(collection("archived", "me").setStatus("archived"),
                learning(Constant.CURRENT)));
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    @Test
    public void libraryTabsTakeTheirCollections() {
        assertEquals(ids("draft", "published"), ids(new CollectionCurrentSpecification()));
        assertEquals(ids("draft"), ids(new CollectionDraftSpecification()));
        assertEquals(ids("published"), ids(new CollectionPublishSpecification()));
        assertEquals(ids("finished", "otherTranslation"), ids(new CollectionCompleteSpecification()));
    }

    @Test
    public void ownTypedAndByIdLeaveArchived() {
        assertEquals(ids("draft", "published", "myTranslation", "inbox"),
                ids(new CollectionCreateSpecification()));
        // Every stored collection except the archived one, from any author.
        assertEquals(ids("draft", "published", "finished", "myTranslation", "otherTranslation", "inbox"),
                ids(new CollectionAllSpecification()));
        assertEquals(ids("inbox"), ids(new CollectionByTypeSpecification(Constant.MY_INBOX)));
        assertEquals(ids("draft"), ids(new CollectionByIdSpecification("draft")));
        // An empty set, because the archived collection is not found even by its id.
        assertEquals(ids(), ids(new CollectionByIdSpecification("archived")));
    }

    private Collection collection(String id, String authorId) {
        return new Collection().setId(id).setName(id).setAuthor(new Author().setId(authorId));
    }

    private Collection translation(String id, String authorId) {
        // Both translations name draft as their parent, so they differ only by author and learning
        // status.
        return collection(id, authorId).setParentId("draft")
                .setChildren(Collections.singletonList(new Children("draft", "en")));
    }

    private LearningObj learning(String status) {
        return new LearningObj().setStatus(status);
    }

    /**
     * The overload for expected ids, where TreeSet makes equality ignore order.
     */
    private Set<String> ids(String... ids) {
        Set<String> set = new TreeSet<>();
        Collections.addAll(set, ids);
        return set;
    }

    /**
     * Runs the specification's query on the shared realm and collects the ids of all matches.
     */
    private Set<String> ids(Specification<CollectionRealm> specification) {
        Set<String> set = new TreeSet<>();
        for (CollectionRealm c : specification.get(realm).findAll()) set.add(c.getId());
        return set;
    }
}
