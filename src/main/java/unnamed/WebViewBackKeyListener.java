package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBackKeyListener implements View.OnKeyListener {

		public final WebView webView;

		public WebViewBackKeyListener(WebView wv) {
			this.webView = wv;
		}

		@Override
		public final boolean onKey(View v, int i, KeyEvent event) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
					webView.goBack();
					return true;
				}
			}
			return false;
		}
	}
