/*
 * Declares a key-addressed settings contract whose sections are themselves Settings, reached
 * through getRoot, getSection and getSubSettings. Values are read either as typed scalars or
 * lists, or as raw objects, and are written with set or put. No implementation is shown, so each
 * method's behaviour on a missing key or a wrong type is left to implementers.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

@Deprecated
public interface Settings {
    String getName();

    Settings getRoot();

    Settings getSection(String key);

    boolean isEmpty(String key);

    Settings copy();

    /**
     * The deep flag decides whether keys of nested sections are included along with the top-level
     * ones.
     */
    Set<String> getKeys(boolean deep);

    /**
     * As with getKeys, the deep flag decides how far into nested sections the map reaches.
     */
    Map<String, Object> asMap(boolean deep);

    void set(String key, Object value);

    Settings getSubSettings(String key);

    boolean isSet(String key);

    String getString(String key);

    int getInt(String key);

    boolean getBoolean(String key);

    double getDouble(String key);

    long getLong(String key);

    List<?> getList(String key);

    List<String> getStringList(String key);

    List<Integer> getIntegerList(String key);

    List<Boolean> getBooleanList(String key);

    List<Double> getDoubleList(String key);

    List<Float> getFloatList(String key);

    List<Long> getLongList(String key);

    List<Byte> getByteList(String key);

    List<Character> getCharacterList(String key);

    List<Short> getShortList(String key);

    List<Map<?, ?>> getMapList(String key);

    /**
     * These overloads take a fallback value for the key, while the single-argument forms above
     * take none.
     */
    String getString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    double getDouble(String key, double defaultValue);

    long getLong(String key, long defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    List<?> getList(String key, List<?> defaultValue);

    ValueConverter getConverter();

    void put(String key, Object value);

    Object getObject(String key);

    Object getOrDefault(String key, Object defaultValue);

    boolean isLocked(String key);

    boolean isReadOnly(String key);

    boolean isDefault(String key);

    String getDescription();

    boolean isHidden(String key);

    boolean isEnabled(String key);

    /**
     * Returns Settings rather than void, so a caller receives a Settings value back after the
     * merge.
     */
    Settings mergeMap(String key, Map<?, ?> map);

    boolean containsKey(String key);

    boolean isValid(String key);
}
