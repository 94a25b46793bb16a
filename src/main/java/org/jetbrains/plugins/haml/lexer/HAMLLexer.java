package org.jetbrains.plugins.haml.lexer;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.xml.XmlTokenType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

/**
 * Lexes HAML a line at a time. Each line nested under a -# comment or a filter is one token, its
 * indentation included, as HAML lets those lines indent freely.
 */
public class HAMLLexer extends LexerBase implements HAMLTokenTypes {
  /** The token of a line inside a block, by the block's kind. */
  private static final IElementType[] BLOCK_TOKENS = {null, LINE_COMMENT, FILTER_CONTENT, JAVASCRIPT_CODE};

  private CharSequence myBuffer;
  /**
   * Exclusive end; at() reads 0 from here on, which is neither blank nor a name char.
   */
  private int myEnd;
  /** The kind of -# or filter block that the lexer is in (0 outside one), and the indent of the line that opened it. */
  private int myBlock;
  private int myBlockIndent;
  private int myLineState;
  /** The tokens of the current line. */
  private final List<IElementType> myTypes = new ArrayList<>();
  private final List<Integer> myEnds = new ArrayList<>();
  private int myIndex;
  private int myTokenStart;
  /** Where the next token of the line being lexed starts. */
  private int myPos;

  @Override
  public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
    myBuffer = buffer;
    myEnd = endOffset;
    // The state is (indent + 1) * 4 + kind: a filter opened at indent 2 gives 14, and 0 means no
    // block.
    myBlock = initialState % 4;
    myBlockIndent = initialState / 4 - 1;
    lexLine(startOffset);
  }

  /**
   * 0 at the start of a line outside a block, where lexing can restart; at the start of a line in a
   * block, the block's kind and indent; 1 inside a line.
   */
  @Override
  public int getState() {
    // Line starts in a block are at least 5, so the 1 of a mid-line token matches none of them.
    return myIndex == 0 ? myLineState : 1;
  }

  @Override
  public IElementType getTokenType() {
    return myIndex < myTypes.size() ? myTypes.get(myIndex) : null;
  }

  @Override
  public int getTokenStart() {
    return myTokenStart;
  }

  @Override
  public int getTokenEnd() {
    return myEnds.get(myIndex);
  }

  @Override
  public void advance() {
    myTokenStart = getTokenEnd();
    // The line is used up; its last token ended at the next line's start or at the end.
    if (++myIndex == myTypes.size()) lexLine(myTokenStart);
  }

  private void lexLine(int start) {
    myTypes.clear();
    myEnds.clear();
    myIndex = 0;
    myTokenStart = myPos = start;
    // Past the end the lists stay empty and getTokenType gives null.
    if (start >= myEnd) return;
    int eol = start;
    while (eol < myEnd && at(eol) != '\n') eol++;
    int content = start;
    while (isBlank(at(content))) content++;
    int indent = content - start;
    // A blank line stays in the block; a line indented no deeper than the block's own line ends it.
    if (myBlock != 0 && content < eol && indent <= myBlockIndent) myBlock = 0;
    // Set before lexContent can open a block, so relexing from a line that opens one reopens it.
    myLineState = myBlock == 0 ? 0 : (myBlockIndent + 1) * 4 + myBlock;
    if (myBlock != 0 && content < eol) {
      add(BLOCK_TOKENS[myBlock], eol);
    }
    else {
      if (indent > 0) add(INDENT, content);
      lexContent(eol, indent);
    }
    if (eol < myEnd) add(EOL, eol + 1);
  }

  private void lexContent(int eol, int indent) {
    char c = at(myPos);
    if (myPos == eol) return;
    // "-#" must be matched before '-', and "/[" before '/'.
    if (startsWith("!!!", myPos)) {
      add(XHTML, eol);
    }
    else if (startsWith("-#", myPos)) {
      add(HAML_COMMENT, eol);
      openBlock(1, indent);
    }
    else if (startsWith("/[", myPos)) {
      add(CONDITIONAL_COMMENT, eol);
    }
    else if (c == '/') {
      add(HTML_COMMENT, eol);
    }
    else if (c == ':' && isNameChar(at(myPos + 1))) {
      openBlock(startsWith(":javascript", myPos) ? 3 : 2, indent);
      add(FILTER, eol);
    }
    else if ((c == '%' || c == '.' || c == '#') && isNameChar(at(myPos + 1))) {
      // Only with a name after it; "#{y}" or a lone '%' is text.
      tag(eol);
    }
    else if (c == '-') {
      add(RUBY_CODE_MARKER, myPos + 1);
      rest(INJECTION_CODE, eol);
    }
    else {
      script(eol);
    }
  }

  private void openBlock(int kind, int indent) {
    myBlock = kind;
    myBlockIndent = indent;
  }

  private void tag(int eol) {
    if (at(myPos) == '%') {
      add(TAG_START, myPos + 1);
      add(TAG_NAME, nameEnd(myPos, true));
    }
    while ((at(myPos) == '.' || at(myPos) == '#') && isNameChar(at(myPos + 1))) {
      boolean isClass = at(myPos) == '.';
      add(isClass ? CLASS_START : ID_START, myPos + 1);
      add(isClass ? CLASS : ID, nameEnd(myPos, false));
    }
    while (at(myPos) == '{' || at(myPos) == '(') attributes(eol);
    // Any mix of '<' and '>' after the attribute groups is one SPACE_EATER.
    int eater = myPos;
    while (at(eater) == '<' || at(eater) == '>') eater++;
    if (eater > myPos) add(SPACE_EATER, eater);
    if (at(myPos) == '/') add(CLOSE_TAG, myPos + 1);
    script(eol);
  }

  /** A Ruby hash in braces or HTML-style attributes in parentheses; an unclosed one ends with the line. */
  private void attributes(int eol) {
    char close = at(myPos) == '{' ? '}' : ')';
    add(OP_BRACE, myPos + 1);
    while (myPos < eol) {
      char c = at(myPos);
      if (c == close) {
        add(CL_BRACE, myPos + 1);
        return;
      }
      // attribute() never starts on a blank, a comma or the close char, so each pass moves myPos
      // on.
      if (isBlank(c)) space(eol);
      else if (c == ',') add(INJECTION_CODE, myPos + 1);
      else attribute(eol, close);
    }
  }

  /** A name with "=>", ":" or "=" and its value, else a value alone (in parentheses, a name alone). */
  private void attribute(int eol, char close) {
    int name;
    char c = at(myPos);
    if (c == '"' || c == '\'') {
      // An unclosed quote gives eol + 1, which the name <= eol tests reject.
      name = quoteEnd(myPos + 1, c, eol) + 1;
    }
    else {
      int from = c == ':' ? myPos + 1 : myPos;
      name = nameEnd(from, true) > from ? nameEnd(from, true) : myPos;
    }
    int equals = name;
    while (isBlank(at(equals))) equals++;
    // The separator is "=>", "=", or a ':' right after the name as in "y: 1"; "A::B" has none.
    int end = startsWith("=>", equals) ? equals + 2
      : at(equals) == '=' ? equals + 1
      : at(name) == ':' && at(name + 1) != ':' ? name + 1 : name;
    if (name > myPos && name <= eol && end > name) {
      add(XmlTokenType.XML_NAME, name);
      space(eol);
      add(EQUALS, end);
      space(eol);
      value(eol, close);
    }
    else if (name > myPos && name <= eol && close == ')') {
      add(XmlTokenType.XML_NAME, name);
    }
    else {
      value(eol, close);
    }
  }

  private void value(int eol, char close) {
    char quote = at(myPos);
    if (quote == '"' || quote == '\'') {
      add(XmlTokenType.XML_ATTRIBUTE_VALUE_START_DELIMITER, myPos + 1);
      int end = quoteEnd(myPos, quote, eol);
      if (end > myPos) add(XmlTokenType.XML_ATTRIBUTE_VALUE_TOKEN, end);
      if (end < eol) add(XmlTokenType.XML_ATTRIBUTE_VALUE_END_DELIMITER, end + 1);
      return;
    }
    // Ruby code up to the next comma or closing brace outside nested brackets and strings.
    int end = myPos;
    int depth = 0;
    while (end < eol) {
      char c = at(end);
      // Inside brackets a comma doesn't end the value, so "f(1, 2)" is one token.
      if (depth <= 0 && (c == close || c == ',' || close == ')' && isBlank(c))) break;
      if (c == '"' || c == '\'') end = quoteEnd(end + 1, c, eol);
      else if ("([{".indexOf(c) >= 0) depth++;
      else if (")]}".indexOf(c) >= 0) depth--;
      end++;
    }
    // A string left unclosed can leave end at eol + 1.
    if (end > myPos) add(INJECTION_CODE, Math.min(end, eol));
  }

  /** Ruby after a tag or at the start of a line, else plain text. */
  private void script(int eol) {
    int marker = startsWith("!=", myPos) || startsWith("&=", myPos) ? 2 : at(myPos) == '=' || at(myPos) == '~' ? 1 : 0;
    // Tested first, as marker would take "==" for "=" with a length of 1.
    if (startsWith("==", myPos)) {
      add(RUBY_STRING_MARKER, myPos + 2);
      rest(RUBY_STRING, eol);
    }
    else if (marker > 0) {
      add(RUBY_CODE_MARKER, myPos + marker);
      rest(INJECTION_CODE, eol);
    }
    else {
      rest(TEXT, eol);
    }
  }

  /** The rest of the line as one token, but for a trailing " |" that continues it. */
  private void rest(IElementType type, int eol) {
    space(eol);
    // For "a b |": the token "a b", then WHITESPACE " " and LINE_CONTINUATION "|".
    boolean continued = eol - myPos >= 2 && at(eol - 1) == '|' && at(eol - 2) == ' ';
    int end = continued ? eol - 1 : eol;
    while (continued && end > myPos && at(end - 1) == ' ') end--;
    if (end > myPos) add(type, end);
    space(eol);
    if (myPos < eol) add(LINE_CONTINUATION, eol);
  }

  private void space(int limit) {
    int end = myPos;
    while (end < limit && isBlank(at(end))) end++;
    if (end > myPos) add(WHITESPACE, end);
  }

  private int nameEnd(int from, boolean colons) {
    int end = from;
    while (isNameChar(at(end)) || colons && at(end) == ':' && isNameChar(at(end + 1))) end++;
    return end;
  }

  /** The offset of the quote that closes a string from this offset on, or the line's end. */
  private int quoteEnd(int from, char quote, int eol) {
    int end = from;
    while (end < eol && at(end) != quote) end += at(end) == '\\' ? 2 : 1;
    return Math.min(end, eol);
  }

  private boolean startsWith(String prefix, int offset) {
    for (int i = 0; i < prefix.length(); i++) {
      if (at(offset + i) != prefix.charAt(i)) return false;
    }
    return true;
  }

  private char at(int offset) {
    return offset < myEnd ? myBuffer.charAt(offset) : 0;
  }

  private void add(IElementType type, int end) {
    myTypes.add(type);
    myEnds.add(end);
    myPos = end;
  }

  private static boolean isBlank(char c) {
    return c == ' ' || c == '\t';
  }

  private static boolean isNameChar(char c) {
    return Character.isLetterOrDigit(c) || c == '_' || c == '-';
  }
}
