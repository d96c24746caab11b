/*
 * Static helpers that build and show tooltips from the Tooltip library, each placed above its
 * anchor view with the same style, arrow and floating animation. Two of the views are kept in
 * static fields so that hideAllTooltip can later hide and forget them; the study and author
 * tooltips are not kept. Those two are gated by TooltipSave flags that are written before showing,
 * so each appears at most once for the stored preferences. The methods create views, and
 * showAuthorTooltip creates a Handler, so call them from the main thread.
 */
package com.solrorio.mindzip.app.ui.tooltip;

import android.os.Handler;
import android.view.View;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;

import it.sephiroth.android.library.tooltip.Tooltip;

public class TooltipBuilder {
    private static Tooltip.TooltipView addCollection;
    private static Tooltip.TooltipView collectionTooltip;

    public static void showDiscoverCollectionTooltip(View anchorView) {
        // Any tooltip already held in addCollection is overwritten without being hidden, so
        // hideAllTooltip can only reach the newest one. Touches inside and outside close it, and
        // 30000 ms is passed as the close timeout.
        addCollection = Tooltip.make(anchorView.getContext(),
                new Tooltip.Builder()
                        .anchor(anchorView, Tooltip.Gravity.TOP)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, true)
                                .outsidePolicy(true, false), 30000)
                        .withStyleId(R.style.MyTooltipLayout)
                        .text(Utils.getString(R.string.tooltip_addToStart))
                        .withArrow(true)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );
        addCollection.show();
    }

    public static void showCollectionTooltip(View anchorView) {
        // Guards against stacking: a second call while the previous tooltip is still visible does
        // nothing, and once it is hidden or nulled a new one is built.
        if (collectionTooltip != null && collectionTooltip.isShown())
            return;

        // Unlike the other tooltips here, the builder is given 50 and the inside policy's second
        // argument is false.
        collectionTooltip = Tooltip.make(anchorView.getContext(),
                new Tooltip.Builder(50)
                        .anchor(anchorView, Tooltip.Gravity.TOP)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), 30000)
                        .withStyleId(R.style.MyTooltipLayout)
                        .text(Utils.getString(R.string.tooltip_studyThis))
                        .withArrow(true)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );
        collectionTooltip.show();
    }

    /**
     * Each view is hidden only if it is currently shown, but the field is nulled either way, so
     * showCollectionTooltip's guard no longer sees it.
     */
    public static void hideAllTooltip(){
        if (addCollection != null){
            if (addCollection.isShown())
                addCollection.hide();
            addCollection = null;
        }

        if (collectionTooltip != null){
            if (collectionTooltip.isShown())
                collectionTooltip.hide();
            collectionTooltip = null;
        }
    }

    public static void showStudyTooltip(View anchorView) {
        // The flag is written before the tooltip is built, so even if building or showing throws,
        // it will not be tried again.
        if (TooltipSave.getShowStudyScreen())
            return;

        TooltipSave.setShowStudyScreen();
        // The view is not stored, so hideAllTooltip cannot hide it.
        Tooltip.TooltipView tv = Tooltip.make(anchorView.getContext(),
                new Tooltip.Builder()
                        .anchor(anchorView, Tooltip.Gravity.TOP)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, true)
                                .outsidePolicy(true, false), 30000)
                        .withStyleId(R.style.MyTooltipLayout)
                        .text(Utils.getString(R.string.discover_startStudyHere))
                        .withArrow(true)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );
        tv.show();
    }

    public static void showAuthorTooltip(View anchorView) {
        if (TooltipSave.getShowAuthor())
            return;

        TooltipSave.setShowAuthor();
        // new Handler() binds to the calling thread's Looper, so the caller needs one; the tooltip
        // is built 300 ms later, and only then is the anchor's context read.
        new Handler().postDelayed(() -> {
            Tooltip.make(anchorView.getContext(),
                    new Tooltip.Builder()
                            .anchor(anchorView, Tooltip.Gravity.TOP)
                            .closePolicy(new Tooltip.ClosePolicy()
                                    .insidePolicy(true, true)
                                    .outsidePolicy(true, false), 30000)
                            .withStyleId(R.style.MyTooltipLayout)
                            .text(Utils.getString(R.string.tooltip_addAuthorToQuote))
                            .withArrow(true)
                            .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                            .build()
            ).show();
        }, 300);
    }
}
