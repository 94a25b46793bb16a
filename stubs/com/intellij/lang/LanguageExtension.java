// Stand-in for the platform.
package com.intellij.lang;

import com.intellij.openapi.util.KeyedExtensionCollector;

import java.util.List;

public class LanguageExtension<T> extends KeyedExtensionCollector<T, Language> {
  public LanguageExtension(String epName) {
    super(epName);
  }

  protected String keyToString(Language key) {
    return key.getID();
  }

  public T forLanguage(Language language) {
    List<T> all = forKey(language);
    // Only the exact language is looked up. The platform also falls back to base languages.
    return all.isEmpty() ? null : all.get(0);
  }
}
