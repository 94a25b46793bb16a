// Stand-in for the platform.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.tree.IElementType;

public abstract class LeafElement extends TreeElement {
  private final String myText;

  protected LeafElement(IElementType type, CharSequence text) {
    super(type);
    myText = text.toString();
  }

  public String getText() {
    return myText;
  }
}
