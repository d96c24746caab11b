/*
 * Field names and fixed values shared by the collection query specifications. Dotted names are
 * Realm link paths; for example, author.id reaches the id of the linked author object.
 */
package com.solrorio.mindzip.app.io.db.collection.specification;

public class SpecificationConstant {
    public static String LEARNING_STATUS = "learningStatus";
    public static String LEARNING_STATUS_FINISHED = "finished";
    public static String COLLECTION_STATUS = "collectionStatus";
    public static String COLLECTION_STATUS_ARCHIVED = "archived";
    public static String COLLECTION_TYPE = "collectionType";
    public static String COLLECTION_TYPE_EMPTY = "";
    public static String AUTHOR_ID = "author.id";
    public static String PUBLISH_ID = "collectionPublishInfo.publish";
    public static String PARENT_ID = "masterSlaveSettings.parentId";
    public static String TUTORIAL = "tutorial";
}
