package com.obvalio.moxueyuan.home;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseListActivity;
import com.obvalio.moxueyuan.course.CourseListEveryoneShareAdapter;
import com.obvalio.moxueyuan.info.HomeCourseInfo;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.info.HomePortalSingleModuleInfo;
import com.obvalio.moxueyuan.info.HomeSlideShowIconInfo;
import com.obvalio.moxueyuan.info.LastCourseInfo;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.info.TencentMeetingInfo;
import com.obvalio.moxueyuan.infoData.HomePortalModelInfoData;
import com.obvalio.moxueyuan.infoData.HomePortalSingleModuleInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 陌学园主页大厅Fragment
 */
public class MoXueYuanHomeHallFragment extends BaseFragment implements NLPullRefreshView.RefreshListener,
        NLPullRefreshView.RefreshDownListerner,
        NLPullRefreshView.RefreshFinishListerner,
        NLPullRefreshView.RefreshUpListerner,
        View.OnClickListener,
        OnNetAPIListener,
        CustomHandler.Callback {


    /** 一排两个课程信息 **/
    private HomeCourseAdapter adapterStudy;
    private ArrayList<HomeCourseInfo> listStudy;

    private HomeCourseAdapter adapterNew;
    private ArrayList<HomeCourseInfo> listNew;

    private CourseListEveryoneShareAdapter adapterShare;
    private ArrayList<ListCourseInfo> listShare;
    private GridView gridViewShare;
    private LinearLayout noDataLayoutShare;

    private NetAPIExecutor apiExecutor;

    private Gson gson = new Gson();

    /**
     * Keyed by module id, filled only for course modules and created lazily in setCourseInfoData.
     */
    private Map<String, ArrayList<HomeCourseInfo>> mapHomeCourseInfo;
    private Map<String, HomeCourseAdapter> mapHomeCourseAdapter;

    private RelativeLayout vCourseTipLayout;
    private TextView vCourseTipNameTxt;
    private ImageView vCourseTipCoverImg;
    private ImageView vCourseTipCloseImg;

    private Context mContext;

    private LinearLayout huanChongLayout;
    private ImageView huanChongImg;
    private int sloganWidth;

    private LinearLayout customModuleLayout;


    /** 首页接口请求返回数据 **/
    private HomePortalModelInfoData customModuleRes;
    /**
     * Modules left after filtering. A module's position here is the index of its child in
     * customModuleLayout.
     */
    private ArrayList<HomePortalModelInfo> listCustomModelInfo = new ArrayList<HomePortalModelInfo>();
    private ArrayList<Map<String, Object>> listCustomView;

    private MoXueYuanHomeActivity moXueYuanHomeActivity;

    /**
     * Last meeting status from the server. It stays null until a response includes the meeting
     * block.
     */
    private String tencentMeetingStatus;

    /**
     * 处理首页轮播上数据
     **/
    public void dealHomeSlideShowIconMethod(HomeSlideShowIconInfo iconInfo , String from){

        if(iconInfo != null){

            Utils.isNull(from);

            if(!Utils.isNull(CustomApp.app.userid)) {
                if (iconInfo.getLittle_red_dot() != null) {
                    String user = iconInfo.getLittle_red_dot().getUser();
                    String task = iconInfo.getLittle_red_dot().getTask();
                    String system = iconInfo.getLittle_red_dot().getSystem();
                    String private_message = iconInfo.getLittle_red_dot().getPrivate_message();

                    if (!Utils.isNull(user)) {
                        // A non-empty user count must be a decimal integer string, because
                        // parseInt throws on anything else. Null or empty resets the count to 0.
                        CustomApp.app.communityMesgCount = Integer.parseInt(user);
                    } else {
                        CustomApp.app.communityMesgCount = 0;
                    }
                    // The community count is stored on CustomApp.app before the badge methods run,
                    // so it is already current when they are called.
                    setCommunnityRedSetting();
                    setTaskCenterRedSetting(task);
                    setMessageWeiNum(system, private_message);
                }
            }

            if (iconInfo.getEnterprise() != null) {

                // A missing custom score name keeps whatever name was stored earlier.
                if(!Utils.isNull(iconInfo.getEnterprise().getScoreCustomName())) CustomApp.app.scoreCustomName = iconInfo.getEnterprise().getScoreCustomName();


                String switchover = iconInfo.getEnterprise().getSwitchover();
                if(!Utils.isNull(switchover)) setSwitchOpen(switchover);

                String slogan = iconInfo.getEnterprise().getSlogan();
                if(!Utils.isNull(slogan)) {
                    // The slogan is saved and its image reloaded only when it differs from the
                    // stored one. If enterpriseInfo is null, nothing is saved and no image is
                    // loaded.
                    if(CustomApp.app.enterpriseInfo == null || Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan()) || !CustomApp.app.enterpriseInfo.getSlogan().equals(slogan)) {
                        //这里将口号图片存储着
                        if(CustomApp.app.enterpriseInfo != null) {
                            CustomApp.app.enterpriseInfo.setSlogan(slogan);
                            CustomApp.app.saveEnterprise();


                            // Glide.with on a destroyed or finishing activity throws, so the load
                            // only starts while the activity is alive.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(slogan)
                                        .apply(new RequestOptions().placeholder(R.drawable.home_kouhao_bg).override(sloganWidth))  // 加载前显示的图片
                                        .into(huanChongImg);//圆环图片
                            }
                        }
                    }
                }

                //主题色和选中态颜色
                String theme_color = iconInfo.getEnterprise().getTheme_color();
                String hover_color = iconInfo.getEnterprise().getHover_color();
                //主题色的设置
                if(!Utils.isNull(theme_color)) changeThemeColor(theme_color,hover_color);
                else {
                    if(!Utils.isNull(CustomApp.app.userid) && CustomApp.app.enterpriseInfo != null){
                        String s = CustomApp.app.enterpriseInfo.getTheme_color();
                        String s1 = CustomApp.app.enterpriseInfo.getHover_color();
                        if(!Utils.isNull(s)) {
                            changeThemeColor(s,s1);
                        }else {
                            changeThemeColor("#f62d2b","#c52422");
                        }
                    }else changeThemeColor("#f62d2b","#c52422");
                }

                String disable_share_course = iconInfo.getEnterprise().getDisable_share_course();
                // This check is also false when the fragment is detached. The disable flag is set
                // before the share state is re-evaluated.
                if(getActivity() instanceof MoXueYuanHomeActivity){
                    ((MoXueYuanHomeActivity) getActivity()).setDisableShareCourse(disable_share_course);
                    ((MoXueYuanHomeActivity) getActivity()).setShareCourseWhetherEnable();

                }
            }



            TencentMeetingInfo tencentMeeting = iconInfo.getTencentMeeting();
            if(tencentMeeting!=null){
                tencentMeetingStatus = tencentMeeting.getStatus();
                // moXueYuanHomeActivity must be set before this method runs, because it is
                // dereferenced here without a null check.
                if(moXueYuanHomeActivity.getvSelTypePop()!=null){
                    moXueYuanHomeActivity.getvSelTypePop().setMeetingShowOrHide(tencentMeetingStatus);
                }
            }

            if(moXueYuanHomeActivity.getvSelTypePop()!=null){
                // The train approval status is passed on even when it is null.
                String trainApprovalStatus = iconInfo.getTrainApproval();
                moXueYuanHomeActivity.getvSelTypePop().setTrainApprovalShowOrHide(trainApprovalStatus);
            }

            //跳转最近学习
            LastCourseInfo lastCourse = iconInfo.getLastCourse();
            // The tip is hidden when there is no last course, when no user is logged in, or when
            // the type is empty. For a type other than course or train, its visibility is left as
            // it was.
            if(lastCourse != null){
                if(!Utils.isNull(CustomApp.app.userid)) {

                    String type = lastCourse.getType();

                    vCourseTipNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

                    if(!Utils.isNull(type)){

                        if("course".equals(type)){

                            final String lastCourseId = lastCourse.getCid();
                            final String lastCourseName = lastCourse.getCourseName();
                            String courseImg = lastCourse.getCourseImg();
                            final String lastCourseChapterId = lastCourse.getChapterid();

                            vCourseTipLayout.setVisibility(View.VISIBLE);
                            vCourseTipNameTxt.setText(lastCourseName);

                            Glide.with(MoXueYuanHomeHallFragment.this)
                                    .asBitmap()
                                    .placeholder(R.drawable.datingkechengmorentu)
                                    .load(courseImg)
                                    .into(vCourseTipCoverImg);
                            // A click listener is only attached when an id is present to open.
                            if(!Utils.isNull(lastCourseId)) {
                                vCourseTipLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goToLastCourseDetail(lastCourseId, lastCourseName, lastCourseChapterId);
                                    }
                                });
                            }
                        }else if("train".equals(type)){

                            final String lastTrainId = lastCourse.getTrainid();
                            final String trainName = lastCourse.getTrainName();
                            String trainImg = lastCourse.getTrainImg();
                            final String displayMode = lastCourse.getDisplayMode();

                            vCourseTipLayout.setVisibility(View.VISIBLE);
                            vCourseTipNameTxt.setText(trainName);

                            Glide.with(MoXueYuanHomeHallFragment.this)
                                    .asBitmap()
                                    .placeholder(R.drawable.datingkechengmorentu)
                                    .load(trainImg)
                                    .into(vCourseTipCoverImg);

                            if(!Utils.isNull(lastTrainId)) {
                                vCourseTipLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GoToTrainDetail(lastTrainId,displayMode);
                                    }
                                });
                            }
                        }
                        vCourseTipCloseImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                vCourseTipLayout.setVisibility(View.GONE);

                                Call<ResponseBody> call = CustomApp.app.netService.updateLastStudy(NetAPIParamsUtils.updateLastStudyParams(mContext, CustomApp.app.userid));
                                // Request code 6 tags this call so the result reaching this
                                // fragment as OnNetAPIListener can be told apart from its other
                                // requests.
                                apiExecutor.async(6,call,"",MoXueYuanHomeHallFragment.this);
                            }
                        });
                    } else {
                        vCourseTipLayout.setVisibility(View.GONE);
                    }
                } else {
                    vCourseTipLayout.setVisibility(View.GONE);
                }
            } else {
                vCourseTipLayout.setVisibility(View.GONE);
            }
        }
    }


    /***
     * @Description: 处理首页自定义模块
     * @return void
     ***/
    public void dealHomeCustomModuleMethod(){
        // customModuleRes must be non-null here. An empty or null module list leaves the current
        // module views untouched.
        if(customModuleRes.getData() != null && customModuleRes.getData().size() > 0) {
            listCustomModelInfo.clear();

            ArrayList<HomePortalModelInfo> homePortalModelInfos = customModuleRes.getData();

            int dataSize = homePortalModelInfos.size();

            for (int i = 0; i < dataSize; i++) {
                HomePortalModelInfo homePortalModelInfo = homePortalModelInfos.get(i);
                // Learning-trend modules are dropped before counting. The position of each
                // remaining module in listCustomModelInfo is the index of its child view in
                // customModuleLayout, and setModelData relies on that match.
                if(!"latestLearningTrends".equals(homePortalModelInfo.getModuletag())){  //删除学习动态的模块
                    listCustomModelInfo.add(homePortalModelInfo);
                }
            }

            int size = listCustomModelInfo.size();

            // After removeAllViews the child count is 0, so the branch below inflates one new item
            // view per module. Each refresh rebuilds every module view from scratch.
            customModuleLayout.removeAllViews();

            int childSize = customModuleLayout.getChildCount();

            if(size != childSize){
                if(size > childSize){
                    int addSize = size - childSize;
                    for (int i = 0; i < addSize; i++) {
                        // With a null parent, the root layout attributes of the item XML are not
                        // applied, and addView gives the view default LinearLayout params.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_custom_module_tiem,null);
                        customModuleLayout.addView(view);
                    }
                }else {
                    int reSize = childSize - size;
                    customModuleLayout.removeViewsInLayout(0,reSize);
                }
            }

            // listCustomView must already be created before this method is called.
            listCustomView.clear();

            int mySize = listCustomModelInfo.size();
            for (int i = 0; i < mySize; i++) {
                // The index i goes on as the child index that setCourseInfoData and the other
                // setters read with getChildAt.
                setModelData(listCustomModelInfo.get(i),i);
            }
        }
    }

    /***
     * @Description: 根据moduletag类型设置不同的数据
     * @return void
     ***/
    public void setModelData(HomePortalModelInfo info,int i){
        if(info != null) {
            // Unknown or empty tags are ignored, which leaves that item view inflated but
            // unfilled. Several tags share one setter, such as newest, quality and course.
            String moduletag = info.getModuletag();
            if (!Utils.isNull(moduletag)) {
                if ("newest".equals(moduletag)) {  //最新微课
                    setCourseInfoData(info, i);
                } else if ("quality".equals(moduletag)) { //精品微课
                    setCourseInfoData(info, i);
                } else if ("share".equals(moduletag)) { //大家都在看
                    setShareCourseInfoData(info, i);
                } else if ("hotteacher".equals(moduletag)) { //名师博导
                    setTeacherInfoData(info, i);
                } else if ("enterprise".equals(moduletag)) { //优秀学校
                    setOrganizationInfoData(info, i);
                } else if ("topic_activity".equals(moduletag)) { //面授及线上活动
                    setTopicActivityInfoData(info, i);
                } else if ("course".equals(moduletag)) { //微课程列表
                    setCourseInfoData(info, i);
                } else if ("activity".equals(moduletag)) { //公开课列表
                    setTopicActivityInfoData(info, i);
                } else if ("topic".equals(moduletag)) {
                    setTopicActivityInfoData(info, i);
                } else if ("teacher".equals(moduletag) || "tutor".equals(moduletag)) { //名师列表
                    setTeacherInfoData(info, i);
                } else if ("goods".equals(moduletag)) { //学习卡选课
                    setGoodsInfoData(info, i);
                } else if ("students".equals(moduletag)) { //大家在学
                    setOtherLearnInfoData(info, i);
                } else if ("train".equals(moduletag)) { //线上培训
                    setTrainInfoData(info, i);
                } else if ("mopk".equals(moduletag)) { //微课PK
                    setMoPKInfoData(info, i);
                } else if ("ranking".equals(moduletag)) { //排行计划
                    setRankListInfoData(info, i);
                } else if ("news".equals(moduletag)) { //新闻
                    setNewsInfoData(info, i);
                } else if ("banner".equals(moduletag)) { //banner
                    setBannerInfoData(info, i);
                } else if ("slideshow".equals(moduletag)) { //广告栏
                    setAdvertPanelInfoData(info, i);
                } else if ("icon".equals(moduletag)) { //图标导航
                    setIconInfoData(info, i);
                } else if ("messages".equals(moduletag)) { //消息推送
                    setMessageInfoData(info, i);
                } else if ("userLearningReport".equals(moduletag)) { //个人学习报告
                    setUserReportInfoData(info, i);
                }else if("communicate".equals(moduletag)){
                    setCommunityInfoData(info, i);
                } else if ("questions_and_answers".equals(moduletag)) { //热门问答
                    setQuestionInfoData(info, i);
                }
            }
        }
    }

    /***
     * @Description: 刷新大家都在看的课程数据
     * @return void
     ***/
    public void dealShareCourseRefreshMethod(HomePortalSingleModuleInfoData shareCourseRes) {

        // shareCourseRes must be non-null. The grid and empty-state views are only toggled when
        // both exist.
        if (shareCourseRes.getData() != null) {

            HomePortalSingleModuleInfo homePortalSingleModuleInfo = shareCourseRes.getData();

            if (homePortalSingleModuleInfo != null) {

                String modulecontent = homePortalSingleModuleInfo.getModulecontent();

                // The old entries are cleared before parsing. A parse error in the middle of the
                // array leaves only the entries read before it, and the visibility is left
                // unchanged.
                listShare.clear();

                if (!Utils.isNull(modulecontent)) {

                    try {

                        JSONArray jsonArray = new JSONArray(modulecontent);

                        if (jsonArray.length() > 0) {

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String jsonObjectStr = jsonObject.toString();

                                // Each element is re-serialized and mapped by Gson. Elements that
                                // map to null are skipped.
                                ListCourseInfo listCourseInfo = gson.fromJson(jsonObjectStr, ListCourseInfo.class);

                                if (listCourseInfo != null) {
                                    listShare.add(listCourseInfo);
                                }
                            }

                            if (listShare.size() > 0) {
                                if (gridViewShare != null && noDataLayoutShare != null) {
                                    gridViewShare.setVisibility(View.VISIBLE);
                                    noDataLayoutShare.setVisibility(View.GONE);
                                }
                                adapterShare.notifyDataSetChanged();
                            } else {
                                if (gridViewShare != null && noDataLayoutShare != null) {
                                    gridViewShare.setVisibility(View.GONE);
                                    noDataLayoutShare.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            if (gridViewShare != null && noDataLayoutShare != null) {
                                gridViewShare.setVisibility(View.GONE);
                                noDataLayoutShare.setVisibility(View.VISIBLE);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (gridViewShare != null && noDataLayoutShare != null) {
                        gridViewShare.setVisibility(View.GONE);
                        noDataLayoutShare.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }




    /**
     * @Description: 初始化课程list模块
     * @return void
     ***/
    public void setCourseInfoData(final HomePortalModelInfo homePortalModelInfo, int i) {
        // The index comes from dealHomeCustomModuleMethod. If no child exists at that position,
        // the module is skipped without any error.
        View view = customModuleLayout.getChildAt(i);
        if(view == null) return;

        dealLoadModelDataMethod(view,homePortalModelInfo,i);//处理loading没有数据

        LinearLayout normalContentLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub banner_stub = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_banner);
        // A ViewStub that has already been inflated is no longer in the view tree, so findViewById
        // returns null for it. The null checks let this run on an item whose special content was
        // inflated before.
        ViewStub icon_stub = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub message_stub = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub report_stub = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        if(banner_stub != null) banner_stub.setVisibility(View.GONE);
        if(icon_stub != null) icon_stub.setVisibility(View.GONE);
        if(message_stub != null) message_stub.setVisibility(View.GONE);
        if(report_stub != null) report_stub.setVisibility(View.GONE);

        final RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.home_custom_module_item_all_layout);
        TextView allTxt = (TextView) view.findViewById(R.id.home_custom_module_item_all_txt);
        TextView nameTxt = (TextView) view.findViewById(R.id.home_custom_module_item_name_txt);
        final LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_change_layout);
        GridView gridView = (GridView) view.findViewById(R.id.home_custom_module_item_grid_view);
        ImageView noDataImg = (ImageView) view.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haozhishiLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_haozhishi_layout);

        TextView allTeacherTxt = (TextView)view.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        // A course module never shows the teacher "all" link, so it is hidden and any earlier
        // listener is removed.
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);

        nameTxt.setText(homePortalModelInfo.getModulename());

        nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // Course modules use a two-column grid with 10dp spacing in both directions.
        gridView.setNumColumns(2);
        gridView.setVerticalSpacing(Tooklkit.dip2px(mContext,10));
        gridView.setHorizontalSpacing(Tooklkit.dip2px(mContext,10));

        noDataImg.setVisibility(View.GONE);
        haozhishiLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);

        changeLayout.setVisibility(View.GONE);

        // The cast requires changeLayout to sit directly inside a LinearLayout. Any other parent
        // makes this line throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int top = 0,bottom = 0;

        // If the fragment is detached, both margins stay 0 instead of the 10dp value.
        if(getActivity() != null) {
            top = Tooklkit.dip2px(getActivity(), 10);
            bottom = Tooklkit.dip2px(getActivity(), 10);
        }

        layoutParams.setMargins(0,top,0,bottom);
        allTxt.setVisibility(View.VISIBLE);
        setAllSelectLayoutBackground(allLayout,i);
        final String moduleTag = homePortalModelInfo.getModuletag();
        final String moduleId = homePortalModelInfo.getModuleId();

        ArrayList<HomeCourseInfo> list =  new ArrayList<HomeCourseInfo>();

        // 适配器类型 newest:1 、 quality:2 、 course:3
        int type = 1;
        if("newest".equals(moduleTag)){
            type = 1;
        } else if("quality".equals(moduleTag)){
            type = 2;
        } else if("course".equals(moduleTag)){
            type = 3;
        }

        boolean isHaveData = false;

        String modulecontent = homePortalModelInfo.getModulecontent();
        if(!Utils.isNull(modulecontent)){
            try {

                // Gson returns null for a literal null body. If parsing fails, list stays the
                // empty list created above, and in both cases isHaveData stays false.
                Type type1 = new TypeToken<ArrayList<HomeCourseInfo>>(){}.getType();
                list = gson.fromJson(modulecontent,type1);
                if(list != null && list.size() > 0) isHaveData = true;

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The module id is read at click time. Quality and newest get their own titles; every
        // other tag opens the full list with pullType 5. setFlags replaces any flags already on
        // the intent.
        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getActivity() != null) {
                    Intent intent = new Intent();
                    if ("quality".equals(moduleTag)) {
                        intent.setClass(getActivity(), CourseListActivity.class);
                        String quality = getResources().getString(R.string.home_recommend_study);
                        intent.putExtra("title",quality);
                    } else if ("newest".equals(moduleTag)) {
                        intent.setClass(getActivity(), CourseListActivity.class);
                        String newUp = getResources().getString(R.string.home_new_up);
                        intent.putExtra("title",newUp);
                    }else {
                        String newUpAll = getResources().getString(R.string.home_new_up_all);
                        intent.setClass(getActivity(), CourseListActivity.class);
                        intent.putExtra("title",newUpAll);
                        intent.putExtra("pullType",5);
                    }
                    intent.putExtra("moduleId",moduleId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });


        if (isHaveData) {              //微课程列表
            HomeCourseAdapter homeCourseAdapter = new HomeCourseAdapter(mContext, list, type);
            gridView.setAdapter(homeCourseAdapter);
            // Each new adapter is registered with SkinColorManager so that later theme changes
            // reach it.
            SkinColorManager.getInstance().addListener(homeCourseAdapter);
            // Course modules are indexed by module id, and the maps are created on first use. A
            // repeated module id overwrites the earlier adapter and list.
            if ("course".equals(moduleTag)){
                String moduleId1 = homePortalModelInfo.getModuleId();
                homeCourseAdapter.setModuleId(moduleId1);
                if(mapHomeCourseAdapter == null) mapHomeCourseAdapter = new HashMap<String, HomeCourseAdapter>();
                if(mapHomeCourseInfo == null) mapHomeCourseInfo = new HashMap<String, ArrayList<HomeCourseInfo>>();
                mapHomeCourseAdapter.put(moduleId1,homeCourseAdapter);
                mapHomeCourseInfo.put(moduleId1,list);
            }
            // If several newest or quality modules exist, the fields keep the last one filled.
            if("newest".equals(moduleTag)) {
                listNew = list;
                adapterNew = homeCourseAdapter;
            } else if("quality".equals(moduleTag)){
                listStudy = list;
                adapterStudy = homeCourseAdapter;
            }
        } else {
            // The placeholder drawable is only set while the fragment is attached. The empty image
            // is shown either way.
            if(getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                if ("quality".equals(moduleTag)) {
                    noDataImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.home_jingpintuijian_wushuju));
                } else {
                    noDataImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
                }
            }
            noDataImg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);

            changeLayout.setVisibility(View.GONE);
        }

        huanChongLayout.setVisibility(View.VISIBLE);

        // The raw module content is passed on, and it can be null or empty here.
        checkNoDataSettingMethod(view,i,modulecontent);

    }
}
