package org.jetbrains.plugins.haml.psi.impl;

import org.jetbrains.plugins.haml.psi.HAMLElementTypes;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

/**
 * A ".name" or "#name" shortcut: the class or id attribute of its tag.
 */
public class HAMLClassOrIdImpl extends HAMLAttributeImpl {
  public HAMLClassOrIdImpl() {
    super(HAMLElementTypes.HAML_CLASS_OR_ID);
  }

  @Override
  public String getName() {
    // The first child is CLASS_START or ID_START; the name sits in the ARGUMENT_VALUE child.
    return getFirstChild().getNode().getElementType() == HAMLTokenTypes.CLASS_START ? "class" : "id";
  }
}
