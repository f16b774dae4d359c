/**
 * Stand-in for XBanner's SimpleBannerInfo (XBanner is not served): the base class the app's
 * banner item classes extend.
 */
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
