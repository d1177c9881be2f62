/*
 * Receiver of ad events. adType holds an AdType name such as "Banner", and OnAdReward is called
 * only from the rewarded-video listener.
 */
package com.fenvidor.block.puzzle.free.relax.helper.fbbid;

public interface FbAdInterface
{
    public void OnAdLoadSuccess(String adType);
    public void OnAdLoadFailed(String adType, String msg);
    public void OnAdClose(String adType);
    public void OnAdShow(String adType);
    public void OnAdClick(String adType);
    public void OnAdImp(String adType);
    public void OnAdReward();
}
