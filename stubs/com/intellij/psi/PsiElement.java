// Stand-in for the platform.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;

public interface PsiElement {
  ASTNode getNode();

  PsiElement getParent();

  PsiElement getFirstChild();

  PsiElement getNextSibling();

  PsiElement getPrevSibling();

  PsiFile getContainingFile();

  TextRange getTextRange();

  String getText();

  int getTextLength();

  Language getLanguage();

  Project getProject();

  void accept(PsiElementVisitor visitor);
}
