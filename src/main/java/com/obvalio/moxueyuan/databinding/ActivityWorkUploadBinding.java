/*
 * Holds typed references to the views of the activity_work_upload layout, so callers never look
 * them up by ID themselves. Both inflate methods create the view tree from that layout and hand
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up 29 child views
 * in a fixed order. It either returns a binding holding all of them plus the root, or throws on
 * the first one it cannot find. The fields are final and set only by the private constructor, so a
 * binding never changes after bind returns.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.MyWebView;

public final class ActivityWorkUploadBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which hands it out already
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from one ViewBindings lookup in bind. The result is cast to
   * the field's declared type at the assignment. If a view under the matching ID has another
   * class, bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor workUploadBtnLayout;

  @NonNull
  public final LinearLayout workUploadDemandLayout;

  @NonNull
  public final TextView workUploadDemandTxt;

  /**
   * Typed as MyWebView rather than a plain WebView, so the layout must declare that class, or a
   * subclass of it, under this ID.
   */
  @NonNull
  public final MyWebView workUploadDemandWebView;

  @NonNull
  public final LinearLayout workUploadEnclosureLayout;

  @NonNull
  public final LinearLayout workUploadFriendlyTipsLayout;

  @NonNull
  public final LinearLayout workUploadFujianLayout;

  @NonNull
  public final TextView workUploadFullMarksTxt;

  @NonNull
  public final LinearLayout workUploadFullPassScoreLayout;

  @NonNull
  public final LinearLayout workUploadGoodHomeWorkContentLayout;

  /**
   * This binding only holds the container view; nothing in this class adds, finds or replaces a
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView workUploadGoodHomeWorkFragment;

  @NonNull
  public final LinearLayout workUploadGradeRuleLayout;

  @NonNull
  public final MyWebView workUploadGradeRuleWebView;

  @NonNull
  public final LinearLayout workUploadIntelligentWorkTipLayout;

  @NonNull
  public final TextView workUploadIntelligentWorkTipTxt;

  /**
   * Typed as the app's ListViewForScrollView, so the same class rule applies here as for
   * MyWebView: a plain ListView under this ID would make bind fail at the cast.
   */
  @NonNull
  public final ListViewForScrollView workUploadMyWorkListView;

  @NonNull
  public final TextView workUploadNameTxt;

  @NonNull
  public final TextView workUploadPassMarkTxt;

  @NonNull
  public final TextView workUploadPointsLabelTxt;

  @NonNull
  public final LinearLayout workUploadPointsRewardLayout;

  @NonNull
  public final TextView workUploadPointsTxt;

  @NonNull
  public final ScrollView workUploadScrollView;

  @NonNull
  public final LinearLayout workUploadSubmitTimeLayout;

  @NonNull
  public final TextView workUploadSubmitTimeTxt;

  @NonNull
  public final TextView workUploadSupportFileFormatTipTxt;

  @NonNull
  public final TextView workUploadTypeAudioTxt;

  @NonNull
  public final TextView workUploadTypePictureWordTxt;

  @NonNull
  public final TextView workUploadTypeVideoTxt;

  @NonNull
  public final TextView workUploadTypeWordTxt;

  /**
   * Private, so bind is the only way to build a binding. It stores each argument as given and does
   * no checks of its own, relying on bind having already rejected every null lookup.
   */
  private ActivityWorkUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor workUploadBtnLayout,
      @NonNull LinearLayout workUploadDemandLayout, @NonNull TextView workUploadDemandTxt,
      @NonNull MyWebView workUploadDemandWebView, @NonNull LinearLayout workUploadEnclosureLayout,
      @NonNull LinearLayout workUploadFriendlyTipsLayout,
      @NonNull LinearLayout workUploadFujianLayout, @NonNull TextView workUploadFullMarksTxt,
      @NonNull LinearLayout workUploadFullPassScoreLayout,
      @NonNull LinearLayout workUploadGoodHomeWorkContentLayout,
      @NonNull FragmentContainerView workUploadGoodHomeWorkFragment,
      @NonNull LinearLayout workUploadGradeRuleLayout, @NonNull MyWebView workUploadGradeRuleWebView,
      @NonNull LinearLayout workUploadIntelligentWorkTipLayout,
      @NonNull TextView workUploadIntelligentWorkTipTxt,
      @NonNull ListViewForScrollView workUploadMyWorkListView, @NonNull TextView workUploadNameTxt,
      @NonNull TextView workUploadPassMarkTxt, @NonNull TextView workUploadPointsLabelTxt,
      @NonNull LinearLayout workUploadPointsRewardLayout, @NonNull TextView workUploadPointsTxt,
      @NonNull ScrollView workUploadScrollView, @NonNull LinearLayout workUploadSubmitTimeLayout,
      @NonNull TextView workUploadSubmitTimeTxt,
      @NonNull TextView workUploadSupportFileFormatTipTxt,
      @NonNull TextView workUploadTypeAudioTxt, @NonNull TextView workUploadTypePictureWordTxt,
      @NonNull TextView workUploadTypeVideoTxt, @NonNull TextView workUploadTypeWordTxt) {
    this.rootView = rootView;
    this.workUploadBtnLayout = workUploadBtnLayout;
    this.workUploadDemandLayout = workUploadDemandLayout;
    this.workUploadDemandTxt = workUploadDemandTxt;
    this.workUploadDemandWebView = workUploadDemandWebView;
    this.workUploadEnclosureLayout = workUploadEnclosureLayout;
    this.workUploadFriendlyTipsLayout = workUploadFriendlyTipsLayout;
    this.workUploadFujianLayout = workUploadFujianLayout;
    this.workUploadFullMarksTxt = workUploadFullMarksTxt;
    this.workUploadFullPassScoreLayout = workUploadFullPassScoreLayout;
    this.workUploadGoodHomeWorkContentLayout = workUploadGoodHomeWorkContentLayout;
    this.workUploadGoodHomeWorkFragment = workUploadGoodHomeWorkFragment;
    this.workUploadGradeRuleLayout = workUploadGradeRuleLayout;
    this.workUploadGradeRuleWebView = workUploadGradeRuleWebView;
    this.workUploadIntelligentWorkTipLayout = workUploadIntelligentWorkTipLayout;
    this.workUploadIntelligentWorkTipTxt = workUploadIntelligentWorkTipTxt;
    this.workUploadMyWorkListView = workUploadMyWorkListView;
    this.workUploadNameTxt = workUploadNameTxt;
    this.workUploadPassMarkTxt = workUploadPassMarkTxt;
    this.workUploadPointsLabelTxt = workUploadPointsLabelTxt;
    this.workUploadPointsRewardLayout = workUploadPointsRewardLayout;
    this.workUploadPointsTxt = workUploadPointsTxt;
    this.workUploadScrollView = workUploadScrollView;
    this.workUploadSubmitTimeLayout = workUploadSubmitTimeLayout;
    this.workUploadSubmitTimeTxt = workUploadSubmitTimeTxt;
    this.workUploadSupportFileFormatTipTxt = workUploadSupportFileFormatTipTxt;
    this.workUploadTypeAudioTxt = workUploadTypeAudioTxt;
    this.workUploadTypePictureWordTxt = workUploadTypePictureWordTxt;
    this.workUploadTypeVideoTxt = workUploadTypeVideoTxt;
    this.workUploadTypeWordTxt = workUploadTypeWordTxt;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWorkUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters for the root, because the inflater is always told
   * not to attach. Attaching happens once, through addView, when attachToParent is true, and in
   * that case parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityWorkUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking any required view fails at inflation time,
    // not later when a field is used.
    return bind(root);
  }

  /**
   * Checks the 29 IDs in field order and stops at the first one that is absent. For example, if
   * work_upload_btn_layout is found but work_upload_demand_layout is not, id still holds the
   * second ID when the block is left. The message names that ID even if later views are missing
   * too.
   */
  @NonNull
  public static ActivityWorkUploadBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block: any break jumps straight to the throw after it. The success path returns from
    // inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.work_upload_btn_layout;
      // findChildViewById searches the children of rootView rather than rootView itself, so none
      // of these IDs can match the root view.
      ThemeButtonWithBgSelectColor workUploadBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadBtnLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_demand_layout;
      LinearLayout workUploadDemandLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadDemandLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_demand_txt;
      TextView workUploadDemandTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadDemandTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_demand_web_view;
      MyWebView workUploadDemandWebView = ViewBindings.findChildViewById(rootView, id);
      if (workUploadDemandWebView == null) {
        break missingId;
      }

      id = R.id.work_upload_enclosure_layout;
      LinearLayout workUploadEnclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadEnclosureLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_friendly_tips_layout;
      LinearLayout workUploadFriendlyTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadFriendlyTipsLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_fujian_layout;
      LinearLayout workUploadFujianLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadFujianLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_full_marks_txt;
      TextView workUploadFullMarksTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadFullMarksTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_full_pass_score_layout;
      LinearLayout workUploadFullPassScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadFullPassScoreLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_good_home_work_content_layout;
      LinearLayout workUploadGoodHomeWorkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadGoodHomeWorkContentLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_good_home_work_fragment;
      FragmentContainerView workUploadGoodHomeWorkFragment = ViewBindings.findChildViewById(rootView, id);
      if (workUploadGoodHomeWorkFragment == null) {
        break missingId;
      }

      id = R.id.work_upload_grade_rule_layout;
      LinearLayout workUploadGradeRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadGradeRuleLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_grade_rule_web_view;
      MyWebView workUploadGradeRuleWebView = ViewBindings.findChildViewById(rootView, id);
      if (workUploadGradeRuleWebView == null) {
        break missingId;
      }

      id = R.id.work_upload_intelligent_work_tip_layout;
      LinearLayout workUploadIntelligentWorkTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadIntelligentWorkTipLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_intelligent_work_tip_txt;
      TextView workUploadIntelligentWorkTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadIntelligentWorkTipTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_my_work_list_view;
      ListViewForScrollView workUploadMyWorkListView = ViewBindings.findChildViewById(rootView, id);
      if (workUploadMyWorkListView == null) {
        break missingId;
      }

      id = R.id.work_upload_name_txt;
      TextView workUploadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadNameTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_pass_mark_txt;
      TextView workUploadPassMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadPassMarkTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_points_label_txt;
      TextView workUploadPointsLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadPointsLabelTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_points_reward_layout;
      LinearLayout workUploadPointsRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadPointsRewardLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_points_txt;
      TextView workUploadPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadPointsTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_scroll_view;
      ScrollView workUploadScrollView = ViewBindings.findChildViewById(rootView, id);
      if (workUploadScrollView == null) {
        break missingId;
      }

      id = R.id.work_upload_submit_time_layout;
      LinearLayout workUploadSubmitTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUploadSubmitTimeLayout == null) {
        break missingId;
      }

      id = R.id.work_upload_submit_time_txt;
      TextView workUploadSubmitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadSubmitTimeTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_support_file_format_tip_txt;
      TextView workUploadSupportFileFormatTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadSupportFileFormatTipTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_type_audio_txt;
      TextView workUploadTypeAudioTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadTypeAudioTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_type_picture_word_txt;
      TextView workUploadTypePictureWordTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadTypePictureWordTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_type_video_txt;
      TextView workUploadTypeVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadTypeVideoTxt == null) {
        break missingId;
      }

      id = R.id.work_upload_type_word_txt;
      TextView workUploadTypeWordTxt = ViewBindings.findChildViewById(rootView, id);
      if (workUploadTypeWordTxt == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned a view. The cast of rootView is not guarded, so
      // a root that is not a RelativeLayout throws a ClassCastException here instead of the
      // missing-view exception.
      return new ActivityWorkUploadBinding((RelativeLayout) rootView, workUploadBtnLayout,
          workUploadDemandLayout, workUploadDemandTxt, workUploadDemandWebView,
          workUploadEnclosureLayout, workUploadFriendlyTipsLayout, workUploadFujianLayout,
          workUploadFullMarksTxt, workUploadFullPassScoreLayout, workUploadGoodHomeWorkContentLayout,
          workUploadGoodHomeWorkFragment, workUploadGradeRuleLayout, workUploadGradeRuleWebView,
          workUploadIntelligentWorkTipLayout, workUploadIntelligentWorkTipTxt,
          workUploadMyWorkListView, workUploadNameTxt, workUploadPassMarkTxt,
          workUploadPointsLabelTxt, workUploadPointsRewardLayout, workUploadPointsTxt,
          workUploadScrollView, workUploadSubmitTimeLayout, workUploadSubmitTimeTxt,
          workUploadSupportFileFormatTipTxt, workUploadTypeAudioTxt, workUploadTypePictureWordTxt,
          workUploadTypeVideoTxt, workUploadTypeWordTxt);
    }
    // id still holds the resource ID of the lookup that broke out, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type, so only the message text tells which ID
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
