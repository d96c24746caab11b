/*
 * Edits the back side of a thought and keeps its trailing line breaks paired. A typed trailing
 * break is doubled, and deleting the last character of a trailing double break removes both. The
 * watcher callbacks run in the order before, on, after, and dropBreak carries the decision from
 * beforeTextChanged to afterTextChanged. After each change the placeholder hides when the text is
 * non-empty, and the optional getText callback receives the whole text.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;

public class BackEditController extends BaseController implements TextWatcher {

    /**
     * Returns this so it can be chained after the constructor. If it is never called, getText
     * stays null and no callback runs.
     */
    public BackEditController setGetText(GetObject<String> getText) {
        this.getText = getText;
        return this;
    }

    private GetObject<String> getText;
    @BindView(R.id.thought_body_back)
    EditText thoughtBody;
    @BindView(R.id.holder_back)
    View holder;
    private boolean dropBreak;

    public BackEditController(BaseFragment baseFragment) {
        super(baseFragment);
        // Registers itself only after super has bound the views, since thoughtBody is null before
        // binding.
        thoughtBody.addTextChangedListener(this);
    }

    @Override
    public void setData(CreateThoughtViewModel model) {
        // A missing back side clears the field instead of leaving earlier text in it.
        if (model.getTemporary().getBackSide() != null)
            thoughtBody.setText(model.getTemporary().getBackSide().getName());
        else
            thoughtBody.setText("");

    }

    @Override
    public String getContent() {
        return thoughtBody.getText().toString();
    }

    // Deleting at a trailing line break drops the doubled break pair
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String str = s.toString();
        // Example: in "ab\n\n" (length 4), deleting one character at start 3 with after 0 meets
        // every part of the condition.
        if (after == 0 && count == 1 && start == str.length() - 1 && str.endsWith("\n\n")) {
            // The second break is removed once the edit is done. Example: "ab\n\n" is cut to "ab".
            dropBreak = true;
        }
    }

    public int getLineCount() {
        return thoughtBody.getLineCount();
    }

    // A typed trailing line break is doubled
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        if (count == 1 && before == 0 && start == str.length() - 1 && str.endsWith("\n")) {
            // The watcher is removed while setText runs so the added break does not re-enter
            // onTextChanged and double again. The cursor then moves to the end. Example: pressing
            // Enter after "ab" gives "ab\n", which becomes "ab\n\n".
            thoughtBody.removeTextChangedListener(this);
            str += "\n";
            thoughtBody.setText(str);
            thoughtBody.setSelection(str.length());
            thoughtBody.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dropBreak) {
            dropBreak = false;
            // The trailing break is checked again before deleting. s.delete fires the watcher
            // again, but dropBreak is already false, so the nested call deletes nothing more.
            if (s.length() > 0 && s.charAt(s.length() - 1) == '\n')
                s.delete(s.length() - 1, s.length());
        }
        holder.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
        if (getText != null)
            getText.get(s.toString());
    }
}
