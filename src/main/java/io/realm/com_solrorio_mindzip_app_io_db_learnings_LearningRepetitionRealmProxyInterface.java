/*
 * Declares the accessors for one repetition of a thought: its ids, a primitive count, and nullable
 * Long times, status codes, a finished flag and a love count.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_learnings_LearningRepetitionRealmProxyInterface {
    public String realmGet$thoughtId();
    public void realmSet$thoughtId(String value);
    /**
     * count is a primitive int, so unlike the boxed fields below it can never be null.
     */
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$hideUntilDate();
    public void realmSet$hideUntilDate(Long value);
    public Long realmGet$learnDate();
    public void realmSet$learnDate(Long value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Integer realmGet$hideStatus();
    public void realmSet$hideStatus(Integer value);
    /**
     * finished is a Boolean, not a boolean, so it has three states: true, false and null.
     */
    public Boolean realmGet$finished();
    public void realmSet$finished(Boolean value);
    public Integer realmGet$loveCount();
    public void realmSet$loveCount(Integer value);
}
