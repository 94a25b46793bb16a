// Stand-in for the platform.
package com.intellij.psi.xml;

public interface XmlAttributeValue extends XmlElement {
}
