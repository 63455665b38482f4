/*
 * Sends the back key to the web view's history: on key-down, back goes one page back and consumes
 * the event while there is a page to return to; in every other case the key passes on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBackKeyListener implements View.OnKeyListener {

		public final WebView webView;

		public WebViewBackKeyListener(WebView webView) {
			this.webView = webView;
		}

		@Override
		public final boolean onKey(View v, int keyCode, KeyEvent event) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
					webView.goBack();
					return true;
				}
			}
			return false;
		}
	}
