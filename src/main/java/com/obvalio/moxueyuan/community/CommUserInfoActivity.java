/*
 * Shows another user's profile: a pull-to-zoom header with the avatar over a blurred copy of it,
 * the user's counts and contact fields, a row of shared courses, a paged list of topics and up to
 * six medal icons. onCreate builds the views, then starts four asynchronous requests, each tagged
 * with an integer constant. Every response comes back through onNetAPISuccess, which dispatches on
 * that tag. Further topic pages are loaded by TaskMoreData when the scroll view reports reaching
 * the bottom, gated by isOpenGetData and a 3-second timer. The avatar loader picks a zoom layout
 * by image format and hands the bitmap to TaskAsyncBlur, which paints the header background.
 */
package com.obvalio.moxueyuan.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.home.MineShareCourseListActivity;
import com.obvalio.moxueyuan.info.InteractIssueInfo;
import com.obvalio.moxueyuan.info.UserCreateCourseInfo;
import com.obvalio.moxueyuan.infoData.InteractIssueInfoData;
import com.obvalio.moxueyuan.infoData.MedalIconListInfoData;
import com.obvalio.moxueyuan.infoData.OtherUserInfoData;
import com.obvalio.moxueyuan.infoData.UserCreateCourseInfoData;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.mine.SendPrivateMsgDialog;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.pullToZoomView.MineScrollBottomListener;
import com.obvalio.moxueyuan.pullToZoomView.PullToZoomScrollViewEx;
import com.obvalio.moxueyuan.tools.FastBlurUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.sharp.Sharp;
import com.pixplicity.sharp.SharpDrawable;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements OnNetAPIListener so that apiExecutor.async can report each finished request back to
 * this activity, along with the tag it was started with.
 */
public class CommUserInfoActivity extends BaseActivity implements OnNetAPIListener {
    private LinearLayout parentLayout;
    private ListView userTopicListView;
    /**
     * The same list instance is given to commAdapter, so appending here followed by
     * notifyDataSetChanged updates the topic list on screen. Its size also decides whether another
     * page may exist.
     */
    private ArrayList<InteractIssueInfo> listComm = new ArrayList<>();
    /**
     * Replaced as a whole on each successful course response, then rendered by setUserShareCourse.
     */
    private ArrayList<UserCreateCourseInfo> listCourse = new ArrayList<>();
    private CircleImageView civHeadImg;
    private TextView vNickNameTxt;
    private TextView vCourseNumTxt;
    private TextView vExamNumTxt;
    private TextView vExamPassTxt;
    private TextView vNameTxt;
    private TextView vPhoneTxt;
    /**
     * Filled from the base-info response. Click handlers and onActivityResult read it later, so
     * they must cope with it still being null if that response has not arrived or failed to parse.
     */
    private OtherUserInfoData infoRes;
    private LinearLayout sendCourseLayout;
    private HorizontalScrollView vKeChengHaveDataScroll;
    private LinearLayout vKeChengNoDataLayout;
    private LinearLayout vHuaTiNoDataLayout;
    private UserCreateCourseInfoData courseRes;
    private InteractIssueInfoData interactIssueRes;
    private CommunicationAdapter commAdapter;
    /**
     * The topic page number is 1-based. The first request uses 1, and TaskMoreData raises it by
     * one before each further request; pagesize is the item count asked for per page.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Read from the "user_id" intent extra in initView; every request and every screen launched
     * from here uses it.
     */
    private String other_user_id;
    private NetAPIExecutor apiExecutor;
    /**
     * Request tags passed to apiExecutor and matched in onNetAPISuccess; each of the four
     * requests, GET_MEDAL_ICON_LIST included, needs a distinct value.
     */
    private final int taskTag_other_base_info = 1;
    private final int taskTag_other_course_info = 2;
    private final int taskTag_other_topic_info = 3;
    private SendPrivateMsgDialog sendPrivateMsgDialog;
    private TextView vCourseUnitTxt;
    private TextView vCourseLabelTxt;
    private TextView vExamUnitTxt;
    private TextView vExamLabelTxt;
    private TextView vExamPassUnitTxt;
    private TextView vExamPassLabelTxt;
    private TextView vNickNameLabelTxt;
    private TextView vPhoneLabelTxt;
    private TextView vSendTopicLabelTxt;
    private TextView vSendCourseLabelTxt;
    private TextView vSendTopicNoDataLabelTxt;
    private TextView vSendCourseNoDataLabelTxt;
    private TextView vAllCourseTxt;
    private ImageView vBackImg;
    private LinearLayout vSendPrivateMsgLayout;
    private TextView vNameTitleTxt;
    private LinearLayout vSendPrivateMessageBtnLayout;
    private LinearLayout vAtTaBtnLayout;
    private PullToZoomScrollViewEx scrollViewPullToZoom;
    private View zoomView;
    private View contentView;
    private View zoomHeaderView;
    private ImageView vTopHeadBgImg;
    private CircleImageView vTopHeadBgCircleImg;
    private LinearLayout vMedalLayout;
    private TextView vMedalCountTxt;
    private final int GET_MEDAL_ICON_LIST = 4;
    /**
     * Pending timer that reopens isOpenGetData; it is cancelled before being replaced and again in
     * onDestroy.
     */
    private Timer timerGetData;
    private Gson gson = new Gson();

    public CommUserInfoActivity() {
    }

    /**
     * Order matters here: initZoomView must run before initView, which reads the scroll view's
     * root container and zoomHeaderView. initView must run before the network calls, because it
     * creates apiExecutor and reads other_user_id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_comm_user_info_layout_zoom_view);
        setTopNavGone();
        initZoomView();
        initView();
        setListener();
        callUserBaseInfoNetWork();
        callUserCourseInfoNetWork();
        callUserTopicInfoNetWork();
        callUserMedalIconListNetWork();
    }

    /**
     * Builds the pull-to-zoom scroll view from two inflated layouts (content and header), fixes
     * the header size and registers the bottom listener that drives topic paging.
     */
    public void initZoomView() {
        int mScreenHeight = 0;
        int mScreenWidth = 0;
        scrollViewPullToZoom = (PullToZoomScrollViewEx) findViewById(R.id.comm_user_info_zoom_scroll_view);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_comm_user_info_layout, null, false);
        zoomHeaderView = LayoutInflater.from(this).inflate(R.layout.user_info_zom_header_layout, null, false);
        scrollViewPullToZoom.setScrollContentView(contentView);
        scrollViewPullToZoom.setHeaderView(zoomHeaderView);
        scrollViewPullToZoom.setParallax(false);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        // Despite its name, mScreenHeight holds the fixed header height of 330dp converted to
        // pixels; the header spans the full screen width.
        mScreenHeight = Tooklkit.dip2px(this, 330);
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(mScreenWidth, mScreenHeight);
        scrollViewPullToZoom.setHeaderLayoutParams(localObject);
        // Asks for a further page only while the gate is open and the list holds a nonzero
        // multiple of 10 items. With 10 or 20 items a request is made; with 15 the last page came
        // back short, so nothing is requested; with 0 the size test fails.
        MineScrollBottomListener localBottomListener = new MineScrollBottomListener() {
            @Override
            public void scrollBottomMethod() {
                if (isOpenGetData) {
                    if (listComm != null && listComm.size() >= 10 && (listComm.size() % 10) == 0) {
                        // The gate is closed before the task starts, so repeated bottom events
                        // during the load cannot start duplicate requests. The timer reopens it
                        // after 3000 ms whatever the request's outcome.
                        isOpenGetData = false;
                        new TaskMoreData(CommUserInfoActivity.this).execute();
                        // Cancelling any earlier timer keeps a single reopen pending at a time.
                        if (timerGetData != null) {
                            timerGetData.cancel();
                        }
                        timerGetData = new Timer();
                        timerGetData.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isOpenGetData = true;
                            }
                        }, 3000);
                    }
                }
            }
        };
        scrollViewPullToZoom.setBottomListener(localBottomListener);
    }

    /**
     * Binds the views and applies the shared typeface. It also creates the topic adapter over
     * listComm, creates apiExecutor and reads the viewed user's id from the intent.
     */
    public void initView() {
        civHeadImg = (CircleImageView) findViewById(R.id.comm_user_info_head_img_civ);
        vNameTxt = (TextView) findViewById(R.id.comm_user_info_name_txt);
        vCourseNumTxt = (TextView) findViewById(R.id.comm_user_info_grade_txt);
        vExamNumTxt = (TextView) findViewById(R.id.comm_user_info_ceping_txt);
        vExamPassTxt = (TextView) findViewById(R.id.comm_user_info_hege_txt);
        vNickNameTxt = (TextView) findViewById(R.id.comm_user_info_nicheng_txt);
        vPhoneTxt = (TextView) findViewById(R.id.com_user_info_tel_txt);
        sendCourseLayout = (LinearLayout) findViewById(R.id.com_user_info_send_course_layout);
        vKeChengHaveDataScroll = (HorizontalScrollView) findViewById(R.id.com_user_info_send_course_scroll);
        vKeChengNoDataLayout = (LinearLayout) findViewById(R.id.com_user_info_wei_fa_bu_ke_cheng_layout);
        vHuaTiNoDataLayout = (LinearLayout) findViewById(R.id.com_user_info_wei_fa_bu_hua_ti_layout);
        userTopicListView = (ListView) findViewById(R.id.comm_user_info_pull_list);
        // The scroll view's root container is taken here; it is made focusable and given focus
        // once the first topic page arrives.
        parentLayout = scrollViewPullToZoom.getmRootContainer();
        vAllCourseTxt = (TextView) findViewById(R.id.com_user_info_course_all_txt);
        vMedalLayout = (LinearLayout) findViewById(R.id.com_user_info_medal_layout);
        vMedalCountTxt = (TextView) findViewById(R.id.com_user_info_medal_count_txt);
        vMedalCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseUnitTxt = (TextView) findViewById(R.id.com_user_info_course_unit_txt);
        vCourseLabelTxt = (TextView) findViewById(R.id.com_user_info_completed_course_number_txt);
        vExamUnitTxt = (TextView) findViewById(R.id.com_user_info_exam_unit_txt);
        vExamLabelTxt = (TextView) findViewById(R.id.com_user_info_join_exam_label_txt);
        vExamPassUnitTxt = (TextView) findViewById(R.id.com_user_info_exam_hege_unit_txt);
        vExamPassLabelTxt = (TextView) findViewById(R.id.com_user_info_exam_complete_label_txt);
        vNickNameLabelTxt = (TextView) findViewById(R.id.comm_user_info_nicheng_tab_txt);
        vPhoneLabelTxt = (TextView) findViewById(R.id.com_user_info_tel_label_txt);
        vSendTopicLabelTxt = (TextView) findViewById(R.id.com_user_info_send_topic_label_txt);
        vSendCourseLabelTxt = (TextView) findViewById(R.id.com_user_info_send_course_label_txt);
        vSendTopicNoDataLabelTxt = (TextView) findViewById(R.id.com_user_info_community_no_data_txt);
        vSendCourseNoDataLabelTxt = (TextView) findViewById(R.id.com_user_info_no_course_tip_txt);
        TextView vSendPrivateMsgTxt = (TextView) findViewById(R.id.comm_user_send_private_msg_txt);
        vSendPrivateMsgTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBackImg = (ImageView) findViewById(R.id.comm_user_back_iv);
        vSendPrivateMsgLayout = (LinearLayout) findViewById(R.id.comm_user_send_private_msg_layout);
        vNameTitleTxt = (TextView) findViewById(R.id.comm_user_name_title_txt);
        vSendPrivateMessageBtnLayout = (LinearLayout) findViewById(R.id.comm_user_info_send_private_message_btn_layout);
        vAtTaBtnLayout = (LinearLayout) findViewById(R.id.comm_user_info_at_ta_btn_layout);
        final LinearLayout topLayout = (LinearLayout) zoomHeaderView.findViewById(R.id.user_info_zom_header_top_layout);
        // The header background is loaded asynchronously by Glide into a custom target and set on
        // the header's top layout when ready.
        Glide.with(this).load(R.drawable.wd_dingbu_bg).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                topLayout.setBackgroundDrawable(resource);
            }
        });
        vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Passing listComm itself, not a copy, is what lets later addAll calls show up after
        // notifyDataSetChanged.
        commAdapter = new CommunicationAdapter(this, listComm, false);
        userTopicListView.setAdapter(commAdapter);
        apiExecutor = NetAPIExecutor.newInstance(this);
        Intent intent = getIntent();
        other_user_id = intent.getStringExtra("user_id");
        // The dialog is bound to other_user_id when created, so the id must already have been read
        // from the intent.
        sendPrivateMsgDialog = new SendPrivateMsgDialog(this, other_user_id);
        vCourseNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExamNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExamUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExamLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExamPassTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExamPassUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExamPassLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNickNameLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNickNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPhoneLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPhoneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSendTopicLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSendCourseLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSendTopicNoDataLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSendCourseNoDataLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAllCourseTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNameTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMedalCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    /**
     * set listener
     */
    private void setListener() {
        // Opens the full shared-course list of the viewed user, passed under the key
        // "otherUserId".
        vAllCourseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommUserInfoActivity.this, MineShareCourseListActivity.class);
                intent.putExtra("otherUserId", other_user_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        vBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The dialog is shown only when Utils.isLogin returns true; otherwise the click shows
        // nothing from here.
        vSendPrivateMessageBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin(CommUserInfoActivity.this)) {
                    sendPrivateMsgDialog.show();
                }
            }
        });
        // Needs login, loaded base info and a non-empty name. If the base-info response is
        // missing, the click silently does nothing; otherwise SendTopicActivity gets the user's id
        // and name.
        vAtTaBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin(CommUserInfoActivity.this)) {
                    if (infoRes != null && infoRes.getData() != null && !Utils.isNull(infoRes.getData().getName())) {
                        Intent intent = new Intent(CommUserInfoActivity.this, SendTopicActivity.class);
                        intent.putExtra("userId", other_user_id);
                        intent.putExtra("userName", infoRes.getData().getName());
                        startActivity(intent);
                    }
                }
            }
        });
        // Opens the medal screen for the viewed user under the key "otherId"; the count text only
        // becomes visible once medals were loaded.
        vMedalCountTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommUserInfoActivity.this, MineMedalActivity.class);
                intent.putExtra("otherId", other_user_id);
                startActivity(intent);
            }
        });
    }

    /**
     * userBaseInfo
     */
    private void callUserBaseInfoNetWork() {
        // Sends the logged-in user's id together with the viewed user's id. Only the topic request
        // passes a string resource as the third argument; the others pass "" or 0.
        Call<ResponseBody> call = CustomApp.app.netService.getOhterUserInfo(NetAPIParamsUtils.getOhterUserInfoParams(CommUserInfoActivity.this, CustomApp.app.userid, other_user_id));
        apiExecutor.async(taskTag_other_base_info, call, "", this);
    }

    /**
     * userMedalIconList
     */
    private void callUserMedalIconListNetWork() {
        Call<ResponseBody> call = CustomApp.app.netService.getMedalIconListForUser(NetAPIParamsUtils.getMedalIconListForUserParams(CommUserInfoActivity.this, CustomApp.app.userid, other_user_id));
        apiExecutor.async(GET_MEDAL_ICON_LIST, call, 0, this);
    }

    /**
     * userCourseInfo
     */
    private void callUserCourseInfoNetWork() {
        // Fetches page "1" with size "5" as strings, and no further course pages are requested;
        // the all-courses link opens the complete list elsewhere.
        Call<ResponseBody> call = CustomApp.app.netService.getUserShareCourseListByUid(NetAPIParamsUtils.getUserShareCourseListByUidParams(CommUserInfoActivity.this,
                CustomApp.app.userid, other_user_id, "1", "5"));
        apiExecutor.async(taskTag_other_course_info, call, "", this);
    }

    /**
     * callUserTopicInfoNetWork
     */
    private void callUserTopicInfoNetWork() {
        // First topic page, built with the same arguments TaskMoreData uses except for the page
        // number.
        Call<ResponseBody> call = CustomApp.app.netService.getInteractIssueList(
                NetAPIParamsUtils.getInteractIssueListParams(CommUserInfoActivity.this,
                        CustomApp.app.userid,
                        other_user_id,
                        1,
                        "",
                        page,
                        pagesize,
                        "",
                        "0",
                        ""));
        apiExecutor.async(taskTag_other_topic_info, call, R.string.com_loading, this);
    }

    /**
     * Precondition: infoRes and its data are non-null, which onNetAPISuccess checks before
     * calling.
     */
    private void setMyInfoData() {
        // The avatar tap and the header blur are set up only for a non-empty avatar; otherwise no
        // zoom view is installed and tapping does nothing.
        if (!Utils.isNull(infoRes.getData().getAvatar())) {
            resetHeadUri(infoRes.getData().getAvatar());
            civHeadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    headImgClickMethod();
                }
            });
        }

        String name = infoRes.getData().getName();
        // Names longer than 10 characters are cut and suffixed: a 13-character name shows its
        // first 10 characters plus "...", in both the title and the name field.
        if (name != null) {
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
                vNameTitleTxt.setText(name);
                vNameTxt.setText(name);
            } else {
                vNameTitleTxt.setText(name);
                vNameTxt.setText(name);
            }
        }

        scrollViewPullToZoom.setNameTitle(vNameTitleTxt);

        // The nickname field always gets the full, untruncated name.
        vNickNameTxt.setText(infoRes.getData().getName());
        // The app's eid defaults to "0" when empty. With "0" the hidtel value is shown, and with
        // any other eid the tel value is shown.
        String eidType = "0";
        if (!Utils.isNull(CustomApp.app.getEid())) {
            eidType = CustomApp.app.getEid();
        }
        if ("0".equals(eidType)) {
            vPhoneTxt.setText(infoRes.getData().getHidtel());
        } else {
            vPhoneTxt.setText(infoRes.getData().getTel());
        }
        vCourseNumTxt.setText(infoRes.getData().getFinishcourses());
        vExamNumTxt.setText(infoRes.getData().getExamcount());
        // The pass field shows "0" when the exam count is "0", otherwise the ave value, falling
        // back to "0" when that is empty.
        if ("0".equals(infoRes.getData().getExamcount())) {
            vExamPassTxt.setText("0");
        } else {
            if (Utils.isNull(infoRes.getData().getAve())) {
                vExamPassTxt.setText("0");
            } else {
                vExamPassTxt.setText(infoRes.getData().getAve());
            }
        }
    }

    /**
     * headImgClickMethod
     */
    private void headImgClickMethod() {
        // Opens the image viewer on a one-element list holding the avatar, at position 0. Name, id
        // and praise state are added only when non-empty; the result comes back to
        // onActivityResult under REQUEST_IMG_CODE.
        String userName = infoRes.getData().getName();
        ArrayList<String> imgListString = new ArrayList<>();
        imgListString.add(infoRes.getData().getAvatar());
        Intent intent = new Intent(CommUserInfoActivity.this, ShowImgActivity.class);
        intent.putExtra("img", imgListString);
        intent.putExtra("position", 0);
        if (!Utils.isNull(userName)) {
            intent.putExtra("userName", userName);
        }
        if (!Utils.isNull(other_user_id)) {
            intent.putExtra("userId", other_user_id);
        }
        if (infoRes.getData() != null && (!Utils.isNull(infoRes.getData().getIsPraiseAvatarString()))) {
            intent.putExtra("isPraise", infoRes.getData().getIsPraiseAvatarString());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, REQUEST_IMG_CODE);
    }

    /**
     * Request code for the image viewer, matched in onActivityResult.
     */
    private final int REQUEST_IMG_CODE = 0x06;

    /**
     * Any non-null result for the image request, whatever its resultCode, marks the avatar as
     * praised ("1") locally, so the next viewer launch passes isPraise "1".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG_CODE) {
            if (data != null) {
                if (infoRes != null) {
                    infoRes.getData().setIsPraiseAvatarString("1");
                }
            }
        }
    }

    /**
     * Rebuilds the horizontal course row from listCourse. Removing all views first keeps a
     * repeated response from duplicating cards.
     */
    private void setUserShareCourse() {
        sendCourseLayout.removeAllViews();
        for (int i = 0; i < listCourse.size(); i++) {
            final UserCreateCourseInfo course = listCourse.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.recent_learn_item, null);
            ImageView cover = (ImageView) view.findViewById(R.id.recent_learn_item_cover);
            TextView name = (TextView) view.findViewById(R.id.recent_learn_item_name);
            TextView value = (TextView) view.findViewById(R.id.recent_learn_item_progress);
            // The reused item layout's progress text is hidden because these cards show only cover
            // and name.
            value.setVisibility(View.GONE);
            name.setText(course.getName());
            Glide.with(this).asBitmap().load(course.getImg()).placeholder(R.drawable.datingkechengmorentu).into(cover);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(Tooklkit.dip2px(this, 10), 0, 0, 0);
            // The first card is added without margins and later ones with a 10dp left margin, so
            // spacing appears only between cards.
            if (i == 0) {
                sendCourseLayout.addView(view);
            } else {
                sendCourseLayout.addView(view, params);
            }
            // Each card captures its own course and opens the course detail, passing the original
            // image only when present.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(CommUserInfoActivity.this, CourseDetailActivity.class);
                    intent.putExtra("courseId", course.getId());
                    intent.putExtra("courseName", course.getName());
                    if (!Utils.isNull(course.getOriginal_img())) {
                        intent.putExtra("courseImg", course.getOriginal_img());
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Dispatches on the request tag. A JsonSyntaxException is logged and leaves the field with its
     * previous value, which is null for the first response.
     */
    @Override
    public void onNetAPISuccess(String response, int type) {
        if (type == taskTag_other_base_info) {
            try {
                infoRes = gson.fromJson(response, OtherUserInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // For base info, the custom error check runs after parsing; when it returns true,
            // nothing on screen is updated.
            if (NetUtils.isCustomErrorCodeMethod(response, true)) {
                return;
            }
            // Only code 200 with data fills the profile; any other outcome goes to onErrorRemind
            // with this class's name.
            if (infoRes != null && infoRes.getCode() == 200 && infoRes.getData() != null) {
                setMyInfoData();
            } else {
                NetUtils.onErrorRemind(this, response, CommUserInfoActivity.class.getName(), null);
            }
        } else if (type == taskTag_other_course_info) {
            try {
                courseRes = gson.fromJson(response, UserCreateCourseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // A null or non-200 course response is ignored silently; a 200 with no items swaps the
            // scroll row for the no-data layout.
            if (courseRes != null) {
                if (courseRes.getCode() == 200) {
                    if (courseRes.getData() != null && courseRes.getData().size() > 0) {
                        // Clearing before adding makes a repeated response replace the list rather
                        // than extend it.
                        listCourse.clear();
                        listCourse.addAll(courseRes.getData());
                        setUserShareCourse();
                    } else {
                        vKeChengHaveDataScroll.setVisibility(View.GONE);
                        vKeChengNoDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (type == taskTag_other_topic_info) {
            try {
                interactIssueRes = gson.fromJson(response, InteractIssueInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // The first topic page is appended to listComm and the community reward value is
            // handed to the adapter. A 200 with no items hides the list and shows the no-data
            // layout.
            if (interactIssueRes != null) {
                if (interactIssueRes.getCode() == 200) {
                    if (interactIssueRes.getData() != null && interactIssueRes.getData().size() > 0) {
                        listComm.addAll(interactIssueRes.getData());
                        commAdapter.setCommunityReward(interactIssueRes.getCommunityReward());
                        commAdapter.notifyDataSetChanged();
                        parentLayout.setFocusable(true);
                        parentLayout.setFocusableInTouchMode(true);
                        parentLayout.requestFocus();
                    } else {
                        userTopicListView.setVisibility(View.GONE);
                        vHuaTiNoDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (type == GET_MEDAL_ICON_LIST) {
            // Stays null when parsing fails, so dealMedalIconListResult reports an error for that
            // case.
            MedalIconListInfoData medalIconList = null;
            try {
                medalIconList = gson.fromJson(response, MedalIconListInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            dealMedalIconListResult(medalIconList, response);
        }
    }

    /**
     * Runs the custom error check first. A null or non-200 result is reported through
     * onErrorRemind; a 200 with icons shows the count text and the icons, and a 200 without icons
     * hides the count.
     */
    private void dealMedalIconListResult(MedalIconListInfoData medalIconList, String response) {
        if (NetUtils.isCustomErrorCodeMethod(response, true)) {
            return;
        }
        if (medalIconList != null) {
            if (medalIconList.getCode() == 200) {
                if (medalIconList.getData() != null && medalIconList.getData().size() > 0) {
                    String medalCount = medalIconList.getCounts() + getString(R.string.medal_unit_tab_str);
                    vMedalCountTxt.setText(medalCount);
                    vMedalCountTxt.setVisibility(View.VISIBLE);
                    int dataNum = medalIconList.getData().size();
                    // Caps the icons drawn at six: with 9 URLs six views are added, while the text
                    // still shows the full count from getCounts.
                    if (dataNum > 6) {
                        dataNum = 6;
                    }
                    for (int i = 0; i < dataNum; i++) {
                        ImageView imageView = new ImageView(CommUserInfoActivity.this);
                        int imgSize = Tooklkit.dip2px(CommUserInfoActivity.this, 25);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgSize, imgSize);
                        // The icon size is converted from 25dp to pixels, but this left margin is
                        // a raw 10 pixels.
                        layoutParams.leftMargin = 10;
                        imageView.setLayoutParams(layoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        String imgUrl = medalIconList.getData().get(i);
                        Glide.with(this).asBitmap().load(imgUrl).into(imageView);
                        // Icons are appended without clearing vMedalLayout first, so each
                        // successful response adds more views.
                        vMedalLayout.addView(imageView);
                    }
                } else {
                    vMedalCountTxt.setVisibility(View.GONE);
                }
            } else {
                NetUtils.onErrorRemind(this, response, "", null);
            }
        } else {
            NetUtils.onErrorRemind(this, response, "", null);
        }
    }


    /**
     * Null is treated as "". There are three cases: base64 SVG data, a ".png" path or URL, and
     * anything else. SVG and the fallback case use the circle zoom layout and blur with
     * isNormalCircle true; ".png" uses the plain image layout with false, so TaskAsyncBlur fills
     * the view that was actually inflated.
     */
    private void resetHeadUri(String imgUrl) {
        if (imgUrl == null) {
            imgUrl = "";
        }
        // In this branch the avatar is drawn from the decoded SVG text, with no network load.
        if (Utils.isSvgBase64Data(imgUrl)) {
            zoomView = LayoutInflater.from(this).inflate(R.layout.scrollview_head_zoom_view_circle_image, null, false);
            scrollViewPullToZoom.setZoomView(zoomView);
            vTopHeadBgCircleImg = (CircleImageView) findViewById(R.id.sroll_circle_image_view);
            // The default background is shown at once and replaced when the blur task finishes.
            vTopHeadBgCircleImg.setImageBitmap(Utils.readBitMap(CommUserInfoActivity.this, R.drawable.wd_morenbeijing_bg));
            String svgStr = Utils.getSvgStrByBase64Data(imgUrl);
            Sharp.loadString(svgStr).into(civHeadImg);
            // The SVG text is parsed a second time to obtain a drawable for blurring; when no
            // drawable results, no blur task starts and the default background stays.
            SharpDrawable svgSD = Sharp.loadString(svgStr).getDrawable();
            if (svgSD != null) {
                resetHeadTopBlur(Utils.drawable2Bitmap(svgSD.getCurrent()), true);
            }
        } else if (imgUrl.endsWith(".png")) {
            zoomView = LayoutInflater.from(this).inflate(R.layout.scrollview_head_zoom_view, null, false);
            scrollViewPullToZoom.setZoomView(zoomView);
            vTopHeadBgImg = (ImageView) findViewById(R.id.sroll_imageView);
            vTopHeadBgImg.setImageBitmap(Utils.readBitMap(CommUserInfoActivity.this, R.drawable.wd_morenbeijing_bg));
            if (!imgUrl.startsWith("http") && !imgUrl.startsWith("https")) {
                imgUrl = "file:///" + imgUrl;
            }
            Glide.with(this).asBitmap().load(imgUrl).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    resetHeadTopBlur(null, false);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    resetHeadTopBlur(resource, false);
                    return false;
                }
            }).into(civHeadImg);
        } else {
            zoomView = LayoutInflater.from(this).inflate(R.layout.scrollview_head_zoom_view_circle_image, null, false);
            scrollViewPullToZoom.setZoomView(zoomView);
            vTopHeadBgCircleImg = (CircleImageView) findViewById(R.id.sroll_circle_image_view);
            vTopHeadBgCircleImg.setImageBitmap(Utils.readBitMap(CommUserInfoActivity.this, R.drawable.wd_morenbeijing_bg));
            if (!imgUrl.startsWith("http") && !imgUrl.startsWith("https")) {
                imgUrl = "file:///" + imgUrl;
            }
            // The fallback case shows the default avatar placeholder while loading; success and
            // failure both start a blur with isNormalCircle true.
            Glide.with(this).asBitmap().load(imgUrl).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    resetHeadTopBlur(null, true);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    resetHeadTopBlur(resource, true);
                    return false;
                }
            }).into(civHeadImg);
        }
    }

    /**
     * Each call starts a new background blur; a null bitmap is allowed and is replaced by the
     * default background inside the task.
     */
    private void resetHeadTopBlur(Bitmap resource, boolean isNormalCircle) {
        TaskAsyncBlur taskAsyncBlur = new TaskAsyncBlur(this, isNormalCircle);
        taskAsyncBlur.execute(resource);
    }

    /**
     * Holds the activity only weakly, so a running blur does not keep a finished activity in
     * memory. The blurred result is applied on the main thread in onPostExecute.
     */
    private static class TaskAsyncBlur extends AsyncTask<Bitmap, Void, Bitmap> {
        WeakReference<CommUserInfoActivity> weakReference;
        boolean isNormalCircle;

        TaskAsyncBlur(CommUserInfoActivity commUserInfoActivity, boolean isNormalCircle) {
            weakReference = new WeakReference<>(commUserInfoActivity);
            this.isNormalCircle = isNormalCircle;
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            // A null input is replaced by the decoded default background; if the activity is
            // already gone, there are no resources to decode from and the task returns null.
            if (bitmaps[0] == null) {
                CommUserInfoActivity activity = weakReference.get();
                if (activity == null) {
                    return null;
                }
                bitmaps[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.wd_morenbeijing_bg);
            }
            if (bitmaps[0] != null) {
                // Halves both sides before blurring; for example, a 400x300 bitmap is scaled to
                // 200x150, which is what FastBlurUtil receives.
                int dstWidth = bitmaps[0].getWidth() / 2;
                int dstHeight = bitmaps[0].getHeight() / 2;
                Bitmap outBit = Bitmap.createScaledBitmap(bitmaps[0], dstWidth, dstHeight, false);
                return FastBlurUtil.doBlur(outBit, 1, true);
            }
            // Reached only when decoding the default background also gave null.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap blurBit) {
            CommUserInfoActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // The flag picks whichever header view resetHeadUri bound. The null checks cover the
            // other field never having been assigned, and a null result clears that image.
            if (isNormalCircle) {
                if (activity.vTopHeadBgCircleImg != null) {
                    activity.vTopHeadBgCircleImg.setImageBitmap(blurBit);
                }
            } else {
                if (activity.vTopHeadBgImg != null) {
                    activity.vTopHeadBgImg.setImageBitmap(blurBit);
                }
            }
        }
    }

    /**
     * Gate for topic paging, cleared by the bottom listener and set back by the timer's task.
     */
    private boolean isOpenGetData = true;

    /**
     * Fetches the next topic page with a blocking apiExecutor.exec call on a background thread,
     * then parses and appends it on the main thread.
     */
    private static class TaskMoreData extends AsyncTask<Integer, Integer, String> {

        WeakReference<CommUserInfoActivity> weakReference;

        TaskMoreData(CommUserInfoActivity commUserInfoActivity) {
            weakReference = new WeakReference<>(commUserInfoActivity);
        }

        @Override
        protected String doInBackground(Integer... integers) {
            CommUserInfoActivity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            // The page is raised before the request is built, so the first bottom scroll after the
            // initial load asks for page 2.
            activity.page++;
            Call<ResponseBody> call = CustomApp.app.netService.getInteractIssueList(
                    NetAPIParamsUtils.getInteractIssueListParams(activity,
                            CustomApp.app.userid,
                            activity.other_user_id,
                            1,
                            "",
                            activity.page,
                            activity.pagesize,
                            "",
                            "0",
                            ""));
            // Returns the raw response text, or whatever exec yields for a failed call, to
            // onPostExecute.
            return activity.apiExecutor.exec(call);

        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            CommUserInfoActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // An empty result is ignored. The custom error check may stop processing, a non-200
            // code is reported, and a 200 page with no items changes nothing; any parse exception
            // is logged.
            if (!Utils.isNull(str)) {
                if (NetUtils.isCustomErrorCodeMethod(str, true)) {
                    return;
                }
                try {
                    activity.interactIssueRes = activity.gson.fromJson(str, InteractIssueInfoData.class);
                    if (activity.interactIssueRes != null && activity.interactIssueRes.getCode() == 200) {
                        if (activity.interactIssueRes.getData() != null && activity.interactIssueRes.getData().size() > 0) {
                            activity.listComm.addAll(activity.interactIssueRes.getData());
                            activity.commAdapter.notifyDataSetChanged();
                        }
                    } else {
                        NetUtils.onErrorRemind(activity, str, "", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reapplies the system bar colour on every resume, including the return from screens launched
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this, 1);
    }

    /**
     * Stops video playback and clears its saved progress, and pauses any audio the topic adapter
     * is playing, whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
        if (commAdapter != null) {
            commAdapter.pauseAudioForActivityMethod();
        }
    }

    /**
     * Releases the adapter's resources and cancels the paging timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commAdapter != null) {
            commAdapter.releaseMethod();
        }
        // Without this cancel, the pending reopen of isOpenGetData could still fire after the
        // activity is destroyed.
        if (timerGetData != null) {
            timerGetData.cancel();
        }
    }
}
