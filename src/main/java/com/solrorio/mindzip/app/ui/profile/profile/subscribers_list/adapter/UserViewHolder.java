/*
 * Fills one row with an author's full name, username and avatar, and makes a tap open that
 * author's profile through the navigator. bindData runs on every bind of a recycled row, so it
 * resets each text before filling it.
 */
package com.solrorio.mindzip.app.ui.profile.profile.subscribers_list.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.profile.profile.ProfileFragment;

public class UserViewHolder extends BaseViewHolder<Author> {

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.username)
    TextView username;
    private MainNavigator navigator;

    public UserViewHolder(ViewGroup parent, MainNavigator navigator) {
        super(parent, R.layout.user_list_item);
        this.navigator = navigator;
    }

    @Override
    protected void bindData(Author author) {


        // Cleared first so a recycled row does not keep the previous author's name. The name
        // appears only when both parts are non-null; for example, first name "Ann" with a null
        // last name leaves the field blank.
        name.setText("");
        if (author.getFirstName() != null
                && author.getLastName() != null)
            name.setText(author.getFirstName() + " " + author.getLastName());

        // Same reset-then-fill for the username, which stays empty when it is null.
        username.setText("");
        if (author.getUserName() != null)
            username.setText(author.getUserName());

        // Runs on every bind, so the image view is refreshed for whichever author the row now
        // shows.
        ImageTransform.setAvatar(author.getId(),
                author.getFirstName(), author.getLastName(),
                author.getAvatar(), image);

        // The lambda captures the author of this bind, so a tap opens the profile of the author
        // last bound to this row.
        itemClick(() -> {

            ProfileFragment fragment = ProfileFragment.newInstance(author.getId());
            navigator.replaceFragment(fragment);

        });
    }
}
