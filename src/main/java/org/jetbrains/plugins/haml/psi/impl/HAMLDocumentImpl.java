/*
 * PSI for HAML_DOCUMENT, the element under the file root that holds every line.
 */
package org.jetbrains.plugins.haml.psi.impl;

import com.intellij.psi.impl.source.tree.CompositePsiElement;

import org.jetbrains.plugins.haml.psi.HAMLElementTypes;

public class HAMLDocumentImpl extends CompositePsiElement {
  public HAMLDocumentImpl() {
    super(HAMLElementTypes.HAML_DOCUMENT);
  }
}
