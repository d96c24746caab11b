/*
 * Declares getter and setter pairs for every persisted field of the discover thought model, using
 * Realm's realmGet$/realmSet$ naming, so each read and write of a field goes through one shared
 * contract. The dates showDate and createDate are typed as String, not as date or number types.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * rating, liked, loved and hided are Integer, not int, so each may hold null, and unboxing a
     * null value throws NullPointerException.
     */
    public Integer realmGet$rating();
    public void realmSet$rating(Integer value);
    public boolean realmGet$showLoginMessage();
    public void realmSet$showLoginMessage(boolean value);
    public String realmGet$back();
    public void realmSet$back(String value);
    public String realmGet$showDate();
    public void realmSet$showDate(String value);
    public Integer realmGet$liked();
    public void realmSet$liked(Integer value);
    public Integer realmGet$loved();
    public void realmSet$loved(Integer value);
    public Integer realmGet$hided();
    public void realmSet$hided(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$topicName();
    public void realmSet$topicName(String value);
    public String realmGet$createDate();
    public void realmSet$createDate(String value);
    public String realmGet$thoughtAuthor();
    public void realmSet$thoughtAuthor(String value);
    public String realmGet$sourceTopic();
    public void realmSet$sourceTopic(String value);
    public String realmGet$topicId();
    public void realmSet$topicId(String value);
    public String realmGet$authorName();
    public void realmSet$authorName(String value);
}
