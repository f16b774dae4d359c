/*
 * Maps each NetworkType to a switch branch number, indexed by ordinal, so that NO_NET gives 1,
 * WIFI gives 2 and NET_4G gives 3.
 */
package app.bravero.listener;

import app.util.NetworkUtils;

/**
 * NetworkUtils.NetworkType 到 switch 分支序号的映射
 */
public final class NetTypeSwitchMap {

    /**
     * The array is sized to every NetworkType constant, and any constant not set below keeps
     * Java's default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NetworkUtils.NetworkType.values().length];

    static {
        $EnumSwitchMapping$0[NetworkUtils.NetworkType.NO_NET.ordinal()] = 1;
        $EnumSwitchMapping$0[NetworkUtils.NetworkType.WIFI.ordinal()] = 2;
        $EnumSwitchMapping$0[NetworkUtils.NetworkType.NET_4G.ordinal()] = 3;
    }
}
