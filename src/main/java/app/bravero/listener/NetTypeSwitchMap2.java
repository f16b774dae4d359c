/*
 * Builds two identical ordinal-indexed tables that map NO_NET to 1, WIFI to 2 and NET_4G to 3, so
 * that two separate switches on NetworkType can each use their own table.
 */
package app.bravero.listener;

import app.util.NetworkUtils;

/**
 * NetworkUtils.NetworkType 到 switch 分支序号的映射（两组）
 */
public final class NetTypeSwitchMap2 {

    public static final int[] $EnumSwitchMapping$0 = new int[NetworkUtils.NetworkType.values().length];
    /**
     * Declared blank final, so the static block must assign it exactly once; it is created there
     * only after the first table is filled.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[NetworkUtils.NetworkType.NO_NET.ordinal()] = 1;
        $EnumSwitchMapping$0[NetworkUtils.NetworkType.WIFI.ordinal()] = 2;
        $EnumSwitchMapping$0[NetworkUtils.NetworkType.NET_4G.ordinal()] = 3;
        // Sized to all NetworkType constants, like the first table; any constant not listed reads
        // 0.
        $EnumSwitchMapping$1 = new int[NetworkUtils.NetworkType.values().length];
        $EnumSwitchMapping$1[NetworkUtils.NetworkType.NO_NET.ordinal()] = 1;
        $EnumSwitchMapping$1[NetworkUtils.NetworkType.WIFI.ordinal()] = 2;
        $EnumSwitchMapping$1[NetworkUtils.NetworkType.NET_4G.ordinal()] = 3;
    }
}
