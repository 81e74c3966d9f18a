/*
 * Shows a ViewPager of banner images and turns a tap on a banner into navigation to the screen its
 * deputy type names. Each page's MapRoundImageView is created lazily and then kept in an array
 * sized once from the banner list, so the page count stays fixed even if the list changes later.
 * Images are loaded through Glide at a fixed target size. Most banner types start an activity at
 * once. An exam banner (type 9) first sends an asynchronous exam-details request, and
 * onNetAPISuccess then picks the exam screen from the response, using selectExamId as a fallback.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.community.NewsDetailActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.info.BannerInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.mine.MessageDetailActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.points.GoodsDetailActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.ActiveSpecialDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeBannerGalleryAdapter extends PagerAdapter implements OnNetAPIListener {
	/**
	 * Tag that marks the exam-details request; callGetExaminationListTask sends it and
	 * onNetAPISuccess checks it, so both must use this same value.
	 */
	private final int taskTag_GetExaminationInfo = 3;


	private Context mContext;
	private ArrayList<BannerInfo> bannerInfos;
	/**
	 * Target width and height passed to Glide's override for every banner image.
	 */
	private Point viewSize;
	/**
	 * @see {@link MapRoundImageView}
	 */
	private MapRoundImageView[] mViews;

	/**
	 * 接口请求执行器
	 */
	private NetAPIExecutor apiExecutor;

	private Gson gson;
	public HomeBannerGalleryAdapter(Context context, ArrayList<BannerInfo> info, Point size) {
		this.mContext = context;
		this.bannerInfos = info;
		// When no size is given, the screen metrics are used, so each image is decoded at
		// full-screen size.
		this.viewSize = size == null ? Utils.getScreenMetrics(mContext) : size;
		// With a null list, mViews stays null and getCount returns 0, so the pager never calls
		// instantiateItem or destroyItem on the null array.
		if (info != null) {
			mViews = new MapRoundImageView[info.size()];
		}
		
		apiExecutor = NetAPIExecutor.newInstance(mContext);
		gson = new Gson();
	}

	@Override
	public int getCount() {
		// The count comes from the cached view array, not from bannerInfos, so items added to the
		// list later never become pages.
		return mViews != null ? mViews.length : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view stays cached in mViews for reuse. Only its drawable is swapped for a
		// transparent one, so the loaded bitmap is no longer held while the page is off screen.
		MapRoundImageView view = mViews[position];
		view.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
		container.removeView(view);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		MapRoundImageView view = mViews[position];

		// A view is built and given its tag and click listener only once per position. Later calls
		// reuse the cached view, which destroyItem has already removed from the container.
		if (view == null) {
			view = new MapRoundImageView(mContext);
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// -1 is MATCH_PARENT for both width and height.
			view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
			view.setTag(R.id.list_pos, position);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Object posObj = v.getTag(R.id.list_pos);
					if (posObj instanceof Integer) {
						int mPos = (Integer)posObj;
						// The list may shrink after construction, so the index is checked against
						// it. For example, with size 3, position 2 passes (3 - 1 >= 2) but
						// position 3 is ignored.
						if (bannerInfos != null && bannerInfos.size() - 1 >= mPos) {
							gotoActivity(bannerInfos.get(mPos));
						}
					}
				}
			});
			mViews[position] = view;
		}


		// 加载图片
		String imgUri = null;
		// If the position falls outside the list, or the banner has no image, imgUri stays null
		// and Glide is given a null model.
		if (bannerInfos != null && bannerInfos.size() - 1 >= position) {
			BannerInfo bannerInfo = bannerInfos.get(position);
			if (bannerInfo != null && bannerInfo.getImg() != null) {
				imgUri = bannerInfo.getImg();
				// 拼接图片地址
				if (!(imgUri.startsWith("http://") || imgUri.startsWith("https://"))) {
					imgUri = Constants.APP_URI + imgUri;
				}
			}
		}

		Glide.with(mContext).asBitmap()
				.load(imgUri)
				.apply(new RequestOptions()
						.placeholder(R.drawable.datingkechengmorentu)
						.override(viewSize.x, viewSize.y))
				.into(view);

		// The cached view must not still have a parent here, which holds because destroyItem
		// removes it before the pager asks for that position again.
		container.addView(view);

		return view;
	}

	/***
	 * activity跳转
	 * 1、课程
	 * 2、社区
	 * 3、链接
	 * 4、消息中心
	 * 5、商品
	 * 6、线下培训
	 * 7、专题活动
	 * 8、培训任务
	 * 9：考试
	 * 10：问卷
	 */
	private void gotoActivity(BannerInfo info) {
		if (info == null) {
			return;
		}

		// intent stays null, and nothing is started, for a type 3 banner without a URL, for type 9
		// (handled asynchronously), for type 10 when the user is not logged in or has already
		// submitted, and for any unlisted type.
		Intent intent = null;

		switch (info.getDeputytype()) {
			// 1 课程
			case 1:
				intent = new Intent(mContext, CourseDetailActivity.class);
				intent.putExtra("courseId", info.getDeputyid());
				intent.putExtra("courseName", info.getTitle());
				intent.putExtra("courseImg", info.getImg());
				break;

			// 2社区
			case 2:
				intent = new Intent(mContext, NewsDetailActivity.class);
				intent.putExtra("newsid", info.getDeputyid());
				break;

			// 3 链接
			case 3:
				// A link banner with an empty URL does nothing when tapped.
				if (!Utils.isNull(info.getUrl())) {
					intent = new Intent(mContext, CommentWebActivity.class);
					intent.putExtra("title", info.getTitle());
					intent.putExtra("url", info.getUrl());
					intent.putExtra("typeMode", "banner_link");
				}
				break;

			// 4 消息中心
			case 4:
				intent = new Intent(mContext, MessageDetailActivity.class);
				intent.putExtra("id", info.getDeputyid());
				break;

			// 5 商品
			case 5:
				intent = new Intent(mContext, GoodsDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("goodsId", info.getDeputyid());
				intent.putExtras(bundle);
				break;

			// 6 线下培训
			case 6:
				intent = new Intent(mContext, ActiveOfflineDetailActivity.class);
				intent.putExtra("trainId", info.getDeputyid());
				break;

			// 7 专题活动
			case 7:
				intent = new Intent(mContext, ActiveSpecialDetailActivity.class);
				intent.putExtra("topicId", info.getDeputyid());
				break;

			// 8 地铁任务
			case 8:
				String display_mode = info.getDisplay_mode();
				intent = new Intent();
				// Only display_mode "1" opens the map view of the task; any other value, including
				// null, opens the plain task detail.
				if (!Utils.isNull(display_mode) && "1".equals(display_mode)) {
					intent.setClass(mContext, TrainMapActivity.class);
				} else {
					intent.setClass(mContext, TrainDetailActivity.class);
				}
				intent.putExtra("taskId", info.getDeputyid());
				break;

			// 9 考试
			case 9:
				// No intent is built here; the screen is chosen later in
				// dealExaminationInfoResult, once the response arrives.
				callGetExaminationListTask(info.getDeputyid());
				break;
			// 10 问卷调查
			case 10:
				//是否已经登陆
				if (Utils.isLogin((Activity) mContext)) {
					// A status of "1" means the questionnaire was already submitted, so a toast is
					// shown instead of opening it.
					String status = info.getStatus();
					//是否提交过问卷
					if (!Utils.isNull(status) && "1".equals(status)) {
						//已经提交过
						CustomApp.app.customToast(mContext.getResources().getString(R.string.questionaire_finish_warn));
					} else {
						intent = new Intent(mContext, MoXueYuanWebActivity.class);
						intent.putExtra("loadType", 1);
						intent.putExtra("questionId", info.getDeputyid());
					}
				}
				break;
		}

		if (intent != null) {
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target activity to the
			// top instead of stacking a duplicate.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mContext.startActivity(intent);
		}
	}


	/**
	 * Id of the exam banner tapped most recently. A second tap before the response arrives
	 * overwrites it.
	 */
	private String selectExamId = "";

	/**
	 * 考试测试
	 */
	private void callGetExaminationListTask(String id) {
		// Stored so that the fallback navigation still has an id when the response carries no
		// usable exam.
		selectExamId = id;
		// Only the exam id is filled in; the other filter parameters are sent as empty strings.
		Call<ResponseBody> api = CustomApp.app.netService.getExaminationDetails(
				NetAPIParamsUtils.getExaminationDetailsParams(mContext, CustomApp.app.userid, id, "", "", "", "", "", ""));
		apiExecutor.async(taskTag_GetExaminationInfo, api, null, this);
	}

	@Override
	public void onNetAPISuccess(String result, int taskTag) {
		if (taskTag == taskTag_GetExaminationInfo) {
			ExamDetailInfoData examResult = null;
			try {
				// If parsing fails, examResult stays null, but the raw string is still passed on
				// so that the error handling can work from it.
				examResult = gson.fromJson(result, ExamDetailInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealExaminationInfoResult(examResult, result);
		}
	}

	/**
	 * 跳转页面
	 */
	private void dealExaminationInfoResult(ExamDetailInfoData examinationResult, String result) {
		//判断非业务异常码
		boolean isNotError = NetUtils.isCustomErrorCodeMethod(result, true);
		// When this helper returns true, the method stops without navigating or showing the
		// generic error.
		if (isNotError) {
			return;
		}
		// Any code other than 200, or an unparsed response, goes to NetUtils.onErrorRemind. That
		// call, like the type 10 login check, casts mContext to Activity and throws if the adapter
		// was given any other Context.
		if (examinationResult != null && examinationResult.getCode() == 200) {
			if (examinationResult.getData() != null
					&& examinationResult.getData().size() > 0) {
				// Only the first exam in the returned list is used.
				ExaminationInfo mInfo = examinationResult.getData().get(0);
				if (mInfo != null) { // 考试
					String examId = mInfo.getId();
					if (!Utils.isNull(examId)) {
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						String category = mInfo.getType();

						// Types "1", "2" and "3" follow the same rule. A completed value of "0" or
						// "3" opens the exam start screen. Otherwise, mark "1" opens the result,
						// any other non-null mark opens the result notice, and a null mark opens
						// the start screen. For example, completed "2" with mark "0" opens
						// ExamResultNoticeActivity with the extra from_into.
						if ("1".equals(category)) {
							if ("0".equals(mInfo.getCompleted())
									|| "3".equals(mInfo.getCompleted())) {
								bundle.putString("jumpFrom", "mesg_detail");
								bundle.putString("type", mInfo.getType());
								intent.setClass(mContext,
										ExamBeginActivity.class);
							} else {
								if (mInfo.getMark() != null) {
									String mark = mInfo.getMark();
									if (mark != null && "1".equals(mark)) {
										bundle.putString("jumpFrom", "mesg_detail");
										intent.setClass(mContext,
												ExamResultActivity.class);
									} else {
										bundle.putString("from_into", "mesg_detail");
										intent.setClass(mContext,
												ExamResultNoticeActivity.class);
									}
								} else {
									bundle.putString("jumpFrom", "mesg_detail");
									bundle.putString("type", mInfo.getType());
									intent.setClass(mContext,
											ExamBeginActivity.class);
								}
							}
						} else if ("2".equals(category) || "3".equals(category)) {
							//completed 为 0 或 3 时进入考试页面
							if ("0".equals(mInfo.getCompleted())
									|| "3".equals(mInfo.getCompleted())) {
								bundle.putString("jumpFrom", "mesg_detail");
								bundle.putString("type", mInfo.getType());
								intent.setClass(mContext,
										ExamBeginActivity.class);
							} else {
								if (mInfo.getMark() != null) {
									String mark = mInfo.getMark();
									if (mark != null && "1".equals(mark)) {
										bundle.putString("jumpFrom", "mesg_detail");
										intent.setClass(mContext,
												ExamResultActivity.class);
									} else {
										bundle.putString("from_into", "mesg_detail");
										intent.setClass(mContext,
												ExamResultNoticeActivity.class);
									}
								} else {
									bundle.putString("jumpFrom", "mesg_detail");
									bundle.putString("type", mInfo.getType());
									intent.setClass(mContext,
											ExamBeginActivity.class);
								}
							}
						}
						// The id from the response, not selectExamId, is sent to whichever screen
						// was chosen.
						bundle.putString("examId", examId);
						intent.putExtras(bundle);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						mContext.startActivity(intent);
					} else {
						// A returned exam with an empty id falls back to the start screen using
						// the tapped banner's id.
						goToExamBeginActivityMethod(selectExamId);
					}
				} else {
					goToExamBeginActivityMethod(selectExamId);
				}
			} else {
				goToExamBeginActivityMethod(selectExamId);
			}
		} else {
			NetUtils.onErrorRemind((Activity) mContext, result, "", null);
		}
	}

	/**
	 * 考试跳转页面
	 */
	private void goToExamBeginActivityMethod(String examId) {
		// The fallback always opens the start screen, and it sends from_into rather than the
		// jumpFrom and type extras used on the main path.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.setClass(mContext, ExamBeginActivity.class);
		bundle.putString("from_into", "mesg_detail");
		bundle.putString("examId", examId);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mContext.startActivity(intent);
	}
}
