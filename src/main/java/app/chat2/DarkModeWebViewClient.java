/*
 * Runs scripts in the page after each load finishes and filters navigation requests. The script
 * that hides the first element with class back always runs. A second script, which appends a style
 * element to the head, runs only when darkMode was true at construction. Each navigation is
 * allowed or cancelled by a case-sensitive prefix test of the full URL string against allowedHost.
 */
package app.chat2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import helpers.ComposeExtensions;
import kotlin.text.StringsKt;

/**
 * WebView client that hides the page's back link after loading, optionally injects a dark
 * stylesheet, and only lets the WebView load URLs that start with the allowed prefix.
 */
public final class DarkModeWebViewClient extends WebViewClient {

  /**
   * Matched case-sensitively as a prefix of the entire request URL string, so it must begin the
   * way the URL does, scheme included, for a match to succeed.
   */
  public final String allowedHost;
  public final boolean darkMode;

  public DarkModeWebViewClient(String allowedHost, boolean darkMode) {
    this.allowedHost = allowedHost;
    this.darkMode = darkMode;
  }

  @Override
  public final void onPageFinished(WebView view, String u) {
    ComposeExtensions.checkNotNullParameter(view, "view");
    ComposeExtensions.checkNotNullParameter(u, "u");
    super.onPageFinished(view, u);
    // querySelector returns only the first match, so at most one element is hidden; the null check
    // lets pages without such an element run the script without error.
    view.evaluateJavascript(
        "(function(){var b=document.querySelector('.back');if(b)b.style.display='none';})();",
        null);
    if (darkMode) {
      view.evaluateJavascript(
          "(function(){var s=document.createElement('style');s.innerHTML='html,body{background:#141518 !important;color:#E6E6E6 !important;}p,div,span,li,td,th,h1,h2,h3,strong{color:#E6E6E6 !important;}a{color:#7FA8FF !important;}hr,.divider{border-color:#2A2C31 !important;}';document.head.appendChild(s);})();",
          null);
    }
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    ComposeExtensions.checkNotNullParameter(view, "view");
    ComposeExtensions.checkNotNullParameter(request, "request");
    String s = request.getUrl().toString();
    ComposeExtensions.checkNotNullExpressionValue(s, "toString(...)");
    // Returning true cancels the load, so URLs beginning with allowedHost return false and load
    // here, while all others are cancelled.
    return !StringsKt.startsWith(s, allowedHost, false);
  }
}
