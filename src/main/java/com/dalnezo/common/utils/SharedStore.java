package com.dalnezo.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values kept in memory for the life of the process; nothing hands this store a Context.
 */
public class SharedStore {
    private static final SharedStore instance = new SharedStore();
    private final Map<String, Long> values = new ConcurrentHashMap<>();

    public static SharedStore getInstance() {
        return instance;
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    /** The kept value, 0 when never set. */
    public long getLong(String key) {
        return values.getOrDefault(key, 0L);
    }
}
