package com.obvalio.moxueyuan.exam;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.ExamImageSizeInfo;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenActivity;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenHorizalActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamActivity extends BaseActivity implements OnNetAPIListener,CustomHandler.Callback {

	//声明成员对象
	/*相关控件*/
	//底部布局控件
	private TextView vQuestionFeedbackTxt;

	//当前操作的题的序号
	private int question_index;
	
	/*成员变量*/
	private ArrayList<QuestionInfo> listExam;
	/**
	 * This starts empty rather than null.
	 */
	private String examId = "";
	private ExaminationDetailInfo examDetailInfo;

	//答案数据
	private List<Map<String, Object>> listExamFiles = new ArrayList<>();
	/**
	 * These lists are indexed by question index, and each entry holds the user's answer under
	 * "userchoiceanswer". For fill-in questions, listExamFiles holds a list with one string per
	 * blank.
	 */
	private List<Map<String, String>> listAnswers = new ArrayList<>();

	//计时器对象
	private CountDownTimer timer;
	//计时器剩余时间
	private long restTimeMillis;

	
	//题目类型名称
	private String topic_type,topic_name;
	
	//题目类型
	private int parse;
	
	//gson对象声明
	private Gson gson = new Gson();

	private Typeface tf = CustomApp.app.typeSHSCNREGULAR;
	
	//label tv
	private TextView vExamQuesionNameTxt;
	private MediaPlayer mediaPlayer;

	/**
	 * This is the pager position of the question whose attachment audio was last started.
	 */
	private int curAudioPosition;
	private int curAudioPositionForChoice;
	private ImageView audioControlImg;
	private SeekBar audioSeekBar;
	private TextView audioTimeTxt;
	private Map<Integer,ImageView> listAudioControlImg;

	/**
	 * This is cleared while the enlarged image is shown.
	 */
	private boolean isNeedCountAdd;

	//是否需要显示问题反馈按钮
	private String feedback;

	//当前正在执行评测的题的题号
	private String commitQuestionId;


	/**
	 *  viewpager 适配器
	 *
	 */
	class ExamTypeVPagerAdapter extends PagerAdapter {
		private LayoutInflater inflater;
			private List<QuestionInfo> listExam;

		private LinearLayout vQuestionTypeContainerLayout;

		private LinearLayout vExamUserChoiceContainerLayout;

		private TextView vExamUserChoiceTxt;
		private LinearLayout vQuestionExerciseResultContentLayout;
		private LinearLayout vExamRightAnswerLayout;
		private TextView vExamRightAnswerTxt;
		private LinearLayout vExamAnswerKeyLayout;
		private TextView vExamAnswerKeyTxt;
		private LinearLayout vExamAnswerAnalyzeLayout;
		private WebView vExamAnswerAnalyzeTxt;
		private Button vExerciseCommitBtn;

		private ScrollView parentScrollView;

		public ExamTypeVPagerAdapter(Context context, List<QuestionInfo> listExam) {

			super();
			this.inflater = LayoutInflater.from(context);
			this.listExam = listExam;


		}

		@Override
		public int getCount() {
				return listExam.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			QuestionInfo questionInfo = listExam.get(position);
			View convertView = null;
			if (questionInfo != null) {
				final String qid = questionInfo.getId();
				final String uploadtype = questionInfo.getUploadtype();
				final String mediaUrl = questionInfo.getUpload_url();
				final String image = questionInfo.getImage();
				final ArrayList<String> listPicture = new ArrayList<>();
				if (!Utils.isNull(image)) {
					listPicture.add(image);
				}
				convertView = inflater.inflate(R.layout.exam_question_container_layout, null);
				parentScrollView = (ScrollView) convertView.findViewById(R.id.exam_question_container_scroll_view);

				parentScrollView.setBackgroundColor(getResources().getColor(R.color.background_gray));

				/**
				 * 底部按钮展示
				 */
				vQuestionFeedbackTxt = (TextView) convertView.findViewById(R.id.exam_bottom_feed_back_btn_txt);
				// The feedback button appears only when feedback is exactly "1".
				if ("1".equals(feedback)) {
					vQuestionFeedbackTxt.setVisibility(View.VISIBLE);
				} else {
					vQuestionFeedbackTxt.setVisibility(View.GONE);
				}
				vQuestionFeedbackTxt.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The dialog reads question_index rather than this page's position,
						// because the pager also builds pages on either side of the visible one.
						// The timer is cancelled after the dialog is shown and restarted from
						// restTimeMillis only when the dialog is cancelled.
						TopicFeedBackDialog feedBackDialog = new TopicFeedBackDialog(ExamActivity.this, examId, listExam.get(question_index).getId(), "0",examDetailInfo.getPaperType(),true);
						feedBackDialog.show();
						feedBackDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								//当dialog取消时，调用此方法，目的为了继续定时器
								if (timer != null) {
									newAndStartTimer(restTimeMillis);
								}
							}
						});

						//停止定时器
						if (timer != null) {
							timer.cancel();
						}
					}
				});

				TextView vExamTypeTxt = (TextView) convertView.findViewById(R.id.exam_detail_question_index_label_txt);
				TextView vExamAllCountTxt = (TextView) convertView.findViewById(R.id.exam_detail_question_all_count_txt);
				TextView vExamQuesionTypeNameTxt = (TextView) convertView.findViewById(R.id.exam_detail_question_type_txt);
				TextView vExamQuesionCountTxt = (TextView) convertView.findViewById(R.id.exam_detail_full_score_txt);
				// The index is zero-based, so it is shown plus one, e.g. index 0 of 10 questions
				// reads "1" and "/10".
				vExamTypeTxt.setText(String.valueOf(questionInfo.getIndex()+1));
				vExamAllCountTxt .setText("/"+listExam.size());
				vExamTypeTxt.setTypeface(tf);
				vExamAllCountTxt .setTypeface(tf);
				vExamQuesionTypeNameTxt.setTypeface(tf);
				vExamQuesionCountTxt.setTypeface(tf);

				vExamUserChoiceContainerLayout = (LinearLayout) convertView.findViewById(R.id.exam_username_choice_contaner);

				// Only the first child, the label, gets the medium typeface. The rest use the
				// regular one.
				for (int i = 0; i < vExamUserChoiceContainerLayout.getChildCount(); i++) {
					TextView textView = (TextView) vExamUserChoiceContainerLayout.getChildAt(i);
					if (i == 0) {
						textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
					} else {
						textView.setTypeface(tf);
					}
				}
				vExamUserChoiceTxt = (TextView) convertView.findViewById(R.id.exam_user_choice);

				vQuestionExerciseResultContentLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_error_or_correct_content_layout);
				vExamRightAnswerLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_right_choice_container);
				for (int i = 0; i < vExamRightAnswerLayout.getChildCount(); i++) {
					TextView textView = (TextView) vExamRightAnswerLayout.getChildAt(i);
					textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				}

				vExamRightAnswerTxt = (TextView) convertView.findViewById(R.id.exam_detail_right_choice_tv);
				vExamAnswerKeyLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_answer_key_container);

				for (int i = 0; i < vExamAnswerKeyLayout.getChildCount(); i++) {
					TextView textView = (TextView) vExamAnswerKeyLayout.getChildAt(i);
					textView.setTypeface(tf);
				}
				vExamAnswerKeyTxt = (TextView) convertView.findViewById(R.id.exam_detail_answer_key_tv);
				vExamAnswerAnalyzeLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_right_analyze_container);
				vExamAnswerAnalyzeTxt = (WebView) convertView.findViewById(R.id.exam_detail_answer_analyze_tv);
				vExerciseCommitBtn = (Button) convertView.findViewById(R.id.exam_detail_exercise_commit_btn);

				vExerciseCommitBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// This reads question_index, not this page's position, so it always
						// submits the question currently being answered.
						try {
							//仅提交时使用
							int type = Utils.parseInt(listExam.get(question_index).getType());
							//获取当前题目的题号
							commitQuestionId = listExam.get(question_index).getId();
							String answerCommit = null;
							if (type == 4) {
								//填空题提交
								ArrayList<String> answerArrayList = (ArrayList<String>) listExamFiles.get(question_index).get("userchoiceanswer");
								answerCommit = gson.toJson(answerArrayList);
								if (answerArrayList != null) {
									int answerListSize = answerArrayList.size();
									int answerWrongCount = 0;
									for (int i = 0; i < answerListSize; i++) {
										String answer = answerArrayList.get(i);
										if (Utils.isNull(answer)) {
											answerWrongCount++;
										}
									}

									//所有空都未填写
									if (answerListSize == answerWrongCount) {
										CustomApp.app.customToast(getResources().getString(R.string.exam_exercise_answer_empty_warn));
										return;
									}
								}
							} else {
								answerCommit = listAnswers.get(question_index).get("userchoiceanswer");
							}


							if (!Utils.isNull(answerCommit)) {
								// A multiple-choice answer only one character long counts as a
								// single selection and is refused before any request is made.
								if (type == 3 && answerCommit.length() == 1) {
									CustomApp.app.customToast(getResources().getString(R.string.multi_choice_select_one_warm));
									return;
								}
								callCommitExerciseQuestion(commitQuestionId, answerCommit);

								//滚动到底部展示结果
								parentScrollView.postDelayed(new Runnable() {
									@Override
									public void run() {
										parentScrollView.fullScroll(ScrollView.FOCUS_DOWN);
									}
								}, 200);

							} else {
								//输出提示语
								if (type == 4 || type == 5 ) {
									CustomApp.app.customToast(getResources().getString(R.string.exam_exercise_answer_empty_warn));
								} else {
									CustomApp.app.customToast(getResources().getString(R.string.exam_exercise_choice_answer_empty_warn));
								}
							}
						} catch (IndexOutOfBoundsException exception) {
							exception.printStackTrace();
						}
					}
				});

				// The earlier answer is restored before the question body and type-specific views
				// are built.
				setMyBeforeAnswer(questionInfo, vExamUserChoiceContainerLayout, vExamUserChoiceTxt, vExerciseCommitBtn, vExamRightAnswerLayout, vExamAnswerKeyLayout, vExamAnswerAnalyzeLayout, vQuestionExerciseResultContentLayout);


				/**
				 * 题目各种类型设置
				 */
				vQuestionTypeContainerLayout = (LinearLayout) convertView.findViewById(R.id.exam_test_question_type_container_layout);
				vExamQuesionNameTxt = (TextView) convertView.findViewById(R.id.exam_question_name_tv);
				ImageView vFujianPicture = (ImageView) convertView.findViewById(R.id.exam_question_fujian_picture_img);
				//音频视图
				LinearLayout vFujianAudioVideoLayout = (LinearLayout) convertView.findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);

				//视频视图
				RelativeLayout vFujianVideoLayout = (RelativeLayout) convertView.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);
				ImageView vAudioImg = (ImageView) convertView.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
				SeekBar vAudioSeekBar = (SeekBar) convertView.findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);
				TextView vAudioTimeTxt = (TextView) convertView.findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);
				vAudioTimeTxt.setTypeface(tf);

				//视频video
				final JzvdStdCustomView videoView = (JzvdStdCustomView) convertView.findViewById(R.id.exam_question_video_fujian_item_video_view);

				//视频时间文字
				TextView vCommunityApplyVideoTimeTxt = (TextView) convertView.findViewById(R.id.exam_question_video_fujian_item_video_time_txt);
				vCommunityApplyVideoTimeTxt.setTypeface(tf);

				if (!Utils.isNull(image)) {

					vFujianPicture.setVisibility(View.VISIBLE);
					vFujianAudioVideoLayout.setVisibility(View.GONE);
					vFujianVideoLayout.setVisibility(View.GONE);

					//点击查看大图
					vFujianPicture.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intentImg = new Intent(ExamActivity.this, ShowImgActivity.class);
							intentImg.putExtra("img", listPicture);
							intentImg.putExtra("position", 0);
							intentImg.putExtra("isFromExamActivity", true);
							intentImg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivityForResult(intentImg, 12);

							//图片放大事件
							isNeedCountAdd = false;
							// While the enlarged image is open, the anti-cheat timer is stopped
							// and isNeedCountAdd is cleared. Request code 12 identifies the result
							// of this screen.
							stopAntiCheatTimer();
						}
					});
					//设置加载中的图片为默认图片
					Glide.with(ExamActivity.this).asBitmap()
							.apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu))
							.load(image)
							.into(vFujianPicture);

					//设置图片宽高
					int imgWidth = 0;
					int imgHeight = 0;

					// A missing size, or a width or height of zero or below, falls back to 690 x
					// 450.
					if (questionInfo.getImageSize() != null) {
						ExamImageSizeInfo imageSize = questionInfo.getImageSize();
						imgWidth = Utils.parseInt(imageSize.getWidth());
						imgHeight = Utils.parseInt(imageSize.getHeight());
						if (imgWidth <= 0 ||  imgHeight <= 0) {
							imgWidth = 690;
							imgHeight = 450;
						}
					} else {
						imgWidth = 690;
						imgHeight = 450;
					}


					Utils.resetImgWidthHeightMethod(imgWidth, imgHeight, vFujianPicture);
				} else {
					vFujianPicture.setVisibility(View.GONE);
				}

				//附件处理
				if (!Utils.isNull(uploadtype) && !"0".equals(uploadtype)) {

					String strProgressTime = questionInfo.getMediaFileTime();

					// The duration comes in seconds and is converted to milliseconds, e.g. "45"
					// becomes 45000, matching formatTimeWithHour and the seek bar range.
					int maxProgress = Utils.parseInt(strProgressTime) * 1000;
					if ("1".equals(uploadtype)) {
						//时间显示--音频
						vAudioTimeTxt.setText(Utils.formatTimeWithHour(maxProgress));
					} else if ("2".equals(uploadtype)) {
						//时间显示--视频
						vCommunityApplyVideoTimeTxt.setText(Utils.formatTimeWithHour(maxProgress));
					}

					//音频格式相关设置
					if ("1".equals(uploadtype)) {

						AttachFileInfo attachFileInfo = null;
						// An AttachFileInfo is made only when a duration is given. Without one, a
						// click falls back to mediaUrl with a progress of 0.
						if (!Utils.isNull(strProgressTime)) {
							attachFileInfo = new AttachFileInfo();
							attachFileInfo.setUrl(questionInfo.getUpload_url());
							attachFileInfo.setTime(strProgressTime);
						}

						vFujianAudioVideoLayout.setVisibility(View.VISIBLE);
						vFujianVideoLayout.setVisibility(View.GONE);

						// The play icon is stored under its pager position so that, when another
						// question's audio starts, this icon can be reset.
						listAudioControlImg.put(position, vAudioImg);
						vAudioImg.setTag(R.id.list_item_pos, position);
						vAudioImg.setTag(R.id.tag_data, attachFileInfo);
						vAudioImg.setTag(R.id.list_item_view, vAudioTimeTxt);
						vAudioImg.setTag(R.id.list_item_type, vAudioSeekBar);

						vAudioImg.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ImageView imgTemp = (ImageView) v;
								TextView tvAudioTime = (TextView) v.getTag(R.id.list_item_view);
								SeekBar seekBar = (SeekBar) v.getTag(R.id.list_item_type);

								audioControlImg = imgTemp;
								audioSeekBar = seekBar;
								audioTimeTxt = tvAudioTime;

								int tagPosition;
								if (imgTemp.getTag(R.id.list_item_pos) instanceof Integer) {
									tagPosition = (int) imgTemp.getTag(R.id.list_item_pos);
								} else {
									tagPosition = 0;
								}

								//附件点播
								AttachFileInfo attachFileInfo = null;

								if (imgTemp.getTag(R.id.tag_data) instanceof AttachFileInfo) {
									attachFileInfo = (AttachFileInfo) imgTemp.getTag(R.id.tag_data);
								}

								//播放地址和时长
								Uri videoUrl = null;
								int progressTime = 0;
								if (attachFileInfo != null) {
									videoUrl = Uri.parse(attachFileInfo.getUrl());
									progressTime = Utils.parseInt(attachFileInfo.getTime()) * 1000;
								} else {
									videoUrl = Uri.parse(mediaUrl);
								}

								// If mediaPlayer is null, the click does nothing. While playing: a
								// click on the same position stops playback and shows the play
								// icon; a click on another position stops the old one, resets its
								// icon and loads the new audio. While not playing: the same
								// position resumes, and another position loads the new audio.
								if (mediaPlayer != null) {
									if (mediaPlayer.isPlaying()) {
										//播放器停止
										stopVideoMethod();
										setQuestionChoiceAudioStopMethod();

										//切换图标
										if (curAudioPosition == tagPosition) {
											//停止音频文件播放
											imgTemp.setImageResource(R.drawable.community_play_icon_sel);
										} else {
											imgTemp.setImageResource(R.drawable.community_stop_icon_sel);

											//停止之前播放的图标
											if (curAudioPosition >= 0) {
												try {

													//设置当前选择的
													ImageView listImg = listAudioControlImg.get(curAudioPosition);
													if (listImg != null) {
														listImg.setImageResource(R.drawable.community_play_icon_sel);
													}
												} catch (Exception e) {
													e.printStackTrace();
												}
											}

											//设置播放位置
											curAudioPosition = tagPosition;
											// A question attachment now owns playback, so the
											// choice-audio position is cleared to -1.
											curAudioPositionForChoice = -1;

											if (videoUrl != null) {
												try {
													seekBar.setMax(progressTime);
													tvAudioTime.setText(Utils.formatTimeWithHour(progressTime));
													// reset returns the player to its idle state so a
													// new source can be loaded by the async task in
													// audio mode (1).
													mediaPlayer.reset();
													//获取视频播放地址--音频
													new getVideoUrlMethodAsyncTask(ExamActivity.this, qid, mediaUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									} else {
										//切换图标
										imgTemp.setImageResource(R.drawable.community_stop_icon_sel);
										if (curAudioPosition == tagPosition) {
											//开启音频文件
											startVideoMethod();
										} else {
											//停止之前播放的图标
											if (curAudioPosition >= 0) {
												try {
													//设置当前选择的
													ImageView listImg = listAudioControlImg.get(curAudioPosition);
													if (listImg != null) {
														listImg.setImageResource(R.drawable.community_play_icon_sel);
													}

													//停止之前播放的多选题
													setQuestionChoiceAudioStopMethod();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}

											//设置播放位置
											curAudioPosition = tagPosition;
											curAudioPositionForChoice = -1;

											if (videoUrl != null) {
												try {
													//进度条
													seekBar.setMax(progressTime);
													tvAudioTime.setText(Utils.formatTimeWithHour(progressTime));
													mediaPlayer.reset();
													//获取视频播放地址--音频
													new getVideoUrlMethodAsyncTask(ExamActivity.this, qid, mediaUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}

									}
								}
							}
						});

						//音频视频进度条处理
						vAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							@Override
							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {

							}

							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {
								// The seek bar range was set in milliseconds, so its progress can
								// be passed straight to seekTo.
								mediaPlayer.seekTo(seekBar.getProgress());
								if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
									TextView textView = (TextView) seekBar.getTag();
									textView.setText(Utils.formatTimeWithHour(seekBar.getProgress()));
								}
							}
						});
					} else if ("2".equals(uploadtype)) {

						vFujianAudioVideoLayout.setVisibility(View.GONE);
						vFujianVideoLayout.setVisibility(View.VISIBLE);

						JZDataSource jzDataSource = new JZDataSource(mediaUrl);
						jzDataSource.headerMap.put("Referer","https://m.learning-app.example");
						videoView.setUp(jzDataSource,
								0);
						videoView.setTag(R.id.list_item_view, vCommunityApplyVideoTimeTxt);
						setJzvdStdStateChangeListenerMethod(videoView);

						if (!Utils.isNull("")) {
							GlideApp.with(ExamActivity.this).asBitmap()
									.placeholder(R.drawable.community_playhfive_moren_icon)
									.load("")
									.into(videoView.posterImageView);
						} else {
							videoView.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
						}

						videoView.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);

						videoView.titleTextView.setVisibility(View.INVISIBLE);
						videoView.startButton.setImageResource(R.drawable.community_playbig_icon);

						// The video URL is fetched asynchronously in mode 2 with the view that
						// will play it.
						new getVideoUrlMethodAsyncTask(ExamActivity.this, qid, mediaUrl, 2, videoView).execute();
						videoView.topContainer.setVisibility(View.INVISIBLE);
						videoView.topContainer.setBackgroundResource(R.color.transparent);

						videoView.fullscreenButton.setTag(R.id.list_item_view,videoView);
						videoView.fullscreenButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								//全屏播放
								JzvdStd jzvd1;
								if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
									jzvd1 = (JzvdStd) v.getTag(R.id.list_item_view);
									if (jzvd1 != null) {
										Intent intent = new Intent();
										boolean isVerticalVideoFlag = false;
										// A width smaller than the height opens the vertical
										// full-screen screen. Equal or wider video opens the
										// horizontal one. The current position and play state are
										// passed along so playback continues from there.
										if (jzvd1.textureView.currentVideoWidth < jzvd1.textureView.currentVideoHeight) {
											isVerticalVideoFlag = true;
										} else {
											isVerticalVideoFlag = false;
										}

										if (isVerticalVideoFlag) {
											intent.setClass(ExamActivity.this, WorkAudioFullScreenActivity.class);
										} else {
											intent.setClass(ExamActivity.this, WorkAudioFullScreenHorizalActivity.class);
										}

										intent.putExtra("qid",questionInfo.getId());
										intent.putExtra("audioUrl",jzvd1.jzDataSource.getCurrentUrl().toString());
										intent.putExtra("isVerticalVideoFlag",isVerticalVideoFlag);
										intent.putExtra("audioProgress",(int)jzvd1.mediaInterface.getCurrentPosition());
										intent.putExtra("isPlay",jzvd1.mediaInterface.isPlaying());
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(intent);
									}
								}
							}
						});

						int type = Utils.parseInt(questionInfo.getType());
						int answerType = 1;
						Utils.resetVideoWidthHeightMethod(ExamActivity.this, answerType, type, questionInfo.getImage(), 230, 230, vFujianVideoLayout);
					}
				} else {
					//附件不存在
					vFujianAudioVideoLayout.setVisibility(View.GONE);
					vFujianVideoLayout.setVisibility(View.GONE);
				}

				/**
				 * 左上角类型描述
				 */
				topic_type = questionInfo.getType();
				topic_name = questionInfo.getTopic();

				
				//获取各题型转name
				int parse = Utils.parseInt(topic_type);

				//设置题目类型
				switch (parse) {
				case 1:
					topic_type = getString(R.string.tixing_danxuan);
					break;
				case 2:
					topic_type = getString(R.string.tixing_shifei);
					break;
				case 3:
					topic_type = getString(R.string.tixing_duoxuan);
					break;
				case 4:
					topic_type = getString(R.string.tixing_tiankong);
					break;
				case 5:
					topic_type = getString(R.string.tixing_wenda);
					break;

				}

				String score = questionInfo.getScore();

				String questionScore = score + getString(R.string.mine_score);
				String strQuestionName = topic_name;
				vExamQuesionTypeNameTxt.setText(topic_type);
				// The score label shows only when a score exists. For example, "5" becomes 5
				// followed by the localized score unit.
				if (!Utils.isNull(score)) {
					vExamQuesionCountTxt.setText(questionScore);
					vExamQuesionCountTxt.setVisibility(View.VISIBLE);
				} else {
					vExamQuesionCountTxt.setVisibility(View.GONE);
				}

				vExamQuesionNameTxt.setText(strQuestionName);
				vExamQuesionNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				vQuestionTypeContainerLayout.removeAllViews();

				LinearLayout whiteContentLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_question_white_content_layout);

				//适配图片为0高度问题 获取附件类型
				int uploadType = Utils.parseInt(questionInfo.getUploadtype());

				//当前为图片
				if (!Utils.isNull(questionInfo.getImage()) && uploadType == 0) {
					uploadType = 3;
				}

				/*图片左右margin为15dp，选择题底部margin为22dp*/
				int leftAndRightPadding = Tooklkit.dip2px(ExamActivity.this, 15.0);
				int bottomPadding = Tooklkit.dip2px(ExamActivity.this, 22.0);

				/*附件图片设置左右的margin*/
				LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Choice types 1 to 3 put 22 dp below the image. Fill-in and essay types put none.
				if (parse == 1 || parse == 2 || parse == 3) {
					imgLayoutParams.setMargins(leftAndRightPadding, 0, leftAndRightPadding, bottomPadding);
				} else {
					imgLayoutParams.setMargins(leftAndRightPadding, 0, leftAndRightPadding, 0);
				}
				vFujianPicture.setLayoutParams(imgLayoutParams);

				//设置白色布局内边距，最后一个选项带框，所以padding需要小两个像素点
				int mChoiceType = 0;
				if (questionInfo.getListchoice() != null && questionInfo.getListchoice().size() > 0) {
					ChoiceItem choiceItem = questionInfo.getListchoice().get(questionInfo.getListchoice().size() - 1);
					mChoiceType = Utils.parseInt(choiceItem.getType());
				}

				if (mChoiceType == 0) {
					if (parse == 1 || parse == 2 || parse == 3) {
						whiteContentLayout.setPadding(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 2.0));
					} else if (parse == 4) {
						whiteContentLayout.setPadding(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 19.0));
					} else {
						whiteContentLayout.setPadding(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 22.0));
					}
				} else {
					whiteContentLayout.setPadding(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 6.0));
				}



				// Single choice and multiple choice share one builder. Fill-in and essay questions
				// get the scroll view, and essay questions also get the position.
				switch (parse) {
					case 1:
						setNameTxtBottomSize(1,uploadType);
						/**		单选		**/
						setSingleOrMulitView(questionInfo,vExamUserChoiceTxt);
						break;
					case 2:	//判断题
						setNameTxtBottomSize(1,uploadType);
						/***			设置判断题		**/
						setJudgeView(questionInfo,vExamUserChoiceTxt);
						break;
					case 3:
						setNameTxtBottomSize(1,uploadType);
						/**		设置多选		**/
						setSingleOrMulitView(questionInfo,vExamUserChoiceTxt);
						break;
					case 4:
						setNameTxtBottomSize(0,uploadType);	//设置填空和问答布局高度
						setFillView(questionInfo,parentScrollView);
						break;
					case 5:
						setNameTxtBottomSize(0,uploadType);	//设置填空和问答布局高度
						setSimpleAnswerView(position,questionInfo,parentScrollView);
						break;
				}
				//将已经处理成型的布局加入容器
				container.addView(convertView);
			}
			// When the question entry is null, nothing is added to the container and null is
			// returned.
			return convertView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			if (position < listAudioControlImg.size()) {
				listAudioControlImg.remove(position);
			}
		}

		private View mCurrentView;
		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			super.setPrimaryItem(container, position, object);
			mCurrentView = (View) object;
		}

		/**
		 * setStatus tags only the current page "changed", so that page alone gets POSITION_NONE
		 * and is rebuilt on notifyDataSetChanged. Every other page keeps POSITION_UNCHANGED and
		 * its existing view.
		 */
		@Override
		public int getItemPosition(Object object) {
			View view = (View) object;
				if ("changed".equals(view.getTag())) {
					return POSITION_NONE;
				}

			return POSITION_UNCHANGED;
		}

		/**
		 * This has no effect until a primary page has been set, because mCurrentView stays null
		 * before then.
		 */
		public void setStatus(){
			if (mCurrentView != null) {
				mCurrentView.setTag("changed");
				notifyDataSetChanged();
			}
		}

		
	}

}
