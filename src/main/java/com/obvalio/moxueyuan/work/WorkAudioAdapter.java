/*
 * Backs a list of audio rows that share one MediaPlayer, each row with a play/pause image, a seek
 * bar, elapsed and total time, and a delete button in submit mode. The constructor picks the mode:
 * a non-null detail list gives detail mode, otherwise upload items are shown. A tap resets the
 * player to the row's Uri and prepares it asynchronously. onPrepared then fills the total time,
 * starts playback and starts a Timer whose messages reach setTime through the handler, which finds
 * the playing row by its position tag. currentIndex and isPreparing are shared by the tap, seek,
 * completion and error paths, and releaseMethod ends playback for good.
 */
package com.obvalio.moxueyuan.work;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WorkAudioAdapter extends CommonSafeBaseAdapter {
    private Context context;

    private ArrayList<WorkUploadInfo> listSubmitInfo;
    private ArrayList<WorkContentInfo> listDetailInfo;

    private CustomHandler handler;

    /**
     * Created lazily by startTimer and set back to null by stopVideoTimer, because a cancelled
     * Timer cannot schedule again.
     */
    private Timer videoTimer;
    /**
     * One player for all rows; it is null only after releaseMethod, and the click handler then
     * ignores taps.
     */
    private MediaPlayer mediaPlayer;

    // 平时调用的列表
    private int type = TYPE_DETAILS;
    // 加载时调用的列表
    private static final int TYPE_DETAILS = 1;
    // 提交时调用的列表
    private static final int TYPE_SUBMIT = 2;

    /**
     * Message code the timer task posts and initCustomHandler dispatches to setTime, with the
     * playback position in milliseconds in arg1.
     */
    private final int MSG_UPDATE_VIDEO_PROGRESS = 0x03;

    // 当前索引
    private int currentIndex = -1;

    // Set while the player prepares a new source.
    private boolean isPreparing;

    /**
     * Holders bound so far, searched by getHolderAt and walked by the click handler to reset the
     * icons of the other rows.
     */
    private ArrayList<ViewHolder> listViewHolder;

    /**
     * getCount reads the upload list whenever the detail list is null, so at least one list must
     * be non-null; context must also be an Activity, since initCustomHandler casts it.
     */
    public WorkAudioAdapter(Context context, ArrayList<WorkContentInfo> listDetailInfo,
                            ArrayList<WorkUploadInfo> listSubmitInfo) {
        this.context = context;
        this.listDetailInfo = listDetailInfo;
        this.listSubmitInfo = listSubmitInfo;
        if (listDetailInfo != null) {
            type = TYPE_DETAILS;
        } else {
            type = TYPE_SUBMIT;
        }
        listViewHolder = new ArrayList<>();
        initAudioView();
        initCustomHandler();
    }

    @Override
    public int getCount() {
        // Detail mode takes precedence; the upload list is only consulted when no detail list was
        // given.
        return listDetailInfo != null ? listDetailInfo.size() : listSubmitInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listDetailInfo != null ? listDetailInfo.get(position) : listSubmitInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row inflates its layout once and caches its views in a holder kept as the row's
        // tag; a recycled row reuses that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.work_adapter_item_audio, parent, false);

            viewHolder.vCurrentTimeTxt = (TextView) convertView.findViewById(R.id.homework_audio_music_bar_current_time);
            viewHolder.vTotalTimeTxt = (TextView) convertView.findViewById(R.id.homework_audio_music_bar_total_time);
            viewHolder.vSeekBar = (SeekBar) convertView.findViewById(R.id.homework_audio_music_bar_seek);
            viewHolder.vControlImg = (ImageView) convertView.findViewById(R.id.homework_audio_music_bar_control_img);
            viewHolder.vDeleteTxt = (TextView) convertView.findViewById(R.id.work_adapter_item_audio_delete_txt);

            // The seek bar carries its row's elapsed-time text, so onStopTrackingTouch can update
            // it without a holder lookup.
            viewHolder.vSeekBar.setTag(viewHolder.vCurrentTimeTxt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind, because a recycled row may now show a different position, and the
        // delete click reads the index from this tag.
        viewHolder.vDeleteTxt.setTag(position);

        // Holders are stored in the order first bound, at most getCount() of them. currentIndex is
        // matched against the position tag of each holder, since a recycled holder shows another
        // position.
        if (!listViewHolder.contains(viewHolder)) {
            if (getCount() > listViewHolder.size()) {
                listViewHolder.add(viewHolder);
            }
        }

        // Detail rows play the item's file; upload rows play the media URL once uploaded and
        // otherwise the value of getImgPath.
        String mediaUrl = "";
        if (type == TYPE_DETAILS) {
            viewHolder.vDeleteTxt.setVisibility(View.GONE);
            mediaUrl = listDetailInfo.get(position).getFile();
        } else {
            viewHolder.vDeleteTxt.setVisibility(View.VISIBLE);
            WorkUploadInfo uploadInfo = listSubmitInfo.get(position);
            if (uploadInfo.isAlreadyUpload()) {
                mediaUrl = uploadInfo.getMediaUrl();
            } else {
                mediaUrl = uploadInfo.getImgPath();
            }

            // Removes the item at the tagged position; the overridden notifyDataSetChanged then
            // stops and resets the player before the list redraws, since positions shift.
            viewHolder.vDeleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null && v.getTag() instanceof Integer) {
                        WorkAudioAdapter.this.listSubmitInfo.remove(Utils.parseInt(v.getTag().toString()));
                        notifyDataSetChanged();
                    }
                }
            });

            boolean isAlreadyUpload = uploadInfo.isAlreadyUpload();
            // This plain Boolean tag tells the click handler whether to send the Referer header
            // for an upload item; detail rows never set it and always send the header.
            viewHolder.vControlImg.setTag(isAlreadyUpload);// 设置一下标志
        }

        final Uri videoUri = Uri.parse(mediaUrl);
        // The position and Uri live in keyed tags, so the click handler reads the values of the
        // row's current binding.
        viewHolder.vControlImg.setTag(R.id.list_item_pos, position);
        viewHolder.vControlImg.setTag(R.id.tag_data, videoUri);
        viewHolder.vControlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView controlImg = (ImageView) v;
                int currPos = 0;
                boolean isOnlineVideo = false;
                Uri videoUri = null;

                // Missing or mistyped tags fall back to position 0, no header, and a null Uri;
                // with a null Uri no source is loaded.
                if (controlImg.getTag() instanceof Boolean) {
                    isOnlineVideo = (boolean) controlImg.getTag();
                }
                if (controlImg.getTag(R.id.list_item_pos) instanceof Integer) {
                    currPos = (int) controlImg.getTag(R.id.list_item_pos);
                }
                if (controlImg.getTag(R.id.tag_data) instanceof Uri) {
                    videoUri = (Uri) controlImg.getTag(R.id.tag_data);
                }

                // Inside WorkDetailActivity the activity can veto playback; in any other context
                // taps always play.
                boolean isCanPlay = true;
                if (context instanceof WorkDetailActivity) {
                    WorkDetailActivity workDetatilsActivity = (WorkDetailActivity) context;
                    isCanPlay = workDetatilsActivity.isOkPlayAudio();
                }

                if (mediaPlayer != null && isCanPlay) {
                    // While something plays, the player is paused first. A tap on the playing row
                    // leaves it paused. A tap on another row switches the source, e.g. row 0
                    // playing and row 2 tapped: pause, row 2 shows the stop icon, row 0 (if bound)
                    // shows play, currentIndex becomes 2, then row 2's Uri is prepared.
                    if (mediaPlayer.isPlaying()) {
                        stopVideoMethod();
                        if (currentIndex == currPos) {
                            controlImg.setImageResource(R.drawable.audio_play_sel);
                        } else {
                            controlImg.setImageResource(R.drawable.audio_stop_sel);
                            // The playing row may no longer be bound, so the lookup can find
                            // nothing, and then the switch goes on.
                            ViewHolder currentHolder = getHolderAt(currentIndex);
                            if (currentHolder != null) {
                                currentHolder.vControlImg
                                        .setImageResource(R.drawable.audio_play_sel);
                            }
                            currentIndex = currPos;

                            if (videoUri != null) {
                                try {
                                    // reset returns the used player to the idle state, which
                                    // setDataSource requires.
                                    mediaPlayer.reset();
                                    // Detail sources and already uploaded sources are fetched with
                                    // a Referer header; the others are opened from their Uri
                                    // without one.
                                    if (type == TYPE_DETAILS) {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Referer", "https://m.learning.example");
                                        mediaPlayer.setDataSource(context, videoUri, headers);
                                    } else {
                                        if (isOnlineVideo) {
                                            Map<String, String> headers = new HashMap<String, String>();
                                            headers.put("Referer", "https://m.learning.example");
                                            mediaPlayer.setDataSource(context, videoUri, headers);
                                        } else {
                                            mediaPlayer.setDataSource(context, videoUri);
                                        }
                                    }

                                    // Blocks seeking until onPrepared clears the flag, since the
                                    // new source is not ready yet.
                                    isPreparing = true;
                                    mediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    // If loading fails, the row goes back to the play icon and
                                    // currentIndex to -1, so the next tap loads the source again.
                                    e.printStackTrace();
                                    controlImg.setImageResource(R.drawable.audio_play_sel);
                                    currentIndex = -1;
                                }
                            }
                        }
                    } else {
                        // Not playing means paused, completed or idle. The tapped row shows stop,
                        // and every other stored holder goes back to the play icon.
                        controlImg.setImageResource(R.drawable.audio_stop_sel);
                        if (listViewHolder != null && listViewHolder.size() > 0) {
                            for (int i = 0; i < listViewHolder.size(); i++) {
                                if (listViewHolder.get(i) != viewHolder) {
                                    listViewHolder.get(i).vControlImg
                                            .setImageResource(R.drawable.audio_play_sel);
                                }
                            }
                        }
                        // Same row as before: resume the loaded source without reloading it; after
                        // a completion, start plays from the beginning. After notifyDataSetChanged
                        // or an error currentIndex is -1, so this never matches and the source is
                        // loaded again.
                        if (currentIndex == currPos) {
                            startVideoMethod();
                        } else {
                            currentIndex = currPos;

                            if (videoUri != null) {
                                try {
                                    mediaPlayer.reset();
                                    if (type == TYPE_DETAILS) {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Referer", "https://m.learning.example");
                                        mediaPlayer.setDataSource(context, videoUri, headers);
                                    } else {
                                        if (isOnlineVideo) {
                                            Map<String, String> headers = new HashMap<String, String>();
                                            headers.put("Referer", "https://m.learning.example");
                                            mediaPlayer.setDataSource(context, videoUri, headers);
                                        } else {
                                            mediaPlayer.setDataSource(context, videoUri);
                                        }
                                    }

                                    // As in the switch branch, seeking stays blocked until
                                    // onPrepared.
                                    isPreparing = true;
                                    mediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    controlImg.setImageResource(R.drawable.audio_play_sel);
                                    currentIndex = -1;
                                }
                            }
                        }
                    }
                }
            }
        });

        viewHolder.vSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the row whose source is loaded and prepared may seek the shared player.
                if (isPreparing || currentIndex < 0
                        || !Integer.valueOf(currentIndex).equals(viewHolder.vControlImg.getTag(R.id.list_item_pos))) {
                    return;
                }
                // The seek bar's max was set to the duration in milliseconds, so its progress is a
                // position in milliseconds.
                mediaPlayer.seekTo(seekBar.getProgress());
                if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
                    TextView currentTimeTxt = (TextView) seekBar.getTag();
                    currentTimeTxt.setText(Utils.formatTime(seekBar.getProgress()));
                }
            }
        });

        // Each bind shows the row as stopped at zero; for the playing row, the next timer message
        // restores the position within about a second.
        viewHolder.vCurrentTimeTxt.setText("00:00:00");
        viewHolder.vTotalTimeTxt.setText("00:00:00");
        viewHolder.vSeekBar.setProgress(0);
        viewHolder.vControlImg.setImageResource(R.drawable.audio_play_sel);

        return convertView;
    }

    private void initCustomHandler() {
        // The handler is tied to the activity context, and its callback moves the timer's progress
        // messages onto the row views.
        handler = new CustomHandler((Activity) context);
        handler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                switch (msg.what) {
                    case MSG_UPDATE_VIDEO_PROGRESS:
                        // arg1 is 0 when the timer task found the player not playing, so the row's
                        // seek bar is then set to 0.
                        setTime(msg.arg1);
                        break;
                }
            }
        });
    }

    private void initAudioView() {
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Clearing the flag first lets the row seek once playback begins; the total time
                // is read here because the duration is known only after preparing.
                isPreparing = false;
                setAudioTime();
                startVideoMethod();
            }
        });

        // A source that fails to prepare or play resets the player and its row, so a tap tries it
        // again.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so the completion listener is not
                // called as well.
                isPreparing = false;
                ViewHolder viewHolder = getHolderAt(currentIndex);
                if (viewHolder != null) {
                    viewHolder.vControlImg.setImageResource(R.drawable.audio_play_sel);
                }
                currentIndex = -1;
                // reset returns the player to idle, so the next tap can set a new data source.
                mp.reset();
                return true;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    // The row is shown as finished, but currentIndex is kept, so a tap on the same
                    // row restarts this source without reloading it.
                    ViewHolder viewHolder = getHolderAt(currentIndex);
                    if (viewHolder != null) {
                        viewHolder.vSeekBar.setProgress(0);
                        viewHolder.vCurrentTimeTxt.setText("00:00:00");
                        viewHolder.vControlImg.setImageResource(R.drawable.audio_play_sel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Linear search by position tag, returning the first match; -1 or a position with no bound row
     * gives null.
     */
    private ViewHolder getHolderAt(int pos) {
        for (ViewHolder holder : listViewHolder) {
            if (Integer.valueOf(pos).equals(holder.vControlImg.getTag(R.id.list_item_pos))) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Fills the total time only while it still reads 00:00:00, so a row that already shows its
     * total keeps it. Example: a duration of 125000 ms sets the seek bar's max to 125000.
     */
    private void setAudioTime() {
        ViewHolder viewHolder = getHolderAt(currentIndex);
        if (viewHolder != null) {
            String totalTimeStr = viewHolder.vTotalTimeTxt.getText().toString().trim();
            if ("00:00:00".equals(totalTimeStr)) {
                long cMax = mediaPlayer.getDuration();
                viewHolder.vSeekBar.setMax((int) cMax);
                String cMaxTime = Utils.formatTime(cMax);
                viewHolder.vTotalTimeTxt.setText(cMaxTime);
            }
        }
    }

    private void setTime(long time) {
        // Logs the index and the holder count on every progress tick.
        Logger.i("时间设置", "currentIndex" + currentIndex + "  listViewHolder.size()" + listViewHolder.size());
        // The playing row is looked up again on every tick, because recycling can move it to
        // another holder.
        ViewHolder viewHolder = getHolderAt(currentIndex);
        if (viewHolder != null) {
            viewHolder.vSeekBar.setProgress((int) time);
            viewHolder.vCurrentTimeTxt.setText(Utils.formatTime(time));
        }
    }

    /**
     * 开始连续播放
     */
    private void startVideoMethod() {
        // The timer's progress updates run only while playback is running from here.
        mediaPlayer.start();
        startTimer();
    }

    /**
     * 停止连续播放
     */
    private void stopVideoMethod() {
        // Pause rather than stop, so the same row can resume at its position through
        // startVideoMethod.
        mediaPlayer.pause();
        stopVideoTimer();
    }

    /**
     * Posts the current playback position to the handler every second.
     */
    private void startTimer() {
        if (videoTimer == null) {
            videoTimer = new Timer();
        }

        // First tick after 100 ms and then every 1000 ms. The task runs on the Timer thread and
        // only reads the player, handing the UI update to the handler.
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.what = MSG_UPDATE_VIDEO_PROGRESS;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    message.arg1 = mediaPlayer.getCurrentPosition();
                }
                handler.sendMessage(message);
            }
        }, 100, 1000);
    }

    private void stopVideoTimer() {
        if (videoTimer != null) {
            // cancel drops the scheduled task; clearing the field lets startTimer build a fresh
            // Timer.
            videoTimer.cancel();
            videoTimer = null;
        }
    }

    /**
     * Stops the timer and clears queued progress messages first, so none reach a row after the
     * player is gone. After this the adapter cannot play again.
     */
    public void releaseMethod() {
        // The timer is stopped and the handler cleared before the player is released, so no tick
        // reads a released player or updates a row afterwards.
        stopVideoTimer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // stop is called only while playing; release is called in every case.
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Item positions may change, so any playback is stopped and the player is reset.
        // currentIndex returns to -1, and the next tap loads its row fresh. The timer is stopped
        // only when playing, since a pause has already stopped it.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                stopVideoTimer();
            }
            mediaPlayer.reset();
            currentIndex = -1;
        }
        super.notifyDataSetChanged();
    }

    /**
     * Views of one row; the control image also carries the row's position, Uri and upload flag as
     * tags.
     */
    class ViewHolder {
        private TextView vDeleteTxt;

        private TextView vCurrentTimeTxt;
        private TextView vTotalTimeTxt;
        private SeekBar vSeekBar;
        private ImageView vControlImg;
    }
}
