/*
 * Close-button handler that destroys the given web view and then dismisses the dialog in which the
 * button was clicked.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

public final class WebViewCloseListener implements DialogInterface.OnClickListener {
		
		public final WebView webView;

		public WebViewCloseListener(WebView webView) {
			this.webView = webView;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			webView.destroy();
			dialog.dismiss();
		}
	}
