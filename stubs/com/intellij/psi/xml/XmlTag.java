// Stand-in for the platform.
package com.intellij.psi.xml;

public interface XmlTag extends XmlElement {
  String getNamespacePrefix();
}
