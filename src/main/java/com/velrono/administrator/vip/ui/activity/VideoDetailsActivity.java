/*
 * Shows one video's detail page and lets the user play a preview or the full video, buy it,
 * download it, favourite it and open its comments. onCreate reads the "id" extra and calls
 * loadData, which asks VideoDetailPresenter for details, score and purchase state; onResume also
 * refreshes comments and the V-coin balance each time the page returns. The presenter answers
 * through the view callbacks, which fill shared fields such as costVb, userVb, isPurchased,
 * playSign and playerModel. The click handlers, dialogs and player callbacks later read these
 * fields. Playback can only start after showVideo has built playerModel.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.velrono.administrator.vip.presenter.VideoDetailPresenter;
import com.velrono.administrator.vip.view.VideoDetailView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.service.entity.VideoDetailsBean;
import com.velrono.administrator.vip.ui.activity.adapter.MixedListAdapter;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.GlideUtils;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.velrono.administrator.vip.utils.download.DownloadService;
import com.velrono.administrator.vip.utils.livedataBus.LiveDataBus;
import com.velrono.administrator.vip.utils.livedataBus.News;
import com.velrono.administrator.vip.utils.view.ConfirmDialog;
import com.velrono.administrator.vip.utils.view.MultiListView;
import com.velrono.administrator.vip.utils.view.ScrollViewExtend;
import com.velrono.administrator.vip.utils.view.VipOpenDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.velrono.administrator.vip.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Implements the player callbacks so that full-screen play hides the page chrome and the end of a
 * preview can lead into the purchase dialog.
 */
public class VideoDetailsActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailView,
        SuperPlayerView.OnSuperPlayerViewCallback, SuperPlayerView.OnVipPlayerListenerCallback {


    @BindView(R.id.iscandown)
    public RelativeLayout iscandown;
    @BindView(R.id.recharge)
    public TextView recharge;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.play_bg)
    public ImageView play_bg;
    @BindView(R.id.play_start)
    public ImageView play_start;
    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;
    @BindView(R.id.scrollView)
    public ScrollViewExtend scrollView;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.brief)
    public TextView brief;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.keyword)
    public TextView keyword;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.xgzj)
    public LinearLayout xgzj;
    @BindView(R.id.xg_list)
    public MultiListView xg_list;
    @BindView(R.id.Collection)
    public ImageView Collection;
    @BindView(R.id.see_all)
    public TextView see_all;
    @BindView(R.id.comment)
    public RelativeLayout comment;
    @BindView(R.id.userimg)
    public ImageView userimg;
    @BindView(R.id.username)
    public TextView username;
    @BindView(R.id.usertime)
    public TextView usertime;
    @BindView(R.id.usercontent)
    public TextView usercontent;
    @BindView(R.id.lang)
    public TextView lang;
    @BindView(R.id.live)
    public ImageView live;
    @BindView(R.id.isshow)
    public RelativeLayout isshow;
    @BindView(R.id.score)
    public TextView score;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.download)
    public ImageView download;
    @BindView(R.id.play_time)
    public TextView play_time;
    @BindView(R.id.title_include)
    public RelativeLayout title_include;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title_rl)
    public RelativeLayout title_rl;
    @BindView(R.id.videoplayer)
    public SuperPlayerView videoplayer;

    @BindView(R.id.pay)
    public Button pay;
    @BindView(R.id._nopirce)
    public TextView _nopirce;
    @BindView(R.id._pirce)
    public TextView _pirce;

    /**
     * Read from the "id" intent extra, with 0 when it is absent, and passed to every presenter
     * request on this page.
     */
    public int videoId = 0;
    /**
     * Zero means the video is not in the favourites, so a Collection tap adds it; any other value
     * is the favourite record id used to delete it.
     */
    int favoriteId = 0;
    public MixedListAdapter relatedAdapter;
    public List<Map<String, Object>> relatedItems;

    PromptDialog loadingDialog;
    /**
     * Filled by showVideo and showVipInfo and passed into ConfirmDialog; until those callbacks
     * run, a dialog shows empty lines.
     */
    public String downloadCostText = "";
    public String balanceText = "";
    public String priceText = "";
    VideoDetailsBean.DataBean videoDetail;
    public ConfirmDialog downloadDialog;
    public ConfirmDialog buyDialog;
    public VipOpenDialog trialEndDialog;
    /**
     * Recomputed each time a dialog is built; the dialog listener reads it later, at confirm time.
     */
    boolean canAffordDownload = false;
    /**
     * Set by showFavoriteState and showToast. When true, the buy dialog is skipped, a download
     * goes straight to the permission request and the trial-end dialog is not shown.
     */
    boolean isPurchased = false;
    boolean canAffordBuy = false;
    /**
     * Price for the user's degree: getCostVb2 for degree "A", getCostVb otherwise. It is compared
     * against userVb, the balance from showVipInfo; for example costVb 30 and userVb 20 makes
     * confirm open RechargeActivity.
     */
    public int costVb = 0;
    public int userVb = 0;
    /**
     * Null until showVideo builds it, which is why the play_start handler checks it first.
     */
    SuperPlayerModel playerModel;
    /**
     * Full playback signature kept so that showToast and showFavoriteState can swap it in after a
     * purchase.
     */
    String playSign = "";

    /**
     * With askOnly true, a grant does nothing. Only a request made with false starts a download, and
     * only when every permission was granted. Mode 1 is the download path and mode 2 is the buy
     * path.
     */
    private void requestPermissions(boolean askOnly) {
        // Both permissions are requested together, so the callbacks below report on the pair.
        XXPermissions permissionRequest = XXPermissions.with(VideoDetailsActivity.this);
        // 1、选择要申请的权限
        permissionRequest.permission("android.permission.MANAGE_EXTERNAL_STORAGE");

        permissionRequest.permission("android.permission.READ_PHONE_STATE");

        // 2、申请权限
        permissionRequest.request(new OnPermissionCallback() {
            // 已授权
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // 仅在下载时请求权限后才开始下载
                if (askOnly) {
                    return;
                }
                // A partial grant (all false) starts nothing; the user has to tap download again.
                if (all) {
                    mPresenter.buyOrDownload(videoId, 1);

                }

            }


            //拒绝
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // When a denial is permanent, the system settings page is opened so the user can
                // grant access by hand.
                if (never) {
                    Toast.makeText(VideoDetailsActivity.this, "被永久拒绝授权，请手动授予权限！", Toast.LENGTH_LONG).show();
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(VideoDetailsActivity.this, permissions);
                } else {
                    Toast.makeText(VideoDetailsActivity.this, "获取权限失败", Toast.LENGTH_LONG).show();
                    // 用户拒绝权限申请
                }
            }
        });
    }

    /**
     * Free (costVb 0) or already bought videos skip the dialog and go straight to the permission
     * request, which starts the download once every permission is granted.
     */
    private void showDownloadDialog() {

        if (costVb == 0 || isPurchased) {
            requestPermissions(false);
            return;
        }

        String confirmText;
        // Equality counts as affordable: costVb 10 with userVb 10 sets canAffordDownload to true.
        if (costVb <= userVb) {
            canAffordDownload = true;
            confirmText = "系统将优先扣除赠送V币，同一视频重复下载不扣费，确定后开始下载？";
        } else {
            canAffordDownload = false;
            confirmText = "V币余额不足，请充值，确定充值？";
        }

        downloadDialog = new ConfirmDialog(VideoDetailsActivity.this,
                "下载内容：" + title.getText().toString(),
                downloadCostText,
                balanceText,
                confirmText);
        // Confirming either requests permissions or sends the user to recharge; cancel does
        // nothing extra.
        downloadDialog.setListener(new ConfirmDialog.ConfirmActionListener() {
            @Override
            public void onConfirm(View v) {
                if (canAffordDownload) {
                    requestPermissions(false);
                } else {
                    Intent intent = new Intent(VideoDetailsActivity.this, RechargeActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onCancel(View v) {
            }
        });
        downloadDialog.show();
    }

    /**
     * Each input has the form "ids_titles", with the ids and titles as comma lists paired by
     * position. For example "3,7_Intro,Guide" yields {id "3", title "Intro", type "1"} and {id
     * "7", title "Guide", type "1"}. Documents get type "1" and come first; videos get type "2".
     * All values stay strings.
     */
    private List<Map<String, Object>> buildRelatedList(String aboutDocument, String aboutVideo) {
        List<Map<String, Object>> items = new ArrayList<>();

        // Add documents to items
        if (aboutDocument.length() > 0 && !aboutDocument.equalsIgnoreCase("_")) {
            String[] splitDoc = aboutDocument.split("_");
            String[] docIds = splitDoc[0].split(",");
            // Needs text after the underscore and at least as many titles as ids, because titles
            // are read by the id index.
            String[] docTitles = splitDoc[1].split(",");
            for (int i = 0; i < docIds.length; i++) {
                Map<String, Object> docItem = new HashMap<>();
                docItem.put("id", docIds[i]);
                docItem.put("title", docTitles[i]);
                docItem.put("type", "1");
                items.add(docItem);
            }
        }

        // Add videos to items
        if (aboutVideo.length() > 0 && !aboutVideo.equalsIgnoreCase("_")) {
            String[] splitVideo = aboutVideo.split("_");
            String[] videoIds = splitVideo[0].split(",");
            String[] videoTitles = splitVideo[1].split(",");
            for (int i = 0; i < videoIds.length; i++) {
                Map<String, Object> videoItem = new HashMap<>();
                videoItem.put("id", videoIds[i]);
                videoItem.put("title", videoTitles[i]);
                videoItem.put("type", "2");
                items.add(videoItem);
            }
        }

        return items;
    }

    /**
     * Returns silently once the video is bought. Unlike the download path, a zero price still
     * shows the dialog, but showVideo hides the pay button in that case.
     */
    private void showBuyDialog() {
        if (isPurchased) {
            return;
        }
        String confirmText;
        if (costVb <= userVb) {
            canAffordBuy = true;
            confirmText = "系统将优先扣除赠送V币，确定购买？";
        } else {
            canAffordBuy = false;
            confirmText = "V币余额不足，请充值，确定充值？";
        }
        buyDialog = new ConfirmDialog(VideoDetailsActivity.this,
                "购买内容：" + title.getText().toString(),
                priceText,
                balanceText,
                confirmText);
        buyDialog.setListener(new ConfirmDialog.ConfirmActionListener() {
            @Override
            public void onConfirm(View v) {
                if (canAffordBuy) {
                    // showToast is the view callback that marks the video bought and restarts
                    // playback with the full signature.
                    mPresenter.buyOrDownload(videoId, 2);
                } else {
                    Intent intent = new Intent(VideoDetailsActivity.this, RechargeActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onCancel(View v) {
            }
        });
        buyDialog.show();
    }

    /**
     * Called with the detail data, the full signature (videoSign) and the preview signature
     * (pSign). It dismisses the loading prompt started in onCreate and fills every detail view.
     */
    @Override
    public void showVideo(VideoDetailsBean.DataBean d, String videoSign, String pSign) {
        loadingDialog.dismiss();

        videoDetail = d;
        playSign = videoSign;
        // The formatted picture path is appended to a fixed host prefix.
        String coverUrl = "https://vip.videohub.example" + UrlUtils.formatPicPath(d.getVideoPicUrl());

        GlideUtils.loadUrlWithPlaceholder(VideoDetailsActivity.this, 0, coverUrl, play_bg);

        // Looks up the favourite by title with the red highlight font tags removed; the displayed
        // title below keeps them and renders them through Html.fromHtml.
        mPresenter.loadFavorite(videoDetail.getVideoTitle().replace("<font color=red>", "").replace("</font>", ""));

        title.setText(Html.fromHtml(d.getVideoTitle()));
        time.setText(d.getPublishTime());
        // String.replace swaps every '*' in one pass, so "Li*Wang" becomes "Li  Wang" on the first
        // step and the later checks find no star.
        String author = d.getVideoAuthor();
        if (author.contains("*"))
            author = author.replace("*", "  ");
        if (author.contains("*"))
            author = author.replace("*", "  ");
        if (author.contains("*"))
            author = author.replace("*", "  ");
        if (author.contains("*"))
            author = author.replace("*", "  ");
        name.setText(author);
        // Language code 1 shows the Chinese label; any other value shows the English one.
        lang.setText(d.getVideoLang() == 1 ? "中文" : "英文");
        String keyword_ = d.getVideoKeyword();
        if (keyword_.contains("*"))
            keyword_ = keyword_.replace("*", "  ");
        if (keyword_.contains("*"))
            keyword_ = keyword_.replace("*", "  ");
        if (keyword_.contains("*"))
            keyword_ = keyword_.replace("*", "  ");
        if (keyword_.contains("*"))
            keyword_ = keyword_.replace("*", "  ");
        keyword.setText(keyword_);

        brief.setText(Html.fromHtml(d.getVideoIntro()));
        // Levels 1 to 3 pick a badge image; any other level leaves the layout's default image.
        switch (d.getVideoLevel()) {
            case 1:
                live.setImageResource(R.mipmap.free);
                break;
            case 2:
                live.setImageResource(R.mipmap.basic_video);
                break;
            case 3:
                live.setImageResource(R.mipmap.business_video);
                break;
            default:
                break;
        }
        // The download icon appears only for degree "B" when downloads are allowed. The iscandown
        // row is shown for every degree when downloads are allowed, but hidden only for "B" when
        // they are not.
        if (d.getIsCanDown() == 1) {
            if (BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("B")) {
                download.setVisibility(View.VISIBLE);
            }

            iscandown.setVisibility(View.VISIBLE);


        } else {
            download.setVisibility(View.GONE);
            if (BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("B")) {

                iscandown.setVisibility(View.GONE);
            }

        }
        // The price label always uses getCostVb2, whatever the degree; the _nopirce view is made
        // visible only for a non-zero price.
        if (d.getCostVb2() == 0) {
            _pirce.setVisibility(View.VISIBLE);
            _pirce.setText("免费");
        } else {
            _pirce.setVisibility(View.VISIBLE);
            _nopirce.setVisibility(View.VISIBLE);
            _pirce.setText("" + d.getCostVb2());
        }
        // The degree preference defaults to "A", so a missing value is priced like "A". For "A"
        // with a free video, priceText keeps its earlier value.
        if (BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("A")) {
            costVb = d.getCostVb2();
            if (d.getCostVb2() == 0) {
                downloadCostText = "下载费用：免费";
            } else {
                downloadCostText = "下载费用：" + d.getCostVb2() + "V币";
                priceText = "价格：" + d.getCostVb2() + "V币";
            }
        } else {
            costVb = d.getCostVb();
            if (d.getCostVb() == 0) {
                downloadCostText = "下载费用：免费";
            }
            downloadCostText = "下载费用：" + d.getCostVb() + "V币";
            priceText = "价格：" + d.getCostVb() + "V币";
        }
        // A free video has nothing to buy, so the pay button is hidden.
        if (costVb == 0) {
            pay.setVisibility(View.GONE);
        }
        playerModel = new SuperPlayerModel();
        // set to the Tencent Cloud VOD app id
        playerModel.appId = 0;
        playerModel.videoId = new SuperPlayerVideoId();
        playerModel.videoId.fileId = d.getFileID();
        // Degree "B" or an already bought video gets the full signature. Everyone else gets the
        // preview signature and a label with the preview length in minutes.
        if (BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("B") || isPurchased) {
            pay.setVisibility(View.GONE);
            play_time.setVisibility(View.GONE);
            playerModel.videoId.pSign = videoSign;
        } else {
            play_time.setText("可试看" + d.getPreview() + "分钟");
            playerModel.videoId.pSign = pSign;
        }
        // The related section is hidden only when both strings are empty; a lone "_" still shows
        // the section with an empty list.
        if (d.getAboutDocument2().length() == 0 && d.getAboutVideo().length() == 0) {
            xgzj.setVisibility(View.GONE);
        } else {
            xgzj.setVisibility(View.VISIBLE);
            relatedItems = buildRelatedList(d.getAboutDocument2(), d.getAboutVideo());
            relatedAdapter = new MixedListAdapter(VideoDetailsActivity.this, relatedItems, R.layout.itme_related);
            xg_list.setAdapter(relatedAdapter);
        }

        isshow.setVisibility(View.VISIBLE);


    }

    /**
     * One handler serves all nine bound click targets and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.download, R.id.Collection, R.id.recharge, R.id.see_all, R.id.comment, R.id.videoplayer, R.id.pay, R.id.play_start})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.download:
                showDownloadDialog();
                break;

            case R.id.Collection:
                // Toggles the favourite: add when favoriteId is 0, otherwise delete by its id; the
                // result callbacks update the icon.
                if (favoriteId == 0) {
                    mPresenter.addCollection(videoId, "vipvideo");
                } else {
                    mPresenter.deleteCollection(favoriteId + "");
                }
                break;
            // Both views open the same comment list, passing comment type 12 and this video's id.
            case R.id.see_all:
            case R.id.comment:
                Intent intent = new Intent(VideoDetailsActivity.this, CommentListActivity.class);
                intent.putExtra("commenttype", 12);
                intent.putExtra("objectid", videoId);
                startActivity(intent);
                break;

            case R.id.recharge:
                Intent rechargeIntent = new Intent(VideoDetailsActivity.this, RechargeActivity.class);
                startActivity(rechargeIntent);
                break;

            case R.id.pay:
                showBuyDialog();
                break;

            // Does nothing until showVideo has built playerModel; once playback starts, the cover
            // overlay is hidden.
            case R.id.play_start:
                if (playerModel != null) {
                    videoplayer.playWithModel(playerModel);
                    play_rl.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Creates the presenter before issuing the three requests, so every later callback and
     * onResume can use mPresenter.
     */
    public void loadData() {
        mPresenter = new VideoDetailPresenter(this);
        mPresenter.loadVideoDetails(videoId);
        mPresenter.loadScore(videoId);
        mPresenter.toggleCollect(videoId);

        // On the first call from onCreate, videoDetail is still null, so this block only takes
        // effect if loadData runs again after showVideo.
        if (videoDetail != null && BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("B")) {
            if (videoDetail.getIsCanDown() == 1) {
                download.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dismisses the loading prompt so the page does not stay blocked after a failed load.
     */
    @Override
    public void showVideoError() {
        loadingDialog.dismiss();
        Toast.makeText(this, "数据读取错误！", Toast.LENGTH_LONG).show();
    }

    /**
     * Besides showing the message, this marks the video bought, switches to the full signature and
     * restarts playback. It expects showVideo to have built playerModel already.
     */
    @Override
    public void showToast(String msg) {
        isPurchased = true;
        play_time.setVisibility(View.GONE);
        playerModel.videoId.pSign = playSign;
        videoplayer.playWithModel(playerModel);
        pay.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFailure(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles the delete result: success clears favoriteId; failure keeps it and leaves the icon
     * in the collected state.
     */
    @Override
    public void showCollectState(String state) {
        if (state.equals("success")) {
            favoriteId = 0;
            Collection.setImageResource(R.mipmap.collectno);
        } else {
            Toast.makeText(this, "取消收藏失败", Toast.LENGTH_LONG).show();
            Collection.setImageResource(R.mipmap.collect);
        }
    }

    @Override
    public void showCollectResult(String state, int favoId) {
        if (state.equals("success")) {
            favoriteId = favoId;
            Collection.setImageResource(R.mipmap.collect);
        } else {
            Toast.makeText(this, "收藏失败", Toast.LENGTH_LONG).show();
            Collection.setImageResource(R.mipmap.collectno);

        }
    }

    @Override
    public void showFavorite(String state, FavriteBean favoriteResult) {
        if (state.equals("未收藏")) {
            Collection.setImageResource(R.mipmap.collectno);

        } else {
            favoriteId = favoriteResult.getId();
            Collection.setImageResource(R.mipmap.collect);
        }
    }

    @Override
    public void showCommentList(CommentListBean commentListBean) {
        if (!commentListBean.getTotal().equals("0")) {
            num.setText("网友评论" + "（" + commentListBean.getTotal() + "）");
        }

        if (!commentListBean.getTotal().equals("0")) {
            username.setText(commentListBean.getData().get(0).getUsername());
            usertime.setText(commentListBean.getData().get(0).getCommenttime());
            usercontent.setText(commentListBean.getData().get(0).getCommentdesc());
            comment.setVisibility(View.VISIBLE);
            // The avatar path is formatted and appended to a fixed host prefix, with a placeholder
            // image while it loads.
            GlideUtils.loadUrlWithPlaceholder(VideoDetailsActivity.this, R.mipmap.bg_item, "http://community.videohub.example" + UrlUtils.formatHeadPicPath(commentListBean.getData().get(0).getHeadpic()), userimg);
        }
    }

    @Override
    public void showScore(String rating) {
        score.setText("综合评分：" + rating + "分");
    }

    /**
     * The flag is stored as isPurchased. When it is true, playback restarts with the full
     * signature; if this answer comes before showVideo, showVideo reads the flag instead.
     */
    @Override
    public void showFavoriteState(boolean isFavorited) {
        isPurchased = isFavorited;
        if (isFavorited && playerModel != null) {
            pay.setVisibility(View.GONE);
            play_time.setVisibility(View.GONE);
            playerModel.videoId.pSign = playSign;
            videoplayer.playWithModel(playerModel);
        }
    }


    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    /**
     * The views are bound before any of them are used. The up-front permission request uses
     * askOnly true, so it cannot start a download. The loading prompt is shown before loadData so
     * that showVideo or showVideoError can dismiss it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        requestPermissions(true);
        videoplayer.setPlayerViewCallback(this);
        videoplayer.setTXVodPlayerListenerCallback(this);


        loadingDialog = new PromptDialog(this);
        loadingDialog.showLoading("加载中...");
        videoId = getIntent().getIntExtra("id", 0);
        loadData();
        // Posts a refresh flag on the "mylivedata" bus channel so observers of that channel can
        // reload.
        News news = new News();
        news.setRefresh(true);
        LiveDataBus
                .getInstance().
                with("mylivedata", News.class)
                .postValue(news);
    }

    @Override
    protected void onDestroy() {
        // The player is released first; the reset is skipped in floating mode so a floating window
        // keeps its state.
        videoplayer.release();
        // 3: floating window mode
        if (videoplayer.getPlayMode() != 3) {
            videoplayer.resetPlayer();
        }
        // Dialogs are cancelled and nulled so they do not outlive the activity.
        if (downloadDialog != null) {
            downloadDialog.cancel();
            downloadDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();

    }

    /**
     * Empty implementations required by the player callback interfaces.
     */
    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStartPlay() {

    }

    /**
     * Runs when playback ends. Degree "B" users and buyers get nothing more. Others see a
     * trial-end dialog whose price always uses getCostVb2, and this needs videoDetail to be set.
     */
    @Override
    public void onEndPlay() {
        String degree = BaseApplication.getStringPref(AppContext.userDegreeKey, "A");
        if (degree.equals("B")) {
            return;
        }

        if (isPurchased) {
            return;
        }
        trialEndDialog = new VipOpenDialog(VideoDetailsActivity.this,
                "试看已结束，继续观看需要" + videoDetail.getCostVb2() + "V币。开通VIP即可无限畅览!");
        trialEndDialog.setListener(new VipOpenDialog.VipActionListener() {
            @Override
            public void onCancel(View v) {
                trialEndDialog.dismiss();
            }

            @Override
            public void onConfirm(View v) {
                // Confirming opens the buy dialog, which makes its own balance check and may send
                // the user to recharge instead.
                showBuyDialog();
            }
        });
        trialEndDialog.show();

    }

    /**
     * In floating mode the player is not paused, so the floating window keeps playing while the
     * page is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoplayer.getPlayMode() != 3) {
            videoplayer.onPause();
        }
    }

    /**
     * Comments and the V-coin balance reload on every resume, so the balance is current after
     * returning from RechargeActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadComments(videoId);
        mPresenter.loadVipInfo();
        // When the player reports state 1 it is resumed, and a player left in floating mode is
        // asked for mode 1.
        if (videoplayer.getPlayState() == 1) {
            videoplayer.onResume();
            if (videoplayer.getPlayMode() == 3) {
                videoplayer.requestPlayMode(1);
            }
        }
    }

    /**
     * 开始全屏
     */
    @Override
    public void onStartFullScreenPlay() {
        // Hides the title bars, the scrolling details and the favourite icon so the player fills
        // the screen; onStopFullScreenPlay shows the same views again.
        title_include.setVisibility(View.GONE);
        title_rl.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        Collection.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        title_include.setVisibility(View.VISIBLE);
        title_rl.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        Collection.setVisibility(View.VISIBLE);
    }

    /**
     * Degree "A" uses the vcount balance. Other degrees use vcoin, with a breakdown into ordinary
     * and gifted coins in the dialog text.
     */
    @Override
    public void showVipInfo(UserVipInfoBean userVipInfoBean) {
        String degree = BaseApplication.getStringPref(AppContext.userDegreeKey, "A");
        if (degree.equals("A")) {
            userVb = userVipInfoBean.getVcount();
            balanceText = "您有V币：" + userVb + "个";
        } else {
            userVb = userVipInfoBean.getVcoin();
            balanceText = "您有V币：" + userVipInfoBean.getVcoin() + "个（含普通V币" + userVipInfoBean.getPtvb() + "个，赠送V币" + userVipInfoBean.getZsvb() + "个）";
        }

    }

    /**
     * The file extension is the text after the last dot in the video file URL: for example a URL
     * ending in "clip.mp4" with the title "Intro" gives the file name "Intro.mp4". The title text
     * is already rendered from HTML, so it holds no font tags.
     */
    @Override
    public void showDownloadUrl(String url) {
        String[] urlParts = videoDetail.getVideoFileUrl().split("\\.");
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("Url", url);
        intent.putExtra("fileName", title.getText().toString() + "." + urlParts[urlParts.length - 1]);
        startService(intent);

    }
}
