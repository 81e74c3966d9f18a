/*
 * Renders the intro tab of an offline activity's detail screen: a horizontal strip of speaker
 * cards built from info's teacher list, and the activity's HTML description in a WebView.
 * onCreateView reads four colors from the host activity before initView, which uses them to style
 * each card's type and level labels. Tapping a card opens TeacherDetailActivity for that speaker.
 * After each page load, the WebView gets injected script that gives every img without its own
 * onclick a handler calling CustomJavascriptInterface under the name "imagelistner". That handler
 * opens ShowImgActivity for the tapped image, and the same script caps images at the page width.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.info.CourseTeacherInfo;
import com.obvalio.moxueyuan.info.TrainDetailInfo;
import com.obvalio.moxueyuan.teacher.TeacherDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 线下活动详情二级界面详情介绍
 */
public class ActiveOfflineContentFragment extends Fragment {

    private ImageView teacherImg;
    private TextView teacherNameTxt;
    private TextView teacherIntroTxt;
    private WebView vIntroWebView;
    private RelativeLayout teacherLayout;
    private TextView vNoIntroTipTxt;
    private LinearLayout vNoIntroLayout;
    private LinearLayout llySpeaker;
    private HorizontalScrollView vTeacherScrollView;
    /**
     * Set by newInstance, or by onAttach when it was not set that way; onCreateView and every card
     * build read resources through it.
     */
    private ActiveOfflineDetailActivity activeOfflineDetailActivity;
    private TrainDetailInfo info;
    private String teacherId;
    /**
     * Start/end color pairs passed to Utils.setTextViewStyles: the first pair styles the teacher
     * type label and the second the level label.
     */
    private int statColor;
    private int endColor;
    private int startLevelColor;
    private int endLevelColor;

    /**
     * Values are stored straight into fields rather than an arguments Bundle.
     */
    public static ActiveOfflineContentFragment newInstance(TrainDetailInfo info, ActiveOfflineDetailActivity activeOfflineDetailActivity) {
        ActiveOfflineContentFragment moreFragment = new ActiveOfflineContentFragment();
        moreFragment.info = info;
        moreFragment.activeOfflineDetailActivity = activeOfflineDetailActivity;
        return moreFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills in the host only when newInstance did not, and only when the attaching context is
        // that activity type.
        if (activeOfflineDetailActivity == null) {
            if (context instanceof ActiveOfflineDetailActivity) {
                activeOfflineDetailActivity = (ActiveOfflineDetailActivity) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_offline_intro, container, false);
        // Read before initView because the card loop uses these four colors for every card.
        statColor = activeOfflineDetailActivity.getResources().getColor(R.color.course_score_start_color);
        endColor = activeOfflineDetailActivity.getResources().getColor(R.color.course_score_end_color);
        startLevelColor = activeOfflineDetailActivity.getResources().getColor(R.color.teacher_level_start_color);
        endLevelColor = activeOfflineDetailActivity.getResources().getColor(R.color.teacher_level_end_color);
        initView(view);
        return view;
    }

    private void initView(View view) {
        vIntroWebView = view.findViewById(R.id.active_offline_detail_intro_web_view);
        teacherLayout = view.findViewById(R.id.active_offline_detail_teacher_layout);
        teacherImg = view.findViewById(R.id.active_offline_detail_teacher_head);
        teacherNameTxt = view.findViewById(R.id.active_offline_detail_teacher_name);
        teacherIntroTxt = view.findViewById(R.id.active_offline_detail_teacher_desc);
        vNoIntroLayout = view.findViewById(R.id.list_nodate_lay);
        vNoIntroTipTxt = (TextView) view.findViewById(R.id.no_data_txt);
        vNoIntroTipTxt.setText(getString(R.string.no_intro_tip_str));
        llySpeaker = (LinearLayout) view.findViewById(R.id.active_offline_detail_speaker_lly);
        vTeacherScrollView = (HorizontalScrollView) view.findViewById(R.id.active_offline_detail_teacher_content_scroll_view);
        teacherNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        teacherIntroTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Script must be enabled for the injected click handlers to run; "imagelistner" is the
        // exact name the injected script calls, so the two must match.
        vIntroWebView.getSettings().setJavaScriptEnabled(true);
        vIntroWebView.addJavascriptInterface(new CustomJavascriptInterface(getActivity()), "imagelistner");
        //设置网页加载完后的暴露接口
        vIntroWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, when the img elements exist, so each loaded
                // description gets its images wired.
                addImageClickListner();
            }

        });
        if (info != null) {
            // A null or empty teacher list hides the whole strip.
            if (info.getTeacherInfo() != null && info.getTeacherInfo().size() > 0) {
                vTeacherScrollView.setVisibility(View.VISIBLE);
                // Clears earlier cards so rebuilding the strip does not duplicate them.
                llySpeaker.removeAllViews();
                final ArrayList<CourseTeacherInfo> listInfo = info.getTeacherInfo();
                for (int i = 0; i < listInfo.size(); i++) {
                    final CourseTeacherInfo courseTeacherInfo = listInfo.get(i);
                    // A null entry hides the whole strip and stops the loop; cards already added
                    // stay in the layout but are hidden with it.
                    if (courseTeacherInfo == null) {
                        vTeacherScrollView.setVisibility(View.GONE);
                        break;
                    }
                    View viewItem = LayoutInflater.from(activeOfflineDetailActivity).inflate(R.layout.course_active_detail_teacher_item, null, false);
                    ImageView headImg = (ImageView) viewItem.findViewById(R.id.course_active_detail_teacher_item_icon_img);
                    TextView nameTxt = (TextView) viewItem.findViewById(R.id.course_active_detail_teacher_item_name_txt);
                    nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    LinearLayout teacherMedalLayout = viewItem.findViewById(R.id.mine_medal_content_layout);
                    ImageView medalImg = viewItem.findViewById(R.id.mine_medal_icon_img);
                    TextView medalCountTxt = viewItem.findViewById(R.id.mine_medal_count_txt);
                    TextView typeTxt = (TextView) viewItem.findViewById(R.id.course_active_detail_teacher_item_type_txt);
                    TextView levelTxt = (TextView) viewItem.findViewById(R.id.course_active_detail_teacher_item_level_txt);
                    LinearLayout levelLayout = viewItem.findViewById(R.id.course_active_detail_teacher_item_level_content_layout);
                    TextView courseNumberTxt = (TextView) viewItem.findViewById(R.id.course_active_detail_teacher_item_course_number_txt);
                    TextView activeNumberTxt = (TextView) viewItem.findViewById(R.id.course_active_detail_teacher_item_active_number_txt);
                    TextView commentNumberTxt = viewItem.findViewById(R.id.course_active_detail_teacher_item_comment_number_txt);
                    typeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    levelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    courseNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    activeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    commentNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    // Counts are shown as the raw number followed by a unit string, with no
                    // separator added here.
                    courseNumberTxt.setText(courseTeacherInfo.getCourseCount() + getString(R.string.number_of_course));
                    String lanName = Utils.getLanguageForParams(activeOfflineDetailActivity);
                    String activeUnit;
                    // Language codes starting with "en" get the literal unit "event"; every other
                    // language uses the task_active string.
                    if (!Utils.isNull(lanName) && lanName.startsWith("en")) {
                        activeUnit = "event";
                    } else {
                        activeUnit = getString(R.string.task_active);
                    }
                    // Text is the training count, then the week_summary_chang string, then the
                    // unit chosen above.
                    activeNumberTxt.setText(courseTeacherInfo.getTrainingCount() + getString(R.string.week_summary_chang) + activeUnit);
                    commentNumberTxt.setText(courseTeacherInfo.getCourseCommentCount() + getString(R.string.number_of_comment));
                    Utils.setTextViewStyles(typeTxt, 2, statColor, endColor);
                    Utils.setTextViewStyles(levelTxt, 2, startLevelColor, endLevelColor);
                    // A positive medal count shows the count and loads the first medal image, so
                    // getMedalImg must then hold at least one entry.
                    int medalCount = Utils.parseInt(courseTeacherInfo.getMedalCounts());
                    if (medalCount > 0) {
                        medalCountTxt.setText(medalCount + getString(R.string.medal_unit_tab_str));
                        GlideApp.with(this).asBitmap().placeholder(R.drawable.morentouxiang).load((String) courseTeacherInfo.getMedalImg().get(0)).into(medalImg);
                        teacherMedalLayout.setVisibility(View.VISIBLE);
                    } else {
                        teacherMedalLayout.setVisibility(View.GONE);
                    }
                    // Types 0, 1 and 2 map to open, inside and external labels; any other parsed
                    // value, such as 3, gives an empty label.
                    int type = Utils.parseInt(courseTeacherInfo.getTeacherType());
                    typeTxt.setText(type == 0 ? getString(R.string.course_teacher_type_open_label) :
                            (type == 1 ? getString(R.string.course_teacher_type_inside_label) :
                                    (type == 2 ? getString(R.string.course_teacher_grade_external_label) : "")));
                    // The level row appears only when the level text is non-empty.
                    if (!Utils.isNull(courseTeacherInfo.getLevel())) {
                        levelTxt.setText(courseTeacherInfo.getLevel());
                        levelLayout.setVisibility(View.VISIBLE);
                    } else {
                        levelLayout.setVisibility(View.GONE);
                    }
                    // Each card is a fixed 315 wide (through Tooklkit.dip2px) and as tall as its
                    // content.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Tooklkit.dip2px(activeOfflineDetailActivity, 315), LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Only the last card gets no right margin, so the 10 gap falls between cards;
                    // with 3 cards the first two get it.
                    if (i == listInfo.size() - 1)
                        params.setMargins(0, 0, 0, 0);
                    else
                        params.setMargins(0, 0, Tooklkit.dip2px(activeOfflineDetailActivity, 10), 0);
                    llySpeaker.addView(viewItem, params);
                    nameTxt.setText(courseTeacherInfo.getTname());
                    // Each listener captures its own final courseTeacherInfo, so a tap opens the
                    // speaker of that card.
                    viewItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent it = new Intent(getActivity(), TeacherDetailActivity.class);
                            it.putExtra("teacher_id", courseTeacherInfo.getTid());
                            it.putExtra("tuid", courseTeacherInfo.getTuid());
                            // CLEAR_TOP brings back an existing TeacherDetailActivity in the task
                            // rather than stacking another above it.
                            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(it);
                        }
                    });
                    String avatarUrl = courseTeacherInfo.getTeacheravatar();
                    // Avatars whose URL contains one particular host string are stretched with
                    // FIT_XY; all others, including a null URL, are center-cropped.
                    if (avatarUrl != null && avatarUrl.contains("cdn.learning.example")) {
                        headImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    GlideApp.with(this).asBitmap().placeholder(R.drawable.morentouxiang)
                            .load(avatarUrl).into(headImg);
                }
            } else {
                vTeacherScrollView.setVisibility(View.GONE);
            }
            // A non-empty description is loaded as HTML with a null base URL, which then triggers
            // onPageFinished and the image script; an empty one shows the no-intro layout.
            if (!Utils.isNull(info.getAct_describe())) {
                vNoIntroLayout.setVisibility(View.GONE);
                vIntroWebView.setVisibility(View.VISIBLE);
                vIntroWebView.loadDataWithBaseURL(null, info.getAct_describe(), "text/html", "utf-8", null);
            } else {
                vNoIntroLayout.setVisibility(View.VISIBLE);
                vIntroWebView.setVisibility(View.GONE);
            }
        }
    }

    // 注入js函数监听点击事件
    protected void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，
        // 函数的功能是在图片点击的时候调用本地java接口并传递url过去
        vIntroWebView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for (var i = 0; i < objs.length; i++) {"
                + "if (objs[i].getAttribute('onclick') == null) {"
                + "objs[i].onclick = function() { "
                + "window.imagelistner.openImage(this.src);"
                + "};"
                + "}"
                + "var img = objs[i]; "
                + " img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                + "}"
                + "})()");
    }

    public class CustomJavascriptInterface {

        /**
         * Source context for the image intent, taken from getActivity() when initView runs.
         */
        private Context context;

        CustomJavascriptInterface(Context c) {
            context = c;
        }

        // 点击图片会触发此方法
        @JavascriptInterface
        public void openImage(String imag) {
            // A null or empty src is ignored; otherwise the single URL is wrapped in a one-item
            // list, matching the list-typed "img" extra.
            if (!Utils.isNull(imag)) {
                ArrayList<String> listImg = new ArrayList<>();
                listImg.add(imag);
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", listImg);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started through the enclosing fragment's startActivity, not through the stored
                // context.
                startActivity(intent);
            }
        }
    }

}
