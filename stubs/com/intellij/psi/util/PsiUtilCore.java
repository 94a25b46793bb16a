// Stand-in for the platform.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.source.tree.LeafPsiElement;
import com.intellij.psi.tree.IElementType;

public final class PsiUtilCore {
  public static final PsiElement NULL_PSI_ELEMENT = new LeafPsiElement(new IElementType("NULL", null), "");
}
