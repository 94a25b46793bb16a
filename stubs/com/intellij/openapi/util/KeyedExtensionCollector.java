// Stand-in for the platform. Explicit extensions come first, then those that plugin.xml registers under the key.
package com.intellij.openapi.util;

import com.intellij.openapi.extensions.ExtensionPointName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Explicit extensions stay for the collector's life, as there is no removeExplicitExtension as on
 * the platform.
 */
public abstract class KeyedExtensionCollector<T, K> {
  private final ExtensionPointName<T> myPoint;
  private final Map<String, List<T>> myExplicit = new HashMap<>();

  protected KeyedExtensionCollector(String epName) {
    myPoint = ExtensionPointName.create(epName);
  }

  protected abstract String keyToString(K key);

  public void addExplicitExtension(K key, T t) {
    myExplicit.computeIfAbsent(keyToString(key), k -> new ArrayList<>()).add(t);
  }

  public List<T> forKey(K key) {
    List<T> result = new ArrayList<>(myExplicit.getOrDefault(keyToString(key), List.of()));
    result.addAll(myPoint.getByKey(keyToString(key)));
    return result;
  }
}
