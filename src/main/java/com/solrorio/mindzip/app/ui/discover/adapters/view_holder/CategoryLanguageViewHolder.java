/*
 * Shows a user's two chosen languages, each as a name and a flag, as one row of a discover list,
 * and lets a tap on the row change them. Binding fills both text views and both flag images from
 * the UserRealmObject, with Utils.getLanguage turning each stored language into the shown text. A
 * click opens GetLanguagePopup through the router, and when the popup runs its callback the
 * presenter gets setData() and then call(), in that order.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.popup.language_picker.GetLanguagePopup;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

public class CategoryLanguageViewHolder extends BaseViewHolder<UserRealmObject> {
    @BindView(R.id.first_language)
    TextView firstLanguage;
    @BindView(R.id.second_language)
    TextView secondLanguage;
    @BindView(R.id.first_flag)
    ImageView firstFlag;
    @BindView(R.id.second_flag)
    ImageView secondFlag;

    private MainRouter router;
    private BaseDiscoverPresenter presenter;


    public CategoryLanguageViewHolder(ViewGroup itemView, MainRouter router, BaseDiscoverPresenter presenter) {
        super(itemView, R.layout.item_category_language);
        this.router = router;
        this.presenter = presenter;
    }

    @Override
    protected void bindData(UserRealmObject object) {
        // Returns before touching any view or setting the click handler when the user or either
        // language is null, so such a row keeps whatever an earlier binding left on it.
        if (object == null || object.getFirstLanguage() == null || object.getSecondLanguage() == null) return;
        firstLanguage.setText(Utils.getLanguage(object.getFirstLanguage()));
        secondLanguage.setText(Utils.getLanguage(object.getSecondLanguage()));
        CollectionUtils.setFlag(firstFlag, object.getFirstLanguage(), false);
        CollectionUtils.setFlag(secondFlag, object.getSecondLanguage(), false);
        // The click handler is set again on every bind, and it uses the presenter and router held
        // since construction.
        itemClick(() -> {
            new GetLanguagePopup().setRunnable(() -> {
                presenter.setData();
                presenter.call();
            }).show(router);

        });
    }
}
