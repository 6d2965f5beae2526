/*
 * Records that the user earned the reward; FullScreenCallback reads and clears rewardEarned when
 * the rewarded ad is dismissed.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final AdController manager;

    public RewardListener(AdController adController) {
        this.manager = adController;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        this.manager.rewardEarned = true;
    }
}
