/*
 * Listens for AddCollection messages on the default EventBus and, once the current collection
 * count reaches two, shows the one-time study tooltip on the icon passed through setStudyIcon,
 * then stops listening. Registration happens in the constructor and only while a TooltipSave flag
 * is still unset. The owner should call onDestroy when its screen goes away, so that the bus no
 * longer holds this object.
 */
package com.solrorio.mindzip.app.ui.tooltip;

import android.widget.ImageView;

import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.ui.tooltip.event.AddCollection;
import com.solrorio.mindzip.app.ui.tooltip.event.AddCollectionEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TooltipController {

    private ImageView studyIcon;

    public TooltipController() {
        registerIfNeed();
    }

    private void registerIfNeed(){
        // Registers when either the discover-header flag or the study-screen flag is still false;
        // the isRegistered check avoids a second register, which EventBus rejects.
        if (!TooltipSave.getShowDiscoverHeader() || !TooltipSave.getShowStudyScreen())
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
    }

    public void onDestroy(){
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Must be set before an event with two or more collections arrives, because showStudyTooltip
     * reads the anchor's context unless its flag is already set.
     */
    public TooltipController setStudyIcon(ImageView studyIcon) {
        this.studyIcon = studyIcon;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCollection event) {
        if (event.isHidePopup())
            return;

        // Opens the default Realm only to count, and destroy() releases the repository right
        // after. Example: with 1 collection nothing happens and the controller keeps listening;
        // with 2 or more the tooltip is shown and the controller unregisters.
        CollectionRepository collectionRepository = new CollectionRepository(Realm.getDefaultInstance());
        int size = collectionRepository.getListInRealm(new CollectionCurrentSpecification()).size();
        collectionRepository.destroy();

        if (size >= 2) {
            TooltipBuilder.showStudyTooltip(studyIcon);
            onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCollectionEvent event) {
    }
}
