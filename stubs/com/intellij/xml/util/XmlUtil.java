// Stand-in for the platform.
package com.intellij.xml.util;

import com.intellij.psi.PsiReferenceProvider;
import com.intellij.psi.PsiReferenceRegistrar;
import com.intellij.psi.filters.ElementFilter;

public final class XmlUtil {
  public static void registerXmlAttributeValueReferenceProvider(PsiReferenceRegistrar registrar, String[] attributeNames, ElementFilter filter,
                                                                boolean caseSensitive, PsiReferenceProvider provider) {
    // Ignores attributeNames and caseSensitive, which the platform uses to match attribute names.
    registrar.registerReferenceProvider(filter, provider);
  }
}
