/*
 * Hosts an image search screen: a three-column grid of results that GetImageAdapter loads page by
 * page, plus a text field whose search action starts a new query.
 */
package com.solrorio.mindzip.app.ui.create.get_image;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.custom_view.recycler_view.ImprovedRecyclerView;

public class GetImageActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    ImprovedRecyclerView recyclerView;
    @BindView(R.id.enter_name)
    EditText enterName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_image);
        ButterKnife.bind(this);
        recyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3));
        // An empty query makes the adapter fall back to "World", so the grid fills before the user
        // types anything.
        recyclerView.setAdapter(new GetImageAdapter("", this, recyclerView));
        enterName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Each search builds a fresh adapter instead of updating the old one, so paging
                // restarts at page 1 for the new text. Returning true marks the search action as
                // handled.
                recyclerView.setAdapter(new GetImageAdapter(enterName.getText().toString(), this, recyclerView));
                return true;
            } else {
                return false;
            }
        });

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
