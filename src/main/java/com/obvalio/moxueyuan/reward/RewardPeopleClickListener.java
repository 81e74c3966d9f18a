/*
 * Callback for a tapped reward recipient and its row position.
 */
package com.obvalio.moxueyuan.reward;

public interface RewardPeopleClickListener {
    void OnRewardPeopleClick(RewardPeopleInfo rewardPeopleInfo, int position);
}
