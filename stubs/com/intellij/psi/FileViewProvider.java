// Stand-in for the platform.
package com.intellij.psi;

import com.intellij.lang.Language;

import java.util.Set;

/**
 * A class with fixed text and one language; the platform's is an interface.
 */
public class FileViewProvider {
  private final CharSequence myText;
  private final Language myLanguage;

  public FileViewProvider(CharSequence text, Language language) {
    myText = text;
    myLanguage = language;
  }

  public CharSequence getContents() {
    return myText;
  }

  public Set<Language> getLanguages() {
    return Set.of(myLanguage);
  }
}
