// Stand-in for the GDT mediation adapter for Kuaishou ads (not served here): it never gets an ad to show.
package com.qq.e.union.adapter.kuaishou.reward;

/** Holds only the flag the app sets when a rewarded video has been watched to the end. */
public class KSRewardVideoAdAdapter {

    private boolean rewardAdCompleted;

    public boolean isRewardAdCompleted() {
        return rewardAdCompleted;
    }

    public void setRewardAdCompleted(boolean rewardAdCompleted) {
        this.rewardAdCompleted = rewardAdCompleted;
    }
}
