/*
 * Shows a training's details from the learning map in a dialog anchored to the bottom of the
 * screen: state label, open period, study duration, score reward, credit, charge, completion
 * requirements and an HTML intro. The constructor sizes the window and inflates the layout, then
 * initViews reads the TaskDetailInfo once and hides each row whose value is empty or zero. The
 * intro HTML is loaded into a WebView. After the page finishes loading, an injected script makes
 * each img tappable and sends its src through CustomJavascriptInterface to an image viewer
 * activity. refreshTrainInfoMethod replaces the info but re-evaluates only the "bought" marker.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.info.TrainCompleteConditionOverallInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 学习地图中培训详情说明Dialog
 *
 */
public class TrainExplainDialog extends CommonBaseDialog implements View.OnClickListener {


	private ImageView vCancelImg;
	private TextView vOpenTimeValueTxt;//开放时间
	private LinearLayout vOpenTimeLayout;
	private TextView vStateTxt;//状态
	private LinearLayout vDurationLayout;//时长
	private TextView vDurationValueTxt;
	private LinearLayout vCreditLayout;//学分
	private TextView vCreditValueTxt;
    private LinearLayout vChargeLayout;//收费
	private TextView vChargeValueTxt;
	private LinearLayout vCompletionConditionLayout;//完成条件自定义说明
	private TextView vCompletionConditionValueTxt;
	private LinearLayout vStageRequirementsLayout;//完成子项条件
	private ListView vStageRequirementsValueListView;
	private LinearLayout vScoreLayout;//积分
	private TextView vScoreValueTxt;
	private TextView vChargeBoughtTxt;//已购买
    private WebView vIntroWebView;//培训简介数据
    private LinearLayout vNoIntroContentLayout;
    private View dividerLine;

    /**
     * Replaced by refreshTrainInfoMethod, but only setIsBoughtMethod reads it again afterwards, so
     * every other row keeps the values from construction.
     */
    private TaskDetailInfo info;
	private TrainStageRequirementsListAdapter stageRequirementsListAdapter;

    /**
     * Intro HTML captured at construction; a later refresh does not reload it.
     */
    private String contentStr;
    /**
     * Must be an Activity, because the constructor casts it to one; it is also used to start the
     * image viewer.
     */
    private Context context;

	public TrainExplainDialog(Context context_, TaskDetailInfo info_) {
		super(context_,R.style.CustomDialogStyle);
		getWindow().setGravity(Gravity.BOTTOM);//设置dialog出现在bottom
		getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);
        this.context=context_;
		this.info = info_;
        this.contentStr=info_.getIntro();
        // The height is a fixed 505dp converted to pixels, while the width is the full activity
        // width.
        int popupWindowHeigth= Tooklkit.dip2px(context,505);//dialog的高

		View contentView = LayoutInflater.from(context).inflate(
				R.layout.train_explain_dialog, null);
		// The cast throws ClassCastException if the dialog is built with a non-Activity context.
		setCommonContentViewMethod(context,contentView, Tooklkit.getWidth((Activity) context), popupWindowHeigth);
        initViews(contentView);
	}

    /**
     * 初始化控件
     */
	private void initViews(View contentView) {
        vIntroWebView=(WebView)contentView.findViewById(R.id.train_explain_intro_web_view);
		vCancelImg = (ImageView) contentView.findViewById(R.id.train_explain_cancel_img);
		vOpenTimeLayout = (LinearLayout) contentView.findViewById(R.id.train_explain_dialog_open_time_content_layout);
		vOpenTimeValueTxt = (TextView) contentView.findViewById(R.id.train_explain_dialog_open_time_value_txt);
		vStateTxt = (TextView) contentView.findViewById(R.id.train_explain_dialog_state_txt);
		vDurationLayout = (LinearLayout) contentView.findViewById(R.id.train_explain_dialog_duration_content_layout);
		vDurationValueTxt = (TextView) contentView.findViewById(R.id.train_explain_dialog_duration_value_txt);
		vScoreLayout = (LinearLayout) contentView.findViewById(R.id.train_explain_dialog_score_content_layout);
        TextView scoreLabelTxt= (TextView) findViewById(R.id.train_explain_dialog_score_label_txt);
        // The label is the app-wide custom score name followed by the reward suffix string.
        scoreLabelTxt.setText(CustomApp.app.scoreCustomName + context.getString(R.string.score_reward_label_str));
		vScoreValueTxt = (TextView) contentView.findViewById(R.id.train_explain_dialog_score_value_txt);
		vCreditLayout = (LinearLayout) contentView.findViewById(R.id.train_explain_dialog_credit_content_layout);
		vCreditValueTxt = (TextView) contentView.findViewById(R.id.train_explain_dialog_credit_value_txt);
        TextView titleTxt= (TextView) contentView.findViewById(R.id.train_explain_dialog_title_txt);
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vChargeLayout = (LinearLayout) contentView.findViewById(R.id.train_explain_dialog_amount_content_layout);
		vChargeValueTxt = (TextView) contentView.findViewById(R.id.train_explain_dialog_amount_value_txt);
		vChargeBoughtTxt = (TextView) contentView.findViewById(R.id.train_explain_dialog_amount_already_buy_txt);
        vNoIntroContentLayout=(LinearLayout) contentView.findViewById(R.id.train_explain_no_intro_content_layout);
        dividerLine=contentView.findViewById(R.id.train_explain_divider_line);


        vCompletionConditionLayout =(LinearLayout) contentView.findViewById(R.id.train_explain_dialog_completion_condition_layout);
		vCompletionConditionValueTxt = (TextView) contentView.findViewById(R.id.train_explain_dialog_completion_condition_value_txt);
		vStageRequirementsLayout =(LinearLayout) contentView.findViewById(R.id.train_explain_dialog_stage_requirements_layout);
		vStageRequirementsValueListView =(ListView) contentView.findViewById(R.id.train_explain_dialog_stage_requirements_list_view);
		
		// The outer check hides the label whenever state_txt is empty, even for state 3. Inside
		// it, state 3 shows a fixed string in the price color and ignores state_txt. State 1, and
		// state 6 on a training with charge_type "2", hide the label. Any other state shows
		// state_txt in gray.
		String stateTxtStr = info.getState_txt();
		if (!Utils.isNull(stateTxtStr)) {
			vStateTxt.setVisibility(View.VISIBLE);
			int state = Utils.parseInt(info.getState());

			if (state==3) {
				vStateTxt.setVisibility(View.VISIBLE);
				vStateTxt.setText(context.getString(R.string.active_filter_already_have_in_hand));
				vStateTxt.setTextColor(context.getResources().getColor(R.color.train_map_price));
			} else if(state==1||(state==6&&"2".equals(info.getCharge_type()))){
                vStateTxt.setVisibility(View.GONE);
            }else {
				vStateTxt.setVisibility(View.VISIBLE);
				vStateTxt.setText(stateTxtStr);
				vStateTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
			}
		} else {
			vStateTxt.setVisibility(View.GONE);
		}
		
		
		// Start and end arrive in seconds and are multiplied by 1000 for millisecond formatting,
		// e.g. "1700000000" becomes 1700000000000. The joined string always contains the
		// separator, so only the two positive-time checks decide whether the row shows.
		long openTimeStart = Utils.parseLong(info.getTrain_starttime()) * 1000;
		long openTimeEnd = Utils.parseLong(info.getTrain_endtime()) * 1000;
		String openTime = Utils.getDate(openTimeStart,
				"yyyy-MM-dd HH:mm") + " " + context.getString(R.string.zhi_string) + " " + Utils.getDate(openTimeEnd, "yyyy-MM-dd HH:mm");
		if (!Utils.isNull(openTime) && openTimeStart > 0 && openTimeEnd > 0) {
			vOpenTimeLayout.setVisibility(View.VISIBLE);
			vOpenTimeValueTxt.setText(openTime);
		} else {
			vOpenTimeLayout.setVisibility(View.GONE);
		}
		

		String durationTime = info.getStudy_time();
		// Both an empty value and the literal "0" hide the duration row.
		if (Utils.isNull(durationTime) || "0".equals(durationTime)) {
			vDurationLayout.setVisibility(View.GONE);
		} else {
			vDurationLayout.setVisibility(View.VISIBLE);
			String value = String.format(context.getString(R.string.train_study_duration_time_tip),
					Utils.getHourMinuteSecond(context, Utils.parseLong(durationTime)));
			vDurationValueTxt.setText(value);
		}
		

		String score = info.getScore();

		// A score such as "20" is shown as "20" followed by the custom score name; empty or "0"
		// hides the row.
		if (!Utils.isNull(score) && !"0".equals(score)) {
			score=score+ CustomApp.app.scoreCustomName;
			vScoreLayout.setVisibility(View.VISIBLE);
			vScoreValueTxt.setText(score);
		} else {
			vScoreLayout.setVisibility(View.GONE);
		}
		
		
		String credit = info.getCredit();
		// Only the exact string "0" counts as zero here, so "0.0" would still show a row.
		if (Utils.isNull(credit) || "0".equals(credit)) {
			vCreditLayout.setVisibility(View.GONE);
		} else {
			credit=credit+context.getString(R.string.credit_str);
			vCreditLayout.setVisibility(View.VISIBLE);
			vCreditValueTxt.setText(credit);
		}
		
		
		vCancelImg.setOnClickListener(this);

        // If fromText throws, the catch skips both visibility calls, and the intro views keep
        // whatever visibility the layout declares.
        try{
            if(!Utils.isNull(contentStr)){
                fromText(contentStr);
                vNoIntroContentLayout.setVisibility(View.GONE);
                vIntroWebView.setVisibility(View.VISIBLE);
            }else{
                vNoIntroContentLayout.setVisibility(View.VISIBLE);
                vIntroWebView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The charge row shows only when charge_type is "2". The price counts as absent when it is
        // empty, "0" or "0.00", and the score counts as absent when it is empty or "0". Example:
        // price "9.90" and score "100" give "￥9.90/100" plus the score name. With neither present,
        // the row stays visible with empty text.
        if("2".equals(info.getCharge_type())){
            vChargeLayout.setVisibility(View.VISIBLE);
            setIsBoughtMethod();
            String amount=info.getCost_price();
            String score_=info.getCost_score();
            boolean isContainsAmount,isContainsScore;
            if(Utils.isNull(amount)||"0.00".equals(amount)||"0".equals(amount)){
                isContainsAmount=false;
            }else{
                isContainsAmount=true;
            }

            if(Utils.isNull(score_)||"0".equals(score_)){
                isContainsScore=false;
            }else{
                isContainsScore=true;
            }

            String chargeStr="";
            if(isContainsAmount&&isContainsScore){
                chargeStr="￥"+amount+"/"+score_+CustomApp.app.scoreCustomName;
            }else if(isContainsAmount){
                chargeStr="￥"+amount;
            }else if(isContainsScore){
                chargeStr=score_+ CustomApp.app.scoreCustomName;
            }
            vChargeValueTxt.setText(chargeStr);
        }else{
            vChargeLayout.setVisibility(View.GONE);
        }

        // The divider is hidden only when every summary row and the intro WebView are all GONE, so
        // it must run after all of those visibilities are set above.
        if(vOpenTimeLayout.getVisibility()==View.GONE&&vStateTxt.getVisibility()==View.GONE&&
                vDurationLayout.getVisibility()==View.GONE&&vScoreLayout.getVisibility()==View.GONE&&
                vCreditLayout.getVisibility()==View.GONE&&vChargeLayout.getVisibility()==View.GONE&&
                vIntroWebView.getVisibility()==View.GONE){
            dividerLine.setVisibility(View.GONE);
        }else{
            dividerLine.setVisibility(View.VISIBLE);
        }


        // The format string takes two placeholders, filled with the compulsory and elective
        // requirement values. Without overall info, both become empty strings. This text is always
        // set, and its layout's visibility is never changed here.
        String completionStr=context.getString(R.string.train_completed_condition_total_label);
        String compulsoryAsked="";
        String electiveAsked="";
        TrainCompleteConditionOverallInfo overallInfo=info.getCompleteConditionOverall();
        if(overallInfo!=null){
            compulsoryAsked=overallInfo.getCompulsoryAsked();
            electiveAsked=overallInfo.getElectiveAsked();
        }
        completionStr= String.format(completionStr, compulsoryAsked, electiveAsked);
        vCompletionConditionValueTxt.setText(completionStr);

        int completeStyle = Utils.parseInt(info.getCompleteStyle());
        // Style 2 shows the stage requirement section. If the stage list is null or empty, the
        // section stays visible but no adapter is attached. The adapter is built with mode 2.
        if(completeStyle==2){
            vStageRequirementsLayout.setVisibility(View.VISIBLE);
            if(info.getStage_list()!=null&&info.getStage_list().size()>0) {
                stageRequirementsListAdapter = new TrainStageRequirementsListAdapter(context, info.getStage_list(),2);
                vStageRequirementsValueListView.setAdapter(stageRequirementsListAdapter);
            }
        }else{
            vStageRequirementsLayout.setVisibility(View.GONE);
        }
	}
	

	@Override
	public void onClick(View v) {
		// Only the cancel image registers this listener, so the default branch just ignores other
		// views.
		switch (v.getId()) {
			case R.id.train_explain_cancel_img: {
				cancel();
			}
			break;
			
			default:
				break;
		}
	}

	/**
	 * Enables JavaScript and registers the bridge under "imagelistner", the exact name the
	 * injected script calls as window.imagelistner. Renaming either side breaks image taps. The
	 * WebViewClient is set before loading so that onPageFinished fires for this content. A null
	 * base URL means relative links in the HTML have no origin to resolve against.
	 */
	private void fromText(String content) {

        // 激活webSetting 支持javascript
        WebSettings webSetting = vIntroWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        vIntroWebView.addJavascriptInterface(new CustomJavascriptInterface(context), "imagelistner");
        vIntroWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListner();
            }
        });
        try {
            vIntroWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the exact value "Y" shows the bought marker; null or any other value hides it.
     */
    private void setIsBoughtMethod(){
        String isBought=info.getBought();
        if("Y".equals(isBought)){
            vChargeBoughtTxt.setVisibility(View.VISIBLE);
        }else{
            vChargeBoughtTxt.setVisibility(View.GONE);
        }
    }


	/**
	 * Updates just the bought marker, e.g. after a purchase. Price, state and the other rows stay
	 * as first rendered.
	 */
	public void refreshTrainInfoMethod(TaskDetailInfo info_){
		this.info = info_;
		setIsBoughtMethod();
	}

    /**
     * Runs after page load, when the img nodes exist in the DOM. Each image without an onclick
     * attribute gets a handler that passes its src to the bridge. Every image is also limited to
     * the container width with its height kept proportional.
     */
    protected void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，在执行的时候调用本地接口传递url过去，同时限制图片最大宽度
        vIntroWebView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for (var i = 0; i < objs.length; i++) {"
                + "if (objs[i].getAttribute('onclick') == null) {objs[i].onclick = function() { "
                + "window.imagelistner.openImage(this.src);"
                + "};}" + "var img = objs[i];  "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                + "}" + "})()");
    }

    // 注入js函数监听
    public class CustomJavascriptInterface {
        /**
         * The dialog's context, which is used to start the viewer activity.
         */
        private Context context;

        CustomJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        // sdk17版本以上加上注解
        public void openImage(String img) {
            if (Utils.isNull(img)) {
                return;
            }

            ArrayList<String> imgList = new ArrayList<String>();
            imgList.add(img);
            Intent intent = new Intent(context, ShowImgActivity.class);
            intent.putExtra("img", imgList);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
}
