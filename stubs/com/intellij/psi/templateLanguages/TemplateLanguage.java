// Stand-in for the platform.
package com.intellij.psi.templateLanguages;

public interface TemplateLanguage {
}
