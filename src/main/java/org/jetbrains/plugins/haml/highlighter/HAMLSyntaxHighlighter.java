/*
 * Maps HAML lexer tokens to the colour keys of HAMLHighlighter for the editor. A static table,
 * filled once when the class loads, pairs each token type with one key. Lookups read that table,
 * and the highlighting lexer is a new HAMLLexer.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighterBase;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.xml.XmlTokenType;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.lexer.HAMLLexer;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

/**
 * Implementing the token-type interface brings names like TAG_NAME, CLASS and TEXT in unqualified.
 * In the table those bare names are token types, while the keys are always written as
 * HAMLHighlighter.X.
 */
public class HAMLSyntaxHighlighter extends SyntaxHighlighterBase implements HAMLTokenTypes {
  private static final Map<IElementType, TextAttributesKey> ATTRIBUTES = new HashMap<IElementType, TextAttributesKey>();

  @NotNull
  public TextAttributesKey[] getTokenHighlights(final IElementType tokenType) {
    // A token type missing from the table gives a null lookup, which is passed to pack unchanged.
    return pack(ATTRIBUTES.get(tokenType));
  }

  @NotNull
  public Lexer getHighlightingLexer() {
    return new HAMLLexer();
  }

  static {
    ATTRIBUTES.put(TAG_START,HAMLHighlighter.TAG);
    ATTRIBUTES.put(CLOSE_TAG, HAMLHighlighter.TAG);
    ATTRIBUTES.put(TAG_NAME, HAMLHighlighter.TAG_NAME);
    ATTRIBUTES.put(EQUALS, HAMLHighlighter.TAG_NAME);
    ATTRIBUTES.put(CLASS, HAMLHighlighter.CLASS);
    // Start markers for classes and ids take the plain TAG key, while the class and id names get
    // their own keys.
    ATTRIBUTES.put(CLASS_START, HAMLHighlighter.TAG);
    ATTRIBUTES.put(ID, HAMLHighlighter.ID);
    ATTRIBUTES.put(ID_START, HAMLHighlighter.TAG);
    ATTRIBUTES.put(LINE_COMMENT, HAMLHighlighter.COMMENT);
    ATTRIBUTES.put(CONDITIONAL_COMMENT, HAMLHighlighter.COMMENT);
    ATTRIBUTES.put(HTML_COMMENT, HAMLHighlighter.COMMENT);
    ATTRIBUTES.put(HAML_COMMENT, HAMLHighlighter.COMMENT);
    ATTRIBUTES.put(XHTML,HAMLHighlighter.XHTML);
    ATTRIBUTES.put(TEXT,HAMLHighlighter.TEXT);
    ATTRIBUTES.put(INJECTION_CODE,HAMLHighlighter.INJECTED_CODE);
    ATTRIBUTES.put(LINE_CONTINUATION,HAMLHighlighter.LINE_CONTINUATION);
    ATTRIBUTES.put(RUBY_CODE_MARKER,HAMLHighlighter.RUBY_START);
    ATTRIBUTES.put(RUBY_STRING_MARKER,HAMLHighlighter.RUBY_START);
    ATTRIBUTES.put(FILTER,HAMLHighlighter.FILTER);
    ATTRIBUTES.put(FILTER_CONTENT,HAMLHighlighter.FILTER_CONTENT);
    // Attribute values are keyed by the platform's XML token types, so they are coloured as
    // strings only when the lexer emits those types.
    ATTRIBUTES.put(XmlTokenType.XML_ATTRIBUTE_VALUE_START_DELIMITER,HAMLHighlighter.STRING);
    ATTRIBUTES.put(XmlTokenType.XML_ATTRIBUTE_VALUE_END_DELIMITER,HAMLHighlighter.STRING);
    ATTRIBUTES.put(XmlTokenType.XML_ATTRIBUTE_VALUE_TOKEN,HAMLHighlighter.STRING);
    ATTRIBUTES.put(OP_BRACE,HAMLHighlighter.PARENTHS);
    ATTRIBUTES.put(CL_BRACE,HAMLHighlighter.PARENTHS);
    ATTRIBUTES.put(SPACE_EATER,HAMLHighlighter.SPACES_EATER);
  }
}
