/*
 * Shows one web page whose address arrives in the "url" extra, with JavaScript on and the page
 * title shown in the title bar. On a load error, a no-network panel replaces the page. Back first
 * walks the page history, close ends the screen at once, share sends the current address as plain
 * text, and retry reloads only when the device reports a connection.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.widget.XToast;

/** A web page: the address comes in the "url" extra; the page's title shows in the title bar. */
public class WebActivity extends BaseActivity {

    /**
     * Key that callers must use for the address; handleIntent reads it.
     */
    public static final String EXTRA_URL = "url";

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.webview)
    WebView webView;

    private String mUrl;

    @Override
    protected void handleIntent(Intent intent) {
        mUrl = intent.getStringExtra(EXTRA_URL);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error swaps the page for the no-network panel; a successful retry swaps
                // them back.
                showNoNet(true);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title the page reports replaces the title bar text, so it follows
                // navigation within the page.
                tvTitle.setText(title);
            }
        });
        // With no address, nothing is loaded and the page stays blank.
        if (mUrl != null) {
            webView.loadUrl(mUrl);
        }
    }

    /**
     * Keeps the panel and the page mutually exclusive: exactly one of them is visible.
     */
    private void showNoNet(boolean show) {
        llNoNet.setVisibility(show ? View.VISIBLE : View.GONE);
        webView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_back_pic, R.id.iv_back_titlebar_share, R.id.iv_close, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                onBackPressed();
                break;
            case R.id.iv_back_titlebar_share:
                // Shares the address the page is on now, falling back to the starting address when
                // the view has none yet.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, webView.getUrl() != null ? webView.getUrl() : mUrl);
                startActivity(Intent.createChooser(share, getString(R.string.web_share)));
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_again_load:
                // Reloads only after the connection check passes; otherwise the panel stays and a
                // toast explains why.
                if (NetWorkUtil.isConnectedByState(this)) {
                    showNoNet(false);
                    webView.reload();
                } else {
                    XToast.showShort(this, R.string.no_net);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one, and leaves the screen only from the
        // first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
