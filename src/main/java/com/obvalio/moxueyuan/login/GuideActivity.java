/*
 * Shows a five-page picture guide in a ViewPager, with a row of dots that tracks the current page.
 * The login button appears only on the last page. Tapping it saves eid "0", opens the main frame
 * and closes the guide.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.SimpleGalleryAdapter;

/*
 * 引导页面
* */

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener {
	/**
	 * The length of this array sets both the number of pages and the number of dots.
	 */
	private final Integer[] mPictures = new Integer[]{R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4, R.drawable.guide_5};
	private ViewPager vGuideVp;
	private LinearLayout vDotsLly;
	private ImageView[] mDots;
	private Button vToLoginBtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity_layout);
		init();
		setListener();
		vGuideVp.setAdapter(new SimpleGalleryAdapter(GuideActivity.this,mPictures, 0, false));
		// Dots are built after the adapter is set. The first page is preselected directly, because
		// onPageSelected is not called for the initial page.
		initDots();
	}

	private void init(){
		vGuideVp = (ViewPager) findViewById(R.id.guideVp);
		vDotsLly = (LinearLayout) findViewById(R.id.dotsLly);
		vToLoginBtn = (Button) findViewById(R.id.toLoginBtn);
		vToLoginBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
	}

	private void setListener(){
		vGuideVp.setOnPageChangeListener(this);
		vToLoginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Saves "0" as the eid before moving on, then finishes so Back does not return to
				// the guide.
				CustomApp.app.saveEid("0");
				startActivity(new Intent(GuideActivity.this, BaseFrameActivity.class));
				finish();
			}
		});
	}

	private void initDots(){
		// i is the initially selected page (0). dotMargin is used as raw pixels, so adjacent dots sit 20
		// px apart.
		int loop = 0, i = 0, size = mPictures.length, dotMargin = 10;
		mDots = new ImageView[size];
		ImageView dotImg;
		for (loop=0; loop < size; loop++) {
			dotImg = new ImageView(this);
			dotImg.setBackgroundResource(R.drawable.guide_dot_sel);
			dotImg.setSelected(loop == i);
			LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			dotLp.leftMargin = dotMargin;
			dotLp.rightMargin = dotMargin;
			mDots[loop] = dotImg;
			vDotsLly.addView(dotImg, dotLp);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int i) {
		// The button is shown only on the last page. For five pictures that is index 4.
		if(mDots.length-1==i){
			vToLoginBtn.setVisibility(View.VISIBLE);
		}else{
			vToLoginBtn.setVisibility(View.GONE);
		}
		// Exactly one dot is selected at a time, the one matching the page.
		for (int j = 0, size = mDots.length; j < size; j++) {
			mDots[j].setSelected(i == j);
		}
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The system bar colour is set again on each resume.
		CustomApp.app.setSystemBarColor(this,1);
	}
}
