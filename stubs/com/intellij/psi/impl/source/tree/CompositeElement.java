// Stand-in for the platform.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

/**
 * Text and offsets are recomputed from the children on each call, and rawAddChildren links only
 * the given node, not its following siblings as on the platform.
 */
public class CompositeElement extends TreeElement {
  private TreeElement myFirst;
  private TreeElement myLast;

  public CompositeElement(IElementType type) {
    super(type);
  }

  public void rawAddChildren(TreeElement child) {
    child.myParent = this;
    child.myPrev = myLast;
    if (myLast == null) myFirst = child;
    else myLast.myNext = child;
    myLast = child;
  }

  public PsiElement getFirstChild() {
    return myFirst;
  }

  public ASTNode findChildByType(IElementType type) {
    for (TreeElement child = myFirst; child != null; child = child.myNext) {
      if (child.getElementType() == type) return child;
    }
    return null;
  }

  public PsiElement findElementAt(int offset) {
    for (TreeElement child = myFirst; child != null; child = child.myNext) {
      if (offset < child.getTextLength()) {
        return child instanceof CompositeElement ? ((CompositeElement)child).findElementAt(offset) : child;
      }
      offset -= child.getTextLength();
    }
    return null;
  }

  public String getText() {
    StringBuilder text = new StringBuilder();
    for (TreeElement child = myFirst; child != null; child = child.myNext) text.append(child.getText());
    return text.toString();
  }
}
