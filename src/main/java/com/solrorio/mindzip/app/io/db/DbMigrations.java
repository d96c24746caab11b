/*
 * Upgrades the app's Realm schema from the stored version to the current one, one numbered step at
 * a time. Each step checks oldVersion, changes the schema, then increments oldVersion, so a
 * database at any older version falls through every later step in order within one call. Steps
 * create classes, add or replace fields and drop classes, and later steps look up classes that
 * earlier steps made. Any failure outside step 10 is rethrown, which stops the migration.
 */
package com.solrorio.mindzip.app.io.db;

import com.solrorio.mindzip.app.io.helper.Utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class DbMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        try {
            // Logs both versions and whether QuickAccessModel already exists. newVersion is used
            // nowhere else, so the steps are chosen by oldVersion alone.
            Utils.LOG_EVENT("REALM_MIGRATION", oldVersion, newVersion, schema.contains("QuickAccessModel"));
            // Version 0 needs no schema change; it only advances so that the step for version 1
            // runs.
            if (oldVersion == 0) {
                oldVersion++;
            }

            if (oldVersion == 1) {
                // Adds QuickAccessModel with a string primary key, id; the new class starts with
                // no rows.
                schema.createWithPrimaryKeyField("QuickAccessModel", "id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class)
                        .addField("picture", String.class)
                        .addField("needBorder", boolean.class);
                oldVersion++;
            }

            if (oldVersion == 2) {
                // TemporarySource and ThoughtSource are built first because the field replacements
                // below link to them as object fields.
                RealmObjectSchema temporarySourceRealmObjectSchema =
                        schema.createWithPrimaryKeyField("TemporarySource", "id", String.class, FieldAttribute.PRIMARY_KEY)
                                .addField("link", String.class)
                                .addField("type", String.class)
                                .addField("collectionId", String.class)
                                .addField("thoughtsId", String.class);

                RealmObjectSchema linkObjectSchema =
                        schema.createWithPrimaryKeyField("ThoughtSource", "id", String.class, FieldAttribute.PRIMARY_KEY)
                                .addField("link", String.class)
                                .addField("type", String.class)
                                .addField("title", String.class)
                                .addField("collectionId", String.class)
                                .addField("thoughtsId", String.class);

                // Old source data is dropped. Adding the primary key needs existing id values to
                // be unique, or Realm throws and the outer catch fails the whole migration.
                schema.get("TemporaryThought")
                        .removeField("source")
                        .addPrimaryKey("id")
                        .addRealmObjectField("source", temporarySourceRealmObjectSchema);

                // Unlike TemporaryThought, CollectionThought gains no primary key here; only its
                // source field is replaced, now linking to ThoughtSource.
                schema.get("CollectionThought")
                        .removeField("source")
                        .addRealmObjectField("source", linkObjectSchema);

                // Removing a class also discards all of its stored objects.
                schema.remove("TagsRealmObject");
                schema.remove("ProfileRealmObject");

                oldVersion++;
            }

            if (oldVersion == 3) {
                schema.get("ThoughtSource")
                        .addField("picture", String.class)
                        .addField("description", String.class);

                // No step here creates CollectionSource, so it must already exist in the stored
                // schema; if get returns null, the call fails and the outer catch aborts the
                // migration.
                schema.get("CollectionSource")
                        .addField("description", String.class)
                        .addField("picture", String.class);

                schema.get("TemporarySource")
                        .addField("picture", String.class)
                        .addField("title", String.class)
                        .addField("description", String.class);

                oldVersion++;
            }
            if (oldVersion == 4) {
                // Created with schema.create, so ThoughtsBackSide has no primary key. Step 5 looks
                // it up by name and depends on this step having run first.
                RealmObjectSchema backSideRealmObjectSchema =
                        schema.create("ThoughtsBackSide")
                                .addField("name", String.class)
                                .addField("picture", String.class);

                schema.get("CollectionThought")
                        .addRealmObjectField("backSide", backSideRealmObjectSchema);
                oldVersion++;
            }
            if (oldVersion == 5) {
                schema.get("TemporaryThought")
                        .addRealmObjectField("backSide", schema.get("ThoughtsBackSide"));
                oldVersion++;
            }
            if (oldVersion == 6) {
                schema.get("UserRealmObject")
                        .addField("firstLanguage", String.class)
                        .addField("secondLanguage", String.class);
                oldVersion++;
            }
            if (oldVersion == 7) {
                schema.get("CollectionRealm")
                        .addField("backLanguage", String.class);

                schema.get("DiscoverTopic")
                        .addField("backLanguage", String.class);
                oldVersion++;
            }
            if (oldVersion == 8) {
                schema.create("AllLanguage")
                        .addField("code", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class)
                        .addField("nativeName", String.class)
                        .addField("major", boolean.class);
                oldVersion++;
            }
            if (oldVersion == 9) {
                schema.get("UserRealmObject")
                        .addField("createdAt", String.class);
                oldVersion++;
            }
            // This step never increments oldVersion, so the next block, which also tests for 10,
            // runs right after it.
            if (oldVersion == 10) {
                // Errors thrown in this step are printed and then ignored, and the later steps
                // still run; failures elsewhere are rethrown instead.
                try {
                    schema.create("CollectionProgress")
                            .addField("reviewCount", int.class)
                            .addField("recallCount", int.class)
                            .addField("memorizeCount", int.class)
                            .addField("internalizeCount", int.class);
                    // Removing the old progress field drops its stored values; the new link starts
                    // as null on every existing row.
                    schema.get("CollectionRealm")
                            .removeField("progress")
                            .addRealmObjectField("progress", schema.get("CollectionProgress"));
                    schema.get("StudyCollection")
                            .removeField("progress")
                            .addRealmObjectField("progress", schema.get("CollectionProgress"))
                            .addField("title", String.class)
                            .addField("picture", String.class);
                    schema.remove("StudyInfo");
                    // Boxed Long fields are nullable in Realm while int fields are required, so
                    // the streak timestamps may be null and the counters default to 0.
                    schema.create("StudyCoachDto")
                            .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("status", int.class)
                            .addField("minutes", int.class)
                            .addField("goal", int.class)
                            .addField("learned", int.class)
                            .addField("firstStreakUpdate", Long.class)
                            .addField("lastStreakUpdate", Long.class)
                            .addField("lastUpdate", Long.class)
                            .addRealmListField("thoughtsForToday", schema.get("CollectionThought"))
                            .addRealmListField("currentCollectionForToday", schema.get("StudyCollection"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs whenever the stored version reached 10, even if the step above threw, because
            // oldVersion is still 10 here.
            if (oldVersion == 10) {
                schema.get("UserRealmObject")
                        .addField("startStreakDate", long.class)
                        .addField("lastStreakDate", long.class);
            }
            // Uses <= so that both a stored version of 11 and a database carried through step 10,
            // whose counter stays at 10, get these fields.
            if (oldVersion <= 11) {
                schema.get("UserRealmObject")
                        .addField("emailSubscription", boolean.class)
                        .addField("gpdrNeedAccept", boolean.class)
                        .addField("termsAgreedAt", long.class)
                        .addField("publisherTermsAgreedAt", long.class);
            }
            // Learning's id became its primary key. No Learning row could be stored before that.
            if (oldVersion <= 12) {
                schema.get("Learning").addPrimaryKey("id");
            }
        } catch (Exception e) {
            // Wrapping the error in RuntimeException lets it leave migrate, which declares no
            // checked exceptions, and pass to the code that opened the Realm.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
