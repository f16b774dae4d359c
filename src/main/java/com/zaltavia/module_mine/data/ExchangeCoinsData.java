package com.zaltavia.module_mine.data;

/**
 * Answer of a coin exchange: data.busData.amount, the yuan added to the cash balance.
 */
public class ExchangeCoinsData {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        private double amount;

        public double getAmount() {
            return amount;
        }
    }
}
