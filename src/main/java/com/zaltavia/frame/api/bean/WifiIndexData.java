package com.zaltavia.frame.api.bean;

/**
 * Payload of the Wi-Fi home index. ad_open: connecting to a network shows an ad first;
 * bubble_open: show the withdraw / new-user entries; hasWithdrawal: the user has withdrawn before;
 * withdrawalAmount: the new-user red packet in yuan; balance: the cash balance in yuan.
 */
public class WifiIndexData {

    private boolean ad_open;
    private boolean bubble_open;
    private boolean hasWithdrawal;
    private String withdrawalAmount;
    private String balance;

    public boolean getAd_open() {
        return ad_open;
    }

    public boolean getBubble_open() {
        return bubble_open;
    }

    public boolean getHasWithdrawal() {
        return hasWithdrawal;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getBalance() {
        return balance;
    }
}
