package app.jobs;

import android.content.Context;
import android.webkit.WebView;

/** The view behind IndexOfAnyFinder's page content (kind 3): a WebView that loads the URL or shows the HTML. */
public final class ContentViewFactory extends p4.i_2 implements o4.c_2 {
    public final boolean isUrl;
    public final String content;
    public final int kind;

    public ContentViewFactory(boolean isUrl, String content, int kind) {
        super(1);
        this.isUrl = isUrl;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object m(Object context) {
        WebView webView = new WebView((Context) context);
        if (isUrl) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        return webView;
    }
}
