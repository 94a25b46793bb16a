// Stand-in for the CSS plug-in.
package com.intellij.psi.css.impl.util;

import com.intellij.psi.PsiReferenceProvider;
import com.intellij.psi.filters.ElementFilter;

/**
 * getFilter gives null here, not a real filter.
 */
public class CssInHtmlClassOrIdReferenceProvider extends PsiReferenceProvider {
  public ElementFilter getFilter() {
    return null;
  }
}
