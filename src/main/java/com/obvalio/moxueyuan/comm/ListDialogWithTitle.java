/*
 * A dialog that shows a title above a list of strings. The caller sets the title, the data and the
 * item click listener after construction, then calls show. The passed Context is cast to Activity,
 * so it must be an Activity.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 *
 * 带标题的列表Dialog
 */
public class ListDialogWithTitle extends Dialog {
    private TextView tvTitle;
    private ListView listView;
    private Context context;
    public ListDialogWithTitle(Context context) {
        super(context,R.style.CustomDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_with_title, null);
        // The dialog is 4/5 of the screen width; for example, a 1080px-wide screen gives 864px.
        // The height wraps the content.
        int width = Tooklkit.getWidth(((Activity)context))*4/5;
        int height = Tooklkit.getHeight(((Activity)context))*3/5;
        setContentView(view,new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        initViews(view);
    }

    private void initViews(View contentView) {
        tvTitle = (TextView) contentView.findViewById(R.id.dialog_list_title_tv);
        // The title stays empty until setListTitle is called.
        tvTitle.setText("");
        listView =(ListView)contentView.findViewById(R.id.dialog_list_lv);
    }

    public void setListTitle(String title) {
        tvTitle.setText(title);
    }
    public void setListData(ArrayList<String> data) {
        // A null list leaves whatever adapter is already set, which is none before the first call.
        if (data!=null) {
            // Each string is bound to the dialog_list_item_tv view inside the item layout.
            listView.setAdapter(new ArrayAdapter<String>(context,R.layout.dialog_list_item_textview,R.id.dialog_list_item_tv,data));
        }
    }

    public void setOnListItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    @Override
    public void show() {
        super.show();
    }

}
