/*
 * Drives the language list: one row per AllLanguage, showing its native name, its name in the
 * device language, and a check or add icon depending on whether its code is in curLanguage.
 * Tapping a row toggles that code in curLanguage. That list is shared by every row and returned by
 * getCurLanguage, so the activity reads the live selection.
 */
package com.solrorio.mindzip.app.ui.profile.settings.all_language;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.user.AllLanguage;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllLanguageRecyclerAdapter extends RecyclerView.Adapter<AllLanguageRecyclerAdapter.AllLanguageViewHolder> {
    /**
     * Selected language codes; this is the caller's list itself, not a copy, and row clicks change
     * it in place.
     */
    private ArrayList<String> curLanguage;
    private List<AllLanguage> allLanguage;

    public AllLanguageRecyclerAdapter(ArrayList<String> curLanguage, List<AllLanguage> allLanguage) {
        this.curLanguage = curLanguage;
        this.allLanguage = allLanguage;
    }

    @Override
    public AllLanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllLanguageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AllLanguageViewHolder holder, int position) {
        holder.bindData(allLanguage.get(position));
    }

    @Override
    public int getItemCount() {
        return allLanguage.size();
    }

    class AllLanguageViewHolder extends BaseViewHolder<AllLanguage> {

        @BindView(R.id.language)
        TextView language;
        @BindView(R.id.ok)
        ImageView ok;
        @BindView(R.id.native_language)
        TextView nativeLanguage;

        public AllLanguageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_all_language);
        }

        @Override
        protected void bindData(AllLanguage allLanguage) {
            language.setText(allLanguage.getNativeName());
            nativeLanguage.setText(getLanguageName(allLanguage));
            // Both branches set the image and the background, since a recycled row may still show
            // the other state.
            if (curLanguage.contains(allLanguage.getCode())) {
                ok.setBackground(Utils.getDrawable(R.drawable.ic_circle));
                ok.setImageDrawable(Utils.getDrawable(R.drawable.ic_check));
            } else {
                ok.setImageDrawable(Utils.getDrawable(R.drawable.ic_add));
                ok.setBackground(null);
            }

            itemClick(() -> {
                // For example, with [en] selected, tapping en leaves [en] and tapping de gives
                // [en, de]; a code is only added when absent, so clicks never create duplicates.
                if (curLanguage.contains(allLanguage.getCode())) {
                    // at least one language always stays selected
                    if (curLanguage.size() > 1) {
                        curLanguage.remove(allLanguage.getCode());
                    }
                } else {
                    curLanguage.add(allLanguage.getCode());
                }
                // Rebinds every row so the icons follow the changed list.
                notifyDataSetChanged();
            });
        }

        private String getLanguageName(AllLanguage allLanguage) {
            try {
                // new Locale throws on a null code, and the catch turns that into the stored name.
                return new Locale(allLanguage.getCode()).getDisplayLanguage(Locale.getDefault());
            } catch (Exception e) {
                return allLanguage.getName();
            }
        }
    }

    public ArrayList<String> getCurLanguage() {
        return curLanguage;
    }
}
