/*
 * Registers the HAML-restricted class/id provider for values of class and id XML attributes,
 * passing the provider's own filter so that only unprefixed attributes in HAML files get CSS
 * references.
 */
package com.intellij.psi.css.impl.util;

import com.intellij.psi.PsiReferenceRegistrar;
import com.intellij.psi.css.CssReferenceContributor;
import com.intellij.xml.util.XmlUtil;

import org.jetbrains.annotations.NotNull;

public class HAMLCssReferenceContributor extends CssReferenceContributor {
  public void registerReferenceProviders(@NotNull PsiReferenceRegistrar registrar) {
    CssInHtmlClassOrIdReferenceProvider htmlClassOrIdReferenceProvider = new CssInHAMLClassOrIdReferenceProvider();
    XmlUtil.registerXmlAttributeValueReferenceProvider(registrar, new String[]{"class", "id"}, htmlClassOrIdReferenceProvider.getFilter(), false, htmlClassOrIdReferenceProvider);
  }
}
