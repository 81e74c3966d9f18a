/*
 * Binds the views of the plan message detail layout to typed fields, so callers reach them without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up
 * fifteen child views by id in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first id that was missing. All fields are final and set once in
 * the private constructor, so an instance holds only references to those views.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.richEditor.RichEditor;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class ActivityPlanMessageDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it is given to
   * LinearLayout, so the layout's root must be a LinearLayout or that cast throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planMessageDetailChargePeopleTxt;

  @NonNull
  public final TextView planMessageDetailImplTimeTxt;

  @NonNull
  public final ListViewForScrollView planMessageDetailListView;

  @NonNull
  public final TextView planMessageDetailPlanBudgetTxt;

  @NonNull
  public final TextView planMessageDetailPlanContentTxt;

  /**
   * Unlike most fields ending in Txt, this one is typed as RichEditor rather than TextView, so
   * callers must use the RichEditor API on it.
   */
  @NonNull
  public final RichEditor planMessageDetailPlanExplainTxt;

  @NonNull
  public final TextView planMessageDetailPlanFormTxt;

  @NonNull
  public final TextView planMessageDetailPlanImplementerTxt;

  @NonNull
  public final TextView planMessageDetailPlanLecturerTxt;

  @NonNull
  public final TextView planMessageDetailPlanNumberTxt;

  @NonNull
  public final TextView planMessageDetailPlanObjectTxt;

  @NonNull
  public final TextView planMessageDetailPlanTypeTxt;

  @NonNull
  public final TextView planMessageDetailTimeTxt;

  @NonNull
  public final TextView planMessageDetailTitleTxt;

  /**
   * The only child container bound here. It is the last view bind looks up.
   */
  @NonNull
  public final LinearLayout planMessageDetailTrainContentLayout;

  /**
   * Private, so bind is the only way to create an instance. Since bind calls it only after all
   * fifteen lookups succeed, every field of a live instance is non-null.
   */
  private ActivityPlanMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planMessageDetailChargePeopleTxt,
      @NonNull TextView planMessageDetailImplTimeTxt,
      @NonNull ListViewForScrollView planMessageDetailListView,
      @NonNull TextView planMessageDetailPlanBudgetTxt,
      @NonNull TextView planMessageDetailPlanContentTxt,
      @NonNull RichEditor planMessageDetailPlanExplainTxt,
      @NonNull TextView planMessageDetailPlanFormTxt,
      @NonNull TextView planMessageDetailPlanImplementerTxt,
      @NonNull TextView planMessageDetailPlanLecturerTxt,
      @NonNull TextView planMessageDetailPlanNumberTxt,
      @NonNull TextView planMessageDetailPlanObjectTxt,
      @NonNull TextView planMessageDetailPlanTypeTxt, @NonNull TextView planMessageDetailTimeTxt,
      @NonNull TextView planMessageDetailTitleTxt,
      @NonNull LinearLayout planMessageDetailTrainContentLayout) {
    this.rootView = rootView;
    this.planMessageDetailChargePeopleTxt = planMessageDetailChargePeopleTxt;
    this.planMessageDetailImplTimeTxt = planMessageDetailImplTimeTxt;
    this.planMessageDetailListView = planMessageDetailListView;
    this.planMessageDetailPlanBudgetTxt = planMessageDetailPlanBudgetTxt;
    this.planMessageDetailPlanContentTxt = planMessageDetailPlanContentTxt;
    this.planMessageDetailPlanExplainTxt = planMessageDetailPlanExplainTxt;
    this.planMessageDetailPlanFormTxt = planMessageDetailPlanFormTxt;
    this.planMessageDetailPlanImplementerTxt = planMessageDetailPlanImplementerTxt;
    this.planMessageDetailPlanLecturerTxt = planMessageDetailPlanLecturerTxt;
    this.planMessageDetailPlanNumberTxt = planMessageDetailPlanNumberTxt;
    this.planMessageDetailPlanObjectTxt = planMessageDetailPlanObjectTxt;
    this.planMessageDetailPlanTypeTxt = planMessageDetailPlanTypeTxt;
    this.planMessageDetailTimeTxt = planMessageDetailTimeTxt;
    this.planMessageDetailTitleTxt = planMessageDetailTitleTxt;
    this.planMessageDetailTrainContentLayout = planMessageDetailTrainContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, whether bind was called directly or through
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityPlanMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and the caller
    // must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, if asked. A non-null parent is
    // still handed over so it can supply layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_plan_message_detail, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only once the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlanMessageDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block: each break skips the constructor call and falls through to the error at the
    // end, with id still set to the view that failed.
    missingId: {
      // The lookup order decides which id is reported when several views are missing; only the
      // first missing one in this sequence appears in the message.
      id = R.id.plan_message_detail_charge_people_txt;
      TextView planMessageDetailChargePeopleTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailChargePeopleTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_impl_time_txt;
      TextView planMessageDetailImplTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailImplTimeTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_list_view;
      // findChildViewById is generic and its result type comes from the variable. If the view with
      // this id has a different class, the assignment throws ClassCastException instead of the
      // missing-view error.
      ListViewForScrollView planMessageDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailListView == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_budget_txt;
      TextView planMessageDetailPlanBudgetTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanBudgetTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_content_txt;
      TextView planMessageDetailPlanContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanContentTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_explain_txt;
      // Same as the other lookups, but the view found here must be a RichEditor for the assignment
      // to succeed.
      RichEditor planMessageDetailPlanExplainTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanExplainTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_form_txt;
      TextView planMessageDetailPlanFormTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanFormTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_implementer_txt;
      TextView planMessageDetailPlanImplementerTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanImplementerTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_lecturer_txt;
      TextView planMessageDetailPlanLecturerTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanLecturerTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_number_txt;
      TextView planMessageDetailPlanNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanNumberTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_object_txt;
      TextView planMessageDetailPlanObjectTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanObjectTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_plan_type_txt;
      TextView planMessageDetailPlanTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailPlanTypeTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_time_txt;
      TextView planMessageDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailTimeTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_title_txt;
      TextView planMessageDetailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailTitleTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_detail_train_content_layout;
      LinearLayout planMessageDetailTrainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (planMessageDetailTrainContentLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast happens here, after
      // the child checks, so a wrong root type surfaces only once every child is present.
      return new ActivityPlanMessageDetailBinding((LinearLayout) rootView,
          planMessageDetailChargePeopleTxt, planMessageDetailImplTimeTxt,
          planMessageDetailListView, planMessageDetailPlanBudgetTxt,
          planMessageDetailPlanContentTxt, planMessageDetailPlanExplainTxt,
          planMessageDetailPlanFormTxt, planMessageDetailPlanImplementerTxt,
          planMessageDetailPlanLecturerTxt, planMessageDetailPlanNumberTxt,
          planMessageDetailPlanObjectTxt, planMessageDetailPlanTypeTxt,
          planMessageDetailTimeTxt, planMessageDetailTitleTxt,
          planMessageDetailTrainContentLayout);
    }
    // Turns the numeric id into its resource name for a readable message. For example, if the time
    // text view is absent, id holds R.id.plan_message_detail_time_txt and this gives a name of the
    // form package:id/plan_message_detail_time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, rather than as null
    // fields that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
