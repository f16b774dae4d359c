package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA device-ID SDK (a device service): told once the device has answered.
 */
public interface IIdentifierListener {

    void onSupport(IdSupplier supplier);
}
