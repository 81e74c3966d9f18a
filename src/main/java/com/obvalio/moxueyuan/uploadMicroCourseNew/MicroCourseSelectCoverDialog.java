/*
 * Bottom-anchored dialog where the user picks a course cover from a grid of options, or asks the
 * host activity to pick one from the album. Tapping a grid cell checks only that option, passes
 * its value to the host activity through notifyOptions, records the position under the active tab
 * (default or module) and closes the dialog. The two tab headers switch coverType and restyle
 * their labels; they do not reload the grid. listOptions is the very list the adapter shows, so
 * every change is made in place and followed by notifyDataSetChanged. A cover-image network reply
 * fills the first option's value and id.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.info.PictureInfo;
import com.obvalio.moxueyuan.infoData.PictureInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MicroCourseSelectCoverDialog extends CommonBaseDialog implements View.OnClickListener,OnNetAPIListener {
    private GridView vGridView;//创建GridView
    //默认与模块封面布局
    private LinearLayout vDefaultLayout;
    private TextView vDefaultLabelTxt;
    private ImageView vDefaultLineImg;
    private LinearLayout vModuleLayout;
    private TextView vModuleLabelTxt;
    private ImageView vModuleLineImg;
    //图片来源选择
    private TextView vSelectFromAlbumTxt;
    private TextView vCancelTxt;
    //创建对象
    private MicroCourseSelectCoverAdapter microCourseSelectCoverAdapter;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled rather than reassigned; a
     * new list would not reach the grid.
     */
    private ArrayList<OptionInfo> listOptions = new ArrayList<OptionInfo>();

    //类型，1 默认 2 模块
    private int coverType = 1;
    //默认封面类型选择索引
    private int defaultTypeIndex = -1;
    //与模块封面类型选择索引
    private int moduleTypeIndex = -1;

    /**
     * Request code passed to netAPIExecutor.async and matched again in onNetAPISuccess.
     */
    private final int TAG_GET_COVER_IMG = 1;

    private Context context;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    public MicroCourseSelectCoverDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;

        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_micro_course_select_cover_layout,
                null);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        int width = Tooklkit.getWidth((Activity) context);
        int height = 560;
        // The 560 is treated as dp and converted to pixels for the dialog height; the width is the
        // full value from Tooklkit.getWidth.
        height = (int) Tooklkit.dip2px(context, (float) height);
        setCommonContentViewMethod(context, view, width, height);

        // Runs after the content view is set, and looks up every widget inside the inflated view.
        initViews(view);
    }

    private void initViews(View view) {
        vGridView = view.findViewById(R.id.dialog_micro_course_select_cover_grid_view);
        vSelectFromAlbumTxt = view.findViewById(R.id.dialog_micro_course_select_cover_album_btn_txt);
        vCancelTxt = view.findViewById(R.id.dialog_micro_course_select_cover_cancel_btn_txt);

        vDefaultLayout = view.findViewById(R.id.dialog_micro_course_select_cover_default_layout);
        vDefaultLabelTxt = view.findViewById(R.id.dialog_micro_course_select_cover_default_txt);
        vDefaultLineImg = view.findViewById(R.id.dialog_micro_course_select_cover_default_line_img);
        vModuleLayout = view.findViewById(R.id.dialog_micro_course_select_cover_module_layout);
        vModuleLabelTxt = view.findViewById(R.id.dialog_micro_course_select_cover_module_txt);
        vModuleLineImg = view.findViewById(R.id.dialog_micro_course_select_cover_module_line_img);

        vSelectFromAlbumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCancelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDefaultLayout.setOnClickListener(this);
        vModuleLayout.setOnClickListener(this);
        vSelectFromAlbumTxt.setOnClickListener(this);
        // Cancel closes the dialog directly instead of going through the shared onClick switch.
        vCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        //预置26个空选项
        for (int i = 0; i < 26; i++) {
            listOptions.add(new OptionInfo());
        }
        microCourseSelectCoverAdapter = new MicroCourseSelectCoverAdapter(context, listOptions);
        vGridView.setAdapter(microCourseSelectCoverAdapter);
        //添加点击监听
        vGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置list_adapter的选中背景及传递信息
                String resultInfo = "";
                // Single selection: only the tapped position ends up checked, every other option
                // is unchecked, and the tapped option's value becomes resultInfo.
                for (int i = 0; i < listOptions.size(); i++) {
                    OptionInfo info = listOptions.get(i);
                    if (i == position){
                        info.setChecked(true);
                        resultInfo = info.getValue();
                        String resultId = info.getId();
                    }else{
                        info.setChecked(false);
                    }
                    // Writes back the same object it read, so the list keeps its size and order.
                    listOptions.set(i, info);
                }
                microCourseSelectCoverAdapter.notifyDataSetChanged();

                // Only these two host types are told; with any other context the selection is
                // still stored and the dialog still closes.
                if (context instanceof SubmitMicroCourseActivity){
                    ((SubmitMicroCourseActivity)context).notifyOptions(resultInfo);
                }else if (context instanceof UploadMicroCourseNewActivity){
                    ((UploadMicroCourseNewActivity)context).notifyOptions(resultInfo);
                }

                // Example: on the module tab (coverType 2), tapping position 4 gives
                // moduleTypeIndex 4 and defaultTypeIndex -1.
                if (coverType == 1){
                    defaultTypeIndex = position;
                    moduleTypeIndex = -1;
                }else{
                    moduleTypeIndex = position;
                    defaultTypeIndex = -1;
                }

                // Each pick closes the dialog; reopening shows the checked state kept in
                // listOptions.
                cancel();
            }
        });

    }

    /**
     * Copies the given options into the shared list; an empty list leaves the grid with no cells.
     */
    public void setOptionsData(ArrayList<OptionInfo> list){
        listOptions.clear();
        listOptions.addAll(list);
        if (microCourseSelectCoverAdapter!=null){
            microCourseSelectCoverAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only forwards the request; the host activity does the picking.
            case R.id.dialog_micro_course_select_cover_album_btn_txt:
                if (context instanceof SubmitMicroCourseActivity){
                    ((SubmitMicroCourseActivity)context).startSelectImgFromAlbum();
                }else if (context instanceof UploadMicroCourseNewActivity){
                    ((UploadMicroCourseNewActivity)context).startSelectImgFromAlbum();
                }
                break;
            case R.id.dialog_micro_course_select_cover_default_layout:
                // Tapping the tab that is already active changes nothing.
                if (coverType != 1){
                    coverType = 1;
                    // The active tab gets the fifteen size, the san colour, the medium typeface
                    // and a visible underline; the other tab gets the thirteen size, the jiu
                    // colour and an INVISIBLE line, which keeps its space so the headers do not
                    // shift.
                    vDefaultLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().
                            getDimension(R.dimen.text_size_for_fifteen));
                    vDefaultLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
                    vDefaultLineImg.setVisibility(View.VISIBLE);
                    vModuleLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().
                            getDimension(R.dimen.text_size_for_thirteen));
                    vModuleLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
                    vModuleLineImg.setVisibility(View.INVISIBLE);

                    vDefaultLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    vModuleLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                }
                break;
            case R.id.dialog_micro_course_select_cover_module_layout:
                if (coverType != 2){
                    coverType = 2;
                    vDefaultLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().
                            getDimension(R.dimen.text_size_for_thirteen));
                    vDefaultLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
                    vDefaultLineImg.setVisibility(View.INVISIBLE);
                    vModuleLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().
                            getDimension(R.dimen.text_size_for_fifteen));
                    vModuleLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
                    vModuleLineImg.setVisibility(View.VISIBLE);

                    vDefaultLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    vModuleLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                }
                break;
        }
    }

    /**
     * Clears both indexes and unchecks every option, so the grid shows no cover as chosen after an
     * album image is taken.
     */
    protected void selectCoverImgFromAlbumSuccessMethod() {
        defaultTypeIndex = -1;
        moduleTypeIndex = -1;
        if (microCourseSelectCoverAdapter != null){
            if (listOptions.size() > 0){
                for (int i = 0; i < listOptions.size(); i++) {
                    listOptions.get(i).setChecked(false);
                }
                microCourseSelectCoverAdapter.notifyDataSetChanged();
            }
        }
    }

    //获取图片
    private void callGetDefaultImgCoverNetwork(){
        // The reply comes back asynchronously to onNetAPISuccess under TAG_GET_COVER_IMG.
        Call<ResponseBody> call = CustomApp.app.netService.getPicture(NetAPIParamsUtils.getPictureParams(context));
        netAPIExecutor.async(TAG_GET_COVER_IMG,call,"",
                MicroCourseSelectCoverDialog.this);
    }

    @Override
    public void onNetAPISuccess(String returnMessage, int requestCode) {
        // An empty reply is ignored for every request code.
        if (Utils.isNull(returnMessage)){return;}
        switch (requestCode){
            case TAG_GET_COVER_IMG:
                PictureInfoData commonRequestData = null;
                try{
                    // A parse error leaves commonRequestData null, and the reply is then dropped.
                    commonRequestData = new Gson().fromJson(returnMessage, PictureInfoData.class);
                }catch (Exception e) {
                }
                if (commonRequestData != null){
                    // Only a code of 200 changes the grid.
                    if (commonRequestData.getCode() == 200){
                        PictureInfo resultInfo = commonRequestData.getData();
                        if (resultInfo != null){
                            // Only when rota is non-empty: option 0 takes rota as its value and
                            // pic as its id, then the grid redraws.
                            if (!Utils.isNull(resultInfo.getRota())){
                                listOptions.get(0).setValue(resultInfo.getRota());
                                listOptions.get(0).setId(resultInfo.getPic());
                                microCourseSelectCoverAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }


    }

    /**
     * Sets only the default index; moduleTypeIndex and the checked flags are left unchanged.
     */
    public void setDefaultTypeIndex(int defaultTypeIndex) {
        this.defaultTypeIndex = defaultTypeIndex;
    }
}
