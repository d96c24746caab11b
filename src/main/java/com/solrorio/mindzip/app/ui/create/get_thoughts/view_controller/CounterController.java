/*
 * Shows how many of 320 characters remain for whichever side is being edited. setData moves its
 * text watcher to the active field and removes it from the other, so only one field drives the
 * counter. It then shows the count for that field's current text.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;

public class CounterController extends BaseController implements TextWatcher{

    @BindView(R.id.size_thought)
    TextView sizeThought;

    @BindView(R.id.thought_body)
    EditText thoughtBody;

    @BindView(R.id.thought_body_back)
    EditText thoughtBodyBack;

    private final int MAX_CHAR = 320;

    public CounterController(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void setData(CreateThoughtViewModel model) {
        if (model.isBackSide()) {
            thoughtBodyBack.addTextChangedListener(this);
            thoughtBody.removeTextChangedListener(this);
        }
        else{
            thoughtBody.addTextChangedListener(this);
            thoughtBodyBack.removeTextChangedListener(this);
        }
        setCounter((model.isBackSide() ? thoughtBodyBack : thoughtBody).getText().toString());
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {setCounter(s.toString());}


    private void setCounter(String string) {
        // The remaining count can go negative: 330 characters shows -10 in red. Exactly 320 shows
        // 0 in the normal color.
        sizeThought.setText(String.valueOf(MAX_CHAR - string.length()));
        sizeThought.setTextColor(string.length() > MAX_CHAR ? Color.RED : Utils.getColor(R.color.create_text_color));
    }

}
