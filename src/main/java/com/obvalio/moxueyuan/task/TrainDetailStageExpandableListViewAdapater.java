/*
 * Binds a list of training stages to a two-level expandable list: each stage becomes a group row
 * and each entry of its detail list becomes a child row with a timeline marker, texts and a click
 * handler. The host builds the adapter with the stage list and training identifiers, then pushes
 * further training state through the setters. getChildView copies those values into a new
 * MyTrainContentClickListener on each bind, so a setter reaches a row only once that row is
 * rebound. The adapter is also that listener's callback: notStudyActionClick edits the stage at
 * parentSelectPosition and refreshes the list.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.info.TrainStageInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 培训 详情 阶段信息 扩展适配器
 *
 */
public class TrainDetailStageExpandableListViewAdapater extends BaseExpandableListAdapter implements TrainItemNotStudyListener{

    /**
     * Used to inflate rows and read string resources, and cast to TrainDetailActivity when the
     * view-all button is clicked, so it must be that activity whenever that button can be shown.
     */
    private Context context;

    /**
     * Kept as the caller's own list object, so edits the caller makes to it appear after
     * notifyDataSetChanged, and notStudyActionClick changes its items in place; a null stage or a
     * null detail list reports zero children.
     */
    private ArrayList<TrainStageInfo> listStageInfo;

    /**
     * Not read by the adapter itself; passed unchanged to each child's click listener along with
     * stateValid, stateValidText, trainName and isRole.
     */
    private String questid;

    private String stateValid;
    private String stateValidText;

    //培训 名称
    private String trainName;

    private boolean isRole;

    /**
     * Stage index that notStudyActionClick edits; it stays 0 until setParentSelectPosition is
     * called, so with several stages the caller must set it to the group the click came from.
     */
    private int parentSelectPosition;

    /**
     * Starts as an empty string so the click listener receives a non-null value unless the setter
     * is given null.
     */
    private String previewParams = "";

    //培训 状态 int 类型
    private int trainStateInt;
    //培训 学习 时间
    private String trainStudyTime;
    //用户 当前的 状态
    private String userState;

    //培训id
    private String trainId;

    //防止 多次 弹出 提示框
    private boolean isAlreadyShowTrainWarmDialog;
    //培训 警告 提示
    private String confirmationPrompt;

    //主题 颜色
    private int themeColor;

    /**
     * Separator and deadline label are resolved once in the constructor and reused when
     * getChildView builds time ranges for unlocked rows.
     */
    private String zhiStr;
    private String deadLineTabStr;

    /**
     * Stores the stage list and identifiers as passed; the remaining training state arrives later
     * through the setters and only reaches child rows bound after the setter call.
     */
    public TrainDetailStageExpandableListViewAdapater(Context context, ArrayList<TrainStageInfo> listStageInfo,
                                                      String questid,String stateValid,String stateValidText,
                                                      String trainName,boolean isRole
                                                      ){
        this.context = context;
        this.listStageInfo = listStageInfo;
        this.questid = questid;
        this.stateValid = stateValid;
        this.stateValidText = stateValidText;
        this.trainName = trainName;
        this.isRole = isRole;

        //获取 主题 颜色
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();

        zhiStr = context.getString(R.string.zhi_string);
        deadLineTabStr = context.getString(R.string.dead_line_tab_str);
    }

    /**
     * Must name the group whose child listener may call notStudyActionClick, because that callback
     * receives only a child position.
     */
    public void setParentSelectPosition(int parentSelectPosition){
        this.parentSelectPosition = parentSelectPosition;
    }

    public void setPreviewParams(String previewParams){
        this.previewParams = previewParams;
    }

    public void setTrainStateInt(int trainStateInt){
        this.trainStateInt = trainStateInt;
    }

    public void setTrainStudyTime(String trainStudyTime){
        this.trainStudyTime = trainStudyTime;
    }

    public void setUserState(String userState){
        this.userState = userState;
    }

    public void setTrainId(String trainId){
        this.trainId = trainId;
    }

    /**
     * Copied into each row's click listener at bind time; rows already bound keep the previous
     * value until the list rebinds them.
     */
    public void setAlreadyShowTrainWarmDialog(boolean isAlreadyShowTrainWarmDialog){
        this.isAlreadyShowTrainWarmDialog = isAlreadyShowTrainWarmDialog;
    }

    public void setConfirmationPrompt(String confirmationPrompt){
        this.confirmationPrompt = confirmationPrompt;
    }

    @Override
    public int getGroupCount() {
        return listStageInfo.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Both the stage and its detail list are null-checked, so a missing list shows the group
        // with no children instead of failing.
        if(listStageInfo.get(groupPosition) != null && listStageInfo.get(groupPosition).getStageDetailList() != null){
            return listStageInfo.get(groupPosition).getStageDetailList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listStageInfo.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for a missing stage or list; an out-of-range childPosition on a present
        // list throws from ArrayList.get.
        if(listStageInfo.get(groupPosition) != null && listStageInfo.get(groupPosition).getStageDetailList() != null){
            return listStageInfo.get(groupPosition).getStageDetailList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids equal positions and hasStableIds returns false, so the list does not rely on
        // ids to track rows across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0; this is only acceptable because hasStableIds returns false.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Standard holder pattern: views are looked up once at inflation and stored as the tag, so
        // a recycled convertView reuses the cached references.
        ViewHolderGroup viewHolderGroup = null;
        if(convertView == null){
            viewHolderGroup = new ViewHolderGroup();

            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_train_list_stage_item, parent, false);

            viewHolderGroup.vIndexLabelTxt = (TextView) convertView.findViewById(R.id.train_list_stage_item_index_txt);
            viewHolderGroup.vNameTxt = (TextView) convertView.findViewById(R.id.train_list_stage_item_name_txt);
            viewHolderGroup.vStateTxt = (TextView) convertView.findViewById(R.id.train_list_stage_item_state_txt);
            viewHolderGroup.vLockImg = (ImageView) convertView.findViewById(R.id.train_list_stage_item_lock_img);
            viewHolderGroup.vRightArrowFlagImg = (ImageView) convertView.findViewById(R.id.train_list_stage_item_arrrow_img);
            viewHolderGroup.vNumberTxt = (TextView) convertView.findViewById(R.id.train_list_stage_item_number_tv);
            viewHolderGroup.vStageOpenTimeLayout = (LinearLayout) convertView.findViewById(R.id.train_list_stage_item_state_open_time_content_layout);
            viewHolderGroup.vStageOpenTimeTxt = (TextView) convertView.findViewById(R.id.train_list_stage_item_state_open_time_txt);
            viewHolderGroup.vStageCountNumberTxt = (TextView) convertView.findViewById(R.id.train_list_stage_item_count_number_txt);
            viewHolderGroup.vStageStatePhaseTipTxt = (TextView) convertView.findViewById(R.id.train_list_stage_item_state_phase_tips_txt);

            // Typefaces are set only on inflation; recycled rows keep them, so each bind only has
            // to update content and visibility.
            viewHolderGroup.vIndexLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolderGroup.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolderGroup.vStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderGroup.vNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderGroup.vStageOpenTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderGroup.vStageCountNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderGroup.vStageStatePhaseTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(viewHolderGroup);
        }else{
            viewHolderGroup = (ViewHolderGroup) convertView.getTag();
        }

        // Set on every bind because a recycled row may come from a group with the opposite
        // expansion state.
        if(isExpanded){
            viewHolderGroup.vRightArrowFlagImg.setImageResource(R.drawable.tain_up_icon);
        }else{
            viewHolderGroup.vRightArrowFlagImg.setImageResource(R.drawable.tain_down_icon);
        }

        TrainStageInfo trainStageInfo = listStageInfo.get(groupPosition);

        //阶段 序号 -- 角标
        String index = Utils.toChineseNumber(trainStageInfo.getIndex());

        // For an English locale the raw index string is used, otherwise the toChineseNumber form;
        // for index "3" English gives the prefix "3、" and other languages get the converted number
        // followed by the same mark.
        String maxIndexStr = "";

        String language = Utils.getLanguageForParams(context);

        if(!Utils.isNull(language) && language.startsWith("en")){
            maxIndexStr = trainStageInfo.getIndex();
        }else{
            maxIndexStr = index;
        }

        String indexStr = maxIndexStr + "、";

        String stageName = trainStageInfo.getName();

        stageName = indexStr + stageName;

        // The limit of 16 passed to getStringByNumber applies to the whole string, so the index
        // prefix counts against it.
        viewHolderGroup.vNameTxt.setText(Utils.getStringByNumber(stageName, 16));

        //培训 阶段 状态
        String state = trainStageInfo.getState_txt();

        viewHolderGroup.vStateTxt.setText(state);

        //是否 锁定
        String isLock = trainStageInfo.getLock();

        // A stage locked with "Y" dims six views to 60% alpha; the else branch restores full alpha
        // so a recycled row from a locked stage does not stay dim. The count and tip texts are not
        // dimmed in either branch.
        if(!Utils.isNull(isLock) && "Y".equals(isLock)){
            viewHolderGroup.vLockImg.setVisibility(View.VISIBLE);

            viewHolderGroup.vIndexLabelTxt.setAlpha(0.6f);
            viewHolderGroup.vNameTxt.setAlpha(0.6f);
            viewHolderGroup.vStateTxt.setAlpha(0.6f);
            viewHolderGroup.vRightArrowFlagImg.setAlpha(0.6f);

            viewHolderGroup.vNumberTxt.setAlpha(0.6f);
            viewHolderGroup.vStageOpenTimeTxt.setAlpha(0.6f);
        }else{
            viewHolderGroup.vLockImg.setVisibility(View.GONE);

            viewHolderGroup.vIndexLabelTxt.setAlpha(1f);
            viewHolderGroup.vNameTxt.setAlpha(1f);
            viewHolderGroup.vStateTxt.setAlpha(1f);
            viewHolderGroup.vRightArrowFlagImg.setAlpha(1f);

            viewHolderGroup.vNumberTxt.setAlpha(1f);
            viewHolderGroup.vStageOpenTimeTxt.setAlpha(1f);
        }

        // All three branches make the state text visible; it is replaced by the wei_can_jia string
        // only when the stage state parses to 1 and the completed count is not above 0. For state
        // "1" with completed "0" the text is replaced, and with completed "2" it keeps
        // getState_txt.
        if(Utils.parseInt(trainStageInfo.getState()) == 1){
            //当前 阶段 未参加
            if(Utils.parseInt(trainStageInfo.getContent_num_completed()) > 0){
                //完成 个数 大于 0
                viewHolderGroup.vStateTxt.setVisibility(View.VISIBLE);
            }else{
                viewHolderGroup.vStateTxt.setVisibility(View.VISIBLE);
                viewHolderGroup.vStateTxt.setText(context.getString(R.string.wei_can_jia));
            }
        }else{
            //当前 阶段 不是 未参加状态
            viewHolderGroup.vStateTxt.setVisibility(View.VISIBLE);
        }

        String number = "(" + trainStageInfo.getContent_num_completed() + "/" + trainStageInfo.getContent_num() + ")";

        // The progress text comes straight from getProgress rather than from the completed and
        // total counts.
        viewHolderGroup.vNumberTxt.setText(trainStageInfo.getProgress());

        //获取 阶段 开放时间
        String openTime_start = trainStageInfo.getPhase_stime();

        String openTime_end = trainStageInfo.getPhase_etime();

        // Stage times arrive as seconds and are scaled to milliseconds for getDate; for example 60
        // becomes 60000.
        long start_time = Utils.parseLong(openTime_start) * 1000;

        long end_time = Utils.parseLong(openTime_end) * 1000;

        // The time row is shown when either raw string is non-empty and not "0", and hidden
        // otherwise so a recycled row does not keep another stage's window.
        if((!Utils.isNull(openTime_start) && !"0".equals(openTime_start)) ||
                (!Utils.isNull(openTime_end) && !"0".equals(openTime_end))){
            //获取 时间
            viewHolderGroup.vStageOpenTimeLayout.setVisibility(View.VISIBLE);

            String openTime = "";

            // Both times positive give "start zhi end"; only the start positive with end 0 gives
            // the start alone; any other combination formats only the end time.
            if(start_time > 0 && end_time > 0){

                String startStr = Utils.getDate (start_time, "yyyy-MM-dd HH:mm");
                String endStr = Utils.getDate(end_time, "yyyy-MM-dd HH:mm");

                openTime = startStr + " " + context.getString(R.string.zhi_string) + " " + endStr;
            }else if(start_time > 0 && end_time == 0){
                openTime = Utils.getDate(start_time, "yyyy-MM-dd HH:mm");
            }else{
                openTime = Utils.getDate(end_time, "yyyy-MM-dd HH:mm");
            }

            viewHolderGroup.vStageOpenTimeTxt.setText(openTime);
        }else{
            viewHolderGroup.vStageOpenTimeLayout.setVisibility(View.GONE);
        }

        // Item count text is the raw content_num followed by the unit string, for example "5" plus
        // the unit.
        String groupCountNumber = trainStageInfo.getContent_num() + context.getString(R.string.train_phase_count_number_unit_str);

        viewHolderGroup.vStageCountNumberTxt.setText(groupCountNumber);

        String tips = trainStageInfo.getPhase_tips();

        // The tip is hidden when empty so recycled rows do not show a previous stage's tip.
        if(!Utils.isNull(tips)){
            viewHolderGroup.vStageStatePhaseTipTxt.setText(tips);
            viewHolderGroup.vStageStatePhaseTipTxt.setVisibility(View.VISIBLE);
        }else{
            viewHolderGroup.vStageStatePhaseTipTxt.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolderChild = null;

        if(convertView == null){
            viewHolderChild = new ViewHolderChild();

            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.train_content_adapter_item, parent ,false);

            viewHolderChild.stateTop = convertView.findViewById(R.id.train_content_item_state_top);
            viewHolderChild.stateCenter = (ImageView) convertView.findViewById(R.id.train_content_item_state_center);
            viewHolderChild.stateBottom = convertView.findViewById(R.id.train_content_item_state_bottom);
            viewHolderChild.nameTxt = (TextView) convertView.findViewById(R.id.train_content_item_name_txt);
            viewHolderChild.typeTxt = (TextView) convertView.findViewById(R.id.train_content_item_type_txt);
            viewHolderChild.line = convertView.findViewById(R.id.train_content_item_fenge_line);
            viewHolderChild.timeTxt = (TextView) convertView.findViewById(R.id.train_content_item_time_txt);
            viewHolderChild.indexTxt = (TextView) convertView.findViewById(R.id.train_content_item_index_txt);
            viewHolderChild.introTxt = (TextView) convertView.findViewById(R.id.train_content_item_state_intro_txt);
            viewHolderChild.vCompulsoryTagTxt = (TextView) convertView.findViewById(R.id.train_content_item_compulsory_tag_txt);
            
            viewHolderChild.viewMoreFlagTxt = (TextView) convertView.findViewById(R.id.train_content_item_stage_view_more_txt);
            viewHolderChild.vContentDataItemLayout = (RelativeLayout) convertView.findViewById(R.id.train_content_item_true_content_data_layout);
            viewHolderChild.vViewAllBtnLayout = (LinearLayout) convertView.findViewById(R.id.train_content_item_stage_view_more_layout);

            viewHolderChild.nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.typeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.timeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.indexTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.introTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            viewHolderChild.viewMoreFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.vCompulsoryTagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // The separator line is hidden once at inflation and nothing later shows it again.
            viewHolderChild.line.setVisibility(View.GONE);

            int padding = Tooklkit.dip2px(context, 8);
            convertView.setPadding(padding,0,padding,0);

            convertView.setTag(viewHolderChild);

            // The 30dp horizontal padding is applied only on first inflation; recycled rows keep
            // it.
            padding = Tooklkit.dip2px(context, 30);
            convertView.setPadding(padding,0,padding,0);
        }else{
            viewHolderChild = (ViewHolderChild) convertView.getTag();
        }

        // Child data is read again from the stage on each bind; the list only asks for children
        // that getChildrenCount reported, and it reports 0 when the detail list is null.
        ArrayList<TaskDetailInfo.TaskDetailStepContent> vSubContentList = listStageInfo.get(groupPosition).getStageDetailList();

        final TaskDetailInfo.TaskDetailStepContent vItemSubContentItem =  vSubContentList.get(childPosition);

        // For a null item all binding and the click listener setup below are skipped.
        if(vItemSubContentItem != null){
            if(!Utils.isNull(vItemSubContentItem.getAlias_name())){
                String title = vItemSubContentItem.getAlias_name();

                // Titles are limited with 19 passed to getStringByNumber; a missing alias clears
                // the text so a recycled row shows no old title.
                viewHolderChild.nameTxt.setText(Utils.getStringByNumber(title, 19));
            }else{
                viewHolderChild.nameTxt.setText("");
            }

            //显示必修标签
            String compulsory = vItemSubContentItem.getCompulsory();

            // Only the exact string "1" shows the compulsory tag; any other value, including null,
            // hides it.
            if("1".equals(compulsory)){
                viewHolderChild.vCompulsoryTagTxt.setVisibility(View.VISIBLE);
            }else{
                viewHolderChild.vCompulsoryTagTxt.setVisibility(View.GONE);
            }

            viewHolderChild.indexTxt.setText(vItemSubContentItem.getIndex());

            String content_type = vItemSubContentItem.getContent_type();//类型

            String state = vItemSubContentItem.getState();//状态

            String content_type_txt = vItemSubContentItem.getContent_type_txt();

            viewHolderChild.typeTxt.setText(content_type_txt);

            // Each content-type branch fills the intro with progress when present, else state_txt,
            // else empty; they differ in time handling. Types "2" and "1" show the time string
            // when present, "0" renders progress as HTML and hides time, "5" shows the time view
            // without setting its text here, and "6" and "7" leave the time view as it was.
            if("2".equals(content_type)){
                if(!Utils.isNull(vItemSubContentItem.getProgress())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getProgress());
                }else if(!Utils.isNull(vItemSubContentItem.getState_txt())){
                    viewHolderChild.introTxt.setText( vItemSubContentItem.getState_txt());
                }else{
                    viewHolderChild.introTxt.setText("");
                }

                if(!Utils.isNull(vItemSubContentItem.getTime())){
                    viewHolderChild.timeTxt.setVisibility(View.VISIBLE);
                    viewHolderChild.timeTxt.setText(vItemSubContentItem.getTime());
                }else{
                    viewHolderChild.timeTxt.setVisibility(View.GONE);
                }
            }else if("0".equals(content_type)){
                if(!Utils.isNull(vItemSubContentItem.getProgress())){
                    viewHolderChild.introTxt.setText(Html.fromHtml(vItemSubContentItem.getProgress()));
                }else if(!Utils.isNull(vItemSubContentItem.getState_txt())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getState_txt());
                }else{
                    viewHolderChild.introTxt.setText("");
                }

                viewHolderChild.timeTxt.setVisibility(View.GONE);
            }else if("1".equals(content_type)){
                if(!Utils.isNull(vItemSubContentItem.getProgress())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getProgress());
                }else if(!Utils.isNull(vItemSubContentItem.getState_txt())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getState_txt());
                }else{
                    viewHolderChild.introTxt.setText("");
                }

                if(!Utils.isNull(vItemSubContentItem.getTime())){
                    viewHolderChild.timeTxt.setVisibility(View.VISIBLE);
                    viewHolderChild.timeTxt.setText(vItemSubContentItem.getTime());
                }else{
                    viewHolderChild.timeTxt.setVisibility(View.GONE);
                }
            }else if("3".equals(content_type) || "4".equals(content_type)){
                if(!Utils.isNull(vItemSubContentItem.getProgress())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getProgress());
                }else if(!Utils.isNull(vItemSubContentItem.getState_txt())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getState_txt());
                }else{
                    viewHolderChild.introTxt.setText("");
                }
                viewHolderChild.timeTxt.setVisibility(View.GONE);

                //时间
                if("4".equals(content_type)){
                    // For type "4" with a non-zero start and content_state "4", a formatted range
                    // is written while the view stays hidden; whether it shows is decided in the
                    // lock branch below, which may rewrite the text from the same fields.
                    String start_time = vItemSubContentItem.getStart_time();
                    String end_time = vItemSubContentItem.getEnd_time();

                    if((!Utils.isNull(start_time) && !"0".equals(start_time))){
                        String contentState = vItemSubContentItem.getContent_state();

                        if("4".equals(contentState)){
                            String start = Utils.getDate(Utils.parseLong(start_time)*1000,"yyyy-MM-dd HH:mm");
                            String end = Utils.getDate(Utils.parseLong(end_time)*1000,"yyyy-MM-dd HH:mm");

                            String timeText = start + " " + context.getString(R.string.zhi_string) + " " + end;

                            viewHolderChild.timeTxt.setText(timeText);
                        }
                    }
                }
            }else if("5".equals(content_type)){
                if(!Utils.isNull(vItemSubContentItem.getProgress())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getProgress());
                }else if(!Utils.isNull(vItemSubContentItem.getState_txt())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getState_txt());
                }else{
                    viewHolderChild.introTxt.setText("");
                }
                viewHolderChild.timeTxt.setVisibility(View.VISIBLE);
            }else if("6".equals(content_type)){
                viewHolderChild.introTxt.setVisibility(View.VISIBLE);
                if(!Utils.isNull(vItemSubContentItem.getProgress())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getProgress());
                }else if(!Utils.isNull(vItemSubContentItem.getState_txt())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getState_txt());
                }else{
                    viewHolderChild.introTxt.setText("");
                }
            }else if("7".equals(content_type)){
                if(!Utils.isNull(vItemSubContentItem.getProgress())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getProgress());
                }else if(!Utils.isNull(vItemSubContentItem.getState_txt())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getState_txt());
                }else{
                    viewHolderChild.introTxt.setText("");
                }
            }else if("8".equals(content_type) ||
                    "9".equals(content_type) || "10".equals(content_type) || "11".equals(content_type)){
                // Types "8" to "11" join the raw start and end strings with "-" without date
                // formatting, so "9" and "10" give "9-10"; with the start empty or "0" the time
                // view shows the progress text instead. The unlocked branch below may replace this
                // with formatted dates.
                String start_time = vItemSubContentItem.getStart_time();
                String end_time = vItemSubContentItem.getEnd_time();
                if((!Utils.isNull(start_time) && !"0".equals(start_time))){
                    String timeText = start_time + "-" + end_time;

                    viewHolderChild.timeTxt.setText(timeText);
                }else{
                    viewHolderChild.timeTxt.setText(vItemSubContentItem.getProgress());
                }

                if(!Utils.isNull(vItemSubContentItem.getProgress())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getProgress());
                }else if(!Utils.isNull(vItemSubContentItem.getState_txt())){
                    viewHolderChild.introTxt.setText(vItemSubContentItem.getState_txt());
                }else{
                    viewHolderChild.introTxt.setText("");
                }
            }
            
            String full = vItemSubContentItem.getFull();
            
            // The study-limit flag needs content type "0", istrain "0", full "2", and a training
            // state of 4 or 5; it is passed to the click listener. Once notStudyActionClick sets
            // istrain to "1", the next bind leaves the flag false.
            boolean isStudyLimitsTag = false;
            
            //是否 是 学习 内容限制标签
            if("0".equals(content_type) && "0".equals(vItemSubContentItem.getIstrain()) &&
                    "2".equals(full)){
                if(trainStateInt == 4 || trainStateInt == 5){
                    //仅在 培训 状态 为 4 或 5 时 标记
                    isStudyLimitsTag = true;
                }
            }

            // Connectors form a timeline: the first child hides its top, the last child hides its
            // bottom, and a single child hides both. With three children, child 0 shows only the
            // bottom, child 1 shows both and child 2 shows only the top.
            if(childPosition == 0){
                if(vSubContentList.size() == 1){
                    viewHolderChild.stateTop.setVisibility(View.INVISIBLE);
                    viewHolderChild.stateCenter.setVisibility(View.VISIBLE);
                    viewHolderChild.stateBottom.setVisibility(View.INVISIBLE);
                }else{
                    viewHolderChild.stateTop.setVisibility(View.INVISIBLE);
                    viewHolderChild.stateCenter.setVisibility(View.VISIBLE);
                    viewHolderChild.stateBottom.setVisibility(View.VISIBLE);
                }
            }else{
                if(childPosition == vSubContentList.size() - 1){
                    viewHolderChild.stateTop.setVisibility(View.VISIBLE);
                    viewHolderChild.stateCenter.setVisibility(View.VISIBLE);
                    viewHolderChild.stateBottom.setVisibility(View.INVISIBLE);
                }else{
                    viewHolderChild.stateTop.setVisibility(View.VISIBLE);
                    viewHolderChild.stateCenter.setVisibility(View.VISIBLE);
                    viewHolderChild.stateBottom.setVisibility(View.VISIBLE);
                }
            }

            if(childPosition < vSubContentList.size() && childPosition > 0){
                String pre_state = vSubContentList.get(childPosition - 1).getState();
                String pre_isTrained = vSubContentList.get(childPosition - 1).getIstrain();
                String pre_contentType = vSubContentList.get(childPosition - 1).getContent_type();
            }

            // A locked item ("Y") gets the lock icon; only the first child keeps its intro
            // visible, with time shown when getTime is non-empty, while later locked children hide
            // the time and make the intro INVISIBLE so it still keeps its space.
            String isLock = vItemSubContentItem.getLock();

            //是否显示 下锁标签
            if(!Utils.isNull(isLock) && "Y".equals(isLock)){
                viewHolderChild.stateCenter.setImageResource(R.drawable.tain_lock_icon);

                if(childPosition == 0){
                    viewHolderChild.introTxt.setVisibility(View.VISIBLE);

                    String timeT = vItemSubContentItem.getTime();

                    if(!Utils.isNull(timeT)){
                        viewHolderChild.timeTxt.setVisibility(View.VISIBLE);
                    }else{
                        viewHolderChild.timeTxt.setVisibility(View.GONE);
                    }
                }else{
                    viewHolderChild.introTxt.setVisibility(View.INVISIBLE);
                    viewHolderChild.timeTxt.setVisibility(View.GONE);
                }
            }else{
                // Unlocked icons come from content_state for types "3" and "4" and from state for
                // the others. Type "3" maps "2" to finish and "1" to progress, type "4" maps "2"
                // or "0" to progress and "1" to finish, and other types map "2" (or "3" for type
                // "11") to progress and "1" to finish. Any other value shows the unread icon.
                if("3".equals(content_type)){
                    state = vItemSubContentItem.getContent_state();

                    if("2".equals(state)){
                        viewHolderChild.stateCenter.setImageResource(R.drawable.train_finish_icon);
                    }else if("1".equals(state)){
                        viewHolderChild.stateCenter.setImageResource(R.drawable.train_progress_icon);
                    }else{
                        viewHolderChild.stateCenter.setImageResource(R.drawable.state_unread_icon);
                    }
                }else if("4".equals(content_type)){
                    state = vItemSubContentItem.getContent_state();

                    if("2".equals(state) || "0".equals(state)){
                        viewHolderChild.stateCenter.setImageResource(R.drawable.train_progress_icon);
                    }else if("1".equals(state)){
                        viewHolderChild.stateCenter.setImageResource(R.drawable.train_finish_icon);
                    }else{
                        viewHolderChild.stateCenter.setImageResource(R.drawable.state_unread_icon);
                    }
                }else{
                    if("2".equals(state) || ("3".equals(state) && "11".equals(content_type))){
                        viewHolderChild.stateCenter.setImageResource(R.drawable.train_progress_icon);
                    }else if("1".equals(state)){
                        viewHolderChild.stateCenter.setImageResource(R.drawable.train_finish_icon);
                    }else{
                        viewHolderChild.stateCenter.setImageResource(R.drawable.state_unread_icon);
                    }
                }

                viewHolderChild.introTxt.setVisibility(View.VISIBLE);

                // Start and end are seconds, formatted as dates after scaling by 1000.
                String start_time = vItemSubContentItem.getStart_time();
                String end_time = vItemSubContentItem.getEnd_time();

                boolean isTime = false;

                // With a non-zero start the text is "start zhi end"; with start empty or "0" it
                // becomes the deadline label, a full-width colon and the formatted end. isTime is
                // set whenever either raw string is non-empty and not "0", even if it parses to 0
                // or less, and then the time view shows whatever text it already has.
                if((!Utils.isNull(start_time) && !"0".equals(start_time)) ||
                        (!Utils.isNull(end_time) && !"0".equals(end_time))){

                    if(Utils.parseLong(start_time) > 0 || Utils.parseLong(end_time) > 0){
                        String start = Utils.getDate(Utils.parseLong(start_time)*1000,"yyyy-MM-dd HH:mm");
                        String end = Utils.getDate(Utils.parseLong(end_time)*1000,"yyyy-MM-dd HH:mm");

                        String timeText = "";

                        if(!Utils.isNull(start_time) && !"0".equals(start_time)){
                            timeText = start + " " + zhiStr + " " + end;
                        }else{
                            timeText = deadLineTabStr + "：" + end;
                        }

                        viewHolderChild.timeTxt.setText(timeText);
                    }
                    isTime = true;
                }

                // The time view is visible when the item has its own time string or a start/end
                // window was found above, and hidden otherwise.
                if(!Utils.isNull(vItemSubContentItem.getTime()) || isTime){
                    viewHolderChild.timeTxt.setVisibility(View.VISIBLE);
                }else{
                    viewHolderChild.timeTxt.setVisibility(View.GONE);
                }
            }
            
            // The child at index 3 is drawn only as the view-all button with its item data hidden,
            // and the child at index 2 hides its bottom connector so the timeline ends at the
            // third item.
            if(childPosition == 3){
                viewHolderChild.vViewAllBtnLayout.setVisibility(View.VISIBLE);
                viewHolderChild.vContentDataItemLayout.setVisibility(View.GONE);
            }else{
                viewHolderChild.vViewAllBtnLayout.setVisibility(View.GONE);
                viewHolderChild.vContentDataItemLayout.setVisibility(View.VISIBLE);
            }

            if(childPosition == 2){
                viewHolderChild.stateBottom.setVisibility(View.INVISIBLE);
            }

            //查看 所有
            viewHolderChild.vViewAllBtnLayout.setOnClickListener(new View.OnClickListener() {
                // Set again on each bind so the captured groupPosition matches the stage this
                // recycled row now shows; it passes that stage to
                // TrainDetailActivity.enterAllStageInfoList.
                @Override
                public void onClick(View v) {
                    //查看所有 按钮
                    TrainDetailActivity trainDetailActivity = (TrainDetailActivity) context;

                    trainDetailActivity.enterAllStageInfoList(listStageInfo.get(groupPosition));
                }
            });

            //监听 点击事件
            MyTrainContentClickListener vTaskItemStepContentItemClickListener  = new MyTrainContentClickListener(context, vItemSubContentItem, childPosition, isStudyLimitsTag,
                    TrainDetailStageExpandableListViewAdapater.this);
            // Each bind builds a new listener that holds this item, its position, the study-limit
            // flag and this adapter as the callback; the setters copy the adapter's current state
            // into it, including the stage's sequence_learning value as the study type.
            vTaskItemStepContentItemClickListener.setAlreadyShowTrainWarmDialog(isAlreadyShowTrainWarmDialog);
            vTaskItemStepContentItemClickListener.setConfirmationPrompt(confirmationPrompt);
            vTaskItemStepContentItemClickListener.setPreviewParams(previewParams);
            vTaskItemStepContentItemClickListener.setStudy_type(listStageInfo.get(groupPosition).getSequence_learning());
            vTaskItemStepContentItemClickListener.setTrainId(trainId);
            vTaskItemStepContentItemClickListener.setTrainStateInt(trainStateInt);
            vTaskItemStepContentItemClickListener.setTrainStudyTime(trainStudyTime);
            vTaskItemStepContentItemClickListener.setUserState(userState);
            vTaskItemStepContentItemClickListener.setQuestid(questid);
            vTaskItemStepContentItemClickListener.setStateValid(stateValid);
            vTaskItemStepContentItemClickListener.setStateValidText(stateValidText);
            vTaskItemStepContentItemClickListener.setTrainName(trainName);
            vTaskItemStepContentItemClickListener.setRole(isRole);
            convertView.setOnClickListener(vTaskItemStepContentItemClickListener);
        }
        return convertView;
    }

    /**
     * Every child is selectable, but clicks are handled by the listener set on the row view in
     * getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Uses parentSelectPosition rather than a group from the caller, marks the item as trained by
     * setting istrain to "1", and refreshes the list so the study-limit flag is recomputed; a null
     * list or a child position past the end is ignored.
     */
    @Override
    public void notStudyActionClick(int childPosition) {
        ArrayList<TaskDetailInfo.TaskDetailStepContent> contentList =
                listStageInfo.get(parentSelectPosition).getStageDetailList();

        if(contentList != null && childPosition < contentList.size()){
            contentList.get(childPosition).setIstrain("1");
            notifyDataSetChanged();
        }
    }

    /**
     * Cached group-row views stored as the convertView tag, so getGroupView finds them on recycled
     * rows without new lookups.
     */
    class ViewHolderGroup{
        TextView vIndexLabelTxt;
        TextView vNameTxt;
        TextView vStateTxt;
        ImageView vLockImg;
        ImageView vRightArrowFlagImg;
        TextView vNumberTxt;
        LinearLayout vStageOpenTimeLayout;
        TextView vStageOpenTimeTxt;
        TextView vStageCountNumberTxt;
        TextView vStageStatePhaseTipTxt;

    }

    /**
     * Cached child-row views; stateTop, stateCenter and stateBottom form the timeline marker, and
     * the two layouts switch between item content and the view-all button.
     */
    class ViewHolderChild{
        View stateTop;
        ImageView stateCenter;
        View stateBottom;
        TextView nameTxt;
        TextView typeTxt;
        View line;
        TextView timeTxt;
        TextView indexTxt;
        TextView introTxt;
        TextView vCompulsoryTagTxt;//必修标签

        TextView viewMoreFlagTxt;
        LinearLayout vViewAllBtnLayout;
        RelativeLayout vContentDataItemLayout;
    }
}
