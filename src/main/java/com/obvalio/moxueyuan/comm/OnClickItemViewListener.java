/*
 * Callback that receives the position of the clicked item.
 */
package com.obvalio.moxueyuan.comm;

public interface OnClickItemViewListener {
    void onClickedItem(int position);
}
