/*
 * PSI for HAML_DOCTYPE, which wraps a !!! line together with any lines nested under it.
 */
package org.jetbrains.plugins.haml.psi.impl;

import com.intellij.psi.impl.source.tree.CompositePsiElement;

import org.jetbrains.plugins.haml.psi.HAMLElementTypes;

public class HAMLDoctypeImpl extends CompositePsiElement {
  public HAMLDoctypeImpl() {
    super(HAMLElementTypes.HAML_DOCTYPE);
  }
}
