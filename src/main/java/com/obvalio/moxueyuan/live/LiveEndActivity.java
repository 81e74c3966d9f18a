/*
 * Shows the summary screen for a finished live session. onCreate reads the course id from the
 * launching intent, binds the views, and sends one asynchronous room-login request tagged
 * TAG_COME_IN. The reply comes back through onNetAPISuccess, which parses it with Gson into
 * LiveEndInfoData. When the status is "Y", setData copies the anchor avatar, name, live duration
 * and audience count into the views. The back button only finishes the activity.
 */
package com.obvalio.moxueyuan.live;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.LiveEndInfoData;
import com.obvalio.moxueyuan.liveInfo.LiveRoomDetailInfo;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName LiveEndActivity
 * @Description 直播结束界面
 */
public class LiveEndActivity extends BaseActivity implements OnNetAPIListener {
    /**
     * 请求login room 接口的Tag
     */
    private final int TAG_COME_IN = 1;
    private CircleImageView vHeadImg;
    private TextView vAnchorName;
    private TextView vLiveDuration;
    private TextView vAudienceNumber;
    private Button vBackLiveEnd;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Read from the "courseid" intent extra and passed unchanged into the request parameters, so
     * it is null when the extra is absent.
     */
    private String courseid;
    /**
     * Assigned only in onNetAPISuccess; setData reads it without its own null check, so it must
     * only run after a successful parse.
     */
    private LiveEndInfoData infoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_live_end);
        setTopNavGone();
        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        courseid = getIntent().getStringExtra("courseid");
        // Views are bound before the request starts, so setData never finds them null when the
        // reply arrives.
        initView();
        getLiveEndInfoTask();
    }

    /**
     * 初始化View
     */
    private void initView(){
        vHeadImg = findViewById(R.id.live_end_head_img);
        vAnchorName = findViewById(R.id.live_end_anchor_name);
        vLiveDuration = findViewById(R.id.live_end_duration);
        vAudienceNumber = findViewById(R.id.live_end_audience_number);

        vBackLiveEnd = findViewById(R.id.live_end_back_btn);
        vBackLiveEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 填充数据
     */
    private void setData(){
        // When the payload or its room is missing, nothing is filled and the layout keeps its
        // default texts.
        if (infoData.getData() != null && infoData.getData().getRoom() != null){
            LiveRoomDetailInfo room = infoData.getData().getRoom();
            String sHeadUrl = room.getAnchor().getAvatar();
            // The default avatar drawable is shown while the anchor's image loads.
            Glide.with(this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                    .load(sHeadUrl).into(vHeadImg);
            vAnchorName.setText(room.getAnchor().getName());
            String liveDuration = room.getLiveDuration();
            vLiveDuration.setText(liveDuration);
            vAudienceNumber.setText(room.getAudienceNum());
        }
    }

    /**
     * 开始登录直播间获取信息
     */
    private void getLiveEndInfoTask(){
        // The request logs the current user into the course's room with the role "audience"; the
        // reply to this login carries the room summary shown on this screen.
        Call<ResponseBody> loginLiveRoom = CustomApp.app.appApiInterface.getLoginLiveRoom(
                AppApiParamsCreator.getLoginLiveRoomParams(this, CustomApp.app.userid, courseid, "audience"));
        // The tag lets onNetAPISuccess recognise this reply, and the loading string is what the
        // executor shows while the request runs.
        netAPIExecutor.async(TAG_COME_IN, loginLiveRoom, getString(R.string.com_loading), this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        if (!Utils.isNull(result)) {
            if (tag == TAG_COME_IN) {
                try {
                    // A parse failure is only logged, so infoData keeps its previous value (null
                    // on the first reply), and the null check below handles that case.
                    infoData = gson.fromJson(result, LiveEndInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns before the status check when NetUtils reports a custom error code in the
                // raw text, so neither setData nor the generic error reminder runs.
                if (NetUtils.isCustomErrorCodeMethod(result, true))
                    return;

                // Only status "Y" fills the views; any other status, or a failed parse, passes the
                // raw result to NetUtils.onErrorRemind.
                if (infoData != null && !Utils.isNull(infoData.getStatus()) && "Y".equals(infoData.getStatus())) {
                    setData();
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
            }
        }
    }
}
