/*
 * Presents a HAML_TAG line as an XmlTag that can host injected languages. The namespace prefix is
 * taken from the TAG_NAME token.
 */
package org.jetbrains.plugins.haml.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiLanguageInjectionHost;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.xml.XmlTag;

import org.jetbrains.plugins.haml.psi.HAMLElementTypes;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

public class HAMLTagImpl extends CompositePsiElement implements XmlTag, PsiLanguageInjectionHost {
  public HAMLTagImpl() {
    super(HAMLElementTypes.HAML_TAG);
  }

  /** The part of "%ns:name" before the colon; empty for a tag with no prefix. */
  @Override
  public String getNamespacePrefix() {
    ASTNode name = findChildByType(HAMLTokenTypes.TAG_NAME);
    String text = name == null ? "" : name.getText();
    // "svg:rect" has its colon at 3 and gives "svg". "p" gives indexOf -1, clamped to 0, and so
    // "". A tag written only as ".a" has no TAG_NAME and also gives "".
    return text.substring(0, Math.max(text.indexOf(':'), 0));
  }
}
