// Stand-in for the platform.
package com.intellij.psi.xml;

public interface XmlAttribute extends XmlElement {
  String getName();

  XmlTag getParent();
}
