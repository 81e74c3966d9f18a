/*
 * Transparent share screen. It reads share content from its launching intent, settles the URL to
 * share, and hands everything to the SharePlatformFragment in its layout. For shareType 1 or 3 it
 * reads the title, text, image and url extras. When no url was supplied, setShareUrl derives one
 * from the type extra, a domain and ids. Results from platform share activities go to the
 * fragment, and the back text closes the screen.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.thirdApi.SharePlatformFragment;
import com.obvalio.moxueyuan.tools.Utils;

public class MineShareActivity extends BaseActivity implements View.OnClickListener {
	private TextView vShareTabTxt;
	private RelativeLayout parentLayout;
	private SharePlatformFragment shareFragment;
	private TextView vShareBackTxt;	
	/**
	 * shareType is the mode from the intent, and only 1 and 3 read extras; the TYPE_* constants
	 * below are values of the separate "type" extra that picks the URL path.
	 */
	private int shareType = 0;
	private String share_title;
	private String share_text;
	private String share_img;
	private String share_url;
	//course
	public static final int TYPE_COURSE_DETAIL = 1;
	public static final int TYPE_COURSE_PDF = 2;
	public static final int TYPE_COURSE_URL = 3;
	public static final int TYPE_COURSE_IMGTXT = 4;
	//organ
	public static final int TYPE_ORGANIZATION_DETAIL = 5;
	
	//teacher
	public static final int TYPE_TEACHER_DETAIL = 6;
	
	//task
	public static final int  TYPE_TASK_ACTIVITY_DETAIL = 7;
	
	//organization
	public static final int TYPE_ORGANIZATION = 8;
	
	//weekly_summary
	public static final int TYPE_WEEKLY_SUMMARY = 9;

	//年度总结
	public static final int TYP_PERSONAL_ANNUAL_REPORT = 10;

	//勋章分享
	public static final int TYPE_MEDAL_SHARE = 11;

	//推广大使
	public static final int TYPE_PROMOTION_AMBASSADOR_SHARE = 12;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.mine_share_activity_layout);
		contentRl.setBackgroundResource(R.color.transparent);
		setTopNavGone();
		// finish() only marks the activity to close, so the rest of onCreate still runs while
		// offline.
		if(!Utils.detect(this)){
			CustomApp.app
					.customToast(getResources().getString(
							R.string.com_network_wrong));
			finish();
		}
		int shareCustomType = 0;
		Intent intent = getIntent();
		if(intent !=null ){
			shareType = intent.getIntExtra("shareType", 0);
			// For any other shareType the share fields stay null and the custom type stays 0.
			if(shareType == 1 || shareType == 3){
				share_title = intent.getStringExtra("title");
				share_text = intent.getStringExtra("text");
				share_img = intent.getStringExtra("img");
				share_url = intent.getStringExtra("shareUrl");
				shareCustomType = intent.getIntExtra("type",0);
				setShareUrl(shareCustomType,intent.getStringExtra("id"),
						intent.getStringExtra("chapterid"),
						intent.getStringExtra("share"),
						intent.getStringExtra("tuid"),
						intent.getStringExtra("secdomain"));
			}
		}
		init(shareCustomType);
		setListener();
	}
	
	private void init(int shareCustomType){
		vShareTabTxt = (TextView)findViewById(R.id.mine_share_tab_txt);
		vShareTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		parentLayout = (RelativeLayout)findViewById(R.id.mine_share_parent_layout);
		shareFragment = (SharePlatformFragment)getSupportFragmentManager().findFragmentById(R.id.mine_share_platform_fragment);
		if (shareFragment != null) {
			shareFragment.setShare_title(share_title);
			shareFragment.setShare_text(share_text);
			shareFragment.setShare_img(share_img);
			shareFragment.setShare_url(share_url);
			shareFragment.setShareType(shareType);
			shareFragment.setShareCustomType(shareCustomType);
			if(shareCustomType == TYPE_MEDAL_SHARE){
				shareFragment.hideCopyTxt();
			}
			// These two extras are read whatever the shareType.
			shareFragment.setShareCourse(getIntent().getStringExtra("shareCourse"));
			shareFragment.setCourseId(getIntent().getStringExtra("id"));
		}
		vShareBackTxt = (TextView)findViewById(R.id.mine_share_back_txt);
	}
	
	private void setListener(){
		vShareBackTxt.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.mine_share_back_txt){
			finish();
		}
	}
	/**
	 * 设置分享的地址
	 * @param type	分享的类型
	 * @param id	id
	 * @param chapterid	chapterid
	 * @param share	user
	 * @param tuid	teacher分享所用
	 * @param secdomain	secdomain
	 */
	private void setShareUrl(int type,String id,String chapterid,String share,String tuid,String secdomain){

		// A url passed in the intent is kept as it is, and nothing is derived.
		if(!Utils.isNull(this.share_url)){
			return;
		}
		if (id == null)
			id = "";
		// A null userid is replaced on the shared app object itself, so later readers see an empty
		// string too.
		if (CustomApp.app.userid == null)
			CustomApp.app.userid = "";
		share_url = null;
		// For shareType 3 the image extra is the link and no path is appended.
		if(shareType == 3){
			share_url = share_img;
			return;
		}else{
			// Order of the base domain: the secdomain extra, then the enterprise secdomain, then
			// the default host. Paths are appended directly, so the base must end with a slash.
			if(Utils.isNull(secdomain)){
				if(CustomApp.app.enterpriseInfo !=null){
					share_url = CustomApp.app.enterpriseInfo.getSecdomain();
				}
				if(Utils.isNull(share_url)){
					share_url = "https://m.learning.example/";
				}
			}else{
				share_url = secdomain;
			}
		}
		
		switch(type){
			case TYPE_COURSE_DETAIL:
				share_url = share_url + String.format("course/detail/%s?share=%s&u=%s",
						id,Utils.replaceNull(share),CustomApp.app.userid);
				break;
			case TYPE_COURSE_PDF:
				share_url = share_url + String.format("course/pdf/%s/%s?share=%s&u=%s",
						id,Utils.replaceNull(chapterid),Utils.replaceNull(share),CustomApp.app.userid);
				break;
			case TYPE_COURSE_URL:
				share_url = share_url + String.format("course/url/%s/%s?share=%s&u=%s",
						id,Utils.replaceNull(chapterid),Utils.replaceNull(share),CustomApp.app.userid);
				break;
			case TYPE_COURSE_IMGTXT:
				share_url = share_url + String.format("course/image-text/%s/%s?share=%s&u=%s",
						id,Utils.replaceNull(chapterid),Utils.replaceNull(share),CustomApp.app.userid);
				break;
			case TYPE_ORGANIZATION_DETAIL:
				share_url = share_url + String.format("organization/detail/%s",id);
				break;
			case TYPE_TEACHER_DETAIL:
				share_url = share_url + String.format("teacher/detail/%s/%s?%s",id,Utils.replaceNull(tuid),Utils.replaceNull(CustomApp.app.getEid()));
				break;
			case TYPE_TASK_ACTIVITY_DETAIL:
				share_url = share_url + String.format("task/activi-detail/%s",id);
				break;
			case TYPE_ORGANIZATION:
				share_url = share_url + "tab/home";
				break;
			case TYPE_WEEKLY_SUMMARY:
				// With no enterprise the e parameter is "0".
				String org = CustomApp.app.getEnterprise() != null ? CustomApp.app.getEnterprise().getEid() : "0";
				share_url = share_url + "my/summary/" + id +"?type=share&e="+org+"&u=" + CustomApp.app.userid + "&from=singlemessage";
				break;
			case TYP_PERSONAL_ANNUAL_REPORT:
				// Annual report and promotion URLs ignore the base domain; medal shares and
				// unknown types keep the bare base.
				share_url = share_img;
				break;
			case TYPE_PROMOTION_AMBASSADOR_SHARE:
				share_url = "https://m.learning.example/mobile/home?promote_id="+id;
				break;
			case TYPE_MEDAL_SHARE:
			default:
		}
	}

	public void close(View view){
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//做完qq分享或其他
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded only when init found the fragment in the layout.
		if(shareFragment !=null){
			shareFragment.dealTencentSharedResult(requestCode,resultCode,data);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Sets the system bar to black each time the screen comes back to the foreground.
		CustomApp.app.setSystemBarColor(this, getResources().getColor(R.color.black));
	}

}
