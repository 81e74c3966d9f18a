/*
 * Sends a learner from a course chapter to the screen that shows it, offers the next chapter when
 * one ends, and uploads study time, then updates screens and shows score or next-step prompts from
 * the server's reply. It also sends comment, collect and praise requests, and saves or loads a
 * course's detail as JSON for offline use. An instance is bound to one Activity and org id.
 * previewParams, permissions and content_code must be set before startLearnCourse for their values
 * to reach the Intent. Uploads run through apiExecutor with a listener; comment, collect and
 * praise run on AsyncTask subclasses that hold the activity only weakly. Two flags keep the score
 * toast and the next-training-step dialog to one showing per instance.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CommentAndReplyInfo;
import com.obvalio.moxueyuan.info.CourseChapterStageInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.ModuleSwitchInfo;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.infoData.BooleanInfoData;
import com.obvalio.moxueyuan.infoData.CommentAndReplyInfoData;
import com.obvalio.moxueyuan.infoData.SetStudyTimeInfoData;
import com.obvalio.moxueyuan.mine.OfflineCacheActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.TrainItemNextWarmDialog;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 课程学习和管理 工具类
 */
public class CourseTools {
	/**
	 * Screen used to launch Intents and own dialogs, and cast to specific course screens to call
	 * their methods; the upload reply handlers replace it with CustomApp.app.getCurrentActivity()
	 * when it is null or finishing.
	 */
	private Activity activity;
	/**
	 * Shared by saveDetailInfo and getDetailInfo to write and read the offline CourseInfo JSON.
	 */
	private Gson gson = new Gson();
	/**
	 * Stores the last course and chapter opened; written only when startLearnCourse actually
	 * launches a screen.
	 */
	private CoursePrefTools coursePrefTools;
	/**
	 * Forwarded as the "orgEid" extra, and only when it is non-empty.
	 */
	private String orgEid;
	/**
	 * Built from the Application rather than the activity; it carries both study-time upload
	 * variants.
	 */
	private NetAPIExecutor apiExecutor;
	private String trainName = "";
	/**
	 * These three values are copied into every Intent startLearnCourse builds; previewParams and
	 * permissions start as empty strings, content_code as null.
	 */
	private String previewParams = "";
	private String permissions = "";
	private String content_code;

	public void setTrainName(String trainName) {
		this.trainName = trainName;
	}

	/**
	 * Creates the preference helper and network executor once, so every later call on this
	 * instance reuses them.
	 */
	public CourseTools(final Activity activity, String orgEid) {
		this.activity = activity;
		this.orgEid = orgEid;

		coursePrefTools = new CoursePrefTools(activity);
		apiExecutor = NetAPIExecutor.newInstance(activity.getApplication());
	}

	/**
	 * 通过Id获取到章节的信息
	 * 
	 * @param courseInfo
	 * @param chapterId
	 * @return
	 */
	public static ChapterInfo getChapterInfoById(CourseInfo courseInfo,
			String chapterId) {
		// Returns null when the course is null, the id is empty or no chapter matches; the first
		// match in list order wins, so a duplicated id resolves to the earliest chapter.
		if (courseInfo != null && !Utils.isNull(chapterId)) {
			// A hasChapter value of 2 means chapters sit inside stages, so each stage's list is
			// searched in turn; any other value searches the flat chapterlist.
			if (Utils.parseInt(courseInfo.getHasChapter()) == 2) {
				// 分阶段
				ArrayList<CourseChapterStageInfo> stageList = courseInfo
						.getStagelist();
				for (int i = 0, stageSize = stageList.size(); i < stageSize; i++) {
					ArrayList<ChapterInfo> chapterList = stageList.get(i)
							.getList();
					// Stages with a null or empty chapter list are skipped rather than failing the
					// whole search.
					if (chapterList != null && chapterList.size() > 0) {
						for (int j = 0; j < chapterList.size(); j++) {
							if (chapterId.equals(chapterList.get(j).getId())) {
								return chapterList.get(j);
							}
						}
					}
				}
			} else {
				// Same first-match rule as the staged search, applied to the single flat list.
				ArrayList<ChapterInfo> chapterList = courseInfo
						.getChapterlist();
				if (chapterList != null && chapterList.size() > 0) {
					for (int i = 0; i < chapterList.size(); i++) {
						if (chapterId.equals(chapterList.get(i).getId())) {
							return chapterList.get(i);
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * 跳转到各个界面去学习课程章节
	 * 
	 * @param courseId
	 * @param chapterId
	 * @param mediaTypeStr
	 */
	public void startLearnCourse(String courseId, String chapterId,
			String mediaTypeStr, String questid, boolean isViewNoteDetail, boolean isOnlyView, String type, String coursePackId) {
		// Any of the three required ids being null ends the call without launching anything or
		// recording progress.
		if (courseId == null || chapterId == null || mediaTypeStr == null) {
			return;
		}

		// A media type that fails to parse stays -1, which matches no case below, so cls stays
		// null and nothing is launched.
		int mediatype = -1;
		try {
			mediatype = Integer.parseInt(mediaTypeStr);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		Class<?> cls = null;
		CourseInfo courseInfo = null;
		ChapterInfo chapterInfo = null;
		int isSitchOrderType = 0;
		String previewUrl = "";
		int isComplete = 0;
		// The cached course supplies the completion state and document preview settings; if
		// reading it throws, those keep their defaults (0, 0, empty) and routing depends on the
		// media type alone.
		try {
			courseInfo = CourseDataManager.getCourseCache();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (courseInfo != null) {
			chapterInfo = getChapterInfoById(courseInfo, chapterId);
			if (chapterInfo != null) {
				isComplete = Utils.parseInt(chapterInfo.getCompleted());
				// A docPreview value of 1 sends image-list media types to the web screen and
				// supplies the URL it should load.
				isSitchOrderType = chapterInfo.getDocPreview();
				if (isSitchOrderType == 1) {
					previewUrl = chapterInfo.getDocPreviewUrl();
				}
			} else {
				// Inside OfflineCacheActivity a chapter missing from the cached course is not
				// opened; on other screens routing continues with default values.
				if (activity instanceof OfflineCacheActivity) {
					return;
				}
			}
		}
		// Maps the media type to a target screen; 12, 13, 14 and unknown values leave cls null.
		// Example: "5" with docPreview 1 opens CourseWebActivity, with docPreview 0
		// CourseImgsListActivity.
		switch (mediatype) {
		case 1:
		case 7:
			cls = CourseDetailActivity.class;
			break;
		case 2:
			cls = CourseVideoPPTActivity.class;
			break;
		case 3:
		case 5:
		case 6:
		case 11:
			if (isSitchOrderType == 1) {
				cls = CourseWebActivity.class;
			} else {
				cls = CourseImgsListActivity.class;
			}
			break;
		case 4:
		case 8:
		case 9:
		case 10:
			cls = CourseWebActivity.class;
			break;

		case 12:
		case 13:
		case 14:
			break;
		case 15:
		case 16:
			// Exam types choose by the chapter's completed value: 0 starts the exam, 1 or 2 opens
			// the result screen, and any other value opens the result notice screen.
			if (isComplete == 0) {
				cls = ExamBeginActivity.class;
			} else if (isComplete == 1 || isComplete == 2) {
				cls = ExamResultActivity.class;
			} else {
				cls = ExamResultNoticeActivity.class;
			}
			break;

		case 124:
		case 125:
			cls = CourseWebActivity.class;
			break;
		case 126:
			cls = CourseDetailActivity.class;
			break;

		default:
			break;
		}

		if (cls != null) {
			// Recorded before launching so the stored last-opened chapter matches the screen being
			// started; ignored media types leave the record unchanged.
			coursePrefTools.putCourseRecord(courseId, chapterId);
			Intent intent = new Intent(activity, cls);
			intent.putExtra("courseId", courseId);
			intent.putExtra("chapterid", chapterId);
			intent.putExtra("questid", questid);
			intent.putExtra("coursePackId", coursePackId);
			// The note-button setting is inherited from the launching screen when that is one of
			// the three course screens, and is false from anywhere else.
			boolean isEnableShowNoteButton = false;
			if (activity instanceof CourseDetailActivity) {
				isEnableShowNoteButton = ((CourseDetailActivity) activity)
						.isEnableShowNoteButton();
			} else if (activity instanceof CourseImgsListActivity) {
				isEnableShowNoteButton = ((CourseImgsListActivity) activity)
						.isEnableShowNoteButton();
			} else if (activity instanceof CourseWebActivity) {
				isEnableShowNoteButton = ((CourseWebActivity) activity)
						.isEnableShowNoteButton();
			}
			intent.putExtra("isEnableShowNoteButton", isEnableShowNoteButton);
			intent.putExtra("isViewNoteDetail", isViewNoteDetail);
			intent.putExtra("isOnlyView", isOnlyView);
			intent.putExtra("courseId", courseId);

			intent.putExtra("previewParams", previewParams);
			intent.putExtra("permissions", permissions);
			intent.putExtra("content_code", content_code);
			
			// The preview URL is attached only for preview-enabled chapters whose URL is
			// non-empty; the target screen gets no docPreviewUrl extra otherwise.
			if (isSitchOrderType == 1 && !Utils.isNull(previewUrl)) {
				intent.putExtra("docPreviewUrl", previewUrl);
			}
			if (!Utils.isNull(orgEid)) {
				intent.putExtra("orgEid", orgEid);
			}

			// For exam types with chapter info, a not-started or finished exam gets examId and
			// jumpFrom and has questid replaced by courseId; other states get only from_into.
			// Other launches, including exams with no chapter info, get the type extra instead.
			if ((mediatype == 15 || mediatype == 16) && chapterInfo != null) {
				Bundle bundle = new Bundle();
				if (isComplete == 0) {
					bundle.putString("examId", chapterInfo.getExamid());
					bundle.putString("jumpFrom", "course_detail");
					intent.putExtra("questid", courseId);
				} else if (isComplete == 1 || isComplete == 2) {
					bundle.putString("examId", chapterInfo.getExamid());
					bundle.putString("jumpFrom", "course_detail");
					intent.putExtra("questid", courseId);
				} else {
					bundle.putString("from_into", "course_detail");
				}
				intent.putExtras(bundle);
				
				// type "1" adds the original questid as trainId and marks the launch origin as
				// courseInTrain.
				if("1".equals(type)){
					intent.putExtra("trainId", questid);
					intent.putExtra("originalFrom", "courseInTrain");
				}
				
				// Set for every exam launch with chapter info, regardless of completion state.
				intent.putExtra("fromGoToType", "3");
			}else{
				intent.putExtra("type", type);
			}

			// 不同页面跳转的Flag处理
			if (cls == CourseDetailActivity.class) {
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else if (cls == ExamResultActivity.class) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			} else {
				if (activity instanceof CourseDetailActivity) {
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				}
			}

			activity.startActivity(intent);
		}
	}

	/**
	 * Created lazily by getDialogCoursePlayWarm and reused for both the next-chapter and
	 * last-chapter prompts until destroyDialogCoursePlayWarm drops it.
	 */
	private CommAlertDialog dialogCoursePlayWarm;
	/**
	 * Result of the latest playNextChapter search; the continue button reads these fields when
	 * clicked, so a newer search before the click changes which chapter opens.
	 */
	private ChapterInfo chapterInfo;
	private String newListOrder;

	/**
	 * Lazily creates the shared prompt dialog; callers invoke it repeatedly instead of keeping
	 * their own reference.
	 */
	public CommAlertDialog getDialogCoursePlayWarm() {
		if (dialogCoursePlayWarm == null) {
			dialogCoursePlayWarm = new CommAlertDialog(activity);
		}
		return dialogCoursePlayWarm;
	}

	/**
	 * Hides the auto-next tip before dismissing and clears the field, so the next prompt builds a
	 * fresh dialog.
	 */
	public void destroyDialogCoursePlayWarm() {
		if (dialogCoursePlayWarm != null) {
			dialogCoursePlayWarm.setAutoNextTipTxtHideMethod();
			dialogCoursePlayWarm.dismiss();
			dialogCoursePlayWarm = null;
		}
	}

	/**
	 * 播放下一章节
	 * 
	 * @param courseId
	 * @param courseInfo
	 * @param currentListOrder
	 * @param questid
	 * @param coursePackId 
	 */
	public void playNextChapter(final String courseId, final CourseInfo courseInfo,
			String currentListOrder, final String questid, final String coursePackId, final String type) {
		// A null course ends the call with no prompt.
		if (courseInfo == null) {
			return;
		}
		// On the image-list screen nothing is offered until its required learning time has been
		// reached.
		if (activity instanceof CourseImgsListActivity) {
			if (!((CourseImgsListActivity) activity).isAttainNeedLearnTime()) {
				return;
			}
		}

		// Reset first so a search that finds nothing leaves newListOrder null and falls through to
		// the last-chapter prompt.
		chapterInfo = null;
		newListOrder = null;
		// The next chapter is the first one, in stored order, whose listorder is numerically
		// greater than currentListOrder. Example: orders 1, 2, 3 with current "2" picks order 3;
		// current "3" finds none.
		if ("2".equals(courseInfo.getHasChapter())) {
			ArrayList<CourseChapterStageInfo> courseStageList = courseInfo
					.getStagelist();
			if (courseStageList != null && courseStageList.size() > 0) {
				boolean isHaveFind = false;
				for (int i = 0; i < courseStageList.size(); i++) {
					ArrayList<ChapterInfo> courseStageChapterlist = courseStageList
							.get(i).getList();
					if (courseStageChapterlist != null
							&& courseStageChapterlist.size() > 0) {
						for (int j = 0; j < courseStageChapterlist.size(); j++) {
							if (Utils.parseInt(courseStageChapterlist.get(j)
									.getListorder()) > Utils
									.parseInt(currentListOrder)) {
								chapterInfo = courseStageChapterlist.get(j);
								newListOrder = chapterInfo.getListorder();
								isHaveFind = true;
								break;
							}
						}
					}
					// Stops scanning later stages once a chapter is found, so the earliest stage's
					// match is kept.
					if (isHaveFind) {
						break;
					}
				}
			}
		} else {
			// The flat layout applies the same greater-than rule to the chapterlist.
			for (int i = 0; i < courseInfo.getChapterlist().size(); i++) {
				if (Utils.parseInt(courseInfo.getChapterlist().get(i)
						.getListorder()) > Utils.parseInt(currentListOrder)) {
					chapterInfo = courseInfo.getChapterlist().get(i);
					newListOrder = chapterInfo.getListorder();
					break;
				}
			}
		}

		ModuleSwitchInfo milsSwitch = courseInfo.getModulsSwitch();
		// A found chapter gets a continue prompt whose message is that chapter's title, shown in
		// the skin's custom color.
		if (newListOrder != null && !newListOrder.equals("")) {
			getDialogCoursePlayWarm().setAlertTitle(
					activity.getString(R.string.shifou_jixu_xiayizhang));
			getDialogCoursePlayWarm()
					.getAlertMessageView()
					.setTextColor(
							SkinColorManager.getInstance()
									.getCustomColorIntValue());
			getDialogCoursePlayWarm().setAlertMsg(chapterInfo.getTitle());
			getDialogCoursePlayWarm().setAlertAction(
					activity.getString(R.string.stay_on_this_page),
					activity.getString(R.string.ji_xu),
					new CommAlertDialog.OnDialogAlertActionListener() {

						@Override
						public void onClickAction(int btnIndex) {
							// Only button index 2, the continue button, acts; the other button
							// does nothing in this listener.
							if (btnIndex == 2) {
								//判断收费
								String try_see = chapterInfo.getTry_see();
								// A charged course (ischarge "1") that is not bought (isBuy empty
								// or "0") opens a chapter only if that chapter has a try_see
								// value; otherwise the charge tip is shown instead.
								if ("1".equals(courseInfo.getIscharge())
										&& (Utils.isNull(courseInfo.getIsBuy())
												|| "0".equals(courseInfo.getIsBuy()))
										&& Utils.isNull(try_see)) {
									//没买课程，没有试学章节，弹出收费
									showCourseChargeTipsDialog();
								} else {
									// The course is cached first because startLearnCourse reads
									// CourseDataManager.getCourseCache() to route the chapter; the
									// current screen then finishes so the new chapter replaces it.
									CourseDataManager
											.setCourseCache(courseInfo);
									startLearnCourse(courseId,
											chapterInfo.getId(),
											chapterInfo.getMediatype(), questid, false, false, type, coursePackId);
									activity.finish();
								}
								
							}
						}
					});
			// An autojump value of "Y" shows the auto-next tip on the continue prompt.
			if (milsSwitch != null) {
				if ("Y".equals(milsSwitch.getAutoJump())) {
					getDialogCoursePlayWarm().setAutoNextTipTxtShowMethod();
				}
			}
			getDialogCoursePlayWarm().show();
		} else {
			// No later chapter: a last-chapter notice with a single close button that finishes the
			// current screen.
			getDialogCoursePlayWarm().setAlertTitle(
					activity.getString(R.string.zuihou_yizhang_warm));
			getDialogCoursePlayWarm().setAlertAction(null,
					activity.getString(R.string.guan_bi),
					new CommAlertDialog.OnDialogAlertActionListener() {

						@Override
						public void onClickAction(int btnIndex) {
							if (btnIndex == 2) {
								activity.finish();
							}
						}
					});
			// With autojump "Y" the auto-next tip is hidden here, since there is nothing to jump
			// to.
			if (milsSwitch != null) {
				if ("Y".equals(milsSwitch.getAutoJump())) {
					getDialogCoursePlayWarm().setAutoNextTipTxtHideMethod();
				}
			}
			getDialogCoursePlayWarm().show();
		}
	}
	
	/**
	 * Only CourseDetailActivity has a charge tip to show; from other screens the continue click
	 * has no visible effect in the charged case.
	 */
	private void showCourseChargeTipsDialog() {
		if(activity instanceof CourseDetailActivity)
            ((CourseDetailActivity)activity).showCourseChargeTipsDialog();
	}

	/**
	 * 上传学时 courseId：课程ID chapterId：章节ID studyType：学习形式(见名知意) currentMediatype：课程的类型
	 */
	public void upCourseComplete(String courseId, String chapterId,
			float studyTime, String studyType, String currentMediatype, String questid, boolean isCallBack,
			boolean isUpSataus, String coursePackId, String questId_nextMediatype) {
		// Overload without a CourseInfo; it forwards null for that argument and keeps the other
		// arguments unchanged.
		upCourseComplete(courseId, chapterId, studyTime, studyType,
				currentMediatype, questid, isCallBack, isUpSataus, null, coursePackId, questId_nextMediatype);
	}

	/**
	 * Once true, the next-training-step dialog is not shown again by this instance.
	 */
	private boolean isShowTrainItemWarmDialog;
	/**
	 * Once true, the score toast is suppressed until setShowScoreReceiveDialog(false) resets it.
	 */
	private boolean isShowScoreReceiveDialog;

	/**
	 * With isCallBack true, the reply is handled by the listener below; with false the upload is
	 * sent with a null listener and the reply is not processed here.
	 */
	public void upCourseComplete(String courseId, String chapterId,
			float studyTime, String studyType, String currentMediatype, String questid, boolean isCallBack,
			final boolean isUpSataus, final CourseInfo courseInfo, final String coursePackId, final String questId_nextMediatype) {
		upCourseComplete(courseId, chapterId, studyTime, studyType,
				currentMediatype, questid, isCallBack ? new OnNetAPIListener() {

					@Override
					public void onNetAPISuccess(String content, int code) {
						try {
							// NetUtils reports error replies first; processing continues only for
							// a non-empty body that parses with code 200 and status "Y".
							NetUtils.onErrorRemind(activity, content, "",
									null);
							if (Utils.isNull(content)) {
								return;
							}
							SetStudyTimeInfoData setStudyTimeInfoData = new Gson()
									.fromJson(content,
											SetStudyTimeInfoData.class);
							if (setStudyTimeInfoData.getCode() == 200) {
								if ("Y".equals(setStudyTimeInfoData
										.getStatus())) {
									String state = setStudyTimeInfoData
											.getState();
									// The reply can arrive after the uploading screen has closed,
									// so the current foreground activity receives the updates and
									// dialogs below in its place.
									if (activity == null
											|| activity.isFinishing()) {
										activity = CustomApp.app
												.getCurrentActivity();
									}
									// When isUpSataus is true, the new times go to the current
									// screen and a course_details_study_time broadcast carries
									// cumtime, state and progress; when false only
									// course_details_update is broadcast.
									if (isUpSataus) {
										Long totalTime = Utils
												.parseLong(setStudyTimeInfoData
														.getTotalTime());
										Long cumDuraTime = Utils
												.parseLong(setStudyTimeInfoData
														.getCumtime());
										// needTime becomes the time still required: e.g. needTime
										// 600 and cumtime 250 pass 350 to the screen.
										Long needTime = Utils
												.parseLong(setStudyTimeInfoData
														.getNeedTime())
												- cumDuraTime;

										// Only the image-list screen receives score and
										// attachment-score details; the web screen gets just the
										// times and state.
										if (activity instanceof CourseImgsListActivity) {
											boolean attachmentGetScore = ("Y"
													.equals(setStudyTimeInfoData
															.getAttachmentGetScore()));
											((CourseImgsListActivity) activity)
													.setStudyTimeMethod(
															totalTime,
															needTime,
															state,
															true,
															setStudyTimeInfoData
																	.getScore(),
															setStudyTimeInfoData
																	.getCourseCompleted(),
															attachmentGetScore);
										} else if (activity instanceof CourseWebActivity) {
											((CourseWebActivity) activity)
													.setStudyTimeMethod(
															totalTime,
															needTime, state);
										}

										// Sent through the application so listeners get the new
										// progress even when the current screen is not one of the
										// course screens handled above.
										Intent intent = new Intent(
												"com.obvalio.moxueyuan.action.course_details_study_time");
										intent.putExtra("cumtimeCurrent",
												setStudyTimeInfoData
														.getCumtime());
										intent.putExtra("currentState", state);
										intent.putExtra("learnProgress",
												setStudyTimeInfoData
														.getLearningProgres());
										CustomApp.app.sendBroadcast(intent);
									} else {
										CustomApp.app
												.sendBroadcast(new Intent(
														"com.obvalio.moxueyuan.action.course_details_update"));
									}

									Logger.i("当前上传学时state返回值", "state=" + state);
									Logger.i("当前上传学时completed返回值",
											"completed="
													+ setStudyTimeInfoData
															.getCompleted());
									Logger.i("当前上传学时courseCompleted返回值",
											"courseCompleted="
													+ setStudyTimeInfoData
															.getCourseCompleted());
									Logger.i("当前上传学时score返回值", "score="
											+ setStudyTimeInfoData.getScore());
									Logger.i("当前上传学时isAddScore返回值",
											"isAddScore="
													+ setStudyTimeInfoData
															.isAddScore());

									// The displayed score prefers studyProgressUpdate's score when
									// that object is present, falling back to the top-level score.
									String score = "";
									if (setStudyTimeInfoData
											.getStudyProgressUpdate() != null) {
										score = setStudyTimeInfoData
												.getStudyProgressUpdate()
												.getScore();
									} else {
										score = setStudyTimeInfoData.getScore();
									}
									boolean isAttachmentScore = ("Y"
											.equals(setStudyTimeInfoData
													.getAttachmentGetScore()));

									// 满足得分条件时提示获得积分（只提示一次）
									if (setStudyTimeInfoData.isAddScore()
											|| ("Y".equals(setStudyTimeInfoData
													.getCompleted()) && isAttachmentScore)
											|| ("2".equals(setStudyTimeInfoData
													.getState()) && isAttachmentScore)) {
										if (!isShowScoreReceiveDialog) {
											isShowScoreReceiveDialog = true;

											if (activity instanceof CourseImgsListActivity) {
												if (((CourseImgsListActivity) activity)
														.isHaveScore()) {
													// 获得积分
													((CourseImgsListActivity) activity)
															.showChapterCompletedScoreWarmToastMethod(
																	score,
																	setStudyTimeInfoData
																			.getCourseCompleted(),
																	isAttachmentScore);
												}
											} else if (activity instanceof CourseWebActivity) {
												if (((CourseWebActivity) activity)
														.isHaveScore()) {
													// 获得积分
													((CourseWebActivity) activity)
															.showChapterCompletedScoreWarmToastMethod(
																	score,
																	setStudyTimeInfoData
																			.getCourseCompleted(),
																	isAttachmentScore);
												}
											} else if (activity instanceof CourseDetailActivity) {
												if (((CourseDetailActivity) activity)
														.isHaveScore()) {
													// 获得积分
													((CourseDetailActivity) activity)
															.showChapterCompletedScoreWarmToastMethod(
																	score,
																	setStudyTimeInfoData
																			.getCourseCompleted(),
																	isAttachmentScore);
												}
											} else if (activity instanceof CourseVideoPPTActivity) {
												if (((CourseVideoPPTActivity) activity)
														.isHaveScore()) {
													// 获得积分
													((CourseVideoPPTActivity) activity)
															.showChapterCompletedScoreWarmToastMethod(
																	score,
																	setStudyTimeInfoData
																			.getCourseCompleted(),
																	isAttachmentScore);
												}
											}
										}
									}

									// A next training step is offered only when courseCompleted is
									// "Y" and the reply carries nextTrainContent, and only once
									// per instance.
									TaskDetailInfo.TaskDetailStepContent nextModule = setStudyTimeInfoData
											.getNextTrainContent();
									// 课程完成时显示
									String dushuIsCompleted_isTuijian = setStudyTimeInfoData
											.getCourseCompleted();
									if (!Utils.isNull(dushuIsCompleted_isTuijian)
											&& "Y".equals(dushuIsCompleted_isTuijian)
											&& nextModule != null) {
										if (!isShowTrainItemWarmDialog) {
											
											// Shadows the field of the same name; it is read from
											// CourseDetailActivity when that is the current screen
											// and is empty otherwise.
											String previewParams = "";
											if(activity!=null&&activity instanceof CourseDetailActivity){
												previewParams = ((CourseDetailActivity) activity)
														.getPreviewParams();
											}
											TrainItemNextWarmDialog trainItemNextWarmDialog = new TrainItemNextWarmDialog(
													activity,
													"0",
													nextModule,
													previewParams);
											
											trainItemNextWarmDialog.show();
											// Set after show() so a failure while building or
											// showing the dialog leaves it eligible on a later
											// reply.
											isShowTrainItemWarmDialog = true;
											// 关闭时不处理
											trainItemNextWarmDialog
													.setOnCancelListener(new DialogInterface.OnCancelListener() {

														@Override
														public void onCancel(
																DialogInterface dialog) {
														}
													});
										}
									}
								}
							}
						} catch (Exception e) {
							// Parse or UI errors are only printed, so a malformed reply leaves
							// every screen unchanged.
							e.printStackTrace();
						}
					}
				} : null, coursePackId, questId_nextMediatype);
	}
	/**
	 * 当前的播放点
	 * @param courseId
	 * @param chapterId
	 * @param studyTime
	 * @param studyType
	 * @param currentMediatype
	 * @param questid
	 * @param isCallBack
	 * @param isUpSataus
	 * @param courseInfo
	 * @param coursePackId
	 * @param questId_nextMediatype
	 * @param startTimePoint
	 * @param endTimePoint
	 */
	public void upCourseCompleteByTimeLine(String courseId, String chapterId,
			float studyTime, String studyType, String currentMediatype, String questid, boolean isCallBack,
			boolean isUpSataus, CourseInfo courseInfo, String coursePackId, String questId_nextMediatype, String startTimePoint, String endTimePoint) {
		// Same reply handling as upCourseComplete; the request differs only in also sending
		// startTimePoint and endTimePoint.
		upCourseCompleteByTimeLine(courseId, chapterId, studyTime, studyType,
				currentMediatype, questid, isCallBack ? new OnNetAPIListener() {

					@Override
					public void onNetAPISuccess(String content, int code) {
						try {
							NetUtils.onErrorRemind(activity, content, "",
									null);
							if (Utils.isNull(content)) {
								return;
							}
							SetStudyTimeInfoData setStudyTimeInfoData = new Gson()
									.fromJson(content,
											SetStudyTimeInfoData.class);
							if (setStudyTimeInfoData.getCode() == 200) {
								if ("Y".equals(setStudyTimeInfoData
										.getStatus())) {
									String state = setStudyTimeInfoData
											.getState();
									// The foreground-activity fallback matters here too, because a
									// timeline upload can complete after the player screen has
									// finished.
									if (activity == null
											|| activity.isFinishing()) {
										activity = CustomApp.app
												.getCurrentActivity();
									}
									if (isUpSataus) {
										Long totalTime = Utils
												.parseLong(setStudyTimeInfoData
														.getTotalTime());
										Long cumDuraTime = Utils
												.parseLong(setStudyTimeInfoData
														.getCumtime());
										// Remaining time is derived as in upCourseComplete: server
										// needTime minus cumtime.
										Long needTime = Utils
												.parseLong(setStudyTimeInfoData
														.getNeedTime())
												- cumDuraTime;

										if (activity instanceof CourseImgsListActivity) {
											boolean attachmentGetScore = ("Y"
													.equals(setStudyTimeInfoData
															.getAttachmentGetScore()));
											((CourseImgsListActivity) activity)
													.setStudyTimeMethod(
															totalTime,
															needTime,
															state,
															true,
															setStudyTimeInfoData
																	.getScore(),
															setStudyTimeInfoData
																	.getCourseCompleted(),
															attachmentGetScore);
										} else if (activity instanceof CourseWebActivity) {
											((CourseWebActivity) activity)
													.setStudyTimeMethod(
															totalTime,
															needTime, state);
										}

										Intent intent = new Intent(
												"com.obvalio.moxueyuan.action.course_details_study_time");
										intent.putExtra("cumtimeCurrent",
												setStudyTimeInfoData
														.getCumtime());
										intent.putExtra("currentState", state);
										intent.putExtra("learnProgress",
												setStudyTimeInfoData
														.getLearningProgres());
										CustomApp.app.sendBroadcast(intent);
									} else {
										CustomApp.app
												.sendBroadcast(new Intent(
														"com.obvalio.moxueyuan.action.course_details_update"));
									}

									Logger.i("当前上传学时state返回值", "state=" + state);
									Logger.i("当前上传学时completed返回值",
											"completed="
													+ setStudyTimeInfoData
															.getCompleted());
									Logger.i("当前上传学时courseCompleted返回值",
											"courseCompleted="
													+ setStudyTimeInfoData
															.getCourseCompleted());
									Logger.i("当前上传学时score返回值", "score="
											+ setStudyTimeInfoData.getScore());
									Logger.i("当前上传学时isAddScore返回值",
											"isAddScore="
													+ setStudyTimeInfoData
															.isAddScore());

									String score = "";
									if (setStudyTimeInfoData
											.getStudyProgressUpdate() != null) {
										score = setStudyTimeInfoData
												.getStudyProgressUpdate()
												.getScore();
									} else {
										score = setStudyTimeInfoData.getScore();
									}
									boolean isAttachmentScore = ("Y"
											.equals(setStudyTimeInfoData
													.getAttachmentGetScore()));

									// 满足得分条件时提示获得积分（只提示一次）
									if (setStudyTimeInfoData.isAddScore()
											|| ("Y".equals(setStudyTimeInfoData
													.getCompleted()) && isAttachmentScore)
											|| ("2".equals(setStudyTimeInfoData
													.getState()) && isAttachmentScore)) {
										if (!isShowScoreReceiveDialog) {
											isShowScoreReceiveDialog = true;

											if (activity instanceof CourseImgsListActivity) {
												if (((CourseImgsListActivity) activity)
														.isHaveScore()) {
													// 获得积分
													((CourseImgsListActivity) activity)
															.showChapterCompletedScoreWarmToastMethod(
																	score,
																	setStudyTimeInfoData
																			.getCourseCompleted(),
																	isAttachmentScore);
												}
											} else if (activity instanceof CourseWebActivity) {
												if (((CourseWebActivity) activity)
														.isHaveScore()) {
													// 获得积分
													((CourseWebActivity) activity)
															.showChapterCompletedScoreWarmToastMethod(
																	score,
																	setStudyTimeInfoData
																			.getCourseCompleted(),
																	isAttachmentScore);
												}
											} else if (activity instanceof CourseDetailActivity) {
												if (((CourseDetailActivity) activity)
														.isHaveScore()) {
													// 获得积分
													((CourseDetailActivity) activity)
															.showChapterCompletedScoreWarmToastMethod(
																	score,
																	setStudyTimeInfoData
																			.getCourseCompleted(),
																	isAttachmentScore);
												}
											} else if (activity instanceof CourseVideoPPTActivity) {
												if (((CourseVideoPPTActivity) activity)
														.isHaveScore()) {
													// 获得积分
													((CourseVideoPPTActivity) activity)
															.showChapterCompletedScoreWarmToastMethod(
																	score,
																	setStudyTimeInfoData
																			.getCourseCompleted(),
																	isAttachmentScore);
												}
											}
										}
									}

									TaskDetailInfo.TaskDetailStepContent nextModule = setStudyTimeInfoData
											.getNextTrainContent();
									// 课程完成时显示
									String dushuIsCompleted_isTuijian = setStudyTimeInfoData
											.getCourseCompleted();
									// Shares isShowTrainItemWarmDialog with upCourseComplete, so
									// the next-step dialog appears once across both upload kinds.
									if (!Utils.isNull(dushuIsCompleted_isTuijian)
											&& "Y".equals(dushuIsCompleted_isTuijian)
											&& nextModule != null) {
										if (!isShowTrainItemWarmDialog) {
											
											String previewParams = "";
											if(activity!=null&&activity instanceof CourseDetailActivity){
												previewParams = ((CourseDetailActivity) activity)
														.getPreviewParams();
											}
											TrainItemNextWarmDialog trainItemNextWarmDialog = new TrainItemNextWarmDialog(
													activity,
													"0",
													nextModule,
													previewParams);
											
											trainItemNextWarmDialog.show();
											isShowTrainItemWarmDialog = true;
											// 关闭时不处理
											trainItemNextWarmDialog
													.setOnCancelListener(new DialogInterface.OnCancelListener() {

														@Override
														public void onCancel(
																DialogInterface dialog) {
														}
													});
										}
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} : null, coursePackId, questId_nextMediatype, startTimePoint, endTimePoint);
	}

	/**
	 * @param courseId
	 * @param chapterId
	 * @param studyTime
	 * @param studyType
	 * @param currentMediatype
	 * @param onNetAPIListener
	 */
	public void upCourseComplete(String courseId, String chapterId,
			float studyTime, String studyType, String currentMediatype, String questid, OnNetAPIListener onNetAPIListener, String coursePackId, String questId_nextMediatype) {
		// Nothing is sent unless a user id is set, both ids are non-empty and the media type is
		// non-empty and not "0"; when skipped the listener is never called.
		if (!Utils.isNull(CustomApp.app.userid)
				&& !Utils.isNull(courseId)
				&& !Utils.isNull(chapterId)
				&& (!Utils.isNull(currentMediatype) && !"0"
						.equals(currentMediatype))) {
			Call<ResponseBody> call = CustomApp.app.netService
					.uploadingCourseComplete(NetAPIParamsUtils
							.uploadingCourseCompleteParams(activity,
									CustomApp.app.userid, courseId, chapterId,
									studyTime, studyType, currentMediatype, questid, coursePackId, questId_nextMediatype));
			// Runs asynchronously; a null listener means the reply is not processed by this class.
			apiExecutor.async(0, call, 0, onNetAPIListener);
		}
	}

	public void upCourseCompleteByTimeLine(String courseId, String chapterId,
			float studyTime, String studyType, String currentMediatype, String questid, OnNetAPIListener onNetAPIListener, String coursePackId, String questId_nextMediatype, String startTimePoint, String endTimePoint) {
		// Same guard as upCourseComplete, so an unset media type or "0" skips the timeline upload
		// too.
		if (!Utils.isNull(CustomApp.app.userid)
				&& !Utils.isNull(courseId)
				&& !Utils.isNull(chapterId)
				&& (!Utils.isNull(currentMediatype) && !"0"
						.equals(currentMediatype))) {
			// Uses the same uploadingCourseComplete endpoint; only the parameter builder differs,
			// adding the two time points.
			Call<ResponseBody> call = CustomApp.app.netService
					.uploadingCourseComplete(NetAPIParamsUtils
							.uploadingCourseCompleteByTimeLineParams(activity,
									CustomApp.app.userid, courseId, chapterId,
									studyTime, studyType, currentMediatype, questid, coursePackId, questId_nextMediatype, startTimePoint, endTimePoint));
			apiExecutor.async(0, call, 0, onNetAPIListener);
		}
	}
	

	/**
	 * 课程评论 isShowDialog:是否显示等待框，true显示，false不显示
	 */
	public void doCourseCommentTask(CourseInfo courseInfo, String commentText,
			OnCourseActionBarListener listener, boolean isShowDialog, boolean isAnonymity) {
		CourseActionAsyncTask courseActionAsyncTask = new CourseActionAsyncTask(
				activity, CourseActionAsyncTask.ACTION_COMMENT, courseInfo,
				listener, isShowDialog);
		courseActionAsyncTask.setCommentText(commentText);
		// The flag is inverted for the server: anonymity true is sent as "0", false as "1".
		courseActionAsyncTask.setIsAnonymity(isAnonymity ? "0" : "1");
		courseActionAsyncTask.execute();
	}

	/**
	 * @param courseInfo
	 * @param commentText
	 * @param replyId
	 * @param puid
	 * @param listener
	 * @param isShowDialog
	 * @param isAnonymity
	 */
	public void doCourseCommentRelpyTask(CourseInfo courseInfo,
			String commentText, String replyId, String puid,
			OnCourseActionBarListener listener, boolean isShowDialog, boolean isAnonymity) {
		// Uses the same comment action as a new comment; a non-empty replyId and puid make it a
		// reply, and nulls become empty strings before sending.
		CourseActionAsyncTask courseActionAsyncTask = new CourseActionAsyncTask(
				activity, CourseActionAsyncTask.ACTION_COMMENT, courseInfo,
				listener, isShowDialog);
		courseActionAsyncTask.setCommentText(commentText);
		courseActionAsyncTask.setReplyId(replyId);
		courseActionAsyncTask.setPuid(puid);
		courseActionAsyncTask.setIsAnonymity(isAnonymity ? "0" : "1");
		courseActionAsyncTask.execute();
	}

	/**
	 * 课程收藏 isShowDialog:是否显示等待框，true显示，false不显示
	 */
	public void doCourseCollectTask(CourseInfo courseInfo,
			OnCourseActionBarListener listener, boolean isShowDialog) {
		// Sends the opposite of the course's current iscollected value and flips it locally only
		// after a successful reply.
		CourseActionAsyncTask courseActionAsyncTask = new CourseActionAsyncTask(
				activity, CourseActionAsyncTask.ACTION_COLLECT, courseInfo,
				listener, isShowDialog);
		courseActionAsyncTask.execute();
	}

	/**
	 * 课程点赞 isShowDialog:是否显示等待框，true显示，false不显示
	 */
	public void doCoursePraiseTask(CourseInfo courseInfo,
			OnCourseActionBarListener listener, boolean isShowDialog) {
		// Sends the opposite of the current ispraise value and adjusts praise_count locally only
		// after a successful reply.
		CourseActionAsyncTask courseActionAsyncTask = new CourseActionAsyncTask(
				activity, CourseActionAsyncTask.ACTION_PRAISE, courseInfo,
				listener, isShowDialog);
		courseActionAsyncTask.execute();
	}

	/**
	 * 评论-点赞
	 */
	public void doCommentPraise(String courseId,
			CommentAndReplyInfo commentAndReplyInfo,
			OnCourseCommentPraiseListener listener) {
		// The comment's own ispraise state decides whether this adds or removes a praise.
		CommentPraiseTask task = new CommentPraiseTask(activity, courseId,
				commentAndReplyInfo, listener);
		task.execute();
	}

	/**
	 * 保存离线的课程详情
	 */
	public void saveDetailInfo(CourseInfo courseInfo) {
		// Requires a logged-in user, an org eid and a course id, because all three form the
		// storage path.
		if (courseInfo == null || Utils.isNull(CustomApp.app.userid)
				|| Utils.isNull(CustomApp.app.getEid())
				|| Utils.isNull(courseInfo.getId())) {
			return;
		}
		String dataTemp = null;
		try {
			// A serialisation failure leaves dataTemp null, and the save is then skipped.
			dataTemp = gson.toJson(courseInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (Utils.isNull(dataTemp)) {
			return;
		}
		// One directory per user, eid and course, so different users' copies of the same course
		// are kept apart.
		String offlineCoursePath = FileHelper.getInstance(activity)
				.getDownLoadedCoursePath(CustomApp.app.userid,
						CustomApp.app.getEid(), courseInfo.getId());

		File destFile = new File(offlineCoursePath);
		// Creates missing parent directories; if creation fails the save is abandoned silently.
		if (!destFile.exists() && !destFile.mkdirs()) {
			return;
		}
		destFile = new File(offlineCoursePath, "detail.txt");
		if (!destFile.exists()) {
			boolean isSuccess = true;
			try {
				isSuccess = destFile.createNewFile();
			} catch (IOException e) {
				isSuccess = false;
				e.printStackTrace();
			}
			if (!isSuccess) {
				return;
			}
		}
		FileOutputStream fos = null;
		try {
			// Opening without append truncates the file, so each save fully replaces the previous
			// detail JSON.
			fos = new FileOutputStream(destFile);
			fos.write(dataTemp.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * 获取本地保存的离线课程详情
	 */
	public CourseInfo getDetailInfo(String courseId) {
		// Returns null for missing identity or course id, a missing or non-regular file, empty
		// content or JSON that fails to parse.
		if (Utils.isNull(CustomApp.app.userid)
				|| Utils.isNull(CustomApp.app.getEid())
				|| Utils.isNull(courseId)) {
			return null;
		}
		String offlineCoursePath = FileHelper.getInstance(activity)
				.getDownLoadedCoursePath(CustomApp.app.userid,
						CustomApp.app.getEid(), courseId);
		File destFile = new File(offlineCoursePath, "detail.txt");
		if (!destFile.exists()) {
			return null;
		}
		if (!destFile.isFile()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		BufferedReader br = null;
		try {
			// FileReader decodes with the platform default charset, which is UTF-8 on Android,
			// matching the UTF-8 bytes written by saveDetailInfo.
			br = new BufferedReader(new FileReader(destFile));
			String line = null;
			while ((line = br.readLine()) != null) {
				// readLine drops line breaks, but Gson writes compact JSON with newlines inside
				// strings escaped, so joining the lines rebuilds the saved text.
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		CourseInfo courseInfo = null;
		try {
			// An empty file makes Gson return null; malformed JSON throws, is printed, and null is
			// returned.
			courseInfo = gson.fromJson(sb.toString(), CourseInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return courseInfo;
	}

	/**
	 * Runs one course action on a background thread and applies its result on the UI thread; the
	 * activity is held weakly, and each request method returns null if it has been collected.
	 */
	private static class CourseActionAsyncTask extends
			AsyncTask<Void, Void, Void> {

		/**
		 * Selects which request doInBackground sends and which result onPostExecute inspects; one
		 * task handles exactly one action.
		 */
		private static final int ACTION_COMMENT = 0;
		private static final int ACTION_COLLECT = 1;
		private static final int ACTION_PRAISE = 2;

		private WeakReference<Activity> reference;
		private CourseInfo courseInfo;
		private OnCourseActionBarListener listener;
		private int actionType;
		/**
		 * Only the field matching actionType is filled; the others stay null.
		 */
		private CommentAndReplyInfoData commentAndReplyInfoResult;
		private BooleanInfoData collectResult;
		private BooleanInfoData praiseResult;
		private CommNetworkDialog networkDialog;
		private boolean isShowDialog;
		private String replyId;
		private String commentText;
		private String puid;
		/**
		 * "0" or "1" as set by the public comment methods; passed unchanged to the comment
		 * request.
		 */
		private String isAnonymity;

		public void setIsAnonymity(String isAnonymity){
			this.isAnonymity = isAnonymity;
		}
		
		CourseActionAsyncTask(Activity activity, int actionType,
				CourseInfo courseInfo, OnCourseActionBarListener listener,
				boolean isShowDialog) {
			this.reference = new WeakReference<Activity>(activity);
			this.actionType = actionType;
			this.courseInfo = courseInfo;
			this.listener = listener;
			this.isShowDialog = isShowDialog;
		}

		/**
		 * Null is stored as an empty string so the request never carries a null reply id.
		 */
		void setReplyId(String replyId) {
			if (replyId == null) {
				replyId = "";
			}
			this.replyId = replyId;
		}

		void setCommentText(String commentText) {
			if (commentText == null) {
				commentText = "";
			}
			this.commentText = commentText;
		}

		void setPuid(String puid) {
			this.puid = puid;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The waiting dialog is made non-cancelable so it stays up until onPostExecute closes
			// it.
			if (isShowDialog && reference.get() != null) {
				networkDialog = new CommNetworkDialog(reference.get());
				networkDialog.getDialog().setCancelable(false);
				networkDialog.show();
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Without a course nothing is requested and every result stays null for onPostExecute.
			if (courseInfo == null) {
				return null;
			}

			switch (actionType) {
			case ACTION_COMMENT:
				commentAndReplyInfoResult = requestSendOrReplyComment(
						courseInfo.getId(), commentText, replyId, puid);
				break;

			case ACTION_COLLECT:
				collectResult = requestCollect(courseInfo.getId(),
						courseInfo.getIscollected());
				break;

			case ACTION_PRAISE:
				praiseResult = requestPraise(courseInfo.getId(),
						courseInfo.getIspraise());
				break;

			default:
				break;
			}

			return null;
		}

		private CommentAndReplyInfoData requestSendOrReplyComment(
				String courseId, String commentText, String replyId, String puid) {
			CommentAndReplyInfoData commentAndReplyInfoData = null;
			// No request without a user id, a course id and a still-live activity; null then
			// reaches onPostExecute as the result.
			if (TextUtils.isEmpty(CustomApp.app.userid)
					|| TextUtils.isEmpty(courseId) ||reference.get()==null){
				return null;
			}
			if(commentText == null){
				commentText = "";
			}
			if(replyId == null){
				replyId= "";
			}
			if(puid == null){
				puid= "";
			}
				
			
			try {
				// execute() is synchronous, which is allowed here because doInBackground runs off
				// the main thread; dealResponse turns the response into a string for Gson.
				String result = NetUtils.dealResponse(CustomApp.app.netService
						.newCommentAndReply(NetAPIParamsUtils
								.newCommentAndReplyParams(reference.get(),
										CustomApp.app.userid, courseId,
										replyId, commentText, puid, isAnonymity))
						.execute(), false, reference.get());
				Gson gson = new Gson();
				commentAndReplyInfoData = gson.fromJson(result,
						CommentAndReplyInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return commentAndReplyInfoData;
		}

		private BooleanInfoData requestCollect(String courseId,
				String isCollected) {
			BooleanInfoData booleanInfoData = null;
			if (TextUtils.isEmpty(CustomApp.app.userid)
					|| TextUtils.isEmpty(courseId)
					|| TextUtils.isEmpty(isCollected)|| reference.get() == null) {
				return null;
			}

			// Requests the opposite state: iscollected "0" sends 1, any other value sends 0.
			int isCollection = isCollected.equals("0") ? 1 : 0;

			try {
				String result = NetUtils.dealResponse(CustomApp.app.netService
						.reportCourseCollect(
								NetAPIParamsUtils.reportCourseCollectParams(
										reference.get(), CustomApp.app.userid,
										courseId, isCollection)).execute(),
						false, reference.get());

				Gson gson = new Gson();
				booleanInfoData = gson
						.fromJson(result, BooleanInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return booleanInfoData;
		}

		private BooleanInfoData requestPraise(String courseId, String isPraise) {
			BooleanInfoData booleanInfoData = null;
			if (TextUtils.isEmpty(CustomApp.app.userid)
					|| TextUtils.isEmpty(courseId)
					|| TextUtils.isEmpty(isPraise) || reference.get() == null) {
				return null;
			}

			// Requests the opposite state as a string: ispraise "0" sends "1", any other value
			// "0".
			String isLike = isPraise.equals("0") ? "1" : "0";

			try {
				String result = NetUtils.dealResponse(CustomApp.app.netService
						.coursePraise(
								NetAPIParamsUtils.coursePraiseParams(
										reference.get(), CustomApp.app.userid,
										courseId, isLike)).execute(), false,
						reference.get());

				Gson gson = new Gson();
				booleanInfoData = gson
						.fromJson(result, BooleanInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return booleanInfoData;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Closes the waiting dialog before notifying the listener, whatever the outcome.
			if (networkDialog != null && networkDialog.getDialog().isShowing()) {
				networkDialog.close();
				networkDialog = null;
			}

			switch (actionType) {
			case ACTION_COMMENT:
				// An isCorrect result of 0 counts as success; the listener then learns whether the
				// server's isshow value is "0".
				if (Utils.isCorrect(commentAndReplyInfoResult, true, reference.get()) == 0) {
					if (listener != null) {
						listener.onFinished_Comment("0".equals(commentAndReplyInfoResult.getIsshow()));
					}
				}
				break;

			case ACTION_COLLECT:
				if (Utils.isCorrect(collectResult, true, reference.get()) == 0) {

					// The local flag is toggled only after success, mirroring the value just
					// requested.
					if (courseInfo.getIscollected().equals("0")) {
						courseInfo.setIscollected("1");
					} else {
						courseInfo.setIscollected("0");
					}

					if (listener != null) {
						listener.onFinished_Collect(courseInfo);
					}
				}
				break;

			case ACTION_PRAISE:
				if (Utils.isCorrect(praiseResult, true, reference.get()) == 0) {
					// An unparsable count is treated as 0. Example: count "5" with ispraise "0"
					// becomes "6" and "1"; unliking lowers it but never below 0.
					int praiseNum = 0;
					try {
						praiseNum = Integer
								.parseInt(courseInfo.getPraise_count());
					} catch (Exception e) {
						e.printStackTrace();
					}
					if ("0".equals(courseInfo.getIspraise())) {
						courseInfo.setPraise_count("" + (praiseNum + 1));
						courseInfo.setIspraise("1");

					} else {
						if (praiseNum > 0) {
							courseInfo.setPraise_count("" + (praiseNum - 1));
						}
						courseInfo.setIspraise("0");
					}
					if (listener != null) {
						listener.onFinished_Praise(courseInfo);
					}

				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Toggles a praise on one comment or reply and reports the outcome with the updated comment
	 * object to the listener.
	 */
	private static class CommentPraiseTask extends
			AsyncTask<Void, Void, String> {

		private WeakReference<Activity> reference;
		private OnCourseCommentPraiseListener listener;
		private CommentAndReplyInfo commentAndReplyInfo;
		private String courseId;

		CommentPraiseTask(Activity activity, String courseId,
				CommentAndReplyInfo commentAndReplyInfo,
				OnCourseCommentPraiseListener listener) {
			this.reference = new WeakReference<Activity>(activity);
			this.courseId = courseId;
			this.commentAndReplyInfo = commentAndReplyInfo;
			this.listener = listener;
		}

		@Override
		protected String doInBackground(Void... params) {
			String result = null;

			if (commentAndReplyInfo == null || reference.get() == null) {
				return result;
			}

			// Sends 0 to remove an existing praise (ispraise "1") and 1 for any other value.
			int isPraise = "1".equals(commentAndReplyInfo.getIspraise()) ? 0
					: 1;

			try {
				result = NetUtils.dealResponse(CustomApp.app.netService
						.praise(NetAPIParamsUtils.praiseParams(reference.get(),
								CustomApp.app.userid, courseId,
								commentAndReplyInfo.getId(),
								commentAndReplyInfo.getParentid(), isPraise))
						.execute(), false, reference.get());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// A null or empty reply, including one skipped because the comment or activity was
			// gone, is reported as a failure.
			if (Utils.isNull(result)) {
				if (listener != null) {
					listener.onFinished_CommentPraise(false, commentAndReplyInfo);
				}
				return;
			}

			CommentAndReplyInfoData commentAndReplyInfoData = null;
			try {
				commentAndReplyInfoData = new Gson().fromJson(result,
						CommentAndReplyInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// An unparsable reply shows the generic network-error text before reporting failure.
			if (commentAndReplyInfoData == null) {
				CustomApp.app.customToast(reference.get().getResources()
						.getString(R.string.com_network_wrong));
				if (listener != null) {
					listener.onFinished_CommentPraise(false, commentAndReplyInfo);
				}
				return;
			}

			// A non-200 code shows the server's message and reports failure; the local comment is
			// left unchanged.
			if (commentAndReplyInfoData.getCode() != 200) {
				// 业务逻辑错误
				CustomApp.app.customToast(commentAndReplyInfoData.getMsg());
				if (listener != null) {
					listener.onFinished_CommentPraise(false, commentAndReplyInfo);
				}
				return;
			}

			if (commentAndReplyInfo == null) {
				return;
			}

			String isPraised_local = commentAndReplyInfo.getIspraise();
			String praisecount_local = commentAndReplyInfo
					.getPraisecount();

			try {
				// Toggles the local praise state; e.g. ispraise "1" with count "4" becomes "0" and
				// "3". If the count is not an integer, the flag still toggles but the count is
				// kept.
				if ("1".equals(isPraised_local)) {
					isPraised_local = "0";
					praisecount_local = (Integer
							.parseInt(praisecount_local) - 1) + "";
				} else {
					isPraised_local = "1";
					praisecount_local = (Integer
							.parseInt(praisecount_local) + 1) + "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				praisecount_local = commentAndReplyInfo.getPraisecount();
			}

			// The comment object is updated only when a listener exists to receive it.
			if (listener != null) {
				commentAndReplyInfo.setIspraise(isPraised_local);
				commentAndReplyInfo.setPraisecount(praisecount_local);
				listener.onFinished_CommentPraise(true, commentAndReplyInfo);
			}
		}
	}

	/**
	 * Takes effect on the next startLearnCourse call, which copies it into the "previewParams"
	 * extra.
	 */
	public void setPreviewParams(String previewParams) {
		this.previewParams = previewParams;
	}

	public void setPermissions(String permissions) {
		this.permissions = permissions;
	}

	public void setContent_code(String content_code) {
		this.content_code = content_code;
	}

	/**
	 * 设置是否已显示过获得积分的提示
	 * */
	public void setShowScoreReceiveDialog(boolean is) {
		// Passing false lets the next qualifying upload reply show the score toast again.
		isShowScoreReceiveDialog = is;
	}
}
