/*
 * Binds the mine_company_activity_layout screen, whose root is a LinearLayout holding a ListView,
 * to typed fields. Only the list needs a lookup, because the root itself fills the other two
 * fields. A missing list makes bind throw a NullPointerException naming its id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MineCompanyActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mineCompanyList;

  /**
   * Refers to the same LinearLayout object as rootView, since bind fills both fields from the one
   * root.
   */
  @NonNull
  public final LinearLayout mineCompanyRly;

  private MineCompanyActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView mineCompanyList, @NonNull LinearLayout mineCompanyRly) {
    this.rootView = rootView;
    this.mineCompanyList = mineCompanyList;
    this.mineCompanyRly = mineCompanyRly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCompanyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCompanyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mine_company_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCompanyActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report it.
    int id;
    // Only one lookup can fail here, so the error path always reports mine_company_list.
    missingId: {
      id = R.id.mine_company_list;
      ListView mineCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyList == null) {
        break missingId;
      }

      // Filled from the root itself, not from a child lookup, so this field can never be reported
      // missing. A non-LinearLayout root throws ClassCastException here.
      LinearLayout mineCompanyRly = (LinearLayout) rootView;

      return new MineCompanyActivityLayoutBinding((LinearLayout) rootView, mineCompanyList,
          mineCompanyRly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
