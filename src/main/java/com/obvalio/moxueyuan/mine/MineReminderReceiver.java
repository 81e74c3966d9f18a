/*
 * Fires a study reminder on matching minutes. On each system time tick it compares the current
 * HH:mm with the hour and minute stored in CustomApp.app.pr, then checks the stored day-flag
 * string for today. When today's flag is 1 it shows an overlay dialog if any app activity exists,
 * and posts a notification otherwise. TIME_TICK reaches only receivers registered at runtime,
 * which MineReminderService does.
 */
package com.obvalio.moxueyuan.mine;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MineReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.TIME_TICK".equals(intent.getAction())) {
            // days must hold at least seven digit characters, Sunday first; a shorter or non-digit
            // string makes the lookup below throw.
            String alDays = CustomApp.app.pr.getString("days");
            StringBuilder sbDays = new StringBuilder(alDays);
            int getHour = CustomApp.app.pr.getInt("hour");
            int getMinute = CustomApp.app.pr.getInt("minute");//获取闹钟的的分钟
            // Pads to two digits so the stored time matches SimpleDateFormat's HH:mm, e.g. hour 7
            // and minute 5 become "07:05".
            String StringMinute = (getMinute < 10) ? "0" + getMinute : getMinute + "";
            String StringHour = (getHour < 10) ? "0" + getHour : getHour + "";
            SimpleDateFormat deFormat = new SimpleDateFormat("HH:mm");
            if (deFormat.format(new Date()).equals(StringHour + ":" + StringMinute)) {
                Calendar calendar = Calendar.getInstance();  //当前系统时间
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday (4) reads
                // the character at index 3.
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                String tixingFlag = String.valueOf(sbDays.charAt(day - 1));
                int mTestInt = Integer.parseInt(tixingFlag);
                if (mTestInt == 1) {
                    System.out.println("=========tixingle");
                    // While any activity is alive the reminder appears as an overlay dialog;
                    // otherwise it is posted as a notification.
                    if(CustomApp.app.hasAnyActivityExist()) {
                        showDialogReminder(context);
                    }else{
                        notificationShow(context);
                    }
                }
            }
        }
    }

    private void showDialogReminder(final Context context){
        final CommonBaseDialog dialog = new CommonBaseDialog(context, R.style.Dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_one_btn, null);
        TextView vDesignTxt = (TextView) contentView.findViewById(R.id.dialog_one_layout_title_txt);
        vDesignTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vDesignTxt.setText( context.getApplicationContext().getString(R.string.app_name) + context.getApplicationContext()
                .getString(R.string.kindly_reminder));
        TextView vContentTxt = (TextView) contentView.findViewById(R.id.dialog_content);
        TextView vOkTxt = (TextView) contentView.findViewById(R.id.dialog_ok);
        vContentTxt.setText(R.string.mine_remind_learn);
        vOkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //获取系统弹框权限许可
        if (!Settings.canDrawOverlays(context)) {
            // Without overlay permission this opens the permission screen for the package and
            // returns, so no dialog is shown for this minute. NEW_TASK is needed to start an
            // activity from a non-activity context.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }

        dialog.setCommonContentViewMethod(context, contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A dialog from a non-activity context needs an overlay window type;
        // TYPE_APPLICATION_OVERLAY takes the place of TYPE_SYSTEM_ALERT from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0
            if (dialog.getWindow() != null) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
        } else {//Android 8.0以下
            if (dialog.getWindow() != null) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        dialog.show();
    }

    private void notificationShow(Context context){
        NotificationManager manager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        int startIcon = R.drawable.smallicon;
        Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.midicon)).getBitmap();
        String title = context.getResources().getString(R.string.mine_remind_learn);
        // CLEAR_TOP with SINGLE_TOP brings an existing BaseFrameActivity forward instead of
        // stacking a new copy.
        Intent intent = new Intent(context, BaseFrameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Channel nyd001 is the one MineReminderService creates on API 26+. setDefaults(~0) sets
        // every default bit: sound, vibration and lights. Notification id 0 makes each reminder
        // replace the previous one.
        builder.setLargeIcon(bitmap)
                .setSmallIcon(startIcon)
                .setChannelId("nyd001")
                .setContentTitle(context.getString(R.string.moxueyuan_notification))
                .setContentText(title)
                .setTicker(title)
                .setAutoCancel(true)
                .setDefaults(~0)
                .setContentIntent(PendingIntent.getActivity(context,0,intent, PendingIntent.FLAG_IMMUTABLE));
        if (manager != null)
            manager.notify(0, builder.build());
    }
}
