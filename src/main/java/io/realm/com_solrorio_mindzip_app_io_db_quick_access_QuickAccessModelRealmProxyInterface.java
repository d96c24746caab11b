/*
 * Declares the accessor pairs for a quick access item: id, name and picture strings, plus a
 * primitive needBorder flag that can never be null.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_quick_access_QuickAccessModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$needBorder();
    public void realmSet$needBorder(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
}
