package com.zaltavia.frame.api.dto;

/**
 * The "data" object of an answer whose payload sits under "busData".
 */
public class BusDataDTO<T> {

    private T busData;

    public T getBusData() {
        return busData;
    }
}
