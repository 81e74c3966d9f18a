/*
 * A list adapter that turns train topic entries into card rows, choosing among three layouts by
 * the entry's type string: "1", "2" (offline activity), or any other value. The constructor caches
 * the theme color, the praise animation and the tinted praise drawables, and
 * notifyDataSetChanged(list) swaps the list and re-tints. createView inflates or reuses a
 * ViewHolder, loads the cover image with Glide and fills the text for the row's type. It then
 * installs a click listener that first reports the position to the hosting activity and the
 * optional item listener, and afterwards opens a detail screen for the entry's id.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.home.AllActiveSpecialActivity;
import com.obvalio.moxueyuan.info.TrainTopicListInfo;
import com.obvalio.moxueyuan.mine.EventsActivity;
import com.obvalio.moxueyuan.mine.MineTrainActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * Description:任务中心，活动，专题适配器
 */
public class TaskActiveSpecialAdapter extends CommonSafeBaseAdapter {

    /**
     * Held by reference, not copied. getCount, getItem and createView read it directly, so a null
     * list makes getCount throw.
     */
    private ArrayList<TrainTopicListInfo> taskList;
    private Activity context;
    private String isPraise;
    /**
     * Set only while the row at position 0 is bound; see the check near the end of createView.
     */
    private boolean isUserPraiseFlagYN;
    private ImageView dianzanImg;
    /**
     * Created once per adapter in the constructor for the context passed in.
     */
    public NetAPIExecutor apiExecutor;
    private boolean isTaskTypeJump;
    private int currentColor; // 缓存当前主题颜色
    /**
     * Stays null when the constructor gets a null or finishing activity, as do praiseDrawable and
     * animationPraise.
     */
    private Drawable unPraiseDrawable;
    private Drawable praiseDrawable;
    private Animation animationPraise;//点赞动画

    /**
     * Returns the color read at construction or at the last notifyDataSetChanged(list), not the
     * live skin value.
     */
    public int getCurrentColor() {
        return currentColor;
    }

    /**
     * The listener is called after the host activity's position setters and before the detail
     * screen is started.
     */
    public void setOnClickItemViewListener(OnClickItemViewListener onClickItemViewListener) {
        this.clickItemViewListener = onClickItemViewListener;
    }

    private OnClickItemViewListener clickItemViewListener;

    /**
     * currentColor must be read before the praise drawable is tinted below, because the tint uses
     * it.
     */
    public TaskActiveSpecialAdapter(Activity context, ArrayList<TrainTopicListInfo> taskList, boolean isTaskTypeJump) {
        this.context = context;
        this.taskList = taskList;
        this.isTaskTypeJump = isTaskTypeJump;
        apiExecutor = NetAPIExecutor.newInstance(context);
        currentColor = SkinColorManager.getInstance().getCustomColorIntValue();

        // Resources are loaded only for a live activity, so later uses must allow these fields to
        // be null.
        if (context != null && !context.isFinishing()) {
            //点赞动画
            animationPraise = AnimationUtils.loadAnimation(context,
                    R.anim.anim_praise);

            unPraiseDrawable = context.getResources().getDrawable(R.drawable
                            .sq_dianzan_gray_big_icon);
            praiseDrawable = context.getResources().getDrawable(R.drawable
                            .sq_dianzanhou_red_big_icon);

            // SRC_IN keeps the drawable's shape (alpha) and paints it entirely in the theme color.
            praiseDrawable.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Holds the passed list itself and re-reads the theme color, so a theme change is applied on
     * refresh. The color is applied to praiseDrawable only when the constructor loaded it.
     */
    public void notifyDataSetChanged(ArrayList<TrainTopicListInfo> taskList) {
        this.taskList = taskList;
        currentColor = SkinColorManager.getInstance().getCustomColorIntValue();
        if (praiseDrawable != null) {
            praiseDrawable.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        }
        // Called after the list and color are updated, so rebound rows see both.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return taskList.size();
    }

    @Override
    public Object getItem(int position) {
        return taskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row exists, so a new row is inflated and its views
        // are looked up once into a ViewHolder stored as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.task_active_adapter_item, parent, false);
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.task_active_item_icon);
            holder.timeTxt = (TextView) convertView.findViewById(R.id.task_active_item_time);
            holder.vUserStateTxt = (TextView) convertView.findViewById(R.id.task_active_item_user_state_txt);
            holder.stateTxt = (TextView) convertView.findViewById(R.id.task_active_item_state_txt);
            holder.nameTxt = (TextView) convertView.findViewById(R.id.task_active_item_name);
            holder.addressTxt = (TextView) convertView.findViewById(R.id.task_active_item_address);
            holder.imgNew = (ImageView) convertView.findViewById(R.id.task_active_item_new_img);
            holder.vTopFlagImg = (ImageView) convertView.findViewById(R.id.task_active_item_stick_img);
            // Captures the layout's original label background before any row changes it. Type "2"
            // rows replace or clear it, so other rows restore it from here.
            holder.stateBg = holder.stateTxt.getBackground();
            
            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.timeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.addressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.stateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vUserStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each bind fully rewrites the visibility and text of the recycled views, because they may
        // hold the previous row's state.
        final TrainTopicListInfo task = taskList.get(position);

        // The image is square-ish, with height equal to half of the screen width minus two 5dp
        // margins. For example, with a 1080px width and 5dp converting to 15px, the height is
        // (1080 - 30) / 2 = 525px.
        int showWholeScreen = (Tooklkit.getWidth(context) - Tooklkit.dip2px(context, 5d) * 2) / 2;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, showWholeScreen);
        holder.imgIcon.setLayoutParams(params);
        String imgUrl = task.getImg();
        // The URL is rewritten through Utils.getImgUrlByTypeSize with the size "600" before Glide
        // loads it, and the placeholder shows until it loads.
        imgUrl = Utils.getImgUrlByTypeSize(imgUrl, "600");
        Glide.with(context).asBitmap().load(imgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.datingkechengmorentu))
                .into(holder.imgIcon);

        final String type = task.getType();
        // Times are in seconds and multiplied by 1000 to get milliseconds; for example,
        // "1600000000" becomes 1600000000000. Long.parseLong throws on non-numeric text. time is
        // preferred over starttime.
        if ("1".equals(type)) {
            if (!Utils.isNull(task.getTime())) {
                holder.timeTxt.setText(Utils.getDate(1000 * Long.parseLong
                        (task.getTime()), "yyyy-MM-dd HH:mm"));
            } else if (!Utils.isNull(task.getStarttime())) {
                holder.timeTxt.setText(Utils.getDate(1000 * Long.parseLong
                        (task.getStarttime()), "yyyy-MM-dd HH:mm"));
            } else {
                holder.timeTxt.setText("");
            }
            holder.stateTxt.setVisibility(View.GONE);
            holder.addressTxt.setVisibility(View.GONE);
            holder.vUserStateTxt.setVisibility(View.GONE);
            // The title must not be null, because trim is called on it directly.
            String name = task.getTitle().trim();
            holder.nameTxt.setText(name);
        } else if ("2".equals(type)) {//线下活动
            // A range is shown only when both ends are non-empty and not "0", formatted as start,
            // the zhi_string word, then end. Otherwise the time is blanked.
            if (!Utils.isNull(task.getStarttime()) &&
                    !Utils.isNull(task.getEndtime()) && !"0".equals(task.getStarttime())
                    && !"0".equals(task.getEndtime())) {
                holder.timeTxt.setText(String.format("%s %s %s",
                        Utils.getDate(1000 * Long.parseLong
                                (task.getStarttime()), "yyyy-MM-dd HH:mm"), context.getString(R
                                .string.zhi_string), Utils.getDate(1000 * Long.parseLong
                                (task
                                        .getEndtime()),
                        "yyyy-MM-dd HH:mm")));
            } else {
                holder.timeTxt.setText("");
            }
            String name = task.getTitle().trim();
            holder.nameTxt.setText(name);
            holder.stateTxt.setVisibility(View.VISIBLE);
            // Non-empty server text wins. Otherwise status values 0 to 4 map to activity or
            // sign-up labels, and other values leave the previous text.
            if (!Utils.isNull(task.getStatus_text())) {
                holder.stateTxt.setText(task.getStatus_text());
            } else {
                if ("0".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_huodongweikaishi));
                } else if ("1".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_huodongjinxingzhong));
                } else if ("2".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_huodongyiwancheng));
                } else if ("3".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_baomingweikaishi));
                } else if ("4".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_baomingjinxingzhong));
                }
            }
            // The address label is always shown for this type, falling back to the no-address
            // string.
            holder.addressTxt.setVisibility(View.VISIBLE);
            if(!Utils.isNull(task.getAddress())) {
                String address = task.getAddress();
                holder.addressTxt.setText(address);
            }else {
                holder.addressTxt.setText(context.getString(R.string.no_address_label));
            }
            // Status 0 to 4 sets both the text and a background (not started, in progress, or
            // done). An empty status hides the label and clears its background.
            String status = task.getStatus();
            if (!Utils.isNull(status)) {
                holder.stateTxt.setVisibility(View.VISIBLE);
                if ("0".equals(status)) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_huodongweikaishi));
                    holder.stateTxt.setBackgroundResource(R.drawable.train_no_bg);
                } else if ("1".equals(status)) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_huodongjinxingzhong));
                    holder.stateTxt.setBackgroundResource(R.drawable.train_ing_bg);
                } else if ("2".equals(status)) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_huodongyiwancheng));
                    holder.stateTxt.setText(context.getString(R.string.train_topic_huodongyiwancheng));
                    holder.stateTxt.setBackgroundResource(R.drawable.train_ed_bg);
                } else if ("3".equals(status)) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_baomingweikaishi));
                    holder.stateTxt.setBackgroundResource(R.drawable.train_no_bg);
                } else if ("4".equals(status)) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_baomingjinxingzhong));
                    holder.stateTxt.setBackgroundResource(R.drawable.train_ing_bg);
                }

            } else {
                holder.stateTxt.setVisibility(View.GONE);
                holder.stateTxt.setText("");
                holder.stateTxt.setBackground(null);
            }

            // The per-user status string is displayed verbatim and hidden when empty.
            String person_status = task.getPerson_status();
            if (!Utils.isNull(person_status)) {
                holder.vUserStateTxt.setVisibility(View.VISIBLE);
                holder.vUserStateTxt.setText(person_status);
            } else {
                holder.vUserStateTxt.setVisibility(View.GONE);
            }

        } else {
            // Covers every type other than "1" and "2", including a null type.
            holder.addressTxt.setVisibility(View.GONE);
            holder.vUserStateTxt.setVisibility(View.GONE);
            // Restores the original background captured at inflation, undoing a type "2" row that
            // used this recycled view.
            holder.stateTxt.setBackground(holder.stateBg);
            holder.stateTxt.setVisibility(View.VISIBLE);
            holder.nameTxt.setText(task.getTitle().trim());
            if (!Utils.isNull(task.getStatus_text())) {
                holder.stateTxt.setText(task.getStatus_text());
            } else {
                // Same precedence as the type "2" branch: status_text first, then status 0 to 2
                // map to task labels and 3 to 4 to sign-up labels.
                if ("0".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_task_not_started));
                } else if ("1".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_task_have_in_hand));
                } else if ("2".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_task_already_completed));
                } else if ("3".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_baomingweikaishi));
                } else if ("4".equals(task.getStatus())) {
                    holder.stateTxt.setText(context.getString(R.string.train_topic_baomingjinxingzhong));
                }
            }
            String address = task.getAddress();
            // An empty address falls back to location.
            if(Utils.isNull(address)) {
                address = task.getLocation();
            }
            holder.addressTxt.setText(address);
            // Uses the same both-ends, non-"0" rule as type "2", built by string concatenation
            // instead of String.format.
            if (!Utils.isNull(task.getStarttime()) &&
                    !Utils.isNull(task.getEndtime()) && !"0".equals(task.getStarttime())
                    && !"0".equals(task.getEndtime())) {
                holder.timeTxt.setText(Utils.getDate(1000 * Long.parseLong
                        (task.getStarttime()), "yyyy-MM-dd HH:mm") + " " + context.getString(R
                        .string.zhi_string) + " " + Utils.getDate(1000 * Long.parseLong
                        (task
                                .getEndtime()),
                "yyyy-MM-dd HH:mm"));
            } else {
                holder.timeTxt.setText("");
            }

            task.getCharge_type();
            task.getBought();

        }
        // Only the first row decides the flag, and it is re-evaluated each time position 0 is
        // rebound. For example, "Y" or "N" gives true, while "" or "1" gives false.
        if (position == 0) {
            String ispraise = task.getIspraise();
            // true when the praise flag is explicitly "N" or "Y"
            isUserPraiseFlagYN = !Utils.isNull(ispraise) && ("N".equals(ispraise) || "Y".equals(ispraise));
        }
        String task_toptime = task.getTask_toptime();
        // The pinned marker shows only when task_toptime is non-empty and not "0".
        if (!Utils.isNull(task_toptime) && !"0".equals(task_toptime)) {
            holder.vTopFlagImg.setVisibility(View.VISIBLE);
        } else {
            holder.vTopFlagImg.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so it captures this bind's position, type and task
        // rather than those of a recycled row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These are independent checks, so each matching host type receives the clicked
                // position before navigation.
                if (context instanceof TaskCenterActivity) {
                    ((TaskCenterActivity) context).setActivePosition(position);
                }
                if (context instanceof AllActiveSpecialActivity) {
                    ((AllActiveSpecialActivity) context).setActivePosition(position);
                }
                
                if (context instanceof EventsActivity) {
                    ((EventsActivity) context).setActivePosition(position);
                }
                if (context instanceof TrainCategoryActivity) {
                    ((TrainCategoryActivity) context).setSelectPosition(position);
                }
                if(context instanceof MineTrainActivity){
                    ((MineTrainActivity) context).setSelectPosition(position);
                }
                if (clickItemViewListener != null) {
                    clickItemViewListener.onClickedItem(position);
                }

                // Type "1" opens the special detail screen keyed by "topicId", and type "2" opens
                // the offline detail screen keyed by "trainId".
                if ("1".equals(type)) {
                    Intent intent = new Intent(context, ActiveSpecialDetailActivity.class);
                    intent.putExtra("topicId", task.getId());
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target in the
                    // task and finishes the activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else if ("2".equals(type)) {
                    Intent intent = new Intent(context, ActiveOfflineDetailActivity.class);
                    intent.putExtra("trainId", task.getId());
                    // The "permissions" extra is added only when launched from EventsActivity.
                    if (context instanceof EventsActivity) {
                        intent.putExtra("permissions", "1");
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {

                    String display_mode = task.getDisplay_mode();

                    Intent intent = new Intent();

                    // display_mode "1" opens the map screen, and anything else opens the task
                    // detail screen. Both receive "taskId".
                    if (!Utils.isNull(display_mode) && "1".equals(display_mode)) {
                        intent.setClass(context, TrainMapActivity.class);
                    } else {
                        intent.setClass(context, TrainDetailActivity.class);
                    }

                    intent.putExtra("taskId", task.getId());
                    // Here the "permissions" extra is added only when the host is
                    // MineTrainActivity.
                    if (context instanceof MineTrainActivity) {
                        intent.putExtra("permissions", "1");
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }

            }
        });

        return convertView;
    }

    /**
     * Caches the row's views so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView imgIcon;
        TextView timeTxt;
        TextView stateTxt;
        TextView nameTxt;
        TextView addressTxt;
        ImageView imgNew;
        TextView vUserStateTxt;
        ImageView vTopFlagImg;
        /**
         * The state label's background as inflated, kept so rows can restore it after type "2"
         * rows change it.
         */
        Drawable stateBg;
    }


}
