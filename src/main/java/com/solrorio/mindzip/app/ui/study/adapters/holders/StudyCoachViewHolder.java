/*
 * Renders one study collection row: counts come straight from the StudyCollection, while the
 * title, author, picture and language flags come from an asynchronous lookup of the stored
 * CollectionRealm with the same id. Each bind cancels the previous lookup before starting a new
 * one, because recycled holders are reused for other rows. Tapping the row opens the collection's
 * screen through the navigator passed in by the adapter.
 */
package com.solrorio.mindzip.app.ui.study.adapters.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

public class StudyCoachViewHolder extends BaseViewHolder<StudyCollection> {

    @BindView(R.id.focus_list_pictures)
    ImageView focusListPictures;
    @BindView(R.id.focus_list_title)
    TextView focusListTitle;
    @BindView(R.id.focus_list_author)
    TextView focusListAuthor;
    @BindView(R.id.focus_list_progress)
    LinearLayout progress;
    @BindView(R.id.thought_count)
    TextView thoughtCount;
    @BindView(R.id.today_view)
    TextView todayView;
  @BindView(R.id.front_language)
    ImageView frontLanguage;
    @BindView(R.id.back_language)
    ImageView backLanguage;
    private MainNavigator navigator;
    private Disposable disposable;

    public StudyCoachViewHolder(ViewGroup parent, MainNavigator navigator) {
        super(parent, R.layout.study_coach_recycler_item_body);
        this.navigator = navigator;
    }


    @Override
    protected void bindData(StudyCollection data) {
        // Disposing the old subscription stops a late result for the previous item from filling
        // this reused holder.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = getOneCollection(data.getId())
                .subscribe(collection -> {
                    // Called before the null check, so it also runs when the lookup yields no
                    // collection.
                    ImageTransform.setCollectionImage(collection, focusListPictures);
                    if (collection != null) {
                        focusListTitle.setText(collection.getName());
                        focusListAuthor.setText(CollectionUtils.getName(collection));
                        // Both flags are drawn only when a back language exists; otherwise both
                        // are hidden.
                        if (collection.getBackLanguage() != null) {
                            CollectionUtils.setFlag(backLanguage, collection.getBackLanguage());
                            CollectionUtils.setFlag(frontLanguage, collection.getLanguage());
                        } else {
                            backLanguage.setVisibility(View.GONE);
                            frontLanguage.setVisibility(View.GONE);
                        }
                    }
                }, error -> {
                });
        progress.setOnClickListener(view1 -> navigator.replaceFragment(CollectionFragment.newInstance(data.getId())));
        // A zero count for today hides both the number and its label.
        thoughtCount.setVisibility(data.getTodayThought() == 0 ? View.GONE : View.VISIBLE);
        todayView.setVisibility(data.getTodayThought() == 0 ? View.GONE : View.VISIBLE);
        thoughtCount.setText(String.valueOf(data.getTodayThought()));
    }

    /**
     * Builds the lookup Single from a repository on the default Realm and calls destroy on that
     * repository before returning; the caller subscribes afterwards.
     */
    private Single<CollectionRealm> getOneCollection(String id) {
        CollectionRepository repository = new CollectionRepository(Realm.getDefaultInstance());
        Single<CollectionRealm> single = repository.getAsync(new CollectionByIdSpecification(id));
        repository.destroy();
        return single;
    }
}
