/*
 * Presents a HAML_ARGUMENT_VALUE node, the value of an attribute or of a class or id shortcut, as
 * an XmlAttributeValue.
 */
package org.jetbrains.plugins.haml.psi.impl;

import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.xml.XmlAttributeValue;

import org.jetbrains.plugins.haml.psi.HAMLElementTypes;

public class HAMLAttributeValueImpl extends CompositePsiElement implements XmlAttributeValue {
  public HAMLAttributeValueImpl() {
    super(HAMLElementTypes.HAML_ARGUMENT_VALUE);
  }
}
