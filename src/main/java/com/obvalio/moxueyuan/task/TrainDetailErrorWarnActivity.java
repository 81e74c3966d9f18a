/*
 * Shows a warning message taken from the "warnStr" intent extra on its own screen, using
 * edge-to-edge layout.
 */
package com.obvalio.moxueyuan.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;

public class TrainDetailErrorWarnActivity extends BaseActivity {
    private String warnStr;
    private ImageView warnImg;
    private TextView warnTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentXml(R.layout.activity_train_detail_error_warn);
        // Pads the root view by the system-bar insets, so edge-to-edge content stays clear of the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Null when the extra is absent, and the text view then shows nothing.
        warnStr = getIntent().getStringExtra("warnStr");

        warnImg = findViewById(R.id.train_detail_error_warn_icon);
        warnTxt = findViewById(R.id.train_detail_error_warn_txt);

        warnTxt.setText(warnStr);
    }
}
