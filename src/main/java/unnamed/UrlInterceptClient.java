/*
 * Routes WebView navigations that are not plain web loads to CommandRouter. The request URL
 * becomes a string, falling back to empty when the request, URI or string is null. A URL not
 * starting with "http", including an empty one, is passed to openLink and the WebView does not
 * load it. An http URL containing "?!" is cut at the first "?!" and routed the same way. Every
 * other URL gets the WebViewClient default.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.collections.CollectionsKt;

public final class UrlInterceptClient extends WebViewClient {
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      String url;
      if (request != null) {
         Uri uri = request.getUrl();
         if (uri != null) {
            url = uri.toString();
            if (url == null) {
               url = "";
            }
         } else {
            url = "";
         }
      } else {
         url = "";
      }

      if (!TextPredicates.startsWith(url, "http", false)) {
         CommandRouter.getInstance(view.getContext()).openLink(0, url);
         return true;
      } else if (StringUtilsKt.containsText(url, "?!", true)) {
         url = (String)CollectionsKt.first(StringUtilsKt.splitByStrings(url, new String[]{"?!"}, 0, 6));
         CommandRouter.getInstance(view.getContext()).openLink(0, url);
         return true;
      } else {
         return super.shouldOverrideUrlLoading(view, request);
      }
   }
}
