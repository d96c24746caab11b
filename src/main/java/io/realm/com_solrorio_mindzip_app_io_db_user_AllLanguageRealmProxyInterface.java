/*
 * Declares the accessors for a language entry: String code, name and native name, plus a primitive
 * major flag that is always true or false.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_user_AllLanguageRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nativeName();
    public void realmSet$nativeName(String value);
    public boolean realmGet$major();
    public void realmSet$major(boolean value);
}
