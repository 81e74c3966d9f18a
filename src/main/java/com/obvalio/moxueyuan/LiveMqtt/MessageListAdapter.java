/*
 * Binds the live room's chat messages to list rows. Each row shows the sender name when there is
 * one, and the content in the message's own color or in white. Rows are built in createView, which
 * overrides CommonSafeBaseAdapter, and they reuse a data-binding object stored as the view's tag.
 */
package com.obvalio.moxueyuan.LiveMqtt;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.databinding.ListMqttChatItemBinding;
import com.obvalio.moxueyuan.liveInfo.MqttShowInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 直播间聊天列表：发送人和消息内容，消息可带文字颜色
 */
public class MessageListAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<MqttShowInfo> listMessage;

    public MessageListAdapter(Context context, ArrayList<MqttShowInfo> listMessage) {
        this.context = context;
        // The caller's list is kept by reference; new messages show after notifyDataSetChanged.
        this.listMessage = listMessage;
    }

    @Override
    public int getCount() {
        return listMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ListMqttChatItemBinding binding;
        // A new row inflates its binding and stores it as the tag. A reused row takes the binding
        // back from its tag, so views are looked up only once per row.
        if (convertView == null) {
            binding = ListMqttChatItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListMqttChatItemBinding) convertView.getTag();
        }
        MqttShowInfo info = listMessage.get(position);
        // System messages carry no sender, so the name row is hidden for them.
        if (Utils.isNull(info.getUserName())) {
            binding.listMqttItemNameTxt.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a reused row may come from a message that
            // hid the name.
            binding.listMqttItemNameTxt.setVisibility(View.VISIBLE);
            binding.listMqttItemNameTxt.setText(info.getUserName());
        }
        binding.listMqttItemTxt.setText(info.getContent());
        // White is both the default and the fallback. A color string that Color.parseColor
        // rejects, such as "red1", is logged and the text stays white.
        int color = Color.WHITE;
        try {
            if (!Utils.isNull(info.getTextColor())) {
                color = Color.parseColor(info.getTextColor());
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Set on every bind so a reused row does not keep the previous message's color.
        binding.listMqttItemTxt.setTextColor(color);
        return convertView;
    }
}
