/*
 * Stores values under keys in a LinkedHashMap, so iteration follows the order in which keys were
 * first put. The name and settings are only held and handed back.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named container of values by key, kept in the order they were put.
 */
public class Registry<K> {
    private final String name;
    private final RegistrySettings settings;
    /**
     * Putting a key that is already present replaces its value but keeps its first position. get
     * gives null both for a missing key and for a stored null.
     */
    private final Map<K, Object> entries = new LinkedHashMap<>();

    public Registry(final String name, final RegistrySettings settings) {
        this.name = name;
        this.settings = settings;
    }

    public String getName() {
        return name;
    }

    public RegistrySettings getSettings() {
        return settings;
    }

    public Object get(final K key) {
        return entries.get(key);
    }

    public void put(final K key, final Object value) {
        entries.put(key, value);
    }

    /**
     * This is the map's live view, so later puts show up in it.
     */
    public Collection<Object> values() {
        return entries.values();
    }

    public int size() {
        return entries.size();
    }
}
