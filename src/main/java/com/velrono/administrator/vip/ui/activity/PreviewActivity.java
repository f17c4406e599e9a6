/*
 * onCreate reads the PreviewBean extra and then fetches the document's details on an IO thread.
 * When that stream completes on the main thread, showPreview builds the page URL and loads it into
 * the WebView. The buy button goes through PurchasePresenter when the balance covers the cost and
 * opens RechargeActivity otherwise. A successful purchase turns the bean into type 1 and loads the
 * full preview. onDestroy cancels the request and destroys the WebView.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.presenter.PurchasePresenter;
import com.velrono.administrator.vip.view.PreviewView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.DataDetailsBean;
import com.velrono.administrator.vip.service.entity.PreviewBean;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 资料预览（DataDetailsActivity 传入 previewBean）。type 1 显示整份资料的网页版（HtmlUrl），
 * type 2 只显示前 Preview 页（HtmlUrl 加参数 pages），并可用 V币购买后完整预览。
 */
public class PreviewActivity extends BaseActivity<PurchasePresenter> implements PreviewView {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.preview_hint)
    public TextView preview_hint;
    @BindView(R.id.preview_web)
    public WebView preview_web;
    @BindView(R.id.preview_buy)
    public Button preview_buy;

    /**
     * Required intent extra. onCreate reads its title right away, so starting without it throws.
     */
    public PreviewBean previewBean;
    /**
     * Set by onNext before onCompleted calls showPreview.
     */
    public DataDetailsBean detailsBean;
    /**
     * Holds the details request so that onDestroy can cancel it.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        previewBean = (PreviewBean) getIntent().getSerializableExtra("previewBean");
        rl_title.setText(previewBean.getTitle());
        mPresenter = new PurchasePresenter(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing URLs
        // to another app.
        preview_web.setWebViewClient(new WebViewClient());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preview_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the balance carried in previewBean, and an equal amount is enough: with a
                // cost of 5, a balance of 5 buys, while a balance of 4 opens recharge.
                if (previewBean.getCostVb() <= previewBean.getMyVb()) {
                    mPresenter.purchase(previewBean.getId(), 2);
                } else {
                    //V币不足
                    startActivity(new Intent(PreviewActivity.this, RechargeActivity.class));
                }
            }
        });

        //读取资料的网页版地址和可预览页数
        subscriptions.add(new ApiService().loadDataDetails(BaseApplication.getIntPref(AppContext.userIdKey, 0), previewBean.getId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DataDetailsBean>() {
                    @Override
                    public void onNext(DataDetailsBean dataDetailsBean) {
                        // Only stored here; the page is loaded once the stream completes.
                        detailsBean = dataDetailsBean;
                    }

                    @Override
                    public void onCompleted() {
                        // Runs on the main thread because of observeOn, so showPreview may touch
                        // views directly.
                        showPreview();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure showPreview is never called, and nothing is loaded into the
                        // WebView.
                        e.printStackTrace();
                        Toast.makeText(PreviewActivity.this, "数据读取错误！", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    /**
     * Called after the details load and again after a purchase; both times it relies on
     * detailsBean being set.
     */
    public void showPreview() {
        String url = detailsBean.getData().getHtmlUrl();
        // Any type other than 1 takes the limited-preview branch.
        if (previewBean.getType() == 1) {
            preview_hint.setVisibility(View.GONE);
            preview_buy.setVisibility(View.GONE);
        } else {
            String pages = detailsBean.getData().getPreview();
            preview_hint.setText("非VIP会员只能预览前" + pages + "页，购买该资料可完整预览/下载");
            preview_hint.setVisibility(View.VISIBLE);
            preview_buy.setText("购买（" + previewBean.getCostVb() + "V币）");
            preview_buy.setVisibility(View.VISIBLE);
            // Adds the page limit as a query parameter and picks the separator by whether the URL
            // already has a query: a URL ending in doc gets "?pages=3", and one ending in doc?id=7
            // gets "&pages=3".
            url = url + (url.contains("?") ? "&" : "?") + "pages=" + pages;
        }
        preview_web.loadUrl(url);
    }

    // 购买成功后完整预览
    @Override
    public void showToast(String success) {
        Toast.makeText(this, success, Toast.LENGTH_LONG).show();
        // With type 1, showPreview hides the hint and buy button and loads the URL without the
        // pages limit.
        previewBean.setType(1);
        showPreview();
    }

    @Override
    public void showFailure(String text) {
        // The limited preview and the buy button stay in place.
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps a pending request from calling showPreview on a WebView that
        // is about to be destroyed.
        subscriptions.unsubscribe();
        preview_web.destroy();
        super.onDestroy();
    }
}
