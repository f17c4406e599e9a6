/*
 * Keeps one MutableLiveData per string key in a process-wide map.
 */
package com.velrono.administrator.vip.utils.livedataBus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于LiveData的事件总线：同一个key共用一个MutableLiveData，postValue发送，observe接收。
 * 与LiveData一样，新的观察者会先收到该key最近一次发送的值。
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }
}
