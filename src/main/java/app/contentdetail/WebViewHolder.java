/*
 * Shows a web content item in a WebView with a progress bar. setupActions, which runs before each
 * bind, enables zoom, JavaScript and multiple windows. It also installs a chrome client that
 * drives the progress bar and a view client that filters navigations. bindContent then loads the
 * item's URL.
 */
package app.contentdetail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.WebContentItem;
import com.dorterel.app.live.R;

import app.content.UrlExtractor;

public final class WebViewHolder extends ContentViewHolder {
    private final ProgressBar progressBar;
    private final UrlExtractor urlFilter;
    private final WebView webView;

    public WebViewHolder(View view) {
        super(view);
        this.urlFilter = new UrlExtractor();
        this.progressBar = itemView.findViewById(R.id.viewProgressBar);
        this.webView = (WebView) itemView.findViewById(R.id.viewWebView);
    }

    @Override
    protected void bindContent(ContentItem contentItem) {
        // The cast assumes this holder is bound only to WebContentItem instances.
        this.webView.loadUrl(((WebContentItem) contentItem).getUrl());
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void setupActions() {
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSupportMultipleWindows(true);
        this.webView.setWebChromeClient(new ChromeClient());
        this.webView.setWebViewClient(new UrlWebViewClient());
    }

    private final class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
            // The bar stays visible below 100 and hides at completion: progress 40 keeps it shown,
            // 100 hides it.
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    private final class UrlWebViewClient extends WebViewClient {
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null) {
                String url = request.getUrl().toString();
                // When firstUrl finds a non-empty match in the URL, the holder loads it itself and
                // returns false. Otherwise, including a null request, returning true stops the
                // WebView from following the navigation.
                if (WebViewHolder.this.urlFilter.firstUrl(url).length() > 0) {
                    WebViewHolder.this.webView.loadUrl(url);
                    return false;
                }
            }
            return true;
        }
    }
}
