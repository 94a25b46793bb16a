// Stand-in for the platform.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.tree.IElementType;

public class LeafPsiElement extends LeafElement {
  public LeafPsiElement(IElementType type, CharSequence text) {
    super(type, text);
  }
}
