// Stand-in for the platform.
package com.intellij.psi.impl.source.xml;

import com.intellij.psi.impl.source.tree.LeafPsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.xml.XmlElement;

public class XmlTokenImpl extends LeafPsiElement implements XmlElement {
  public XmlTokenImpl(IElementType type, CharSequence text) {
    super(type, text);
  }
}
