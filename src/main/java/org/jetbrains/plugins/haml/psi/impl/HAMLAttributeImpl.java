/*
 * Presents a HAML_ARGUMENT node as an XmlAttribute. Its name is read from the XML_NAME child
 * token, and its parent is the HAML_TAG line, the only kind of line on which HAMLParser builds
 * arguments. A HAMLVisitor receives a dedicated callback.
 */
package org.jetbrains.plugins.haml.psi.impl;

import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlTag;
import com.intellij.psi.xml.XmlTokenType;

import org.jetbrains.plugins.haml.psi.HAMLElementTypes;
import org.jetbrains.plugins.haml.psi.HAMLVisitor;

public class HAMLAttributeImpl extends CompositePsiElement implements XmlAttribute {
  public HAMLAttributeImpl() {
    this(HAMLElementTypes.HAML_ARGUMENT);
  }

  /**
   * Lets a subclass such as HAMLClassOrIdImpl reuse this class for another element type.
   */
  protected HAMLAttributeImpl(IElementType type) {
    super(type);
  }

  /** The name without Ruby's leading colon or the quotes around it. */
  @Override
  public String getName() {
    // Strips a leading colon and every quote character: ":x" gives "x", and "\"id\"" gives "id".
    return getNameElement().getText().replaceAll("^:|[\"']", "");
  }

  public XmlElement getNameElement() {
    return (XmlElement)findChildByType(XmlTokenType.XML_NAME);
  }

  @Override
  public XmlTag getParent() {
    return (XmlTag)super.getParent();
  }

  @Override
  public void accept(PsiElementVisitor visitor) {
    // Any other visitor goes through the generic CompositePsiElement path.
    if (visitor instanceof HAMLVisitor) ((HAMLVisitor)visitor).visitHAMLAttribute(this);
    else super.accept(visitor);
  }
}
