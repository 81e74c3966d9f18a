/*
 * Lets the user turn @, comment and like notifications on or off. Each switch starts from an
 * intent extra. A tap only works out the opposite "Y"/"N" value and sends it to the server
 * together with its field name. The switch's look changes only in onNetAPISuccess, which updates
 * whichever row matches the key the server returns and uses the server's value. The @ row is
 * hidden when Utils.isNull(eid) holds or eid is "0".
 */
package com.obvalio.moxueyuan.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.ThemeAppCompatImageViewWithLearnWarm;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineMessageSettingActivity extends BaseActivity implements View.OnClickListener,OnNetAPIListener {

	private ThemeAppCompatImageViewWithLearnWarm vAtMeTabImg;
	private ThemeAppCompatImageViewWithLearnWarm vCommentTabImg;
	private ThemeAppCompatImageViewWithLearnWarm vPraiseTabImg;

	private TextView vAtMeTabTxt;
	private TextView vCommentTabTxt;
	private TextView vPraiseTabTxt;

	private TextView vTipTxt;
	private TextView vAtMeOpenFlagTxt;
	private ImageView vAtMeCloseFlagImg;
	private TextView vCommentOpenFlagTxt;
	private ImageView vCommentCloseFlagImg;
	private TextView vPraiseOpenFlagTxt;
	private ImageView vPraiseCloseFlagImg;



	/**
	 * Passed to async and matched in onNetAPISuccess to recognise the reply to a settings request.
	 */
	private final int TASK_TAG_SET_MSG = 1;

	private NetAPIExecutor netAPIExecutor;
	private Gson gson;

	/**
	 * Field name and value for the pending request. Each tap overwrites both just before
	 * callSetSettingMessageNetworkMethod reads them, so only the latest tap is held.
	 */
	private String keyStr;

	private String valueStr;


	/**字段名*/
	private String keyAtNotify = "allowAtNotify";
	private String keyCommentNotify = "allowCommentNotify";
	private String keyPraiseNotify = "allowPraiseNotify";
	/**字段值*/
	private String valueAtNotify="Y";
	private String valueCommentNotify="Y";
	private String valuePraiseNotify="Y";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView looks up its views.
		setContentXml(R.layout.activity_mine_message_setting);
		setTitleText(getString(R.string.msg_set_title_str));
		this.netAPIExecutor=NetAPIExecutor.newInstance(this);
		this.gson=new Gson();
		initView();
	}
	
	private void initView(){

		vAtMeTabTxt = (TextView) findViewById(R.id.mine_message_set_atme_tab_txt);
		vCommentTabTxt = (TextView) findViewById(R.id.mine_message_set_comment_tab_txt);
		vPraiseTabTxt = (TextView) findViewById(R.id.mine_message_set_praise_tab_txt);

		vAtMeTabImg = (ThemeAppCompatImageViewWithLearnWarm) findViewById(R.id.mine_message_set_atme_tab_set_img);
		vCommentTabImg = (ThemeAppCompatImageViewWithLearnWarm) findViewById(R.id.mine_message_set_comment_tab_set_img);
		vPraiseTabImg = (ThemeAppCompatImageViewWithLearnWarm) findViewById(R.id.mine_message_set_praise_tab_set_img);

		vTipTxt = (TextView) findViewById(R.id.mine_message_set_tip_txt);
		vAtMeOpenFlagTxt = (TextView) findViewById(R.id.mine_message_set_atme_open_flag_txt);
		vAtMeCloseFlagImg = (ImageView) findViewById(R.id.mine_message_set_atme_close_flag_txt);

		vCommentOpenFlagTxt = (TextView) findViewById(R.id.mine_message_set_comment_open_flag_txt);
		vCommentCloseFlagImg = (ImageView) findViewById(R.id.mine_message_set_comment_close_flag_txt);

		vPraiseOpenFlagTxt = (TextView) findViewById(R.id.mine_message_set_praise_open_flag_txt);
		vPraiseCloseFlagImg = (ImageView) findViewById(R.id.mine_message_set_praise_close_flag_txt);

		vAtMeTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vCommentTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPraiseTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


		vAtMeTabImg.setOnClickListener(this);
		vCommentTabImg.setOnClickListener(this);
		vPraiseTabImg.setOnClickListener(this);

		String atStr = "@"+getString(R.string.msg_set_atme_str);
		vAtMeTabTxt.setText(atStr);

		//从上一个页面传递过来的消息开关的值
		valueAtNotify = getIntent().getStringExtra("valueAtNotify");
		valueCommentNotify = getIntent().getStringExtra("valueCommentNotify");
		valuePraiseNotify = getIntent().getStringExtra("valuePraiseNotify");

		//@消息开关
		if(!Utils.isNull(valueAtNotify) && "Y".equals(valueAtNotify))
		{
			vAtMeTabImg.setSelected(true);
			vAtMeOpenFlagTxt.setVisibility(View.VISIBLE);
			vAtMeCloseFlagImg.setVisibility(View.GONE);
		}else{
			vAtMeTabImg.setSelected(false);
			vAtMeOpenFlagTxt.setVisibility(View.GONE);
			vAtMeCloseFlagImg.setVisibility(View.VISIBLE);
		}

		//评论消息开关
		if(!Utils.isNull(valueCommentNotify) && "Y".equals(valueCommentNotify))
		{
			vCommentTabImg.setSelected(true);
			vCommentOpenFlagTxt.setVisibility(View.VISIBLE);
			vCommentCloseFlagImg.setVisibility(View.GONE);
		}else{
			vCommentTabImg.setSelected(false);
			vCommentOpenFlagTxt.setVisibility(View.GONE);
			vCommentCloseFlagImg.setVisibility(View.VISIBLE);
		}
		//赞消息开关
		if(!Utils.isNull(valuePraiseNotify) && "Y".equals(valuePraiseNotify))
		{
			vPraiseTabImg.setSelected(true);
			vPraiseOpenFlagTxt.setVisibility(View.VISIBLE);
			vPraiseCloseFlagImg.setVisibility(View.GONE);
		}else{
			vPraiseTabImg.setSelected(false);
			vPraiseOpenFlagTxt.setVisibility(View.GONE);
			vPraiseCloseFlagImg.setVisibility(View.VISIBLE);
		}

		vAtMeTabImg.changeCustomColor();
		vCommentTabImg.changeCustomColor();
		vPraiseTabImg.changeCustomColor();

		RelativeLayout atRL = (RelativeLayout) findViewById(R.id.mine_message_set_at_content_layout);
		String eid = CustomApp.app.getEid();
		//有有效eid时才显示@消息设置
		if(!Utils.isNull(eid) && !"0".equals(eid))
		{
			atRL.setVisibility(View.VISIBLE);
		}else{
			atRL.setVisibility(View.GONE);
		}
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			//@消息提醒开关
			case R.id.mine_message_set_atme_tab_set_img:{

				// The value sent is the opposite of what the switch shows now; for example, a
				// selected @ switch sends allowAtNotify=N. The switch itself is not touched here,
				// so a failed request leaves it as it was.
				if(vAtMeTabImg.isSelected()){
					valueAtNotify = "N";
				}else{
					valueAtNotify = "Y";
				}
				this.keyStr=keyAtNotify;
				this.valueStr=valueAtNotify;
				callSetSettingMessageNetworkMethod();
			}break;

			//评论消息提醒开关
			case R.id.mine_message_set_comment_tab_set_img:{
				if(vCommentTabImg.isSelected()){
					valueCommentNotify = "N";
				}else{
					valueCommentNotify = "Y";
				}
				this.keyStr=keyCommentNotify;
				this.valueStr=valueCommentNotify;
				callSetSettingMessageNetworkMethod();
			}break;

			//点赞消息提醒开关
			case R.id.mine_message_set_praise_tab_set_img:{
				if(vPraiseTabImg.isSelected()){
					valuePraiseNotify = "N";
				}else{
					valuePraiseNotify = "Y";
				}
				this.keyStr=keyPraiseNotify;
				this.valueStr=valuePraiseNotify;
				callSetSettingMessageNetworkMethod();
			}break;

			default:
				break;
		}
	}


	@Override
	public void onNetAPISuccess(String jsonResult, int TaskTag) {
		// An empty reply is dropped without any message to the user.
		if(Utils.isNull(jsonResult)){
			return;
		}

		switch (TaskTag) {
			//设置消息开关的请求结果
			case TASK_TAG_SET_MSG:{
				MessageSettingSetInfoData mailData = null;
				// A parse failure leaves mailData null, which falls through to the error reminder.
				try {
					mailData = this.gson.fromJson(
							jsonResult, MessageSettingSetInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(mailData!=null && mailData.getCode()==200){
					MessageSettingSetInfo infoObj = mailData.getData();
					if(infoObj!=null){
						String key = infoObj.getKey();
						String value = infoObj.getValue();
						// The row to update is chosen by the key in the reply, not by the switch
						// that was tapped. Its state follows the server's value, and anything
						// other than "Y" turns it off.
						if(keyAtNotify.equals(key)){
							if("Y".equals(value))
							{
								vAtMeTabImg.setSelected(true);
								vAtMeOpenFlagTxt.setVisibility(View.VISIBLE);
								vAtMeCloseFlagImg.setVisibility(View.GONE);
							}else{
								vAtMeTabImg.setSelected(false);
								vAtMeOpenFlagTxt.setVisibility(View.GONE);
								vAtMeCloseFlagImg.setVisibility(View.VISIBLE);
							}
							vAtMeTabImg.changeCustomColor();
						}else if(keyCommentNotify.equals(key)){
							if("Y".equals(value))
							{
								vCommentTabImg.setSelected(true);
								vCommentOpenFlagTxt.setVisibility(View.VISIBLE);
								vCommentCloseFlagImg.setVisibility(View.GONE);
							}else{
								vCommentTabImg.setSelected(false);
								vCommentOpenFlagTxt.setVisibility(View.GONE);
								vCommentCloseFlagImg.setVisibility(View.VISIBLE);
							}
							vCommentTabImg.changeCustomColor();
						}else if(keyPraiseNotify.equals(key)){
							if("Y".equals(value))
							{
								vPraiseTabImg.setSelected(true);
								vPraiseOpenFlagTxt.setVisibility(View.VISIBLE);
								vPraiseCloseFlagImg.setVisibility(View.GONE);
							}else{
								vPraiseTabImg.setSelected(false);
								vPraiseOpenFlagTxt.setVisibility(View.GONE);
								vPraiseCloseFlagImg.setVisibility(View.VISIBLE);
							}
							vPraiseTabImg.changeCustomColor();
						}
					}
				}else{
					NetUtils.onErrorRemind(MineMessageSettingActivity.this, jsonResult,"", null);
				}
			}break;
			default:break;
		}
	}



	/**
	 * 设置消息开关
	 */
	private void callSetSettingMessageNetworkMethod(){
		// Reads keyStr and valueStr at call time, so callers must set both first. The reply
		// arrives in onNetAPISuccess under TASK_TAG_SET_MSG.
		Call<ResponseBody> mineLoginNet = CustomApp.app.netService
				.myMessageSetting(NetAPIParamsUtils.myMessageSettingParams(MineMessageSettingActivity.this,CustomApp.app.userid,keyStr,valueStr));
		netAPIExecutor.async(TASK_TAG_SET_MSG,mineLoginNet, "", this);
	}
}
