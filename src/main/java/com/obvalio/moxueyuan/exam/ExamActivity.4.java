package com.obvalio.moxueyuan.exam;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapUtils;
import com.obvalio.moxueyuan.tools.FileSelectUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ViewPagerCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 考试/练习页面公共Activity */
public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

	private ArrayList<QuestionInfo> listExam;
	private int question_index;
	private ViewPagerCompat vExamPager;
	private Button vNextQuestionBtn;
	private String showType;

	private String topic_type;// 题目类型
	private String path;
	private CommAlertDialog alertDialog;
	private CommAlertDialog alertFileTypeNoSupportDialog;

	private Map<Integer, ImageView> showFileImageDelBtnListMap = new HashMap<Integer, ImageView>();
	private Map<Integer, ImageView> showFileImageListMap = new HashMap<Integer, ImageView>();
	private Map<Integer, TextView> showFileNameTxtListMap = new HashMap<Integer, TextView>();

	private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();

	private String userMultiSelectQuestionChoice;
	private boolean isExerciseModel;// 是否为练习模式 true-该Activity的实质是练习;false-该Activity的实质是考试
	private String mNewCoursePicture;

	private int cutScreenNumOutPager;
	private boolean bolCapture;

	private CameraAutoTakeBitmapUtils cameraAutoTakeBitmapUtils;
	private int submitExamType;
	private int parse;// 本练习是不是解析后的结果

	private CustomHandler handler;
	private int in_progress_current;
	private int in_progress_interval;
	private int in_progress_limit;
	private int in_progress_max;
	private int in_progress_min;
	private int limitCount;
	private Map<String, PracticeAnswerInfo> mapPracticeQuestion;
	private TrainTwoInchPhotoDialog noOperationWarmDialog;
	private long restTimeMillis;
	private CountDownTimer timer;
	private boolean isNeedCountAdd;
	private String disorderly;

	/** 根据题目类型设置答案显示view的现实图 */
	public void setMyBeforeAnswer(QuestionInfo questionData, LinearLayout vUploadLayout, TextView vAnswerTxt,
			Button vCommitAnswerBtn, LinearLayout vAnalysisTitleLayout, LinearLayout vAnalysisContentLayout,
			LinearLayout vAnalysisImageLayout, LinearLayout vAnalysisTxtLayout) {
		int topicType = Utils.parseInt(topic_type = questionData.getType());
		int index = -1;
		if (topicType == 1 || topicType == 3) {
			if (vUploadLayout != null)
				vUploadLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < listExamFiles.size(); i++) {
				if (listExamFiles.get(i).get("id") != null
						&& listExamFiles.get(i).get("id").toString().equals(questionData.getId())) {
					index = i;
					if (listExamFiles.get(i).get("userchoiceanswer") != null) {
						if (listExamFiles.get(i).get("userchoiceanswer").toString().length() == 1) {
							if ("0".equals(disorderly)) {
								if (vAnswerTxt != null)
									vAnswerTxt
											.setText(String.valueOf((char) ((listExamFiles.get(i)
													.get("userchoiceanswer").toString().charAt(0)) + 17)));
							} else {
								// When choices are shuffled, the stored index is converted to its
								// displayed label by this question id's choice order rather than
								// by a fixed offset.
								String userChoiceCartStr = getQuestionChoiceCartAtString(questionData.getId(),
										listExamFiles.get(i).get("userchoiceanswer").toString());
								if (vAnswerTxt != null)
									vAnswerTxt.setText(userChoiceCartStr);
							}
						} else {
							if (listExamFiles.get(i).get("userchoiceanswer").toString().length() > 1) {
								// A multi-select answer is stored as comma-separated indices. For
								// example, "0,2" is shown as "A,C" when choices are not shuffled.
								String[] answerArr = listExamFiles.get(i).get("userchoiceanswer").toString().split(",");
								StringBuilder sb = new StringBuilder();
								for (int k = 0; k < answerArr.length; k++) {
									if ("0".equals(disorderly)) {// true 不乱序
										if (k < answerArr.length - 1) {
											sb.append((char) ((answerArr[k].charAt(0)) + 17) + ",");
										} else {
											sb.append((char) ((answerArr[k].charAt(0)) + 17));
										}
									} else {
										String userChoiceCartStr = getQuestionChoiceCartAtString(questionData.getId(),
												answerArr[k]);
										if (k < answerArr.length - 1) {
											sb.append(userChoiceCartStr).append(",");
										} else {
											sb.append(userChoiceCartStr);
										}
									}
								}
								if (vAnswerTxt != null)
									vAnswerTxt.setText(sb.toString());
							} else {
								if (vAnswerTxt != null)
									vAnswerTxt.setText("");
							}
						}
					} else {
						if (vAnswerTxt != null)
							vAnswerTxt.setText("");
					}
					break;
				}
			}
			// No stored answer matched this question id, so the shown answer is cleared.
			if (index == -1) {
				vAnswerTxt.setText("");
			}
		} else if (topicType == 2) {
			if (vUploadLayout != null)
				vUploadLayout.setVisibility(View.VISIBLE);
			if (vAnswerTxt != null) {
				for (int i = 0; i < listExamFiles.size(); i++) {
					if (listExamFiles.get(i).get("id") != null
							&& listExamFiles.get(i).get("id").toString().equals(questionData.getId())) {
						index = i;
						if (listExamFiles.get(i).get("userchoiceanswer") != null) {
							String userChoiceStr = listExamFiles.get(i).get("userchoiceanswer").toString();
							// Type 2 answers are shown only when they are one character long. In
							// order, "0" is shown as A and any other digit as B.
							if (userChoiceStr.length() == 1) {
								if ("0".equals(disorderly)) {// true 不乱序
									if ("0".equals(userChoiceStr)) {
										vAnswerTxt.setText("A");
									} else {
										vAnswerTxt.setText("B");
									}
								} else {
									String userChoiceCartStr = getQuestionChoiceCartAtString(questionData.getId(),
											userChoiceStr);
									vAnswerTxt.setText(userChoiceCartStr);
								}
							} else {
								if (vAnswerTxt != null)
									vAnswerTxt.setText("");
							}
						} else {
							if (vAnswerTxt != null)
								vAnswerTxt.setText("");
						}
						break;
					}
				}
				if (index == -1) {
					vAnswerTxt.setText("");
				}
			}
		} else {
			if (vUploadLayout != null)
				vUploadLayout.setVisibility(View.GONE);
		}
		// 答案解析 练习模式 判断是不是之前有提交有的话那么其他所有和提交答案相关的view都隐藏
		if (isExerciseModel) {
			// When showing an earlier practice result, the analysis and the commit button stay
			// hidden whatever was answered.
			if (parse == 1) {// 之前已有练习了
				// 隐藏解析出来
				setControlRightKeyAnalyzeLayoutMethod(false, null, vAnalysisTitleLayout, vAnalysisContentLayout,
						vAnalysisImageLayout, vAnalysisTxtLayout);
				if (vCommitAnswerBtn != null)
					vCommitAnswerBtn.setVisibility(View.GONE);
			} else {// 本题之前没有练习
				if (vCommitAnswerBtn != null)
					vCommitAnswerBtn.setVisibility(View.VISIBLE);
				if (mapPracticeQuestion == null) {
					mapPracticeQuestion = new HashMap<String, PracticeAnswerInfo>();
				}
				String questionId = questionData.getId();
				PracticeAnswerInfo practiceAnswerInfo = mapPracticeQuestion.get(questionId);
				// Once a practice answer is submitted for this id, the analysis shows, the commit
				// button is disabled and uploading is hidden.
				if (practiceAnswerInfo != null) {// 本题已经提交之后 那么答案解析 已提交答案都会显示出来
					// 现实答案解析
					setControlRightKeyAnalyzeLayoutMethod(true, practiceAnswerInfo, vAnalysisTitleLayout,
							vAnalysisContentLayout, vAnalysisImageLayout, vAnalysisTxtLayout);
					if (vCommitAnswerBtn != null) {
						// 不可点击的
						vCommitAnswerBtn.setEnabled(false);
						vCommitAnswerBtn.setText(R.string.exam_exercise_already_commit);
						vCommitAnswerBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
						if (vUploadLayout != null)
							vUploadLayout.setVisibility(View.GONE);
					}
				} else {// 本题没提交之前 那么答案解析隐藏 已提交答案隐藏
					// 隐藏答案解析
					setControlRightKeyAnalyzeLayoutMethod(false, null, vAnalysisTitleLayout, vAnalysisContentLayout,
							vAnalysisImageLayout, vAnalysisTxtLayout);
					if (vCommitAnswerBtn != null) {
						// 可点击的
						vCommitAnswerBtn.setEnabled(true);
						vCommitAnswerBtn.setText(R.string.exam_commit_answer);
						vCommitAnswerBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
						if (vUploadLayout != null)
							vUploadLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	public void onClick(View v) {
		int vId = v.getId();
		if (vId == R.id.exam_forward_question_bt) {
			if (question_index > 0) {
				question_index--;
			}
			setQuestionProgress();// 进度条显示更新
			if (question_index > 0) {
				setForwardBtnEnableMethod();
				// 设置“下一题”Btn可点击可用模式
				setNextBtnEnableMethod();
			} else {// 意味着 题目考到第一题了 那么“上一题”Btn的状态也要不可点击不可用
				setForwardBtnDisableMethod(2);
				// 设置“下一题”Btn可点击可用模式
				setNextBtnEnableMethod();
			}
			if (vExamPager != null) {
				vExamPager.setCurrentItem(question_index);
			}
		} else if (vId == R.id.exam_next_question_bt) {
			String nextBtnStr = vNextQuestionBtn.getText().toString();// 获取nextBtn对应的显示信息
			String strAssign = getString(R.string.exam_test_assign);
			QuestionInfo questionInfo = null;
			if (listExam != null && question_index < listExam.size()) {
				questionInfo = listExam.get(question_index);
			}
			if (questionInfo != null) {
				// A multi-select question needs at least two choices before moving on or
				// submitting. An empty selection skips this check and takes the plain path below.
				if (Utils.parseInt(questionInfo.getType()) == 3 && !Utils.isNull(userMultiSelectQuestionChoice)) {// 多选题
					if (userMultiSelectQuestionChoice.split(",").length > 1) {
						// The next button's text doubles as state: it shows the submit string only
						// on the last question.
						if (strAssign.equals(nextBtnStr)) {
							goToSubmitExame();
						} else {
							goToNextQuestionMethod();
						}
					} else {
						CustomApp.app.customToast(getResources().getString(R.string.multi_choice_select_one_warm));
					}
				} else {
					if (strAssign.equals(nextBtnStr)) {
						goToSubmitExame();
					} else {
						goToNextQuestionMethod();
					}
				}
			}
		}
	}

	/** 去下一题 */
	public void goToNextQuestionMethod() {// 考试模式也可以调用这个  还是有区别的
		// Exam mode also records the time used. Practice mode saves only the answer.
		if (!isExerciseModel) {//不是练习的时候
			saveExamAnswerToLocalXml();
			saveUsedTimeToLocalXml();
		} else {
			saveExamAnswerToLocalXml();
		}
		// The index stops at the last question, so repeated calls on it only save again.
		if (question_index < listExam.size() - 1) {
			question_index++;
		}
		setQuestionProgress();

		// The button turns into submit once the new index is the last one.
		if (question_index + 1 < listExam.size()) {// 判断要不要「提交」
			// 设置“上一题”Btn可点击可用模式
			setForwardBtnEnableMethod();
			// 设置“下一题”Btn可点击可用模式
			setNextBtnEnableMethod();
			setNextBtnNormal();
		} else {
			// 设置“上一题”Btn可点击可用模式
			setForwardBtnEnableMethod();
			// 设置“下一题”Btn可点击可用模式
			setNextBtnEnableMethod();
			setNextBtnSubmit();
		}
		vExamPager.setCurrentItem(question_index);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The answer card returns with result code 0. The index and showType change only when a
		// non-empty index comes back.
		if (resultCode == 0 && requestCode == 200) {// 从答题卡中返回 在答题过程中回调更新answerHashMap
			if (data != null) {
				Bundle tmpData = data.getExtras();
				if (tmpData != null) {
					String questionIndex = tmpData.getString("question_index");
					if (questionIndex != null && !questionIndex.equals("")) {
						question_index = Utils.parseInt(tmpData.getString("question_index"));
						showType = tmpData.getString("showType");
					}
					cutScreenNumOutPager = tmpData.getInt("cutScreenNum", 0);
				}
			}
			if (question_index == 0) {
				setForwardBtnDisableMethod(2);
				setNextBtnEnableMethod();
				String tmpNextBtnDescription = vNextQuestionBtn.getText().toString();
				String txtSubmitBtnDescription = getString(R.string.exam_test_assign);
				// Coming back to the first question clears a leftover submit label, unless the
				// exam has a single question.
				if (tmpNextBtnDescription.equals(txtSubmitBtnDescription) && (listExam.size() > 1)) {
					setNextBtnNormal();
				}
			} else {
				if (listExam != null && listExam.size() != 0 && question_index == listExam.size() - 1) {
					setForwardBtnEnableMethod();
					setNextBtnEnableMethod();
					setNextBtnSubmit();
				} else {
					setForwardBtnEnableMethod();
					setNextBtnEnableMethod();
					setNextBtnNormal();
				}
			}
			// Buttons are set from question_index before the answer data is refreshed.
			answerQuestionBackSetData();
		} else if (requestCode == 1) {// 选择附件回调
			if (data != null && data.getData() != null) {
				Uri uri = data.getData();
				// A file URI already has a usable path. Other URIs are copied into the app's
				// worktemp folder first.
				if ("file".equalsIgnoreCase(uri.getScheme())) {// 使用第三方应用打开
					path = uri.getPath();
				} else {
					String filePath;
					String fileName = Uri2PathUtil.getFileNameByUri(this, uri);
					if (fileName != null) {
						// Keep only the last path component of the provider's display name, so the
						// copy stays inside worktemp. A bare "." or ".." is rejected outright.
						fileName = new File(fileName).getName();
						if (".".equals(fileName) || "..".equals(fileName)) {
							return;
						}
					}
					filePath = getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath() + File.separator + fileName;
					Uri2PathUtil.saveFileFromUri(this, uri, filePath);
					path = filePath;
				}
				// Size is checked before type, so an oversized file of a supported type still gets
				// only the size warning.
				if (FileSelectUtils.getFileSize(path) > 5) {
					if (alertDialog == null) {
						alertDialog = new CommAlertDialog(this);
						alertDialog.setAlertAction(getString(R.string.com_konw), "", null);
						alertDialog.setTitle(getString(R.string.reminder));
						alertDialog.setAlertMsg(getString(R.string.attachment_out_warm));
					}
					alertDialog.show();
				} else { // 5M以内的文件还要看看是不是合法的文件类型
					if (!FileSelectUtils.isSupportSelectFileType(path)) {
						if (alertFileTypeNoSupportDialog == null) {
							alertFileTypeNoSupportDialog = new CommAlertDialog(this);
							alertFileTypeNoSupportDialog.setAlertAction(getString(R.string.com_konw), "", null);
							alertFileTypeNoSupportDialog.setTitle(getString(R.string.reminder));
							alertFileTypeNoSupportDialog.setAlertMsg(getString(R.string.no_support_file_type_warm));
						}
						alertFileTypeNoSupportDialog.show();
					} else {
						// 这里就是可以了 path就是路径
						String[] patchStrArr = path.split("/");
						String fileName = "";
						if (patchStrArr.length > 0) {
							fileName = patchStrArr[patchStrArr.length - 1];
							// With no dot, lastIndexOf gives -1, so the suffix is the whole name.
							// For example, "report.PDF" gives "pdf".
							String tmpStr = fileName.substring(fileName.lastIndexOf(".")+1);
							String suffixName = tmpStr.toLowerCase();
							// These maps are keyed by question index. The upload runs whenever the
							// maps are non-empty, even if the current index has no views to
							// update.
							if (showFileImageDelBtnListMap.size() > 0 && showFileImageListMap.size() > 0
									&& showFileNameTxtListMap.size() > 0) {
								TextView selShowFileTxt = showFileNameTxtListMap.get(question_index);
								ImageView selShowFileDelBtn = showFileImageDelBtnListMap.get(question_index);
								ImageView selShowFileImg = showFileImageListMap.get(question_index);
								if (selShowFileTxt != null && selShowFileDelBtn != null && selShowFileImg != null) {
									selShowFileTxt.setText(fileName);
									selShowFileDelBtn.setVisibility(View.VISIBLE);
									selShowFileImg.setTag("2");// 设置点击预览

									if (!Utils.isNull(suffixName)) {
										if (suffixName.equals("ppt") || suffixName.equals("pptx")) {
											selShowFileImg.setImageResource(R.drawable.exam_ppt_icon);
										} else if (suffixName.equals("doc") || suffixName.equals("docx")) {
											selShowFileImg.setImageResource(R.drawable.exam_word_icon);
										} else if (suffixName.equals("text") || suffixName.equals("txt")
												|| suffixName.equals("xml") || suffixName.equals("html")) {
											selShowFileImg.setImageResource(R.drawable.type_txt_icon);
										} else if (suffixName.equals("pdf")) {
											selShowFileImg.setImageResource(R.drawable.exam_pdf_icon);
										} else {
											// The gif test is case-sensitive on the full path.
											// Every other type, including an upper-case ".GIF", is
											// loaded as a still bitmap.
											if(path.endsWith(".gif")){
												GlideApp.with(this).asGif().load(path).into(selShowFileImg);
											}else{
												GlideApp.with(this).asBitmap().load(path).placeholder(R.drawable.qiyexiangce_morentu).into(selShowFileImg);
											}
											
										}
									}
								}
								// 上传附件
								uploadPictureAndFileMethod(path, question_index, fileName);
							}
						}
					}
				}
			}

		} else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {// 关闭了人脸识别监测页面返回到考试/练习页面
			if (data != null) {
				cutScreenNumOutPager = data.getIntExtra("cutScreenNum", 0);
			}
			// 人脸监测失败次数超限时结束考试
			boolean isFailCountOverStep = (data == null) ? false
					: data.getBooleanExtra("isFailCountOverStep", false);
			if (isFailCountOverStep) {// 考试结束
				// Too many failed face checks force the submission with type 5 and skip the camera
				// and timer restart below.
				submitExamType = 5;// 开始提交
				commitExamMethod();
				return;
			} else { // 未超过次数时安排下一次人脸识别
				in_progress_current++;
				// Another face check is scheduled only while the count of checks done stays below
				// the limit.
				if (in_progress_current < in_progress_limit) {
					// The interval is chosen in seconds from a range given in minutes. For
					// example, min 5 and max 10 gives 300 to 600 s, which is then multiplied by
					// 1000 for the handler delay.
					in_progress_interval = Utils.getRandomNumber(in_progress_min * 60, in_progress_max * 60);
					handler.sendEmptyMessageDelayed(8, in_progress_interval * 1000);
					startFaceVerificationCountTimeMethod(in_progress_interval * 1000);
				}
			}
			if (bolCapture && limitCount > 0) {
				// 重新进入考试和练习之后再次打开摄像头
				// 打开前 由于之前获得了cameraAutoTakeBitmapUtils 所以要重新initCamera
				if (cameraAutoTakeBitmapUtils != null) {// 再次打开摄像头
					cameraAutoTakeBitmapUtils.initCamera();
					cameraAutoTakeBitmapUtils.startTakePicture();
				}
			}
			/** 继续考试 */
			if (timer != null) {
				/** 重新开启定时器 */
				isNeedCountAdd = false;
				newAndStartTimer(restTimeMillis);
			}
		} else if (requestCode == 11 || requestCode == 13) {
			if (data != null) {
				cutScreenNumOutPager = data.getIntExtra("cutScreenNum", 0);
			}
			/** 继续考试 */
			if (timer != null) {
				/** 重新开启定时器 */
				isNeedCountAdd = false;
				newAndStartTimer(restTimeMillis);
			}
		} else if (requestCode == 12) {
			if (data != null) {
				cutScreenNumOutPager = data.getIntExtra("cutScreenNum", 0);
			}

		} else if (requestCode == 102) {// 在考试/练习过程中使用了图库或相机返回onActivityResult
			if (resultCode == Activity.RESULT_OK) {
				// The camera or gallery result is read from the path prepared before launch, not
				// from the returned intent.
				path = mNewCoursePicture;
				if (FileSelectUtils.getFileSize(path) > 5) {
					if (alertDialog == null) {
						alertDialog = new CommAlertDialog(this);
						alertDialog.setAlertAction(getString(R.string.com_konw), "", null);
						alertDialog.setTitle(getString(R.string.reminder));
						alertDialog.setAlertMsg(getString(R.string.attachment_out_warm));
					}
					alertDialog.show();
				} else { // 5M以内的文件还要看看是不是合法的文件类型
					if (!FileSelectUtils.isSupportSelectFileType(path)) {
						if (alertFileTypeNoSupportDialog == null) {
							alertFileTypeNoSupportDialog = new CommAlertDialog(this);
							alertFileTypeNoSupportDialog.setAlertAction(getString(R.string.com_konw), "", null);
							alertFileTypeNoSupportDialog.setTitle(getString(R.string.reminder));
							alertFileTypeNoSupportDialog.setAlertMsg(getString(R.string.no_support_file_type_warm));
						}
						alertFileTypeNoSupportDialog.show();
					} else {
						String[] patchStrArr = path.split("/");
						String fileName = "";
						if (patchStrArr.length > 0) {
							fileName = patchStrArr[patchStrArr.length - 1];
							if (showFileImageDelBtnListMap.size() > 0 && showFileImageListMap.size() > 0
									&& showFileNameTxtListMap.size() > 0) {
								TextView selShowFileTxt = showFileNameTxtListMap.get(question_index);
								ImageView selShowFileDelBtn = showFileImageDelBtnListMap.get(question_index);
								ImageView selShowFileImg = showFileImageListMap.get(question_index);
								if (selShowFileTxt != null && selShowFileDelBtn != null && selShowFileImg != null) {
									selShowFileTxt.setText(fileName);
									GlideApp.with(this).asBitmap().load(path).placeholder(R.drawable.qiyexiangce_morentu).into(selShowFileImg);
									selShowFileDelBtn.setVisibility(View.VISIBLE);
									selShowFileImg.setTag("2");// 设置点击预览
								}
								uploadPictureAndFileMethod(path, question_index, fileName);
							}
						}
					}
				}
			}
			// The camera is restarted even when the picture result was not OK.
			if (bolCapture && limitCount > 0) {
				// 重新进入考试和练习之后再次打开摄像头
				// 打开前 由于之前获得了cameraAutoTakeBitmapUtils 所以要重新initCamera
				if (cameraAutoTakeBitmapUtils != null) {
					cameraAutoTakeBitmapUtils.initCamera();// 再次打开摄像头
					cameraAutoTakeBitmapUtils.startTakePicture();
				}
			}
		} else if (requestCode == 9) {// 带结果返回时把结果传回上一页并关闭本页面
			// The page closes only when a result intent came back, and it passes that intent on
			// unchanged.
			if (data != null) {
				setResult(Activity.RESULT_OK, data);
				finish();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 handles a held back key only once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (noOperationWarmDialog != null && noOperationWarmDialog.isShowing()) {
				// "30秒无任何操作"对话框现实的时候 返回按键则等同于“返回考试/练习”
				doSomethingOnPage();
				return true;
			} else {
				// 返回键弹出退出确认
				showDialogExit();
				// Back is always consumed here, so the page never closes without the exit dialog.
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
