// Stand-in for the platform: it injects no language, so no element has a host.
package com.intellij.lang.injection;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiLanguageInjectionHost;

public final class InjectedLanguageManager {
  private static final InjectedLanguageManager INSTANCE = new InjectedLanguageManager();

  /**
   * Ignores the project, unlike the platform's per-project instance.
   */
  public static InjectedLanguageManager getInstance(Project project) {
    return INSTANCE;
  }

  public PsiLanguageInjectionHost getInjectionHost(PsiElement element) {
    return null;
  }
}
