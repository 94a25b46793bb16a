// Stand-in for the platform.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.tree.IElementType;

/**
 * Ignores its text and never parses it.
 */
public class LazyParseableElement extends CompositeElement {
  public LazyParseableElement(IElementType type, CharSequence text) {
    super(type);
  }
}
