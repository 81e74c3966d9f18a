/*
 * Shows a bottom-anchored dialog for picking one or more course categories from a tree.
 * setOptionsData copies the given categories, flattens them into the shared dataList of nodes
 * through setDataListMethod, and binds a new CourseClassifySelectedAdapter. Each check change
 * rebuilds comma-joined id and name strings from the adapter's selected nodes. setSelectInfo
 * presets those strings and marks matching nodes, so it can only check nodes after setOptionsData
 * has filled dataList. The OK button hands the two strings to the listener and closes the dialog,
 * and onNetAPISuccess feeds a parsed category response into setOptionsData.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.infoData.CourseClassifyInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseClassifySelect.CourseClassifySelectedAdapter;
import com.obvalio.moxueyuan.uploadMicroCourseClassifySelect.Node;
import com.obvalio.moxueyuan.uploadMicroCourseClassifySelect.OnTreeNodeCheckedChangeListener;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MicroCourseSelectClassifyDialog extends CommonBaseDialog implements OnNetAPIListener{

    private Context context;
    private TextView vLabelTxt,vValueTxt,vOkTxt,vAllClassifyTxt,vSelectedNumberTxt;
    private ListView vListView;
    private RelativeLayout vAddContentLayout;
    private ImageView vCloseImg;
    private LinearLayout vOkBtnLayout;

    private MicroCourseSelectClassifyDialogOnclickInterface listener;
    /**
     * Flat, parent-first list of tree nodes. setDataListMethod fills it, the adapter displays it,
     * and setSelectInfo sets checked flags on it by id.
     */
    private List<Node> dataList = new ArrayList<Node>();
    private CourseClassifySelectedAdapter microCourseSelectClassifyAdapter;
    /**
     * Comma-joined ids and names of the current selection, in the same order. The check listener
     * and setSelectInfo write them, and the OK button reads them.
     */
    private String selectNameStr,selectIdStr;

    private List<CourseClassifyInfo> listOptions = new ArrayList<CourseClassifyInfo>();

    private String parentSubClassifyId;
    private NetAPIExecutor netAPIExecutor;
    private Call<ResponseBody> classifyCourse;
    private CourseClassifyInfoData classifyData;
    /**
     * Tag passed with the category request so onNetAPISuccess can tell its response apart from
     * others.
     */
    private int taskTag_courseClassify = 1;
    private Gson gson = new Gson();

    private ArrayList<View> listSelectParentView;


    /**
     * The context is cast to Activity to measure the screen, so passing any other Context throws
     * ClassCastException.
     */
    public MicroCourseSelectClassifyDialog(Context context,MicroCourseSelectClassifyDialogOnclickInterface listener){
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.listener = listener;
        netAPIExecutor = NetAPIExecutor.newInstance(context);

        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);

        int mScreenWidth = Tooklkit.getWidth((Activity)context);
        // The dialog is as tall as the screen minus 62dp. For example, if 62dp converts to 186px,
        // a 1920px screen gives a 1734px dialog.
        int mScreenHeight = Tooklkit.getHeight((Activity)context)- Tooklkit.dip2px(context,62);
        View contentView = (View) LayoutInflater.from(context).inflate(R.layout.dialog_micro_course_select_classify, null);
        setCommonContentViewMethod(context,contentView,mScreenWidth, mScreenHeight);

        initViews(contentView);
    }

    private void initViews(View contentView){
        vLabelTxt = (TextView) contentView.findViewById(R.id.dialog_micro_course_select_classify_sel_label_txt);
        vValueTxt = (TextView) contentView.findViewById(R.id.dialog_micro_course_select_classify_sel_value_txt);
        vListView = (ListView) contentView.findViewById(R.id.dialog_micro_course_select_classify_list_view);
        vOkTxt = (TextView) contentView.findViewById(R.id.dialog_micro_course_select_classify_ok_btn_txt);
        vAddContentLayout = (RelativeLayout) contentView.findViewById(R.id.dialog_micro_course_select_classify_content_layout);
        vAllClassifyTxt = (TextView) contentView.findViewById(R.id.dialog_micro_course_select_classify_title_txt);
        vCloseImg = (ImageView) contentView.findViewById(R.id.dialog_micro_course_select_classify_close_img);
        vSelectedNumberTxt = (TextView) contentView.findViewById(R.id.dialog_micro_course_select_classify_number_txt);
        vOkBtnLayout = (LinearLayout)contentView.findViewById(R.id.dialog_micro_course_select_classify_ok_btn_content_layout);


        vAllClassifyTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOkTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSelectedNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vOkBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a selection that Utils.isNull does not reject reaches the listener and
                // closes the dialog. An empty selection keeps the dialog open and shows a toast
                // instead.
                if(!Utils.isNull(selectIdStr)){
                    if(listener != null){
                        listener.onClickOkMethod(selectIdStr,selectNameStr);
                    }
                    cancel();
                }else{
                    CustomApp.app.customToast(context.getResources().getString(R.string.mine_share_micro_course_clasify_empty_tip));
                }
            }
        });

        vLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOkTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

    }

    /**
     * Replaces the whole tree: the list is copied, dataList is cleared and rebuilt, and a fresh
     * adapter is bound. Checked state therefore comes only from each category's isTrue flag, not
     * from any earlier adapter.
     */
    public void setOptionsData(List<CourseClassifyInfo> listOptions){
        this.listOptions.clear();
        this.listOptions.addAll(listOptions);
        dataList.clear();
        setDataListMethod(this.listOptions);
        microCourseSelectClassifyAdapter = new CourseClassifySelectedAdapter(vListView, context, dataList, 0,R.drawable.classification_put_icon,R.drawable.classification_open_icon);
        vListView.setAdapter(microCourseSelectClassifyAdapter);
        microCourseSelectClassifyAdapter.setCheckedChangeListener(new OnTreeNodeCheckedChangeListener() {
            @Override
            public void onCheckChange(Node node, int position, boolean isChecked) {
                // The strings are rebuilt from the adapter's full selected list on every change,
                // not updated incrementally, so they always match what the adapter reports.
                List<Node> listSelNodes = microCourseSelectClassifyAdapter.getSelectedNode();
                int mCnt = listSelNodes.size();
                selectNameStr = "";
                selectIdStr = "";
                StringBuilder sbNames = new StringBuilder();
                StringBuilder sbIds = new StringBuilder();
                for(int i=0; i<mCnt;i++){
                    Node curNode = listSelNodes.get(i);
                    if(curNode != null){
                        // Commas go between entries but not after the last one. For example, nodes
                        // A (id 3) and B (id 7) give "A,B" and "3,7".
                        if(i != mCnt-1){
                            sbNames.append(curNode.getName()).append(",");
                            sbIds.append(curNode.getId()).append(",");
                        }else{
                            sbNames.append(curNode.getName());
                            sbIds.append(curNode.getId());
                        }
                    }
                }
                selectNameStr = sbNames.toString();
                selectIdStr = sbIds.toString();
                vValueTxt.setText(selectNameStr);
                String num = "";
                // The count appears in parentheses only when something is selected, for example
                // "(2)". With no selection the label is cleared.
                if(mCnt != 0){
                    num = "(" + mCnt + ")";
                }
                vSelectedNumberTxt.setText(num);
            }
        });
    }

    /**
     * id must not be null, because it is split on commas. Each listed id checks every node with
     * that id, and nodes not listed keep their current flag. For example, "3,7" shows "(2)" and
     * checks the nodes with ids 3 and 7.
     */
    public void setSelectInfo(String id,String name){
        this.selectIdStr = id;
        this.selectNameStr = name;
        if(vValueTxt != null){
            vValueTxt.setText(name);
        }
        String[] idStrs = id.split(",");
        int mCnt = idStrs.length;
        if(vSelectedNumberTxt != null){
            String num = "(" + mCnt + ")";
            vSelectedNumberTxt.setText(num);
        }
        int dataListSize = dataList.size();
        for(int i=0;i<mCnt;i++){
            String curId = idStrs[i];
            for(int j=0;j<dataListSize;j++){
                if(curId.equals(dataList.get(j).getId())){
                    dataList.get(j).setChecked(true);
                }
            }
        }
        // The adapter exists only after setOptionsData has run. Before that, only the stored
        // strings and labels change.
        if(microCourseSelectClassifyAdapter != null){
            microCourseSelectClassifyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The request goes through netAPIExecutor with taskTag_courseClassify, and its response
     * arrives in onNetAPISuccess on this dialog.
     */
    private void getClassifyTask(){
        classifyCourse = CustomApp.app.netService.getTrainingFeeList(NetAPIParamsUtils.getCourseCategoryParams(context,CustomApp.app.userid,""));
        netAPIExecutor.async(taskTag_courseClassify, classifyCourse, "", this);
    }



    @Override
    public void onNetAPISuccess(String response, int taskTag) {
        // The finished call is dropped before the tag check, so the reference never outlives the
        // request.
        classifyCourse = null;
        if(taskTag == taskTag_courseClassify){
            // Responses that NetUtils.isCustomErrorCodeMethod flags are abandoned before any
            // parsing.
            if(NetUtils.isCustomErrorCodeMethod(response,true)){
                return;
            }
            try {
                classifyData = gson.fromJson(response, CourseClassifyInfoData.class);
                if (classifyData != null) {
                    // The tree is replaced only for code 200 with a non-empty data list. Any other
                    // response, or a parse exception (which is just printed), leaves the current
                    // options untouched.
                    if (classifyData.getCode() == 200) {
                        if (classifyData.getData() != null && classifyData.getData().size() > 0) {
                            setOptionsData(classifyData.getData());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Flattens the classify tree into nodes; a top-level pid of "0" becomes "-1" (root)
    private void setDataListMethod(List<CourseClassifyInfo> listOptions){
        for(int i=0;i<listOptions.size();i++){
            CourseClassifyInfo courseClassifyInfo = listOptions.get(i);
            boolean isChecked = "Y".equals(courseClassifyInfo.getIsTrue()) ? true: false;
            String pId = courseClassifyInfo.getPid();
            if("0".equals(pId)){
                pId = "-1";
            }
            dataList.add(new Node<>(courseClassifyInfo.getId(),pId,courseClassifyInfo.getName(),isChecked));
            if(courseClassifyInfo.getChildren() != null && courseClassifyInfo.getChildren().size() > 0){
                setDataListMethod(courseClassifyInfo.getChildren());
            }
        }
    }

}
