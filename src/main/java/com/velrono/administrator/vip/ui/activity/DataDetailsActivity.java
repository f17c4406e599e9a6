/*
 * Shows the detail screen for one data item, found by the "id" intent extra: its file type,
 * prices, safety level, related items, latest comment, score and favorite state. onCreate binds
 * views and builds a DetailPresenter, which starts the loads; the results come back through the
 * DetailView callbacks and fill the views and the shared fields. Those fields are costVb, myVb,
 * balanceText, downloadCostText, blocked and favoriteId, and the click handlers later read them to
 * choose dialogs and presenter calls. A download runs from a cost dialog to a storage-permission
 * request, then StorageAccess.check, then downloadOrBuy, and finally showDownloadUrl starts
 * DownloadService. The stored VERSION_TYPE preference, "A" by default, decides which cost and
 * balance fields are used.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.DetailPresenter;
import com.velrono.administrator.vip.view.DetailView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.DataDetailsBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.PreviewBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.ui.activity.adapter.MixedListAdapter;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.GlideUtils;
import com.velrono.administrator.vip.utils.StorageAccess;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.velrono.administrator.vip.utils.download.DownloadService;
import com.velrono.administrator.vip.utils.livedataBus.LiveDataBus;
import com.velrono.administrator.vip.utils.livedataBus.News;
import com.velrono.administrator.vip.utils.view.ConfirmDialog;
import com.velrono.administrator.vip.utils.view.MultiListView;
import com.velrono.administrator.vip.utils.view.VipOpenDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class DataDetailsActivity extends BaseActivity<DetailPresenter> implements DetailView {

    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.download)
    public ImageView download;
    @BindView(R.id.preview)
    public Button preview;
    @BindView(R.id.Collection)
    public ImageView Collection;
    @BindView(R.id.author)
    public TextView author;
    @BindView(R.id.keyword)
    public TextView keyword;
    @BindView(R.id.brief)
    public TextView brief;
    @BindView(R.id.pirce)
    public TextView pirce;
    @BindView(R.id.recharge)
    public TextView recharge;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id._nopirce)
    public TextView _nopirce;
    @BindView(R.id._pirce)
    public TextView _pirce;
    @BindView(R.id.nopirce)
    public TextView nopirce;
    @BindView(R.id.size)
    public TextView size;
    @BindView(R.id.isshow)
    public RelativeLayout isshow;
    @BindView(R.id.live)
    public ImageView live;
    @BindView(R.id.see_all)
    public TextView see_all;
    @BindView(R.id.score)
    public TextView score;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.username)
    public TextView username;
    @BindView(R.id.usertime)
    public TextView usertime;
    @BindView(R.id.usercontent)
    public TextView usercontent;
    @BindView(R.id.group)
    public RelativeLayout group;
    @BindView(R.id.comment)
    public RelativeLayout comment;
    @BindView(R.id.userimg)
    public ImageView userimg;
    @BindView(R.id.author_l)
    public LinearLayout author_l;
    @BindView(R.id.xgzj)
    public LinearLayout xgzj;
    @BindView(R.id.xg_list)
    public MultiListView xg_list;
    /**
     * Created and shown in onCreate before any presenter call; showDetails or showError dismisses
     * it once the first detail load ends, and onDestroy releases it.
     */
    PromptDialog loadingDialog;
    public DataDetailsBean.DataBean dataBean;
    /**
     * Read from the "id" extra in onCreate, 0 when the extra is missing, and passed to every
     * presenter call, the preview bean, the comment list screen and DownloadService.
     */
    public int dataId = 0;
    /**
     * 0 means the item is not in favorites; otherwise it holds the favorite record id that
     * deleteCollection needs.
     */
    public int favoriteId = 0;
    public ConfirmDialog downloadDialog;
    public VipOpenDialog purchaseDialog;

    // 关联资料列表数据
    public List<Map<String, Object>> relatedItems;
    public MixedListAdapter relatedAdapter;


    /**
     * Filled by showDetails and shown in each confirm dialog; it stays empty until the details
     * arrive.
     */
    public String downloadCostText = "";
    /**
     * Filled by showVipInfo, which runs on every onResume, so a dialog opened before that callback
     * shows an empty balance line.
     */
    public String balanceText = "";
    /**
     * Set by showDetails from costVb2 under version "A" and from costVb otherwise; it is compared
     * with myVb to pick the dialog text.
     */
    public int costVb = 0;
    /**
     * Stays 0 until showVipInfo arrives, so any nonzero cost counts as unaffordable before then.
     */
    public int myVb = 0;
    /**
     * Records the choice made when a confirm dialog is built, and that dialog's confirm listener
     * reads it later to either proceed or open RechargeActivity.
     */
    boolean useGiftVb = false;

    /**
     * Set true by showToast and overwritten by showFavoriteState; while true, the download path
     * skips the cost dialog and preview opens directly with type 1.
     */
    boolean blocked = false;



    /**
     * Requests MANAGE_EXTERNAL_STORAGE, then waits for StorageAccess to report ready, and only
     * then asks the presenter for the download with mode 1, which is the download path; the
     * purchase path uses 2.
     */
    private void requestStorageAndDownload() {
        XXPermissions request = XXPermissions.with(this);
        request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean allGranted) {
                // Continues only when every requested permission is granted; on SDK levels below
                // KITKAT a grant does nothing.
                if (allGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    StorageAccess.check(
                            DataDetailsActivity.this,
                            new StorageAccess.OnReadyListener() {
                                @Override
                                public void onReady() {
                                    //权限获取成功，调用下载接口
                                    mPresenter.downloadOrBuy(dataId, 1);
                                }
                            }
                    );
                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                // When the denial is permanent, the user is sent to the app's permission settings,
                // because asking again would not show a prompt.
                if (never) {
                    Toast.makeText(DataDetailsActivity.this, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_LONG).show();
                    //跳转到应用设置界面
                    XXPermissions.startPermissionActivity(DataDetailsActivity.this, list);
                } else {
                    Toast.makeText(DataDetailsActivity.this, "获取存储权限失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Picks one of three outcomes. With costVb 5 and myVb 8, a confirm dialog about deducting gift
     * V coins appears and confirming requests storage. With costVb 5 and myVb 3, the dialog offers
     * recharge instead. With costVb 0, or when blocked is set, the dialog is skipped and storage
     * is requested at once.
     */
    private void showDownloadDialog() {
        //判断下载是否需要付费
        String title = "";
        String content = "";
        if (costVb != 0 && !blocked) {
            if (costVb <= myVb) {
                //V币足够
                title = "下载内容：" + this.title.getText().toString();
                content = "系统将优先扣除赠送V币，同一资料重复下载不扣费，确定后开始下载？";
                useGiftVb = true;
            } else {
                //V币不足
                title = "下载内容：" + this.title.getText().toString();
                content = "V币余额不足，请充值，确定充值？";
                useGiftVb = false;
            }
        } else {
            requestStorageAndDownload();
            return;
        }
        // The dialog shows downloadCostText and balanceText as they stand now, so its wording
        // depends on showDetails and showVipInfo having already run.
        downloadDialog = new ConfirmDialog(this, title, downloadCostText, balanceText, content);
        downloadDialog.setListener(new ConfirmDialog.ConfirmActionListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {
                // useGiftVb is read when the button is tapped, not when the dialog is built, so it
                // must not change while this dialog is open.
                if (useGiftVb) {
                    requestStorageAndDownload();
                } else {
                    Intent intent = new Intent(DataDetailsActivity.this, RechargeActivity.class);
                    startActivity(intent);
                }
            }
        });
        downloadDialog.show();
    }

    /**
     * Each argument has the form "ids_titles", and each half is a comma list. For example,
     * "12,15_A,B" yields two maps: id "12" with title "A", and id "15" with title "B". A non-empty
     * string must contain "_" and at least as many titles as ids, because parts[1] and titles[i]
     * are indexed without checks.
     */
    private List<Map<String, Object>> buildRelatedItems(String aboutDocument, String aboutVideo) {
        List<Map<String, Object>> dataList = new ArrayList<>();
        String[] parts;
        if (aboutDocument.length() > 0) {
            parts = aboutDocument.split("_");
            String[] ids = parts[0].split(",");
            String[] titles = parts[1].split(",");

            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", ids[i]);
                map.put("title", titles[i]);
                // Type "1" marks document entries and type "2" marks video entries; documents
                // always come first in the returned list.
                map.put("type", "1");
                dataList.add(map);
            }
        }

        if (aboutVideo.length() > 0) {
            parts = aboutVideo.split("_");
            String[] ids = parts[0].split(",");
            String[] titles = parts[1].split(",");

            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", ids[i]);
                map.put("title", titles[i]);
                map.put("type", "2");
                dataList.add(map);
            }
        }

        return dataList;
    }

    @Override
    public void showDetails(DataDetailsBean.DataBean dataBean) {
        loadingDialog.dismiss();
        this.dataBean = dataBean;
        // The favorite lookup uses the title with red font tags removed, while the displayed title
        // below keeps them and renders them through Html.fromHtml.
        mPresenter.loadFavorite(dataBean.getTitle().replace("<font color=red>","").replace("</font>",""));
        String fileType = dataBean.getFileFormat();
        //判断内容类型
        switch (fileType) {
            case "docx":
                logo.setImageResource(R.mipmap.filetype_docx_176px);
                break;
            case "pdf":
                logo.setImageResource(R.mipmap.filetype_pdf_176px);
                break;
            case "zip":
                preview.setVisibility(View.GONE);
                logo.setImageResource(R.mipmap.filetype_zip_176px);
                break;
            case "rar":
                preview.setVisibility(View.GONE);
                logo.setImageResource(R.mipmap.filetype_zip_176px);
                break;
            case "txt":
                logo.setImageResource(R.mipmap.filetype_txt_176px);
                break;
        }
        // The download icon and its group only become visible when isCanDown is exactly 1;
        // otherwise they keep their layout visibility.
        if (dataBean.getIsCanDown() == 1) {
            group.setVisibility(View.VISIBLE);
            download.setVisibility(View.VISIBLE);
        }
        title.setText(Html.fromHtml(dataBean.getTitle()));

        //文件大小、日期
        size.setText(dataBean.getFileSize());
        // getAuthor must be non-null; an empty author hides the whole author row.
        if (dataBean.getAuthor().equals("")) {
            author_l.setVisibility(View.GONE);
        } else {
            String authorText = dataBean.getAuthor();
            authorText = authorText.replace("*", "  ");
            authorText = authorText.replace("*", "  ");
            authorText = authorText.replace("*", "  ");
            authorText = authorText.replace("*", "  ");
            author.setText(authorText);

        }

        time.setText(dataBean.getAddTime());
        String keyStr = dataBean.getKeyWord();
        keyStr = keyStr.replace("*", "  ");
        keyStr = keyStr.replace("*", "  ");
        keyStr = keyStr.replace("*", "  ");
        keyStr = keyStr.replace("*", "  ");
        keyword.setText(keyStr);

        brief.setText(Html.fromHtml(dataBean.getEditorTell()));

        // Info levels 1, 2 and 3 each set a different icon, and any other value leaves the icon
        // unchanged.
        switch (dataBean.getInfoLevel()) {
            case 3:
                live.setImageResource(R.mipmap.security_97px);
                break;
            case 1:
                live.setImageResource(R.mipmap.nosafe);
                break;
            case 2:
                live.setImageResource(R.mipmap.half_94px);
                break;
        }

        //获取下载所需的V币数，区分A、B两个版本的逻辑
        if (dataBean.getCostVb() == 0) {
            pirce.setVisibility(View.VISIBLE);
            pirce.setText("免费");
        } else {
            pirce.setVisibility(View.VISIBLE);
            nopirce.setVisibility(View.VISIBLE);
            pirce.setText("" + dataBean.getCostVb());
        }

        if (dataBean.getCostVb2() == 0) {
            _pirce.setVisibility(View.VISIBLE);
            _pirce.setText("免费");
        } else {
            _pirce.setVisibility(View.VISIBLE);
            _nopirce.setVisibility(View.VISIBLE);
            _pirce.setText("" + dataBean.getCostVb2());
        }

        // With no stored preference, "A" is assumed, so costVb2 is charged. For example, with
        // costVb 10 and costVb2 0 under version "A", costVb becomes 0 and the download dialog is
        // skipped.
        if (BaseApplication.getStringPref(AppContext.VERSION_TYPE, "A").equals("A")) {
            costVb = dataBean.getCostVb2();
            if (dataBean.getCostVb2() == 0) {
                downloadCostText = "下载费用：免费";
            } else {
                downloadCostText = "下载费用：" + dataBean.getCostVb2() + "V币";
            }
        } else {
            costVb = dataBean.getCostVb();
            if (dataBean.getCostVb() == 0) {
                downloadCostText = "下载费用：免费";
            } else {
                downloadCostText = "下载费用：" + dataBean.getCostVb() + "V币";
            }
        }

        //相关资料数据
        String aboutDocument = dataBean.getAboutDocument(), aboutVideo = dataBean.getAboutVideo();
        // The related section appears when either string is non-empty; buildRelatedItems then
        // skips whichever string is empty.
        if (0 != aboutDocument.length() || 0 != aboutVideo.length()) {
            xgzj.setVisibility(View.VISIBLE);
            relatedItems = buildRelatedItems(aboutDocument, aboutVideo);
            relatedAdapter = new MixedListAdapter(this, relatedItems, R.layout.itme_related);
            xg_list.setAdapter(relatedAdapter);
        } else {
            xgzj.setVisibility(View.GONE);
        }


        // The main content container is shown only after every field above has been filled.
        isshow.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.back, R.id.download, R.id.preview, R.id.Collection, R.id.recharge, R.id.see_all, R.id.comment})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.download:
                showDownloadDialog();
                break;
            case R.id.preview:
                // The bean carries the displayed price texts plus myVb and costVb, so a preview
                // opened before showVipInfo carries a balance of 0.
                PreviewBean previewBean = new PreviewBean();
                previewBean.set_pirce(_pirce.getText().toString());
                previewBean.setPirce(pirce.getText().toString());
                previewBean.setMyVb(myVb);
                previewBean.setId(dataId);
                previewBean.setCostVb(costVb);
                previewBean.setTitle(title.getText().toString());
                // When blocked is set or the version is "B", preview opens directly with type 1.
                // Otherwise a VIP dialog appears: cancelling it still opens the preview, with type
                // 2, and confirming leads to a purchase dialog.
                if(blocked || BaseApplication.getStringPref(AppContext.VERSION_TYPE, "A").equals("B")){
                    previewBean.setType(1);
                    Intent intent = new Intent(this, PreviewActivity.class);
                    intent.putExtra("previewBean", previewBean);
                    startActivity(intent);
                }else {
                    //弹出付费对话框
                    purchaseDialog = new VipOpenDialog(this, "非VIP会员只能预览前" + dataBean.getPreview() + "页，购买该资料\n\n可完整预览/下载。开通VIP即可无限畅览!");
                    purchaseDialog.setListener(new VipOpenDialog.VipActionListener() {
                        @Override
                        public void onCancel(View view) {
                            previewBean.setType(2);
                            Intent intent = new Intent(DataDetailsActivity.this, PreviewActivity.class);
                            intent.putExtra("previewBean", previewBean);
                            startActivity(intent);
                        }

                        @Override
                        public void onConfirm(View view) {
                            String content = "";
                            // Uses the same balance test as the download dialog, but an affordable
                            // purchase calls downloadOrBuy with mode 2 and never asks for storage
                            // permission.
                            if (costVb <= myVb) {
                                //V币足够
                                useGiftVb = true;
                                content = "系统将优先扣除赠送V币，确定后购买？";
                            } else {
                                //V币不足
                                useGiftVb = false;
                                content = "V币余额不足，请充值，确定充值？";
                            }
                            downloadDialog = new ConfirmDialog(DataDetailsActivity.this, "购买内容：" + title.getText().toString(), downloadCostText, balanceText, content);
                            downloadDialog.setListener(new ConfirmDialog.ConfirmActionListener() {
                                @Override
                                public void onCancel(View view) {

                                }

                                @Override
                                public void onConfirm(View view) {
                                    if (useGiftVb) {
                                        mPresenter.downloadOrBuy(dataId, 2);
                                    } else {
                                        Intent intent = new Intent(DataDetailsActivity.this, RechargeActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                            downloadDialog.show();
                        }
                    });
                    purchaseDialog.show();
                }

                break;
            case R.id.Collection:
                // favoriteId 0 means the item is not collected, so a click adds it. A nonzero id
                // is sent to deleteCollection, and showCollectState resets it to 0 on
                // success.
                if (favoriteId == 0) {
                    mPresenter.addCollection(dataId, "vipdata");
                } else {
                    mPresenter.deleteCollection("" + favoriteId);
                }
                break;
            case R.id.recharge:
                Intent intent = new Intent(DataDetailsActivity.this,RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.comment:
            case R.id.see_all:
                Intent commentsIntent = new Intent(DataDetailsActivity.this,CommentListActivity.class);
                // Comment type 11 and the current dataId are passed to the comment list screen.
                commentsIntent.putExtra("commenttype",11);
                commentsIntent.putExtra("objectid",dataId);
                startActivity(commentsIntent);
                break;
        }
    }

    /**
     * Must run after dataId is read. It issues the details, score and purchase-check loads, whose
     * results arrive in showDetails, showScore and the DetailView callbacks.
     */
    public void initPresenter() {
        mPresenter = new DetailPresenter(this);
        mPresenter.loadDataDetails(dataId);
        mPresenter.loadScore(dataId);
        mPresenter.checkPurchase(dataId);
    }

    @Override
    public void showError() {
        loadingDialog.dismiss();
        Toast.makeText(DataDetailsActivity.this, "数据读取错误！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        blocked = true;
        Toast.makeText(DataDetailsActivity.this,message,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFailure(String message) {
        Toast.makeText(DataDetailsActivity.this,message,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCollectState(String result) {
        if (result.equals("success")) {
            favoriteId = 0;
            Collection.setImageResource(R.mipmap.collectno);
        } else {
            Toast.makeText(DataDetailsActivity.this, "取消收藏失败", Toast.LENGTH_LONG).show();
            Collection.setImageResource(R.mipmap.collect);
        }
    }

    @Override
    public void showCollectResult(String result, int favoriteId) {
        if (result.equals("success")) {
            this.favoriteId = favoriteId;
            Collection.setImageResource(R.mipmap.collect);
        } else {
            Toast.makeText(DataDetailsActivity.this, "收藏失败", Toast.LENGTH_LONG).show();
            Collection.setImageResource(R.mipmap.collectno);
        }
    }

    @Override
    public void showFavorite(String type, FavriteBean favorite) {
        if (type.equals("未收藏")) {
            Collection.setImageResource(R.mipmap.collectno);
        } else {
            favoriteId = favorite.getId();
            Collection.setImageResource(R.mipmap.collect);
        }
    }

    @Override
    public void showCommentList(CommentListBean commentListBean) {
        if(!commentListBean.getTotal().equals("0")) {
            num.setText("网友评论（" + commentListBean.getTotal() + "）");
        }
        if(!commentListBean.getTotal().equals("0")) {
            username.setText(commentListBean.getData().get(0).getUsername());
            usertime.setText(commentListBean.getData().get(0).getCommenttime());
            usercontent.setText(commentListBean.getData().get(0).getCommentdesc());
            comment.setVisibility(View.VISIBLE);
            GlideUtils.loadUrlWithPlaceholder(this, R.mipmap.bg_item,"http://community.host.example" + UrlUtils.formatPicPath(commentListBean.getData().get(0).getHeadpic()),userimg);
        }
    }

    @Override
    public void showScore(String rating) {
        if (rating.contains(".")) {
            score.setText("综合评分：" + rating + "分");
        } else {
            score.setText("综合评分：" + rating + ".0分");
        }
    }

    @Override
    public void showFavoriteState(boolean result) {
        blocked = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_details);
        ButterKnife.bind(this);
        // The loading dialog must exist before initPresenter, because the detail callbacks dismiss
        // it.
        loadingDialog = new PromptDialog(this);
        loadingDialog.showLoading("加载中...");
        dataId = getIntent().getIntExtra("id", 0);
        initPresenter();
        // Posts a refresh News on the "mylivedata" channel each time this screen is created, for
        // any observers of that channel.
        News news = new News();
        news.setRefresh(true);
        LiveDataBus.getInstance().with("mylivedata", News.class).postValue(news);
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing are cancelled before the activity window goes away, and the
        // references are cleared.
        if(downloadDialog != null){
            downloadDialog.cancel();
            downloadDialog = null;
        }
        if(purchaseDialog != null){
            purchaseDialog.cancel();
            purchaseDialog = null;
        }
        if(loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        // Comments and VIP info reload on every resume, so the balance and dialog texts refresh
        // after returning from RechargeActivity.
        super.onResume();
        mPresenter.loadComments(dataId);
        mPresenter.loadVipInfo();
    }

    @Override
    public void showVipInfo(UserVipInfoBean userVipInfoBean) {
        // Version "A" uses getVcount as the balance. The other version uses getVcoin and also
        // lists the ordinary and gift parts, as in "V coins: 12 (10 ordinary, 2 gift)".
        if(BaseApplication.getStringPref(AppContext.VERSION_TYPE, "A").equals("A")) {
            myVb = userVipInfoBean.getVcount();
            balanceText = "您有V币：" + myVb + "个";
        } else {
            myVb = userVipInfoBean.getVcoin();
            balanceText = "您有V币：" + userVipInfoBean.getVcoin() + "个（含普通V币" + userVipInfoBean.getPtvb() + "个，赠送V币" + userVipInfoBean.getZsvb() + "个）";
        }
    }

    @Override
    public void showDownloadUrl(String url) {
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("dataid", dataId);
        intent.putExtra("Url", url);
        intent.putExtra("fileName",title.getText().toString() +"."+ dataBean.getFileFormat());
        startService(intent);
    }
}
