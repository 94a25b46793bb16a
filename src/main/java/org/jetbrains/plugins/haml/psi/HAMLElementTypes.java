/*
 * Declares the file element type and the composite node types that HAMLParser marks, each created
 * for HAMLLanguage.INSTANCE.
 */
package org.jetbrains.plugins.haml.psi;

import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IFileElementType;

import org.jetbrains.plugins.haml.HAMLLanguage;

/**
 * The composite nodes that HAMLParser builds; HAMLAstFactory gives each its PSI class.
 */
public interface HAMLElementTypes {
  IFileElementType HAML_FILE = new IFileElementType("HAML_FILE", HAMLLanguage.INSTANCE);
  IElementType HAML_DOCUMENT = element("HAML_DOCUMENT");
  IElementType HAML_DOCTYPE = element("HAML_DOCTYPE");
  IElementType HAML_TAG = element("HAML_TAG");
  IElementType HAML_CLASS_OR_ID = element("HAML_CLASS_OR_ID");
  IElementType HAML_ARGUMENT = element("HAML_ARGUMENT");
  IElementType HAML_ARGUMENT_VALUE = element("HAML_ARGUMENT_VALUE");
  /**
   * A line other than a tag or doctype that has nested lines under it.
   */
  IElementType HAML_PSEUDO_WHITESPACE = element("HAML_PSEUDO_WHITESPACE");
  /**
   * XML_END_TAG_START and XML_TAG_END are the empty elements HAMLParser appends to each tag after
   * its nested lines.
   */
  IElementType XML_END_TAG_START = element("XML_END_TAG_START");
  IElementType XML_TAG_END = element("XML_TAG_END");

  private static IElementType element(String name) {
    return new IElementType(name, HAMLLanguage.INSTANCE);
  }
}
