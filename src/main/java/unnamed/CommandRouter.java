/*
 * Routes numbered commands, each with a string payload, to UI actions: toasts, message dialogs
 * with a show limit, confirmation prompts that run a follow-up command, link opening, a web-page
 * dialog, shared-preference writes and app shutdown. One shared instance, created by getInstance,
 * holds the current context in activityHolder and the open web dialog in dialog, so the JavaScript
 * bridge and direct callers act on the same state. handleCommand dispatches by number; openLink
 * tries a chain of intents and stops at the first that starts; showWebDialog reposts itself to the
 * main looper when called on another thread, and exposes the bridge only to pages on the
 * configured server.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public final class CommandRouter
{
	/**
	 * The dialog built by showWebDialog; command 99 dismisses it and clears the field.
	 */
	public AlertDialog dialog;
	/**
	 * Shared instance set by getInstance and, if missing, by JsBridge.Invoke; the dialog builder
	 * in command 2 and the handler in showWebDialog read their context from it.
	 */
	public static CommandRouter instance = null;

	public AppContext activityHolder = new AppContext();

	public final void openLink(int p_linkType, String p_data)
	{
		Context _context = activityHolder.getContext();
		if (1 == p_linkType) {
			try {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse("market://details?id=" + p_data);
				intent.setData(content_url);
				_context.startActivity(Intent.createChooser(intent, "Download with"));
				return;
			}
			catch(Exception e1) {
				String data_cp = p_data;
				try {
					data_cp = "https://play.google.com/store/apps/details?id=" + p_data;
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data_cp));
					intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					_context.startActivity(intent);
					return;
				}
				catch(Exception e2) {
					// continue with the store web address in the browser
					p_data = data_cp;
				}
			}
		}
		try {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri content_url = Uri.parse(p_data);
			intent.setData(content_url);
			intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			_context.startActivity(intent);
			return;
		}
		catch(Exception e1) {
			try {
				Uri _url = Uri.parse(p_data);
				Intent intent = new Intent(Intent.ACTION_VIEW, _url);
				intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
				_context.startActivity(intent);
				return;
			}
			catch(Exception e2a) {
				try {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					Uri content_url = Uri.parse(p_data);
					intent.setData(content_url);
					_context.startActivity(intent);
					return;
				}
				catch(Exception e3) {
					try {
						Uri _url = Uri.parse(p_data);
						Intent intent = new Intent(Intent.ACTION_VIEW, _url);
						_context.startActivity(intent);
					}
					catch(Exception e4) {
					}
				}
			}
		}
	}

	/**
	 * Returns at once when activityHolder has no activity, and unknown command numbers do nothing.
	 * Payloads are split on fixed separators; a field that should be a number but is not throws
	 * NumberFormatException out of this method.
	 */
	public final void handleCommand(int p_command, String p_data)
	{
		Context _activity = activityHolder.getActivity();
		if (null == _activity) {
			return;
		}

		Context _context = activityHolder.getContext();
		switch(p_command)
		{
			case 1:
			{
				Toast.makeText(_context, p_data, Toast.LENGTH_LONG).show();
			}
			break;
			case 2:
			{
				String _target = "";
				// The payload is text##flags##target, e.g. "Hi;there##23##x" gives text
				// "Hi;there", _cv 23 and target "x"; missing fields leave _cv at 0 and _target
				// empty.
				String[] src_com_val = p_data.split("##");
				String src_com = src_com_val[0].trim();
				int _cv = 0;
				int _i = 0;
				if (src_com_val.length > 1) {
					_cv = Integer.valueOf(src_com_val[1].trim());
				}
				if (src_com_val.length > 2) {
					_target = src_com_val[2].trim();
				}
				// The tens of _cv set the show limit, but only when _cv exceeds 10: 23 gives 2,
				// while 10 and 9 both give 0, which means no limit.
				_i = (_cv > 10) ? (_cv / 10) : 0;

				int _c = 0;
				String _pfx = "";
				if (_i > 0) {
					// the message is shown at most _i times, counted under its MD5
					_pfx = "msgv_";
					String md5 = null;
					try {
						java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
						byte[] array = md.digest(src_com.getBytes("UTF-8"));
						StringBuilder sb = new StringBuilder(array.length * 2);
						for (byte src : array) {
							// Masking to 0..255 and padding values below 16 keeps every byte at
							// two hex digits, so the key ends in 32 lowercase characters.
							int i = src & 0xff;
							if (i < 16) {
								sb.append("0");
							}
							sb.append(Integer.toHexString(i));
						}
						md5 = sb.toString();
					}
					catch (Exception exMd5) {
					}
					_pfx += md5;
					_c = 0;
					String _cd = "";
					_cd = (String)AppHelper.getStore().get(_pfx, "");
					// A missing or empty stored count reads as 0, and one that cannot be parsed
					// also falls back to 0.
					_cd = (TextUtils.isEmpty(_cd)) ? "0" : _cd;
					try {
						_c = (Integer.valueOf(_cd));
					}
					catch (Exception ex) {
						_c = 0;
					}
					// Once the stored count reaches the limit, the dialog is skipped; otherwise _c
					// becomes the count this showing reaches and is passed to the listener.
					if (_c >= _i) {
						break;
					}
					_c += 1;
				}

				boolean _isOr = false;
				MessageDismissListener odl = null;
				MessageClickListener listener = null;

				// Bit 1 of _cv picks a dismiss listener instead of an OK-button listener, so only
				// one of odl and listener is non-null; bit 2 is passed to whichever one is built.
				// With 23, both bits are set.
				_isOr = (_cv & 1) > 0;
				boolean _flagTwo = (_cv & 2) > 0;
				if (_isOr) {
					odl = new MessageDismissListener(_i, _pfx, _c, _target, _flagTwo);
				}
				else {
					listener = new MessageClickListener(_i, _pfx, _c, _target, _flagTwo);
				}

				// Semicolons become line breaks, so "Hi;there" shows on two lines.
				src_com = src_com.replace(";", "\n");

				AlertDialog.Builder builder = new AlertDialog.Builder(instance.activityHolder.getContext())
						.setTitle("詳情")
						.setMessage(src_com)
						.setPositiveButton("OK", listener);
				builder.setOnDismissListener(odl);
				builder.show();
			}
			break;
			case 3:
			{
				// A payload of the form prompt@@encoded asks for confirmation before opening the
				// decoded link. The separator must start after index 1, so a prompt of zero or one
				// characters falls through, and the whole payload is decoded as the link.
				if (p_data.indexOf("@@") > 1) {
					String[] data = p_data.split("@@");
					String link = AppHelper.decode(data[1]);
					ConfirmDialog.show(_context, false, data[0], null, new Runnable() {
						@Override public final void run() {
							openLink(0, link);
						}
					});
				}
				else {
					String _url = AppHelper.decode(p_data);
					openLink(0, _url);
				}
			}
			break;
			case 4:
			{
				openLink(1, p_data);
			}
			break;
			case 5:
			{
				String url = AppHelper.decode(p_data);
				showWebDialog(url);
			}
			break;
			case 21:
			{
				// For a payload such as "1;:x;:Hello", the third field is shown only when the
				// first field is odd.
				String[] ls = p_data.split(";:");
				int d = Integer.valueOf(ls[0]);
				boolean o = (d & 1) > 0;
				if (o) {
					String m = ls[2];
					Toast.makeText(AppContext.getToastContext(), m, Toast.LENGTH_LONG).show();
				}
			}
			break;
			case 25:
			{
				try {
					// The payload is chooser title;:text and the text is shared as plain text; a
					// missing field, or no app to receive it, is swallowed by the catch.
					String[] ls = p_data.split(";:");
					Intent intent = new Intent();
					intent.setAction(android.content.Intent.ACTION_SEND);
					intent.putExtra(android.content.Intent.EXTRA_TEXT, ls[1]);
					intent.setType("text/plain");
					_context.startActivity(Intent.createChooser(intent, ls[0]));
				}
				catch (Exception exShare) {
				}
			}
			break;
			case 96:
			case 960:
			{
				// Fields 0 and 1 go to the confirm dialog, field 2 holds flag bits, field 3 is the
				// command to run on confirm and field 4 is its payload; with fewer than five
				// fields nothing happens.
				String[] ls = p_data.split("@@");
				if (5 > ls.length) {
					break;
				}
				String txt = ls[4];
				// A payload with no semicolon after its first character is tried as Base64; the
				// decoded text replaces it only when it is at least three characters long, so a
				// failed or short decode keeps the raw payload.
				if (1 > txt.indexOf(";")) {
					String msg = "";
					try {
						msg = new String(Base64.decode(txt, Base64.DEFAULT));
					}
					catch (Exception ex) {
					}
					txt = (3 > msg.length()) ? txt : msg;
				}
				int d = Integer.valueOf(ls[2]);
				boolean o = (d & 1) > 0;
				// With flag bit 1, field 1 acts as a key: if checkOrSetFlag(key, false) returns
				// true the prompt is skipped, and after confirming the key is passed to it with
				// true.
				if (o) {
					String lkey = ls[1];
					if (AppHelper.checkOrSetFlag(lkey, false)) {
						break;
					}
				}
				final String _txt = txt;
				ConfirmDialog.show(_context, true, ls[1], ls[0], new Runnable() {
					@Override public final void run() {
						if ((d & 1) > 0) {
							AppHelper.checkOrSetFlag(ls[1], true);
						}
						handleCommand(Integer.valueOf(ls[3]), _txt);
						// Flag bit 2 ends the app after the follow-up command has run.
						if ((d & 2) > 0) {
							AppHelper.terminate();
						}
					}
				});
			}
			break;
			case 98:
			{
				// The payload is scope;:key;:value. The value is written under key in the private
				// preferences file named by scope, with a leading @ removed, and a value of "-"
				// removes the key instead; fewer than three fields does nothing.
				String[] _ls = p_data.split(";:");
				if (_ls.length > 2) {
					String scope = _ls[0];
					String k = _ls[1];
					String v = _ls[2];
					SharedPreferences preferences = AppContext.getPrefsContext().getSharedPreferences(scope.startsWith("@") ? scope.substring(1) : scope, Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (!(TextUtils.isEmpty(scope) || '@' != scope.charAt(0))) {
						if (v.equals("-")) {
							editor.remove(k);
						}
						else {
							editor.putString(k, v);
						}
						editor.apply();
					}
					else {
						if (v.equals("-")) {
							editor.remove(k);
						}
						else {
							editor.putString(k, v);
						}
						editor.apply();
					}
				}
			}
			break;
			case 99:
			{
				if (null != dialog) {
					dialog.dismiss();
					dialog = null;
				}
			}
			break;
			case 100:
			{
				AppHelper.terminate();
			}
			break;
		}
	}

	public UiHandler handler = null;
	public final void showWebDialog(final String url) 
	{ 
		// Off the main thread, the URL is posted as message 5 to a UiHandler on the main looper,
		// created once from the shared instance's context, and this call returns without building
		// anything.
		if (Looper.myLooper() != Looper.getMainLooper()) { 
			Message msg = new Message();
			msg.what = 5;
			msg.obj = url;
			if (null == handler) {
				handler = new UiHandler(this, instance.activityHolder.getContext().getMainLooper());
			}
			handler.sendMessage(msg);
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(activityHolder.getContext());
		builder.setTitle("Loading...");
		final WebView webView = new WebView(activityHolder.getContext());
		builder.setView(webView);
		builder.setNegativeButton("Close", new WebViewCloseListener(webView));

		// dialog has to be set before the page can finish loading, because onPageFinished retitles
		// it.
		dialog = builder.create();

		webView.loadUrl(url);
		webView.getSettings().setJavaScriptEnabled(true);
		// Only the app's server's pages may run commands; a link to another page opens outside the dialog.
		if (isServerPage(url)) {
			webView.addJavascriptInterface(new JsBridge(), "App");
		}
		webView.setWebViewClient(new WebViewClient() {
			boolean reloaded;

			@Override
			public void onPageFinished(WebView view, String url) {
				String t = view.getTitle();
				// A page title shorter than two characters is replaced by the fixed fallback
				// title.
				t = 2 > t.length() ? "詳情" : t;
				dialog.setTitle(t);
				super.onPageFinished(view, url);
			}
			
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// A page that fails is tried once more; a failing part of a page leaves it as it is.
				if (!request.isForMainFrame()) {
					return;
				}
				Toast.makeText(AppContext.getToastContext(), "Server error", Toast.LENGTH_LONG).show();
				// reloaded belongs to this dialog's client, so a failing main page is reloaded at
				// most once, 300 ms later, while every main-frame error still shows the toast.
				if (reloaded) {
					return;
				}
				reloaded = true;
				webView.postDelayed(new Runnable() {
					@Override public final void run() {
						webView.reload();
					}
				}, 300);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
				// Any certificate error cancels the load rather than proceeding.
				handler.cancel();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true for every link keeps all navigation here: server pages load
				// inside the dialog, and any other link goes to openLink as a plain URL.
				if (isServerPage(url)) {
					view.loadUrl(url);
				}
				else {
					openLink(0, url);
				}
				return true;
			}
		});

		// Back steps through page history while there is any; after that the key is left to the
		// dialog.
		webView.setOnKeyListener(new WebViewBackKeyListener(webView));

		dialog.show();
	}

	/** Whether url is on the app's server (the server setting): same scheme, host and port. */
	static boolean isServerPage(String url) {
		Uri page = Uri.parse(url);
		Uri server = Uri.parse(PrefsHolder.server.get());
		return TextUtils.equals(page.getScheme(), server.getScheme()) && TextUtils.equals(page.getHost(), server.getHost()) && page.getPort() == server.getPort();
	}

	/**
	 * Creates the shared instance on first use; on every call a non-null context replaces the
	 * stored one, while null keeps the previous one.
	 */
	public static CommandRouter getInstance(Context p_myContext) {
		if (instance == null) {
			instance = new CommandRouter();
		}
		if (null != p_myContext) {
			instance.activityHolder.setContext(p_myContext);
		}
		return instance;
	}

	public final class JsBridge
	{
		@JavascriptInterface
		public void Invoke(int command, String data)
		{
			// Creates the shared instance if it is missing, then runs the command on that instance
			// rather than on the enclosing object.
			if (null == instance) {
				instance = new CommandRouter();
			}
			instance.handleCommand(command, data);
		}
	}
}
