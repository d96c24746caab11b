/*
 * Shows one URL in an embedded WebView, with a progress bar and a toolbar title. newInstance
 * stores the URL in the fragment arguments, and onCreate reads it back and normalizes it. onCreate
 * then configures the WebView, starts the load and sets the title to the URL's domain. The
 * page-finished callback switches the display from the progress bar to the page. The back button
 * finishes the whole host activity, not only this fragment.
 */
package com.solrorio.mindzip.app.ui.bace.web_activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;

public class WebViewFragment extends BaseFragment {

    private final static String ARGUMENT_URL = "url";

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private String link = "";

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreate() {

        link = getArguments().getString(ARGUMENT_URL, "");

        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            link = "http://" + link;
        }
        // The WebView stays hidden behind the progress bar until onPageFinished fires for a page.
        setLoading(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The client is set before loadUrl so that the first page's finish callback is not missed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setLoading(false);
            }
        });

        webView.loadUrl(link);

        toolbarTitle.setText(Utils.getDomainName(link));
    }

    /**
     * Keeps exactly one of the two views visible: the progress bar while loading, the WebView
     * otherwise.
     */
    void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        webView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.back_btn)
    public void onClick(View view) {
        getActivity().finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_web_view;
    }
}
