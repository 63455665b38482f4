package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

public final class WebViewCloseListener implements DialogInterface.OnClickListener {
		
		public final WebView webView;

		public WebViewCloseListener(WebView wv) {
			this.webView = wv;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			webView.destroy();
			dialog.dismiss();
		}
	}
