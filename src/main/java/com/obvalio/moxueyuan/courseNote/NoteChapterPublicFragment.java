/*
 * Loads a course's chapters and keeps one tick per chapter in listSelectBol, which runs parallel
 * to listChapterInfo, then posts the ticked chapter ids. onCreateView wires the list, the "all"
 * check, close and confirm, then fires the chapter request. Both requests share onNetAPISuccess
 * and are told apart by their task tag. The two lists are shared with the adapter and every loop
 * indexes both by position, so they must stay the same length.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.obvalio.moxueyuan.CommonBaseDialogFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.BroadcastAction;
import com.obvalio.moxueyuan.databinding.ActivityNoteChapterPuplicBinding;
import com.obvalio.moxueyuan.info.NoteChapterInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.NoteChapterInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Full-screen picker of the chapters whose notes are to be made public. Chapters whose note cannot
 * be made public are shown grayed and cannot be ticked; the note's current chapter starts ticked.
 * Confirming sends the ticked chapters, and the note lists are told to refresh.
 */
public class NoteChapterPublicFragment extends CommonBaseDialogFragment implements OnNetAPIListener {

    /**
     * Tags passed to apiExecutor.async and handed back to onNetAPISuccess to tell the two
     * responses apart.
     */
    private final int TASK_TAG_GET_ENABLE_NOTE_CHAPTERS = 1;
    private final int TASK_TAG_PUBLIC_NOTE = 2;

    private Activity activity;
    private String chapterId;
    private String courseId;
    private ActivityNoteChapterPuplicBinding binding;
    private NoteChapterPublicAdapter adapter;
    /**
     * Both lists are handed to the adapter by reference, so they are cleared and refilled in place
     * rather than replaced.
     */
    private final ArrayList<NoteChapterInfo> listChapterInfo = new ArrayList<>();
    private final ArrayList<Boolean> listSelectBol = new ArrayList<>();
    private NetAPIExecutor apiExecutor;

    /**
     * @param selectInterface the note screen that opens this picker; the result reaches it through
     *                        the note list refresh broadcast, so it is not called back
     * @param chapterId       the chapter of the note being edited, ticked at the start
     */
    public static NoteChapterPublicFragment newInstance(Activity activity, OnChapterSelectInterface selectInterface, String chapterId, String courseId) {
        NoteChapterPublicFragment fragment = new NoteChapterPublicFragment();
        // The activity is kept in a field, not in the bundle, so onAttach fills it in when it is
        // still null.
        fragment.activity = activity;
        Bundle bundle = new Bundle();
        bundle.putString("chapterId", chapterId);
        bundle.putString("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (activity == null && context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null && getActivity() != null) {
            window.setLayout(Tooklkit.getWidth(getActivity()), Tooklkit.getHeight(getActivity()));
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setWindowAnimations(R.style.CustomDialogAnimRight);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState, R.layout.activity_note_chapter_puplic,
                Tooklkit.getWidth(getActivity()), Tooklkit.getHeight(getActivity()));
        if (getArguments() != null) {
            // If no arguments were set, both ids stay null; a null chapterId leaves every chapter
            // unticked after loading.
            chapterId = getArguments().getString("chapterId");
            courseId = getArguments().getString("courseId");
        }
        apiExecutor = NetAPIExecutor.newInstance(activity);
        // The layout sits as the only child of the common dialog frame's content layout.
        binding = ActivityNoteChapterPuplicBinding.bind(((ViewGroup) v.findViewById(R.id.common_pop_window_parent_content_layout)).getChildAt(0));
        adapter = new NoteChapterPublicAdapter(activity, listChapterInfo, listSelectBol);
        binding.noteChapterPublicListView.setAdapter(adapter);
        binding.noteChapterPublicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on chapters that cannot be made public are ignored, so their tick stays
                // false.
                if (listChapterInfo.get(position).isEnable_public()) {
                    listSelectBol.set(position, !listSelectBol.get(position));
                    refreshSelection();
                }
            }
        });
        binding.noteChapterPublicAllSelectCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled when onClick runs: checked ticks every enabled
                // chapter, and unchecked clears all ticks. With no enabled chapters,
                // refreshSelection turns the check back off.
                boolean all = binding.noteChapterPublicAllSelectCheck.isChecked();
                for (int i = 0; i < listChapterInfo.size(); i++) {
                    listSelectBol.set(i, all && listChapterInfo.get(i).isEnable_public());
                }
                refreshSelection();
            }
        });
        binding.noteChapterPublicCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.noteChapterPublicConfirmPublicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPublicNoteNetwork();
            }
        });
        // Runs on the still-empty lists so confirm starts disabled and "all" unchecked before the
        // chapters arrive.
        refreshSelection();
        callEnableNoteChaptersNetwork();
        return v;
    }

    /**
     * Shows the ticks, ticks "all" when every chapter that can be ticked is, and allows confirming
     * only with at least one chapter ticked.
     */
    private void refreshSelection() {
        // For example, with 4 chapters, 3 enabled and all 3 ticked, "all" is checked and confirm
        // is enabled; unticking one gives 2 of 3, which unchecks "all" but leaves confirm enabled.
        int enabled = 0;
        int selected = 0;
        for (int i = 0; i < listChapterInfo.size(); i++) {
            if (listChapterInfo.get(i).isEnable_public()) {
                enabled++;
                if (listSelectBol.get(i)) {
                    selected++;
                }
            }
        }
        binding.noteChapterPublicAllSelectCheck.setChecked(enabled > 0 && selected == enabled);
        binding.noteChapterPublicConfirmPublicBtn.setEnabled(selected > 0);
        adapter.notifyDataSetChanged();
    }

    private String userId() {
        // Sends an empty string instead of the user id when Utils.isNull reports it as missing.
        return Utils.isNull(CustomApp.app.userid) ? "" : CustomApp.app.userid;
    }

    private void callEnableNoteChaptersNetwork() {
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteEnableNote(
                AppApiParamsCreator.getCourseNoteEnableNoteParams(activity, userId(), courseId));
        apiExecutor.async(TASK_TAG_GET_ENABLE_NOTE_CHAPTERS, call, "", this);
    }

    private void callPublicNoteNetwork() {
        // Joins the ticked chapter ids with commas, so ticks on chapters with ids 12 and 15 give
        // "12,15". Confirm is disabled when nothing is ticked, so the button never sends an empty
        // list.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < listChapterInfo.size(); i++) {
            if (listSelectBol.get(i)) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(listChapterInfo.get(i).getId());
            }
        }
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNotePublicNote(
                AppApiParamsCreator.getCourseNotePublicNoteParams(activity, userId(), courseId, ids.toString()));
        apiExecutor.async(TASK_TAG_PUBLIC_NOTE, call, "", this);
    }

    @Override
    public void onNetAPISuccess(String json, int tag) {
        // Drops empty responses and any that arrive when the view binding has not been set.
        if (Utils.isNull(json) || binding == null) {
            return;
        }
        if (tag == TASK_TAG_GET_ENABLE_NOTE_CHAPTERS) {
            NoteChapterInfoData data = null;
            try {
                // Parse failures are only logged; data stays null and the current list is left as
                // it was.
                data = new Gson().fromJson(json, NoteChapterInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A status other than "Y" or missing data keeps the previous chapters and ticks, and
            // no error is shown for this request.
            if (data != null && "Y".equals(data.getStatus()) && data.getData() != null) {
                listChapterInfo.clear();
                listSelectBol.clear();
                for (NoteChapterInfo info : data.getData()) {
                    listChapterInfo.add(info);
                    // Only the note's own chapter starts ticked, and only if it can be made
                    // public.
                    listSelectBol.add(info.isEnable_public() && info.getId() != null && info.getId().equals(chapterId));
                }
                refreshSelection();
            }
        } else if (tag == TASK_TAG_PUBLIC_NOTE) {
            BaseInfoData data = null;
            try {
                data = new Gson().fromJson(json, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On "Y", a non-empty message is shown as a toast, then the broadcast is sent and the
            // picker closes. Any other status, or a body that fails to parse, goes to
            // NetUtils.onErrorRemind with the raw json.
            if (data != null && "Y".equals(data.getStatus())) {
                if (!Utils.isNull(data.getMsg())) {
                    CustomApp.app.customToast(data.getMsg());
                }
                activity.sendBroadcast(new Intent(BroadcastAction.MY_NOTE_LIST_REFRESH));
                dismiss();
            } else {
                NetUtils.onErrorRemind(activity, json, "", null);
            }
        }
    }
}
