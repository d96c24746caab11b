/*
 * Yes/no confirmation popup built on FullScreenPopup. Text, button labels, no-button visibility
 * and cancelability are stored through chained setters, and onCreate applies them to the views
 * bound from popup_base. Button taps report yes or no through PopupCallBack and then dismiss. Any
 * other way of closing that destroys the popup reports cancelAction.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;

public class BasePopup extends FullScreenPopup {

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.action_yes)
    TextView yes;
    @BindView(R.id.action_no)
    TextView no;
    private String messageText;
    private String yesText;
    private String noText;
    private PopupCallBack callBack;
    /**
     * -1 means "leave the layout's visibility"; any other value, such as View.GONE, is applied to
     * the no button.
     */
    private int noVisibility = -1;

    /**
     * Set before each dismiss from a button, so onDestroy can tell button closes from cancels.
     */
    private boolean buttonEvent = false;
    private boolean cancelable = true;

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.popup_base, null);
    }

    @Override
    protected void onCreate() {
        // Each stored value is applied only when it was set; otherwise the layout's default text
        // stays. Values are read only here, so setters called after this runs do not change the
        // shown popup.
        if (messageText != null) {
            message.setText(messageText);
        }
        if (yesText != null) {
            yes.setText(yesText);
        }
        if (noText != null) {
            no.setText(noText);
        }
        if (noVisibility != -1) {
            no.setVisibility(noVisibility);
        }
        // Defaults to true, so back and outside taps may close the popup unless
        // setCancelableEvent(false) was used.
        setCancelable(cancelable);
    }

    @OnClick({R.id.action_yes, R.id.action_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_yes:
                if (callBack != null) {
                    callBack.yesAction();
                }
                // The callback runs before the flag is set and before dismiss, so its work happens
                // while the popup is still showing.
                buttonEvent = true;
                dismiss();
                break;
            case R.id.action_no:
                if (callBack != null) {
                    callBack.noAction();
                }
                buttonEvent = true;
                dismiss();
                break;
        }
    }

    public BasePopup setCancelableEvent(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Example: a tap on yes calls yesAction, sets the flag and returns here without
        // cancelAction. A back press leaves the flag false, so cancelAction is reported.
        if (buttonEvent) return;

        if (callBack != null) {
            callBack.cancelAction();
        }
    }

    /**
     * Each method has an empty default, so callers override only the outcomes they care about.
     */
    public interface PopupCallBack {
        default void yesAction() {
        }

        default void noAction() {
        }

        default void cancelAction() {
        }
    }

    public BasePopup setCallBack(PopupCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public BasePopup setMessage(String message) {
        this.messageText = message;
        return this;
    }

    public BasePopup setYes(String yes) {
        this.yesText = yes;
        return this;
    }

    public BasePopup setNo(String no) {
        this.noText = no;
        return this;
    }

    public BasePopup setMessage(@StringRes int message) {
        // The resource is turned into a string at once through Utils.getString and stored like a
        // plain string.
        this.messageText = Utils.getString(message);
        return this;
    }

    public BasePopup setYes(@StringRes int yes) {
        this.yesText = Utils.getString(yes);
        return this;
    }

    public BasePopup setNo(@StringRes int no) {
        this.noText = Utils.getString(no);
        return this;
    }

    /**
     * Expects a View visibility value; -1 resets to keeping the layout's own.
     */
    public BasePopup setNoVisibility(int noVisibility) {
        this.noVisibility = noVisibility;
        return this;
    }
}
