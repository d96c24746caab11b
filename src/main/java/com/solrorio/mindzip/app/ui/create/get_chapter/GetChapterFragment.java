/*
 * Screen that lists a collection with its chapters and lets the user add a chapter through a
 * dialog. The collection id and a mode string arrive as arguments, and onCreate hands both to the
 * presenter before filling the recycler from its list. The dialog's create button asks the
 * presenter to store a new headline and then save against it. The presenter answers through
 * finishCreate, which returns a result to the calling activity according to the mode and closes
 * it.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_chapter.adapter.GetChapterAdapter;

public class GetChapterFragment extends BaseFragment implements GetChapterView {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @InjectPresenter
    GetChapterPresenter presenter;

    /**
     * Kept so the dialog's cancel listener can close the dialog that createAlert shows; null until
     * the first dialog appears.
     */
    private AlertDialog alert = null;

    /**
     * Mode is stored under the literal key "MODE", and onCreate and finishCreate read it back with
     * the same string.
     */
    public static GetChapterFragment newInstance(String collectionId, String mode) {
        GetChapterFragment fragment = new GetChapterFragment();
        Bundle args = new Bundle();
        args.putString(Constant.ID, collectionId);
        args.putString("MODE", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreate() {
        hideKeyboard();
        // The collection must be loaded before getList on the following lines reads it.
        presenter.setCollection(getArguments().getString(Constant.ID));
        presenter.setMode(getArguments().getString("MODE"));
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new GetChapterAdapter(presenter.getList(), presenter));
    }

    @OnClick({R.id.back_button, R.id.new_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                getNavigator().onBackPress();
                break;
            case R.id.new_button:
                createAlert();
                break;
        }
    }

    private void createAlert() {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.create_alert_create_chapter, null);

        EditText editText = (EditText) dialogView.findViewById(R.id.focus_list_name);
        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
        TextView create = (TextView) dialogView.findViewById(R.id.create);
        dialogBuilder.setView(dialogView);

        // The presenter ignores an empty name. Otherwise it passes the new headline's id straight
        // to saveThought, which selects that headline and ends the flow.
        create.setOnClickListener(view -> {
            presenter.createNewHeadline(editText.getText().toString(), (s) -> presenter.saveThought(s));
        });

        cancel.setOnClickListener(view -> {
            alert.cancel();
        });


        alert = dialogBuilder.show();
        Window window = alert.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showKeyboard(editText);
    }


    @Override
    public void finishCreate(CollectionRealm collection, CollectionHeadline headline, int count) {
        Intent intent = new Intent();
        // The default "" keeps the string switch from throwing when no mode is set. GET returns
        // the chosen headline id, while CREATE returns the collection id and the saved-thought
        // count. Any other mode sets no result but still finishes.
        switch (getArguments().getString("MODE", "")) {
            case "GET":
                intent.putExtra(Constant.ID, headline.getId());
                getActivity().setResult(Activity.RESULT_OK, intent);
                break;
            case "CREATE":
                intent.putExtra(Constant.ID, collection.getId());
                intent.putExtra(Constant.COUNT, count);
                getActivity().setResult(Activity.RESULT_OK, intent);
                break;
        }
        finishActivity();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_get_chapter;
    }

}
