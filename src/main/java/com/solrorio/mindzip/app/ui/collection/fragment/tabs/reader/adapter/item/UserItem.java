package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item;

/**
 * One row of the readers list. The Item kind picks the holder; only ITEM rows carry a user.
 */
public class UserItem {
    public enum Item {
        HEADER,
        ITEM,
        PREFOOTER,
        FOOTER
    }

    private User user;
    private Item item;

    public UserItem(User user, Item item) {
        this.user = user;
        this.item = item;
    }

    public User getUser() {
        return user;
    }

    public Item getItem() {
        return item;
    }
}
