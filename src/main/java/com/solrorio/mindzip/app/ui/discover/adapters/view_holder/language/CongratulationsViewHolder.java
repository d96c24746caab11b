/*
 * Shows a confirmation card in the discover list once languages are chosen. bindData joins the
 * native names of the given language codes into the big title. It builds the middle title from two
 * string resources, with the second part rendered as a primary-colored clickable span. The close
 * icon asks the presenter to hide the section, while a tap on the middle title opens
 * AllLanguageActivity.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.language;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.profile.settings.all_language.AllLanguageActivity;

import java.util.List;
import java.util.Locale;

public class CongratulationsViewHolder extends BaseViewHolder<List<String>> {
    @BindView(R.id.tv_discover_congrats_big_title) TextView tvBigTitle;
    @BindView(R.id.tv_discover_congrats_middle_title) TextView tvMiddleTitle;
    private BaseDiscoverPresenter presenter;
    private List<String> data;

    public CongratulationsViewHolder(ViewGroup parent, BaseDiscoverPresenter presenter) {
        super(parent, R.layout.item_discover_comgratulations);
        this.presenter = presenter;
    }

    /**
     * With an empty list the big title is left untouched, so it keeps the layout text or whatever
     * a previous bind put there.
     */
    @Override protected void bindData(List<String> data) {
        this.data = data;
        if (data.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder("");
            // Each code gets a trailing ", "; for ["en", "de"] the builder holds "English,
            // Deutsch, ", and the substring below drops the last two characters to give "English,
            // Deutsch". The size check above keeps the builder at least two characters long.
            for (String datum : data) {
                stringBuilder.append(generationLanguage(datum))
                    .append(", ");
            }
            // The joined names are passed to Utils.getStringReplace together with the title
            // resource and the "%@" token.
            String stringReplace =
                Utils.getStringReplace(R.string.discover_oneContentLanguageTitle, "%@",
                    stringBuilder.toString()
                        .substring(0, stringBuilder.toString()
                            .length() - 2));
            tvBigTitle.setText(stringReplace);
        }
        SpannableString ss = new SpannableString(Utils.getString(R.string.discover_yourProfileTitle));
        // The span covers the whole profile string, from index 0 to its length.
        ss.setSpan(getClickableSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMiddleTitle.setText(TextUtils.concat(Utils.getString(R.string.discover_youCanChangeLanguagesTitle), " ", ss));
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan; without
        // it the span is only drawn.
        tvMiddleTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Names a language in that same language, so "de" yields "Deutsch" and "en" yields "English".
     */
    private String generationLanguage(String code){
        Locale loc = new Locale(code);
        return loc.getDisplayLanguage(loc);
    }

    /**
     * The span draws in colorPrimary without an underline, and its onClick only calls
     * Utils.LOG_EVENT.
     */
    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override public void onClick(View textView) {
                Utils.LOG_EVENT("");
            }

            @Override public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * The middle title also carries the span. Any tap on it, the span included, opens
     * AllLanguageActivity here.
     */
    @OnClick({ R.id.iv_discover_congrats_close, R.id.tv_discover_congrats_middle_title }) void closeSection(
        View view) {
        switch (view.getId()) {
            case R.id.iv_discover_congrats_close: {
                presenter.hideConfirmLanguageSection();
            }
            break;
            case R.id.tv_discover_congrats_middle_title: {
                getContext().startActivity(new Intent(getContext(),
                        AllLanguageActivity.class));
            }
        }
    }
}
