package com.obvalio.moxueyuan.home;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.infoData.HomeCourseInfoData;
import com.obvalio.moxueyuan.infoData.HomeIconInfoData;
import com.obvalio.moxueyuan.infoData.HomePortalModelInfoData;
import com.obvalio.moxueyuan.infoData.HomePortalSingleModuleInfoData;
import com.obvalio.moxueyuan.infoData.HomeSlideShowIconInfoData;
import com.obvalio.moxueyuan.infoData.HomeTeachrOrgeActiveInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Home hall fragment. Loads the custom portal modules, slide show icons, courses
 * and teacher/organisation activities in background tasks and hands their results
 * back to the fragment.
 */
public class MoXueYuanHomeHallFragment extends BaseFragment implements NLPullRefreshView.RefreshListener,NLPullRefreshView.RefreshDownListerner,NLPullRefreshView.RefreshFinishListerner ,NLPullRefreshView.RefreshUpListerner,View.OnClickListener,OnNetAPIListener ,CustomHandler.Callback {
    private Context mContext;

    /**
     * Tasks write results into this list by customModuleIndex, so an index is valid only while the
     * list keeps its layout.
     */
    private ArrayList<HomePortalModelInfo> listCustomModelInfo=new ArrayList<>();

    private HomePortalModelInfoData customModuleRes;



    private Gson gson = new Gson();
    private NetAPIExecutor apiExecutor;
    private CustomHandler mHandler;

    /**
     * The share fields are read by HomeCustomModuleNetWork when it runs as a share refresh.
     */
    private String syncMobile;
    private String shareModuleId;
    private String shareModuleTag;
    private String shareModuleComponentId;


    /**
     * 单个Portal信息拉取
     */
    private static class GetSingleHomeCustomModuleNetWork extends AsyncTask<Integer, Integer, String>{
        /**
         * A static class with a weak reference keeps the running task from holding the fragment
         * alive.
         */
        WeakReference<MoXueYuanHomeHallFragment> weakReference;

        private int customModuleIndex;
        private HomePortalModelInfo customModelInfo;

        GetSingleHomeCustomModuleNetWork(MoXueYuanHomeHallFragment fragment,int customModuleIndex, HomePortalModelInfo customModelInfo){
            this.customModuleIndex=customModuleIndex;
            this.customModelInfo=customModelInfo;
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        protected String doInBackground(Integer... voids) {
            // doInBackground runs off the main thread. The string it returns is what onPostExecute
            // parses on the main thread.
            Call<ResponseBody> call= CustomApp.app.netService.getPortalComponentsDetail(NetAPIParamsUtils.getPortalComponentsDetailParams(weakReference.get().getActivity(), CustomApp.app.userid,
                    customModelInfo.getModuletag(),customModelInfo.getModuleId(),customModelInfo.getComponentId(),customModelInfo.getSyncMobile()));
            return weakReference.get().apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            HomePortalSingleModuleInfoData singleCustomModuleRes=null;
            try{
                singleCustomModuleRes=weakReference.get().gson.fromJson(strResult,HomePortalSingleModuleInfoData.class);
            }catch(JsonSyntaxException e){
                e.printStackTrace();
            }
            // Only code 200 with non-null data changes anything. Every other result is dropped
            // silently, and no handler message is sent.
            if(singleCustomModuleRes!=null&&singleCustomModuleRes.getCode()==200&&singleCustomModuleRes.getData()!=null) {
                String modulecontent=singleCustomModuleRes.getData().getModulecontent();
                String loaded=singleCustomModuleRes.getData().getLoaded();
                String moduleTag=customModelInfo.getModuletag();

                try{
                    // The list element at customModuleIndex is updated inside a catch. An index
                    // out of range or a null element is logged, and customModelInfo is still
                    // updated and passed to setModelData.
                    weakReference.get().listCustomModelInfo.get(customModuleIndex).setModulecontent(modulecontent);
                    weakReference.get().listCustomModelInfo.get(customModuleIndex).setLoaded(loaded);
                    // Total is copied only for the "students" module tag.
                    if("students".equals(moduleTag)){
                        weakReference.get().listCustomModelInfo.get(customModuleIndex).setTotal(singleCustomModuleRes.getData().getTotal());
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                customModelInfo.setModulecontent(modulecontent);
                customModelInfo.setLinkid(loaded);
                if("students".equals(moduleTag)){
                    customModelInfo.setTotal(singleCustomModuleRes.getData().getTotal());
                }
                weakReference.get().setModelData(customModelInfo,customModuleIndex);
            }
        }
    }


    /**
     * 单个更多Portal信息拉取
     */
    private static class GetSingleHomeIconInfoNetWork extends AsyncTask<Integer, Integer, String>{
        WeakReference<MoXueYuanHomeHallFragment> weakReference;

        private int customModuleIndex;
        private HomePortalModelInfo customModelInfo;

        GetSingleHomeIconInfoNetWork(MoXueYuanHomeHallFragment fragment, int customModuleIndex, HomePortalModelInfo customModelInfo){
            this.customModuleIndex=customModuleIndex;
            this.customModelInfo=customModelInfo;
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        protected String doInBackground(Integer... voids) {

            Call<ResponseBody> call= CustomApp.app.netService.getHomeIconNewInfo(NetAPIParamsUtils.getHomeIconNewInfoParams(weakReference.get().mContext, CustomApp.app.userid));
            return weakReference.get().apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            HomeIconInfoData singleCustomModuleRes=null;
            try{
                singleCustomModuleRes=weakReference.get().gson.fromJson(strResult,HomeIconInfoData.class);
            }catch(JsonSyntaxException e){
                e.printStackTrace();
            }
            if(singleCustomModuleRes!=null&&singleCustomModuleRes.getCode()==200&&singleCustomModuleRes.getData()!=null) {
                // The data object is serialized back to JSON because modulecontent is kept as a
                // string.
                String modulecontent = new Gson().toJson(singleCustomModuleRes.getData());

                weakReference.get().listCustomModelInfo.get(customModuleIndex).setModulecontent(modulecontent);
                customModelInfo.setModulecontent(modulecontent);
                weakReference.get().setModelData(customModelInfo,customModuleIndex);
            }
        }
    }



    /**
     * 拉取团队和教师轮播图
     */
    private static class GetHomeTeacherOrgActiveNetWork extends AsyncTask<Integer, Integer, String>{
        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        /**
         * These defaults are always replaced by the constructor arguments.
         */
        String identifier="teacher:3,topic_activity:5,puborgset:7";
        String changed="N";
        HomeTeachrOrgeActiveInfoData homeTeacherOrgActiveRes = null;

        GetHomeTeacherOrgActiveNetWork(MoXueYuanHomeHallFragment fragment, String changed, String identifier){
            this.weakReference = new WeakReference<>(fragment);
            this.changed=changed;
            this.identifier=identifier;
        }
        @Override
        protected String doInBackground(Integer... voids) {
            Call<ResponseBody> call= CustomApp.app.netService.homeTeacherActivity(NetAPIParamsUtils.homeTeacherActivityParams(weakReference.get().getActivity(), CustomApp.app.userid,identifier,changed));
            return weakReference.get().apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            try{
                homeTeacherOrgActiveRes=weakReference.get().gson.fromJson(strResult,HomeTeachrOrgeActiveInfoData.class);
            }catch(Exception e){
                e.printStackTrace();
            }
            // The error code check runs after the parse, so homeTeacherOrgActiveRes may already be
            // set when this returns early.
            if(NetUtils.isCustomErrorCodeMethod(strResult,true)){
                return;
            }
            if(homeTeacherOrgActiveRes!=null&&homeTeacherOrgActiveRes.getCode()==200) {
                weakReference.get().dealHomeTeacherOrgActiveMethod(homeTeacherOrgActiveRes.getData(),changed,identifier);
            }else{
                // A non-200 or unparsable result shows the error and still sends message 1 below.
                NetUtils.onErrorRemind(weakReference.get().getActivity(),strResult,"",null);
            }

            weakReference.get().mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 自定义大模块拉取
     */
    private static class HomeCustomModuleNetWork extends AsyncTask<Integer, Integer, String>{
        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        boolean isShareRefresh;

        HomeCustomModuleNetWork(MoXueYuanHomeHallFragment fragment, boolean isShareRefresh){
            weakReference = new WeakReference<>(fragment);
            this.isShareRefresh=isShareRefresh;
        }
        @Override
        protected String doInBackground(Integer... voids) {
            String strshareModuleTag="";
            String strshareModuleId="";
            String strshareModuleComponentId="";
            String strSyncMobile="";
            // Share fields are sent only for a share refresh with shareModuleId set. Otherwise the
            // detail request goes out with empty strings.
            if(this.isShareRefresh&& !Utils.isNull(weakReference.get().shareModuleId)){
                strshareModuleId=weakReference.get().shareModuleId;
                strshareModuleTag=weakReference.get().shareModuleTag;
                strshareModuleComponentId=weakReference.get().shareModuleComponentId;
                strSyncMobile=weakReference.get().syncMobile;
            }

            // A share refresh asks for one component's detail. Otherwise the whole portal
            // component list is requested.
            Call<ResponseBody> call=this.isShareRefresh?CustomApp.app.netService.getPortalComponentsDetail(NetAPIParamsUtils.getPortalComponentsDetailParams(weakReference.get().getActivity(), CustomApp.app.userid,
                    strshareModuleTag,strshareModuleId,strshareModuleComponentId,strSyncMobile)):CustomApp.app.netService.getPortalComponents(NetAPIParamsUtils.getPortalComponentsParams(weakReference.get().getActivity(), CustomApp.app.userid));
            return weakReference.get().apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            if(NetUtils.isCustomErrorCodeMethod(strResult,true)){
                return;
            }

            if(this.isShareRefresh){
                HomePortalSingleModuleInfoData dataRes=null;
                try{
                    dataRes=weakReference.get().gson.fromJson(strResult,HomePortalSingleModuleInfoData.class);
                }catch(JsonSyntaxException e){
                    e.printStackTrace();
                }
                if(dataRes!=null&&dataRes.getCode()==200) {
                    weakReference.get().dealShareCourseRefreshMethod(dataRes);
                }else{
                    NetUtils.onErrorRemind(weakReference.get().getActivity(),strResult,"",null);
                }
            }else{
                // Cleared first so that a failed parse cannot leave the previous response in place
                // and pass the 200 check. dealHomeCustomModuleMethod takes no arguments and runs
                // only after this field is set.
                weakReference.get().customModuleRes =null;
                try{
                    weakReference.get().customModuleRes=weakReference.get().gson.fromJson(strResult,HomePortalModelInfoData.class);
                }catch(JsonSyntaxException e){
                    e.printStackTrace();
                }
                if(weakReference.get().customModuleRes!=null&&weakReference.get().customModuleRes.getCode()==200) {
                    weakReference.get().dealHomeCustomModuleMethod();
                }else{
                    NetUtils.onErrorRemind(weakReference.get().getActivity(),strResult,"",null);
                }
                // Message 1 is sent only on the full-list path. A share refresh does not send it.
                weakReference.get().mHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * 拉取首页轮播图
     */
    private static class GetHomeSlideShowIconNetWork extends AsyncTask<Integer, Integer, String> {
        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        String identifier = "";
        boolean isSingle;
        boolean isGuoQi = false;
        HomeSlideShowIconInfoData homeSlideRes = null;

        GetHomeSlideShowIconNetWork(MoXueYuanHomeHallFragment fragment, boolean isSingle, String identifier) {
            this.weakReference = new WeakReference<>(fragment);
            this.isSingle = isSingle;
            this.identifier = identifier;
        }

        @Override
        protected String doInBackground(Integer... voids) {
            Call<ResponseBody> call = CustomApp.app.netService.homeSlideShowIcon(NetAPIParamsUtils.homeSlideShowIconParams(weakReference.get().getActivity(), CustomApp.app.userid, identifier));
            return weakReference.get().apiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            try {
                // an empty lastCourse array is turned into an object so that it parses
                if(strResult.contains("\"lastCourse\":[]")){
                    strResult=strResult.replace("\"lastCourse\":[]","\"lastCourse\":{}");
                }
                homeSlideRes = weakReference.get().gson.fromJson(strResult, HomeSlideShowIconInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The parse above is tried before this check. A custom error code returns here without
            // sending message 1 and without starting the custom module fetch.
            if (NetUtils.isCustomErrorCodeMethod(strResult,true)) {
                return;
            }
            if (homeSlideRes != null) {
                if (homeSlideRes.getCode() == 200) {
                    weakReference.get().dealHomeSlideShowIconMethod(homeSlideRes.getData(), identifier);
                } else if(homeSlideRes.getCode()==400||homeSlideRes.getCode()==401){
                    isGuoQi = true;
                    NetUtils.onErrorRemind(weakReference.get().getActivity(), strResult, "", null);
                }
            } else {
                // A null result means the body could not be parsed. The course tip layout is
                // hidden, and the chain still continues below.
                weakReference.get().setCourseTipLayoutHide();
            }

            // A single fetch, or a 400/401 response, ends the refresh by sending message 1. Any
            // other outcome goes on to load the full custom module list, and that task sends
            // message 1 when it finishes.
            if(isGuoQi||isSingle) {
                weakReference.get().mHandler.sendEmptyMessage(1);
            }else {
                (new HomeCustomModuleNetWork(weakReference.get(),false)).execute();
            }
        }
    }

    /**
     * 拉取首页课程信息
     */
    private static class GetHomeCourseNetWork extends AsyncTask<Integer, Integer, String>{
        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        /**
         * These defaults are always replaced by the constructor arguments.
         */
        String identifier="newest:5,quality:5,share:5";
        String changed="N";
        boolean isGuoQi=false;
        HomeCourseInfoData homeCourseRes = null;

        GetHomeCourseNetWork(MoXueYuanHomeHallFragment fragment, String changed, String identifier){
            this.weakReference = new WeakReference<>(fragment);
            this.changed=changed;
            this.identifier=identifier;
        }
        @Override
        protected String doInBackground(Integer... voids) {
            Call<ResponseBody> call= CustomApp.app.netService.homeCourse(NetAPIParamsUtils.homeCourseParams(weakReference.get().getActivity(), CustomApp.app.userid,identifier,changed));
            return weakReference.get().apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            try{
                homeCourseRes=weakReference.get().gson.fromJson(strResult,HomeCourseInfoData.class);
            }catch(Exception e){
                e.printStackTrace();
            }

            if(NetUtils.isCustomErrorCodeMethod(strResult,true)){
                return;
            }

            // A null result and codes 400/401 both show the error. Other non-200 codes are
            // ignored. Message 1 follows in every case except a custom error code.
            if(homeCourseRes!=null) {
                if(homeCourseRes.getCode()==200) {
                    weakReference.get().dealHomeCourseMethod(homeCourseRes.getData(), changed, identifier);
                }else if(homeCourseRes.getCode()==400||homeCourseRes.getCode()==401){
                    isGuoQi=true;
                    NetUtils.onErrorRemind(weakReference.get().getActivity(),strResult,"",null);
                }
            }else{
                NetUtils.onErrorRemind(weakReference.get().getActivity(),strResult,"",null);
            }
            weakReference.get().mHandler.sendEmptyMessage(1);
        }
    }


}
