package com.obvalio.moxueyuan.exam;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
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
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenActivity;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenHorizalActivity;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 试卷
public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

	private ViewPagerCompat vExamPager;

	private String topic_type;
	private String disorderly;
	private VectorDrawableCompat danXuanImg;
	private VectorDrawableCompat danXuanSelectImg;
	private VectorDrawableCompat duoXuanImg;
	private VectorDrawableCompat duoXuanSelectImg;
	private int customColor;

	private Typeface tf = CustomApp.app.typeSHSCNREGULAR;

	private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();
	private List<Map<String, String>> listAnswers = new ArrayList<Map<String, String>>();

	private MediaPlayer mediaPlayer;// 音频播放同意对象
	// 题干音频控制相关
	private int curAudioPosition;

	// 选择题音频控制相关
	private int curAudioPositionForChoice;
	private Map<Integer, ImageView> listAudioControlImgChoice;

	private SeekBar audioSeekBar;
	private ImageView audioControlImg;
	private TextView audioTimeTxt;
	private Map<String, ArrayList<ChoiceItem>> questionOptionMap;// 缓存题目选项数据（打乱后的顺序）

	// 练习模式下已作答的题目
	private Map<String, PracticeAnswerInfo> mapPracticeQuestion;
	private int parse;//是否是解析模式

	// 练习模式相关的变量
	private boolean isExerciseModel;// 是否练习模式
	private String userMultiSelectQuestionChoice;// 缓存多选题时，用户的答案

	private ArrayList<QuestionInfo> listExam;
	private int time;
	private boolean isNeedCountAdd;//判断下，这个页面，返回来就不需要从新计时了

	class ExamTypeVPagerAdapter extends PagerAdapter {
		private List<QuestionInfo> listExam;
		private LinearLayout vQuestionTypeContainerLayout;

		/**
		 * Builds one row per option of a single- or multiple-choice question into
		 * vQuestionTypeContainerLayout, restores any saved answer and wires the click handlers.
		 * Saved answers always use the option's origin order, never the displayed letter, so a
		 * shuffled display does not change what is stored.
		 */
		private void setSingleOrMulitView(final QuestionInfo questionInfo, final TextView vExamUserChoiceTxt) {
			final List<TextView> listChoiceItemTxt = new ArrayList<TextView>();// 选项文字容器集合
			final List<ImageView> listChoiceItemImg = new ArrayList<ImageView>();// 选项圆圈容器集合

			// Keyed by displayed option index. It is cleared on every build, so only the buttons
			// of the most recently built question can be reached from the audio handlers.
			listAudioControlImgChoice.clear();
			ArrayList<ChoiceItem> qListchoice;
			// The shuffled order is cached by question id, so a page that is rebuilt shows the
			// same order as before and the letters the user saw stay stable.
			if ("1".equals(disorderly)) {// 选项乱序，打乱后的顺序缓存在本地
				if (questionOptionMap.get(questionInfo.getId()) == null) {
					ArrayList<ChoiceItem> data = new ArrayList<ChoiceItem>();
					data.addAll(questionInfo.getListchoice());
					qListchoice = randomList(data);
					questionOptionMap.put(questionInfo.getId(), qListchoice);
				} else {
					qListchoice = questionOptionMap.get(questionInfo.getId());
				}
			} else {
				qListchoice = questionInfo.getListchoice();
			}

			String userChoiceQuestionAnswer = null;
			// There is no break, so if several entries share the id, the last one wins. An entry
			// without an answer clears the shown choice text.
			for (int i = 0; i < listExamFiles.size(); i++) {
				Map<String, Object> examParam = listExamFiles.get(i);
				Object questionId = examParam.get("id");
				if (questionId != null && questionId.toString().equals(questionInfo.getId())) {
					Object quserAnswerObj = examParam.get("userchoiceanswer");
					if (quserAnswerObj != null) {
						userChoiceQuestionAnswer = quserAnswerObj.toString();
					} else {
						vExamUserChoiceTxt.setText("");
					}
				}
			}

			// The shown choice text may already have been cleared above when there are no options
			// to draw.
			if (qListchoice == null)
				return;

			for (int i = 0; i < qListchoice.size(); i++) {
				View questionItemView = getLayoutInflater().inflate(R.layout.exam_question_xuanzeti, null);
				TextView optionsTitle = (TextView) questionItemView.findViewById(R.id.exam_question_xuanzeti_choice_content_txt);
				ImageView answerImage = (ImageView) questionItemView.findViewById(R.id.exam_question_xuanzeti_choice_state_img);
				LinearLayout choiceItemLayout = (LinearLayout) questionItemView.findViewById(R.id.exam_question_xuanzeti_choice_layout);

				TextView optionTxt = (TextView) questionItemView.findViewById(R.id.exam_question_xuanzeti_start_line_txt);

				LinearLayout answerAudioLayout = (LinearLayout) questionItemView.findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);//音频布局
				RelativeLayout answerVideoLayout = (RelativeLayout) questionItemView.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);//视频布局
				ImageView answerVoiceImg = (ImageView) questionItemView.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);//音频播放按钮
				SeekBar answerVoiceSeekBar = (SeekBar) questionItemView.findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);//音频进度
				TextView answerVoiceTime = (TextView) questionItemView.findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);//音频播放时间
				answerVoiceTime.setTypeface(tf);
				JzvdStdCustomView answerVideoView = (JzvdStdCustomView) questionItemView.findViewById(R.id.exam_question_video_fujian_item_video_view);//video view
				TextView answerVideoTime = (TextView) questionItemView.findViewById(R.id.exam_question_video_fujian_item_video_time_txt);//视频时间
				answerVideoTime.setTypeface(tf);

				ImageView answerImg = (ImageView) questionItemView.findViewById(R.id.exam_question_xuanzeti_fujian_picture);

				optionsTitle.setTypeface(tf);

				final ChoiceItem choiceItem = qListchoice.get(i);

				// These are 12, 6 and 22 dp converted to px, whatever the names say. The 6 dp
				// bottom margin is for media options and the 22 dp margin is for text-only
				// options.
				final int layout16dp = Tooklkit.dip2px(ExamActivity.this, 12);
				final int layout4dp = Tooklkit.dip2px(ExamActivity.this, 6);
				final int layout20dp = Tooklkit.dip2px(ExamActivity.this, 22);
				if (!Utils.isNull(choiceItem.getType()) && !"0".equals(choiceItem.getType())) {
					LinearLayout.LayoutParams optiontextParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					optiontextParams.setMargins(layout16dp, 0, layout16dp, layout4dp);
					optionsTitle.setLayoutParams(optiontextParams);

					String answerDuration = choiceItem.getTime();
					// The time is given in seconds and the UI works in milliseconds. For example,
					// "75" gives 75000.
					int duration = Utils.parseInt(answerDuration) * 1000;

					if ("1".equals(choiceItem.getType())) {// 音频，显示时长
						answerVoiceTime.setText(Utils.formatTimeWithHour(duration));
					} else if ("2".equals(choiceItem.getType())) {// 视频，显示时长
						answerVideoTime.setText(Utils.formatTimeWithHour(duration));
					}

					final String choiceAnswerUrl = choiceItem.getUpload_url();
					final String uuid = questionInfo.getId();

					if ("1".equals(choiceItem.getType())) {// 音频
						AttachFileInfo answerInfo = null;
						// Without a duration the tag stays null, and the click handler then plays
						// choiceAnswerUrl with a total of 0.
						if (!Utils.isNull(answerDuration)) {// 有时长时保存音频信息
							answerInfo = new AttachFileInfo();
							answerInfo.setUrl(choiceItem.getUpload_url());
							answerInfo.setTime(answerDuration);
						}
						answerAudioLayout.setVisibility(View.VISIBLE);
						answerVideoLayout.setVisibility(View.GONE);
						answerImg.setVisibility(View.GONE);
						listAudioControlImgChoice.put(i, answerVoiceImg);
						answerVoiceImg.setTag(R.id.list_item_pos, i);
						answerVoiceImg.setTag(R.id.tag_data, answerInfo);
						answerVoiceImg.setTag(R.id.list_item_view, answerVoiceTime);
						answerVoiceImg.setTag(R.id.list_item_type, answerVoiceSeekBar);
						answerVoiceImg.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								ImageView vAudioControll = (ImageView) v;
								TextView timeTxt = (TextView) v.getTag(R.id.list_item_view);
								SeekBar seekBar = (SeekBar) v.getTag(R.id.list_item_type);
								audioControlImg = vAudioControll;
								audioSeekBar = seekBar;
								audioTimeTxt = timeTxt;

								// Each button carries its own index, time label and seek bar in
								// tags, so one shared listener shape can drive whichever option
								// was tapped.
								int position = 0;
								if (vAudioControll.getTag(R.id.list_item_pos) instanceof Integer) {
									position = (Integer) vAudioControll.getTag(R.id.list_item_pos);
								}
								Uri uri = null;
								int totalTime = 0;

								AttachFileInfo attachFileInfo = null;
								if (vAudioControll.getTag(R.id.tag_data) instanceof AttachFileInfo) {
									attachFileInfo = (AttachFileInfo) vAudioControll.getTag(R.id.tag_data);
								}

								if (attachFileInfo != null) {
									uri = Uri.parse(attachFileInfo.getUrl());
									totalTime = Utils.parseInt(attachFileInfo.getTime()) * 1000;
								} else {
									uri = Uri.parse(choiceAnswerUrl);
									totalTime = 0;
								}
								// When mediaPlayer is null, a tap does nothing.
								if (mediaPlayer != null) {
									if (mediaPlayer.isPlaying()) {
										stopVideoMethod();
										setQuestionTitleAudioStopMethod();
										// Tapping the option that is already playing only turns
										// its icon back to play.
										if (curAudioPositionForChoice == position) {
											vAudioControll.setImageResource(R.drawable.community_play_icon_sel);
										} else {
											vAudioControll.setImageResource(R.drawable.community_stop_icon_sel);
											if (curAudioPositionForChoice >= 0) {
												try {
													ImageView lastAudioControlImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
													if (lastAudioControlImg != null) {
														lastAudioControlImg.setImageResource(R.drawable.community_play_icon_sel);
													}
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											curAudioPositionForChoice = position;
											// -1 marks the question-stem audio as no longer
											// current, so the stem and option controls do not both
											// claim the player.
											curAudioPosition = -1;
											if (uri != null) {
												try {
													seekBar.setMax(totalTime);
													timeTxt.setText(Utils.formatTimeWithHour(totalTime));
													// The player is reset before the new source is
													// fetched asynchronously (type 1 = audio). The seek
													// bar max is set in ms to match seekTo below.
													mediaPlayer.reset();
													new getVideoUrlMethodAsyncTask(ExamActivity.this, uuid, choiceAnswerUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									} else {
										vAudioControll.setImageResource(R.drawable.community_stop_icon_sel);
										// When the player is idle and the same option is tapped
										// again, playback resumes instead of reloading.
										if (curAudioPositionForChoice == position) {
											startVideoMethod();
										} else {
											if (curAudioPositionForChoice >= 0) {
												try {
													ImageView lastAudioControlImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
													if (lastAudioControlImg != null) {
														lastAudioControlImg.setImageResource(R.drawable.community_play_icon_sel);
													}
													setQuestionTitleAudioStopMethod();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											curAudioPositionForChoice = position;
											curAudioPosition = -1;
											if (uri != null) {
												try {
													seekBar.setMax(totalTime);
													timeTxt.setText(Utils.formatTimeWithHour(totalTime));
													mediaPlayer.reset();
													new getVideoUrlMethodAsyncTask(ExamActivity.this, uuid, choiceAnswerUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									}
								}
							}
						});

						answerVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							public void onStopTrackingTouch(SeekBar seekBar) {
								// Progress is in ms because the max was set to totalTime in ms.
								mediaPlayer.seekTo(seekBar.getProgress());
								if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
									((TextView) seekBar.getTag()).setText(Utils.formatTimeWithHour(seekBar.getProgress()));
								}
							}

							public void onStartTrackingTouch(SeekBar seekBar) {
							}

							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
							}
						});
					} else if ("2".equals(choiceItem.getType())) { // 视频
						answerAudioLayout.setVisibility(View.GONE);
						answerVideoLayout.setVisibility(View.VISIBLE);
						answerImg.setVisibility(View.GONE);
						JZDataSource mediaData = new JZDataSource(choiceAnswerUrl);
						mediaData.headerMap.put("Referer", "https://m.elearn.example");
						answerVideoView.setUp(mediaData, 0);
						answerVideoView.setTag(R.id.list_item_view, answerVideoTime);
						setJzvdStdStateChangeListenerMethod(answerVideoView);
						if (!Utils.isNull("")) {
							GlideApp.with(ExamActivity.this).asBitmap().placeholder(R.drawable.community_playhfive_moren_icon).load("").into(answerVideoView.posterImageView);
						} else {
							answerVideoView.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
						}
						answerVideoView.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
						answerVideoView.titleTextView.setVisibility(View.INVISIBLE);
						answerVideoView.startButton.setImageResource(R.drawable.community_playbig_icon);
						new getVideoUrlMethodAsyncTask(ExamActivity.this, uuid, choiceAnswerUrl, 2, answerVideoView).execute();
						answerVideoView.topContainer.setVisibility(View.INVISIBLE);
						answerVideoView.topContainer.setBackgroundResource(R.color.transparent);
						answerVideoView.fullscreenButton.setTag(R.id.list_item_view, answerVideoView);
						answerVideoView.fullscreenButton.setOnClickListener(new View.OnClickListener() {// 选择跳转
							public void onClick(View v) {
								if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
									JzvdStd jziVdo = (JzvdStd) v.getTag(R.id.list_item_view);
									if (jziVdo != null) {
										Intent intent = new Intent();
										// The portrait screen is used only when width < height.
										// Equal sizes, including 0 x 0 before anything has
										// rendered, open the horizontal screen.
										boolean isVerticalVideoFlag = jziVdo.textureView.currentVideoWidth < jziVdo.textureView.currentVideoHeight;
										if (isVerticalVideoFlag) {
											intent.setClass(ExamActivity.this, WorkAudioFullScreenActivity.class);
										} else {
											intent.setClass(ExamActivity.this, WorkAudioFullScreenHorizalActivity.class);
										}
										intent.putExtra("qid", questionInfo.getId());
										intent.putExtra("audioUrl", jziVdo.jzDataSource.getCurrentUrl().toString());
										intent.putExtra("isVerticalVideoFlag", isVerticalVideoFlag);
										// The current position in ms is narrowed to int so
										// playback can continue from it in the full-screen
										// activity.
										intent.putExtra("audioProgress", (int) jziVdo.mediaInterface.getCurrentPosition());
										intent.putExtra("isPlay", jziVdo.mediaInterface.isPlaying());
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(intent);
									}
								}
							}
						});
						int questionType = Utils.parseInt(questionInfo.getType());
						Utils.resetVideoWidthHeightMethod(ExamActivity.this, 2, questionType, questionInfo.getImage(), 230, 230, answerVideoLayout);
					} else {// 图片
						answerAudioLayout.setVisibility(View.GONE);
						answerVideoLayout.setVisibility(View.GONE);
						answerImg.setVisibility(View.VISIBLE);
						Glide.with(ExamActivity.this).asBitmap()
								.apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu))
								.load(choiceItem.getUpload_url())
								.into(answerImg);
						answerImg.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								ArrayList<String> imagUrlList = new ArrayList<>();
								imagUrlList.add(choiceItem.getUpload_url());
								Intent intent = new Intent(ExamActivity.this, ShowImgActivity.class);
								//点击的是哪个图片（因为可能有多个图片，得传一个index过去）
								intent.putExtra("img", imagUrlList);
								intent.putExtra("position", 0);
								// 标识来自考试页面
								intent.putExtra("isFromExamActivity", true);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								// Request code 12. Clearing isNeedCountAdd before leaving keeps
								// timing from restarting on return, and the anti-cheat timer is
								// stopped while the image is shown.
								startActivityForResult(intent, 12);

								isNeedCountAdd = false; //标识这个页面跳转回来，就不需要从新计时了
								stopAntiCheatTimer();
							}
						});

						// 加在每个选项，如果有就显示，没有就显示默认值
						int originalImgWidth = 690;//默认宽度
						int originalImgHeight = 450;//默认高度

						if (choiceItem.getImageSize() != null) {
							ExamImageSizeInfo imageSizeInfo = choiceItem.getImageSize();
							int parseInt = Utils.parseInt(imageSizeInfo.getWidth());
							int parseInt2 = Utils.parseInt(imageSizeInfo.getHeight());
							if (parseInt > 0 && parseInt2 > 0) {
								originalImgWidth = parseInt;
								originalImgHeight = parseInt2;
							}
						}
						Utils.resetImgWidthHeightMethod(originalImgWidth, originalImgHeight, answerImg);
					}

				} else {
					answerAudioLayout.setVisibility(View.GONE);
					answerVideoLayout.setVisibility(View.GONE);
					answerImg.setVisibility(View.GONE);
					LinearLayout.LayoutParams optiontextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					optiontextParams.setMargins(layout16dp, 0, layout16dp, layout20dp);
					optionsTitle.setLayoutParams(optiontextParams);
				}
				// 65 is 'A', so i = 0 gives "A、" and i = 2 gives "C、". A 27th option would go past
				// 'Z'. The click handlers read the letter back from the text before "、", so this
				// prefix must stay.
				optionsTitle.setText((char) (65 + i) + "、" + choiceItem.getOptionstitle());// 选择题选项
				// The question type must be numeric text, because Integer.parseInt throws
				// otherwise. Only 1 (single) and 3 (multiple) get an icon.
				int questionType = Integer.parseInt(questionInfo.getType());
				if (questionType == 1) {// 单选题
					answerImage.setImageDrawable(danXuanImg);
				} else if (questionType == 3) {// 多选题
					answerImage.setImageDrawable(duoXuanImg);
				}
				optionsTitle.setTag(R.id.list_item_pos, choiceItem);
				vQuestionTypeContainerLayout.addView(questionItemView);
				listChoiceItemTxt.add(optionsTitle);
				listChoiceItemImg.add(answerImage);
				if (userChoiceQuestionAnswer != null) {
					if (questionType == 1) {
						// Saved answers are origin orders. A multiple answer is comma-separated,
						// for example "2,4", and each part is compared with this option.
						if (choiceItem.getOriginOrder().equals(userChoiceQuestionAnswer)) {
							optionsTitle.setTextColor(customColor);//设置自定义颜色
							answerImage.setImageDrawable(danXuanSelectImg);
						} else {
							optionsTitle.setTextColor(getResources().getColor(R.color.text_gray_san));
							answerImage.setImageDrawable(danXuanImg);
						}
					} else if (questionType == 3) {
						String[] userChoiceList = userChoiceQuestionAnswer.split(",");
						for (int j = 0; j < userChoiceList.length; j++) {
							if (choiceItem.getOriginOrder().equals(userChoiceList[j])) {
								optionsTitle.setTextColor(customColor);
								answerImage.setImageDrawable(duoXuanSelectImg);
							}
						}
					}
				}
				// 1、单选题选择逻辑
				if (getString(R.string.tixing_danxuan).equals(topic_type)) {
					choiceItemLayout.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							String userChoiceItemStr = optionsTitle.getText().toString().substring(0, optionsTitle.getText().toString().indexOf("、"));//用户当前选择的选项
							for (int j = 0; j < listChoiceItemTxt.size(); j++) {
								String curChoiceItemTxtContentStr = listChoiceItemTxt.get(j).getText().toString();
								String curChoiceItemTxtContentStrStartStr = curChoiceItemTxtContentStr.substring(0, curChoiceItemTxtContentStr.indexOf("、"));

								if (!curChoiceItemTxtContentStrStartStr.equals(userChoiceItemStr)) {
									listChoiceItemTxt.get(j).setTextColor(getResources().getColor(R.color.text_gray_san));//改变文字颜色为灰色
									listChoiceItemImg.get(j).setImageDrawable(danXuanImg);//改变单选图片为灰色圈圈图片
								} else {//说明当前选择项与当前选项文本展示的值相同，就修改当前选项文本展示的文字为红色，选项图片为单选红色
									listChoiceItemTxt.get(j).setTextColor(customColor);
									listChoiceItemImg.get(j).setImageDrawable(danXuanSelectImg);
								}
							}

							vExamUserChoiceTxt.setText(userChoiceItemStr);
							String userChoiceTxt = getString(R.string.exam_user_choice) + userChoiceItemStr;
							Utils.announceAccessibilityText(ExamActivity.this, userChoiceTxt);

							// The current question is matched by id. listAnswers must stay
							// index-aligned with listExamFiles, because the same j writes to both.
							for (int j = 0; j < listExamFiles.size(); j++) {
								// The bounds check keeps a stale question_index from reading past
								// listExam.
								if (question_index < listExam.size() && listExam.get(question_index).getId().equals(listExamFiles.get(j).get("id"))) {
									listExamFiles.get(j).put("userchoiceanswer", choiceItem.getOriginOrder());
									listAnswers.get(j).put("userchoiceanswer", choiceItem.getOriginOrder());
								}
							}
						}
					});
				} else if (getString(R.string.tixing_duoxuan).equals(topic_type)) {// 2、多选题选择逻辑
					choiceItemLayout.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							String userChoiceItemStr = optionsTitle.getText().toString().substring(0, optionsTitle.getText().toString().indexOf("、"));
							vExamUserChoiceTxt.setText(userChoiceItemStr);
							String userChoiceTxt = getString(R.string.exam_user_choice) + userChoiceItemStr;
							Utils.announceAccessibilityText(ExamActivity.this, userChoiceTxt);
							ColorStateList textCurColor = optionsTitle.getTextColors();


							// Selection state is read from the text colour itself, so a tap
							// toggles it: customColor means selected and anything else means
							// unselected. The "red"/"orgin" tags mirror this colour for the loop
							// below.
							if (ColorStateList.valueOf(customColor).equals(textCurColor)) {// 点击恢复到默认灰色状态
								optionsTitle.setTextColor(getResources().getColor(R.color.text_gray_san));
								optionsTitle.setTag("orgin");
							} else {// 找到等于当前选择项的开始字符串的选项
								optionsTitle.setTextColor(customColor);
								optionsTitle.setTag("red");
							}

							// Icons are resynced from colours on every tap, so each row's icon
							// always matches its text state.
							for (int j = 0; j < listChoiceItemTxt.size(); j++) {
								ColorStateList temp = listChoiceItemTxt.get(j).getTextColors();
								if (ColorStateList.valueOf(customColor).equals(temp)) {
									listChoiceItemTxt.get(j).setTag("red");
									listChoiceItemImg.get(j).setImageDrawable(duoXuanSelectImg);
								} else {
									listChoiceItemTxt.get(j).setTag("orgin");
									listChoiceItemImg.get(j).setImageDrawable(duoXuanImg);
								}
							}

							StringBuilder multiSelectSb = new StringBuilder();
							StringBuilder multiSelectSO = new StringBuilder();
							// Answers are collected in display order. multiSelectSb holds the
							// shown letters and multiSelectSO holds the matching origin orders,
							// which are what get saved.
							for (int j = 0; j < listChoiceItemTxt.size(); j++) {
								TextView optionItemTv = listChoiceItemTxt.get(j);
								if (optionItemTv.getText().toString().length() != 0) {
									String itemContent = optionItemTv.getText().toString().substring(0, optionsTitle.getText().toString().indexOf("、"));
									String itemOriginOrder = "";
									if (optionItemTv.getTag(R.id.list_item_pos) instanceof ChoiceItem) {
										ChoiceItem object = (ChoiceItem) optionItemTv.getTag(R.id.list_item_pos);
										itemOriginOrder = object.getOriginOrder();
									}
									if ("red".equals(optionItemTv.getTag())) {
										if (multiSelectSb.length() == 0) {
											multiSelectSb.append(itemContent);
											multiSelectSO.append(itemOriginOrder);
										} else {
											// The contains check skips a letter already added, so
											// no answer is saved twice.
											if (!multiSelectSb.toString().contains(itemContent)) {
												multiSelectSb.append(",").append(itemContent);
												multiSelectSO.append(",").append(itemOriginOrder);
											}
										}
									}
								}
							}

							// 多选题中只选择了一个答案时
							if ((multiSelectSO.toString().split(",").length <= 1) && !Utils.isNull(multiSelectSO.toString())) {
								vExamPager.setmFakeDragging(true);
							} else {
								vExamPager.setmFakeDragging(false);
							}

							userMultiSelectQuestionChoice = multiSelectSb.toString();
							vExamUserChoiceTxt.setText(multiSelectSb.toString());

							// Unlike single choice, this writes by position, so listExamFiles and
							// listAnswers must be in the same order as the pages.
							if (question_index < listExamFiles.size()) {

								listExamFiles.get(question_index).put("userchoiceanswer", multiSelectSO.toString());
							}
							if (question_index < listAnswers.size()) {

								listAnswers.get(question_index).put("userchoiceanswer", multiSelectSO.toString());
							}
						}
					});
				}

				// 练习模式下已作答的题目，不可再修改答案
				if (mapPracticeQuestion != null && isExerciseModel && parse != 1) {
					if (mapPracticeQuestion.get(questionInfo.getId()) != null) {
						choiceItemLayout.setOnClickListener(null);
					}
				}
			}
		}
	}

	private int question_index;

}
