/*
 * Hides parse errors of non-HAML languages inside fragments injected into HAML tags, while leaving
 * every other error shown.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.codeInsight.highlighting.HighlightErrorFilter;
import com.intellij.lang.injection.InjectedLanguageManager;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiLanguageInjectionHost;
import com.intellij.psi.impl.source.tree.injected.InjectedFileViewProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.HAMLLanguage;
import org.jetbrains.plugins.haml.psi.impl.HAMLTagImpl;

public class HamlInjectionErrorFilter extends HighlightErrorFilter {
  @Override
  public boolean shouldHighlightErrorElement(@NotNull final PsiErrorElement element) {
    FileViewProvider viewProvider = element.getContainingFile().getViewProvider();

    // Only errors in injected files are filtered; errors in ordinary files fall through to the
    // final true.
    if (viewProvider instanceof InjectedFileViewProvider) {
      InjectedLanguageManager lm = InjectedLanguageManager.getInstance(element.getProject());
      PsiLanguageInjectionHost host = lm.getInjectionHost(element);

      if (host instanceof HAMLTagImpl) {
        // Inside a HAML tag host, an error is kept only when its own language is HAML.
        return element.getLanguage() == HAMLLanguage.INSTANCE;
      }
    }

    return true;
  }
}
