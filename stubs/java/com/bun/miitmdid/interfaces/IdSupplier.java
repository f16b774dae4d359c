package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA device-ID SDK (a device service): the ids the device supplies.
 */
public interface IdSupplier {

    boolean isSupported();

    String getOAID();
}
