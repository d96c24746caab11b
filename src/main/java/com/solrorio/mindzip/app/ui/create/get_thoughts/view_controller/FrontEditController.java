/*
 * Drives the front-side text editor of the thought creation screen. setData loads a
 * CreateThoughtViewModel into the body field and its counters. The controller is its own
 * TextWatcher, so each edit re-runs updateText, which restyles the save and next buttons, toggles
 * the empty-text holder and passes the raw text to the optional getText callback. Typed trailing
 * line breaks are doubled on entry and deleted in pairs. The model stays null until setData runs,
 * so both availability checks return false before then.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;

public class FrontEditController extends BaseController implements TextWatcher {

    @BindView(R.id.activity_create_thought) ViewGroup main;
    @BindView(R.id.size_thought) TextView sizeThought;
    @BindView(R.id.thought_body) EditText thoughtBody;
    @BindView(R.id.save_button) TextView saveButton;
    @BindView(R.id.next_button) TextView nextButton;
    @BindView(R.id.holder) View holder;
    @BindView(R.id.save_perk) TextView savePerk;

    private CreateThoughtViewModel data;
    /**
     * Optional receiver of the raw editor text on each updateText call; a null callback is
     * skipped.
     */
    private GetObject<String> getText;

    public FrontEditController(BaseFragment fragment) {
        super(fragment);
        // init uses the bound views, so they must already be set when the superclass constructor
        // returns.
        init(fragment);
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public FrontEditController setGetText(GetObject<String> getText) {
        this.getText = getText;
        return this;
    }

    private void init(BaseFragment fragment) {
        // Both buttons start unclickable until updateText decides they are available.
        saveButton.setClickable(false);
        nextButton.setClickable(false);
        thoughtBody.addTextChangedListener(this);
        fragment.showKeyboard(thoughtBody);
    }

    @Override
    public void setData(CreateThoughtViewModel data) {
        // The transition starts before any view changes so that the text and visibility updates
        // below are animated.
        if (data.isNeedAnim())
            TransitionManager.beginDelayedTransition(main);
        this.data = data;
        int count = data.getTemporaryThoughtsCount();

        // setText fires this controller's TextWatcher callbacks, so the button states are
        // refreshed during loading too.
        thoughtBody.setText(data.getTemporary().getBody());
        // A null body puts the cursor at 0; otherwise it goes after the last character.
        thoughtBody.setSelection(data.getTemporary().getBody() != null ?
                                    data.getTemporary().getBody().length() : 0);
        // The badge shows the temporary-thought count only for an unsaved thought when that count
        // is above zero.
        savePerk.setVisibility(!data.getTemporary().isSave() && count > 0 ?
                                    View.VISIBLE : View.GONE);

        savePerk.setText(String.valueOf(count));
        setSaveButtonState(data.getTemporary().getBody());

        nextButton.setVisibility(data.getTemporary().isSave() ? View.GONE : View.VISIBLE);
        // A final refresh with the raw body, so the holder and callback reflect the loaded text
        // even when it is null.
        updateText(data.getTemporary().getBody());
    }

    private void setSaveButtonState(String content) {
        boolean availableSaveButton = getAvailableSaveButton(content);

        saveButton.setTextColor(availableSaveButton ? Color.WHITE : Utils.getColor(R.color.create_text_color));
        saveButton.setBackground(Utils.getDrawable(availableSaveButton
                ? R.drawable.create_done_green
                : R.drawable.create_done_gray_next));

        // Clickability follows the same flag as the styling, so the button never looks enabled
        // while ignoring taps.
        saveButton.setClickable(availableSaveButton);
    }

    private void setNextButtonState(String content) {
        boolean availableNextButton = getAvailableNextButton(content);
        nextButton.setClickable(availableNextButton);
        nextButton.setTextColor(Utils.getColor(availableNextButton ? R.color.create_text_color_2
                : R.color.create_text_color));
        nextButton.setBackground(Utils.getDrawable(availableNextButton
                ? R.drawable.create_done_green_border
                : R.drawable.create_done_gray_next));
    }

    /**
     * Save is available for a non-empty body or picture, or for an unsaved thought while temporary
     * thoughts exist. For example, an empty body, no picture, count 2 and not saved gives true.
     */
    private boolean getAvailableSaveButton(String content) {
        if (data == null)
            return false;
        boolean isHaveTemporary = data.getTemporaryThoughtsCount() > 0;
        boolean isExist = data.getTemporary().isSave();
        boolean isHaveImage = !TextUtils.isEmpty(data.getTemporary().getPicture());
        return (!isExist && isHaveTemporary)
                || isHaveImage
                || !TextUtils.isEmpty(content);
    }

    /**
     * Unlike save, any non-null picture is enough, even an empty string, and neither saved state
     * nor thought count plays a part.
     */
    private boolean getAvailableNextButton(String content) {
        if (data == null || data.getTemporary() == null)
            return false;
        return data.getTemporary().getPicture() != null
                || !TextUtils.isEmpty(content);
    }

    @Override
    public String getContent() {
        // Returns the raw text, including any doubled line breaks.
        return thoughtBody.getText().toString();
    }

    public int getLineCount() {
        return thoughtBody.getLineCount();
    }

    // Deleting a trailing line break removes the doubled break as a whole.
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String str = s.toString();
        int index = after;
        int tempIndex = count;
        // after < count means characters are being removed, and the span must reach the end of a
        // text that ends in a break. For example, deleting one of the two trailing breaks after ab
        // leaves just ab; Math.max covers a one-character text.
        if (index < tempIndex && str.endsWith("\n") && start + count == str.length()) {
            // Detached so the replacement setText does not re-enter these callbacks.
            thoughtBody.removeTextChangedListener(this);
            str = str.substring(0, Math.max(0, str.length()-2));
            thoughtBody.setText(str);
            thoughtBody.setSelection(str.length());
            thoughtBody.addTextChangedListener(this);
            updateText(str);
        }
    }

    // A typed line break is doubled to form an empty line.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        int index = count;
        int tempIndex = before;
            // before 0 and count 1 mean one typed character, not text loaded by setData. The
            // listener is detached so setText does not add another break.
            if (str.endsWith("\n") && tempIndex == 0 && index == 1 && start + count == str.length()) {
                thoughtBody.removeTextChangedListener(this);
                // For example, ab followed by Enter becomes ab followed by two breaks.
                str = str + "\n";
                thoughtBody.setText(str);
                thoughtBody.setSelection(str.length());
                updateText(str);
                thoughtBody.addTextChangedListener(this);
            }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for each edit while the listener is attached, including the setText in setData.
        updateText(s.toString());

    }

    private void updateText(String str) {
        if (str == null)
            str = "";
        // Button state uses the text without its outer whitespace or any line breaks, so a body
        // made only of breaks enables neither button by itself.
        String content = str.trim().replace("\n", "").replace("\r", "");
        setSaveButtonState(content);
        setNextButtonState(content);
        // The holder uses the unstripped text, so a single line break already hides it.
        holder.setVisibility(TextUtils.isEmpty(str)
                ? View.VISIBLE
                : View.GONE);
        // The callback gets the unstripped text; a null body arrives as an empty string.
        if (getText != null)
            getText.get(str);
    }
}
