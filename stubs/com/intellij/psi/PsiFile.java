// Stand-in for the platform.
package com.intellij.psi;

public interface PsiFile extends PsiElement {
  FileViewProvider getViewProvider();

  PsiElement findElementAt(int offset);
}
