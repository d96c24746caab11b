/*
 * Gathers string values and two int values as public static fields of one class, so other code can
 * use a shared name instead of repeating a literal. The class has no behaviour or instance state
 * and is only read through its static members. Several names differ from the string they hold, so
 * any text matching has to use the value, not the name.
 */
package com.solrorio.mindzip.app.io;

public class Constant {
    /**
     * The name and its value differ: COLLECTION_ID holds "topic_id", and SOURCE_TYPE_COLLECTION
     * further down holds "topic".
     */
    public static String COLLECTION_ID = "topic_id";
    public static String THOUGHT_ID = "thought_id";
    public static String USER_ID = "user_id";
    public static String ID = "id";
    public static String TITLE = "TITLE";
    public static String COUNT = "COUNT";
    /**
     * TAG_LIST and TAGS_LIST further down hold the same string, "tags_list", so either name yields
     * an equal value.
     */
    public static String TAG_LIST = "tags_list";
    public static String CURRENT = "current";
    public static String FINISHED = "finished";
    public static String LIBRARY = "LIBRARY";
    public static String HOME = "HOME";
    public static String DISCOVER = "DISCOVER";
    public static String DISCOVER_CATEGORY = "DISCOVER_CATEGORY";
    public static String WEB_EDITOR = "WEB_EDITOR";
    public static String MEMORIZE_FIRST = "MEMORIZE_FIRST";
    public static String STATUS = "status";
    public static String REPORT_ID = "REPORT_ID";
    public static String TYPE = "TYPE";
    public static String POSITION = "POSITION";
    public static String PROFILE = "PROFILE";
    public static String SOURCE = "SOURCE";
    public static String ARCHIVED = "archived";
    public static String AUTHOR = "AUTHOR";
    public static String BOOKMARK = "BOOKMARK";
    public static String CHROME_ADDON = "CHROME_ADDON";
    /**
     * Only some fields are final. Those without final, like the ones above, can be reassigned at
     * runtime, and every reader of the class then sees the new value.
     */
    public static final String GET = "GET";
    public static final String UPDATE = "UPDATE";
    public static final String CREATE = "CREATE";
    public static final String MODE = "MODE";
    public static final String PAGE = "PAGE";
    public static String SORT_POSITION = "sortPosition";
    /**
     * The inbox names map to "notes" and "web_notes", not to strings containing the word inbox.
     */
    public static String MY_INBOX = "notes";
    public static String WEB_INBOX = "web_notes";
    public static final String SOURCE_TYPE_LINK = "link";
    public static final String SOURCE_TYPE_VIDEO = "video";
    public static final String SOURCE_TYPE_BOOK = "book";
    public static final String SOURCE_TYPE_COLLECTION = "topic";
    public static final String TAGS_LIST = "tags_list";

    // Key и Value
    public static String ONE_SAMPLE = "one_sample";
    public static String INVITE_ONLY = "invite_only";

    // link
    public static String URL = "url";
    public static final String TIME = "time";
    public static String NUMBER = "number";

    //picture
    public static String PICTURE = "PICTURE";

    public static String LINK_ID = "link_id";

    public static final String NEW_USER = "NEW_USER";

    public static final int PICK_COLLECTION_FOR_QUICK_ACCESS = 3;

    public static final String QUICK_ACCESS = "QUICK_ACCESS";

    /**
     * Register data
     */
    public static final String REGISTER_EMAIL = "REGISTER_EMAIL";
    public static final String REGISTER_PASS = "REGISTER_PASS";
    public static final String REGISTER_FIRST_NAME = "REGISTER_FIRST_NAME";
    public static final String REGISTER_LAST_NAME = "REGISTER_LAST_NAME";
    public static final int CREATE_STATUS = 2;

}
