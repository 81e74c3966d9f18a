/*
 * Shows the users who liked an answer: the list arrives serialized in the "qa_comment_list" extra
 * and is handed as it is to QaCommentLikeAdapter on a ListView.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.os.Bundle;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.QaAnswerLikeInfo;

import java.util.ArrayList;

public class QaCommentLikeActivity extends BaseActivity {

    private ListView listView;
    private QaCommentLikeAdapter likeAdapter;
    private ArrayList<QaAnswerLikeInfo> listInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentXml(R.layout.activity_qa_comment_like);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        initView();

    }

    private void initView() {

        listView = (ListView) findViewById(R.id.qa_coment_like_list);

        // The cast is unchecked; the sender has to put an ArrayList of QaAnswerLikeInfo under this
        // key, since the adapter reads its size.
        listInfo = (ArrayList<QaAnswerLikeInfo>) getIntent().getSerializableExtra("qa_comment_list");

        likeAdapter = new QaCommentLikeAdapter(this, listInfo);
        listView.setAdapter(likeAdapter);

    }
}
