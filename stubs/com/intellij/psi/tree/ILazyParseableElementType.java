// Stand-in for the platform.
package com.intellij.psi.tree;

import com.intellij.lang.Language;

public class ILazyParseableElementType extends IElementType {
  public ILazyParseableElementType(String debugName, Language language) {
    super(debugName, language);
  }
}
