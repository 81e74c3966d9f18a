/*
 * Holds typed references to the views of the activity_organization_exhibition_layout layout, so
 * callers can reach them without their own findViewById calls. Either inflate overload builds the
 * view tree from R.layout.activity_organization_exhibition_layout and passes its root to bind.
 * bind looks up every required id under that root in a fixed order and hands the results to the
 * private constructor. Two of the ids, network_layout and no_data_layout, are wrapped in nested
 * ComNoNetworkLayoutBinding and CommListNodateLayoutBinding objects instead of being stored as
 * plain views. The first id that cannot be found ends the lookup with a NullPointerException
 * naming that id, so an instance only exists when every view was found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Instances do not change once built: every field is final and is set once by the private
 * constructor, which in this class only bind calls.
 */
public final class ActivityOrganizationExhibitionLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout
   * only after all lookups succeed, so a root of any other type fails with a ClassCastException
   * before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOeEnterpriseJoinlearning;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final GridView gridOeEnterpriseAlbum;

  @NonNull
  public final HorizontalScrollView hsOeEnterpriseAlbum;

  @NonNull
  public final WebView htvOeEnterpriseDetails;

  @NonNull
  public final ImageView imgOeEnterpriseCurriculumOne;

  @NonNull
  public final ImageView imgOeEnterpriseCurriculumThree;

  @NonNull
  public final ImageView imgOeEnterpriseCurriculumTwo;

  @NonNull
  public final ImageView imgOeEnterpriseLecturerFour;

  @NonNull
  public final ImageView imgOeEnterpriseLecturerOne;

  @NonNull
  public final ImageView imgOeEnterpriseLecturerThree;

  @NonNull
  public final ImageView imgOeEnterpriseLecturerTwo;

  @NonNull
  public final ImageView imgOeLogo;

  @NonNull
  public final LinearLayout llOeDescribe;

  @NonNull
  public final LinearLayout llOeDescribeCurriculumCount;

  @NonNull
  public final LinearLayout llOeDescribeLecturerCount;

  @NonNull
  public final LinearLayout llOeEnterpriseCurriculum;

  @NonNull
  public final LinearLayout llOeEnterpriseLecturer;

  /**
   * Binding for the view with id network_layout, made by ComNoNetworkLayoutBinding.bind, so the
   * child views of that part are reached through this object rather than through a plain View.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding networkLayout;

  @NonNull
  public final LinearLayout noDataAlbum;

  @NonNull
  public final LinearLayout noDataCurriculum;

  @NonNull
  public final LinearLayout noDataDetails;

  /**
   * Same arrangement as networkLayout, for the view with id no_data_layout, bound through
   * CommListNodateLayoutBinding.
   */
  @NonNull
  public final CommListNodateLayoutBinding noDataLayout;

  @NonNull
  public final LinearLayout noDataLecturer;

  @NonNull
  public final LinearLayout orgCourseLayoutLl;

  @NonNull
  public final ImageView orgCourseLineIv;

  @NonNull
  public final LinearLayout orgTeacherLayoutLl;

  @NonNull
  public final ImageView orgTeacherLineIv;

  @NonNull
  public final TextView tvOeDescribe;

  @NonNull
  public final TextView tvOeEnterpriseCurriculumOne;

  @NonNull
  public final TextView tvOeEnterpriseCurriculumThree;

  @NonNull
  public final TextView tvOeEnterpriseCurriculumTwo;

  @NonNull
  public final TextView tvOeEnterpriseLecturerFour;

  @NonNull
  public final TextView tvOeEnterpriseLecturerOne;

  @NonNull
  public final TextView tvOeEnterpriseLecturerThree;

  @NonNull
  public final TextView tvOeEnterpriseLecturerTwo;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it. It stores its arguments without checking them and relies on bind to have found each one.
   */
  private ActivityOrganizationExhibitionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOeEnterpriseJoinlearning, @NonNull LinearLayout dataLayout,
      @NonNull GridView gridOeEnterpriseAlbum, @NonNull HorizontalScrollView hsOeEnterpriseAlbum,
      @NonNull WebView htvOeEnterpriseDetails, @NonNull ImageView imgOeEnterpriseCurriculumOne,
      @NonNull ImageView imgOeEnterpriseCurriculumThree,
      @NonNull ImageView imgOeEnterpriseCurriculumTwo,
      @NonNull ImageView imgOeEnterpriseLecturerFour, @NonNull ImageView imgOeEnterpriseLecturerOne,
      @NonNull ImageView imgOeEnterpriseLecturerThree,
      @NonNull ImageView imgOeEnterpriseLecturerTwo, @NonNull ImageView imgOeLogo,
      @NonNull LinearLayout llOeDescribe, @NonNull LinearLayout llOeDescribeCurriculumCount,
      @NonNull LinearLayout llOeDescribeLecturerCount,
      @NonNull LinearLayout llOeEnterpriseCurriculum,
      @NonNull LinearLayout llOeEnterpriseLecturer, @NonNull ComNoNetworkLayoutBinding networkLayout,
      @NonNull LinearLayout noDataAlbum, @NonNull LinearLayout noDataCurriculum,
      @NonNull LinearLayout noDataDetails, @NonNull CommListNodateLayoutBinding noDataLayout,
      @NonNull LinearLayout noDataLecturer, @NonNull LinearLayout orgCourseLayoutLl,
      @NonNull ImageView orgCourseLineIv, @NonNull LinearLayout orgTeacherLayoutLl,
      @NonNull ImageView orgTeacherLineIv, @NonNull TextView tvOeDescribe,
      @NonNull TextView tvOeEnterpriseCurriculumOne,
      @NonNull TextView tvOeEnterpriseCurriculumThree,
      @NonNull TextView tvOeEnterpriseCurriculumTwo,
      @NonNull TextView tvOeEnterpriseLecturerFour, @NonNull TextView tvOeEnterpriseLecturerOne,
      @NonNull TextView tvOeEnterpriseLecturerThree,
      @NonNull TextView tvOeEnterpriseLecturerTwo) {
    this.rootView = rootView;
    this.btnOeEnterpriseJoinlearning = btnOeEnterpriseJoinlearning;
    this.dataLayout = dataLayout;
    this.gridOeEnterpriseAlbum = gridOeEnterpriseAlbum;
    this.hsOeEnterpriseAlbum = hsOeEnterpriseAlbum;
    this.htvOeEnterpriseDetails = htvOeEnterpriseDetails;
    this.imgOeEnterpriseCurriculumOne = imgOeEnterpriseCurriculumOne;
    this.imgOeEnterpriseCurriculumThree = imgOeEnterpriseCurriculumThree;
    this.imgOeEnterpriseCurriculumTwo = imgOeEnterpriseCurriculumTwo;
    this.imgOeEnterpriseLecturerFour = imgOeEnterpriseLecturerFour;
    this.imgOeEnterpriseLecturerOne = imgOeEnterpriseLecturerOne;
    this.imgOeEnterpriseLecturerThree = imgOeEnterpriseLecturerThree;
    this.imgOeEnterpriseLecturerTwo = imgOeEnterpriseLecturerTwo;
    this.imgOeLogo = imgOeLogo;
    this.llOeDescribe = llOeDescribe;
    this.llOeDescribeCurriculumCount = llOeDescribeCurriculumCount;
    this.llOeDescribeLecturerCount = llOeDescribeLecturerCount;
    this.llOeEnterpriseCurriculum = llOeEnterpriseCurriculum;
    this.llOeEnterpriseLecturer = llOeEnterpriseLecturer;
    this.networkLayout = networkLayout;
    this.noDataAlbum = noDataAlbum;
    this.noDataCurriculum = noDataCurriculum;
    this.noDataDetails = noDataDetails;
    this.noDataLayout = noDataLayout;
    this.noDataLecturer = noDataLecturer;
    this.orgCourseLayoutLl = orgCourseLayoutLl;
    this.orgCourseLineIv = orgCourseLineIv;
    this.orgTeacherLayoutLl = orgTeacherLayoutLl;
    this.orgTeacherLineIv = orgTeacherLineIv;
    this.tvOeDescribe = tvOeDescribe;
    this.tvOeEnterpriseCurriculumOne = tvOeEnterpriseCurriculumOne;
    this.tvOeEnterpriseCurriculumThree = tvOeEnterpriseCurriculumThree;
    this.tvOeEnterpriseCurriculumTwo = tvOeEnterpriseCurriculumTwo;
    this.tvOeEnterpriseLecturerFour = tvOeEnterpriseLecturerFour;
    this.tvOeEnterpriseLecturerOne = tvOeEnterpriseLecturerOne;
    this.tvOeEnterpriseLecturerThree = tvOeEnterpriseLecturerThree;
    this.tvOeEnterpriseLecturerTwo = tvOeEnterpriseLecturerTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityOrganizationExhibitionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityOrganizationExhibitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; attaching with true would return parent instead. parent is still passed so the
    // root's layout parameters are built for that parent type, and attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_organization_exhibition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes only once the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id, one after another, wraps the two included parts in their
   * own bindings, and returns a binding only when all are present. Example: if img_oe_logo is
   * absent, the twelve lookups before it succeed and id still holds R.id.img_oe_logo when the
   * block is left. The message then reads "Missing required view with ID:" followed by that id's
   * resource name in package:id/img_oe_logo form.
   */
  @NonNull
  public static ActivityOrganizationExhibitionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // only the first absent one in this sequence appears in the exception.
      id = R.id.btn_oe_enterprise_joinlearning;
      // The view type comes from the variable's declared type, so a view whose class differs from
      // the one declared here fails at this assignment with a ClassCastException rather than with
      // the missing-view message.
      Button btnOeEnterpriseJoinlearning = ViewBindings.findChildViewById(rootView, id);
      // The null check is the only test made on each result; a found view is kept as it is.
      if (btnOeEnterpriseJoinlearning == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.grid_oe_enterprise_album;
      GridView gridOeEnterpriseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridOeEnterpriseAlbum == null) {
        break missingId;
      }

      id = R.id.hs_oe_enterprise_album;
      HorizontalScrollView hsOeEnterpriseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (hsOeEnterpriseAlbum == null) {
        break missingId;
      }

      id = R.id.htv_oe_enterprise_details;
      WebView htvOeEnterpriseDetails = ViewBindings.findChildViewById(rootView, id);
      if (htvOeEnterpriseDetails == null) {
        break missingId;
      }

      id = R.id.img_oe_enterprise_curriculum_one;
      ImageView imgOeEnterpriseCurriculumOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOeEnterpriseCurriculumOne == null) {
        break missingId;
      }

      id = R.id.img_oe_enterprise_curriculum_three;
      ImageView imgOeEnterpriseCurriculumThree = ViewBindings.findChildViewById(rootView, id);
      if (imgOeEnterpriseCurriculumThree == null) {
        break missingId;
      }

      id = R.id.img_oe_enterprise_curriculum_two;
      ImageView imgOeEnterpriseCurriculumTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgOeEnterpriseCurriculumTwo == null) {
        break missingId;
      }

      id = R.id.img_oe_enterprise_lecturer_four;
      ImageView imgOeEnterpriseLecturerFour = ViewBindings.findChildViewById(rootView, id);
      if (imgOeEnterpriseLecturerFour == null) {
        break missingId;
      }

      id = R.id.img_oe_enterprise_lecturer_one;
      ImageView imgOeEnterpriseLecturerOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOeEnterpriseLecturerOne == null) {
        break missingId;
      }

      id = R.id.img_oe_enterprise_lecturer_three;
      ImageView imgOeEnterpriseLecturerThree = ViewBindings.findChildViewById(rootView, id);
      if (imgOeEnterpriseLecturerThree == null) {
        break missingId;
      }

      id = R.id.img_oe_enterprise_lecturer_two;
      ImageView imgOeEnterpriseLecturerTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgOeEnterpriseLecturerTwo == null) {
        break missingId;
      }

      id = R.id.img_oe_logo;
      ImageView imgOeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOeLogo == null) {
        break missingId;
      }

      id = R.id.ll_oe_describe;
      LinearLayout llOeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llOeDescribe == null) {
        break missingId;
      }

      id = R.id.ll_oe_describe_curriculum_count;
      LinearLayout llOeDescribeCurriculumCount = ViewBindings.findChildViewById(rootView, id);
      if (llOeDescribeCurriculumCount == null) {
        break missingId;
      }

      id = R.id.ll_oe_describe_lecturer_count;
      LinearLayout llOeDescribeLecturerCount = ViewBindings.findChildViewById(rootView, id);
      if (llOeDescribeLecturerCount == null) {
        break missingId;
      }

      id = R.id.ll_oe_enterprise_curriculum;
      LinearLayout llOeEnterpriseCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (llOeEnterpriseCurriculum == null) {
        break missingId;
      }

      id = R.id.ll_oe_enterprise_lecturer;
      LinearLayout llOeEnterpriseLecturer = ViewBindings.findChildViewById(rootView, id);
      if (llOeEnterpriseLecturer == null) {
        break missingId;
      }

      id = R.id.network_layout;
      // Taken as a plain View because it is only passed on to ComNoNetworkLayoutBinding.bind; its
      // own child views are looked up by that call, not here.
      View networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }
      // The nested bind is done before the next lookup, so if it throws, the remaining lookups in
      // this method never run.
      ComNoNetworkLayoutBinding binding_networkLayout = ComNoNetworkLayoutBinding.bind(networkLayout);

      id = R.id.no_data_album;
      LinearLayout noDataAlbum = ViewBindings.findChildViewById(rootView, id);
      if (noDataAlbum == null) {
        break missingId;
      }

      id = R.id.no_data_curriculum;
      LinearLayout noDataCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (noDataCurriculum == null) {
        break missingId;
      }

      id = R.id.no_data_details;
      LinearLayout noDataDetails = ViewBindings.findChildViewById(rootView, id);
      if (noDataDetails == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Same pattern as network_layout: found as a plain View and then bound through
      // CommListNodateLayoutBinding.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_noDataLayout = CommListNodateLayoutBinding.bind(noDataLayout);

      id = R.id.no_data_lecturer;
      LinearLayout noDataLecturer = ViewBindings.findChildViewById(rootView, id);
      if (noDataLecturer == null) {
        break missingId;
      }

      id = R.id.org_course_layout_ll;
      LinearLayout orgCourseLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (orgCourseLayoutLl == null) {
        break missingId;
      }

      id = R.id.org_course_line_iv;
      ImageView orgCourseLineIv = ViewBindings.findChildViewById(rootView, id);
      if (orgCourseLineIv == null) {
        break missingId;
      }

      id = R.id.org_teacher_layout_ll;
      LinearLayout orgTeacherLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (orgTeacherLayoutLl == null) {
        break missingId;
      }

      id = R.id.org_teacher_line_iv;
      ImageView orgTeacherLineIv = ViewBindings.findChildViewById(rootView, id);
      if (orgTeacherLineIv == null) {
        break missingId;
      }

      id = R.id.tv_oe_describe;
      TextView tvOeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_oe_enterprise_curriculum_one;
      TextView tvOeEnterpriseCurriculumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOeEnterpriseCurriculumOne == null) {
        break missingId;
      }

      id = R.id.tv_oe_enterprise_curriculum_three;
      TextView tvOeEnterpriseCurriculumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOeEnterpriseCurriculumThree == null) {
        break missingId;
      }

      id = R.id.tv_oe_enterprise_curriculum_two;
      TextView tvOeEnterpriseCurriculumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOeEnterpriseCurriculumTwo == null) {
        break missingId;
      }

      id = R.id.tv_oe_enterprise_lecturer_four;
      TextView tvOeEnterpriseLecturerFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOeEnterpriseLecturerFour == null) {
        break missingId;
      }

      id = R.id.tv_oe_enterprise_lecturer_one;
      TextView tvOeEnterpriseLecturerOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOeEnterpriseLecturerOne == null) {
        break missingId;
      }

      id = R.id.tv_oe_enterprise_lecturer_three;
      TextView tvOeEnterpriseLecturerThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOeEnterpriseLecturerThree == null) {
        break missingId;
      }

      id = R.id.tv_oe_enterprise_lecturer_two;
      TextView tvOeEnterpriseLecturerTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOeEnterpriseLecturerTwo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast to LinearLayout is the one place
      // the root's type is checked.
      return new ActivityOrganizationExhibitionLayoutBinding((LinearLayout) rootView,
          btnOeEnterpriseJoinlearning, dataLayout, gridOeEnterpriseAlbum, hsOeEnterpriseAlbum,
          htvOeEnterpriseDetails, imgOeEnterpriseCurriculumOne, imgOeEnterpriseCurriculumThree,
          imgOeEnterpriseCurriculumTwo, imgOeEnterpriseLecturerFour, imgOeEnterpriseLecturerOne,
          imgOeEnterpriseLecturerThree, imgOeEnterpriseLecturerTwo, imgOeLogo, llOeDescribe,
          llOeDescribeCurriculumCount, llOeDescribeLecturerCount, llOeEnterpriseCurriculum,
          llOeEnterpriseLecturer, binding_networkLayout, noDataAlbum, noDataCurriculum,
          noDataDetails, binding_noDataLayout, noDataLecturer, orgCourseLayoutLl,
          orgCourseLineIv, orgTeacherLayoutLl, orgTeacherLineIv, tvOeDescribe,
          tvOeEnterpriseCurriculumOne, tvOeEnterpriseCurriculumThree, tvOeEnterpriseCurriculumTwo,
          tvOeEnterpriseLecturerFour, tvOeEnterpriseLecturerOne, tvOeEnterpriseLecturerThree,
          tvOeEnterpriseLecturerTwo);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
