package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.course.CourseListEveryoneShareAdapter;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.info.TrainTopicListInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.teacher.AllTeacherActivity;
import com.obvalio.moxueyuan.teacher.AllTeacherOrgActivity;
import com.obvalio.moxueyuan.teacher.HomeTeacherAdapter;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Home page fragment. Each set...Data method fills the existing child of customModuleLayout at the
 * given index for one module type, then shows the divider layout.
 */
public class MoXueYuanHomeHallFragment extends BaseFragment implements NLPullRefreshView.RefreshListener, NLPullRefreshView.RefreshDownListerner, NLPullRefreshView.RefreshFinishListerner, NLPullRefreshView.RefreshUpListerner, View.OnClickListener, OnNetAPIListener, CustomHandler.Callback {
    private Context mContext;
    private LinearLayout customModuleLayout; // 首页自定义模块布局
    /**
     * Divider layout, made visible after each module is filled.
     */
    private LinearLayout huanChongLayout;
    private Gson gson = new Gson();

    /**
     * "0" means no organisation. The teacher module's "all" click compares against this value.
     */
    private String eid = "0"; // 所属组织："0" 表示没有
    private GridView gridViewShare;
    private LinearLayout noDataLayoutShare;
    private CourseListEveryoneShareAdapter adapterShare;
    private ArrayList<ListCourseInfo> listShare;
    private String shareModuleId;
    private String shareModuleTag;
    private String shareModuleComponentId;
    private String syncMobile;

    private boolean isClickedShareItem = false;
    /**
     * Holds the adapters of teacher modules other than "hotteacher", one added per
     * setTeacherInfoData call.
     */
    private ArrayList<HomeTeacherAdapter> listTeacherAdapter = new ArrayList<HomeTeacherAdapter>();

    // 功能： 分享设置
    public void setShareCourseInfoData(final HomePortalModelInfo info, final int index) {
        // getChildAt returns null when index is outside the current children. The module's row
        // must therefore already be in customModuleLayout, otherwise this call does nothing.
        final View view = customModuleLayout.getChildAt(index);
        if (view == null) {
            return;
        }

        // 处理重新加载模块数据方法
        dealLoadModelDataMethod(view, info, index);

        LinearLayout customModuleItemNormal = (LinearLayout) view.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub customModuleItemSpecialBanner = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub customModuleItemSpecialIcon = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub customModuleItemSpecialMessage = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub customModuleItemSpecialReport = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_report);
        // The row at this index can be reused for any module type, so the normal content is forced
        // visible and every special stub is hidden. A ViewStub that has already been inflated is
        // no longer in the hierarchy, and findViewById then returns null for it, hence each null
        // check.
        customModuleItemNormal.setVisibility(View.VISIBLE);
        if (customModuleItemSpecialBanner != null) {
            customModuleItemSpecialBanner.setVisibility(View.GONE);
        }

        if (customModuleItemSpecialIcon != null) {
            customModuleItemSpecialIcon.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialMessage != null) {
            customModuleItemSpecialMessage.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialReport != null) {
            customModuleItemSpecialReport.setVisibility(View.GONE);
        }

        final RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.home_custom_module_item_all_layout);
        final TextView allTxt = (TextView) view.findViewById(R.id.home_custom_module_item_all_txt);
        final TextView nameTxt = (TextView) view.findViewById(R.id.home_custom_module_item_name_txt);
        final LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_change_layout);
        final GridView gridView = (GridView) view.findViewById(R.id.home_custom_module_item_grid_view);
        final ImageView noDataImg = (ImageView) view.findViewById(R.id.home_custom_module_item_no_data_img);
        final LinearLayout haozhishiLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView teacherAll = (TextView) view.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        // teacherAll is hidden and its listener removed because setTeacherInfoData sets one on
        // this row.
        teacherAll.setVisibility(View.GONE);
        teacherAll.setOnClickListener(null);
        nameTxt.setText(info.getModulename());
        // Module titles use the medium app font and the "all" link the regular one.
        nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        noDataImg.setVisibility(View.GONE);
        haozhishiLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        gridView.setVerticalSpacing(Tooklkit.dip2px(mContext, 15));
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams changeLayoutParam = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int margins = 0;
        int height = 0;
        // Without an attached activity, both values stay 0 and the change layout gets no top or
        // bottom margin.
        if (getActivity() != null) {
            margins = Tooklkit.dip2px(getActivity(), 20);
            height = Tooklkit.dip2px(getActivity(), 10);
        }
        changeLayoutParam.setMargins(0, margins, 0, height);
        allTxt.setVisibility(View.VISIBLE);

        setAllSelectLayoutBackground(allLayout, index);

        // 模块Id
        final String moduleId = info.getModuleId();

        // One column with no spacing and no side margins makes the share grid a full-width list.
        gridView.setNumColumns(1);
        gridView.setVerticalSpacing(0);
        gridView.setHorizontalSpacing(0);
        LinearLayout.LayoutParams gridviewLayoutParam = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        gridviewLayoutParam.rightMargin = 0;
        gridviewLayoutParam.leftMargin = 0;

        haozhishiLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((MoXueYuanHomeActivity) getActivity()).addPopClickMethod();
                }
            }
        });

        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeEveryoneShareActivity.class);
                intent.putExtra("moduleId", moduleId);
                // With CLEAR_TOP, an existing instance of the target in the task is brought
                // forward and the activities above it are finished, rather than a second copy
                // being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Only one share module is tracked. A later call for another index overwrites these values
        // and the list, adapter, grid and empty-state fields set below.
        shareModuleId = info.getModuleId();
        shareModuleTag = info.getModuletag();
        shareModuleComponentId = info.getComponentId();
        syncMobile = info.getSyncMobile();
        // These locals shadow the fields of the same names. The fields are overwritten only after
        // the row is filled, so they always refer to the most recently set up share module.
        final ArrayList<ListCourseInfo> listShare = new ArrayList<ListCourseInfo>();
        final CourseListEveryoneShareAdapter adapterShare = new CourseListEveryoneShareAdapter(getContext(), listShare, 2);
        adapterShare.setOnClickItemViewListener(new OnClickItemViewListener() {
            @Override
            public void onClickedItem(int pos) {
                // The flag is set before setSelectPosition is called with the tapped position.
                isClickedShareItem = true;
                setSelectPosition(pos);
            }
        });
        // The adapter is attached while its list is still empty. Parsed items go into this same
        // list, and notifyDataSetChanged below makes the grid pick them up.
        gridView.setAdapter(adapterShare);
        String moduleContentStr = info.getModulecontent();
        if (!Utils.isNull(moduleContentStr)) {
            try {
                // Every array element must be a JSON object, because getJSONObject throws on
                // anything else and the catch below ends parsing. In that case items already added
                // stay in the adapter's list without notifyDataSetChanged, and the empty-state
                // layout is not shown.
                JSONArray jsonArr = new JSONArray(moduleContentStr);
                if (jsonArr.length() > 0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        String jsonObject = jsonArr.getJSONObject(i).toString();
                        ListCourseInfo listCourseInfo = gson.fromJson(jsonObject, ListCourseInfo.class);
                        if (listCourseInfo != null) {
                            listShare.add(listCourseInfo);
                        }
                    }
                    // An array with no usable items shows the same empty state as missing content.
                    if (listShare.size() > 0) {
                        adapterShare.notifyDataSetChanged();
                    } else {
                        haozhishiLayout.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                        changeLayout.setVisibility(View.GONE);
                    }
                } else {
                    haozhishiLayout.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                    changeLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            haozhishiLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        this.listShare = listShare;
        this.adapterShare = adapterShare;
        this.gridViewShare = gridView;
        this.noDataLayoutShare = haozhishiLayout;
        // Each call registers another adapter with SkinColorManager, and earlier ones are not
        // removed here.
        SkinColorManager.getInstance().addListener(this.adapterShare);
        // 首页模块分割线显示
        huanChongLayout.setVisibility(View.VISIBLE);

        // 检查模块内容为空时的处理
        checkNoDataSettingMethod(view, index, info.getModulecontent());
    }

    // 功能： 热门活动/话题设置
    public void setTopicActivityInfoData(final HomePortalModelInfo info, final int index) {
        final View view = customModuleLayout.getChildAt(index);
        if (view == null) {
            return;
        }

        // 处理重新加载模块数据方法
        dealLoadModelDataMethod(view, info, index);

        LinearLayout customModuleItemNormal = (LinearLayout) view.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub customModuleItemSpecialBanner = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub customModuleItemSpecialIcon = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub customModuleItemSpecialMessage = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub customModuleItemSpecialReport = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_report);
        customModuleItemNormal.setVisibility(View.VISIBLE);
        if (customModuleItemSpecialBanner != null) {
            customModuleItemSpecialBanner.setVisibility(View.GONE);
        }

        if (customModuleItemSpecialIcon != null) {
            customModuleItemSpecialIcon.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialMessage != null) {
            customModuleItemSpecialMessage.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialReport != null) {
            customModuleItemSpecialReport.setVisibility(View.GONE);
        }

        final RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.home_custom_module_item_all_layout);
        final TextView allTxt = (TextView) view.findViewById(R.id.home_custom_module_item_all_txt);
        final TextView nameTxt = (TextView) view.findViewById(R.id.home_custom_module_item_name_txt);
        final LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_change_layout);
        final GridView gridView = (GridView) view.findViewById(R.id.home_custom_module_item_grid_view);
        final ImageView noDataImg = (ImageView) view.findViewById(R.id.home_custom_module_item_no_data_img);
        final LinearLayout haozhishiLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView teacherAll = (TextView) view.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        teacherAll.setVisibility(View.GONE);
        teacherAll.setOnClickListener(null);
        nameTxt.setText(info.getModulename());
        nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        noDataImg.setVisibility(View.GONE);
        haozhishiLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams changeLayoutParam = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int height = 0;
        int margins = 0;
        if (getActivity() != null) {
            height = Tooklkit.dip2px(getActivity(), 10);
            margins = Tooklkit.dip2px(getActivity(), 60);
        }
        changeLayoutParam.setMargins(0, margins, 0, height);
        allTxt.setVisibility(View.VISIBLE);

        setAllSelectLayoutBackground(allLayout, index);

        gridView.setNumColumns(1);
        int vSpace = 0;
        if (getActivity() != null) {
            vSpace = Tooklkit.dip2px(getActivity(), 10);
        }
        gridView.setVerticalSpacing(vSpace);

        // 模块标记
        final String moduleTag = info.getModuletag();
        // 模块Id
        final String moduleId = info.getModuleId();
        boolean haveData = false;
        ArrayList<TrainTopicListInfo> lis = new ArrayList<TrainTopicListInfo>();
        HomeActiveTopicAdapter adapter = null;
        String moduleContentStr = info.getModulecontent();
        if (!Utils.isNull(moduleContentStr)) {
            try {
                // The TypeToken keeps the element type ArrayList<TrainTopicListInfo> at runtime.
                // Passing a plain ArrayList.class would make Gson fill the list with generic maps
                // instead of TrainTopicListInfo objects.
                Type type = new TypeToken<ArrayList<TrainTopicListInfo>>() {
                }.getType();
                // fromJson returns null for the text "null", which the check below treats like an
                // empty list. Any parse error also counts as no data.
                lis = gson.fromJson(moduleContentStr, type);
                if (lis != null && lis.size() > 0) {
                    haveData = true;
                } else {
                    haveData = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                haveData = false;
            }
        } else {
            haveData = false;
        }
        if (haveData) {
            adapter = new HomeActiveTopicAdapter(mContext, lis);
            gridView.setAdapter(adapter);
        } else {
            // Resources are read only while the fragment is attached and the activity is not
            // finishing. Otherwise the empty image is still shown but keeps whatever drawable it
            // already had.
            if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                Drawable drawable = getActivity().getResources().getDrawable(R.drawable.home_remenhodong_wushuju);
                noDataImg.setImageDrawable(drawable);
            }
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
            noDataImg.setVisibility(View.VISIBLE);
        }

        allLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 全部点击---则跳转到全部列表页面
                Intent intent = new Intent(getActivity(), AllActiveSpecialActivity.class);
                // "topic" sends jumpTag 2 and "activity" sends 1. Any other tag sends no jumpTag
                // at all.
                if ("topic".equals(moduleTag)) {
                    intent.putExtra("jumpTag", 2);
                } else if ("activity".equals(moduleTag)) {
                    intent.putExtra("jumpTag", 1);
                }
                intent.putExtra("moduleId", moduleId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // 首页模块分割线显示
        huanChongLayout.setVisibility(View.VISIBLE);

        // 检查模块内容为空时的处理
        checkNoDataSettingMethod(view, index, info.getModulecontent());
    }

    // 功能： 推荐讲师设置/导师
    public void setTeacherInfoData(final HomePortalModelInfo info, final int index) {
        final View view = customModuleLayout.getChildAt(index);
        if (view == null) {
            return;
        }

        // 处理重新加载模块数据方法
        dealLoadModelDataMethod(view, info, index);

        LinearLayout customModuleItemNormal = (LinearLayout) view.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub customModuleItemSpecialBanner = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub customModuleItemSpecialIcon = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub customModuleItemSpecialMessage = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub customModuleItemSpecialReport = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_report);
        customModuleItemNormal.setVisibility(View.VISIBLE);
        if (customModuleItemSpecialBanner != null) {
            customModuleItemSpecialBanner.setVisibility(View.GONE);
        }

        if (customModuleItemSpecialIcon != null) {
            customModuleItemSpecialIcon.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialMessage != null) {
            customModuleItemSpecialMessage.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialReport != null) {
            customModuleItemSpecialReport.setVisibility(View.GONE);
        }

        final RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.home_custom_module_item_all_layout);
        final TextView allTxt = (TextView) view.findViewById(R.id.home_custom_module_item_all_txt);
        final TextView nameTxt = (TextView) view.findViewById(R.id.home_custom_module_item_name_txt);
        final LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_change_layout);
        final GridView gridView = (GridView) view.findViewById(R.id.home_custom_module_item_grid_view);
        final ImageView noDataImg = (ImageView) view.findViewById(R.id.home_custom_module_item_no_data_img);
        final LinearLayout haozhishiLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView teacherAll = (TextView) view.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        teacherAll.setVisibility(View.GONE);
        teacherAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                String eid = CustomApp.app.getEid();
                // A null, empty or "0" eid means no organisation and opens the general teacher
                // list.
                if (!Utils.isNull(eid) && !"0".equals(eid)) {
                    intent.setClass(mContext, AllTeacherOrgActivity.class);
                } else {
                    intent.setClass(mContext, AllTeacherActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        nameTxt.setText(info.getModulename());
        nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // The empty-state drawable is set up front even when data exists. It becomes visible only
        // in the no-data branches below.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.home_remenjiangshi_wushuju);
            noDataImg.setImageDrawable(drawable);
        }
        noDataImg.setVisibility(View.GONE);
        haozhishiLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        allTxt.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams changeLayoutParam = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        changeLayoutParam.setMargins(0, Tooklkit.dip2px(getActivity(), 20), 0, Tooklkit.dip2px(getActivity(), 10));
        // allLayout is made visible explicitly here. The share and topic setups leave its
        // visibility as it was.
        allLayout.setVisibility(View.VISIBLE);

        // 设置加载模块标题点击选中背景色
        setAllSelectLayoutBackground(allLayout, index);

        // 模块Id
        final String moduleId = info.getModuleId();

        gridView.setNumColumns(1);
        gridView.setVerticalSpacing(Tooklkit.dip2px(mContext, 0));
        // Teacher modules draw the list on a white rounded background; the other setups here do
        // not change the grid background.
        gridView.setBackgroundResource(R.drawable.shape_roundrect_white);
        // 模块标记
        final String moduleTag = info.getModuletag();
        ArrayList<TeacherInfo> lis = new ArrayList<TeacherInfo>();
        HomeTeacherAdapter adapter = null;
        String moduleContentStr = info.getModulecontent();
        if (!Utils.isNull(moduleContentStr)) {
            try {
                JSONArray jsonArr = new JSONArray(moduleContentStr);
                if (jsonArr.length() > 0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        String jsonObject = jsonArr.getJSONObject(i).toString();
                        TeacherInfo teacherInfo = gson.fromJson(jsonObject, TeacherInfo.class);
                        if (teacherInfo != null) {
                            lis.add(teacherInfo);
                        }
                    }
                    if (lis.size() > 0) {
                        // moduleTag and moduleId are passed on so the adapter knows which module
                        // its items belong to.
                        adapter = new HomeTeacherAdapter(mContext, lis, 2, moduleTag);
                        adapter.setModuleId(moduleId);
                        gridView.setAdapter(adapter);
                        SkinColorManager.getInstance().addListener(adapter);
                    } else {
                        gridView.setVisibility(View.GONE);
                        changeLayout.setVisibility(View.GONE);
                        noDataImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    gridView.setVisibility(View.GONE);
                    changeLayout.setVisibility(View.GONE);
                    noDataImg.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
            noDataImg.setVisibility(View.VISIBLE);
        }
        // adapter is still null when the content was empty, unparsable or held no items, so
        // listTeacherAdapter can receive null entries. Modules tagged "hotteacher" are never
        // added.
        if (!"hotteacher".equals(moduleTag)) {
            listTeacherAdapter.add(adapter);
        }
        allLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isLoadAllTeacher = false;
                // Only the "tutor" tag goes to the web list. Any other tag, null included, opens a
                // teacher list.
                if ("tutor".equals(moduleTag)) {
                    isLoadAllTeacher = false;
                } else {
                    isLoadAllTeacher = true;
                }
                if (isLoadAllTeacher) {
                    // 全部点击---则跳转到全部讲师页面
                    Intent intent = null;
                    // This branch reads the fragment's own eid field, which starts as "0", while
                    // the teacherAll button reads CustomApp.app.getEid(). A value of "0" opens
                    // AllTeacherActivity, and anything else opens the organisation list.
                    if ("0".equals(eid)) {
                        intent = new Intent(getActivity(), AllTeacherActivity.class);
                    } else {
                        intent = new Intent(getActivity(), AllTeacherOrgActivity.class);
                    }
                    intent.putExtra("moduleId", moduleId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // 导师模块点击---则跳转到web页面
                    Intent intent = new Intent(getActivity(), MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 38);
                    // moduleId is appended to the query as it is, without encoding.
                    intent.putExtra("pathUrl", "tutor/list?type=2&moduleId=" + moduleId + "&search=false");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        // 首页模块分割线显示
        huanChongLayout.setVisibility(View.VISIBLE);

        // 检查模块内容为空时的处理
        checkNoDataSettingMethod(view, index, info.getModulecontent());
    }

}
