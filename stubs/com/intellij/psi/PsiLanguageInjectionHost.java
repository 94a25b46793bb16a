// Stand-in for the platform.
package com.intellij.psi;

public interface PsiLanguageInjectionHost extends PsiElement {
}
