/*
 * Fetches course categories for one category id off the main thread and, on a successful reply,
 * opens CourseClassifyMoreActivity with the raw JSON. doInBackground sends the request and returns
 * the response text from NetUtils.dealResponse. onPostExecute filters out a gone activity, empty
 * text and custom error codes. It then parses the text with Gson and either launches the screen or
 * shows the error through NetUtils.onErrorRemind.
 */
package com.obvalio.moxueyuan.homeBanner;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyMoreActivity;
import com.obvalio.moxueyuan.infoData.CourseClassifyInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 获取课程分类信息 的 异步任务
 */
public class GetCourseClassifyTask extends AsyncTask<Void, Void, String> {
    /**
     * Held weakly so a pending request does not keep a closed activity alive; every step checks
     * again that it is still present and not finishing before using it.
     */
    WeakReference<Activity> refer;
    /**
     * Fallback title for the opened screen, used only when the server reply carries no name.
     */
    String moduleCustomName;
    String asid;

    GetCourseClassifyTask(Activity mActivity, String moduleCustomName, String asid) {
        this.refer = new WeakReference<>(mActivity);
        this.moduleCustomName = moduleCustomName;
        this.asid = asid;
    }

    @Override
    protected String doInBackground(Void... voids) {
        if (refer == null || refer.get() == null || refer.get().isFinishing()) {
            return null;
        }
        try {
            // Request parameters are built from the app-wide user id, an empty second argument and
            // asid, and the call is executed here on the worker thread.
            return NetUtils.dealResponse(CustomApp.app.netService.courseCategoryCache(
                    NetAPIParamsUtils.getCourseCategoryByCategoryIdParams(refer.get(), CustomApp.app.userid, "", asid)).execute(),
                    false, refer.get());
        } catch (IOException e) {
            e.printStackTrace();
            // A network failure yields null, which onPostExecute filters out before parsing, so
            // nothing opens.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String results) {
        super.onPostExecute(results);
        // Checked again because the activity may have finished while the request was running.
        if (refer == null || refer.get() == null || refer.get().isFinishing()) {
            return;
        }

        if (Utils.isNull(results)) {
            return;
        }

        if (NetUtils.isCustomErrorCodeMethod(results, true)) {
            return;
        }
        try {
            CourseClassifyInfoData info = new Gson().fromJson(results, CourseClassifyInfoData.class);
            // Only a parsed reply with code 200 opens the screen; any other code goes to
            // onErrorRemind with the raw text.
            if (info != null && info.getCode() == 200) {
                Intent intent = new Intent();
                intent.setClass(refer.get(), CourseClassifyMoreActivity.class);
                intent.putExtra("data", results);
                // A name sent by the server takes priority over the title passed in from the
                // banner item.
                if (!Utils.isNull(info.getName())) {
                    intent.putExtra("moduleCustomName", info.getName());
                } else {
                    intent.putExtra("moduleCustomName", moduleCustomName);
                }
                intent.putExtra("asid", asid);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                refer.get().startActivity(intent);
            } else {
                NetUtils.onErrorRemind(refer.get(), results, "", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or launch failure ends here and shows the generic network-error toast
            // instead.
            CustomApp.app.customToast(refer.get().getString(R.string.com_network_wrong));
        }
    }
}
