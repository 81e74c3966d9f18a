/*
 * Binds a list of certificate records to rows that show the cover image, title, issue time,
 * expiry, source name and source type, and wires each row's buttons. Tapping a row's selection
 * area toggles the record in a shared selection list, which the hosting MineCertificateActivity
 * reads through the getter. Saving, previewing and opening the source training, course, offline
 * activity or exam all start from the row listeners. Exam sources go through an asynchronous
 * detail request whose reply comes back to onNetAPISuccess, which picks the exam screen to open.
 * Several paths cast the context to MineCertificateActivity or Activity, so the adapter expects to
 * be created with an activity.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.info.CertificateInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.SavePictureToGalleryTask;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的证书-----列表数据
 */
public class MineCertificateAdapter extends CommonSafeBaseAdapter implements
		OnNetAPIListener {
    /**
     * Used for inflation, resources, intents and the casts to the hosting activity; the error
     * reminder and the dialog cast it to Activity.
     */
    private Context context;

    /**
     * Backing data given by the caller; count, items and ids all read from this same list object.
     */
    private ArrayList<CertificateInfo> certificateInfoList;
    /**
     * Reused buffer for the preview intent; it is cleared before each use so it holds only the
     * tapped certificate's image URL.
     */
    private ArrayList<String> listImg = new ArrayList<>();
    /**
     * Records the user has ticked. Membership is tested with contains, so it relies on
     * CertificateInfo equality, and a record appears at most once because the toggle adds only
     * when it is absent.
     */
    private ArrayList<CertificateInfo> certificateInfoSelectUpdateList = new ArrayList<CertificateInfo>();

    // 保存证书
    private String selectDownloadImgUrl;
    /**
     * Message handed to the save task, loaded once in the constructor.
     */
    private String saveSuccessStr;

    /**
     * Check mark for selected rows; both icons are single instances shared by every row.
     */
    private VectorDrawableCompat vSelectedImg;
    private Drawable vUnSelectedImg;
    private int themeColor;

    /**
     * Loads strings, the theme color and both check icons once so createView does not repeat the
     * lookups per row, and creates the executor used for exam lookups.
     */
    public MineCertificateAdapter(Context context,
                                  ArrayList<CertificateInfo> certificateInfoList) {
        super();
        this.context = context;
        this.certificateInfoList = certificateInfoList;
        this.saveSuccessStr = context.getString(R.string.cetiricate_save_success);
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        vSelectedImg = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_click_check_icon, null);
        vUnSelectedImg = context.getResources().getDrawable(R.drawable.click_uncheck_icon);
        // The selected icon takes the skin's custom color; the unselected icon keeps its own
        // colors.
        vSelectedImg.setTint(themeColor);
        apiExecutor = NetAPIExecutor.newInstance(context);
    }

    /**
     * Returns the live list rather than a copy, so the activity sees later toggles, and its own
     * changes decide which rows show as ticked.
     */
    public ArrayList<CertificateInfo> getCertificateInfoSelectUpdateList() {
        return certificateInfoSelectUpdateList;
    }

    /**
     * Empties the selection without redrawing; the caller must notify the adapter for the check
     * marks to reset.
     */
    public void clearSelectUpdateCertificate() {
        certificateInfoSelectUpdateList.clear();
    }

    /**
     * One row per certificate.
     */
    @Override
    public int getCount() {
        return certificateInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return certificateInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    /**
     * Follows the view-holder pattern: a new row is inflated and its views looked up once, while a
     * reused row takes the holder from its tag. Everything after that rebinds text, image,
     * selection state and fresh listeners for the current position, because a recycled view may
     * still carry another certificate's values and listeners.
     */
    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holdView;
        if (convertView == null) {
            holdView = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.mine_certificate_adapter_item, parent, false);
            holdView.coverImg = (ImageView) convertView
                    .findViewById(R.id.mine_certificate_item_cover_img);
            holdView.nameTxt = (TextView) convertView
                    .findViewById(R.id.mine_certificate_item_name_txt);
            holdView.timeTxt = (TextView) convertView
                    .findViewById(R.id.mine_certificate_item_time_txt);
            TextView timeTextLabel = (TextView) convertView
                    .findViewById(R.id.mine_certificate_item_time_label);
            holdView.termOfValidityTxt = (TextView) convertView
                    .findViewById(R.id.mine_certificate_item_term_of_validity_txt);
            holdView.viewPictureTxt = (Button) convertView
                    .findViewById(R.id.mine_certificate_item_view_txt);
            holdView.saveCoverTxt = (TextView) convertView
                    .findViewById(R.id.mine_certificate_item_save_txt);

            holdView.vCertificateSourceTxt = convertView.findViewById(R.id.mine_certificate_item_time_source_txt);
            holdView.vSelectImg = convertView.findViewById(R.id.mine_certificate_item_select_img);
            holdView.vSelectLayout = convertView.findViewById(R.id.mine_certificate_item_select_layout);
            holdView.vSourceContentLayout = convertView.findViewById(R.id.mine_certificate_item_time_source_content_layout);
            holdView.vSourceTypeTxt = convertView.findViewById(R.id.mine_certificate_item_time_source_type_txt);


            timeTextLabel
                    .setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holdView.nameTxt
                    .setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holdView.timeTxt
                    .setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // 有效期文字字体
            holdView.termOfValidityTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holdView.vCertificateSourceTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holdView.vSourceTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // Only freshly inflated rows are resized, and the widened buttons stay with that view
            // through recycling.
            String language = Utils.getLanguageForParams(context);
            if (!Utils.isNull(language) && language.startsWith("en")) {
                // 英文的状态下将预览背景 加大点
                int btnWidth = Tooklkit.dip2px(context, 80);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        btnWidth,
                        Tooklkit.dip2px(context, 26));
                LinearLayout.LayoutParams saveLayoutParams = new LinearLayout.LayoutParams(
                        btnWidth,
                        Tooklkit.dip2px(context, 26));
                holdView.viewPictureTxt.setLayoutParams(layoutParams);
                saveLayoutParams.setMargins(Tooklkit.dip2px(context, 20), 0, 0, 0);
                holdView.saveCoverTxt.setLayoutParams(saveLayoutParams);
            }

            convertView.setTag(holdView);
        } else {
            holdView = (ViewHolder) convertView.getTag();
        }

        // Captured as final so each listener below acts on this row's certificate, not on whatever
        // the recycled view shows later.
        final CertificateInfo cerInfo = certificateInfoList.get(position);

        // Glide loads the cover as a bitmap and shows the placeholder until it arrives; loading
        // into the reused ImageView replaces any earlier request for that view.
        Glide.with(context).asBitmap()
                .load(cerInfo.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(holdView.coverImg);

        holdView.nameTxt.setText(cerInfo.getTitle());

        String language = Utils.getLanguageForParams(context);
        String mTimeStr;
        // The time field holds seconds, so it is multiplied by 1000 for the millisecond formatter;
        // for example "60" becomes 60000 ms. A non-numeric value makes Long.parseLong throw. An
        // empty value blanks the text so a recycled row does not keep an old time.
        if (!Utils.isNull(cerInfo.getTime())) {
            mTimeStr = Utils.getDate(Long.parseLong(cerInfo.getTime()) * 1000, "yyyy-MM-dd HH:mm");
            // In English the value is formatted again with a leading space, replacing the first
            // result.
            if (!Utils.isNull(language) && language.startsWith("en")) {
                // 英文时在时间前加空格
                mTimeStr = " " + Utils.getDate(
                        Long.parseLong(cerInfo.getTime()) * 1000,
                        "yyyy-MM-dd HH:mm");
            }
            holdView.timeTxt.setText(mTimeStr);
        } else {
            holdView.timeTxt.setText("");
        }

        // 证书来源名称
        String aliseTypeName = cerInfo.getAlise_typename();
        holdView.vCertificateSourceTxt.setText(aliseTypeName);

        // Types 1 to 6 have labels. Any other value clears the label text.
        int aliseType = Utils.parseInt(cerInfo.getAlise_type());
        if (aliseType == 1) {
            // 培训
            holdView.vSourceTypeTxt.setText(context.getString(R.string.train_str));
        } else if (aliseType == 2) {
            // 任务
            holdView.vSourceTypeTxt.setText(context.getString(R.string.task_exam));
        } else if (aliseType == 3) {
            // 课程
            holdView.vSourceTypeTxt.setText(context.getString(R.string.course));
        } else if (aliseType == 4) {
            // 手动添加
            holdView.vSourceTypeTxt.setText(context.getString(R.string.manual_issuance_tip_str));
        } else if (aliseType == 5) {
            // 导入名单
            holdView.vSourceTypeTxt.setText(context.getString(R.string.import_list_tip_str));
        } else if (aliseType == 6) {
            // 线下活动
            holdView.vSourceTypeTxt.setText(context.getString(R.string.task_active));
        } else {
            holdView.vSourceTypeTxt.setText("");
        }


        // 证书时间有效期字段；
        String validity_time = cerInfo.getValidity_time();
        // An empty value or "0" hides the line. Any other value is read as seconds, formatted like
        // the issue time and followed by the expire label.
        if (!Utils.isNull(validity_time) && !"0".equals(validity_time)) {
            holdView.termOfValidityTxt.setVisibility(View.VISIBLE);
            validity_time = Utils.getDate(Long.parseLong(validity_time) * 1000,
                    "yyyy-MM-dd HH:mm") + context.getString(R.string.expire_label);

            holdView.termOfValidityTxt.setText(validity_time);
        } else {
            holdView.termOfValidityTxt.setVisibility(View.GONE);
        }


        holdView.saveCoverTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stored in a field because doDownloadImgMethod takes no arguments and reads the
                // URL from there.
                selectDownloadImgUrl = cerInfo.getImg();
                if (context instanceof MineCertificateActivity) {
                    // On TIRAMISU (API 33) and later the save starts at once without the storage
                    // check. On older versions the activity's checkPermissionsOfSDCard decides,
                    // and the save starts here only when it returns false. Nothing happens when
                    // the context is not MineCertificateActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        doDownloadImgMethod();
                    } else {
                        boolean mIsStoragePermissionGet = ((MineCertificateActivity) context)
                                .checkPermissionsOfSDCard();
                        if (!mIsStoragePermissionGet) {
                            doDownloadImgMethod();
                        }
                    }
                }
            }
        });

        // Set on every bind because the ImageView may come from a row with a different selection.
        if (certificateInfoSelectUpdateList.contains(cerInfo)) {
            holdView.vSelectImg.setImageDrawable(vSelectedImg);
        } else {
            holdView.vSelectImg.setImageDrawable(vUnSelectedImg);
        }

        // 更新证书
        holdView.vSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling is ignored while the activity reports an update in progress. Adding a
                // record also calls the activity's setUpdateCertificateTxtContext; removing one
                // does not. notifyDataSetChanged then rebinds the rows so the icons match the
                // list.
                if (context instanceof MineCertificateActivity) {
                    boolean isUpdateIng = ((MineCertificateActivity) context).isUpdateIng();
                    if (!isUpdateIng) {
                        if (!certificateInfoSelectUpdateList.contains(cerInfo)) {
                            certificateInfoSelectUpdateList.add(cerInfo);
                            ((MineCertificateActivity) context).setUpdateCertificateTxtContext();
                        } else {
                            certificateInfoSelectUpdateList.remove(cerInfo);
                        }

                        notifyDataSetChanged();
                    }
                }

            }
        });

        holdView.viewPictureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps the preview to the one tapped image, even though the list
                // field is shared by all rows.
                listImg.clear();
                listImg.add(cerInfo.getImg());
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", listImg);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        holdView.vSourceContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cerInfo.getIsTrain();
                cerInfo.getIsExam();
                cerInfo.getIsCourse();
                // For types 1, 2, 3 and 6, a relevance of "0" only shows that type's disassociate
                // toast; any other value, including empty, opens the source through
                // goToTrainDetailMethod. Types 4, 5 and unknown types do nothing on tap.
                String relevance = cerInfo.getRelevance();
                int aliseType = Utils.parseInt(cerInfo.getAlise_type());
                if (aliseType == 1) {
                    //培训
                    if (!Utils.isNull(relevance) && "0".equals(relevance)) {
                        String message = context.getResources().getString(R.string.certificate_train_disassociate_tip);
                        CustomApp.app.customToast(message);
                    } else {
                        goToTrainDetailMethod(cerInfo);
                    }

                } else if (aliseType == 2) {
                    // 任务
                    if (!Utils.isNull(relevance) && "0".equals(relevance)) {
                        String message = context.getResources().getString(R.string.certificate_exam_disassociate_tip);
                        CustomApp.app.customToast(message);
                    } else {
                        goToTrainDetailMethod(cerInfo);
                    }

                } else if (aliseType == 3) {
                    // 课程
                    if (!Utils.isNull(relevance) && "0".equals(relevance)) {
                        String message = context.getResources().getString(R.string.certificate_course_disassociate_tip);
                        CustomApp.app.customToast(message);
                    } else {
                        goToTrainDetailMethod(cerInfo);
                    }

                } else if (aliseType == 6) {
                    // 线下活动
                    if (!Utils.isNull(relevance) && "0".equals(relevance)) {
                        String message = context.getResources().getString(R.string.certificate_active_disassociate_tip);
                        CustomApp.app.customToast(message);
                    } else {
                        goToTrainDetailMethod(cerInfo);
                    }

                }
            }
        });

        return convertView;
    }

    /**
     * 根据关联类型跳转
     */
    private void goToTrainDetailMethod(CertificateInfo certificateInfo) {
        // Picks the destination from the alias type and passes getAlise_asid under the key each
        // screen receives: taskId for training, courseId for course, trainId for offline activity.
        // Exams are not opened directly; their id first goes to a detail request. Types other than
        // 1, 2, 3 and 6 start nothing.
        int aliseType = Utils.parseInt(certificateInfo.getAlise_type());
        String showType = certificateInfo.getDisplay_mode();
        Intent intent = new Intent();
        // For training, display mode "1" opens the learning map screen and any other value opens
        // the training detail screen.
        if (aliseType == 1) {
            // 培训
            if (!Utils.isNull(showType) && "1".equals(showType)) {
                // 展示学习地图
                intent.setClass(context, TrainMapActivity.class);
            } else {
                intent.setClass(context, TrainDetailActivity.class);
            }
            intent.putExtra("taskId", certificateInfo.getAlise_asid());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (aliseType == 2) {
            // 任务
            String examId = certificateInfo.getAlise_asid();
            // An empty exam id skips the request, so the tap has no effect.
            if (!Utils.isNull(examId)) {
                callGetExamInfoNetwork(examId);
            }

        } else if (aliseType == 3) {
            // 课程
            intent.setClass(context, CourseDetailActivity.class);
            intent.putExtra("courseId", certificateInfo.getAlise_asid());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (aliseType == 6) {
            // 线下活动
            intent.setClass(context, ActiveOfflineDetailActivity.class);
            intent.putExtra("trainId", certificateInfo.getAlise_asid());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * 弹窗动作
     */
    private CommAlertDialog alertDialog;

    /**
     * The dialog and its listener are built only on the first call. Later calls show the same
     * dialog, whose action still refers to the certificate passed the first time. Only action
     * value 2 leads to navigation.
     */
    private void showAlertDialog(final CertificateInfo cerInfo) {
        if (alertDialog == null) {
            alertDialog = new CommAlertDialog((Activity) context);
            String cancel = context.getString(R.string.cancel_btn);
            String sure = context.getString(R.string.ok_btn);
            String alertMsg = context.getString(R.string.certificate_relieve_warn);
            alertDialog.setAlertMsg(alertMsg);
            alertDialog.setAlertAction(cancel, sure, new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int action) {
                    if (action == 2) {
                        // 跳转
                        goToTrainDetailMethod(cerInfo);
                    }
                }
            });
        }
        alertDialog.show();
    }

    private String clickExamId;

    /**
     * 获取考试详情
     */
    private void callGetExamInfoNetwork(String examId) {
        // Remembered so the reply handler can check that the returned exam matches, and so the
        // fallback screen gets the id. typeValue, questid and previewParams go into the request as
        // they are; they start empty.
        clickExamId = examId;
        Call<ResponseBody> request = CustomApp.app.netService
                .getExaminationDetails(NetAPIParamsUtils
                        .getExaminationDetailsParams(context, CustomApp.app.userid, clickExamId,  typeValue, questid, previewParams, "", "", ""));
        // Tag 1 routes the reply to the TASK_TAG_GET_EXAM_INFO case of onNetAPISuccess, with this
        // adapter as listener.
        apiExecutor.async(TASK_TAG_GET_EXAM_INFO, request, 0, this);
    }

    private String typeValue = "";
    // 预览模式
    private String previewParams = "";
    // 问题的id值
    private String questid = "";

    private final int TASK_TAG_GET_EXAM_INFO = 1;


    /**
     * Handles the exam detail reply. A parse failure leaves data null and falls to the error
     * branch, unless NetUtils first reports a custom error code, which ends handling. With code
     * 200 the first exam is used only if its id equals clickExamId. Completed "0" or "3" opens the
     * start screen. Otherwise mark "1" opens the result screen, any other mark opens the result
     * notice screen, and a null mark opens the start screen. An empty list, a null first item or
     * an id mismatch falls back to goExamBeginActivity.
     */
    @Override
    public void onNetAPISuccess(String result, int tag) {
        Intent intent;
        Bundle bundle;
        switch (tag) {
            case TASK_TAG_GET_EXAM_INFO:

                // 考试详情
                ExamDetailInfoData data = null;
                try {
                    data = new Gson().fromJson(result, ExamDetailInfoData.class);
                } catch (Exception ex) { // 解析失败时按失败处理
                }
                // Runs after parsing but before the code check, so a custom code stops handling
                // even when parsing succeeded.
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    // 如果一个自定义code ；那么本条请求不在处理
                    return;
                }

                if (data != null && data.getCode() == 200) {
                    if (data.getData() != null) {
                        if (data.getData() != null && data.getData().size() > 0) {
                            ExaminationInfo info = data.getData().get(0);
                            if (info != null) {

                                String clickId = info.getId();
                                // Compares with the latest requested id. If a reply for an earlier
                                // tap arrives after clickExamId was overwritten, the start screen
                                // opens for the newer id.
                                if (!Utils.isNull(clickId) && !Utils.isNull(clickExamId) && clickId.equals(clickExamId)) {
                                    intent = new Intent();
                                    bundle = new Bundle();
                                    String type = info.getType();
                                    if ("0".equals(info.getCompleted()) ||
                                            "3".equals(info.getCompleted())) {
                                        bundle.putString("jumpFrom", "train_detail");
                                        bundle.putString("type", type);
                                        intent.setClass(context, ExamBeginActivity.class);
                                    } else {
                                        // The notice screen receives the origin under "from_into",
                                        // while the other branches use "jumpFrom".
                                        if (info.getMark() != null) {
                                            if ("1".equals(info.getMark())) {
                                                bundle.putString("jumpFrom", "train_detail");
                                                intent.setClass(context, ExamResultActivity.class);
                                            } else {
                                                bundle.putString("from_into", "train_detail");
                                                intent.setClass(context, ExamResultNoticeActivity.class);
                                            }
                                        } else {
                                            bundle.putString("jumpFrom", "train_detail");
                                            bundle.putString("type", type);
                                            intent.setClass(context, ExamBeginActivity.class);
                                        }
                                    }
                                    // Every branch passes the exam id and previewParams in the
                                    // bundle, and fromGoToType and questid directly on the intent.
                                    bundle.putString("examId", info.getId());
                                    intent.putExtra("fromGoToType", typeValue);
                                    intent.putExtra("questid", questid);
                                    bundle.putString("previewParams", previewParams);
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent);
                                } else {
                                    goExamBeginActivity();
                                }
                            } else {
                                goExamBeginActivity();
                            }
                        } else {
                            goExamBeginActivity();
                        }
                    } else {
                        goExamBeginActivity();
                    }
                } else {
                    // Casts the context, so it must be an Activity.
                    NetUtils.onErrorRemind((Activity) context,
                            result, "", null);
                }

                break;
        }

    }

    /**
     * 跳转到考试开始界面
     */
    private void goExamBeginActivity() {
        // Fallback when the reply has no matching exam: opens the start screen with the last
        // requested id, marks the origin under "from_into" and passes no exam type.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ExamBeginActivity.class);
        bundle.putString("from_into", "train_detail");
        bundle.putString("examId", clickExamId);
        bundle.putString("previewParams", previewParams);
        intent.putExtra("fromGoToType", typeValue);
        intent.putExtra("questid", questid);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Holds a row's views so reused rows skip the lookups; kept in the row view's tag.
     */
    class ViewHolder {
        ImageView coverImg;
        TextView nameTxt;
        TextView timeTxt;
        TextView termOfValidityTxt;
        Button viewPictureTxt;
        TextView saveCoverTxt;
        TextView vCertificateSourceTxt;
        ImageView vSelectImg;
        LinearLayout vSelectLayout;
        RelativeLayout vSourceContentLayout;
        TextView vSourceTypeTxt;
    }

    // 保存 ；
    protected void doDownloadImgMethod() {
        // Reads the URL stored by the most recent save tap; calling it before any tap passes null
        // to the task.
        new SavePictureToGalleryTask(context,
                selectDownloadImgUrl, saveSuccessStr).execute();

    }

    /**
     * Created in the constructor; the exam detail request runs through it with this adapter as the
     * callback.
     */
    public NetAPIExecutor apiExecutor;
}
