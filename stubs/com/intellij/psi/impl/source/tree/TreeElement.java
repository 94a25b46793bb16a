// Stand-in for the platform, where every node is its own PSI element.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IElementType;

/**
 * getProject always gives null, unlike the platform, and each offset is summed over previous
 * siblings and ancestors on every call.
 */
public abstract class TreeElement implements ASTNode, PsiElement {
  private final IElementType myType;
  CompositeElement myParent;
  TreeElement myPrev;
  TreeElement myNext;

  protected TreeElement(IElementType type) {
    myType = type;
  }

  public IElementType getElementType() {
    return myType;
  }

  public TreeElement getTreeNext() {
    return myNext;
  }

  public int getStartOffset() {
    int offset = myParent == null ? 0 : myParent.getStartOffset();
    for (TreeElement e = myPrev; e != null; e = e.myPrev) offset += e.getTextLength();
    return offset;
  }

  public int getTextOffset() {
    return getStartOffset();
  }

  public TextRange getTextRange() {
    int start = getStartOffset();
    return new TextRange(start, start + getTextLength());
  }

  public int getTextLength() {
    return getText().length();
  }

  public ASTNode getNode() {
    return this;
  }

  public PsiElement getParent() {
    return myParent;
  }

  public PsiElement getFirstChild() {
    return null;
  }

  public PsiElement getNextSibling() {
    return myNext;
  }

  public PsiElement getPrevSibling() {
    return myPrev;
  }

  public PsiFile getContainingFile() {
    TreeElement root = this;
    while (root.myParent != null) root = root.myParent;
    return root instanceof PsiFile ? (PsiFile)root : null;
  }

  public Language getLanguage() {
    return myType.getLanguage();
  }

  public Project getProject() {
    return null;
  }

  public void accept(PsiElementVisitor visitor) {
    visitor.visitElement(this);
  }

  public String toString() {
    return String.valueOf(myType);
  }
}
