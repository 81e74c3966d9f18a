/*
 * Shows a share page with a poster image and a share-platform fragment, used for medal and course
 * sharing. onCreate reads the share fields from the launching Intent. When the share type is
 * course detail or course link, it also has setShareUrl build the link. init then copies title,
 * text, image, link and both type values into the SharePlatformFragment declared in the layout,
 * and loads the poster. The fields must be filled before init runs, because the fragment receives
 * them only there. Activity results go to the fragment so it can finish a Tencent share, and the
 * back text closes the page.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.thirdApi.SharePlatformFragment;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * 我的勋章之分享页
 */
public class MineShareMedalActivity extends BaseActivity implements View.OnClickListener {


    private TextView vShareBackTxt, vShareTabTxt, vShareCoursePosterTabTxt;
    private RelativeLayout parentLayout;
    private ImageView vSharePosterImg;
    // 分享参数部分
    private String share_url = null; // 分享链接
    private String share_title, share_text, share_img;
    //分享类型
    private int shareType = 0;
    /**
     * Read from the "shareOperation" extra. When it is 1, init swaps the visible tab title for the
     * course poster one and passes coursePosterDownloadUrl to the fragment.
     */
    private int shareOperation; //0:正常分享功能，1:存海报功能
    private String coursePosterDownloadUrl; //课程海报文件路径
    /**
     * 分享
     */
    private SharePlatformFragment shareFragment;
    /**
     * Values of the "type" extra that pick the path setShareUrl appends. Values 1 and 3 are also
     * compared with shareType, because onCreate reads the full share data only when shareType
     * equals TYPE_COURSE_DETAIL or TYPE_COURSE_URL.
     */
    public final static int TYPE_COURSE_DETAIL = 1;//课程详情分享
    public final static int TYPE_COURSE_PDF = 2;//课程笔记
    public final static int TYPE_COURSE_URL = 3;//课程外链分享
    public final static int TYPE_COURSE_IMGTXT = 4;//课程图文
    public final static int TYPE_ORGANIZATION_DETAIL = 5;//机构详情
    public final static int TYPE_TEACHER_DETAIL = 6;//讲师详情
    public final static int TYPE_TASK_ACTIVITY_DETAIL = 7;//任务活动分享
    public final static int TYPE_ORGANIZATION = 8;//机构分享
    public final static int TYPE_WEEKLY_SUMMARY = 9;//周报分享
    public final static int TYP_PERSONAL_ANNUAL_REPORT = 10;//个人年报
    public final static int TYPE_MEDAL_SHARE = 11;//我的勋章分享

    /**
     * Steps run in order: the network check, then the Intent fields and setShareUrl, then init,
     * then setListener. init copies share_url into the fragment, so the link must already be
     * built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_share_medal);
        setTopNavGone();

        // Utils.detect gates the page on network access; without it a toast is shown and finish is
        // requested.
        if (!Utils.detect(this)) {
            CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
            this.finish();
        }

        // 获取分享的内容
        int sCustomType=0;
        final Intent intent = getIntent();
        if (intent != null) {
            shareType = intent.getIntExtra("shareType", 0);
            if (shareType == TYPE_COURSE_DETAIL || shareType == TYPE_COURSE_URL) {
                share_title = intent.getStringExtra("title");
                share_text = intent.getStringExtra("text");
                share_img = intent.getStringExtra("img");
                share_url = intent.getStringExtra("shareUrl");
                shareOperation = intent.getIntExtra("shareOperation", 0);
                coursePosterDownloadUrl=intent.getStringExtra("downloadUrl");
                // sCustomType stays 0 unless this branch runs. With 0, no case of the switch in
                // setShareUrl matches, and init passes 0 to the fragment as the custom type.
                sCustomType = intent.getIntExtra("type", 0);
                // A non-empty "shareUrl" extra is kept as is. Otherwise this builds the link from
                // the id, chapterid, share and tuid extras, with the "secdomain" extra as an
                // optional base address.
                setShareUrl(sCustomType, intent.getStringExtra("id"), intent.getStringExtra("chapterid"),
                        intent.getStringExtra("share"), intent.getStringExtra("tuid"),intent.getStringExtra("secdomain"));
            }
        }

        init(sCustomType);
        setListener();

    }

    /**
     * 初始化
     */
    private void init(int curTypeValue) {
        vShareTabTxt = (TextView) findViewById(R.id.mine_share_medal_tab_txt);
        vShareCoursePosterTabTxt = (TextView) findViewById(R.id.mine_share_course_poster_tab_txt);
        vShareTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vShareCoursePosterTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        parentLayout = (RelativeLayout) findViewById(R.id.mine_share_medal_parent_layout);
        vSharePosterImg = (ImageView) findViewById(R.id.mine_share_medal_poster_img);
        //分享方式
        shareFragment = (SharePlatformFragment) getSupportFragmentManager().findFragmentById(R.id.mine_share_medal_platform_fragment);
        // The fragment comes from the layout by id. If it is found, it receives title, text,
        // image, link, shareType and the custom type here, once per creation of this activity.
        if (shareFragment != null){
            shareFragment.setShare_title(share_title);
            shareFragment.setShare_text(share_text);
            shareFragment.setShare_img(share_img);
            shareFragment.setShare_url(share_url);
            shareFragment.setShareType(shareType);
            shareFragment.setShareCustomType(curTypeValue);
            // Medal shares (type 11) hide the fragment's copy option; for that type setShareUrl
            // appends no path to the base address.
            if(curTypeValue==TYPE_MEDAL_SHARE){
                shareFragment.hideCopyTxt();
            }
        }

        vShareBackTxt = (TextView) findViewById(R.id.mine_share_medal_back_txt);

        if (!Utils.isNull(share_img)) {
            // Memory and disk caches are both skipped, so each opening downloads the poster image
            // again instead of reusing a stored copy.
            Glide.with(this).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(share_img).into(vSharePosterImg);
        }

        // Poster-saving mode: it hides the medal tab title, shows the course poster one and hands
        // the poster file path to the fragment to produce the image.
        if(shareOperation==1){
            vShareTabTxt.setVisibility(View.GONE);
            vShareCoursePosterTabTxt.setVisibility(View.VISIBLE);
            //此处开启生成课程海报功能->生成海报图片
            shareFragment.setCourseSharePosterMethod(coursePosterDownloadUrl);
        }

    }


    /**
     * 设置监听
     */
    private void setListener() {
        // Only the back text gets a listener; onClick matches its id and ignores any other view.
        vShareBackTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_share_medal_back_txt:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * 根据url和id组成分享后的链接
     */
    private void setShareUrl(int type, String id, String chapterid, String share, String teacherLoginId,String operationShareUrl) {
        // A non-empty link already taken from the "shareUrl" extra wins, and nothing is built.
        // Otherwise a null id becomes "". A null global userid is set to "" on CustomApp.app
        // itself, so every later reader of that field sees "" as well.
        if (!Utils.isNull(share_url))
            return;
        if (id == null)
            id = "";
        if (CustomApp.app.userid == null)
            CustomApp.app.userid = "";
        share_url = null;
        // 直接将其分享的url传入
        if (shareType == 3) {
            share_url = share_img;
        } else {
            // The base address is the "secdomain" extra if non-empty. Otherwise it is the
            // enterprise's secdomain, or a fixed fallback address when that is empty too. The
            // fallback ends with a slash and the paths below start without one.
            if(Utils.isNull(operationShareUrl)){
                EnterpriseInfo enterpriseInfo = CustomApp.app.enterpriseInfo;
                if (enterpriseInfo!=null){
                    share_url = enterpriseInfo.getSecdomain();
                }
                if (Utils.isNull(share_url)){
                    share_url = "https://m.share-portal.example/";
                }
            }else{
                share_url=operationShareUrl;
            }
            switch (type) {
                case TYPE_COURSE_DETAIL://课程详情分享
                    // Example: with base B, type 1, id "42" and userid "7", the link is B +
                    // "course/detail/42?share=" + Utils.replaceNull(share) + "&u=7".
                    share_url += String.format("course/detail/%s?share=%s&u=%s", id, Utils.replaceNull(share), CustomApp.app.userid);
                    break;
                case TYPE_COURSE_PDF://课程文档分享
                    share_url += String.format("course/pdf/%s/%s?share=%s&u=%s", id, Utils.replaceNull(chapterid),
                            Utils.replaceNull(share), CustomApp.app.userid);
                    break;
                case TYPE_COURSE_URL://外链分享
                    share_url += String.format("course/url/%s/%s?share=%s&u=%s", id, Utils.replaceNull(chapterid),
                            Utils.replaceNull(share), CustomApp.app.userid);
                    break;
                case TYPE_COURSE_IMGTXT://课程图文分享
                    share_url += String.format("course/image-text/%s/%s?share=%s&u=%s", id, Utils.replaceNull(chapterid),
                            Utils.replaceNull(share), CustomApp.app.userid);
                    break;
                case TYPE_ORGANIZATION_DETAIL://机构详情分享
                    share_url += String.format("organization/detail/%s", id);
                    break;
                case TYPE_TEACHER_DETAIL://讲师详情分享
                    // The enterprise id from getEid is appended directly after "?" as the whole
                    // query string, with no key name.
                    share_url += String.format("teacher/detail/%s/%s?%s", id, Utils.replaceNull(teacherLoginId), Utils.replaceNull(CustomApp.app.getEid()));
                    break;
                case TYPE_TASK_ACTIVITY_DETAIL://任务活动详情
                    share_url += String.format("task/activi-detail/%s", id);
                    break;
                case TYPE_ORGANIZATION:
                    share_url += "tab/home";
                    break;
                case TYPE_WEEKLY_SUMMARY: //周报
                    // The enterprise id falls back to "0" when no enterprise is set. The parts are
                    // joined by plain concatenation, which is safe for id because a null id was
                    // turned into "" above.
                    String eid = CustomApp.app.getEnterprise() != null ? CustomApp.app.getEnterprise().getEid() : "0";
                    share_url += "my/summary/" + id + "?type=share&e=" + eid + "&u=" + CustomApp.app.userid + "&from=singlemessage";
                    break;
                case TYP_PERSONAL_ANNUAL_REPORT: //个人年报
                    // Annual reports drop the built base address and use the image extra as the
                    // link.
                    share_url = share_img;
                    break;
                // Medal shares keep the bare base address as the link.
                case TYPE_MEDAL_SHARE: //我的勋章
                    break;
            }
        }
    }

    public void close(View v) {
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the fragment can finish a Tencent share; this is skipped
        // when the fragment was not found in the layout.
        if (shareFragment != null) {
            shareFragment.dealTencentSharedResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the status bar turns black again after returning from another
        // activity.
        int color = getResources().getColor(R.color.black);
        CustomApp.app.setSystemBarColor(this,color);
    }


}
