/*
 * Builds the introduction tab of a course detail screen from the CourseInfo handed to newInstance.
 * It shows four sections: the HTML intro in a WebView, a horizontal strip of teacher cards, a row
 * of knowledge labels, and a related-course list fetched over the network. onCreateView reads the
 * gradient colours and then calls initView. initView binds the views in a required order, because
 * initRelatedRecommendation must bind the recommendation layouts before setDataInfo shows or hides
 * them. When recommendations are enabled, setDataInfo fires an async request whose response comes
 * back through onNetAPISuccess to updateRelatedRecommendation. After the intro page loads,
 * injected script routes image taps to CustomJavascriptInterface; teacher, label and
 * recommendation taps start other activities.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.CourseLabelInfo;
import com.obvalio.moxueyuan.info.CourseTeacherInfo;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.infoData.CourseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.teacher.TeacherDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**  课程详情-简介tab */

public class CourseDetailDescribeFragment extends Fragment implements View.OnClickListener, OnNetAPIListener {
    /**
     * Set by newInstance, or by onAttach when still null. It is used for resources, inflation,
     * Glide and network setup, so it must be non-null by onCreateView.
     */
    private Context context;
    private LinearLayout vParentLayout;
    private HorizontalScrollView vTeacherScrollView;
    private LinearLayout llySpeaker;
    private WebView vIntroWebView;
    /** 相关推荐 */
    private LinearLayout vRecommendTabLayout;
    private RelativeLayout vRecommendContentLayout;
    private ListView lvRecommendationList;
    private View vRecommendationListError;
    private View vRecommendationListNoData;
    private RelatedRecommendationAdapter adapterRecommendationList;
    /** 知识标签 */
    private LinearLayout vCourseLabelContentLayout;
    private TextView vCourseLabelTabTxt;
    private LabelsView vCourseLabelView;
    //无课程简介
    private LinearLayout vNoDescribeLayout;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /** 判断课程简介是否包含图片 */
    private boolean courseIntroContainsImg;
    private int courseIntroShowHeight;
    /**
     * Gradient end colours for the teacher type and level text. They are read in onCreateView
     * before any teacher card is built.
     */
    private int statColor;
    private int endColor;
    private int startLevelColor;
    private int endLevelColor;
    /** 图标矢量资源 */
    private VectorDrawableCompat vectorDrawableCompatDownIcon;
    private VectorDrawableCompat vectorDrawableCompatUpIcon;
    /**
     * Request tag passed to apiExecutor.async and checked in onNetAPISuccess, so only the
     * related-recommendation response is parsed there.
     */
    private final int TAG_RELATED_RECOMMENDATION = 8;
    /**
     * Source for every section. When it is null, setDataInfo does nothing and each section keeps
     * its layout default.
     */
    private CourseInfo courseInfo;
    /**
     * Empty-intro message. It stays null if the fragment has no activity during initView, and the
     * no-data text is then set to null.
     */
    private String strNoIntro;
    /**
     * Keeps the context and course in plain fields rather than arguments. A fragment the system
     * recreates with its no-arg constructor therefore starts with both null, and onAttach refills
     * only the context.
     */
    public static CourseDetailDescribeFragment newInstance(Context context, CourseInfo courseInfo) {
        CourseDetailDescribeFragment fragment = new CourseDetailDescribeFragment();
        fragment.context = context;
        fragment.courseInfo=courseInfo;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Prefers a context supplied through newInstance and falls back to the attaching one only
        // when none was given.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail_describe_tab, container, false);
        // Colours are resolved before initView because setTeacherInfo, reached through
        // setDataInfo, applies them to every teacher card.
        statColor = context.getResources().getColor(R.color.course_score_start_color);
        endColor = context.getResources().getColor(R.color.course_score_end_color);
        startLevelColor = context.getResources().getColor(R.color.teacher_level_start_color);
        endLevelColor = context.getResources().getColor(R.color.teacher_level_end_color);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Created before setDataInfo, which may start the recommendation request through it.
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        /* 图标 */
        vectorDrawableCompatDownIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_course_drill_down_icon, null);
        vectorDrawableCompatUpIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_course_pack_up_icon, null);
        // Both arrow icons are tinted with the current skin colour.
        int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        vectorDrawableCompatDownIcon.setTint(customColor);
        vectorDrawableCompatUpIcon.setTint(customColor);

        if (getActivity()!=null) {
            strNoIntro = getActivity().getResources().getString(R.string.no_intro);
        }
        vParentLayout = view.findViewById(R.id.course_detail_detail_describe_parent_layout);
         /* 老师 */
        llySpeaker = view.findViewById(R.id.course_detail_detail_speaker_lly);
        vTeacherScrollView = view.findViewById(R.id.course_detail_detail_teacher_content_scroll_view);
        vIntroWebView = view.findViewById(R.id.course_detail_detail_intro_web_view);
        vNoDescribeLayout = view.findViewById(R.id.list_nodate_lay);
        TextView noDataTxt = view.findViewById(R.id.no_data_txt);
        // Reuses the shared no-data layout's text view to show the empty-intro message.
        noDataTxt.setText(strNoIntro);
        vCourseLabelView = view.findViewById(R.id.course_detail_detail_labels_view);
        vCourseLabelContentLayout = view.findViewById(R.id.course_detail_detail_labels_content_layout);
        vCourseLabelTabTxt = view.findViewById(R.id.course_detail_detail_labels_tab_txt);

        // Must run before setDataInfo. It binds vRecommendTabLayout and vRecommendContentLayout,
        // which setDataInfo dereferences.
        initRelatedRecommendation(view);//相关推荐

        setDataInfo();
    }


    /**
     * Fills the sections in a fixed order: intro, recommendation visibility and request, labels,
     * then teachers. courseIntroContainsImg is true only on a literal "<img " match, so "<IMG "
     * does not count.
     */
    private void setDataInfo() {
        if (courseInfo!=null) {
            /** 课程简介 */
            String content=courseInfo.getContent();
            if (Utils.isNull(content)) {
                courseIntroContainsImg = false;
                //无课程简介
                vNoDescribeLayout.setVisibility(View.VISIBLE);
                vIntroWebView.setVisibility(View.GONE);
            }else {
                //有课程简介
                vNoDescribeLayout.setVisibility(View.GONE);
                vIntroWebView.setVisibility(View.VISIBLE);
                courseIntroContainsImg = content.contains("<img ");
                fromText(content);
            }

            /* 是否展示相关推荐 */
            String recommendation = "Y";
            if (courseInfo!=null && courseInfo.getIs_recommend()!=null) {
                recommendation=courseInfo.getIs_recommend();
            }
            if (!Utils.isNull(recommendation) && "Y".equals(recommendation)) {
                vRecommendTabLayout.setVisibility(View.VISIBLE);
                vRecommendContentLayout.setVisibility(View.VISIBLE);
                // Asynchronous; the list is filled later in updateRelatedRecommendation.
                loadRelatedRecommentationData();
            } else {
                vRecommendTabLayout.setVisibility(View.GONE);
                vRecommendContentLayout.setVisibility(View.GONE);
            }
            /* 知识标签 */
            setCourseLabelInfo();
            /* 老师 */
            setTeacherInfo();
        }
    }

    /** 相关推荐 */
    private void initRelatedRecommendation(View parentView) {
        /* 相关推荐列表 */
        TextView vTitleTxt = parentView.findViewById(R.id.course_detail_detail_recommendation_title_tv);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        // The cast requires the layout to declare a ListViewForScrollView at this id.
        lvRecommendationList = (ListViewForScrollView) parentView.findViewById(R.id.course_detail_detail_recommendation_lvforsv);
        vRecommendationListError = parentView.findViewById(R.id.course_detail_detail_recommendation_error_lly);
        vRecommendationListNoData = parentView.findViewById(R.id.course_detail_detail_recommendation_nodata_lly);
        TextView vDataHintTxt = vRecommendationListNoData.findViewById(R.id.no_data_txt);
        vDataHintTxt.setText(R.string.no_data_warm_related_recommentation);
        //列表item事件
        lvRecommendationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapterRecommendationList!=null) {
                    ArrayList<ListCourseInfo> list = adapterRecommendationList.getData();
                    if (list!=null && list.size() - 1 >= position) {
                        ListCourseInfo itemBean = adapterRecommendationList.getData().get(position);
                        if (itemBean != null) {
                            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                            intent.putExtra("courseId", itemBean.getId());//课程id
                            intent.putExtra("courseName", itemBean.getName());
                            intent.putExtra("courseImg", Utils.replaceNull(itemBean.getOriginal_img()));
                            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above any
                            // CourseDetailActivity already in the task instead of stacking another
                            // detail screen on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Tapping the error view retries the request through onClick.
        vRecommendationListError.setOnClickListener(this);

        /* 相关推荐 */
        vRecommendTabLayout = parentView.findViewById(R.id.course_detail_detail_recommend_tab_layout);
        vRecommendContentLayout = parentView.findViewById(R.id.course_detail_detail_recommend_layout);
    }
    @Override
    public void onClick(View view) {
        // Only the recommendation error view is registered with this listener, so a retry is the
        // one action here.
        if (view.getId() == R.id.course_detail_detail_recommendation_error_lly) {
            /* 加载相关推荐 */
            loadRelatedRecommentationData();
        }
    }
    //老师信息
    private void setTeacherInfo() {
        // Builds one card per teacher into llySpeaker. Earlier cards are removed first, so a
        // repeat call does not duplicate them.
        if (courseInfo != null &&courseInfo.getTeacherInfo() != null && courseInfo.getTeacherInfo().size() > 0) {
            vTeacherScrollView.setVisibility(View.VISIBLE);
            llySpeaker.removeAllViews();
            final ArrayList<CourseTeacherInfo> info = courseInfo.getTeacherInfo();
            for (int i = 0; i < info.size(); i++) {
                final CourseTeacherInfo teacherBean = info.get(i);
                // A null entry hides the whole strip and ends the loop. Cards added before it stay
                // in llySpeaker but are hidden along with the scroll view.
                if (teacherBean == null) {
                    vTeacherScrollView.setVisibility(View.GONE);
                    return;
                }
                // Inflated without a parent; its size and margins come from params when the card
                // is added below.
                View v = LayoutInflater.from(context).inflate(R.layout.course_active_detail_teacher_item, null, false);
                final ImageView teacherAvatar = (ImageView) v.findViewById(R.id.course_active_detail_teacher_item_icon_img);
                final TextView teacherName = (TextView) v.findViewById(R.id.course_active_detail_teacher_item_name_txt);
                teacherName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                final LinearLayout medalContentLayout = (LinearLayout) v.findViewById(R.id.mine_medal_content_layout);
                final ImageView medalIconImg = (ImageView) v.findViewById(R.id.mine_medal_icon_img);
                final TextView medalNumTxt = (TextView) v.findViewById(R.id.mine_medal_count_txt);
                final TextView teacherType = (TextView) v.findViewById(R.id.course_active_detail_teacher_item_type_txt);
                final TextView teacherGrade = (TextView) v.findViewById(R.id.course_active_detail_teacher_item_level_txt);
                final LinearLayout teacherGradeLayout = (LinearLayout) v.findViewById(R.id.course_active_detail_teacher_item_level_content_layout);
                final TextView teacherCourseCount = (TextView) v.findViewById(R.id.course_active_detail_teacher_item_course_number_txt);
                final TextView teacherActiveCount = (TextView) v.findViewById(R.id.course_active_detail_teacher_item_active_number_txt);
                final TextView teacherCommentCount = (TextView) v.findViewById(R.id.course_active_detail_teacher_item_comment_number_txt);
                teacherType.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                teacherGrade.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                teacherCourseCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                teacherActiveCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                teacherCommentCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);

                String teacherCourseCountStr = teacherBean.getCourseCount() + getString(R.string.number_of_course);
                teacherCourseCount.setText(teacherCourseCountStr);

                String sEvent = getString(R.string.task_active);
                // When the language code starts with "en", the literal "event" replaces
                // task_active. For "en-US" the text becomes training count + week_summary_chang +
                // "event".
                String language = Utils.getLanguageForParams(context);
                if (!Utils.isNull(language) && language.startsWith("en")) {
                    sEvent = "event";
                }
                String teacherActiveCountStr = teacherBean.getTrainingCount() + getString(R.string.week_summary_chang) + sEvent;
                teacherActiveCount.setText(teacherActiveCountStr);

                String teacherCourseCommentCountStr = teacherBean.getCourseCommentCount() + getString(R.string.number_of_comment);
                teacherCommentCount.setText(teacherCourseCommentCountStr);

                //设置渐变效果
                Utils.setTextViewStyles(teacherType, 2, statColor, endColor);//渐变文字//师类型
                Utils.setTextViewStyles(teacherGrade, 2, startLevelColor, endLevelColor);//渐变文字//老师等级

                // The medal badge shows only for a parsed count above zero, using the first medal
                // image. A count of 3 shows "3" followed by the medal unit string.
                int medalCount = Utils.parseInt(teacherBean.getMedalCounts());//勋章数
                if (medalCount > 0) {
                    String tab = getString(R.string.medal_unit_tab_str);
                    String medalNumStr = medalCount + tab;
                    medalNumTxt.setText(medalNumStr);
                    // Glide loads only while the fragment is added; a card built otherwise keeps
                    // an empty medal icon.
                    if (null != context && isAdded()) {
                        GlideApp.with(context)
                                .asBitmap()
                                .placeholder(R.drawable.morentouxiang)
                                .load(teacherBean.getMedalImg().get(0))
                                .into(medalIconImg);
                    }
                    medalContentLayout.setVisibility(View.VISIBLE);
                } else {
                    medalContentLayout.setVisibility(View.GONE);
                }

                // Type codes 0, 1 and 2 pick the public, internal and external labels. Any other
                // value, including one that fails to parse to these, leaves the type text empty.
                int teacherTypeInt = Utils.parseInt(teacherBean.getTeacherType());
                String typeStr = "";
                if (teacherTypeInt == 0) {
                    typeStr = getString(R.string.course_teacher_type_open_label);//公共老师
                } else if (teacherTypeInt == 1) {
                    typeStr = getString(R.string.course_teacher_type_inside_label);//内部老师
                } else if (teacherTypeInt == 2) {
                    typeStr = getString(R.string.course_teacher_grade_external_label);//外聘讲师
                }
                teacherType.setText(typeStr);
                // The level row is hidden when the teacher has no level text.
                if (!Utils.isNull(teacherBean.getLevel())) {
                    teacherGrade.setText(teacherBean.getLevel());
                    teacherGradeLayout.setVisibility(View.VISIBLE);
                } else {
                    teacherGradeLayout.setVisibility(View.GONE);
                }

                // Each card is 315dp wide. All but the last get a 10dp right margin, which spaces
                // the cards without trailing space after the final one.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Tooklkit.dip2px(context, 315), LinearLayout.LayoutParams.WRAP_CONTENT);
                // margin
                if (i == info.size() - 1) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    params.setMargins(0, 0, Tooklkit.dip2px(context, 10), 0);
                }
                llySpeaker.addView(v, params);

                teacherName.setText(teacherBean.getTname());
                // A non-empty course prompt message is shown as a toast in place of opening the
                // teacher page.
                v.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        /* 提示消息 */
                        String msg = courseInfo.getPromptmsg();
                        if (!Utils.isNull(msg)) {
                            CustomApp.app.customToast(msg);
                            return;
                        }
                        Intent intent = new Intent(getActivity(), TeacherDetailActivity.class);
                        intent.putExtra("teacher_id", teacherBean.getTid());//老师id
                        intent.putExtra("tuid", teacherBean.getTuid());//老师tuid
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                String url = teacherBean.getTeacheravatar();
                // CDN上的头像铺满显示，其余居中裁剪
                if (url != null && url.contains("cdn.learnhub.example")) {
                    teacherAvatar.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    teacherAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Same added-state guard as the medal icon; if it fails, the avatar is not loaded.
                if (null != context && isAdded()) {
                    GlideApp.with(context)
                            .asBitmap()
                            .placeholder(R.drawable.morentouxiang)
                            .load(url)
                            .into(teacherAvatar);
                }
            }
        } else {
            vTeacherScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * 供js调用，点击图片后打开大图
     */
    public class CustomJavascriptInterface {
        /**
         * Holds the activity captured in fromText, used only to build the intent. startActivity
         * below is the enclosing fragment's method.
         */
        private Context context;
        CustomJavascriptInterface(Context context) {
            this.context = context;
        }
        /**
         * Page script reaches this as window.imagelistner.openImage, and WebView calls it on its
         * JavaScript bridge thread rather than the UI thread. The single tapped URL is wrapped in
         * a one-item list under the "img" extra for ShowImgActivity.
         */
        @JavascriptInterface
        public void openImage(String imageUrl) {
            if (!Utils.isNull(imageUrl)) {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(imageUrl);
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", imgList);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * 开始加载webview
     */
    private void fromText(String text) {
        //无此设置，大图不会显示
        vIntroWebView.getSettings().setJavaScriptEnabled(true);
        // The bridge name "imagelistner" must match window.imagelistner in the script injected by
        // addImageClickListner.
        vIntroWebView.addJavascriptInterface(new CustomJavascriptInterface(getActivity()), "imagelistner");
        // Click handlers are injected only after the page finishes loading, since the img elements
        // must exist when the script runs.
        vIntroWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                addImageClickListner();
            }
        });
        try {
            // With a null base URL the HTML loads with no base to resolve relative links against,
            // and it is declared as UTF-8 HTML.
            vIntroWebView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /** 准备加载相关推荐数据 */
    private void loadRelatedRecommentationData() {
        // An empty course id is sent when courseInfo or its id is missing.
        String courseId = "";
        if (courseInfo != null && !Utils.isNull(courseInfo.getId())) {
            courseId = courseInfo.getId();
        }
        Call<ResponseBody> call = CustomApp.app.netService.recommendCourse(NetAPIParamsUtils.recommendCourseParams(getActivity(), CustomApp.app.userid, courseId));
        // The result returns to this fragment's onNetAPISuccess carrying
        // TAG_RELATED_RECOMMENDATION.
        apiExecutor.async(TAG_RELATED_RECOMMENDATION, call, 0, this);
    }
    @Override
    public void onNetAPISuccess(String response, int tag) {
        CourseInfoData dataBean;
        // Responses with other tags are ignored. A JSON parse failure becomes null, which sends
        // updateRelatedRecommendation down its hide branch.
        if (tag == TAG_RELATED_RECOMMENDATION) {
            try {
                dataBean = gson.fromJson(response, CourseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                dataBean = null;
            }
            updateRelatedRecommendation(dataBean);
        }
    }
    /**
     * hasValue starts true and is cleared only for non-null data with code 200 and a non-null
     * list. Every other case drops the adapter and hides the list and tab. With code 200 and an
     * empty list, the list and tab are hidden but the empty list still reaches the adapter.
     */
    private void updateRelatedRecommendation(CourseInfoData dataBean) {
        boolean hasValue = true;
        ArrayList<ListCourseInfo> list = null;//相关推荐列表
        // Both status views are reset to hidden on every response before the branches decide what
        // to show.
        vRecommendationListError.setVisibility(View.GONE);
        vRecommendationListNoData.setVisibility(View.GONE);
        if (dataBean != null) {
            list = dataBean.getData();//获取相关推荐列表
            if (list!=null && dataBean.getCode() == 200) {
                if (list.size() <= 0) {//列表没有数据 相关推荐隐藏
                    lvRecommendationList.setVisibility(View.GONE);
                    vRecommendTabLayout.setVisibility(View.GONE);
                }
                hasValue = false;
            }
        }
        if (hasValue) {
            adapterRecommendationList = null;
            lvRecommendationList.setAdapter(null);
            lvRecommendationList.setVisibility(View.GONE);
            vRecommendTabLayout.setVisibility(View.GONE);
        } else {
            // The first successful response creates the adapter, and later ones such as a retry
            // refresh it. Without an activity the adapter stays null, so setAdapter receives null.
            if (adapterRecommendationList == null) {
                if (getActivity()!=null) {
                    adapterRecommendationList = new RelatedRecommendationAdapter(getActivity(), list);
                }
                lvRecommendationList.setAdapter(adapterRecommendationList);
            } else {
                adapterRecommendationList.refreshData(list);
            }
        }
    }

    /**
     * The label row shows only for a non-empty aKnowledge list; otherwise it is hidden.
     */
    private void setCourseLabelInfo() {
        if (courseInfo!=null) {
            ArrayList<CourseLabelInfo> labelList = courseInfo.getaKnowledge();
            if (labelList!=null && labelList.size() > 0) {
                vCourseLabelContentLayout.setVisibility(View.VISIBLE);

                String unitStr = getString(R.string.mine_personal_label_tab) + "\uff1a";
                vCourseLabelTabTxt.setText(unitStr);
                // Each label displays its CourseLabelInfo name, and that object is passed back as
                // data on click.
                vCourseLabelView.setLabels(labelList, new LabelsView.LabelTextProvider<CourseLabelInfo>() {//setLabels
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CourseLabelInfo labelInfo) {
                        return labelInfo.getName();
                    }
                });
                // A tap opens CourseActivity for the label's name. Labels with an empty name, or
                // data of another type, do nothing.
                vCourseLabelView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        if (data instanceof CourseLabelInfo) {
                            String labelName = ((CourseLabelInfo) data).getName();//当前标签名称
                            if (!Utils.isNull(labelName)) {
                                Intent intent = new Intent(getActivity(), CourseActivity.class);
                                intent.putExtra("courseLabel", labelName);//当前标签名称
                                startActivity(intent);
                            }
                        }
                    }
                });
                // Children are read after setLabels so each label TextView gets the arrow with
                // 10px padding. setBounds is needed because setCompoundDrawables draws with the
                // bounds as already set.
                int count = vCourseLabelView.getChildCount();
                Drawable rightDrawable = null;
                if (null != context && isAdded()) {
                    rightDrawable = context.getResources().getDrawable(R.drawable.home_arrowhead_icon_pressed);
                    if (rightDrawable != null) {
                        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    }
                }
                for (int i = 0; i < count; i++) {
                    TextView child = (TextView) vCourseLabelView.getChildAt(i);
                    child.setCompoundDrawablePadding(10);
                    if (rightDrawable != null) {
                        child.setCompoundDrawables(null, null, rightDrawable, null);
                    }
                }
            } else {
                vCourseLabelContentLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Called from onPageFinished. The script skips images that already carry an onclick attribute,
     * and caps every image at the page width with auto height so its aspect ratio is kept.
     */
    protected void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，点击时调用本地接口传递url过去，同时限制图片宽度
        vIntroWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for (var i = 0; i < objs.length; i++) {" +
                "if (objs[i].getAttribute('onclick') == null) {" +
                "objs[i].onclick = function() { " +
                "window.imagelistner.openImage(this.src);" +
                "};" +
                "}" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; " +
                "img.style.height = 'auto'; " +
                "}" +
                "})()");
    }
}
