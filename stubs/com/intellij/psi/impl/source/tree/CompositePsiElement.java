// Stand-in for the platform.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.tree.IElementType;

public class CompositePsiElement extends CompositeElement {
  protected CompositePsiElement(IElementType type) {
    super(type);
  }
}
