/*
 * A screen where the user edits a list of tag strings. Typing asks for suggestions, the keyboard
 * Done action adds the typed text as a tag, tapping a suggestion adds it, and swiping a row
 * removes it. Each change goes through GetTagsPresenter, which owns the list and calls back
 * showMyTags or showSuggestTags, so the activity only redraws. The starting list comes from the
 * launching intent under Constant.TAG_LIST. The done button returns the final list under the same
 * key with RESULT_OK.
 */
package com.solrorio.mindzip.app.ui.create.get_tags;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.bace.SimpleKeyListener;
import com.solrorio.mindzip.app.ui.bace.SimpleTextWatcher;
import com.solrorio.mindzip.app.ui.create.get_tags.adapter.GetTagRecyclerAdapter;

import java.util.ArrayList;

public class GetTagsActivity extends BaseActivity implements GetTagsView {

    @InjectPresenter
    GetTagsPresenter presenter;
    @BindView(R.id.add_tag)
    EditText editText;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_tags)
    RecyclerView addTags;
    @BindView(R.id.added_tag_title)
    TextView tagTitle;
    /**
     * Both adapters are built on the first matching show call and reused after that, so null means
     * that list has not been shown yet.
     */
    private GetTagRecyclerAdapter horizontalAdapter;
    private GetTagRecyclerAdapter verticalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_tag);
        setSettings();
        // Asks for suggestions for empty text, so the suggestion row is filled before any typing.
        // It then hands over the intent's list, which may be null; that call triggers showMyTags
        // and builds the chosen-tag list.
        presenter.uploadTag("");
        presenter.setTagsList(getIntent().getStringArrayListExtra(Constant.TAG_LIST));
    }

    private void setSettings() {
        editText.addTextChangedListener(new SimpleTextWatcher(text -> {
            // remaining characters out of 45
            count.setText(String.valueOf(45 - text.length()));
            presenter.uploadTag(text);
        }));
        editText.setOnEditorActionListener(new SimpleKeyListener(EditorInfo.IME_ACTION_DONE, () -> {
            // The field is cleared only when the presenter accepts the tag. Blank or duplicate
            // text stays in the field so the user can edit it.
            if (presenter.addTag(editText.getText().toString())) {
                editText.setText("");
            }
        }));
    }

    @OnClick({R.id.back_button, R.id.done_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.done_button:
                // Adds any text still in the field before returning. The boolean is ignored here,
                // so blank or duplicate text just leaves the list as it was.
                presenter.addTag(editText.getText().toString());
                Intent intent = new Intent();
                intent.putStringArrayListExtra(Constant.TAG_LIST, presenter.getTagsList());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so this animation replaces the default exit transition.
        overridePendingTransition(R.anim.anim_for_activity_hold, R.anim.anim_for_activity_back);
    }


    @Override
    public void showSuggestTags(ArrayList<String> list) {
        if (horizontalAdapter == null) {
            horizontalAdapter = new GetTagRecyclerAdapter(list, true, (item) -> {
                // The field is emptied first; otherwise the partly typed text that led to this
                // suggestion would also be added when Done is pressed.
                editText.setText("");
                presenter.addTag(item);
            });
            addTags.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            addTags.setAdapter(horizontalAdapter);
        } else {
            horizontalAdapter.update(list);
        }
    }

    @Override
    public void showMyTags(ArrayList<String> list) {
        if (verticalAdapter == null) {
            verticalAdapter = new GetTagRecyclerAdapter(list, false);
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(verticalAdapter);
            recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            // The swipe handler is attached once, together with the adapter. A swipe removes the
            // row in the presenter, and the presenter's showMyTags callback then refreshes this
            // adapter through update.
            TagDismiss callback = new TagDismiss((position) -> {
                presenter.deleteTag(position);
            });
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recycler);
        } else {
            verticalAdapter.update(list);
        }
        // The "added tags" title is shown only while at least one tag exists.
        tagTitle.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
