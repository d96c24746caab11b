/*
 * Switches the create screen between a plain thought and a quote with an author, using the state
 * held in CreateThoughtViewModel. setData first styles the author chip from the temporary
 * thought's author. It then sets the quote block, the quote line, the icon tint and the
 * placeholder and hint texts from the show-author and back-side flags. The views are bound by the
 * base constructor, so they stay null when the fragment has no container.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;
import com.solrorio.mindzip.app.ui.tooltip.TooltipBuilder;

public class AuthorController extends BaseController {

    @BindView(R.id.quote_lay)
    ViewGroup quoteLay;
    @BindView(R.id.quote)
    View quote;
    @BindView(R.id.get_author)
    TextView addAuthor;
    @BindView(R.id.quote_line)
    ImageView quoteLine;
    @BindView(R.id.holder_text)
    TextView holderText;

    @BindView(R.id.thought_body)
    EditText thoughtBody;
    @BindView(R.id.quote_icon)
    ImageView quoteIcon;
    @BindView(R.id.quote_text)
    TextView quoteText;

    public AuthorController(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void setData(CreateThoughtViewModel model) {
        setAuthorName(model.getTemporary().getAuthor());
        eventQuote(model.isShowAuthor(), model.isBackSide());
    }

    private void setAuthorName(String authorText) {
        // A null or empty author shows an add prompt with the add-tag background and grey text.
        // Any other value shows the name itself in tag style.
        if (TextUtils.isEmpty(authorText)) {
            addAuthor.setText("+ ".concat(Utils.getString(R.string.collection_addAuthor)));
            addAuthor.setBackground(Utils.getDrawable(R.drawable.back_add_tag));
            addAuthor.setTextColor(Utils.getColor(R.color.create_grey_color));
        } else {
            addAuthor.setText(authorText);
            addAuthor.setBackground(Utils.getDrawable(R.drawable.discover_tags_back));
            addAuthor.setTextColor(Utils.getColor(R.color.discover_color_tags_text));
        }
    }

    private void eventQuote(boolean showAuthor, boolean isBackSide) {
        if (showAuthor) {
            // In quote mode the quote block is hidden while the back side is shown. The line, tint
            // and quote hints still switch to quote styling.
            quoteLay.setVisibility(isBackSide ? View.GONE : View.VISIBLE);
            quoteLine.setVisibility(View.VISIBLE);
            quoteIcon.setColorFilter(Utils.getColor(R.color.colorPrimary));
            holderText.setText(R.string.collection_addQuotePlaceholder);
            thoughtBody.setHint(R.string.collection_typeQoute);
            quoteText.setTextColor(Utils.getColor(R.color.colorPrimary));
            // The tooltip is anchored on the author chip and is requested on every setData call
            // while showAuthor is true.
            TooltipBuilder.showAuthorTooltip(addAuthor);
        } else {
            quoteLay.setVisibility(View.GONE);
            // The quote line goes INVISIBLE rather than GONE, so it keeps its layout space while
            // the quote block is removed from the layout.
            quoteLine.setVisibility(View.INVISIBLE);
            quoteIcon.clearColorFilter();
            holderText.setText(R.string.collection_addThoughtPlaceholder);
            thoughtBody.setHint(R.string.collection_typeThought);
            quoteText.setTextColor(Utils.getColor(R.color.create_grey_color));
        }
    }

}
