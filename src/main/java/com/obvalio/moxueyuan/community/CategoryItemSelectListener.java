/*
 * Callback that reports which position in a category list was selected.
 */
package com.obvalio.moxueyuan.community;

public interface CategoryItemSelectListener {
    public void onItemInfoSelectMethod(int position);
}
