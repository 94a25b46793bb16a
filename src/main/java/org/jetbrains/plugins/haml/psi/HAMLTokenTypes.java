/*
 * Declares the tokens HAMLLexer emits, each created by token() for HAMLLanguage.INSTANCE, and
 * COMMENTS, the set of the four comment tokens.
 */
package org.jetbrains.plugins.haml.psi;

import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import org.jetbrains.plugins.haml.HAMLLanguage;

/**
 * The tokens of HAMLLexer; attribute names and quoted values are XmlTokenType tokens.
 */
public interface HAMLTokenTypes {
  /**
   * The leading blanks of a line outside a block; HAMLParser uses its length as the line's depth.
   */
  IElementType INDENT = token("INDENT");
  /**
   * The newline character that ends a line.
   */
  IElementType EOL = token("EOL");
  IElementType WHITESPACE = token("WHITESPACE");
  IElementType TAG_START = token("TAG_START");
  IElementType TAG_NAME = token("TAG_NAME");
  IElementType CLASS_START = token("CLASS_START");
  IElementType CLASS = token("CLASS");
  IElementType ID_START = token("ID_START");
  IElementType ID = token("ID");
  IElementType OP_BRACE = token("OP_BRACE");
  IElementType CL_BRACE = token("CL_BRACE");
  IElementType EQUALS = token("EQUALS");
  /**
   * A run of < and > after a tag's name, classes and attributes.
   */
  IElementType SPACE_EATER = token("SPACE_EATER");
  IElementType CLOSE_TAG = token("CLOSE_TAG");
  IElementType RUBY_CODE_MARKER = token("RUBY_CODE_MARKER");
  IElementType INJECTION_CODE = token("INJECTION_CODE");
  IElementType RUBY_STRING_MARKER = token("RUBY_STRING_MARKER");
  IElementType RUBY_STRING = token("RUBY_STRING");
  IElementType TEXT = token("TEXT");
  IElementType XHTML = token("XHTML");
  IElementType HTML_COMMENT = token("HTML_COMMENT");
  IElementType CONDITIONAL_COMMENT = token("CONDITIONAL_COMMENT");
  IElementType HAML_COMMENT = token("HAML_COMMENT");
  /**
   * A whole line inside a -# block, its indentation included.
   */
  IElementType LINE_COMMENT = token("LINE_COMMENT");
  IElementType FILTER = token("FILTER");
  /**
   * A whole line inside a filter block, its indentation included. JAVASCRIPT_CODE is used instead
   * under :javascript.
   */
  IElementType FILTER_CONTENT = token("FILTER_CONTENT");
  IElementType JAVASCRIPT_CODE = token("JAVASCRIPT_CODE");
  /**
   * The "|" that ends a line after a space.
   */
  IElementType LINE_CONTINUATION = token("LINE_CONTINUATION");

  TokenSet COMMENTS = TokenSet.create(HTML_COMMENT, CONDITIONAL_COMMENT, HAML_COMMENT, LINE_COMMENT);

  private static IElementType token(String name) {
    return new IElementType(name, HAMLLanguage.INSTANCE);
  }
}
