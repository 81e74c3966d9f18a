/*
 * Callback for a change to the user's medals.
 */
package com.obvalio.moxueyuan.mine;

public interface MedalChangeListener {
	public void changeMedal();
}
