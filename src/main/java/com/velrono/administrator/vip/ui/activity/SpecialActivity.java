/*
 * Shows a web page from the "url" extra in a WebView and turns taps on item links into native
 * screens. WebPageClient intercepts every navigation: video and document links with a numeric id
 * open VideoDetailsActivity or DataDetailsActivity, report links load in place, and anything else
 * is ignored. The progress bar is shown for each load started here and hidden when a page
 * finishes.
 */
package com.velrono.administrator.vip.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseActivity;

import me.jingbin.progress.WebProgress;

public class SpecialActivity extends BaseActivity {

    @BindView(R.id.progress)
    public WebProgress progress;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.back)
    public ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        ButterKnife.bind(this);
        String url=getIntent().getStringExtra("url");
        progress.setColor("#00D81B60", "#D81B60");
        // Sets up the WebView before loading: JavaScript off, DOM storage on, cached copies
        // preferred over the network, and pinch zoom without the on-screen zoom buttons.
        webView.setSaveEnabled(false);
        webView.setWebViewClient(new WebPageClient());
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        //支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.loadUrl(url+"?isapp=1");
        progress.show();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own pause and resumed after the activity
        // resumes, so it runs only while the activity is active.
        webView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
    final class WebPageClient extends WebViewClient
    {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // 证书无效时不加载页面
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView web, String url)
        {
            // Matching runs on a lowercased copy of the url, so "VideoDetail" and "videodetail"
            // are treated alike, and the id is read from that copy too.
            String lowerUrl=url.toLowerCase();
            // A detail link names its item by the "id" query parameter; one without a numeric id
            // opens nothing.
            String id=Uri.parse(lowerUrl).getQueryParameter("id");
            // Capping the id at nine digits keeps Integer.parseInt in range, since the largest
            // allowed value, 999999999, is below 2147483647. A ten-digit id fails both detail
            // branches.
            boolean hasId=id!=null&&id.matches("\\d{1,9}");
            // The video check comes first, so a link containing both words opens the video screen.
            // For example, ".../videodetail?id=42" starts VideoDetailsActivity with id 42.
            if (lowerUrl.contains("videodetail")&&hasId) {
                Intent it = new Intent(SpecialActivity.this, VideoDetailsActivity.class);
                it.putExtra("id",Integer.parseInt(id));
                startActivity(it);
            }else if (lowerUrl.contains("document")&&hasId){
                Intent it = new Intent(SpecialActivity.this,DataDetailsActivity.class);
                it.putExtra("id",Integer.parseInt(id));
                startActivity(it);
            }else if(lowerUrl.contains("portal.example/report/")){
                // Report links load the original url, not the lowercased copy, in this WebView and
                // show the progress bar again.
                web.loadUrl(url);
                progress.show();
            }

            // Returning true for every url stops the WebView from navigating on its own, so the
            // report branch is the only one that changes the page.
            return true;
        }



        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar that onCreate or the report branch showed.
            progress.hide();
        }

    }
}
