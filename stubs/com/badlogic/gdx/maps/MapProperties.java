// Stand-in for libGDX's MapProperties.
package com.badlogic.gdx.maps;

import java.util.HashMap;
import java.util.Map;

public class MapProperties {
    final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object a(String key) {
        return values.get(key);
    }
}
