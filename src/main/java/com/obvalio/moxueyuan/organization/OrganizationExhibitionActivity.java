/*
 * Shows one public organization's profile page, selected by the "eid" intent extra. It loads the
 * detail with one request and fills a header, up to three course cards, up to four teacher cards,
 * a horizontally scrolling photo grid and an HTML introduction in a WebView; each section switches
 * to its own empty view when it has no data. The join button sends one of two requests, depending
 * on whether the user's cached enterprise list already contains this eid. All three requests
 * answer through onNetAPISuccess and are told apart by task tag. A successful join or switch
 * writes the chosen enterprise into the shared CustomApp.app state and opens BaseFrameActivity.
 */
package com.obvalio.moxueyuan.organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.LoginWarmDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.PublicOrgDetailInfo;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.infoData.PublicOrgDetailInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.teacher.TeacherDetailActivity;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OrganizationExhibitionActivity extends BaseActivity implements
		OnNetAPIListener {
	private NetAPIExecutor apiExecutor;
	private Gson gson;
	
	private View vNetwork;
	private View vNoData;
	private View vData;
	private ImageView imgLogo;
	private TextView tvDescribe;
	private LinearLayout llLecturerCount;
	private LinearLayout llCurriculumCount;
	
	/**
	 * Fixed slots for course cards: setData fills at most min(course count, 3) of them, and any
	 * further courses are not shown.
	 */
	private ImageView[] imgEnterpriseCurriculum=new ImageView[3];
	private TextView[] tvEnterpriseCurriculum=new TextView[3];
	private LinearLayout llEnterpriseCurriculum;
	
	/**
	 * Four teacher slots, filled the same way as the course slots, so a fifth teacher and beyond
	 * are ignored.
	 */
	private ImageView[] imgEnterpriseLecturer=new ImageView[4];
	private TextView[] tvEnterpriseLecturer=new TextView[4];
	private LinearLayout llEnterpriseLecturer;
	
	private GridView gridAlbum;
	private HorizontalScrollView horizontalScrollView;

	private WebView htvEnterpriseDetails;
	
	private View vNoDataCurriculum;
	private View vNoDataLecturer;
	private View vNoDataAlbum;
	private View vNoDataDetails;
	
	/**
	 * Set only when the logged-in user's cached enterprise list has an entry whose eid matches; it
	 * is set together with the button text input_learning, and dealSetEidResult copies it into app
	 * state.
	 */
	private EnterpriseInfo enterpriseInfo;
	/**
	 * Last organization detail taken from a code-200 response; it stays null until then, and
	 * showShareUI does nothing while it is null.
	 */
	private PublicOrgDetailInfo data;
	
	private LinearLayout llCourseLayout,llTeacherLayout;
	private ImageView ivCourseLine,ivTeacherLine;
	
	
	private String eid="";
	/**
	 * Tags passed to apiExecutor.async and switched on in onNetAPISuccess, so each response
	 * reaches its own handler.
	 */
	private final int taskTag_GetPublicOrgDetail=1,taskTag_AddPublicOrg=2,taskTag_SetEid=3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init, because init looks up every view by id.
		setContentXml(R.layout.activity_organization_exhibition_layout);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		showRightNav();
		setRightNavBackground(R.drawable.kc_fenxiang_sel);
		getRightNavView().setContentDescription(getString(R.string.share_single_string));
		setRightNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShareUI();
			}
		});
		
		apiExecutor = NetAPIExecutor.newInstance(this);
		gson=new Gson();
		// init must run before the retry listener below is attached, since it assigns vNetwork.
		init();
		
		// Retry on the network-error view: the data layout is made visible again before the detail
		// request is sent, so the page is not left blank while it loads.
		vNetwork.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vData.setVisibility(View.VISIBLE);
				vNoData.setVisibility(View.GONE);
				vNetwork.setVisibility(View.GONE);
				callGetPublicOrgDetailTask();
			}
		});
		
		// Membership check: when logged in, a cached enterprise matching eid relabels the join
		// button to input_learning and is kept in enterpriseInfo. OnClickJoinLearning later reads
		// that label to choose setEid or addPublicOrg; if several entries match, the last one
		// wins.
		eid=getIntent().getStringExtra("eid");
		if (CustomApp.app.loginInfo!=null&&CustomApp.app.enterpriseInfoData!=null&&CustomApp.app.enterpriseInfoData.getData()!=null) {
			for (EnterpriseInfo option : CustomApp.app.enterpriseInfoData.getData()) {
				if (eid.equals(option.getEid())) {
					((Button) findViewById(R.id.btn_oe_enterprise_joinlearning)).setText(
							getString(R.string.input_learning));
					enterpriseInfo = option;
				}
			}
		}
		
		callGetPublicOrgDetailTask();
	}
	private void callGetPublicOrgDetailTask() {
		// Detail request for the current userid and eid, shown with a loading message; its reply
		// comes back to onNetAPISuccess with taskTag_GetPublicOrgDetail.
		Call<ResponseBody> call=CustomApp.app.netService.getBublicOrgDetail(NetAPIParamsUtils.getBublicOrgDetailParams(
				this, CustomApp.app.userid, eid));
		apiExecutor.async(taskTag_GetPublicOrgDetail,call, R.string.com_loading, this);
	}
	/**
	 * Shares only after a detail with a non-blank id has loaded. A null name or logo becomes an
	 * empty string, and the HTML introduction is turned into plain text with Html.fromHtml before
	 * it goes to MineShareActivity along with the fixed shareType and type extras.
	 */
	private void showShareUI() {
		if (data == null) {
			return;
		}
		String shareid = data.getId();
		if (Utils.isNull(shareid)) {
			return;
		}
		String shareTitle = data.getName();
		if (shareTitle == null) {
			shareTitle = "";
		}
		String text = data.getIntroduce();
		if (text == null) {
			text = "";
		} else {
			text = Html.fromHtml(text).toString();
		}
		String shareImg = data.getLogo();
		if (shareImg == null) {
			shareImg = "";
		}
		Intent intent = new Intent(this, MineShareActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("shareType", 1);
		intent.putExtra("title", shareTitle);
		intent.putExtra("text", text);
		intent.putExtra("img", shareImg);
		intent.putExtra("id", shareid);
		intent.putExtra("type", 5);
		startActivity(intent);
	}
	
	/**
	 * Looks up all views and sizes the images from screen width; it must finish before any network
	 * result arrives, because setData writes into these fields.
	 */
	private void init() {
		vNetwork=findViewById(R.id.network_layout);
		vNoData=findViewById(R.id.no_data_layout);
		vData=findViewById(R.id.data_layout);
		
		imgLogo=(ImageView)findViewById(R.id.img_oe_logo);
		
		tvDescribe=(TextView)findViewById(R.id.tv_oe_describe);
		llLecturerCount=(LinearLayout)findViewById(R.id.ll_oe_describe_lecturer_count);
		llCurriculumCount=(LinearLayout)findViewById(R.id.ll_oe_describe_curriculum_count);
		
		ivCourseLine=(ImageView)findViewById(R.id.org_course_line_iv);
		llCourseLayout=(LinearLayout)findViewById(R.id.org_course_layout_ll);
		ivTeacherLine=(ImageView)findViewById(R.id.org_teacher_line_iv);
		llTeacherLayout=(LinearLayout)findViewById(R.id.org_teacher_layout_ll);
		
		imgEnterpriseCurriculum[0]=(ImageView)findViewById(R.id.img_oe_enterprise_curriculum_one);
		imgEnterpriseCurriculum[1]=(ImageView)findViewById(R.id.img_oe_enterprise_curriculum_two);
		imgEnterpriseCurriculum[2]=(ImageView)findViewById(R.id.img_oe_enterprise_curriculum_three);
		
		tvEnterpriseCurriculum[0]=(TextView)findViewById(R.id.tv_oe_enterprise_curriculum_one);
		tvEnterpriseCurriculum[1]=(TextView)findViewById(R.id.tv_oe_enterprise_curriculum_two);
		tvEnterpriseCurriculum[2]=(TextView)findViewById(R.id.tv_oe_enterprise_curriculum_three);
		
		llEnterpriseCurriculum=(LinearLayout)findViewById(R.id.ll_oe_enterprise_curriculum);
		
		imgEnterpriseLecturer[0]=(ImageView)findViewById(R.id.img_oe_enterprise_lecturer_one);
		imgEnterpriseLecturer[1]=(ImageView)findViewById(R.id.img_oe_enterprise_lecturer_two);
		imgEnterpriseLecturer[2]=(ImageView)findViewById(R.id.img_oe_enterprise_lecturer_three);
		imgEnterpriseLecturer[3]=(ImageView)findViewById(R.id.img_oe_enterprise_lecturer_four);
		
		tvEnterpriseLecturer[0]=(TextView)findViewById(R.id.tv_oe_enterprise_lecturer_one);
		tvEnterpriseLecturer[1]=(TextView)findViewById(R.id.tv_oe_enterprise_lecturer_two);
		tvEnterpriseLecturer[2]=(TextView)findViewById(R.id.tv_oe_enterprise_lecturer_three);
		tvEnterpriseLecturer[3]=(TextView)findViewById(R.id.tv_oe_enterprise_lecturer_four);
		
		llEnterpriseLecturer=(LinearLayout)findViewById(R.id.ll_oe_enterprise_lecturer);
		
		gridAlbum=(GridView)findViewById(R.id.grid_oe_enterprise_album);
		horizontalScrollView=(HorizontalScrollView)findViewById(R.id.hs_oe_enterprise_album);
		
		htvEnterpriseDetails=(WebView)findViewById(R.id.htv_oe_enterprise_details);
		
		vNoDataCurriculum=findViewById(R.id.no_data_curriculum);
		vNoDataLecturer=findViewById(R.id.no_data_lecturer);
		vNoDataAlbum=findViewById(R.id.no_data_album);
		vNoDataDetails=findViewById(R.id.no_data_details);
		
		tvDescribe.setTypeface(CustomApp.app.typeSS);
		
		int width=Tooklkit.getWidth(this);
		// Logo width is the screen width divided by a fixed ratio, and the height is half of that.
		// For example, 1080 px gives 1080/3.0298 ≈ 356 wide and 178 high.
		imgLogo.getLayoutParams().width=(int)(width/3.029761904761905);
		imgLogo.getLayoutParams().height=imgLogo.getLayoutParams().width/2;
		
		// The describe row is the logo height plus 1.5dp above and below.
		findViewById(R.id.ll_oe_describe).getLayoutParams().height=imgLogo.getLayoutParams().height+Tooklkit.dip2px(this, 1.5)*2;
		
		// Only the first course image height is computed, and the other two copy it. Take 1080 px
		// at density 3: 42dp is 126, (1080−126)/3 = 318 by integer division, and 318/1.769 ≈ 179
		// px.
		imgEnterpriseCurriculum[0].getLayoutParams().height=(int)((width-Tooklkit.dip2px(this,42))/3/1.769230769230769);
		imgEnterpriseCurriculum[1].getLayoutParams().height=imgEnterpriseCurriculum[0].getLayoutParams().height;
		imgEnterpriseCurriculum[2].getLayoutParams().height=imgEnterpriseCurriculum[0].getLayoutParams().height;
		
		// Teacher images come out taller than wide. At 1080 px and density 3: (1080−144)/4 = 234,
		// and 234/0.81 ≈ 288 px.
		imgEnterpriseLecturer[0].getLayoutParams().height=(int)((width-Tooklkit.dip2px(this, 48))/4/0.81);
		imgEnterpriseLecturer[1].getLayoutParams().height=imgEnterpriseLecturer[0].getLayoutParams().height;
		imgEnterpriseLecturer[2].getLayoutParams().height=imgEnterpriseLecturer[0].getLayoutParams().height;
		imgEnterpriseLecturer[3].getLayoutParams().height=imgEnterpriseLecturer[0].getLayoutParams().height;
		
		// The title from the intent is shown until setData replaces it with the organization name.
		setTitleText(getIntent().getStringExtra("title"));
	}
	
	/**
	 * Called only after data has been checked to be non-null. The count rows expect their children
	 * 0 and 1 to be TextViews, holding a label and a value.
	 */
	private void setData(){
		vData.setVisibility(View.VISIBLE);
		vNoData.setVisibility(View.GONE);
		vNetwork.setVisibility(View.GONE);
		
		setTitleText(data.getName());
		tvDescribe.setText(data.getName());
		
		Glide.with(OrganizationExhibitionActivity.this)
				.asBitmap()
				.load(data.getLogo())
				.apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
				.into(imgLogo);
		((TextView)llLecturerCount.getChildAt(0)).setText(OrganizationExhibitionActivity.this.getString(R.string.teacher_number));
		((TextView)llLecturerCount.getChildAt(1)).setText(data.getTeachercount());
		
		((TextView)llCurriculumCount.getChildAt(0)).setText(OrganizationExhibitionActivity.this.getString(R.string.course_number));
		((TextView)llCurriculumCount.getChildAt(1)).setText(data.getCoursecount());
		
		// The loop only makes slots below the item count visible, and slots with no item are left
		// as the layout has them. Each card's tag holds its course, so the shared click listener
		// reads the course from the clicked view and passes cid, name and eid to
		// CourseDetailActivity.
		if(data.getCourse()!=null && data.getCourse().size()>0){
			ivCourseLine.setVisibility(View.VISIBLE);
			llCourseLayout.setVisibility(View.VISIBLE);
			llEnterpriseCurriculum.setVisibility(View.VISIBLE);
			vNoDataCurriculum.setVisibility(View.GONE);
			for(int i=0;i<data.getCourse().size()&&i<imgEnterpriseCurriculum.length;i++){
				final PublicOrgDetailInfo.PubOrgCourse course=data.getCourse().get(i);
				llEnterpriseCurriculum.getChildAt(i).setVisibility(View.VISIBLE);
				llEnterpriseCurriculum.getChildAt(i).setTag(course);
				tvEnterpriseCurriculum[i].setText(course.getName());
				Glide.with(OrganizationExhibitionActivity.this)
						.asBitmap()
						.load(course.getImg())
						.apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
						.into(imgEnterpriseCurriculum[i]);
				llEnterpriseCurriculum.getChildAt(i).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PublicOrgDetailInfo.PubOrgCourse lv_course=(PublicOrgDetailInfo.PubOrgCourse)v.getTag();
						Intent intent=new Intent(OrganizationExhibitionActivity.this,CourseDetailActivity.class);
						intent.putExtra("courseId", lv_course.getCid());
						intent.putExtra("courseName", lv_course.getName());
						intent.putExtra("orgEid", eid);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});
			}
		}else{
			ivCourseLine.setVisibility(View.GONE);
			llCourseLayout.setVisibility(View.GONE);
			llEnterpriseCurriculum.setVisibility(View.GONE);
			vNoDataCurriculum.setVisibility(View.VISIBLE);
		}
		
		// Same pattern as the courses: the teacher is stored in the card's tag and its id plus eid
		// open TeacherDetailActivity.
		if(data.getTeacher()!=null && data.getTeacher().size()>0){
			ivTeacherLine.setVisibility(View.VISIBLE);
			llTeacherLayout.setVisibility(View.VISIBLE);
			llEnterpriseLecturer.setVisibility(View.VISIBLE);
			vNoDataLecturer.setVisibility(View.GONE);
			for(int i=0;i<data.getTeacher().size()&&i<imgEnterpriseLecturer.length;i++){
				final PublicOrgDetailInfo.PubOrgTeacher teacher=data.getTeacher().get(i);
				llEnterpriseLecturer.getChildAt(i).setVisibility(View.VISIBLE);
				llEnterpriseLecturer.getChildAt(i).setTag(teacher);
				tvEnterpriseLecturer[i].setText(teacher.getName());
				Glide.with(OrganizationExhibitionActivity.this)
						.asBitmap()
						.load(teacher.getPhoto())
						.apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
						.into(imgEnterpriseLecturer[i]);
				llEnterpriseLecturer.getChildAt(i).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PublicOrgDetailInfo.PubOrgTeacher lv_teacher=(PublicOrgDetailInfo.PubOrgTeacher)v.getTag();
						Intent intent=new Intent(OrganizationExhibitionActivity.this,TeacherDetailActivity.class);
                        intent.putExtra("teacher_id", lv_teacher.getId());
                        intent.putExtra("orgEid", eid);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});
			}
		}else{
			ivTeacherLine.setVisibility(View.GONE);
			llTeacherLayout.setVisibility(View.GONE);
			llEnterpriseLecturer.setVisibility(View.GONE);
			vNoDataLecturer.setVisibility(View.VISIBLE);
		}
		
		if(data.getGallery()!=null && data.getGallery().size()>0){
			// Tile side is (screen − 36dp)/5, and the grid is forced to 10 columns w*10 + 54dp
			// wide inside the horizontal scroll. At 1080 px and density 3: w = 972/5 = 194, and
			// the grid is 1940 + 162 = 2102 px wide. Up to ten photos sit in one row; more wrap
			// onto further rows.
			int w=(Tooklkit.getWidth(this)-Tooklkit.dip2px(this, 36))/5;
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(w*10+Tooklkit.dip2px(this, 54), LinearLayout.LayoutParams.WRAP_CONTENT);
			gridAlbum.setLayoutParams(params);
			gridAlbum.setNumColumns(10);
			gridAlbum.setAdapter(new GridAdapter(w,data.getGallery()));
			horizontalScrollView.setVisibility(View.VISIBLE);
			vNoDataAlbum.setVisibility(View.GONE);
		}else{
			horizontalScrollView.setVisibility(View.GONE);
			vNoDataAlbum.setVisibility(View.VISIBLE);
		}
		
		// A blank introduction, as judged by Utils.isNull, hides the WebView and shows the details
		// empty view instead.
		if(!Utils.isNull(data.getIntroduce())){
			htvEnterpriseDetails.setVisibility(View.VISIBLE);
			vNoDataDetails.setVisibility(View.GONE);
			fromText(data.getIntroduce());
		}else{
			htvEnterpriseDetails.setVisibility(View.GONE);
			vNoDataDetails.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Asks for login first. A button labelled input_learning means the user already belongs to
	 * this organization, so it only switches the current enterprise; any other label sends a join
	 * request.
	 */
	public void OnClickJoinLearning(View v){
		if(isLogin()){
			if (((Button)v).getText().equals(getString(R.string.input_learning))) {
				callSetEidTask();
			}else{
				callAddPublicOrgTask();
			}
		}
	}
	private void callAddPublicOrgTask() {
		Call<ResponseBody> call=CustomApp.app.netService.addBublicOrg(NetAPIParamsUtils.addBublicOrgParams(
				this, CustomApp.app.userid, eid));
		apiExecutor.async(taskTag_AddPublicOrg, call, R.string.com_loading, this);
	}
	private void callSetEidTask() {
		Call<ResponseBody> call=CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(this,
				CustomApp.app.userid, eid));
		apiExecutor.async(taskTag_SetEid, call, R.string.com_loading, this);
	}
	
	/**
	 * Walks the given list in order and stops at the first entry whose eid matches. It stores that
	 * entry as the current enterprise, persists it, and saves the avatar as headImg, the eid and
	 * the username as nickname. It returns false for null data or no match, and expects getData to
	 * be non-null.
	 */
	public boolean setCurrentEnterprise(EnterpriseInfoData data) {
		if (data == null) {
			return false;
		}
		boolean flag = false;
		EnterpriseInfo option = null;
		for (int i = 0; i < data.getData().size(); i++) {
			option = data.getData().get(i);
			if (option.getEid().equals(eid)) {
				CustomApp.app.enterpriseInfo = option;
				CustomApp.app.saveEnterprise();
				CustomApp.app.imgUrl = option.getAvatar();
				CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
				CustomApp.app.saveEid(eid);
				CustomApp.app.pr.saveString("nickname", option.getUsername());
				flag = true;
				break;
			}
		}
		return flag;
	}
	
	/**
	 * Opens BaseFrameActivity with CLEAR_TOP and does not itself finish this page.
	 */
	public void successSelectCompany() {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(OrganizationExhibitionActivity.this, BaseFrameActivity.class);
		startActivity(intent);
	}
	
	
	/**
	 * Repeats the membership check only while no match has been found. This lets a login or join
	 * that happened while this page was hidden relabel the button when it comes back.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (CustomApp.app.loginInfo!=null&&enterpriseInfo==null&&CustomApp.app.enterpriseInfoData!=null&&CustomApp.app.enterpriseInfoData.getData()!=null) {
			for (EnterpriseInfo option : CustomApp.app.enterpriseInfoData.getData()) {
				if (eid.equals(option.getEid())) {
					((Button) findViewById(R.id.btn_oe_enterprise_joinlearning)).setText(
							getString(R.string.input_learning));
					enterpriseInfo = option;
				}
			}
		}
	}
	
	/**
	 * When there is no loginInfo, shows a LoginWarmDialog and returns false, so callers simply do
	 * nothing.
	 */
	private boolean isLogin(){
		boolean login=true;
		if(CustomApp.app.loginInfo==null){
			LoginWarmDialog warmDialog = new LoginWarmDialog(this,
					"", null);
			warmDialog.show();
			login=false;
		}
		return login;
	}
	
	/**
	 * Backs the photo grid, where h is used as both width and height of every cell.
	 */
	private class GridAdapter extends CommonSafeBaseAdapter{
		int h;
		ArrayList<String> gallery;
		
		public GridAdapter(int height,ArrayList<String> gallery){
			this.h=height;
			this.gallery=gallery;
			
			for (int i = 0; i < gallery.size(); i++) {
				if (gallery.get(i) != null)
					gallery.set(i, gallery.get(i));
			}
		}
		
		@Override
		public int getCount() {
			return gallery==null?0:gallery.size();
		}

		@Override
		public String getItem(int position) {
			return gallery.get(position);
		}

		@Override
		public long getItemId(int id) {
			return 0;
		}
		
		@Override
		public View createView(final int position, View convertView, ViewGroup parent) {
			ImageView img;
			// A new cell is inflated and sized once, and its ImageView is kept in the tag so
			// recycled cells skip findViewById.
			if(convertView==null){
				convertView=LayoutInflater.from(OrganizationExhibitionActivity.this).inflate(R.layout.organization_exhibition_item_layout, parent,false);
				img=(ImageView)convertView.findViewById(R.id.img_oe_item);
				img.getLayoutParams().width=h;
				img.getLayoutParams().height=h;
				convertView.setTag(img);
			}else{
				img=(ImageView)convertView.getTag();
			}
			
			// Each bind reloads the image, because a recycled cell may still show an earlier
			// photo.
			Glide.with(OrganizationExhibitionActivity.this)
					.asBitmap()
					.load(getItem(position))
					.apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu))
					.into(img);
			// Passes the whole gallery plus the tapped position, so ShowImgActivity can page
			// through every photo.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(OrganizationExhibitionActivity.this,ShowImgActivity.class);
					intent.putExtra("img", gallery);
					intent.putExtra("position", position);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});
			return convertView;
		}
		
	}
	

	/**
	 * A parse failure is printed and leaves the object null, and each handler below treats null as
	 * a failure.
	 */
	@Override
	public void onNetAPISuccess(final String data,  int taskTag) {
		ChooseCompanyInfoData enterpriseInfoData=null;
		LoginInfoData loginInfoData=null;
		PublicOrgDetailInfoData detailInfoData=null;
		switch (taskTag) {
		case taskTag_SetEid:
			try {
				enterpriseInfoData = gson.fromJson(data, ChooseCompanyInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealSetEidResult(enterpriseInfoData, data);
			break;
		case taskTag_AddPublicOrg:
			try {
				loginInfoData = gson.fromJson(data, LoginInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealAddPublicOrgResult(loginInfoData, data);
			break;
		case taskTag_GetPublicOrgDetail:
			try {
				detailInfoData = gson.fromJson(data, PublicOrgDetailInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealGetPublicOrgDetailResult(detailInfoData);
			break;
		}
	}
	/**
	 * Three outcomes: a null parse shows the network-error view, and a non-200 code shows the
	 * no-data view. A 200 code fills the page, except that a 200 with null data changes no
	 * visibility at all.
	 */
	private void dealGetPublicOrgDetailResult(PublicOrgDetailInfoData info){
		if (info != null) {
			if (200 == info.getCode()) {
				data=info.getData();
				if(data!=null){
					setData();
				}
			}else{
				vNoData.setVisibility(View.VISIBLE);
				vNetwork.setVisibility(View.GONE);
				vData.setVisibility(View.GONE);
			}
		}else {
			vNetwork.setVisibility(View.VISIBLE); 
			vNoData.setVisibility(View.GONE);
			vData.setVisibility(View.GONE);
		}
	}
	/**
	 * Returns early when NetUtils.isCustomErrorCodeMethod reports a custom error code. Status "Y"
	 * relies on enterpriseInfo being set, which is true because the label that sends this request
	 * is set together with it; any other status shows a network toast.
	 */
	private void dealSetEidResult(ChooseCompanyInfoData lv_enterpriseInfoData, String data){
		if(NetUtils.isCustomErrorCodeMethod(data, true)){
			return;
		}
		if(lv_enterpriseInfoData != null && lv_enterpriseInfoData.getCode() == 200) {
			String status = lv_enterpriseInfoData.getStatus();
			if("Y".equals(status)){
				CustomApp.app.enterpriseInfo = enterpriseInfo;
				CustomApp.app.saveEnterprise();
				CustomApp.app.imgUrl = CustomApp.app.enterpriseInfo.getAvatar();
				CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
				
				CustomApp.app.saveEid(eid);
				CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());
				CustomApp.app.refreshActivity();
				successSelectCompany();
			}else {
				CustomApp.app.customToast(getResources().getString(
						R.string.com_network_wrong));
			}
		}else {
			NetUtils.onErrorRemind(this, data, "", null);
		}
	}
	/**
	 * On success the app's cached enterprise list is replaced and persisted, and push tags are
	 * updated. Only then is the new organization picked as current; if the returned list lacks
	 * this eid, a toast reports that it is not contained.
	 */
	private void dealAddPublicOrgResult(LoginInfoData loginInfoData, String data){
		if(NetUtils.isCustomErrorCodeMethod(data, true)){
			return;
		}
		if (loginInfoData != null && loginInfoData.getCode() == 200) {
			CustomApp.app.enterpriseInfoData = loginInfoData.getEnterprise();
			CustomApp.app.saveenterpriseInfo();
			TencentPushTools.getInstance().setEidTags(loginInfoData.getEnterprise());
			if (setCurrentEnterprise(loginInfoData.getEnterprise())) {
				CustomApp.app.refreshActivity();
				successSelectCompany();
			}else{
				CustomApp.app.customToast(getResources().getString(R.string.not_contains_new_added_org));
			}
		}else {
			NetUtils.onErrorRemind(this, data, "", null);
		}
	}
	
	/**
	 * JavaScript and the "imagelistner" bridge are set up before loading, so the script injected
	 * in onPageFinished can call openImage. The HTML loads with a null base URL as UTF-8.
	 */
	private void fromText(String text) {
		htvEnterpriseDetails.getSettings().setJavaScriptEnabled(true);
		htvEnterpriseDetails.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
		htvEnterpriseDetails.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				addImageClickListener();
			}
		});
		try {
			htvEnterpriseDetails.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Screen width in pixels minus the WebView's left and right padding.
	 */
	private int getTextWidth() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return displayMetrics.widthPixels - htvEnterpriseDetails.getPaddingLeft() - htvEnterpriseDetails.getPaddingRight();
	}
	
	/**
	 * Bridge object reached from page JavaScript as window.imagelistner.
	 */
	public class CustomJavascriptInterface {
		private Context context;

		CustomJavascriptInterface(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void openImage(String img) {
			if (!Utils.isNull(img)) {
				ArrayList<String> list = new ArrayList<String>();
				list.add(img);
				Intent intent = new Intent(context, ShowImgActivity.class);
				intent.putExtra("img", list);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}
		}
	}
	
	/**
	 * Runs after each page load. Every img without its own onclick gets a handler that sends its
	 * src to openImage, and all images are capped at full WebView width with automatic height so
	 * they fit the screen.
	 */
	protected void addImageClickListener() {
		htvEnterpriseDetails.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName('img'); " 
				+ "for (var i = 0; i < objs.length; i++) {"
				+ "if (objs[i].getAttribute('onclick') == null) {"
				+ "objs[i].onclick = function() { window.imagelistner.openImage(this.src);};}"
				+ "var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }"
				+ "})()");
	}
	
}
