/*
 * Screen for publishing a collection as invite-only. The user picks authors in a popup, and the
 * chosen list is shown in the recycler. Done hands that list, the switch state and the collection
 * id to the presenter, which saves and then calls hideFragment to pop the screen through back
 * navigation. Cancel leaves without saving.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.publish.get_user_popup.GetUserAdapter;
import com.solrorio.mindzip.app.ui.publish.get_user_popup.GetUserPopup;

import java.util.ArrayList;
import java.util.List;

public class InviteOnlyFragment extends BaseFragment implements InviteOnlyView {
  @InjectPresenter InviteOnlyPresenter presenter;
  @BindView(R.id.user_switch) Switch userSwitch;
  @BindView(R.id.recycler) RecyclerView recycler;
  /**
   * The popup callback replaces this list outright, and it starts empty, so pressing Done without
   * adding anyone saves an empty id list.
   */
  private List<Author> list = new ArrayList<>();
  private String id;
  private static final String ARG_ID = "id";

  /**
   * The id is stored both in the arguments bundle and in the field; after the system recreates the
   * fragment, only the bundle still holds it, because the field starts out null.
   */
  public static InviteOnlyFragment newInstance(String id) {
    InviteOnlyFragment fragment = new InviteOnlyFragment();
    Bundle args = new Bundle();
    args.putString(ARG_ID, id);
    fragment.setArguments(args);
    fragment.setId(id);
    return fragment;
  }

  public InviteOnlyFragment setId(String id) {
    this.id = id;
    return this;
  }

  @Override protected int getLayout() {
    return R.layout.fragment_invite_only;
  }

  @Override protected void onCreate() {
    recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    recycler.addItemDecoration(
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
  }

  @OnClick({ R.id.done, R.id.add_user, R.id.cancel}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.done:
        // Prefers the field and falls back to the arguments when the field is null, as happens
        // after recreation.
        String collectionId =
            id == null && getArguments() != null ? getArguments().getString(ARG_ID) : id;
        presenter.saveCollection(list, userSwitch.isChecked(),collectionId);
        break;
      case R.id.cancel:
        getActivity().onBackPressed();
        break;
      case R.id.add_user:
        new GetUserPopup().setStartList(list).setAdded(list1 -> {
          list = list1;
          recycler.setAdapter(new GetUserAdapter(list, null));
        }).show(getChildFragmentManager());
        break;
    }
  }

  @Override public void hideFragment() {
    getActivity().onBackPressed();
  }
}
