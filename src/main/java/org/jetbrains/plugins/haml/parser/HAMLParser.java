/*
 * Builds the HAML tree from the token stream. parse wraps everything in the root and one
 * HAML_DOCUMENT, then parseLines and parseLine recurse by indent, so a line's element closes only
 * after the deeper lines below it. A line that starts with a tag, class or id becomes HAML_TAG
 * with two empty closing elements appended, a !!! line becomes HAML_DOCTYPE, any other line with
 * nested content becomes HAML_PSEUDO_WHITESPACE, and the rest stay loose tokens. Attribute groups
 * become HAML_ARGUMENT elements, and an unclosed group gets an error.
 */
package org.jetbrains.plugins.haml.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.lang.WhitespacesBinders;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.xml.XmlTokenType;

import org.jetbrains.plugins.haml.psi.HAMLElementTypes;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

/**
 * Nests each line under the nearest line above it that is indented less. A line's INDENT stays in
 * the element of the line it is nested under, just before the line's own element.
 */
public class HAMLParser implements PsiParser, HAMLTokenTypes, HAMLElementTypes {
  @Override
  public ASTNode parse(IElementType root, PsiBuilder builder) {
    // The root marker opens first and closes last, so HAML_DOCUMENT nests inside it.
    PsiBuilder.Marker file = builder.mark();
    PsiBuilder.Marker document = builder.mark();
    // With -1, every line counts as deeper, including unindented ones with indent 0, so this call
    // never returns early and runs to the end of the file.
    parseLines(builder, -1);
    document.done(HAML_DOCUMENT);
    file.done(root);
    return builder.getTreeBuilt();
  }

  /** Parses the lines indented deeper than the given indent; returns whether there were any but blank ones. */
  private static boolean parseLines(PsiBuilder builder, int parentIndent) {
    boolean nested = false;
    while (!builder.eof()) {
      IElementType type = builder.getTokenType();
      // A filter body line is one token with its indent inside it, so no indent check applies. It
      // counts as nested content, which is what makes a :css line a HAML_PSEUDO_WHITESPACE.
      if (type == FILTER_CONTENT || type == JAVASCRIPT_CODE) {
        nested = true;
        builder.advanceLexer();
      }
      else if (type == EOL && !isHtmlComment(builder.rawLookup(-1))
               || type == INDENT && (builder.lookAhead(1) == EOL || builder.lookAhead(1) == null) && !isHtmlComment(builder.rawLookup(1))) {
        // A blank line, or one with only a -# comment: it stays with the lines around it.
        builder.advanceLexer();
      }
      else {
        // The indent is the INDENT token's character count, with a tab counting as one. Under a
        // line at indent 2, "    %i" gives 4 > 2 and is nested, while "  %b" gives 2 and ends this
        // loop.
        int indent = type == INDENT ? builder.getTokenText().length() : 0;
        // Returning leaves this INDENT unconsumed, so an outer call with a smaller parent indent
        // takes the line as its own child.
        if (indent <= parentIndent) return nested;
        // INDENT is consumed before parseLine opens its marker, which places it in the enclosing
        // element just ahead of the line's element.
        if (type == INDENT) builder.advanceLexer();
        parseLine(builder, indent);
        nested = true;
      }
    }
    return nested;
  }

  private static boolean isHtmlComment(IElementType type) {
    return type == HTML_COMMENT || type == CONDITIONAL_COMMENT;
  }

  private static void parseLine(PsiBuilder builder, int indent) {
    PsiBuilder.Marker line = builder.mark();
    // A / comment is hidden from the parser, but belongs to the line it starts.
    line.setCustomEdgeTokenBinders(WhitespacesBinders.GREEDY_LEFT_BINDER, null);
    IElementType first = builder.getTokenType();
    while (!builder.eof() && builder.getTokenType() != EOL) {
      IElementType type = builder.getTokenType();
      if (type == CLASS_START || type == ID_START) parseClassOrId(builder);
      else if (type == OP_BRACE) parseAttributes(builder);
      else builder.advanceLexer();
    }
    // Consuming the EOL first means the lines that parseLines reads next fall inside this
    // still-open line marker.
    builder.advanceLexer();
    boolean nested = parseLines(builder, indent);
    if (first == TAG_START || first == CLASS_START || first == ID_START) {
      // The two empty elements come after the nested lines, as the last children of the tag.
      builder.mark().done(XML_END_TAG_START);
      builder.mark().done(XML_TAG_END);
      line.done(HAML_TAG);
    }
    else if (first == XHTML) {
      line.done(HAML_DOCTYPE);
    }
    else if (nested) {
      line.done(HAML_PSEUDO_WHITESPACE);
    }
    else {
      // A line with nothing nested and no tag or doctype gets no element, so its tokens stay
      // children of the enclosing element.
      line.drop();
    }
  }

  /**
   * Expects CLASS_START or ID_START followed by its name token, a pair the lexer always emits
   * together. The name is wrapped in HAML_ARGUMENT_VALUE inside HAML_CLASS_OR_ID.
   */
  private static void parseClassOrId(PsiBuilder builder) {
    PsiBuilder.Marker classOrId = builder.mark();
    builder.advanceLexer();
    PsiBuilder.Marker value = builder.mark();
    builder.advanceLexer();
    value.done(HAML_ARGUMENT_VALUE);
    classOrId.done(HAML_CLASS_OR_ID);
  }

  /**
   * Starts on OP_BRACE, which the lexer uses for both { and (. Each XML_NAME becomes a
   * HAML_ARGUMENT holding the name and, after EQUALS, its value. Commas and bare values pass
   * without an element.
   */
  private static void parseAttributes(PsiBuilder builder) {
    builder.advanceLexer();
    while (!builder.eof() && builder.getTokenType() != EOL && builder.getTokenType() != CL_BRACE) {
      if (builder.getTokenType() == XmlTokenType.XML_NAME) {
        PsiBuilder.Marker attribute = builder.mark();
        builder.advanceLexer();
        if (builder.getTokenType() == EQUALS) {
          builder.advanceLexer();
          parseValue(builder);
        }
        attribute.done(HAML_ARGUMENT);
      }
      else {
        builder.advanceLexer();
      }
    }
    // The error is placed without consuming the current token, so an EOL still ends the line in
    // parseLine.
    if (builder.getTokenType() == CL_BRACE) builder.advanceLexer();
    else builder.error("Closing brace expected");
  }

  private static void parseValue(PsiBuilder builder) {
    IElementType type = builder.getTokenType();
    // A name with EQUALS but nothing usable after it, such as "x=" at the end of a line, gets no
    // value element.
    if (type != INJECTION_CODE && type != XmlTokenType.XML_ATTRIBUTE_VALUE_START_DELIMITER) return;
    PsiBuilder.Marker value = builder.mark();
    builder.advanceLexer();
    // A quoted value also takes its text and closing quote, so 'x' becomes one element of three
    // tokens. An INJECTION_CODE value is that single token.
    while (type != INJECTION_CODE && (builder.getTokenType() == XmlTokenType.XML_ATTRIBUTE_VALUE_TOKEN
                                      || builder.getTokenType() == XmlTokenType.XML_ATTRIBUTE_VALUE_END_DELIMITER)) {
      builder.advanceLexer();
    }
    value.done(HAML_ARGUMENT_VALUE);
  }
}
