/*
 * Renders private message entries as list rows and keeps a per-row selection flag for bulk
 * deletion. Each row shows the sender's avatar and name, or an anonymous name and avatar when the
 * username is empty, plus the send time and the message text. When the entry carries quoted
 * content, that content fills the topic text and the message becomes a reply addressed to the
 * recipient, whose name is colored. Tapping a row opens the thread detail unless select mode is
 * on, and tapping the avatar opens the sender's profile. The boolList flags sit at the same
 * positions as listReply entries and feed the select-all, delete and collect-selected methods.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.PrivateLetterListInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class PrivateMessageAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<PrivateLetterListInfo> listReply;
    /**
     * When true, row taps do nothing; set by openSelect and cleared by closeSelect.
     */
    private boolean isSelectOpen;
    /**
     * One flag per listReply entry, in the same order; it must be rebuilt with notifiyBoolList
     * whenever listReply changes size, because deleteSelectData and getDeleteDataList index it by
     * listReply positions.
     */
    private ArrayList<Boolean> boolList;

    public PrivateMessageAdapter(Context context, ArrayList<PrivateLetterListInfo> listReply) {
        this.context = context;
        this.listReply = listReply;
        boolList = new ArrayList<>();
        for (int i = 0; i < listReply.size(); i++) {
            boolList.add(false);
        }
    }

    @Override
    public int getCount() {
        return listReply.size();
    }

    @Override
    public Object getItem(int position) {
        return listReply.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View vConvertView;
        if (convertView == null) {
            holder = new ViewHolder();
            vConvertView = LayoutInflater.from(context).inflate(R.layout.comm_mesg_adapter_item, parent, false);
            holder.userImg = vConvertView.findViewById(R.id.comm_mesg_item_touxiang_img);
            holder.userName = vConvertView.findViewById(R.id.comm_mesg_item_name_txt);
            holder.content = vConvertView.findViewById(R.id.comm_mesg_item_content_txt);
            holder.zanImg = vConvertView.findViewById(R.id.comm_mesg_item_zan_img);
            holder.time = vConvertView.findViewById(R.id.comm_mesg_item_time_txt);
            holder.topicTxt = vConvertView.findViewById(R.id.comm_mesg_item_topic_txt);
            vConvertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            vConvertView = convertView;
        }
        final PrivateLetterListInfo reply = listReply.get(position);
        // Resets the avatar first, so a recycled row does not show the previous sender while Glide
        // loads.
        holder.userImg.setImageResource(R.drawable.morentouxiang);
        if (!Utils.isNull(reply.getUsername())) {
            holder.userName.setText(reply.getUsername());
            Glide.with(context)
                    .asBitmap()
                    .load(reply.getAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(holder.userImg);
        } else {
            holder.userName.setText(context.getString(R.string.comunity_niming_user));
            Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.nimingtouxiang)
                    .into(holder.userImg);
        }
        // The stored time is parsed as whole seconds and scaled to milliseconds, e.g. 1600000000
        // becomes 1600000000000; a non-numeric value makes parseLong throw.
        holder.time.setText(Utils.getDate(Long.parseLong(reply.getDatetime()) * 1000L, "yyyy-MM-dd HH:mm"));
        int commType;
        // Type 3 (reply) when quoted content is present, otherwise type 2 (plain comment).
        if (!Utils.isNull(reply.getAtContent())) {
            commType = 3;
        } else {
            commType = 2;
        }
        if (commType == 2) {
            /*
             *评论主题
             */
            holder.content.setVisibility(View.VISIBLE);
            holder.zanImg.setVisibility(View.GONE);
            // Cleared because a recycled row may still hold a previous reply's quoted text.
            holder.topicTxt.setText("");
            // Eleven leading spaces indent the text, the same prefix the reply branch uses.
            String content = "          " + " " + reply.getContent();
            holder.content.setText(content);
            Utils.setTextLinkAutoWeb(holder.content, context);
        } else if (commType == 3) {
            /*
             *回复
             */
            holder.content.setVisibility(View.VISIBLE);
            holder.zanImg.setVisibility(View.GONE);
            holder.topicTxt.setText(reply.getAtContent());
            Utils.setTextLinkAutoWeb(holder.topicTxt, context);
            String strAll = "          " + " " + context.getString(R.string.comunity_huifu) + reply.getToUsername() + "：" + reply.getContent();
            int nameLength = reply.getToUsername().length();
            // The name span starts at offset 13: the 11 leading spaces plus two characters, so it
            // lines up with the name only when the reply label is two characters long. For a
            // recipient named Tom the span covers offsets 13 to 16.
            int startLengnth = 11 + 2;
            SpannableStringBuilder builder = new SpannableStringBuilder(strAll);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(SkinColorManager.getInstance().getCustomColorIntValue());
            builder.setSpan(blackSpan, startLengnth, startLengnth + nameLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.content.setText(builder);
            Utils.setTextLinkAutoWeb(holder.content, context);
        }
        vConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context != null) {
                    // Only NoticeMessageActivity starts the detail screen, with request code 27,
                    // so its onActivityResult receives the result; other hosts get no row action.
                    if (context instanceof NoticeMessageActivity) {
                        NoticeMessageActivity activity = (NoticeMessageActivity) context;
                        if (isSelectOpen == false) {
                            Intent intent = new Intent(context, PrivateMessageDetailActivity.class);
                            intent.putExtra("cid", reply.getCid());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivityForResult(intent, 27);
                        }
                    }
                }
            }
        });
        holder.userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anonymous entries, with an empty username, and entries without a user id have no
                // profile to open.
                if (Utils.isNull(reply.getUid()) || Utils.isNull(reply.getUsername())) {
                    return;
                }
                Intent intent = new Intent(context, CommUserInfoActivity.class);
                intent.putExtra("user_id", reply.getUid());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        return vConvertView;
    }

    public void openSelect() {
        isSelectOpen = true;
        notifyDataSetChanged();
    }

    public void closeSelect() {
        isSelectOpen = false;
        // Leaving select mode clears every flag, so a later deletion starts from nothing selected.
        notifiyBoolList();
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView userImg;
        TextView userName;
        TextView topicTxt;
        TextView content;
        ImageView zanImg;
        TextView time;
    }

    public void allSelected() {
        for (int i = 0; i < boolList.size(); i++) {
            boolList.set(i, true);
        }
        notifyDataSetChanged();
    }

    public void allSelectedCancel() {
        for (int i = 0; i < boolList.size(); i++) {
            boolList.set(i, false);
        }
        notifyDataSetChanged();
    }

    public void deleteSelectData() {
        // Keeps every entry whose flag is false, then refills listReply in place so anyone holding
        // the same list sees the result. For example, flags [false, true, false] over entries A,
        // B, C leave A and C, and boolList becomes [false, false].
        ArrayList<PrivateLetterListInfo> newReply = new ArrayList<>();
        for (int i = 0; i < listReply.size(); i++) {
            if (!boolList.get(i)) {
                newReply.add(listReply.get(i));
            }
        }
        listReply.clear();
        listReply.addAll(newReply);
        boolList.clear();
        for (int i = 0; i < listReply.size(); i++) {
            boolList.add(false);
        }
        notifyDataSetChanged();
    }

    public ArrayList<PrivateLetterListInfo> getDeleteDataList() {
        // Returns the flagged entries in list order without changing listReply or boolList; the
        // result is empty when nothing is flagged.
        ArrayList<PrivateLetterListInfo> newReply = new ArrayList<>();
        for (int i = 0; i < listReply.size(); i++) {
            if (boolList.get(i)) {
                newReply.add(listReply.get(i));
            }
        }
        return newReply;
    }

    public void notifiyBoolList() {
        boolList.clear();
        for (int i = 0; i < listReply.size(); i++) {
            boolList.add(false);
        }
    }
}
