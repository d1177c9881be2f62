/*
 * Ad formats whose names are passed as strings to FbAdInterface callbacks.
 */
package com.fenvidor.block.puzzle.free.relax.helper.fbbid;

public enum AdType
{
    Banner, Interstitial, Reward
}
