/*
 * Shows the confirmation screen for a published collection. newInstance stores the collection id
 * in the arguments, onCreate passes it to the presenter, and the presenter later calls
 * setCollectionRealm with the loaded collection and setCollectionLink with its sharing link. The
 * link is kept in shareCollectionLink for the click handler. Depending on the view tapped, the
 * handler opens the link in WebActivity, offers it to a system share chooser, or just closes the
 * activity.
 */
package com.solrorio.mindzip.app.ui.publish.publish_confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.web_activity.WebActivity;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

public class PublishConfirmationFragment extends BaseFragment implements PublishConfirmationView {

    @BindView(R.id.tv_publish_congrat_collection_name)
    TextView collectionName;
    @BindView(R.id.iv_publish_congrat_collection_picture)
    ImageView collectionPicture;
    @BindView(R.id.tb_publish_congrat_tags)
    TagBuilder tagBuilder;
    @BindView(R.id.tv_publish_congrat_website_link)
    TextView linkToWebSite;

    @InjectPresenter
    PublishConfirmationPresenter presenter;

    /**
     * Null until setCollectionLink runs, so a click before then passes null to WebActivity or to
     * the share intent.
     */
    private String shareCollectionLink;

    public static PublishConfirmationFragment newInstance(String id) {
        PublishConfirmationFragment fragment = new PublishConfirmationFragment();
        Bundle args = new Bundle();
        args.putString(Constant.ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_publish_confirmation;
    }

    @Override
    protected void onCreate() {
        // A missing argument becomes an empty id, which the presenter looks up as given.
        presenter.setCollection(getArguments().getString(Constant.ID, ""));
    }

    @Override
    public void setCollectionRealm(CollectionRealm collection) {
        ImageTransform.setCollectionImage(collection, collectionPicture);
        collectionName.setText(collection.getName());
        tagBuilder.setTags(collection.getTags());
    }

    @Override
    public void setCollectionLink(String link) {
        shareCollectionLink = link;
        // The first 23 characters stay plain, the rest of the link is drawn on a new line in the primary color
        String firstPart = link.substring(0, 23);
        // For a 30-character link, firstPart holds characters 0 to 22 and secondPart the last 7; a
        // link of exactly 23 characters gives an empty secondPart, and a shorter one makes
        // substring throw.
        String secondPart = link.substring(23, link.length());
        SpannableString spannableString = new SpannableString(secondPart);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 0, spannableString.length(), 0);
        // TextUtils.concat keeps the color span, which plain String concatenation would drop.
        linkToWebSite.setText(TextUtils.concat(firstPart, "\n", spannableString));
    }

    @OnClick({R.id.tv_publish_congrat_website_link, R.id.tv_publish_congrat_done, R.id.tv_publish_congrat_other_share})
    void onClick(View v) {
        // Ids outside the three bound views match no case and do nothing.
        switch (v.getId()) {
            case R.id.tv_publish_congrat_website_link:
                openBrowser();
                break;
            case R.id.tv_publish_congrat_done:
                getActivity().finish();
                break;
            case R.id.tv_publish_congrat_other_share:
                shareLink();
                break;
        }
    }

    private void openBrowser() {
        Intent browserIntent = new Intent(getContext(), WebActivity.class);
        browserIntent.putExtra(Constant.URL, shareCollectionLink);
        startActivity(browserIntent);
        // Finishing right after starting WebActivity means leaving the web page does not return to
        // this screen.
        getActivity().finish();
    }

    private void shareLink() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "SolroRio");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareCollectionLink);
        // The chooser lets the user pick the receiving app each time instead of going to a default
        // handler.
        startActivity(Intent.createChooser(sharingIntent, ""));
    }
}
