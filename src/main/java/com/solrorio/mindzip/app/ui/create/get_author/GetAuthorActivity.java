package com.solrorio.mindzip.app.ui.create.get_author;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.bace.InternetTextWatcher;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

import java.util.List;

/**
 * Class, which selects an author name.
 */

public class GetAuthorActivity extends BaseActivity implements GetAuthorView {

    @InjectPresenter
    GetAuthorPresenter presenter;

    @BindView(R.id.tag_builder)
    TagBuilder tagBuilder;
    @BindView(R.id.enter_author)
    EditText enterAuthor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_author);

        // When the caller passes an author, the field starts with it, so the user edits the
        // earlier choice instead of retyping it.
        if(getIntent().hasExtra(Constant.AUTHOR)){
            enterAuthor.setText(getIntent().getStringExtra(Constant.AUTHOR));
        }

        //set the most relative authors
        presenter.uploadUser("");

        //when click to a tag author we set it name to the EditText
        tagBuilder.setClick(s -> {
            // Tapping a suggestion replaces whatever was typed, and the caret then moves to the
            // end of the picked name.
            enterAuthor.setText(s);
            enterAuthor.setSelection(s.length());
        });

        //ask the server for more relevant results while typing
        enterAuthor.addTextChangedListener(
                new InternetTextWatcher(-1, s -> presenter.uploadUser(s)));
    }

    /**
     * Create a intent for save result
     * @param view
     */
    @OnClick({R.id.back_button, R.id.done_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_button:
                //when click set author to result and finish
                String author = enterAuthor.getText().toString();
                // Blank or whitespace-only input keeps the screen open with no result. Otherwise
                // the trimmed text is returned, so "  Anon " comes back as "Anon".
                if(author.trim().length()==0) return;
                Intent intent = new Intent();
                intent.putExtra(Constant.AUTHOR, author.trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            // No setResult call happens on this path, so the caller receives RESULT_CANCELED.
            case R.id.back_button:
                //finish without result
                onBackPressed();
                break;

        }
    }

    @Override
    public void setAuthors(List<String> authors) {
        // Each server answer replaces the shown tags entirely.
        tagBuilder.setTags(authors);
    }
}
