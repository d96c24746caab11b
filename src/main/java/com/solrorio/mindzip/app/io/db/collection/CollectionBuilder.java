/*
 * Converts collections between the REST model (Collection, Thought, LearningObj) and the Realm
 * model (CollectionRealm and its child objects), in both directions. build is the central path. It
 * takes a REST collection and its learning record, and when that record is null it rebuilds one
 * from any CollectionRealm already stored under the same id, so learning id, sort position, status
 * and per-thought repetitions survive a rebuild. The inbox and new-collection entry points first
 * make a REST Collection with a fresh id and the current user as author, then run it through the
 * same build path. generationCollection goes the other way, from a stored CollectionRealm back to
 * a REST Collection. The methods that read Realm open the default instance and close it once their
 * values are copied out.
 */
package com.solrorio.mindzip.app.io.db.collection;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionAuthor;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionPublishInfo;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRating;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionSource;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.MasterSlaveSettings;
import com.solrorio.mindzip.app.io.db.collection.data_base.Slave;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtsBackSide;
import com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.collection.get_my_collection.Result;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.common.Headline;
import com.solrorio.mindzip.app.io.rest.common.PublishInfo;
import com.solrorio.mindzip.app.io.rest.common.Rating;
import com.solrorio.mindzip.app.io.rest.common.Source;
import com.solrorio.mindzip.app.io.rest.common.Thought;
import com.solrorio.mindzip.app.io.rest.common.learning.LearningObj;
import com.solrorio.mindzip.app.io.rest.common.learning.Repetition;
import com.solrorio.mindzip.app.io.rest.common.master_slave.Children;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no fields, so one instance can serve any number of conversions.
 */
public class CollectionBuilder {

    /**
     * Returns a new CollectionRealm built with new; this method does not add it to any Realm. A
     * null learningObj means there is no server learning data, and the stored copy of the
     * collection is consulted instead.
     */
    public CollectionRealm build(@NonNull Collection collection,
            LearningObj learningObj) {

        // With no stored collection of this id, the substitute has only a fresh id, so status and
        // sort position are null. The defaults below then apply: status becomes CURRENT, and for a
        // null topic type the sort position becomes 1000.
        if (learningObj == null) learningObj = generationOldLearningObject(collection.getId());

        CollectionRealm collectionRealm = new CollectionRealm();
        collectionRealm.setId(collection.getId());

        setMasterSlave(collection, collectionRealm);

        collectionRealm.setName(collection.getName());
        collectionRealm.setPicture(collection.getPicture());
        collectionRealm.setCollectionStatus(collection.getStatus());
        // A null or empty status counts as missing and is replaced by Constant.CURRENT.
        collectionRealm.setLearningStatus(learningObj.getStatus() != null
                && learningObj.getStatus().length() != 0 ? learningObj.getStatus() : Constant.CURRENT);

        collectionRealm.setLanguage(collection.getLanguage());
        collectionRealm.setSummary(collection.getSummary());
        collectionRealm.setUpdatedAt(CollectionUtils.convertTimeToLocal(collection.getUpdatedAt()));
        collectionRealm.setCreatedAt(CollectionUtils.convertTimeToLocal(collection.getCreatedAt()));

        collectionRealm.setPublishInfo(generationPublishInfo(collection));

        collectionRealm.setSubscribersNumber(collection.getSubscribersNumber());
        collectionRealm.setRating(createRating(collection));

        collectionRealm.setAuthor(createAuthor(collection));
        collectionRealm.setThoughts(createThoughtList(collection, learningObj));
        collectionRealm.setHeadlines(createHeadlineList(collection));
        collectionRealm.setSources(createSourceList(collection));
        // The back language is read from the publish info rather than from the collection itself,
        // and stays null when there is no publish info.
        collectionRealm.setBackLanguage(collection.getPublishInfo() == null ? null
                : collection.getPublishInfo().getBackLanguage());
        RealmList<String> strings = new RealmList<>();
        strings.addAll(collection.getTags());
        collectionRealm.setTags(strings);
        // Categories are wrapped one by one as RealmString objects. A null or empty category list
        // gives an empty RealmList.
        collectionRealm.setCategories(createList(collection.getCategories()));

        collectionRealm.setLearningId(learningObj.getId());
        // A null topic type is stored as an empty string. generationCollection turns an empty
        // string back into null with TextUtils.isEmpty.
        collectionRealm.setCollectionType(collection.getTopicType() == null ? "" : collection.getTopicType());
        // A stored sort position always wins. Without one, only TUTORIAL collections get -1 and
        // every other type gets 1000. For example, a null topic type fails the first test and
        // gives 1000.
        if (learningObj.getSortPosition() == null) {
            collectionRealm.setSortPosition( collection.getTopicType() == null
                    || !collection.getTopicType().equals(SpecificationConstant.TUTORIAL) ? 1000 : -1);
        } else {
            collectionRealm.setSortPosition(learningObj.getSortPosition());
        }
        return collectionRealm;
    }

    /**
     * Single.just takes a value that is already built, so build runs at once on the calling
     * thread, not when the Single is subscribed.
     */
    public Single<CollectionRealm> buildSingle(@NonNull Collection collection,
            LearningObj learningObj) {
        return Single.just(build(collection,learningObj));
    }

    @NonNull
    private CollectionPublishInfo generationPublishInfo(Collection collection) {
        CollectionPublishInfo collectionPublishInfo = new CollectionPublishInfo();
        if (collection.getPublishInfo() != null) {
            RealmList<String> strings = new RealmList<>();
            // Copies the user ids one at a time into a RealmList, keeping their order and any
            // duplicates.
            for (int i = 0; i < collection.getPublishInfo().getList().size(); i++) {
                strings.add(collection.getPublishInfo().getList().get(i));
            }
            collectionPublishInfo.setUserIds(strings);

            collectionPublishInfo.setPublish(collection.getPublishInfo().isPublished());
            // Invite-only is true only when the destination equals Constant.INVITE_ONLY; a null
            // destination gives false.
            collectionPublishInfo.setInviteOnly(collection.getPublishInfo().getDestination() != null
                    && collection.getPublishInfo().getDestination().equals(Constant.INVITE_ONLY));
            collectionPublishInfo.setNeedReaders(collection.getPublishInfo().isShowReaders());
            collectionPublishInfo.setDraft(collection.getPublishInfo().isDraft());
            collectionPublishInfo.setPublishedAt(
                    CollectionUtils.convertTimeToLocal(collection.getPublishInfo().getPublishedAt()));
        } else {
            collectionPublishInfo.setInviteOnly(false);
            collectionPublishInfo.setPublish(false);
            collectionPublishInfo.setNeedReaders(true);
            collectionPublishInfo.setDraft(false);
            // A publishedAt of 0 marks "never published". generationCollection leaves the REST
            // date unset for that value.
            collectionPublishInfo.setPublishedAt(0L);
            collectionPublishInfo.setUserIds(new RealmList<>());
        }
        return collectionPublishInfo;
    }

    /**
     * Builds the inbox as a fresh local collection. Passing null learning data sends build through
     * the stored-collection lookup with the new id.
     */
    public CollectionRealm buildInboxCollection() {
        return build(generationInboxCollection(), null);
    }

    /**
     * Builds a user-created, unpublished collection authored by the current user, with a new id,
     * so no existing learning state is reused.
     */
    public CollectionRealm buildNewCollection(String collectionName,
            String picture, String summary) {
        return build(generationNewCollection(collectionName, picture, summary), null);
    }

    public CollectionRealm build(Collection collection) {
        return build(collection, null);
    }

    /**
     * Returns an empty list when the result or its list is null. Otherwise it returns one
     * CollectionRealm per collection, in the same order.
     */
    public List<CollectionRealm> buildList(Result collection) {
        List<CollectionRealm> list = new ArrayList<>();
        if (collection == null || collection.getList() == null) {
            return list;
        }
        for (int i = 0; i < collection.getList().size(); i++) {
            // The default is a new LearningObj, not null, so build never falls back to the stored
            // Realm state for list items. Collections with no learning match get whatever defaults
            // LearningObj has.
            LearningObj learningObj = new LearningObj();
            // Scans every learning object without stopping early, so when several share the topic
            // id the last match wins.
            for (LearningObj learningObj1 : collection.getLearning()) {
                if (learningObj1.getTopicId().equals(collection.getList().get(i).getId())) {
                    learningObj = learningObj1;
                }
            }
            list.add(build(collection.getList().get(i), learningObj));
        }
        return list;
    }

    /**
     * Rebuilds a server-style learning record from the stored copy of the collection, looked up by
     * Constant.ID. The result holds only copied values and new Repetition objects, so it stays
     * usable after the Realm is closed.
     */
    private LearningObj generationOldLearningObject(String collectionId) {
        LearningObj oldLearningObject = new LearningObj();
        Realm realm = Realm.getDefaultInstance();
        CollectionRealm collection = realm.where(CollectionRealm.class)
                .equalTo(Constant.ID, collectionId).findFirst();
        if (collection == null) {
            oldLearningObject.setId(CollectionUtils.generationId());
        } else {
            oldLearningObject.setId(collection.getLearningId());
            oldLearningObject.setSortPosition(collection.getSortPosition());
            oldLearningObject.setStatus(collection.getLearningStatus());
            List<Repetition> list = new ArrayList<>();
            // Thoughts without a stored repetition are skipped. Dates go back through
            // convertTimeFromLocal, the reverse of the convertTimeToLocal used when building.
            for (CollectionThought thought : collection.getThoughts()) {
                if (thought.getLearningRepetition() != null) {
                    LearningRepetition learningRepetition = thought.getLearningRepetition();
                    Repetition repetition = new Repetition();
                    repetition.setCount(learningRepetition.getCount())
                            .setFinished(learningRepetition.getFinished())
                            .setHide_until_date(CollectionUtils.convertTimeFromLocal(learningRepetition.getHideUntilDate()))
                            .setHideStatus(learningRepetition.getHideStatus())
                            .setId(learningRepetition.getId())
                            .setLearn_date(CollectionUtils.convertTimeFromLocal(learningRepetition.getLearnDate()))
                            .setLove_count(learningRepetition.getLoveCount())
                            .setThoughtId(learningRepetition.getThoughtId())
                            .setStatus(learningRepetition.getStatus());
                    list.add(repetition);
                }
            }
            oldLearningObject.setRepetitions(list);
        }
        // Close comes after every read, since values from managed Realm objects cannot be read
        // once their Realm instance is closed.
        realm.close();
        return oldLearningObject;
    }

    /**
     * Decides the master/slave settings stored on the CollectionRealm. The same settings object
     * may be set twice, once for the parent id and again after children are added, and that is
     * harmless.
     */
    private void setMasterSlave(@NonNull Collection collection,
            CollectionRealm collectionRealm) {
        MasterSlaveSettings masterSlave = new MasterSlaveSettings();
        // Any non-null parent id makes this collection a slave of that parent.
        if (collection.getParentId() != null) {
            masterSlave.setMaster(false);
            masterSlave.setParentId(collection.getParentId());
            collectionRealm.setMasterSlaveSettings(masterSlave);
        } else {
            masterSlave.setMaster(true);
        }

        // Settings reach the realm object when a parent id is set or there is at least one child.
        // A master with no children gets no settings.
        if (collection.getChildren().size() > 0) {
            RealmList<Slave> slaves = new RealmList<>();
            for (Children children : collection.getChildren()) {
                // Each child keeps only its id and its language code string, not the whole
                // language object.
                slaves.add(new Slave()
                        .setId(children.getId())
                        .setLanguage(children.getLanguage().getCode())
                );
            }
            masterSlave.setList(slaves);
            collectionRealm.setMasterSlaveSettings(masterSlave);
        }
    }

    /**
     * Keeps input order and duplicates. Null and empty inputs both give an empty, non-null
     * RealmList.
     */
    private RealmList<RealmString> createList(List<String> strings) {
        RealmList<RealmString> realmStrings = new RealmList<>();
        if (strings == null || strings.size() == 0) return realmStrings;

        for (String string : strings) {
            realmStrings.add(new RealmString(string));
        }
        return realmStrings;
    }

    /**
     * The inbox gets a fresh id, the MY_INBOX topic type, a localized name and one headline named
     * MY_INBOX with its own fresh id. It has no thoughts, so build gives it an empty thought list.
     */
    private Collection generationInboxCollection() {
        Collection collection = new Collection();
        collection.setId(CollectionUtils.generationId());
        PublishInfo publishInfo = new PublishInfo();
        publishInfo.setPublished(false);
        collection.setPublishInfo(publishInfo);
        collection.setTopicType(Constant.MY_INBOX);
        collection.setName(Utils.getString(R.string.library_tab_inbox));
        // The current time is turned into server form here because build converts updatedAt back
        // with convertTimeToLocal.
        String timeFromLocal = CollectionUtils.convertTimeFromLocal(new Date().getTime());
        collection.setUpdatedAt(timeFromLocal);
        collection.setAuthor(generationAuthor());
        List<Headline> headlines = new ArrayList<>();
        headlines.add(new Headline(CollectionUtils.generationId(), Constant.MY_INBOX));
        collection.setHeadlines(headlines);
        collection.setSubscribersNumber(0);
        return collection;
    }

    /**
     * Like the inbox, but with no topic type or headlines. build therefore stores collection type
     * "" and sort position 1000 for it.
     */
    private Collection generationNewCollection(String collectionName, String picture, String summary) {
        Collection collection = new Collection();
        collection.setId(CollectionUtils.generationId());
        PublishInfo publishInfo = new PublishInfo();
        publishInfo.setPublished(false);
        collection.setPublishInfo(publishInfo);
        collection.setName(collectionName);
        collection.setSummary(summary);
        collection.setPicture(picture);
        String timeFromLocal = CollectionUtils.convertTimeFromLocal(new Date().getTime());
        collection.setUpdatedAt(timeFromLocal);
        collection.setSubscribersNumber(0);
        collection.setAuthor(generationAuthor());
        return collection;
    }

    /**
     * Returns an empty Author when no current user is found. Otherwise the id and names are copied
     * out before the Realm is closed.
     */
    private Author generationAuthor() {
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        Author author = new Author();
        if (user == null) {
            realm.close();
            return author;
        }
        author.setId(user.getId());
        author.setFirstName(user.getFirstName());
        author.setLastName(user.getLastName());
        author.setUserName(user.getUserName());
        realm.close();
        return author;
    }

    /**
     * Keeps source order. A source is fully built before its type is checked, and only sources
     * with a non-null type are added.
     */
    private RealmList<CollectionSource> createSourceList(Collection collection) {
        RealmList<CollectionSource> realmList = new RealmList<>();
        if (collection.getSources() == null || collection.getSources().size() == 0) {
            return realmList;
        }
        for (Source source : collection.getSources()) {
            CollectionSource collectionSource = new CollectionSource();
            collectionSource.setId(source.getId());
            collectionSource.setLink(source.getLink());
            collectionSource.setTitle(source.getTitle());
            collectionSource.setType(source.getType());
            collectionSource.setDescription(source.getDescription());
            collectionSource.setPicture(source.getPicture());
            if (collectionSource.getType() == null) continue;
            realmList.add(collectionSource);
        }
        return realmList;
    }

    /**
     * Stamps each headline with the owning collection's id so that headlines can be matched to
     * their collection.
     */
    private RealmList<CollectionHeadline> createHeadlineList(Collection collection) {
        RealmList<CollectionHeadline> list = new RealmList<>();
        if (collection.getHeadlines() == null || collection.getHeadlines().size() == 0) {
            return list;
        }

        for (Headline headline : collection.getHeadlines()) {
            CollectionHeadline collectionHeadline = new CollectionHeadline();
            collectionHeadline.setId(headline.getId());
            collectionHeadline.setCollectionId(collection.getId());
            collectionHeadline.setName(headline.getName());
            list.add(collectionHeadline);
        }
        return list;
    }

    /**
     * A missing rating becomes all zeros instead of null, so a CollectionRealm built here always
     * has a rating object.
     */
    private CollectionRating createRating(Collection collection) {
        Rating rating = collection.getRating();
        CollectionRating collectionRating = new CollectionRating();
        if (rating == null) {
            collectionRating.setParticipants(0);
            collectionRating.setLoved(0);
            collectionRating.setLiked(0.0);
            collectionRating.setHidden(0.0);
            collectionRating.setRating(0.0);
        } else {
            collectionRating.setParticipants(rating.getParticipants());
            collectionRating.setLoved(rating.getLoved());
            collectionRating.setLiked(rating.getLiked());
            collectionRating.setHidden(rating.getHidden());
            collectionRating.setRating(rating.getRating());
        }
        return collectionRating;
    }

    /**
     * Unlike the rating, a missing author stays null, which is why generationCollection checks
     * getAuthor() before copying it.
     */
    private CollectionAuthor createAuthor(Collection collection) {
        Author author = collection.getAuthor();
        if (author == null) return null;
        CollectionAuthor collectionAuthor = new CollectionAuthor();
        collectionAuthor.setId(author.getId());
        collectionAuthor.setUserName(author.getUserName());
        collectionAuthor.setLastName(author.getLastName());
        collectionAuthor.setFirstName(author.getFirstName());
        return collectionAuthor;
    }

    /**
     * Copies collection-level values (id, name, icon, author name, learning id, tutorial flag)
     * onto every thought, so a thought can be shown without loading its collection. Null loved,
     * liked and hided counts become 0.
     */
    private RealmList<CollectionThought> createThoughtList(Collection collection,
            LearningObj learningObj) {
        RealmList<CollectionThought> list = new RealmList<>();
        if (collection.getThoughts() == null || collection.getThoughts().size() == 0) {
            return list;
        }

        for (Thought thought : collection.getThoughts()) {

            CollectionThought collectionThought = new CollectionThought();
            collectionThought.setId(thought.getId());
            collectionThought.setName(thought.getName());
            collectionThought.setAuthor(thought.getAuthor());
            collectionThought.setLoved(thought.getLoved() == null ? 0
                    : thought.getLoved());
            collectionThought.setLiked(thought.getLiked() == null ? 0
                    : thought.getLiked());
            // The REST picture is stored as the thought's gif animation, with null replaced by an
            // empty string.
            collectionThought.setGifAnimation(thought.getPicture() == null ? ""
                    : thought.getPicture());
            collectionThought.setHided(thought.getHided() == null ? 0
                    : thought.getHided());
            collectionThought.setHeadlineId(thought.getHeadlineId());

            collectionThought.setCollectionId(collection.getId());
            collectionThought.setSource(getThoughtsSource(thought));
            collectionThought.setCollectionName(collection.getName());
            collectionThought.setTutorial(collection.getTopicType() != null
                    && collection.getTopicType().equals(SpecificationConstant.TUTORIAL));
            collectionThought.setCollectionIcon(collection.getPicture());
            collectionThought.setCollectionAuthorName(CollectionUtils.getName(collection));
            collectionThought.setCollectionLearningId(learningObj.getId());
            // A back side is stored only if its name or its picture is non-empty.
            // TextUtils.isEmpty treats null and "" the same, so a back side with both empty is
            // dropped.
            if (thought.getBackSide() != null &&
                    (!TextUtils.isEmpty(thought.getBackSide().getName()) ||
                            !TextUtils.isEmpty(thought.getBackSide().getPicture()))) {
                ThoughtsBackSide backSide = new ThoughtsBackSide();
                backSide.setName(thought.getBackSide().getName());
                backSide.setPicture(thought.getBackSide().getPicture());
                collectionThought.setBackSide(backSide);
            }

            // The first headline whose id matches sets the headline name. With no match the name
            // is left unset, though the headline id was already copied.
            for (int i = 0; i < collection.getHeadlines().size(); i++) {
                if (thought.getHeadlineId().equals(collection.getHeadlines().get(i).getId())) {
                    collectionThought.setHeadlineName(collection.getHeadlines().get(i).getName());
                    break;
                }
            }
            // Every thought gets a LearningRepetition: the matching one from learningObj if there
            // is one, otherwise a new zeroed one for this thought id.
            collectionThought.setLearningRepetition
                    (generationLearningRepetition(thought.getId(), getRepetition(thought.getId(), learningObj)));
            RealmList<String> tags = new RealmList<>();
            tags.addAll(thought.getTags());
            collectionThought.setTags(tags);
            list.add(collectionThought);
        }
        return list;
    }

    /**
     * Only the first entry of the source array is used. A null or empty array gives no thought
     * source.
     */
    private ThoughtSource getThoughtsSource(Thought thought) {
        if (thought.getSource() == null || thought.getSource().length <= 0) {
            return null;
        }
        ThoughtSource thoughtSource = new ThoughtSource();
        thoughtSource.setId(thought.getSource()[0].getId());
        thoughtSource.setLink(thought.getSource()[0].getLink());
        thoughtSource.setTitle(thought.getSource()[0].getTitle());
        thoughtSource.setDescription(thought.getSource()[0].getDescription());
        // picture2 is used only when picture is null or empty.
        thoughtSource.setPicture(TextUtils.isEmpty(thought.getSource()[0].getPicture()) ?
                thought.getSource()[0].getPicture2() : thought.getSource()[0].getPicture());
        thoughtSource.setType(thought.getSource()[0].getType());
        thoughtSource.setThoughtsId(thought.getSource()[0].getThoughtId());
        thoughtSource.setCollectionId(thought.getSource()[0].getCollectionId());
        return thoughtSource;
    }

    /**
     * Returns the first repetition whose thought id equals the given one. Calling equals on
     * thoughtId means a repetition with a null thought id never matches.
     */
    private Repetition getRepetition(String thoughtId, LearningObj learningObj) {
        if (learningObj == null || learningObj.getRepetitions() == null
                || learningObj.getRepetitions().size() == 0) return null;

        for (Repetition repetition : learningObj.getRepetitions()) {
            if (thoughtId.equals(repetition.getThoughtId())) {
                return repetition;
            }
        }
        return null;
    }

    /**
     * With a repetition, dates are converted to local time and null numbers and flags become 0 or
     * false. The only caller passes a repetition already matched by a non-null thought id, so the
     * "" fallback does not apply there. Without one, a fresh id is paired with this thought id and
     * every counter, date and flag starts at zero or false.
     */
    private LearningRepetition generationLearningRepetition(String thoughtsId, Repetition rep) {
        LearningRepetition repetition = new LearningRepetition();
        if (rep != null) {
            repetition.setId(rep.getId());
            repetition.setThoughtId(rep.getThoughtId() == null ? "" : rep.getThoughtId());
            repetition.setLearnDate(CollectionUtils.convertTimeToLocal(rep.getLearn_date()));
            repetition.setHideUntilDate(CollectionUtils.convertTimeToLocal(rep.getHide_until_date()));
            repetition.setCount(rep.getCount() == null ? 0 : rep.getCount());
            repetition.setHideStatus(rep.getHideStatus() == null ? 0 : rep.getHideStatus());
            repetition.setStatus(rep.getStatus() == null ? 0 : rep.getStatus());
            repetition.setFinished(rep.getFinished() == null ? false : rep.getFinished());
            repetition.setLoveCount(rep.getLove_count() == null ? 0 : rep.getLove_count());
        } else {
            repetition.setId(CollectionUtils.generationId());
            repetition.setThoughtId(thoughtsId);
            repetition.setLearnDate(0L);
            repetition.setHideUntilDate(0L);
            repetition.setCount(0);
            repetition.setFinished(false);
            repetition.setHideStatus(0);
            repetition.setStatus(0);
            repetition.setLoveCount(0);
        }
        return repetition;
    }

    /**
     * Rebuilds a REST Collection from a stored one. Only the fields set here come back: sources,
     * categories, rating, subscriber count and the created/updated times are not restored. Tags
     * and publish user ids are passed on as the stored lists themselves.
     */
    public Collection generationCollection(CollectionRealm collectionRealm) {
        Collection collection = new Collection();
        collection.setId(collectionRealm.getId());
        collection.setName(collectionRealm.getName());
        collection.setSummary(collectionRealm.getSummary());
        collection.setPicture(collectionRealm.getPicture());
        collection.setStatus(collectionRealm.getCollectionStatus());
        // Reverses the empty-string storage of a missing topic type, so "" becomes null again.
        collection.setTopicType(TextUtils.isEmpty(collectionRealm.getCollectionType()) ? null
                : collectionRealm.getCollectionType());
        collection.setTags(collectionRealm.getTags());
        collection.setLanguage(collectionRealm.getLanguage());

        setMasterSlaveSettings(collection, collectionRealm);

        PublishInfo publishInfo = new PublishInfo();
        publishInfo.setPublished(collectionRealm.getPublishInfo().isPublish());
        publishInfo.setDraft(collectionRealm.getPublishInfo().isDraft());
        publishInfo.setBackLanguage(collectionRealm.getBackLanguage());
        // A destination is written only for invite-only collections. Otherwise it is left unset.
        if (collectionRealm.getPublishInfo().isInviteOnly()) {
            publishInfo.setDestination(Constant.INVITE_ONLY);
        }
        // publishedAt 0 is the stored marker for "never published", so no date is sent for it.
        if (collectionRealm.getPublishInfo().getPublishedAt() != 0) {
            String timeFromLocal = CollectionUtils.convertTimeFromLocal(collectionRealm.getPublishInfo().getPublishedAt());
            publishInfo.setPublishedAt(timeFromLocal);
        }

        publishInfo.setShowReaders(collectionRealm.getPublishInfo().isNeedReaders());
        publishInfo.setList(collectionRealm.getPublishInfo().getUserIds());
        collection.setPublishInfo(publishInfo);

        List<Headline> headlines = new ArrayList<>();
        for (CollectionHeadline headline : collectionRealm.getHeadlines()) {
            headlines.add(new Headline(headline.getId(), headline.getName()));
        }
        collection.setHeadlines(headlines);

        if (collectionRealm.getAuthor() != null) {
            Author author = new Author();
            author.setId(collectionRealm.getAuthor().getId());
            author.setFirstName(collectionRealm.getAuthor().getFirstName());
            author.setLastName(collectionRealm.getAuthor().getLastName());
            author.setUserName(collectionRealm.getAuthor().getUserName());
            collection.setAuthor(author);
        }

        List<Thought> thoughts = new ArrayList<>();
        for (CollectionThought thought : collectionRealm.getThoughts()) {
            // Each stored thought is converted by Thought's own constructor, not field by field
            // here.
            thoughts.add(new Thought(thought));
        }

        collection.setThoughts(thoughts);

        return collection;
    }

    /**
     * Does nothing when no settings were stored, which build does for a master with no children.
     * The parent id is copied even when null, and the children list is replaced only when the
     * stored list is non-null.
     */
    private void setMasterSlaveSettings(Collection collection,
            CollectionRealm collectionRealm) {
        if (collectionRealm.getMasterSlaveSettings() != null) {
            collection.setParentId(collectionRealm.getMasterSlaveSettings().getParentId());
            List<Children> childrens = new ArrayList<>();
            if (collectionRealm.getMasterSlaveSettings().getList() != null) {
                for (int i = 0; i < collectionRealm.getMasterSlaveSettings().getList().size(); i++) {
                    Children children = new Children(collectionRealm.getMasterSlaveSettings()
                            .getList().get(i).getId(),
                            collectionRealm.getMasterSlaveSettings().getList().get(i).getLanguage()
                    );
                    childrens.add(children);
                }
                collection.setChildren(childrens);
            }
        }
    }

}
