// Stand-in for the platform.
package com.intellij.lang.xml;

import com.intellij.lang.Language;

/**
 * Final here, while the platform's is subclassed.
 */
public final class XMLLanguage extends Language {
  public static final XMLLanguage INSTANCE = new XMLLanguage();

  private XMLLanguage() {
    super("XML");
  }
}
