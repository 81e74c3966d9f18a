/*
 * Binds each exercise record to a row showing its name, submit time and cover image, and opens
 * ExerciseResultActivity for that record when the row is tapped. It reads the same ArrayList the
 * activity fills, so the activity's notifyDataSetChanged is what makes new items appear. Row views
 * are inflated once and reused through a ViewHolder stored as the view's tag.
 */
package com.obvalio.moxueyuan.exercise;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.ExerciseInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 描述：我的考前训练（习题）列表适配器
 */
public class MineExerciseAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<ExerciseInfo> listInfo;

    public MineExerciseAdapter(Context context, ArrayList<ExerciseInfo> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across a refresh that replaces the
        // list.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder in its tag, so only new rows are inflated
        // and have their typefaces set.
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_exercise_list_item, null);
            viewHolder.vExerciseCoverImg = (ImageView)convertView.findViewById(R.id.mine_exercise_item_cover_img);
            viewHolder.vExerciseNameTxt = (TextView)convertView.findViewById(R.id.mine_exercise_item_name_txt);
            viewHolder.vExerciseSubmitTimeTxt = (TextView)convertView.findViewById(R.id.mine_exercise_item_submit_time_txt);

            viewHolder.vExerciseNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vExerciseSubmitTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ExerciseInfo exerciseInfo = (ExerciseInfo) getItem(position);
        viewHolder.vExerciseNameTxt.setText(exerciseInfo.getExercise_name());
        // getDatetime is a string of seconds, multiplied by 1000 to get milliseconds; for example
        // "1500" becomes 1500000. Long.parseLong throws NumberFormatException if the string is
        // null or not a whole number.
        String submitTimeStr = context.getString(R.string.submit_time)+
                Utils.getDate(1000*Long.parseLong(exerciseInfo.getDatetime()), "yyyy-MM-dd HH:mm");
        viewHolder.vExerciseSubmitTimeTxt.setText(submitTimeStr);

        // The placeholder stays until the image at getImg loads; on a reused row, Glide replaces
        // any earlier request on the same ImageView.
        Glide.with(context).asBitmap()
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .load(exerciseInfo.getImg())
                .into(viewHolder.vExerciseCoverImg);

        // The listener is set on every bind, not only on inflation, so the captured exerciseInfo
        // matches the row's current position after recycling.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ExerciseResultActivity.class);
                // setFlags replaces any flags already on the intent instead of adding to them.
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                it.putExtra("exerciseId", exerciseInfo.getId());
                it.putExtra("examId", exerciseInfo.getExamid());
                it.putExtra("userTime", exerciseInfo.getUsertime());
                it.putExtra("submitTime", exerciseInfo.getDatetime());
                // Records opened from this list always pass false here, along with the ids and
                // times above.
                it.putExtra("isShowPastExercise", false);
                context.startActivity(it);
            }
        });
        return convertView;
    }

    /**
     * Holds the three child views that are looked up once per inflated row.
     */
    class ViewHolder {
        private ImageView vExerciseCoverImg;
        private TextView vExerciseNameTxt;
        private TextView vExerciseSubmitTimeTxt;
    }
}
