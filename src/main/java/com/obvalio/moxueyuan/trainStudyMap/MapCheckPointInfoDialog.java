/*
 * Bottom-anchored dialog that shows one study-map check point: a numbered title, a type label, a
 * cover image, a name and a time row, with close, next and learn-now actions. The constructor
 * inflates the layout and binds views in initViews, which ends by filling them from the stored
 * StudyMapInfo in setDataMethod. refreshDataMethod swaps in another item and position and refills
 * the same views. Next and learn-now taps do not dismiss the dialog; they are forwarded to the
 * OnMapInfoClickListener with the stored position, and the caller decides what happens next.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class MapCheckPointInfoDialog  extends CommonBaseDialog implements View.OnClickListener{

    private Context context;
    /**
     * Item currently shown; refreshDataMethod replaces it, and the learn-now callback hands it
     * back.
     */
    private StudyMapInfo stemInfo;
    private OnMapInfoClickListener listener;
    /**
     * Position of stemInfo in the caller's map, passed unchanged to both listener callbacks.
     */
    private int position;



    private ImageView vMapCheckInfoCloseImg,vMapCheckInfoCoverImg;
    private TextView vMapCheckInfoTitleTxt,vMapCheckInfoTypeLabelTxt,vMapCheckInfoNameTxt,vMapCheckInfoTimeTxt,vProgressTxt;
    private Button vNextBtn,vLearnBtn;

    /**
     * The context is cast to Activity for the width lookup, so it must be an Activity or
     * construction throws ClassCastException; all views are bound and filled before the
     * constructor returns.
     */
    public MapCheckPointInfoDialog(Context context, StudyMapInfo stemInfo, int position, OnMapInfoClickListener listener) {
        super(context, R.style.CustomDialogStyle);
        getWindow().setGravity(Gravity.BOTTOM);
        this.context=context;
        this.stemInfo=stemInfo;
        this.position=position;
        this.listener=listener;
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_map_check_point_info,null);
        // Width comes from Tooklkit.getWidth for the activity and height wraps the content.
        setCommonContentViewMethod(context, view,Tooklkit.getWidth((Activity) context),ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(view);
    }


    private void initViews(View view){
        vMapCheckInfoTitleTxt=view.findViewById(R.id.map_check_point_info_dialog_title_txt);
        vMapCheckInfoTypeLabelTxt=view.findViewById(R.id.map_check_point_info_dialog_type_label_txt);
        vMapCheckInfoCloseImg=view.findViewById(R.id.map_check_point_info_dialog_close_img);
        vMapCheckInfoCoverImg=view.findViewById(R.id.map_check_point_info_dialog_cover_img);
        vMapCheckInfoNameTxt=view.findViewById(R.id.map_check_point_info_dialog_name_txt);
        vMapCheckInfoTimeTxt=view.findViewById(R.id.map_check_point_info_dialog_time_txt);
        vNextBtn=view.findViewById(R.id.map_check_point_info_dialog_next_check_btn);
        vLearnBtn=view.findViewById(R.id.map_check_point_info_dialog_learn_now_btn);
        vProgressTxt=view.findViewById(R.id.map_check_point_info_dialog_state_progress_txt);

        vMapCheckInfoTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vMapCheckInfoTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMapCheckInfoNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vMapCheckInfoTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNextBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLearnBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vMapCheckInfoCloseImg.setOnClickListener(this);
        vNextBtn.setOnClickListener(this);
        vLearnBtn.setOnClickListener(this);

        // Filling runs last, after every view field and click listener is assigned, because
        // setDataMethod writes into those fields.
        setDataMethod();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.map_check_point_info_dialog_close_img){
            cancel();
        }else if(v.getId()==R.id.map_check_point_info_dialog_next_check_btn){
            // Sends the stored position as it is; picking the following check point is left to the
            // listener.
            if(listener!=null){
                listener.onNextMapStemItemMethod(position);
            }
        }else if(v.getId()==R.id.map_check_point_info_dialog_learn_now_btn){
            if(listener!=null){
                listener.onMapLearnNowClick(stemInfo,position);
            }
        }
    }


    private void setDataMethod(){
        // With a null item nothing is written, so text from an earlier item stays on screen.
        if(stemInfo!=null){
            String indexStr="";
            if(!Utils.isNull(stemInfo.getIndex())){
                // Indexes below ten get a leading zero: "7" becomes "07", while "12" is used as
                // given.
                if(Utils.parseInt(stemInfo.getIndex())<10){
                    indexStr="0"+stemInfo.getIndex();
                }else{
                    indexStr=stemInfo.getIndex();
                }
            }
            // The padded index fills the placeholder in check_point_label_str; without an index
            // the string stays empty.
            String titleStr=String.format(context.getString(R.string.check_point_label_str),indexStr);
            vMapCheckInfoTitleTxt.setText(titleStr);
            vMapCheckInfoTypeLabelTxt.setText(stemInfo.getContent_type_txt());
            GlideApp.with(context) //得到一个加载器
                    .asBitmap() //生成Bitmap的加载器
                    .placeholder(R.drawable.datingkechengmorentu)
                    .load(stemInfo.getImg())
                    .into(vMapCheckInfoCoverImg);
            vMapCheckInfoNameTxt.setText(stemInfo.getContent_name());

            long startMilli=Utils.parseLong(stemInfo.getStart_time());
            long endMilli=Utils.parseLong(stemInfo.getEnd_time());
            String timeStr=stemInfo.getTime();
            // An explicit time string takes priority; only when it is absent or "0" is a range
            // built from the start and end fields.
            if(Utils.isNull(timeStr)|| "0".equals(timeStr)){
                if(startMilli>0&&endMilli>0){
                    // Start and end are treated as seconds and scaled to milliseconds, so a start
                    // of 60 is formatted from 60000.
                    String startDStr= Utils.getDate(startMilli * 1000, "yyyy-MM-dd HH:mm");
                    String endDStr=Utils.getDate(endMilli*1000,"yyyy-MM-dd HH:mm");
                    timeStr=startDStr+context.getString(R.string.zhi_string)+endDStr;
                    vMapCheckInfoTimeTxt.setText(timeStr);
                    vMapCheckInfoTimeTxt.setVisibility(View.VISIBLE);
                }else{
                    // Without both a positive start and a positive end, the time row is hidden
                    // rather than left showing stale text.
                    vMapCheckInfoTimeTxt.setVisibility(View.GONE);
                }
            }else{
                vMapCheckInfoTimeTxt.setText(timeStr);
                vMapCheckInfoTimeTxt.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Both fields change before the refill, so later clicks report the new item and position.
     */
    public void refreshDataMethod(StudyMapInfo stemInfo,int position){
        this.stemInfo=stemInfo;
        this.position=position;
        setDataMethod();
    }




}
