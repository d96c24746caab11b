/*
 * Shows one author row with full name, username, avatar and a check mark. The check reflects
 * whether the author is in the selection list that the adapter shares. When clicks are enabled, a
 * tap adds the author to that list or removes it, and the check updates at once. Rows are reused,
 * so every bind resets both text fields before filling them.
 */
package com.solrorio.mindzip.app.ui.publish.get_user_popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

import java.util.List;

public class GetUserViewHolder extends BaseViewHolder<Author> {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.check)
    ImageView check;
    /**
     * Same list object as the adapter's selection, shared by all holders.
     */
    private List<Author> added;
    /**
     * False when the adapter has no paging callback; taps are then ignored.
     */
    private boolean needClick=true;
    public GetUserViewHolder(ViewGroup parent, List<Author> added,boolean needClick) {
        super(parent, R.layout.user_list_item);
        this.added = added;
        this.needClick=needClick;
    }

    @Override
    protected void bindData(Author data) {
        // Cleared first so a reused row keeps no text from the previous author.
        name.setText("");
        if (data.getFirstName() != null && data.getLastName() != null) {
            // Example: "Ann" and "Lee" give "Ann Lee". If either part is null, the name stays
            // empty.
            name.setText(data.getFirstName().concat(" ").concat(data.getLastName()));
        }
        username.setText("");
        if (data.getUserName() != null) {
            username.setText(data.getUserName());
        }
        ImageTransform.setAvatar(
                data.getId(),
                data.getFirstName(),
                data.getLastName(),
                data.getAvatar(),
                image);
        // INVISIBLE keeps the check's space in the layout so rows line up.
        check.setVisibility(added != null && added.contains(data) ? View.VISIBLE : View.INVISIBLE);
        itemClick(()->{
            if (needClick) {
                // `contains` and `remove` compare authors with `Author.equals`.
                if (added.contains(data)) {
                    added.remove(data);
                } else {
                    added.add(data);
                }
                // The check is updated right after the toggle, without rebinding the row.
                check.setVisibility(added.contains(data) ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }
}
