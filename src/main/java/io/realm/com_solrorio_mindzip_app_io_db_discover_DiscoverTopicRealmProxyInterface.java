/*
 * Lists the accessor pairs for the discover topic model's persisted fields. Most fields are
 * Strings, including counter, subscribersNumber and thoughtsNumber, so any arithmetic on them
 * needs a parse that can fail on empty or non-numeric text. author and rating are typed as the
 * model classes DiscoverAuthor and DiscoverRating rather than as plain values.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * needTooltip is a primitive boolean, so it always reads as true or false and never as null.
     */
    public boolean realmGet$needTooltip();
    public void realmSet$needTooltip(boolean value);
    /**
     * author is a single link to another Realm model, and in Realm an unset to-one link reads as
     * null.
     */
    public com.solrorio.mindzip.app.io.db.discover.DiscoverAuthor realmGet$author();
    public void realmSet$author(com.solrorio.mindzip.app.io.db.discover.DiscoverAuthor value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public com.solrorio.mindzip.app.io.db.discover.DiscoverRating realmGet$rating();
    public void realmSet$rating(com.solrorio.mindzip.app.io.db.discover.DiscoverRating value);
    public String realmGet$backLanguage();
    public void realmSet$backLanguage(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$counter();
    public void realmSet$counter(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$subscribersNumber();
    public void realmSet$subscribersNumber(String value);
    public String realmGet$thoughtsNumber();
    public void realmSet$thoughtsNumber(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
}
