/*
 * Links a ViewPager to a TabLayout and gives each tab a custom view with a title and an optional
 * icon, colored by selection state. create must be called with the adapter. It attaches the pager,
 * builds one custom tab per name and installs the listener that recolors tabs as the selection
 * changes. The title views built there are kept in titles so updateTitle can change their text
 * later. Tab 0 starts in the selected color.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;

import java.util.ArrayList;

public class SolrorioTabController {
    private TabLayout tabLayout;
    private ArrayList<String> tabsName = new ArrayList<>();
    private ViewPager pager;
    private Context context;
    private FragmentPagerAdapter adapter;
    private ArrayList<TextView> titles = new ArrayList<>();
    /**
     * Color resource ids, resolved through Utils.getColor each time a color is applied.
     */
    private int selectedColorRes = R.color.study_all_button_bckg;
    private int notSelectedColorRes = R.color.login_color_back;
    private ArrayList<Integer> tabsImageResources;

    public SolrorioTabController(ViewPager pager, TabLayout tabLayout, ArrayList<String> tabsName) {
        // This constructor leaves tabsImageResources null, so tabs get no icons and no icon
        // tinting.
        this.tabsName = tabsName;
        this.context = tabLayout.getContext();
        this.tabLayout = tabLayout;
        this.pager = pager;

    }

    public SolrorioTabController(ViewPager pager,
                               TabLayout tabLayout,
                               ArrayList<String> tabsName,
                               ArrayList<Integer> tabsImageResources,
                               int selectedColorRes,
                               int notSelectedColorRes) {
        this.tabsName = tabsName;
        this.context = tabLayout.getContext();
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.tabsImageResources = tabsImageResources;
        this.selectedColorRes = selectedColorRes;
        this.notSelectedColorRes = notSelectedColorRes;
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void create(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so tabsName must not hold
        // more names than the adapter has pages.
        tabLayout.setupWithViewPager(pager);
        for (int i = 0; i < tabsName.size(); i++) {
            tabLayout.getTabAt(i).setCustomView(createTab(tabsName.get(i), i));
        }
        // Tab 0's first selected color comes from createTab; this listener handles only later
        // selection changes.
        setListener();
    }

    public void setPosition(int position) {
        pager.setCurrentItem(position);
    }


    private void setListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped.
                if (tab != null && tab.getCustomView() != null) {
                    ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(Utils.getColor(selectedColorRes));
                    // Icon tint follows selection whenever a non-empty icon list was given.
                    if (tabsImageResources != null && tabsImageResources.size() > 0) {
                        ((ImageView) tab.getCustomView().findViewById(R.id.tab_icon)).setColorFilter(Utils.getColor(selectedColorRes));

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(Utils.getColor(notSelectedColorRes));
                    if (tabsImageResources != null && tabsImageResources.size() > 0) {
                        ((ImageView) tab.getCustomView().findViewById(R.id.tab_icon)).setColorFilter(Utils.getColor(notSelectedColorRes));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The new list needs at least as many names as there are built titles. Each title is changed
     * in place and remeasured at its natural size.
     */
    public void updateTitle(ArrayList<String> tabsName) {
        this.tabsName = tabsName;
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setText(tabsName.get(i));
            titles.get(i).measure(0, 0);
        }
    }

    private View createTab(String title, int i) {
        // Inflated without a parent, so the view gets its layout params only when TabLayout adds
        // it.
        View v = LayoutInflater.from(context).inflate(R.layout.library_tab, null, false);
        TextView tv = (TextView) v.findViewById(R.id.title);
        tv.setText(title);
        tv.setTextColor(Utils.getColor(notSelectedColorRes));
        // measure(0, 0) passes UNSPECIFIED specs of size 0, so the text measures at its natural
        // size.
        tv.measure(0, 0);
        if (i == 0) tv.setTextColor(Utils.getColor(selectedColorRes));

        // Icons are shown only with exactly one per tab name; three names with two icons give no
        // icons at all.
        if (tabsImageResources != null
                && tabsImageResources.size() > 0
                && tabsImageResources.size() == tabsName.size()) {
            ImageView icon = (ImageView) v.findViewById(R.id.tab_icon);
            icon.setImageResource(tabsImageResources.get(i));
            icon.setColorFilter(Utils.getColor(notSelectedColorRes));
            icon.setVisibility(View.VISIBLE);
            if (i == 0) icon.setColorFilter(Utils.getColor(selectedColorRes));
        }
        // Titles are appended in tab order, so after one create call titles.get(i) belongs to tab
        // i.
        titles.add(tv);
        return v;
    }
}
