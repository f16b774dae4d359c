/**
 * Stand-in for XBanner's model type (XBanner is not served). A banner item is any object of this
 * type; the item layout is filled by the caller's XBanner.XBannerAdapter.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
}
