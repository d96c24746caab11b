/*
 * A dropdown-style popup anchored under a target view, offering "suggest" and "report" actions for
 * the current thought through MemorizePresenter. setTargetView and setPresenter must be called
 * before the popup is shown. onCreate places the panel at the target's bottom edge and its
 * triangle at the target's centre, and onClick calls the presenter. Vendor users get a LoginPopup
 * instead of either action, and the header popup stays open.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter;
import com.solrorio.mindzip.app.ui.profile.settings.send_feedback.SendFeedbackActivity;

import io.realm.Realm;

public class HeaderPopup extends FullScreenPopup {

    @BindView(R.id.popup)
    View popup;
    @BindView(R.id.triangle)
    View triangle;
    private View targetView;
    private MemorizePresenter presenter;

    public HeaderPopup setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public HeaderPopup setPresenter(MemorizePresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.header_popup, null);
    }

    @Override
    protected void onCreate() {
        setCancelable();
        setPosition(targetView);
    }


    private void setPosition(View target) {
        // Without a target the panel keeps the position from its layout.
        if (target == null)
            return;
        Rect rect = new Rect();
        // The target's rectangle is taken in global screen coordinates, so the panel's top margin
        // equals the target's bottom edge.
        target.getGlobalVisibleRect(rect);
        float x = rect.centerX();
        float y = rect.bottom;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) popup.getLayoutParams();
        params.topMargin = (int) y;
        popup.setLayoutParams(params);
        RelativeLayout.LayoutParams paramsTriangle = (RelativeLayout.LayoutParams) triangle.getLayoutParams();
        // The triangle starts 23 dp left of the target's horizontal centre.
        paramsTriangle.setMarginStart((int) x - Utils.dpToPx(23.0F));
        triangle.setLayoutParams(paramsTriangle);
    }


    @OnClick({R.id.memorize_down_suggest, R.id.memorize_down_report})
    public void onClick(View view) {
        // The Realm instance opened here is closed at the end of the method on every path.
        Realm realm = Realm.getDefaultInstance();
        if (Utils.getCurrentUser(realm).isVendorUser()) {
            new LoginPopup().setCallBack(o -> {
            }).show(getChildFragmentManager());
        } else {
            switch (view.getId()) {
                case R.id.memorize_down_suggest:
                    // The lookup is asynchronous. The feedback activity starts when a thought
                    // arrives, possibly after this popup is dismissed, and errors are only
                    // printed.
                    presenter.getTopThoughts().subscribe(collectionThought -> {
                        Intent intent = new Intent(getActivity(), SendFeedbackActivity.class);
                        // These extras open SendFeedbackActivity in suggestion mode, passing the
                        // thought's id, its collection id and its name as the body.
                        intent.putExtra("Suggestion", true);
                        intent.putExtra("id", collectionThought.getId());
                        intent.putExtra("topic_id", collectionThought.getCollectionId());
                        intent.putExtra("body", collectionThought.getName());
                        startActivity(intent);
                    }, Throwable::printStackTrace);

                    break;
                case R.id.memorize_down_report:
                    presenter.reportThought();

                    break;
            }
            // Only non-vendor users reach the dismiss, after either action has been started.
            dismiss();
        }
        realm.close();
    }
}
