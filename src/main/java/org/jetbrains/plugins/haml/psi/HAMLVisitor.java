/*
 * The callback that HAMLAttributeImpl.accept calls in place of the generic visit.
 */
package org.jetbrains.plugins.haml.psi;

import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeImpl;

public interface HAMLVisitor {
  void visitHAMLAttribute(HAMLAttributeImpl attribute);
}
