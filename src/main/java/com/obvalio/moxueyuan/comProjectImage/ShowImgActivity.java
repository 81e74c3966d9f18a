/*
 * Shows a full-screen, swipeable viewer for two lists of image strings passed in the launching
 * Intent. Entries of the first list may be SVG base64 data, absolute URLs, local paths or relative
 * paths; entries of the second are handed to Glide as they are. initView reads the extras, builds
 * the bottom indicator grid through setTabBar and attaches the pager adapter. Depending on the
 * extras, it also shows a header for praising or commenting on a user's avatar, or a block of
 * certificate information. A long press records the image for the save dialog, and onClick saves
 * it, asking for storage permission first on older API levels. Back or a tap closes the screen
 * through customFinishMethod, which sets results for the caller.
 */
package com.obvalio.moxueyuan.comProjectImage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.SavePictureDialog;
import com.obvalio.moxueyuan.community.SendTopicActivity;
import com.obvalio.moxueyuan.home.TabBarAdapter;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.photoView.PhotoView;
import com.obvalio.moxueyuan.photoView.PhotoViewAttacher;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.SavePictureToGalleryTask;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.webInterface.MoveConnectionUtil;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ShowImgActivity extends BaseActivity implements View.OnClickListener,OnNetAPIListener {
	private ViewPager vShowVp;
	/**
	 * Primary pager items; only these can be saved by long press, and only they count toward the
	 * goods-detail counter and the single-image check.
	 */
	private ArrayList<String> img;
	/**
	 * Secondary items, shown after every entry of img in the pager.
	 */
	private ArrayList<String> img2;
	private GridView vImgBottomGrid;
	private ViewPagerAdapter pagerAdapter;
	private TabBarAdapter tabBarAdapter;
	private RelativeLayout parentLayout;
	/**
	 * Index into the combined img-then-img2 sequence.
	 */
	private int currentPosition = 0;
	private ImageView commentImg,praiseImg;
	private LinearLayout headOpeationLayout;
	private String userName,userId,current_img_url;
	private Drawable praiseDrawable;
	/**
	 * isPraseHead becomes true only after a successful praise response, and makes
	 * customFinishMethod return RESULT_OK.
	 */
	private boolean isPraseHead,isFromGoodsDetail,isFromExamActivity,isLoadLocal,isShowWarmLabel,isFromTrainDetail;
	private TextView goodsDetailNumberTxt,vCertificateReceiveSuccess,vCertificateReceiveTip,
			getvCertificateReceiveAddress;
	private Gson gson;
	private NetAPIExecutor apiExecutor;
	private ImageView vCertificateWaterMarkSampleImg;//水印tip样图

	private SavePictureDialog saveDialog;
	private PermissionUtils permissionUtils;
	private List<String> permissionsOfSDCard;
	private String getCertificateWay,tipStr;
	/**
	 * Incremented in onRestart and returned to the caller under the extra "cutScreenNum".
	 */
	private int cutScreenNum;//记录在ExamActivity中时截屏次数

	/**
	 * Gson is created here so it is ready before any network callback; it only parses the praise
	 * response.
	 */
	public ShowImgActivity(){
		gson = new Gson();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_imager_layout);
		// mutate() gives this drawable its own state, so the skin color filter does not tint other
		// users of the same resource.
		praiseDrawable = getResources().getDrawable(R.drawable.touxiang_dianguozan_icon).mutate();
		praiseDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(),PorterDuff.Mode.SRC_IN);
		apiExecutor = NetAPIExecutor.newInstance(this);
		// These extras are read before initView, which depends on them.
		img = getIntent().getStringArrayListExtra("img");
		img2 = getIntent().getStringArrayListExtra("img2");
		currentPosition = getIntent().getIntExtra("position",0);
		isFromGoodsDetail = getIntent().getBooleanExtra("isFromGoodsDetail",false);
		isFromExamActivity = getIntent().getBooleanExtra("isFromExamActivity",false);
		isLoadLocal = getIntent().getBooleanExtra("isLoadLocal",false);
		initView();
	}
	
	private void initView(){
		if (img == null){
			img = new ArrayList<String>();
		}
		
		if (img2 == null){
			img2 = new ArrayList<String>();
		}
		
		// For example "a/b/thumb/x" has "thumb" at index 4, so substring(0,3) keeps "a/b" and
		// drops the separator before it.
		for (int i=0; i<img.size(); i++) {
			//加载缩略图 后 展示大图(传递过来的是 缩略图的url模式应该 删除 / 和后面的内容 )
			if (img.get(i).contains("thumb")) {
				img.set(i, img.get(i).substring(0,img.get(i).indexOf("thumb")-1));
			}
		}
		
		goodsDetailNumberTxt = (TextView) findViewById(R.id.goods_detail_picture_number);
		
		parentLayout = (RelativeLayout) findViewById(R.id.show_imager_layout_parent);
		vImgBottomGrid = (GridView) findViewById(R.id.grid_view_img_bottom);
		// setTabBar creates tabBarAdapter, so it must run before setOptFor below and before any
		// page-change callback.
		setTabBar(img.size() + img2.size());
		if (img.size() == 1){
			vImgBottomGrid.setVisibility(View.GONE);
		}
		// Goods-detail mode swaps the indicator grid for a text counter: position 2 of 5 images
		// reads "3/5", where the total counts img only.
		if (isFromGoodsDetail){
			vImgBottomGrid.setVisibility(View.GONE);
			goodsDetailNumberTxt.setVisibility(View.VISIBLE);
			String pageStr = (currentPosition+1) + "/" + img.size();
			goodsDetailNumberTxt.setText(pageStr);
		}
		vShowVp = (ViewPager) findViewById(R.id.show_vp);
		
		// With both lists empty, no adapter is set and the pager stays blank.
		if (img.size() + img2.size() != 0){
			pagerAdapter = new ViewPagerAdapter();
			vShowVp.setAdapter(pagerAdapter);  
			vShowVp.setCurrentItem(currentPosition);
			tabBarAdapter.setOptFor(currentPosition);
		}

		// On a page change, goods-detail mode updates the counter text; otherwise the indicator
		// grid highlights the new position.
		vShowVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (isFromGoodsDetail){
					String pageStr = (position+1) + "/" + img.size();
					goodsDetailNumberTxt.setText(pageStr);
				}else{
					tabBarAdapter.setOptFor(position);	
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		// The activity is passed as the dialog's second argument; its onClick carries out the
		// save.
		saveDialog = new SavePictureDialog(this, this);
		
		headOpeationLayout = (LinearLayout) findViewById(R.id.show_img_head_praise_comment_layout);
		commentImg = (ImageView) findViewById(R.id.show_img_comment_img);
		praiseImg = (ImageView) findViewById(R.id.show_img_praise_img);
		
		userName = getIntent().getStringExtra("userName");
		userId = getIntent().getStringExtra("userId");
		getCertificateWay = getIntent().getStringExtra("getCertificateWay");
		isShowWarmLabel = getIntent().getBooleanExtra("isShowWarmLabel", false);
		tipStr = getIntent().getStringExtra("tipStr");
		isFromTrainDetail = getIntent().getBooleanExtra("isFromTrainDetail", false);
		// The praise/comment header needs both userName and userId; if either is missing it stays
		// hidden.
		if (Utils.isNull(userName) || Utils.isNull(userId)){
			headOpeationLayout.setVisibility(View.GONE);
		}else{
			headOpeationLayout.setVisibility(View.VISIBLE);
			commentImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Utils.isLogin(ShowImgActivity.this)){
						Intent it = new Intent(ShowImgActivity.this, SendTopicActivity.class);
						it.putExtra("userId", userId);
						it.putExtra("userName", userName);
						startActivity(it);
					}
				}
			});
			// A missing isPraise counts as "0", which shows the unpraised icon and sends a praise
			// after a login check. "1" shows the tinted icon and only thanks the user. Any other
			// value leaves the icon and click handling unchanged.
			String isPraise = getIntent().getStringExtra("isPraise");
			if (Utils.isNull(isPraise)){isPraise = "0";}
			if ("0".equals(isPraise)){
				praiseImg.setImageResource(R.drawable.touxiang_dianzan_sel);
				praiseImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Utils.isLogin(ShowImgActivity.this)){
							praiseAvatarTask();
						}
					}
				});
			}else if ("1".equals(isPraise)){
				praiseImg.setImageDrawable(praiseDrawable);
				praiseImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CustomApp.app.customToast(getResources().getString(R.string.thanks_praise));
					}
				});
			}

		}

		// In certificate mode, the receiving way is appended to the address label. With the warm
		// label set, tipStr and the sample image are shown; otherwise the success text is shown
		// and the sample image is hidden.
		if (isFromTrainDetail){
			vCertificateReceiveSuccess = (TextView) findViewById(R.id.show_img_train_certificate_receive_success);
			vCertificateReceiveTip = (TextView) findViewById(R.id.show_img_train_certificate_receive_tip);
			getvCertificateReceiveAddress = (TextView) findViewById(R.id.show_img_train_certificate_receive_address);
			vCertificateWaterMarkSampleImg = (ImageView) findViewById(R.id.show_img_train_certificate_sample_water_mark_img);
			if (!Utils.isNull(getCertificateWay)){
				String certificateReceiveAddress = getString(R.string.certificate_address) + getCertificateWay;
				getvCertificateReceiveAddress.setText(certificateReceiveAddress);
			}

			if (isShowWarmLabel){
				vCertificateReceiveTip.setText(tipStr);
				vCertificateWaterMarkSampleImg.setVisibility(View.VISIBLE);
				vCertificateWaterMarkSampleImg.setImageResource(R.drawable.certificate_sample_icon);
			}else{
				vCertificateReceiveSuccess.setVisibility(View.VISIBLE);
				vCertificateWaterMarkSampleImg.setVisibility(View.GONE);
			}
		}

	}
	
	/** 头像点赞 */
	private void praiseAvatarTask(){
		// Request code 1 routes the response to case 1 in onNetAPISuccess, with a loading message
		// shown meanwhile.
		Call<ResponseBody> call = CustomApp.app.netService.userHeadPortraitPraise(NetAPIParamsUtils.userHeadPortraitPraiseParams(this, CustomApp.app.userid, userId));
		apiExecutor.async(1, call, R.string.com_loading, this);
	}
	
	/*****点赞后 ,生成一个动态信息****/
	private void sendTopicTask(){
		// Posts an activity entry whose text comes from a string resource and targets userId,
		// using request code 2 with no loading text.
		String context = getString(R.string.head_praise_content);
		Call<ResponseBody> call = CustomApp.app.netService.releaseInteractIssueImg(NetAPIParamsUtils.releaseInteractIssueImgaParams(this, CustomApp.app.userid, context, "", "", userId, "", ""));
		apiExecutor.async(2, call, "", this);
	}

	@Override
	public void onNetAPISuccess(String json, int requestCode) {
		BaseInfoData infoData = null;
		if (!Utils.isNull(json)){	
			switch(requestCode){
			case 1:/**对用户头像点赞*/
				try{
					infoData = gson.fromJson(json, BaseInfoData.class);
				}catch(Exception e){
					e.printStackTrace();
				}
				
				if (NetUtils.isCustomErrorCodeMethod(json, true)) return;
				if (infoData != null && infoData.getCode() == 200){
					CustomApp.app.customToast(getResources().getString(R.string.thanks_praise));
					praiseImg.setImageDrawable(praiseDrawable);
					isPraseHead = true;
				}else if (infoData != null){
					NetUtils.onErrorRemind(this, json, "", null);
				}
				break;
			}	
		}
	}

	/**
	 * 设置底部tab
	 * @param length
	 */
	private void setTabBar(int length){
		// For length 5 the grid needs 5×12dp + 4×2dp = 68dp. That width is used when the screen is
		// wider; otherwise the grid takes the full screen width.
		int vWidth = Tooklkit.getWidth(this), tabWidth = 0;
		int needWidth = Tooklkit.dip2px(this, 12)*length;
		needWidth += Tooklkit.dip2px(this, 2)*(length-1);
		if (vWidth>needWidth){
			tabWidth = length*Tooklkit.dip2px(this, 12)+(length-1)*Tooklkit.dip2px(this, 2);
		}else{
			tabWidth = vWidth;
		}
		
		// Cells are 12dp high, and the grid is centered 30dp above the bottom with one column per
		// image.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(tabWidth, Tooklkit.dip2px(this, 12));
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.setMargins(0, 0, 0, Tooklkit.dip2px(this, 30));
		vImgBottomGrid.setLayoutParams(params);
		vImgBottomGrid.setNumColumns(length);
		
		tabBarAdapter = new TabBarAdapter(length,this);
		vImgBottomGrid.setAdapter(tabBarAdapter);
	}
	
	@Override
	public void onClick(View v) {
		/**低于API 33时,保存图片前先在运行时申请外部存储写入权限*/
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			doSavePictureMethod();
		}else{
			if (!checkPermissionsOfSDCard()){
				doSavePictureMethod();
			}
		}
	}
	
	/**
	 * The results are set in order, so when both apply, the exam result with cutScreenNum replaces
	 * the empty praise result.
	 */
	private void customFinishMethod(){
		if (!Utils.isNull(userId) && !Utils.isNull(userName)){
			if (isPraseHead)setResult(Activity.RESULT_OK,new Intent());
		}
		if (isFromExamActivity){
			Intent it = new Intent();
			it.putExtra("cutScreenNum", cutScreenNum);
			setResult(Activity.RESULT_OK,it);
		}
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed through customFinishMethod when both userId and userName are
		// present, or when opened from the exam screen. A repeat count of 0 keeps a held key from acting more than once. Otherwise the
		// default back handling runs and no result is set here.
		if((isFromExamActivity || (!Utils.isNull(userId) && !Utils.isNull(userName))) && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			customFinishMethod();
			return true;		
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The system bar is reset to black each time the activity returns to the foreground.
		CustomApp.app.setSystemBarColor(this,getResources().getColor(R.color.black));
	}
	
	/**
	 * Positions below img.size() come from img, and later ones from img2. With 3 and 2 entries,
	 * position 4 maps to img2 index 1.
	 */
	private class ViewPagerAdapter extends PagerAdapter{

		@Override
		public int getCount() {
			return img.size() + img2.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			View view = LayoutInflater.from(ShowImgActivity.this).inflate(R.layout.show_image_layout,  
                    container, false);
			PhotoView imageView = (PhotoView)view.findViewById(R.id.zoom_image_view);
			
			if (img.size()>position){
				String urlStr = img.get(position);
				// SVG base64 data is drawn with Sharp. Local-mode entries and http(s) URLs are
				// loaded as given. Any other string, such as "upload/a.png", is prefixed with
				// MoveConnectionUtil.BASE_URI.
				if (Utils.isSvgBase64Data(urlStr)){
					Sharp.loadString(Utils.getSvgStrByBase64Data(urlStr)).into(imageView);
				}else{
					String imgUrl = "";
					if (isLoadLocal || urlStr.startsWith("http://") || urlStr.startsWith("https://")){
						imgUrl = urlStr;
					}else if (!urlStr.startsWith("http://") && !urlStr.startsWith("https://")){
						imgUrl = MoveConnectionUtil.BASE_URI + urlStr;
					}
					Glide.with(ShowImgActivity.this)
							.asBitmap()
							.load(imgUrl)
							.apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
							.into(imageView);
				}
			}else{
				Glide.with(ShowImgActivity.this).asBitmap().load(img2.get(position-img.size())).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(imageView);
			}

			container.addView(view);
			// Tapping the image closes the viewer through customFinishMethod, so the caller still
			// receives its result.
			imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
				@Override
				public void onViewTap(View view, float x, float y) {
					customFinishMethod();
				}
			});

			imageView.setLongClickable(true);
			imageView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// Only img positions open the save dialog; the chosen URL is kept for
					// doSavePictureMethod. Returning false leaves the long press unconsumed.
					if (saveDialog != null && img.size() > position){
						current_img_url = img.get(position);
						saveDialog.show();
					}
					return false;
				}
			});
			return view;
		}	
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the inflated view itself as the page key, so identity
			// comparison is enough.
			return view == object;
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Each return after the activity was stopped adds one; leaving and coming back twice
		// reports 2.
		if (isFromExamActivity){
			cutScreenNum = cutScreenNum + 1;
		}
	}

	private void doSavePictureMethod(){
		// The dialog is closed first. Nothing is saved until a long press has chosen a URL.
		saveDialog.close();
		if (!Utils.isNull(current_img_url)){
			new SavePictureToGalleryTask(this, current_img_url,"").execute();
		}
	}

	private boolean checkPermissionsOfSDCard(){
		// The helper and the permission list are created lazily. The list holds only
		// WRITE_EXTERNAL_STORAGE and is rebuilt after a grant clears it.
		if (permissionUtils == null)permissionUtils = PermissionUtils.newInstance(this);
		if (permissionsOfSDCard == null){
			permissionsOfSDCard = new ArrayList<>();
			permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		return permissionUtils.requestPermissions(permissionsOfSDCard);
	}

	@Override
	public void onRequestPermissionsResult (int requestCode,
											@NonNull String[] permissions,
											@NonNull int[] grantResults){
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The handler acts only after a check has built the list. Clearing the list on grant stops
		// a later permission result from triggering the save again.
		if (permissionUtils != null && permissionsOfSDCard != null){
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)){
				permissionsOfSDCard = null;
				doSavePictureMethod();
			}
		}
	}
}
