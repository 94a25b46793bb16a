// Stand-in for the platform.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

public final class PsiTreeUtil {
  public static PsiElement getDeepestFirst(PsiElement element) {
    while (element.getFirstChild() != null) element = element.getFirstChild();
    return element;
  }

  public static PsiElement nextLeaf(PsiElement element) {
    for (PsiElement e = element; e != null; e = e.getParent()) {
      if (e.getNextSibling() != null) return getDeepestFirst(e.getNextSibling());
    }
    return null;
  }
}
