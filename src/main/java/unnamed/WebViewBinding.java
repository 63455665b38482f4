package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding
{
    // Read elsewhere only to force class initialization
    public static final int classInitMarker;
    public final WebView webView;

    static
    {
        classInitMarker = 0;
    }

    public WebViewBinding(final Object o, final View view, final WebView webView)
    {
        // No observed local fields, so the WebView is never rebound by a field change.
        super(o, view, 0);
        this.webView = webView;
    }
}
