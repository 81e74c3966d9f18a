/*
 * Dialog for rewarding a course's uploader or one of its teachers, in cash or points, with five
 * preset amounts plus one custom amount. Callers fill it through the setters and then call show(),
 * which rebuilds the recipient row, the avatar strip of past rewarders, the reward count and the
 * amount grid from that data. Grid taps, tab taps and recipient taps all write the shared fields
 * selectPayType, payValue and selectRewardUser*, and the confirm button reads them. With
 * operationType 0, confirming opens a payment screen or web page. With 1, it asks for confirmation
 * and posts a points-exchange request whose reply arrives in onNetAPISuccess.
 */
package com.obvalio.moxueyuan.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.CourseRewardAvatarInfo;
import com.obvalio.moxueyuan.info.CourseTeacherInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own click listener for buttons and tabs, as the network callback for the exchange
 * request, and as the recipient-row callback handed to RewardPeopleAdapter, so all three kinds of
 * events mutate the same selection fields below.
 */
public class RewardDialog extends CommonBaseDialog implements View.OnClickListener, OnNetAPIListener, RewardPeopleClickListener {
    private Context context;
    private ImageView cancelBtn;
    private Button okBtn;
    private RecyclerView vRecyclerRewardPeopleView;
    private LinearLayout vCashAndScoreTypeContentLayout,vCashTypeLayout,vScoreTypeLayout,vRewardUserContentLayout,vRewardUserAvatarLayout;
    private ImageView vCashLabelImg,vScoreLabelImg;
    private TextView vCashLabelTxt,vScoreLabelTxt,vRewardUserNumberTxt;
    private GridView vCashOrScoreGridView;
    private LinearLayout vPeopleSelectContentLayout;


    private String courseId;
    private String courseName;
    private String teacherName;
    private String tuid;
    private String upload;
    private String upuid;
    private String publisheravatar;
    private String teacheravatar;

    private String rewardNumber;

    /**
     * 1 means the uploader is the recipient and 2 a teacher, matching the type strings written
     * into RewardPeopleInfo by refreshSetDataMethod; it becomes rperson or the rewardType extra
     * when paying.
     */
    private int selectRewardUserType = 1;
    /**
     * 1 selects cash and 2 points; every reset puts payValue on the first preset of the active
     * list, 1 for cash and 10 for points, and grid taps or custom input change it afterwards.
     */
    private int selectPayType = 1;
    private int payValue = 1;

    private String selectRewardUserId;
    private String selectRewardUserName;

    /**
     * Parallel lists read by RewardPayValueAdapter: six amount labels whose last entry "custom"
     * stands for the free-input cell, and six flags of which exactly one is true to mark the
     * highlighted cell.
     */
    private ArrayList<String> listPayValueInfo = new ArrayList<>();
    private ArrayList<Boolean> listSelectInfo = new ArrayList<>();

    private RewardPayValueAdapter rewardPayValueAdapter;
    private RewardPeopleAdapter rewardPeopleAdapter;

    private RewardRankDialog rewardRankDialog;
    /**
     * People who already rewarded the course, drawn as the overlapping avatar strip at the bottom.
     */
    private ArrayList<CourseRewardAvatarInfo> listRewardUserAvatar;

    private String publisherType;
    private String rewardType;
    private String teacherType;

    /**
     * 0 makes the confirm button go to payment, 1 to a points-exchange confirmation and request;
     * the one-argument constructor leaves it at 0.
     */
    private int operationType;
    /**-----------------------申请兑换课程公共模块------------------------*/
    private String communityPublisherUserId;
    /**
     * Sent as the buy type with every exchange request built in pointsExchangeCourseTask.
     */
    private String buyTypeStr = "topicReward";
    private CommAlertDialog alertDialog;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Request tag that onNetAPISuccess compares against to recognise the exchange response.
     */
    private final int TAG_EXCHANGE_COURSE = 4;
    /**-----------------------申请兑换课程公共模块------------------------*/

    private ArrayList<CourseTeacherInfo> teacherList;

    /**
     * Recipients shown in the horizontal row; the adapter is built with this list and it is
     * rebuilt on each show.
     */
    private ArrayList<RewardPeopleInfo> rewardPeopleInfoList = new ArrayList<>();


    /**
     * Used for plain rewards: operationType stays 0 and netAPIExecutor and gson stay null, so the
     * exchange path is not reachable from this constructor.
     */
    public RewardDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_weward_layout,null);
        setCommonContentViewMethod(context,view, Utils.calculateDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(view);
    }

    /**
     * Only this constructor creates netAPIExecutor and gson, which pointsExchangeCourseTask and
     * onNetAPISuccess need; pass operationType 1 for the points-exchange flow.
     */
    public RewardDialog(Context context, int operationType,String communityPublisherUserId) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.operationType = operationType;
        this.communityPublisherUserId = communityPublisherUserId;
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_weward_layout,null);
        setContentView(view, new ViewGroup.LayoutParams(Utils.calculateDialogWidth(context),ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(view);

    }

    /**
     * 初始化view
     */
    private void initView(View view){
        cancelBtn = view.findViewById(R.id.dialog_reward_cancel_btn);
        okBtn = view.findViewById(R.id.dialog_reward_ok_btn);

        vPeopleSelectContentLayout = view.findViewById(R.id.dialog_reward_people_select_content_layout);
        vRecyclerRewardPeopleView = view.findViewById(R.id.dialog_reward_category_people_recycler);
        vCashAndScoreTypeContentLayout = view.findViewById(R.id.dialog_reward_score_cash_type_select_layout);
        vCashTypeLayout = view.findViewById(R.id.dialog_reward_cash_type_select_layout);
        vScoreTypeLayout = view.findViewById(R.id.dialog_reward_score_type_select_layout);
        vCashLabelTxt = view.findViewById(R.id.dialog_reward_type_cash_txt);
        vCashLabelImg = view.findViewById(R.id.dialog_reward_type_cash_line_img);
        vScoreLabelTxt = view.findViewById(R.id.dialog_reward_type_score_txt);
        vScoreLabelImg = view.findViewById(R.id.dialog_reward_type_score_line_img);
        vCashOrScoreGridView = view.findViewById(R.id.dialog_reward_type_content_grid);

        vRewardUserContentLayout = view.findViewById(R.id.dialog_reward_bottom_user_content_layout);
        vRewardUserAvatarLayout = view.findViewById(R.id.dialog_reward_bottom_user_avatar_content_layout);
        vRewardUserNumberTxt = view.findViewById(R.id.dialog_reward_bottom_all_number_txt);

        //设置积分名称
        String scoreLabel = CustomApp.app.scoreCustomName+" "+context.getString(R.string.reward_label);
        vScoreLabelTxt.setText(scoreLabel);

        //设置控件的点击事件
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        vRewardUserContentLayout.setOnClickListener(this);
        vCashTypeLayout.setOnClickListener(this);
        vScoreTypeLayout.setOnClickListener(this);

        //列表布局
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vRecyclerRewardPeopleView.setLayoutManager(manager);
        //设置适配器
        rewardPeopleAdapter = new RewardPeopleAdapter(context,rewardPeopleInfoList,this);
        vRecyclerRewardPeopleView.setAdapter(rewardPeopleAdapter);

        //设置选择货币或者积分方式
        vCashOrScoreGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell is the custom input, e.g. position 5 in a six-entry list, and its
                // typed text is parsed; a preset such as position 2 of the cash list gives
                // payValue 10 and clears any typed text.
                if(position == listPayValueInfo.size() -1){//自定义金额
                    payValue = Utils.parseInt(rewardPayValueAdapter.getCustomInputValue());
                }else {
                    payValue = Utils.parseInt(listPayValueInfo.get(position));
                    rewardPayValueAdapter.setCustomInputValue("");
                }
                for(int i = 0;i<listSelectInfo.size();i++){
                    if(i == position){
                        listSelectInfo.set(i,true);
                    }else {
                        listSelectInfo.set(i,false);
                    }
                }
                // Leaving custom-input mode makes the confirm button use payValue as set here,
                // instead of re-reading and validating the typed text.
                rewardPayValueAdapter.setCustomInput(false);
                rewardPayValueAdapter.notifyDataSetChanged();
            }
        });

        // Exchange mode is points only: forcing rewardType "2" makes refreshSetDataMethod build
        // the points presets and hide the tab row on show. The recipient row is hidden because the
        // request targets communityPublisherUserId.
        if(operationType ==1){
            setRewardType("2");
            selectPayType = 2;
            vPeopleSelectContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置选项中第一个按钮为选中状态
     */
    private void setInitBooleanSelectMethod(){
        // Expects listSelectInfo to already hold six entries, which refreshSetDataMethod adds
        // during show; only index 0, the first preset, is highlighted, matching the payValue reset
        // its callers make.
        listSelectInfo.set(0,true);
        listSelectInfo.set(1,false);
        listSelectInfo.set(2,false);
        listSelectInfo.set(3,false);
        listSelectInfo.set(4,false);
        listSelectInfo.set(5,false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_reward_cancel_btn:
                this.cancel();
                break;
            case R.id.dialog_reward_ok_btn:  //确定
                // In custom mode the typed amount is used only when the adapter's isOkRewardMethod
                // accepts it; otherwise nothing happens and the dialog stays open. In preset mode
                // payValue already holds the tapped preset. Operation types other than 0 and 1 do
                // nothing.
                if(rewardPayValueAdapter.isCustomInput()){//如果是选中输入状态
                    if(rewardPayValueAdapter.isOkRewardMethod()){
                        payValue = Utils.parseInt(rewardPayValueAdapter.getCustomInputValue());
                        if(operationType ==0) {
                            goToRewardPayActivityMethod();
                        }else if(operationType == 1){
                            showExchangeWarmDialog();
                        }
                    }
                }else {
                    if(operationType ==0) {
                        goToRewardPayActivityMethod();
                    }else if(operationType == 1){
                        showExchangeWarmDialog();
                    }
                }
                break;
            case R.id.dialog_reward_cash_type_select_layout: //货币
                // Tapping the tab that is already active does nothing, so the current amount and
                // highlight survive; switching resets to the first cash preset, 1.
                if(selectPayType != 1) {
                    selectPayType = 1;
                    payValue = 1;
                    // The active tab label gets the larger size, darker color and visible
                    // underline image, while the other tab is shrunk, greyed and loses its
                    // underline.
                    vCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
                    vCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
                    vCashLabelImg.setVisibility(View.VISIBLE);
                    vScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
                    vScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
                    vScoreLabelImg.setVisibility(View.GONE);

                    //构建默认数据
                    listPayValueInfo.clear();
                    listPayValueInfo.add("1");
                    listPayValueInfo.add("5");
                    listPayValueInfo.add("10");
                    listPayValueInfo.add("15");
                    listPayValueInfo.add("20");
                    listPayValueInfo.add("custom");

                    setInitBooleanSelectMethod();
                    rewardPayValueAdapter.setCustomInput(false);
                    rewardPayValueAdapter.setPayType(selectPayType);
                    rewardPayValueAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.dialog_reward_score_type_select_layout: //积分
                if(selectPayType != 2) {
                    selectPayType = 2;
                    // Switching to points resets payValue to 10, the first entry of the points
                    // presets built below.
                    payValue = 10;
                    vCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
                    vCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
                    vCashLabelImg.setVisibility(View.GONE);
                    vScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
                    vScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
                    vScoreLabelImg.setVisibility(View.VISIBLE);

                    //构建默认数据
                    listPayValueInfo.clear();
                    listPayValueInfo.add("10");
                    listPayValueInfo.add("20");
                    listPayValueInfo.add("30");
                    listPayValueInfo.add("50");
                    listPayValueInfo.add("100");
                    listPayValueInfo.add("custom");

                    setInitBooleanSelectMethod();
                    rewardPayValueAdapter.setCustomInput(false);
                    rewardPayValueAdapter.setPayType(selectPayType);
                    rewardPayValueAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.dialog_reward_bottom_user_content_layout:
                // Opens the ranking of earlier rewarders for this course and reward type; exchange
                // mode also tags it "topic_reward".
                rewardRankDialog = new RewardRankDialog(context,courseId,rewardType);
                if(operationType ==1) {
                    rewardRankDialog.setType("topic_reward");
                }
                rewardRankDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 设置课程名称
     * @param courseName
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * 设置课程id
     * @param courseId
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * 设置老师名称
     * @param teacherName
     */
    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * 设置老师id
     * @param tuid
     */
    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    /**
     * 设置上传者名称
     * @param upload
     */
    public void setUpload(String upload) {
        this.upload = upload;
    }

    /**
     * 设置上传者id
     * @param upuid
     */
    public void setUpuid(String upuid) {
        this.upuid = upuid;
    }

    /**
     * 设置上传者头像
     * @param publisheravatar
     */
    public void setPublisheravatar(String publisheravatar) {
        this.publisheravatar = publisheravatar;
    }

    /**
     * 设置老师头像
     * @param teacheravatar
     */
    public void setTeacheravatar(String teacheravatar) {
        this.teacheravatar = teacheravatar;
    }

    /**
     * 设置发布类型
     * @param publisherType
     */
    public void setPublisherType(String publisherType){
        this.publisherType = publisherType;
    }

    /**
     * 设置是否支持积分和货币购买
     * @param rewardType
     */
    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }


    /**
     * 设置老师类型
     * @param teacherType
     */
    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    /**
     * 跳转到支付界面
     */
    private void goToRewardPayActivityMethod(){
        Intent intent = new Intent();
        // Custom-APK builds pay through an in-app web page (loadType 46) whose path carries every
        // choice as query parameters; other builds open CourseRewardPayActivity with extras.
        if(CustomApp.app.isCreateCustomApk){
            intent.setClass(context, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 46);
            String secdomain = CustomApp.app.getEnterprise().getSecdomain();
            // Takes the host between "://" and the last slash. When the value has no trailing
            // path, the last slash is the second one of "://", e.g. index 7 against a beginIndex
            // of 8, so endIndex falls back to the string length.
            int beginIndex = secdomain.indexOf("://")+3;
            int endIndex = secdomain.lastIndexOf("/");
            if(endIndex < beginIndex){
                endIndex = secdomain.length();
            }
            /**-----------------cid:courseId   domain:域名   eid:企业ID   rway：payType   rperson:rewardType   rnum:rewardValue-----------------*/
            String rperson = (selectRewardUserType ==2) ? "1":"0";
            intent.putExtra("pathUrl","course-reward?cid="+courseId+"&domain="+secdomain.substring(beginIndex,endIndex)+"&eid="+CustomApp.app.getEid()+"&rway="+selectPayType+"&rperson="+rperson+"&rnum="+payValue);
        }else {
            intent.setClass(context, CourseRewardPayActivity.class);
            intent.putExtra("courseId", courseId);
            intent.putExtra("courseName", courseName);
            // The amount travels as a string even in cash mode, with payType beside it so the
            // receiver knows the unit.
            intent.putExtra("scorePrice", "" + payValue);
            intent.putExtra("payType", selectPayType);
            intent.putExtra("rewardType", selectRewardUserType);
            intent.putExtra("rewardUserName", selectRewardUserName);
            intent.putExtra("rewardUserId", selectRewardUserId);
        }
        // SINGLE_TOP reuses the target if it is already at the top of the stack instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

        // The dialog closes as soon as the payment screen is launched, whatever the payment
        // outcome.
        this.cancel();
    }

    public void setRewardUserAvatar(ArrayList<CourseRewardAvatarInfo> listRewardUserAvatar){
        this.listRewardUserAvatar = listRewardUserAvatar;
    }

    /**
     * 设置打赏人数
     * @param rewardNumber
     */
    public void setRewardNumber(String rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    @Override
    public void show() {
        // The dialog is shown first and its views refreshed afterwards. The setters must be called
        // before show because refreshSetDataMethod reads them. vRecyclerRewardPeopleView is set in
        // initView, so the refresh runs on each show.
        super.show();
        if(vRecyclerRewardPeopleView != null){
            refreshSetDataMethod();
            // On the first show the adapter has just been created inside refreshSetDataMethod; on
            // later shows this clears leftover typed text.
            if(rewardPayValueAdapter != null){
                rewardPayValueAdapter.setCustomInputValue("");
                // In mixed mode the adapter's custom-input flag and pay type are also reset to
                // cash here, since refreshSetDataMethod only notifies an existing adapter and does
                // not pass it a new pay type.
                if(!"1".equals(rewardType) && !"2".equals(rewardType)){
                    selectPayType = 1;
                    payValue = 1;
                    //构建默认数据
                    listPayValueInfo.clear();
                    listPayValueInfo.add("1");
                    listPayValueInfo.add("5");
                    listPayValueInfo.add("10");
                    listPayValueInfo.add("15");
                    listPayValueInfo.add("20");
                    listPayValueInfo.add("custom");

                    setInitBooleanSelectMethod();
                    rewardPayValueAdapter.setCustomInput(false);
                    rewardPayValueAdapter.setPayType(selectPayType);
                }
                rewardPayValueAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 刷新数据
     */
    private void refreshSetDataMethod(){

        // The recipient list is rebuilt from scratch. The uploader comes first when upload and
        // upuid are non-empty and publisherType contains "1", then each course teacher when
        // teacherList is non-empty and publisherType contains "2". publisherType is read in both
        // cases, so it must be set before show.
        rewardPeopleInfoList.clear();
        //添加上传者
        if(!Utils.isNull(upload) && !Utils.isNull(upuid) && publisherType.contains("1")) {
            RewardPeopleInfo uploaderInfo = new RewardPeopleInfo();
            uploaderInfo.setType("1");
            uploaderInfo.setId(upuid);
            uploaderInfo.setName(upload);
            uploaderInfo.setAvatar(publisheravatar);
            uploaderInfo.setSelect(true);

            // When listed, the uploader becomes the default recipient.
            selectRewardUserType = 1;
            selectRewardUserId = upuid;
            selectRewardUserName = upload;
            rewardPeopleInfoList.add(uploaderInfo);
        }


        if(teacherList != null && teacherList.size() > 0 && publisherType.contains("2")){
            for(int i = 0;i<teacherList.size();i++){
                CourseTeacherInfo courseTeacherInfo = teacherList.get(i);
                RewardPeopleInfo teacherInfo = new RewardPeopleInfo();
                teacherInfo.setType("2");
                teacherInfo.setId(courseTeacherInfo.getTuid());
                teacherInfo.setName(courseTeacherInfo.getTname());
                teacherInfo.setAvatar(courseTeacherInfo.getTeacheravatar());
                teacherInfo.setTeacherType(courseTeacherInfo.getTeacherType());

                // The first teacher is preselected only when no uploader is listed; otherwise the
                // uploader stays the default recipient. If neither is listed, the previous
                // selection fields are kept.
                if(Utils.isNull(upload) || Utils.isNull(upuid) || !publisherType.contains("1")) {
                    if (i == 0) {
                        teacherInfo.setSelect(true);
                        selectRewardUserType = 2;
                        selectRewardUserId = courseTeacherInfo.getTuid();
                        selectRewardUserName = courseTeacherInfo.getTname();
                    }
                }else {
                    teacherInfo.setSelect(false);
                }
                // After a refresh teacherType mirrors the first teacher, and both the tab-row
                // check below and the points-only guard in OnRewardPeopleClick read it.
                if(i == 0) {
                    teacherType = courseTeacherInfo.getTeacherType();
                }
                rewardPeopleInfoList.add(teacherInfo);
            }
        }

        rewardPeopleAdapter.notifyDataSetChanged();

        // Avatars are rebuilt only when the list is non-empty. Each is 20 dp square, and every
        // avatar after the first gets a -15 pixel left margin so they overlap into a strip.
        if(listRewardUserAvatar != null && listRewardUserAvatar.size() >0){
            vRewardUserAvatarLayout.removeAllViews();
            for(int i =0;i<listRewardUserAvatar.size();i++){
                CircleImageView rewardAvatarImg = new CircleImageView(context,null);
                int width = Tooklkit.dip2px(context,20);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,width);
                if(i == 0){
                    params.setMargins(0,0,0,0);
                }else {
                    params.setMargins(-15,0,0,0);
                }
                rewardAvatarImg.setLayoutParams(params);
                String rewardUserAvatar = listRewardUserAvatar.get(i).getRewardavatar();
                // Base64 SVG avatar strings are decoded and rendered with Sharp; anything else
                // goes to Glide as an image source, with the default avatar as placeholder.
                if(Utils.isSvgBase64Data(rewardUserAvatar)){
                    Sharp.loadString(Utils.getSvgStrByBase64Data(rewardUserAvatar)).into(rewardAvatarImg);
                }else{
                    GlideApp.with(context).asBitmap().placeholder(R.drawable.morentouxiang).load(rewardUserAvatar).into(rewardAvatarImg);
                }
                vRewardUserAvatarLayout.addView(rewardAvatarImg);
            }
        }

        // A null, empty or "0" count hides the row, which also removes the tap target that opens
        // the ranking dialog.
        if(Utils.isNull(rewardNumber) || "0".equals(rewardNumber)){
            vRewardUserContentLayout.setVisibility(View.GONE);
        }else {
            vRewardUserContentLayout.setVisibility(View.VISIBLE);
            String rewardNumberTxt = rewardNumber+context.getString(R.string.people_reward_number_label);
            vRewardUserNumberTxt.setText(rewardNumberTxt);
        }

        //构建默认数据
        listPayValueInfo.clear();
        listSelectInfo.clear();

        if("1".equals(rewardType)){//仅支持货币打赏
            vCashAndScoreTypeContentLayout.setVisibility(View.GONE);
            listPayValueInfo.add("1");
            listPayValueInfo.add("5");
            listPayValueInfo.add("10");
            listPayValueInfo.add("15");
            listPayValueInfo.add("20");
            listPayValueInfo.add("custom");

            selectPayType = 1;
            payValue = 1;

            vCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
            vCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            vCashLabelImg.setVisibility(View.VISIBLE);
            vScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
            vScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
            vScoreLabelImg.setVisibility(View.GONE);

        }else if("2".equals(rewardType)){//仅支持积分打赏
            vCashAndScoreTypeContentLayout.setVisibility(View.GONE);
            listPayValueInfo.add("10");
            listPayValueInfo.add("20");
            listPayValueInfo.add("30");
            listPayValueInfo.add("50");
            listPayValueInfo.add("100");
            listPayValueInfo.add("custom");

            selectPayType = 2;
            payValue = 10;

            vCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
            vCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
            vCashLabelImg.setVisibility(View.GONE);
            vScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
            vScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            vScoreLabelImg.setVisibility(View.VISIBLE);
        }else {
            listPayValueInfo.add("1");
            listPayValueInfo.add("5");
            listPayValueInfo.add("10");
            listPayValueInfo.add("15");
            listPayValueInfo.add("20");
            listPayValueInfo.add("custom");

            selectPayType = 1;
            payValue = 1;

            vCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
            vCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            vCashLabelImg.setVisibility(View.VISIBLE);
            vScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
            vScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
            vScoreLabelImg.setVisibility(View.GONE);

            // In mixed mode the tabs are hidden only when publisherType is exactly "2" and the
            // first teacher's type is "2"; OnRewardPeopleClick applies the same rule for a tapped
            // teacher of type "2".
            if("2".equals(publisherType) && "2".equals(teacherType)){
                vCashAndScoreTypeContentLayout.setVisibility(View.GONE);
            }else {
                vCashAndScoreTypeContentLayout.setVisibility(View.VISIBLE);
            }
        }

        //设置选项框
        listSelectInfo.add(true);
        listSelectInfo.add(false);
        listSelectInfo.add(false);
        listSelectInfo.add(false);
        listSelectInfo.add(false);
        listSelectInfo.add(false);

        // The adapter is created once, with the lists and pay type of the first show; later shows
        // only notify it.
        if(rewardPayValueAdapter == null){
            rewardPayValueAdapter = new RewardPayValueAdapter(context,listPayValueInfo,listSelectInfo,selectPayType);
            vCashOrScoreGridView.setAdapter(rewardPayValueAdapter);
        }else {
            rewardPayValueAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 显示确认弹框
     */
    private void showExchangeWarmDialog(){
        // The confirmation is built once and reused. context must be an Activity for the cast.
        // Only action type 2 starts the request.
        if(alertDialog == null){
            alertDialog = new CommAlertDialog((Activity) context);
            String label = context.getString(R.string.confirm_reward_tip_label);
            alertDialog.setAlertMsg(label);
            alertDialog.setAlertAction(context.getString(R.string.cancel_btn), context.getString(R.string.ok_btn), new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int type) {
                    if(type == 2){
                        /**--------------生成订单---------------*/
                        pointsExchangeCourseTask("scorepay");
                    }
                }
            });
        }
        alertDialog.show();
    }

    /**
     * 请求服务器兑换课程
     */
    private void pointsExchangeCourseTask(String buyPayType){
        // Sends the current user, course, buyTypeStr, the given pay type, the selected unit and
        // amount, and communityPublisherUserId. A loading indicator shows while it runs, and the
        // reply comes back through onNetAPISuccess with TAG_EXCHANGE_COURSE.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.coursePointsExchange(AppApiParamsCreator.coursePointsExchangeParamsForReward(context,CustomApp.app.userid,courseId,buyTypeStr,
                buyPayType,String.valueOf(selectPayType),String.valueOf(payValue),communityPublisherUserId,""));
        netAPIExecutor.async(TAG_EXCHANGE_COURSE, call, R.string.com_loading,this);
    }

    @Override
    public void onNetAPISuccess(String string, int tagInt) {
        /**---------------------申请兑换课程-----------------*/
        if(tagInt == TAG_EXCHANGE_COURSE){
            // Unparseable JSON leaves baseJsonData null, so no message is shown and the dialog
            // stays open.
            BaseInfoData baseJsonData = null;
            try {
                //解析成实体类
                baseJsonData = gson.fromJson(string, BaseInfoData.class);
            } catch (Exception e){
                e.printStackTrace();
            }
            if(baseJsonData != null){
                // Status "Y" confirms the reward with a toast and closes the dialog; any other
                // status shows the server message when one is present and keeps the dialog open
                // for another try.
                if("Y".equals(baseJsonData.getStatus())){
                    String exchnageSuccess = context.getString(R.string.reward_success_tip);
                    CustomApp.app.customToast(exchnageSuccess);
                    this.cancel();
                }else {
                    if(!Utils.isNull(baseJsonData.getMsg())){
                        CustomApp.app.customToast(baseJsonData.getMsg());
                    }
                }
            }
        }
        /**---------------------申请兑换课程-----------------*/
    }

    @Override
    public void OnRewardPeopleClick(RewardPeopleInfo rewardPeopleInfo, int selectIndex) {
        if(rewardPeopleInfo != null){
            // The type string is "1" for the uploader and "2" for a teacher, as written by
            // refreshSetDataMethod.
            int type = Utils.parseInt(rewardPeopleInfo.getType());
            // teacherType is overwritten from the tapped entry before any check, so later logic
            // sees that entry's type even when the selection is refused below.
            teacherType = rewardPeopleInfo.getTeacherType();
            if(type == 1){
                selectRewardUserType = 1;
                selectRewardUserId = rewardPeopleInfo.getId();
                selectRewardUserName = rewardPeopleInfo.getName();

                //如果是货币或者仅支持积分打赏，不显示货币与积分选择切换界面
                if(!"1".equals(rewardType) && !"2".equals(rewardType)){
                    // In mixed mode, picking the uploader brings back the tabs that an earlier
                    // external-teacher choice hid; the current unit and amount are kept.
                    if(vCashAndScoreTypeContentLayout.getVisibility() == View.GONE){
                        vCashAndScoreTypeContentLayout.setVisibility(View.VISIBLE);
                    }
                }

            }else if(type == 2){

                // Points-only rewards cannot go to an external teacher: the toast names the points
                // unit, and the early return leaves the recipient fields and the highlighted row
                // unchanged.
                if("2".equals(rewardType) && "2".equals(teacherType)){
                    String rewardExternalTip = String.format(context.getString(R.string.teacher_reward_external_tip),CustomApp.app.scoreCustomName);
                    CustomApp.app.customToast(rewardExternalTip);
                    return;//如果是积分支持的打赏，并且所选择的是外接教师，不做处理，回到方法处
                }

                selectRewardUserType = 2;
                selectRewardUserId = rewardPeopleInfo.getId();
                selectRewardUserName = rewardPeopleInfo.getName();

                //如果是货币或者仅支持积分打赏，不显示货币与积分选择切换界面
                if(!"1".equals(rewardType) && !"2".equals(rewardType)){
                    // For an external teacher in mixed mode the tabs are hidden and, if points
                    // were active, the unit is forced to cash; when the tabs were already hidden
                    // nothing changes.
                    if("2".equals(teacherType)){//外接老师
                        if(vCashAndScoreTypeContentLayout.getVisibility() == View.VISIBLE){
                            vCashAndScoreTypeContentLayout.setVisibility(View.GONE);
                            if(selectPayType == 2){//如果支持积分打赏方式
                                setCatchTabSelectedMethod();//设置为货币打赏
                            }
                        }
                    }else {
                        // For any other teacher the tabs are shown and the unit is reset to cash
                        // with amount 1, even if points were active.
                        vCashAndScoreTypeContentLayout.setVisibility(View.VISIBLE);
                        setCatchTabSelectedMethod();//设置为货币打赏
                    }
                }
            }
        }

        // Highlights the tapped row and clears every other one; this also runs when
        // rewardPeopleInfo is null.
        for(int i = 0;i<rewardPeopleInfoList.size();i++){
            if(i == selectIndex){
                rewardPeopleInfoList.get(i).setSelect(true);
            }else {
                rewardPeopleInfoList.get(i).setSelect(false);
            }
        }
        rewardPeopleAdapter.notifyDataSetChanged();
    }

    public void setTeacherList(ArrayList<CourseTeacherInfo> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * Unconditional form of the cash-tab branch in onClick: resets unit, amount, tab styling,
     * presets and highlight, and needs the adapter created on the first show.
     */
    private void setCatchTabSelectedMethod(){
        //设置为货币打赏
        selectPayType = 1;
        payValue = 1;

        vCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
        vCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
        vCashLabelImg.setVisibility(View.VISIBLE);
        vScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
        vScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        vScoreLabelImg.setVisibility(View.GONE);

        //构建默认数据
        listPayValueInfo.clear();
        listPayValueInfo.add("1");
        listPayValueInfo.add("5");
        listPayValueInfo.add("10");
        listPayValueInfo.add("15");
        listPayValueInfo.add("20");
        listPayValueInfo.add("custom");

        setInitBooleanSelectMethod();
        rewardPayValueAdapter.setCustomInput(false);
        rewardPayValueAdapter.setPayType(selectPayType);
        rewardPayValueAdapter.notifyDataSetChanged();
    }

}
