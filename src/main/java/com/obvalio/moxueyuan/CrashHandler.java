/*
 * Handles uncaught exceptions for the whole process. init installs the single instance as the
 * default handler and keeps the handler it replaces. On a crash it writes the app version, device
 * model, SDK level, time and stack trace to a timestamped file in a crash folder, then passes the
 * exception on to the previous handler.
 */
package com.obvalio.moxueyuan;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.obvalio.moxueyuan.tools.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理: 把设备信息和异常堆栈写入 APP_FILE_SAVE_PATH/crash 目录, 再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Calling init again does not install the instance over itself, so defaultHandler never
        // points back to this object.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A failure while saving is only logged, so the previous handler still gets the exception.
        try {
            saveCrashInfo(ex);
        } catch (Throwable e) {
            Log.e("CrashHandler", "save crash log failed", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) throws Exception {
        // Uses the app's internal files directory while CustomApp.app is not set.
        File dir = new File(CustomApp.app != null ? CustomApp.app.APP_FILE_SAVE_PATH : context.getFilesDir().getAbsolutePath(), "crash");
        dir.mkdirs();
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        // File names are precise to the second, so a second crash in the same second overwrites
        // the earlier file.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date());
        try (FileWriter out = new FileWriter(new File(dir, "crash-" + time + ".log"))) {
            out.write("version=" + Utils.getVersion(context) + "\nmodel=" + Build.MODEL + "\nsdk=" + Build.VERSION.SDK_INT
                    + "\ntime=" + time + "\n\n" + writer);
        }
    }
}
