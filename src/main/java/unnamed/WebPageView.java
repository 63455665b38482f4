/*
 * Shows a web page in a WebView inflated from a data-binding layout, without attaching it to the
 * activity content view passed as parent. The page is configured and loaded on the first
 * onPageSelected call; the loaded flag blocks later calls from reloading it. A URL containing
 * "now" triggers that load from the constructor. Loading enables JavaScript, automatic window
 * opening, DOM storage, wide viewport and overview mode. It also installs UrlInterceptClient, so
 * links that are not plain http loads go to CommandRouter. getRoot exposes the bound layout's root
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public final class WebPageView extends BaseView<Object> implements ViewProvider {
   public final WebViewBinding binding;
   public final String url;
   public boolean loaded;

   public WebPageView(Context context, String url) {
      super(context);
      this.url = url;
      LayoutInflater inflater = LayoutInflater.from(context);
      ViewGroup contentView = AppUtils.getContentView(context);
      this.binding = (WebViewBinding) ViewDataBinding.inflateInternal(inflater, org.vpndigger.R.layout.design_web, contentView, false, null);
      if (StringUtilsKt.containsText(url, "now", false)) {
         this.onPageSelected(1);
      }
   }

   @Override
   public final void onPageSelected(int mode) {
      if (!this.loaded) {
         this.loaded = true;
         WebView webView = this.binding.webView;
         WebSettings settings = webView.getSettings();
         settings.setJavaScriptEnabled(true);
         settings.setJavaScriptCanOpenWindowsAutomatically(true);
         settings.setDomStorageEnabled(true);
         settings.setUseWideViewPort(true);
         settings.setLoadWithOverviewMode(true);
         webView.setVerticalScrollbarOverlay(true);
         webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
         webView.setWebViewClient(new UrlInterceptClient());
         this.binding.webView.loadUrl(this.url);
      }
   }

   @Override
   public final View getRoot() {
      return this.binding.getRoot();
   }
}
