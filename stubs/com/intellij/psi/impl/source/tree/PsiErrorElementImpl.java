// Stand-in for the platform.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.tree.IElementType;

/**
 * Uses its own error type with no language, not the platform's shared one.
 */
public class PsiErrorElementImpl extends CompositePsiElement implements PsiErrorElement {
  private static final IElementType ERROR_ELEMENT = new IElementType("ERROR_ELEMENT", null);
  private final String myDescription;

  public PsiErrorElementImpl(String description) {
    super(ERROR_ELEMENT);
    myDescription = description;
  }

  public String getErrorDescription() {
    return myDescription;
  }
}
