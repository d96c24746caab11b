/*
 * Shows the privacy policy from bundled HTML assets in a WebView. It picks the German page when
 * the default locale's language is "de" and the English page otherwise. A progress bar is visible
 * from page start until page finish. The status bar is made translucent, and the root view gets
 * top padding so content starts below it.
 */
package com.solrorio.mindzip.app.ui.login;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;

import java.util.Locale;

public class TermsActivity extends BaseActivity {

  @BindView(R.id.ww_terms)
  WebView webView;
  @BindView(R.id.pb_terms)
  ProgressBar progress;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_terms);
    setStatusBarTranslucent(true);
    setWebView();
  }

  private void setWebView() {

    // JavaScript and DOM storage are enabled for the loaded page.
    final WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);

    // With a WebViewClient set, links open inside this WebView, and its callbacks drive the
    // progress bar.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        setLoading(true);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        setLoading(false);
      }
    });

    // getLanguage gives only the language code, so both de_DE and de_AT load the German page.
    if (getDeviceLanguage().equalsIgnoreCase("de")) {
      webView.loadUrl("file:///android_asset/PrivacyPolicy_de.html");
    } else webView.loadUrl("file:///android_asset/PrivacyPolicy_en.html");
  }

  protected void setStatusBarTranslucent(boolean makeTranslucent) {
    View view = findViewById(R.id.homeCoordinator);
    if (view != null) {
      // Adds 100 px on KitKat and newer to the action bar height. For example, a 56 dp bar at
      // density 3 is 168 px, for 268 px in all.
      int topPadding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 100 : 0;
      TypedValue tv = new TypedValue();
      getTheme().resolveAttribute(R.attr.actionBarSize, tv, true);
      topPadding += TypedValue.complexToDimensionPixelSize(tv.data, getResources()
        .getDisplayMetrics());
      // The padding is applied only when the bar is translucent; otherwise it is reset to 0.
      view.setPadding(0, makeTranslucent ? topPadding : 0, 0, 0);
    }

    if (makeTranslucent) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  void setLoading(boolean loading) {
    progress.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  private String getDeviceLanguage() {
    return Locale.getDefault().getLanguage();
  }
}
