/*
 * Screen where the user builds an image-and-text work as a list of UploadData rows, adds pictures
 * picked in ImgFileListActivity, and submits. A submit click validates the rows, stores them in
 * dataUploadList and asks for confirmation. Confirming starts startSubmitWorkMethod, which
 * collects rows that have a local image path and uploads them through UploadImageTask. The
 * returned URLs are written back into their rows, then doCallSaveWorkNetworkMethod serializes
 * every row to JSON and posts it with workSave. A 200 reply sets RESULT_OK and finishes.
 * flagPicChoose is set before the picker opens and tells PicDialogTask whether to add rows or call
 * toggleUploadData.
 */
package com.obvalio.moxueyuan.work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadAdapter;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.example.logic.ImgFileListActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: WorkImageTextSubmitActivity
 * @Description: 提交图文作业页面
 */
public class WorkImageTextSubmitActivity extends BaseActivity implements OnNetAPIListener{
    /**
     * Request flag passed to netAPIExecutor. onNetAPISuccess uses it to recognize the save reply.
     */
    private final int FLAG_SAVE_WORK=1;
    private ListView lvContent;
    private Button vSubmitBtn;
    private TrainTwoInchPhotoDialog alertDialog;


    /**
     * Request code for the picture picker, checked in onActivityResult.
     */
    protected static final int PICTURE=22;//添加本地图片-相册
    /**
     * 1 means add picked images as new rows, 2 means hand them to toggleUploadData. Any other
     * value makes PicDialogTask add nothing.
     */
    private int flagPicChoose;


    protected UploadAdapter adapter;
    /**
     * Set from adapter.getData on each submit click. The later upload and save steps all read it,
     * so they see the rows as they were at that click.
     */
    private ArrayList<UploadData> dataUploadList;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Task id from the launching intent, sent with the save request.
     */
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_image_text_work_submit);
        setTitleText(R.string.image_text_work);
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        netAPIExecutor=NetAPIExecutor.newInstance(this);
        gson=new Gson();

        taskId=this.getIntent().getStringExtra("taskId");

        initView();
    }

    private void initView(){
        lvContent=(ListView)findViewById(R.id.image_text_work_listview);
        vSubmitBtn=(Button)findViewById(R.id.image_text_work_submit_btn);

        //*******************添加本地图片用****************************************************
        //-----------加载传入的已有数据--------------------------------------
        ArrayList<UploadData> listDataTemp = (ArrayList<UploadData>)getIntent().getSerializableExtra("updataList");

        // Null entries are replaced with empty UploadData, so the adapter never receives a null
        // row. With no incoming data, one empty row is added, so the list always starts with at
        // least one row.
        ArrayList<UploadData> listData;
        listData=new ArrayList<>();
        if(listDataTemp!=null && listDataTemp.size()>0){
            for (int i = 0; i < listDataTemp.size(); i++) {
                UploadData uploadData=listDataTemp.get(i);
                if(uploadData==null) uploadData=new UploadData();
                listData.add(uploadData);
            }
        } else {
            listData.add(new UploadData());
        }

        //-----------上传-------------------------------------------------------
        int diview = lvContent.getPaddingLeft() + lvContent.getPaddingRight();
        // Row width is the value from Tooklkit.getWidth minus the list's horizontal padding. For
        // example, 1080 with padding 24 and 24 gives 1032.
        int width = Tooklkit.getWidth(WorkImageTextSubmitActivity.this) - diview;

        adapter = new UploadAdapter(WorkImageTextSubmitActivity.this, listData,
                0, width, 2);
        adapter.setOnClickMenulistener(new MyUploadPopMenuListener());
        lvContent.setAdapter(adapter);
        //******************************************************************************************

        vSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************提交时获取数据****************************************************
                if(adapter!=null)
                {
                    dataUploadList = adapter.getData();
                    if (dataUploadList != null && dataUploadList.size() > 0)
                    {

                        // Only a single-row list is checked for content. With two or more rows,
                        // submit proceeds whatever the rows hold.
                        if (dataUploadList.size()==1) {//只有一条数据时检查是否为空
                            UploadData uploadData = dataUploadList.get(0);
                            if (uploadData == null) {
                                String validMsg = getResources().getString(R.string.please_add_work_before_submit_warn);
                                CustomApp.app.customToast(validMsg);
                                return;
                            }

                            String text = uploadData.getWenzi();
                            int tag = uploadData.getTag();
                            // && binds tighter than ||, so this reads tag 0, or tag 2 with empty
                            // text. A tag 2 row with text "" is rejected, while a tag 1 row
                            // passes.
                            if (tag == 0 || Utils.isNull(text) && tag == 2) {
                                String validMsg = getResources().getString(R.string.please_add_work_before_submit_warn);
                                CustomApp.app.customToast(validMsg);
                                return;
                            }
                        }
                    } else
                    {
                        String validMsg = getResources().getString(R.string.please_add_work_before_submit_warn);
                        CustomApp.app.customToast(validMsg);
                        return;
                    }

                    // The dialog is built once and reused. Its OK button runs
                    // startSubmitWorkMethod, which reads the dataUploadList set on this same
                    // click.
                    if (alertDialog == null) {
                        alertDialog = new TrainTwoInchPhotoDialog(WorkImageTextSubmitActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                            @Override
                            public void onOkBtnClick() {
                                //提交作业
                                startSubmitWorkMethod();
                            }
                        });
                        String dialogMessageShow = getString(R.string.work_submit_warn);//作业提交
                        String cancelBtnText = getString(R.string.cancel_btn);//取消
                        String okBtnText = getString(R.string.ok_btn);//确定
                        alertDialog.setMessageText(dialogMessageShow);
                        alertDialog.setOkBtnText(okBtnText);
                        alertDialog.setCancelBtnText(cancelBtnText);
                    }

                    alertDialog.show();
                }
            }
        });




        //*******************添加本地图片用-----------结束********************************************************



    }

    //************添加本地图片用**************************************************************
    private class MyUploadPopMenuListener implements UploadAdapter.UploadPopMenuListener {
        @Override
        public void onClickEditToggle(int code) {
            // Code 1 picks pictures that go to toggleUploadData, and code 2 only calls
            // getCurViewHolder.
            if (code == 1) {
                flagPicChoose = 2;
                doGallery();
            } else if (code == 2) {
                adapter.getCurViewHolder(lvContent);
            }
        }

        @Override
        public void onClickAddPic() {
            flagPicChoose = 1;
            doGallery();
        }

        @Override
        public void onClickAddCarema() {
            // Only sets the flag. No camera or picker is launched from here.
            flagPicChoose = 1;
        }

        @Override
        public void onItemClicked() {
        }
    }

    private void doGallery(){
        //---调用自己的ImgFileListActivity---------------------
        Intent intent = new Intent(this, ImgFileListActivity.class);
        startActivityForResult(intent, PICTURE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICTURE) {
            if (resultCode == RESULT_OK && data != null) {
                //---调用自己的ImgFileListActivity----------------------------------------------------
                ArrayList<String> list = data.getStringArrayListExtra("filelist");

                // Thumbnails are built off the main thread. If the picker returned no "filelist",
                // the task ends with an empty bitmap list and shows the no-image toast.
                new PicDialogTask(this, list).execute();
            }
        }
    }


    /**
     * Static, with a weak reference, so the running task does not hold the activity.
     */
    private static class PicDialogTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<WorkImageTextSubmitActivity> weakReference;

        private ArrayList<String> filepathList;
        private ArrayList<Bitmap> bmpList;


        public PicDialogTask(WorkImageTextSubmitActivity activity, String file) {
            weakReference = new WeakReference<>(activity);
            this.filepathList = new ArrayList<>();
            this.filepathList.add(file);
            this.bmpList = new ArrayList<Bitmap>();
        }

        PicDialogTask(WorkImageTextSubmitActivity activity, ArrayList<String> filepathlist) {
            weakReference = new WeakReference<>(activity);
            this.filepathList = filepathlist;
            this.bmpList = new ArrayList<Bitmap>();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A null bitmap is added for each empty path, so bmpList indices stay aligned with
            // filepathList. onPostExecute relies on that to look up each bitmap's path.
            if (filepathList != null && filepathList.size() > 0) {
                for (int i = 0; i < filepathList.size(); i++) {
                    String path = filepathList.get(i);
                    Bitmap bmp = null;
                    if (Utils.isNull(path)) {
                        bmpList.add(bmp);
                    } else {
                        bmp = Tooklkit.getImageThumbnail(path, 500, 500);
                        bmpList.add(bmp);
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            WorkImageTextSubmitActivity activity = weakReference.get();
            if (activity == null) return;
            // The bitmaps only serve as a success test. Each loaded one becomes a tag 1 row with
            // its path, and each failed one shows its own toast.
            if (bmpList.size() > 0) {
                ArrayList<UploadData> listData = new ArrayList<UploadData>();
                for (int i = 0; i < bmpList.size(); i++) {
                    Bitmap bmp = bmpList.get(i);
                    if (bmp != null) {
                        String imagePath = filepathList.get(i);
                        UploadData updata = new UploadData();
                        updata.setTag(1);
                        updata.setImgpath(imagePath);
                        listData.add(updata);
                    } else {
                        String strDownGetImageNo=weakReference.get().getResources().getString(R.string.get_image_no);
                        CustomApp.app.customToast(strDownGetImageNo);
                    }
                }
                // With flag 1, the new rows are inserted at the adapter's current add direction.
                // With flag 2, they go to toggleUploadData.
                if (weakReference.get().flagPicChoose == 1) {
                    weakReference.get().adapter.AddUploadData(weakReference.get().adapter.getCurAddDirection(), listData);
                } else if (weakReference.get().flagPicChoose == 2) {
                    weakReference.get().adapter.toggleUploadData(listData);
                }
            } else {
                String strDownGetImageNo = weakReference.get().getResources().getString(R.string.get_image_no);
                CustomApp.app.customToast(strDownGetImageNo);
            }
        }
    }
    //************添加本地图片用---------结束**************************************************************************


    private void callSaveWorkNetWork(String content){
        // Sent through netAPIExecutor under FLAG_SAVE_WORK with a loading text. The reply arrives
        // in onNetAPISuccess.
        Call<ResponseBody> call = CustomApp.app.netService.workSave(NetAPIParamsUtils.workSaveParams(this, CustomApp.app.userid, "4", taskId, content));
        netAPIExecutor.async(FLAG_SAVE_WORK, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String response, int flagApi) {
        // An empty reply, a parse failure or a code other than 200 returns silently, leaving the
        // user on the page.
        if (Utils.isNull(response)) {
            return;
        }
        if(flagApi==FLAG_SAVE_WORK)
        {
            BaseInfoData data=null;
            try{
                data=gson.fromJson(response,BaseInfoData.class);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            if(data==null || data.getCode()!=200)
            {
                return;
            }

            //提交成功
            String strSubmitSuccess=getResources().getString(R.string.work_upload_success);
            CustomApp.app.customToast(strSubmitSuccess);
            // Tells the launching screen that the work was saved before this page closes.
            this.setResult(RESULT_OK);
            finish();//finish activity

        }
    }

    private void startSubmitWorkMethod(){
        ArrayList<WorkUploadInfo> listWorkInfo=new ArrayList<>();
        for (int i = 0; i < dataUploadList.size(); i++) {
            UploadData uploadData=dataUploadList.get(i);
            if(uploadData==null) continue;

            int tag=uploadData.getTag();
            String imgPath=uploadData.getImgpath();

            // Only tag 1 rows with a local path are uploaded.
            if(tag!=1 || Utils.isNull(imgPath)) continue;

            WorkUploadInfo workInfo=new WorkUploadInfo();
            workInfo.setType("4");
            workInfo.setImgPath(imgPath);

            // The extension is the text after the last dot, so "/a/photo.jpg" gives "jpg". With no
            // dot, lastIndexOf gives -1, the substring starts at 0, and the whole path is used.
            String extValue=imgPath.substring(imgPath.lastIndexOf(".")+1);
            Logger.i("我的扩展名", ""+extValue);
            workInfo.setExt(extValue);

            // Records the row's position in dataUploadList so its URL can be written back to the
            // right row, even though other rows were skipped.
            workInfo.setWorkOrderIndex(i);
            listWorkInfo.add(workInfo);
        }

        // With no images to upload, the save request is sent at once.
        if(listWorkInfo.size()>0) {
            new UploadImageTask(listWorkInfo).execute(listWorkInfo, "", this);
        }else {
            doCallSaveWorkNetworkMethod();
        }
    }

    private void doCallSaveWorkNetworkMethod(){
        // Image rows contribute their uploaded URL with empty text, and are dropped when no URL is
        // set. Other rows contribute non-empty text with an empty file. For example, the rows
        // [text "hi", image with url U] give two entries in that order.
        ArrayList<WorkUploadJsonInfo> listWorkUploadJsonInfo=new ArrayList<>();
        for (int i = 0; i < dataUploadList.size(); i++) {
            WorkUploadJsonInfo jsonInfo=new WorkUploadJsonInfo();
            UploadData uploadData=dataUploadList.get(i);
            if(uploadData==null) continue;

            String url=uploadData.getImgurl();
            String text=uploadData.getWenzi();
            int tag=uploadData.getTag();

            if(tag==1){
                if(!Utils.isNull(url)){
                    jsonInfo.setFile(url);
                    jsonInfo.setText("");
                    listWorkUploadJsonInfo.add(jsonInfo);
                }
            }else {
                if(Utils.isNull(text)) continue;

                jsonInfo.setText(text);
                jsonInfo.setFile("");
                listWorkUploadJsonInfo.add(jsonInfo);
            }

        }

        // Even an empty list is sent, serialized as "[]".
        String strJson=gson.toJson(listWorkUploadJsonInfo);
        callSaveWorkNetWork(strJson);
    }

    class UploadImageTask extends  WorkUploadPictureTask{
        private ArrayList<WorkUploadInfo> listWorkInfo;

        public UploadImageTask(ArrayList<WorkUploadInfo> listWorkInfo) {
            this.listWorkInfo = listWorkInfo;
        }

        @Override
        protected void uploadSuccess(ArrayList<String> listUrl) {
            if(listUrl==null || listUrl.size()<=0 || listWorkInfo==null || listWorkInfo.size()<=0
                    || dataUploadList==null || dataUploadList.size()<=0){
                return;
            }

            // picIndex advances only when a URL is assigned, so URLs are handed out in the order
            // of listWorkInfo. For example, image rows 1 and 2 with URLs [u1, u2] give row 1 u1
            // and row 2 u2. A failing lookup, such as one past the end of listUrl, is caught, and
            // the loop moves on to the next entry.
            int picIndex=0;
            for (int i = 0; i < listWorkInfo.size(); i++) {
                try {
                    WorkUploadInfo workInfo = listWorkInfo.get(i);
                    int intWorkIndex = workInfo.getWorkOrderIndex();
                    UploadData uData=dataUploadList.get(intWorkIndex);
                    if(uData==null) continue;
                    if(uData.getTag()!=1) continue;
                    uData.setImgurl(listUrl.get(picIndex++));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //保存作业
            doCallSaveWorkNetworkMethod();

        }

        @Override
        protected void uploadError(String errorMsg) {
            // A failed upload only shows its message. No save request is sent.
            if(!Utils.isNull(errorMsg)) {
                CustomApp.app.customToast(errorMsg);
            }
        }
    }
}
