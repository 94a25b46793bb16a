/*
 * Singleton HAML language with ID Haml, marked as a template language; the private constructor
 * leaves INSTANCE as the only instance.
 */
package org.jetbrains.plugins.haml;

import com.intellij.lang.Language;
import com.intellij.psi.templateLanguages.TemplateLanguage;

public class HAMLLanguage extends Language implements TemplateLanguage {

  public static final HAMLLanguage INSTANCE = new HAMLLanguage();

  private HAMLLanguage() {
    super("Haml");
  }

}
