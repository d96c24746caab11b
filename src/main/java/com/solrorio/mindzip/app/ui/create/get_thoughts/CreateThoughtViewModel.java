/*
 * Holds the screen state the presenter sends to the view on each refresh: the draft being edited,
 * the number of queued drafts, which card side is shown, whether the author field is visible,
 * whether to warn about unsaved drafts, and whether to animate. The presenter keeps one instance
 * and changes it in place, so the view always receives the same object.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts;

import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThought;

public class CreateThoughtViewModel {

    private TemporaryThought temporary;
    private int temporaryThoughtsCount;
    /**
     * Starts true; initScreen sets it from whether drafts are queued.
     */
    private boolean showUnsavePopup = true;
    private boolean backSide = false;
    private boolean showAuthor;
    /**
     * True after actions that change the card layout, such as moving to the next card or toggling
     * the author; false after plain field updates.
     */
    private boolean needAnim;

    public boolean isNeedAnim() {
        return needAnim;
    }

    public CreateThoughtViewModel setNeedAnim(boolean needAnim) {
        this.needAnim = needAnim;
        return this;
    }

    public boolean isBackSide() {
        return backSide;
    }

    /**
     * Returns nothing, unlike the other setters here, so it can't be chained.
     */
    public void setBackSide(boolean backSide) {
        this.backSide = backSide;
    }

    public boolean isShowUnsavePopup() {
        return showUnsavePopup;
    }

    public CreateThoughtViewModel setShowUnsavePopup(boolean showUnsavePopup) {
        this.showUnsavePopup = showUnsavePopup;
        return this;
    }

    public TemporaryThought getTemporary() {
        return temporary;
    }

    public CreateThoughtViewModel setTemporary(TemporaryThought temporary) {
        this.temporary = temporary;
        return this;
    }

    public int getTemporaryThoughtsCount() {
        return temporaryThoughtsCount;
    }

    public CreateThoughtViewModel setTemporaryThoughtsCount(int temporaryThoughtsCount) {
        this.temporaryThoughtsCount = temporaryThoughtsCount;
        return this;
    }

    public boolean isShowAuthor() {
        return showAuthor;
    }

    public CreateThoughtViewModel setShowAuthor(boolean showAuthor) {
        this.showAuthor = showAuthor;
        return this;
    }
}
