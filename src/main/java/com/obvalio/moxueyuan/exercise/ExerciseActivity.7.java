package com.obvalio.moxueyuan.exercise;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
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
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.ExamImageSizeInfo;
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

public class ExerciseActivity extends BaseActivity implements OnNetAPIListener {

	private ViewPagerCompat vExercisePager;
	private Typeface tf;
	@SuppressWarnings("FieldCanBeLocal")
	private ImageView audioControlImg;
	@SuppressWarnings("FieldCanBeLocal")
	private SeekBar audioSeekBar;
	private TextView audioTimeTxt;
	private int customColor;
	private MediaPlayer mediaPlayer;
	private List<Map<String, Object>> listExamFiles = new ArrayList<>();
	private List<Map<String, String>> listAnswers = new ArrayList<>();
	private int curAudioPosition;
	private int curAudioPositionForChoice;
	private Map<Integer, ImageView> listAudioControlImgChoice;
	private int exerciseParseType;
	private boolean isExerciseModel;
	private String userMultiSelectQuestionChoice;
	private int question_index;
	private ArrayList<ChoiceItem> listOptions;
	private Map<String, QuestionInfo> mapPracticeQuestion;
	private String topic_type;
	private VectorDrawableCompat danXuanImg;
	private VectorDrawableCompat danXuanSelectImg;
	private VectorDrawableCompat duoXuanImg;
	private VectorDrawableCompat duoXuanSelectImg;
	/**
	 * Pager adapter for the exercise questions, with option rows added to
	 * vQuestionTypeContainerLayout.
	 */
	class ExamTypeVPagerAdapter extends PagerAdapter {
		private List<QuestionInfo> listExam;
		private LinearLayout vQuestionTypeContainerLayout;
		/**
		 * Builds the option rows for a single- or multi-choice question, restores any saved
		 * answer, and records new selections in listExamFiles and listAnswers under
		 * "userchoiceanswer".
		 */
		private void setSingleOrMulitView(final QuestionInfo QuestionInfo, final TextView vUserChoiceAnswerTxt) {
			final List<TextView> listChoiceItemTxt = new ArrayList<>();
			final List<ImageView> listChoiceItemImg = new ArrayList<>();
			listAudioControlImgChoice.clear();
			listOptions = QuestionInfo.getListchoice();
			String userChoiceAnswer = null;
			// A saved answer is looked up by matching question id, and the last match wins. A
			// match with no saved answer clears the answer text shown for the question.
			for (int i = 0; i < listExamFiles.size(); i++) {
				Map<String, Object> mapCur = listExamFiles.get(i);
				Object idObj = mapCur.get("id");
				if (idObj != null && idObj.toString().equals(QuestionInfo.getId())) {
					Object mapObj = mapCur.get("userchoiceanswer");
					if (mapObj != null) {
						userChoiceAnswer = mapObj.toString();
					} else {
						vUserChoiceAnswerTxt.setText("");
					}
				}
			}
			for (int j = 0; j < listOptions.size(); j++) {
				// One row is inflated per option, and its audio, video and picture areas are shown
				// or hidden according to the option type.
				View view = getLayoutInflater().inflate(R.layout.exam_question_xuanzeti, null);
				final TextView choiceTv = (TextView) view.findViewById(R.id.exam_question_xuanzeti_choice_content_txt);
				final ImageView choiceImg = (ImageView) view.findViewById(R.id.exam_question_xuanzeti_choice_state_img);
				final LinearLayout vChoiceLayout = (LinearLayout) view.findViewById(R.id.exam_question_xuanzeti_choice_layout);
				TextView vStartLineTxt = (TextView) view.findViewById(R.id.exam_question_xuanzeti_start_line_txt);
				LinearLayout vExamQuestionAudioFuJianLayout = (LinearLayout) view.findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);
				RelativeLayout vExamQuestionVideoFuJianLayout = (RelativeLayout) view.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);
				ImageView vExamQuestionAudioControlImg = (ImageView) view.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
				SeekBar vExamQuestionAudioSeekBar = (SeekBar) view.findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);
				TextView vExamQuestionAudioTimeTxt = (TextView) view.findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);
				vExamQuestionAudioTimeTxt.setTypeface(tf);
				JzvdStdCustomView vExamQuestionVideoPlayer = (JzvdStdCustomView) view.findViewById(R.id.exam_question_video_fujian_item_video_view);
				TextView vExamQuestionVideoTimeTxt = (TextView) view.findViewById(R.id.exam_question_video_fujian_item_video_time_txt);
				vExamQuestionVideoTimeTxt.setTypeface(tf);
				ImageView vChoicePictureImg = (ImageView) view.findViewById(R.id.exam_question_xuanzeti_fujian_picture);
				choiceTv.setTypeface(tf);
				ChoiceItem choiceItem = listOptions.get(j);
				int marginLeft = Tooklkit.dip2px(ExerciseActivity.this, 12.0);
				int marginBottom = Tooklkit.dip2px(ExerciseActivity.this, 6.0);
				int marginBottomLast = Tooklkit.dip2px(ExerciseActivity.this, 22.0);
				// A type that is empty or "0" means text only. Such options get a 22dp bottom
				// margin, while options followed by media get 6dp.
				if (Utils.isNull(choiceItem.getType()) || "0".equals(choiceItem.getType())) {
					vExamQuestionAudioFuJianLayout.setVisibility(View.GONE);
					vExamQuestionVideoFuJianLayout.setVisibility(View.GONE);
					vChoicePictureImg.setVisibility(View.GONE);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.setMargins(marginLeft, 0, marginLeft, marginBottomLast);
					choiceTv.setLayoutParams(params);
				} else {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.setMargins(marginLeft, 0, marginLeft, marginBottom);
					choiceTv.setLayoutParams(params);
					String choiceItemTime = choiceItem.getTime();
					// The option time is in seconds and is shown in milliseconds: "95" becomes
					// 95000.
					int times = Utils.parseInt(choiceItemTime) * 1000;
					if ("1".equals(choiceItem.getType())) {
						vExamQuestionAudioTimeTxt.setText(Utils.formatTimeWithHour(times));
					} else if ("2".equals(choiceItem.getType())) {
						vExamQuestionVideoTimeTxt.setText(Utils.formatTimeWithHour(times));
					}
					final String choiceItemUpLoadUrl = choiceItem.getUpload_url();
					final String questionId = QuestionInfo.getId();
					if ("1".equals(choiceItem.getType())) {
						final AttachFileInfo fileInfo;
						if (!Utils.isNull(choiceItemTime)) {
							fileInfo = new AttachFileInfo();
							fileInfo.setUrl(choiceItem.getUpload_url());
							fileInfo.setTime(choiceItemTime);
						} else {
							fileInfo = null;
						}
						vExamQuestionAudioFuJianLayout.setVisibility(View.VISIBLE);
						vExamQuestionVideoFuJianLayout.setVisibility(View.GONE);
						vChoicePictureImg.setVisibility(View.GONE);
						// Audio icons are keyed by option index. The map is cleared at the start
						// of every call, so it only holds the icons of the question being built.
						listAudioControlImgChoice.put(j, vExamQuestionAudioControlImg);
						// The tags carry each row's index, file info, time text and seek bar into
						// the click handler. The seek bar is stored under the list_item_type key.
						vExamQuestionAudioControlImg.setTag(R.id.list_item_pos, j);
						vExamQuestionAudioControlImg.setTag(R.id.tag_data, fileInfo);
						vExamQuestionAudioControlImg.setTag(R.id.list_item_view, vExamQuestionAudioTimeTxt);
						vExamQuestionAudioControlImg.setTag(R.id.list_item_type, vExamQuestionAudioSeekBar);
						vExamQuestionAudioControlImg.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ImageView img = (ImageView) v;
								TextView vExamQuestionAudioTimeTxt = (TextView) v.getTag(R.id.list_item_view);
								SeekBar vExamQuestionAudioSeekBar = (SeekBar) v.getTag(R.id.list_item_type);
								audioControlImg = img;
								audioSeekBar = vExamQuestionAudioSeekBar;
								audioTimeTxt = vExamQuestionAudioTimeTxt;
								int position = 0;
								if (img.getTag(R.id.list_item_pos) instanceof Integer) {
									position = (int) img.getTag(R.id.list_item_pos);
								}
								AttachFileInfo fileInfo = null;
								if (img.getTag(R.id.tag_data) instanceof AttachFileInfo) {
									fileInfo = (AttachFileInfo) img.getTag(R.id.tag_data);
								}
								Uri uri = null;
								int time = 0;
								// Without a time, fileInfo is null. The URL then comes from the
								// option itself and the duration stays 0.
								if (fileInfo != null) {
									uri = Uri.parse(fileInfo.getUrl());
									time = Utils.parseInt(fileInfo.getTime()) * 1000;
								} else {
									uri = Uri.parse(choiceItemUpLoadUrl);
								}
								// Nothing happens while mediaPlayer is null. While it is playing,
								// tapping the same option only shows the play icon. Tapping
								// another option moves the playing icon to that option, makes it
								// current, sets curAudioPosition to -1, resets the player and
								// fetches the URL again.
								if (mediaPlayer != null) {
									if (mediaPlayer.isPlaying()) {
										stopVideoMethod();
										setQuestionTitleAudioStopMethod();
										if (curAudioPositionForChoice == position) {
											img.setImageResource(R.drawable.community_play_icon_sel);
										} else {
											img.setImageResource(R.drawable.community_stop_icon_sel);
											if (curAudioPositionForChoice >= 0) {
												try {
													ImageView lastImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
													if (lastImg != null) {
														lastImg.setImageResource(R.drawable.community_play_icon_sel);
													}
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											curAudioPositionForChoice = position;
											curAudioPosition = -1;
											if (uri != null) {
												try {
													// The seek bar's max is the duration in
													// milliseconds, so its progress can be passed
													// straight to seekTo.
													vExamQuestionAudioSeekBar.setMax(time);
													vExamQuestionAudioTimeTxt.setText(Utils.formatTimeWithHour(time));
													mediaPlayer.reset();
													new getVideoUrlMethodAsyncTask(ExerciseActivity.this, questionId, choiceItemUpLoadUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									} else {
										img.setImageResource(R.drawable.community_stop_icon_sel);
										if (curAudioPositionForChoice == position) {
											startVideoMethod();
										} else {
											if (curAudioPositionForChoice >= 0) {
												try {
													ImageView lastImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
													if (lastImg != null) {
														lastImg.setImageResource(R.drawable.community_play_icon_sel);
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
													vExamQuestionAudioSeekBar.setMax(time);
													vExamQuestionAudioTimeTxt.setText(Utils.formatTimeWithHour(time));
													mediaPlayer.reset();
													new getVideoUrlMethodAsyncTask(ExerciseActivity.this, questionId, choiceItemUpLoadUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									}
								}
							}
						});
						vExamQuestionAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							@Override
							public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
							}
							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {
							}
							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {
								mediaPlayer.seekTo(seekBar.getProgress());
								if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
									((TextView) seekBar.getTag()).setText(Utils.formatTimeWithHour(seekBar.getProgress()));
								}
							}
						});
					} else if ("2".equals(choiceItem.getType())) {
						vExamQuestionAudioFuJianLayout.setVisibility(View.GONE);
						vExamQuestionVideoFuJianLayout.setVisibility(View.VISIBLE);
						vChoicePictureImg.setVisibility(View.GONE);
						JZDataSource jzDataSource = new JZDataSource(choiceItemUpLoadUrl);
						jzDataSource.headerMap.put("Referer", "https://m.moxueyuan.com");
						vExamQuestionVideoPlayer.setUp(jzDataSource, 0);
						vExamQuestionVideoPlayer.setTag(R.id.list_item_view, vExamQuestionVideoTimeTxt);
						setJzvdStdStateChangeListenerMethod(vExamQuestionVideoPlayer);
						String thumbnail = "";
						if (!Utils.isNull(thumbnail)) {
							GlideApp.with(ExerciseActivity.this).asBitmap().placeholder(R.drawable.community_playhfive_moren_icon).load(thumbnail).into(vExamQuestionVideoPlayer.posterImageView);
						} else {
							vExamQuestionVideoPlayer.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
						}
						vExamQuestionVideoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
						vExamQuestionVideoPlayer.titleTextView.setVisibility(View.INVISIBLE);
						vExamQuestionVideoPlayer.startButton.setImageResource(R.drawable.community_playbig_icon);
						new getVideoUrlMethodAsyncTask(ExerciseActivity.this, questionId, choiceItemUpLoadUrl, 2, vExamQuestionVideoPlayer).execute();
						vExamQuestionVideoPlayer.topContainer.setVisibility(View.INVISIBLE);
						vExamQuestionVideoPlayer.topContainer.setBackgroundResource(R.color.transparent);
						vExamQuestionVideoPlayer.fullscreenButton.setTag(R.id.list_item_view, vExamQuestionVideoPlayer);
						vExamQuestionVideoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								if (view.getTag(R.id.list_item_view) instanceof JzvdStd) {
									JzvdStd jzvdCurrent = (JzvdStd) view.getTag(R.id.list_item_view);
									if (jzvdCurrent != null) {
										Intent intent = new Intent();
										// A video is treated as vertical only when its width is
										// less than its height; a square video opens the
										// horizontal screen.
										boolean currentVideoVattern = jzvdCurrent.textureView.currentVideoWidth < jzvdCurrent.textureView.currentVideoHeight;
										if (currentVideoVattern) {
											intent.setClass(ExerciseActivity.this, WorkAudioFullScreenActivity.class);
										} else {
											intent.setClass(ExerciseActivity.this, WorkAudioFullScreenHorizalActivity.class);
										}
										intent.putExtra("qid", QuestionInfo.getId());
										intent.putExtra("audioUrl", jzvdCurrent.jzDataSource.getCurrentUrl().toString());
										intent.putExtra("isVerticalVideoFlag", currentVideoVattern);
										// The full-screen screen receives the current playback
										// position and playing state along with the URL.
										intent.putExtra("audioProgress", (int) jzvdCurrent.mediaInterface.getCurrentPosition());
										intent.putExtra("isPlay", jzvdCurrent.mediaInterface.isPlaying());
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(intent);
									}
								}
							}
						});
						int height = 230;
						int width = 230;
						int type = Utils.parseInt(QuestionInfo.getType());
						// The 230 x 230 base size is passed to resetVideoWidthHeightMethod with
						// the question's type and image.
						Utils.resetVideoWidthHeightMethod(ExerciseActivity.this, 2, type, QuestionInfo.getImage(), width, height, vExamQuestionVideoFuJianLayout);
					} else {
						vExamQuestionAudioFuJianLayout.setVisibility(View.GONE);
						vExamQuestionVideoFuJianLayout.setVisibility(View.GONE);
						vChoicePictureImg.setVisibility(View.VISIBLE);
						Glide.with(ExerciseActivity.this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu)).load(choiceItem.getUpload_url()).into(vChoicePictureImg);
						vChoicePictureImg.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								List<String> url = new ArrayList<>();
								url.add(choiceItem.getUpload_url());
								Intent intent = new Intent(ExerciseActivity.this, ShowImgActivity.class);
								intent.putExtra("img", (ArrayList<String>) url);
								intent.putExtra("position", 0);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
							}
						});
						int imgW = 0, imgH = 0;
						if (choiceItem.getImageSize() != null) {
							ExamImageSizeInfo imageSize = choiceItem.getImageSize();
							imgW = Utils.parseInt(imageSize.getWidth());
							imgH = Utils.parseInt(imageSize.getHeight());
							// A missing size, or a width or height of zero or less, falls back to
							// 690 x 450.
							if (imgW <= 0 || imgH <= 0) {
								imgW = 690;
								imgH = 450;
							}
						} else {
							imgW = 690;
							imgH = 450;
						}
						Utils.resetImgWidthHeightMethod(imgW, imgH, vChoicePictureImg);
					}
				}
				// Each label is a letter from the option index (j + 65: 0 gives 'A', 2 gives 'C')
				// followed by "、". The click handlers cut the text at "、" to get the letter back,
				// so this separator must stay.
				choiceTv.setText((char) (j + 65) + "、" + choiceItem.getOptionstitle());
				// Integer.parseInt throws on a non-numeric type, unlike the Utils.parseInt used
				// above. Only types 1 and 3 get an icon: 1 uses the single-choice drawables and 3
				// the multi-choice ones.
				int qType = Integer.parseInt(QuestionInfo.getType());
				if (qType == 1) {
					choiceImg.setImageDrawable(danXuanImg);
				} else if (qType == 3) {
					choiceImg.setImageDrawable(duoXuanImg);
				}
				// The rows are added in option order, so positions in listChoiceItemTxt and
				// listChoiceItemImg equal the option index j.
				vQuestionTypeContainerLayout.addView(view);
				listChoiceItemTxt.add(choiceTv);
				listChoiceItemImg.add(choiceImg);
				if (userChoiceAnswer != null) {
					if (qType == 1) {
						if (String.valueOf(j).equals(userChoiceAnswer)) {
							choiceTv.setTextColor(customColor);
							choiceImg.setImageDrawable(danXuanSelectImg);
						} else {
							choiceTv.setTextColor(ExerciseActivity.this.getResources().getColor(R.color.exam_question_txt_black));
							choiceImg.setImageDrawable(danXuanImg);
						}
					} else if (qType == 3) {
						String[] spliteStr = userChoiceAnswer.split(",");
						for (int k = 0; k < spliteStr.length; k++) {
							if (String.valueOf(j).equals(spliteStr[k])) {
								choiceTv.setTextColor(customColor);
								choiceImg.setImageDrawable(duoXuanSelectImg);
							}
						}
					}
				}
				// Which click handler is attached depends on topic_type, not on the parsed type.
				// If topic_type matches neither string, the options are not clickable.
				if (getString(R.string.tixing_danxuan).equals(topic_type)) {
					vChoiceLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String selectContent = choiceTv.getText().toString().substring(0, choiceTv.getText().toString().indexOf("、"));
							for (int i = 0; i < listChoiceItemTxt.size(); i++) {
								String curStr = listChoiceItemTxt.get(i).getText().toString();
								curStr = curStr.substring(0, curStr.indexOf("、"));
								if (!curStr.equals(selectContent)) {
									listChoiceItemTxt.get(i).setTextColor(ExerciseActivity.this.getResources().getColor(R.color.exam_question_txt_black));
									listChoiceItemImg.get(i).setImageDrawable(danXuanImg);
								} else {
									listChoiceItemTxt.get(i).setTextColor(customColor);
									listChoiceItemImg.get(i).setImageDrawable(danXuanSelectImg);
								}
							}
							vUserChoiceAnswerTxt.setText(selectContent);
							for (int i = 0; i < listExamFiles.size(); i++) {
								// This guard keeps question_index inside listExam before its id is
								// compared.
								if (question_index < listExam.size()) {
									if (listExam.get(question_index).getId().equals(listExamFiles.get(i).get("id"))) {
										// The stored answer is the zero-based option index, not
										// the letter. For "C", the char value 67 minus 64 gives 3,
										// and minus 1 gives "2". This matches the
										// String.valueOf(j) comparison used when the saved answer
										// is restored.
										listExamFiles.get(i).put("userchoiceanswer", String.valueOf(Integer.valueOf(selectContent.charAt(0) - 64) - 1));
										listAnswers.get(i).put("userchoiceanswer", String.valueOf(Integer.valueOf(selectContent.charAt(0) - 64) - 1));
									}
								}
							}
						}
					});
				} else if (getString(R.string.tixing_duoxuan).equals(topic_type)) {
					vChoiceLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String selectContent = choiceTv.getText().toString().substring(0, choiceTv.getText().toString().indexOf("、"));
							vUserChoiceAnswerTxt.setText(selectContent);
							ColorStateList cursel = choiceTv.getTextColors();
							// In multi-choice, the text color is the only record of whether an
							// option is selected. Clicking toggles it against customColor, and the
							// loop below rebuilds the tags and icons from the colors of every row.
							if (ColorStateList.valueOf(customColor).equals(cursel)) {
								choiceTv.setTextColor(ExerciseActivity.this.getResources().getColor(R.color.exam_question_txt_black));
								choiceTv.setTag("orgin");
							} else {
								choiceTv.setTextColor(customColor);
								choiceTv.setTag("red");
							}
							for (int i = 0; i < listChoiceItemTxt.size(); i++) {
								ColorStateList cursel1 = listChoiceItemTxt.get(i).getTextColors();
								if (ColorStateList.valueOf(customColor).equals(cursel1)) {
									listChoiceItemTxt.get(i).setTag("red");
									listChoiceItemImg.get(i).setImageDrawable(duoXuanSelectImg);
								} else {
									listChoiceItemTxt.get(i).setTag("orgin");
									listChoiceItemImg.get(i).setImageDrawable(duoXuanImg);
								}
							}
							// The letters such as "A,C" are shown to the user, and the matching
							// indices such as "0,2" are stored.
							StringBuilder selectedStrBui = new StringBuilder();
							StringBuilder selectedStrOrderBui = new StringBuilder();
							for (int i = 0; i < listChoiceItemTxt.size(); i++) {
								TextView tv = listChoiceItemTxt.get(i);
								if (tv.getText().toString().length() != 0) {
									String curStr = tv.getText().toString().substring(0, choiceTv.getText().toString().indexOf("、"));
									// The option letter becomes a zero-based index: 'C' (67) minus
									// 65 gives 2. The saved multi-choice answer is these indices
									// joined by commas, for example "0,2", which the restore loop
									// splits on ",".
									String curStrOrder = String.valueOf(tv.getText().toString().substring(0, choiceTv.getText().toString().indexOf("、")).charAt(0) - 65);
									if ("red".equals(tv.getTag())) {
										if (selectedStrBui.length() == 0) {
											selectedStrBui.append(curStr);
											selectedStrOrderBui.append(curStrOrder);
										} else if (!selectedStrBui.toString().contains(curStr)) {
											selectedStrBui.append(",").append(curStr);
											selectedStrOrderBui.append(",").append(curStrOrder);
										}
									}
								}
							}
							// Fake dragging is turned on only when exactly one index is selected.
							// It is turned off when nothing or two or more are selected; an empty
							// string also splits to length 1, hence the isNull check.
							if (selectedStrOrderBui.toString().split(",").length <= 1 && !Utils.isNull(selectedStrOrderBui.toString())) {
								vExercisePager.setmFakeDragging(true);
							} else {
								vExercisePager.setmFakeDragging(false);
							}
							userMultiSelectQuestionChoice = selectedStrBui.toString();
							vUserChoiceAnswerTxt.setText(selectedStrBui.toString());
							listExamFiles.get(question_index).put("userchoiceanswer", selectedStrOrderBui.toString());
							listAnswers.get(question_index).put("userchoiceanswer", selectedStrOrderBui.toString());
						}
					});
				}
				// This runs after the click listeners are attached. In exercise mode with a parse
				// type other than 1, an option whose question already has an entry in
				// mapPracticeQuestion loses its listener, so that answer can no longer be changed.
				if (mapPracticeQuestion != null) {
					if (isExerciseModel && exerciseParseType != 1) {
						if (mapPracticeQuestion.get(QuestionInfo.getId()) != null) {
							vChoiceLayout.setOnClickListener(null);
						}
					}
				}
			}
		}
	}

}
