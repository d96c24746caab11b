/*
 * Bottom popup that lets the user pick one string from a list with a number picker. When done is
 * tapped it reports the choice through whichever callbacks are set: GetString gets the chosen
 * string and GetObject<Integer> gets its index. The static showPicker overloads build it with
 * chained setters and show it. The setters must run before onCreate, which reads list and
 * position.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.v4.app.FragmentManager;
import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.io.helper.GetString;

import java.util.List;

public class BottomPicker extends BaseBottomPopup {

    @BindView(R.id.picker)
    MaterialNumberPicker picker;

    private GetObject<Integer> getInteger;
    private GetString getObject;
    private String[] list;
    /**
     * Defaults to 0, so without setPosition the first entry starts selected.
     */
    private int position;

    public BottomPicker() {
    }

    public static void showPicker(FragmentManager fm, List<String> list, GetString getObject) {
        new BottomPicker()
                .setList(list)
                .setGetObject(getObject)
                .show(fm, "");
    }

    public static void showPicker(FragmentManager fm, List<String> list, int position, GetString getObject) {
        new BottomPicker()
                .setList(list)
                .setPosition(position)
                .setGetObject(getObject)
                .show(fm, "");
    }


    public static void showPicker(FragmentManager fm, List<String> list, int position, GetObject<Integer> getInteger) {
        new BottomPicker()
                .setList(list)
                .setPosition(position)
                .setGetInteger(getInteger)
                .show(fm, "");
    }

    public BottomPicker setGetInteger(GetObject<Integer> getInteger) {
        this.getInteger = getInteger;
        return this;
    }

    public BottomPicker setGetObject(GetString getObject) {
        this.getObject = getObject;
        return this;
    }

    public BottomPicker setList(List<String> list) {
        // Copied into an array because setDisplayedValues takes String[]. The list needs at least
        // one entry, since the maximum is its length minus one.
        this.list = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.list[i] = list.get(i);
        }
        return this;
    }

    public BottomPicker setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public View setView() {
        return View.inflate(getContext(), R.layout.popup_picker, null);
    }

    @Override
    public void onCreate() {
        // Not cancelable, so the popup closes only through the done button.
        setCancelable(false);
        picker.setMinValue(0);
        picker.setMaxValue(list.length - 1);
        picker.setDisplayedValues(list);
        // Set after the maximum, which would otherwise clamp it to 0.
        picker.setValue(position);

    }

    @OnClick(R.id.done)
    public void onClick() {
        // The picker value runs from 0 to length-1 and indexes the list directly. For example,
        // with ["a","b","c"] and value 2, the string callback gets "c" and the integer one gets 2.
        // Both fire if both are set.
        if (getObject != null) getObject.get(list[picker.getValue()]);
        if (getInteger != null) getInteger.get(picker.getValue());
        // Allows state loss, so dismissing after the host has saved its state does not throw.
        dismissAllowingStateLoss();
    }
}
