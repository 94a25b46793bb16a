/*
 * PSI for a non-tag line that holds nested lines; its element type is passed in.
 */
package org.jetbrains.plugins.haml.psi.impl;

import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.tree.IElementType;

public class HAMLPseudoWhitespaceImpl extends CompositePsiElement {
  public HAMLPseudoWhitespaceImpl(IElementType type) {
    super(type);
  }
}
