/*
 * Shows one training's sign-up details, draws a seat grid when seat choice is open, and lets the
 * user sign up with a chosen seat or cancel. onCreate reads signupId and fallback times from the
 * intent, binds views in initView, then requests the detail. onNetAPISuccess parses the detail
 * into trainSignUpInfo and calls setDataInfo, which renders text, seats and button state. After a
 * sign-up or cancel request succeeds, the detail is fetched again and setDataInfo redraws the
 * page. The grid click listener and the sign-up request share list, mySelectPosition and seatSel.
 */
package com.obvalio.moxueyuan.trainSignUpAndOut;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.SeatSettingInfo;
import com.obvalio.moxueyuan.info.TrainSignUpInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.TrainSignUpInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Name：培训报名页面.
 *
 */
public class TrainSignUpActivity extends BaseActivity implements View.OnClickListener,OnNetAPIListener {
    //任务tag
    private final int TASK_TAG_GET_SIGN_UP_INFO = 1;// 获取报名详情
    /**
     * Tags passed to netAPIExecutor.async come back in onNetAPISuccess and choose the parser; the
     * OK and cancel tags share one branch there.
     */
    private final int TASK_TAG_GET_SIGN_UP_OK = 2;//报名确定
    private final int TASK_TAG_GET_SIGN_UP_CANCEL = 3;// 报名取消

    //操作api
    private NetAPIExecutor netAPIExecutor;
    /**
     * One Gson instance parses every response in onNetAPISuccess.
     */
    private Gson gson=new Gson();

    //页面原件
    private TextView vNameTxt;
    private TextView vTimeTxt;
    private TextView vNumberTxt;
    private TextView vMySelectTxt;
    private Button vSeatOkBtn;
    private LinearLayout vCancelBtn;
    private TextView cancelArrowImg;
    private LinearLayout vAlreadySignUpContentLayout;
    private TextView vMySignUpTimeTxt;
    private TextView vMySeatTxt;
    private TextView vStateTxt;
    private TextView vNameLabelTxt;
    private TextView vTimeLabelTxt;
    private TextView vNumberLabelTxt;
    private TextView vJinagTaiTxt;
    private TextView vEnableSelectFlagTxt;
    private TextView vMySelectFlagTxt;
    private TextView vSelectedFlagTxt;
    private TextView vNoSelectFlagTxt;
    private LinearLayout vOpenTimeLayout;
    private LinearLayout vLimitNumberLayout;
    private LinearLayout vSeatContentLayout;
    private LinearLayout vSeatFlagLayout;
    private HorizontalScrollView vScrollView;
    private FrameLayout vSeatFrameLayout;
    private LinearLayout vSignNameLayout;
    private GridView gridView;

    //数据信息
    private ArrayList<Seat> list=new ArrayList<>();
    /**
     * Rebuilt in setDataInfo each time seat settings arrive, so it always wraps the current list.
     */
    private SelectSeatAdapter selectSeatAdapter;
    private String signupId;//报名id
    /**
     * Index into list of the seat picked by tapping, or -1 for none; setDataInfo resets it on
     * every rebuild.
     */
    private int mySelectPosition=-1;//我的选择
    private TrainSignUpInfo trainSignUpInfo;//详情数据
    /**
     * Set only by the grid click listener as "row,column" using 1-based values, for example "2,3";
     * sent unchanged by callSignUpOKNetworkMethod.
     */
    private String seatSel;//座位信息；确定接口需要此参数
    /**
     * Fallback epoch seconds taken from the intent; setDataInfo uses them only when both server
     * times parse to 0.
     */
    private String trainStartTime;
    private String trainEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentXml must run before initView, because initView looks up views in that layout.
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_train_sign_up);
        netAPIExecutor=NetAPIExecutor.newInstance(this);
        // The sign-up id is required by all three requests; the two time extras only serve as
        // fallbacks for the sign-up window.
        signupId=getIntent().getStringExtra("signupId");
        trainStartTime=getIntent().getStringExtra("train_start_time");
        trainEndTime=getIntent().getStringExtra("train_end_time");
        setTitleText(getString(R.string.train_sign_up_title));//设置标题
        initView();
        // When Utils.isNull treats signupId as empty, no request is made, so the page stays
        // unfilled and the OK button stays disabled as initView left it.
        if(!Utils.isNull(signupId)){
            callGetSignUpInfoNetworkMethod();
        }
    }

    /**
     * 初始化页面
     */
    private void initView(){
        // Binds every view the page updates later; setDataInfo and the click listener rely on
        // these fields being non-null.
        vNameTxt =(TextView)findViewById(R.id.train_sign_up_name_txt);
        vTimeTxt =(TextView)findViewById(R.id.train_sign_up_time_txt);
        vNumberTxt=(TextView)findViewById(R.id.train_sign_up_number_txt);
        vMySelectTxt=(TextView)findViewById(R.id.train_sign_up_my_select_txt);
        vSeatOkBtn =(Button)findViewById(R.id.train_sign_up_ok_btn);
        vCancelBtn=(LinearLayout) findViewById(R.id.train_sign_up_cancel_content_layout);
        cancelArrowImg =(TextView)findViewById(R.id.train_sign_up_cancel_arrow_img);
        vAlreadySignUpContentLayout=(LinearLayout)findViewById(R.id.train_sign_up_already_content_layout);
        vMySignUpTimeTxt =(TextView)findViewById(R.id.train_sign_up_already_time_txt);
        vMySeatTxt=(TextView)findViewById(R.id.train_sign_up_already_seat_txt);
        vStateTxt=(TextView)findViewById(R.id.train_sign_up_already_state_txt);
        vNameLabelTxt=(TextView)findViewById(R.id.train_sign_up_name_label_txt);
        vTimeLabelTxt=(TextView)findViewById(R.id.train_sign_up_time_label_txt);
        vNumberLabelTxt=(TextView)findViewById(R.id.train_sign_up_number_label_txt);
        vJinagTaiTxt =(TextView)findViewById(R.id.train_sign_up_state_jiang_tai_txt);
        vEnableSelectFlagTxt=(TextView)findViewById(R.id.train_sign_up_state_enable_select_txt);
        vMySelectFlagTxt=(TextView)findViewById(R.id.train_sign_up_state_my_select_txt);
        vSelectedFlagTxt=(TextView)findViewById(R.id.train_sign_up_state_selected_txt);
        vNoSelectFlagTxt=(TextView)findViewById(R.id.train_sign_up_state_no_txt);
        vOpenTimeLayout=(LinearLayout)findViewById(R.id.train_sign_up_open_time_content_layout);
        vLimitNumberLayout=(LinearLayout) findViewById(R.id.train_sign_up_limit_number_content_layout);
        vSeatContentLayout=(LinearLayout) findViewById(R.id.train_sign_up_seat_content_layout);
        vSeatFlagLayout=(LinearLayout) findViewById(R.id.train_sign_up_seat_flag_layout);
        vScrollView=(HorizontalScrollView)findViewById(R.id.train_sign_up_scroll_view);
        vSeatFrameLayout=(FrameLayout)findViewById(R.id.train_sign_up_seat_frame_layout);
        vSignNameLayout=(LinearLayout)findViewById(R.id.train_sign_up_name_content_layout);
        // Applies the app-wide typeface held by CustomApp to the text views and the button.
        vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMySelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSeatOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMySignUpTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMySeatTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNameLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTimeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vJinagTaiTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vEnableSelectFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMySelectFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSelectedFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNoSelectFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Both listeners lead to onClick, which dispatches by view id to the sign-up or cancel
        // request.
        vSeatOkBtn.setOnClickListener(this);
        vCancelBtn.setOnClickListener(this);
        // Starts disabled and grey; setDataInfo decides later whether it becomes usable.
        vSeatOkBtn.setEnabled(false);
        vSeatOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
        gridView=(GridView)findViewById(R.id.train_sign_up_grid_seat_view);
    }

    /**
     * 设置数据
     */
    private void setDataInfo(){
        //name
        if(!Utils.isNull(trainSignUpInfo.getName())){
            // The name row is only made visible when a name exists; otherwise it keeps its layout
            // default.
            vNameTxt.setText(trainSignUpInfo.getName());
            vSignNameLayout.setVisibility(View.VISIBLE);
        }
        //时间时间段
        String start_time_txt=trainSignUpInfo.getStart_time_txt();
        String end_time_txt=trainSignUpInfo.getEnd_time_txt();
        // Display text for the window, e.g. "start zhi end" with the localized joining word
        // between the two server strings.
        String date=start_time_txt+" "+getString(R.string.zhi_string)+" "+end_time_txt;
        // Zero means unknown; the window check at the end of this method runs only when start, end
        // and now are all positive.
        long startTimeLong=0;
        long endTimeLong=0;
        long nowLong=0;
        try{
            // Server times are epoch seconds, so each is multiplied by 1000 to compare with
            // System.currentTimeMillis().
            startTimeLong=Utils.parseLong(trainSignUpInfo.getStart_time())*1000;
            endTimeLong=Utils.parseLong(trainSignUpInfo.getEnd_time())*1000;
            nowLong=System.currentTimeMillis();
            // The intent values replace the server times only when both server values came back as
            // 0.
            if(startTimeLong==0&&endTimeLong==0){
                startTimeLong=Utils.parseLong(trainStartTime)*1000;
                endTimeLong=Utils.parseLong(trainEndTime)*1000;
            }
        }catch(Exception e){
            // If parsing throws, values not yet assigned stay 0, so the final window check is
            // skipped.
            e.printStackTrace();
        }
        // The time row is hidden when either text is empty or the literal "0".
        if(Utils.isNull(start_time_txt)||"0".equals(start_time_txt)||Utils.isNull(end_time_txt)||"0".equals(end_time_txt)){
            vOpenTimeLayout.setVisibility(View.GONE);
        }else{
            vTimeTxt.setText(date);
            vOpenTimeLayout.setVisibility(View.VISIBLE);
        }
        //限制人数
        String number_limit=trainSignUpInfo.getNumber_limit();
        // A limit of "0" or an empty value hides the row; otherwise the localized people suffix is
        // appended to the number.
        if(Utils.isNull(number_limit)||"0".equals(number_limit)){
            vLimitNumberLayout.setVisibility(View.GONE);
        }else{
            number_limit+=getString(R.string.persion_online);
            vNumberTxt.setText(number_limit);
            vLimitNumberLayout.setVisibility(View.VISIBLE);
        }
        //是否开启选座
        String open_seat=trainSignUpInfo.getOpen_seat();
        String is_signup=trainSignUpInfo.getIs_signup();
        // With seat choice open, the button stays disabled with a select-seat prompt until the
        // user taps a free seat.
        if("Y".equals(open_seat)){
            vSeatContentLayout.setVisibility(View.VISIBLE);
            vSeatFlagLayout.setVisibility(View.VISIBLE);
            vSeatOkBtn.setText(getString(R.string.train_sign_up_first_select_seat));
            vSeatOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
            vSeatOkBtn.setEnabled(false);
            //座位信息
            SeatSettingInfo seatSettingInfo=trainSignUpInfo.getSeat_setting();
            // When seat settings are null the grid, list and adapter are left as they were.
            if(seatSettingInfo!=null){
                //先清空，后添加
                list.clear();
                mySelectPosition=-1;
                //我的座位信息
                ArrayList<String> mine_seat=seatSettingInfo.getMine_seat();
                //其他人座位信息
                ArrayList<ArrayList<String>> other_seat=seatSettingInfo.getOther_seat();
                //禁用行
                ArrayList<String> forbid_row=seatSettingInfo.getForbid_row();
                //禁用列
                ArrayList<String> forbid_column=seatSettingInfo.getForbid_column();
                //禁用座位
                ArrayList<ArrayList<String>> forbid_seat=seatSettingInfo.getForbid_seat();
                int hangSel=-1;
                int lieSel=-1;
                // mine_seat holds the row string followed by the column string; both stay -1 when
                // the list is null or empty.
                if(mine_seat!=null&&mine_seat.size()>0){
                    hangSel=Utils.parseInt(mine_seat.get(0));
                    lieSel=Utils.parseInt(mine_seat.get(1));
                }
                if(hangSel!=-1&&lieSel!=-1){
                    String language=Utils.getLanguageForParams(this);
                    // Row and column are shown as Chinese numerals unless the request language
                    // starts with "en", in which case the raw digits are used.
                    String hang=Utils.toChineseNumber(mine_seat.get(0));
                    String lie=Utils.toChineseNumber(mine_seat.get(1));
                    if(!Utils.isNull(language)&&language.startsWith("en")){
                        hang=mine_seat.get(0);
                        lie=mine_seat.get(1);
                    }
                    String seatInfo="("+getString(R.string.train_sign_up_select_label)+getString(R.string.row_label_tip)+hang+getString(R.string.column_label_tip)+lie+")";
                    vMySeatTxt.setText(seatInfo);
                }
                int column=Utils.parseInt(seatSettingInfo.getColumn());
                int row=Utils.parseInt(seatSettingInfo.getRow());
                // One Seat per cell, built in row-major order with column cells per row.
                int seatSize=column*row;
                for(int i=0;i<seatSize;i++){
                    Seat seat=new Seat();
                    seat.setPosition(i);
                    int temp=i+1;
                    // Turns the 0-based index into a 1-based row and column. With column=5 and
                    // i=7, temp=8 gives row 2, column 3; with i=9, temp=10 divides evenly, giving
                    // row 2, column 5.
                    int hang=(temp)%column==0?(temp)/column:(temp)/column+1;
                    int lie=(temp)%column==0?column:(temp)%column;
                    // Later checks overwrite earlier ones, so forbidden (4) beats taken by others
                    // (3), which beats my seat (2), which beats free (1).
                    int checkstates=1;//1:可选 2:我的选择 3:其他人已选 4:禁用
                    if(hangSel==hang&&lieSel==lie){
                        //我的选择
                        checkstates=2;
                    }
                    // Each entry of other_seat is a [row, column] pair, compared against this
                    // cell's 1-based position.
                    if(other_seat!=null&&other_seat.size()>0){
                        for(int j=0;j<other_seat.size();j++){
                            ArrayList<String> seatItem=other_seat.get(j);
                            int seatRow=Utils.parseInt(seatItem.get(0));
                            int seatColumn=Utils.parseInt(seatItem.get(1));
                            if(seatRow==hang&&seatColumn==lie){
                                checkstates=3;//其他人已选
                            }
                        }
                    }
                    // A forbidden row or column disables every cell in it, whatever state was set
                    // before.
                    if(forbid_row!=null&&forbid_row.size()>0){
                        for(int j = 0;j<forbid_row.size();j++){
                            int forbid=Utils.parseInt(forbid_row.get(j));
                            if(hang==forbid){
                                checkstates=4;//禁用
                            }
                        }
                    }
                    if(forbid_column!=null&&forbid_column.size()>0){
                        for(int j = 0;j<forbid_column.size();j++){
                            int forbid=Utils.parseInt(forbid_column.get(j));
                            if(lie==forbid){
                                checkstates=4;//禁用
                            }
                        }
                    }
                    // Single forbidden cells are matched as [row, column] pairs, the same way as
                    // other_seat.
                    if(forbid_seat!=null&&forbid_seat.size()>0){
                        for(int j = 0;j<forbid_seat.size();j++){
                            ArrayList<String> seatItem=forbid_seat.get(j);
                            int seatRow=Utils.parseInt(seatItem.get(0));
                            int seatColumn=Utils.parseInt(seatItem.get(1));
                            if(seatRow==hang&&seatColumn==lie){
                                checkstates=4;//禁用
                            }
                        }
                    }
                    // The adapter draws each cell from this state; the click listener also reads
                    // it and updates it.
                    seat.setCheckstaues(checkstates);
                    seat.setRowValue(hang);
                    seat.setColumnValue(lie);
                    // The language lookup and label formatting repeat for every seat, with the
                    // same English and Chinese numeral rule as the header label.
                    String language=Utils.getLanguageForParams(this);
                    String rowLabel=Utils.toChineseNumber(String.valueOf(hang));
                    String columnLabel=Utils.toChineseNumber(String.valueOf(lie));
                    if(!Utils.isNull(language)&&language.startsWith("en")){
                        rowLabel=String.valueOf(hang);
                        columnLabel=String.valueOf(lie);
                    }
                    String text=getString(R.string.row_label_tip)+rowLabel+getString(R.string.column_label_tip)+columnLabel;
                    seat.setText(text);
                    list.add(seat);
                }
                // Grid column count is the ceiling of seats divided by rows; with row=4 and
                // column=5 it gives 20/4 = 5, matching the row-major layout.
                int num=list.size()%row==0?list.size()/row:list.size()/row+1;
                gridView.setNumColumns(num);
                ViewGroup.LayoutParams params=gridView.getLayoutParams();
                // Width is set to 115 pixels per grid column, so a wide grid grows past the screen
                // inside the horizontal scroll view.
                params.width=115*num;
                gridView.setLayoutParams(params);
                gridView.invalidate();
                gridView.requestLayout();
                // A new adapter is made over the rebuilt list instead of reusing the old one.
                selectSeatAdapter=new SelectSeatAdapter(this,list);
                gridView.setAdapter(selectSeatAdapter);
                FrameLayout.LayoutParams frameParams=(FrameLayout.LayoutParams) vSeatFrameLayout.getLayoutParams();
                // Grids with fewer than 9 columns are centred; wider ones anchor to the start edge
                // of the frame.
                if(column<9){
                    frameParams.gravity= Gravity.CENTER_HORIZONTAL;
                }else{
                    frameParams.gravity= Gravity.START;
                }
                vSeatFrameLayout.setLayoutParams(frameParams);
                vSeatFrameLayout.invalidate();
            }
        }else{
            // With seat choice closed, the seat area is made invisible but keeps its space, and
            // the button is enabled at once with the confirm label.
            vSeatContentLayout.setVisibility(View.INVISIBLE);
            vSeatFlagLayout.setVisibility(View.INVISIBLE);
            vSeatOkBtn.setText(getString(R.string.train_sign_up_confirm_label));
            vSeatOkBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
            vSeatOkBtn.setEnabled(true);
        }
        // A "Y" here switches the page to the signed-up view: summary shown, OK button hidden,
        // cancel shown.
        if("Y".equals(is_signup)){
            //已报名
            vAlreadySignUpContentLayout.setVisibility(View.VISIBLE);
            vSeatOkBtn.setVisibility(View.GONE);
            vCancelBtn.setVisibility(View.VISIBLE);
            //报名时间
            String number=trainSignUpInfo.getSignup_time()+getString(R.string.active_filter_already_apply);
            vMySignUpTimeTxt.setText(number);
            // The review status text appears only when the server reports review as open.
            if("Y".equals(trainSignUpInfo.getOpen_review())){
                vStateTxt.setVisibility(View.VISIBLE);
                vStateTxt.setText(trainSignUpInfo.getReview_txt());
            }else{
                vStateTxt.setVisibility(View.GONE);
            }
            if("Y".equals(open_seat)) {
                // Removing the listener freezes the grid, so seats cannot be changed after signing
                // up.
                gridView.setOnItemClickListener(null);
            }
            vMySelectTxt.setVisibility(View.GONE);
            if("Y".equals(open_seat)){
                vMySeatTxt.setVisibility(View.VISIBLE);
            }else{
                vMySeatTxt.setVisibility(View.GONE);
            }
        }else{
            vAlreadySignUpContentLayout.setVisibility(View.GONE);
            vSeatOkBtn.setVisibility(View.VISIBLE);
            vCancelBtn.setVisibility(View.GONE);
            // Only unsigned users with seat choice open get a click listener; every other case
            // leaves the grid without one.
            if("Y".equals(open_seat)) {
                vMySelectTxt.setVisibility(View.VISIBLE);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Seat seat=list.get(position);
                        int checkstaues=seat.getCheckstaues();
                        // Taps on seats taken by others (3) or forbidden (4) do nothing.
                        if(checkstaues==1||checkstaues==2){
                            //未选，已选
                            if(checkstaues==1){
                                // The seat stored in mySelectPosition goes back to free, so
                                // tapping keeps at most one seat picked.
                                if(mySelectPosition!=-1){
                                    Seat previousSeat=list.get(mySelectPosition);
                                    previousSeat.setCheckstaues(1);
                                }
                                mySelectPosition=position;
                                seat.setCheckstaues(2);
                                vSeatOkBtn.setEnabled(true);
                                vSeatOkBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
                                vSeatOkBtn.setText(getString(R.string.train_sign_up_confirm_label));
                                // Builds the seat parameter for the sign-up request from the
                                // tapped seat's 1-based values, e.g. row 2, column 3 gives "2,3".
                                seatSel=seat.getRowValue()+","+seat.getColumnValue();
                                String text=getString(R.string.train_sign_up_select_label)+seat.getText();
                                vMySelectTxt.setText(text);
                            }else{
                                // Tapping the seat already picked clears the choice and disables
                                // the button again.
                                seat.setCheckstaues(1);
                                mySelectPosition=-1;
                                vSeatOkBtn.setEnabled(false);
                                vSeatOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
                                vSeatOkBtn.setText(getString(R.string.train_sign_up_first_select_seat));
                                vMySelectTxt.setText("");
                            }
                            // The adapter redraws from the updated states in list.
                            selectSeatAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }else{
                vMySelectTxt.setVisibility(View.GONE);
            }
            vMySeatTxt.setVisibility(View.GONE);
        }
        // Runs last so it can override any button state set above; inside the window the earlier
        // state is kept.
        if(startTimeLong>0&&endTimeLong>0&&nowLong>0){
            if(nowLong<startTimeLong){
                //报名未开始
                vSeatOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
                vSeatOkBtn.setEnabled(false);
                // Before the window opens the button is disabled and shows the not-started text.
                vSeatOkBtn.setText(getString(R.string.train_topic_baomingweikaishi));
            }else if(nowLong>endTimeLong){
                vSeatOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
                vSeatOkBtn.setEnabled(false);
                vSeatOkBtn.setText(getString(R.string.sigin_up_end_tip));
                // After the window ends, cancelling is also hidden along with disabling the
                // button.
                if(vCancelBtn.getVisibility() == View.VISIBLE) {
                    vCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The ids checked here are the two views given this listener in initView.
        switch (v.getId()){
            case R.id.train_sign_up_ok_btn:
                callSignUpOKNetworkMethod();
                break;
            case R.id.train_sign_up_cancel_content_layout:
                callSignUpCancelNetworkMethod();
                break;
        }
    }

    @Override
    public void onNetAPISuccess(String responseJSON, int tag) {
        switch (tag){
            case TASK_TAG_GET_SIGN_UP_INFO:
                // Null or bad JSON, or any code other than 200, sends the raw response to
                // NetUtils.onErrorRemind; a 200 response with null data changes nothing.
                TrainSignUpInfoData trainSignUpInfoData=null;
                try{
                    trainSignUpInfoData=gson.fromJson(responseJSON, TrainSignUpInfoData.class);
                }catch(JsonSyntaxException e){
                    e.printStackTrace();
                }
                if(trainSignUpInfoData==null||trainSignUpInfoData.getCode()!=200){
                    NetUtils.onErrorRemind(this, responseJSON, "", null);
                }else{
                    if(trainSignUpInfoData.getData()!=null){
                        trainSignUpInfo=trainSignUpInfoData.getData();
                        // trainSignUpInfo must be set before setDataInfo, which reads it
                        // throughout.
                        setDataInfo();
                    }
                }
                break;
            case TASK_TAG_GET_SIGN_UP_CANCEL:
            case TASK_TAG_GET_SIGN_UP_OK:
                // Sign-up and cancel replies share one BaseInfoData parse and the same outcome
                // handling.
                BaseInfoData baseInfoData=null;
                try{
                    baseInfoData=gson.fromJson(responseJSON, BaseInfoData.class);
                }catch(JsonSyntaxException e){
                    e.printStackTrace();
                }
                if(baseInfoData==null||baseInfoData.getCode()!=200){
                    // A reply whose code is not 200 but whose status is "Y" still counts as
                    // success and triggers a refetch; anything else shows the error reminder.
                    if(baseInfoData==null||!"Y".equals(baseInfoData.getStatus())) {
                        NetUtils.onErrorRemind(this, responseJSON, "", null);
                    }else{
                        callGetSignUpInfoNetworkMethod();
                    }
                }else{
                    // The page is redrawn from fresh server data instead of updating the views
                    // locally.
                    callGetSignUpInfoNetworkMethod();
                }
                // After a cancel reply the choice text is cleared, whatever the outcome was.
                if(tag==TASK_TAG_GET_SIGN_UP_CANCEL){
                    vMySelectTxt.setText("");
                }
                break;
        }
    }

    /**
     * 网络请求：获取已报名的信息详情
     */
    private void callGetSignUpInfoNetworkMethod() {
        // Sends the user id and signupId; the reply returns to onNetAPISuccess under the detail
        // tag, and a loading string resource is passed to the executor.
        Call<ResponseBody> call = CustomApp.app.netService.trainSignUpDetail(NetAPIParamsUtils.trainSignUpDetailParams(this,
                CustomApp.app.userid, signupId));
        netAPIExecutor.async(TASK_TAG_GET_SIGN_UP_INFO, call, R.string.com_loading, this);
    }

    /**
     * 网络请求：报名
     */
    private void callSignUpOKNetworkMethod() {
        // seatSel is sent as it stands; it is only set by a grid tap, so without seat choice it
        // stays unset.
        Call<ResponseBody> call = CustomApp.app.netService.trainSignUp(NetAPIParamsUtils.trainSignUpParams(this,
                CustomApp.app.userid, signupId,seatSel));
        netAPIExecutor.async(TASK_TAG_GET_SIGN_UP_OK, call, R.string.com_loading, this);
    }

    /**
     * 网络请求：取消报名
     */
    private void callSignUpCancelNetworkMethod() {
        // The cancel reply is handled in onNetAPISuccess, which refetches the detail and clears
        // the choice text.
        Call<ResponseBody> call = CustomApp.app.netService.trainSignUpCancel(NetAPIParamsUtils.trainSignUpCancelParams(this,
                CustomApp.app.userid, signupId));
        netAPIExecutor.async(TASK_TAG_GET_SIGN_UP_CANCEL, call, R.string.com_loading, this);
    }
}
