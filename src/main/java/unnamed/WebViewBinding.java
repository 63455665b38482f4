/*
 * Abstract data binding that exposes one WebView from its layout and observes no fields.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding
{
    public final WebView webView;

    public WebViewBinding(final Object bindingComponent, final View view, final WebView webView)
    {
        super(bindingComponent, view, 0);
        this.webView = webView;
    }
}
