/*
 * Restricts the inherited HTML class/id CSS reference provider to HAML files. Its filter accepts
 * an element only when the element lies in a HAMLFile, its parent is an XmlAttribute named class
 * or id in any letter case, and the attribute's tag has no namespace prefix.
 */
package com.intellij.psi.css.impl.util;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.filters.ElementFilter;
import com.intellij.psi.xml.XmlAttribute;

import org.jetbrains.plugins.haml.psi.HAMLFile;

public class CssInHAMLClassOrIdReferenceProvider extends CssInHtmlClassOrIdReferenceProvider {
  public ElementFilter getFilter() {
    return new CssInHamlElementFilter();
  }

  private static class CssInHamlElementFilter implements ElementFilter {
    public boolean isAcceptable(Object element, PsiElement context) {
      PsiElement psiElement = (PsiElement)element;
      PsiFile file = psiElement.getContainingFile();
      if (file instanceof HAMLFile) {
        PsiElement parent = psiElement.getParent();
        if (parent instanceof XmlAttribute) {
          XmlAttribute attribute = (XmlAttribute)parent;
          String attrName = attribute.getName();
          if (isSuitableAttribute(attrName, attribute)) {
            // A prefixed tag is rejected. StringUtil.isEmpty treats both a null prefix and an
            // empty prefix as unprefixed.
            if (StringUtil.isEmpty(attribute.getParent().getNamespacePrefix())) {
              return true;
            }
          }
        }
      }
      return false;
    }

    @Override
    public boolean isClassAcceptable(Class hintClass) {
      return true;
    }

    private static boolean isSuitableAttribute(String attrName, final XmlAttribute xmlAttribute) {
      // The comparison ignores case, so CLASS or Id also qualify; the attribute object itself is
      // not consulted.
      return "class".equalsIgnoreCase(attrName) || "id".equalsIgnoreCase(attrName);
    }
  }
}
