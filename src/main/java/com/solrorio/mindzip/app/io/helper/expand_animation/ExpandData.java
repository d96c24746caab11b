/*
 * Holds the state ExpandManager keeps for one list position: the measured full height of the
 * expandable view, whether that view was last left expanded, and the animation tool used to open
 * or close it.
 */
package com.solrorio.mindzip.app.io.helper.expand_animation;

public class ExpandData {
    /**
     * Null until ExpandManager first toggles this position; a fresh ExpandData always starts
     * without a tool.
     */
    private ExpandTool expandTool;
    private int height;
    private boolean expand;

    public ExpandData(int height, boolean expand) {
        this.height = height;
        this.expand = expand;
    }

    public ExpandTool getExpandTool() {
        return expandTool;
    }

    public void setExpandTool(ExpandTool expandTool) {
        this.expandTool = expandTool;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
