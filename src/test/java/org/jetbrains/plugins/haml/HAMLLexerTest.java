/*
 * Tests the lexer and the lexer-based editor extensions: highlighting keys, brace pairs, enter
 * indentation, spellchecking, tag and attribute tokens, block lines and restartable states. The
 * tokens helper's output is compared as space-joined "TYPE:text" pairs, and extension() fetches a
 * registered extension by its name.
 */
package org.jetbrains.plugins.haml;

import static org.jetbrains.plugins.haml.HamlFixture.extension;
import static org.jetbrains.plugins.haml.HamlFixture.parse;
import static org.jetbrains.plugins.haml.HamlFixture.tokens;
import static org.junit.Assert.*;

import com.intellij.codeInsight.editorActions.enter.BaseIndentEnterHandler;
import com.intellij.lang.BracePair;
import com.intellij.lang.PairedBraceMatcher;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.options.colors.ColorSettingsPage;
import com.intellij.psi.PsiFile;
import com.intellij.spellchecker.tokenizer.SpellcheckingStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.plugins.haml.lexer.HAMLLexer;
import org.junit.Test;

public class HAMLLexerTest {
  @Test
  public void highlighterGivesEachConstructOfTheDemoTextItsKey() {
    // Removes <attr> and </attr> markup so that the lexer sees plain HAML.
    String demo = ((ColorSettingsPage)extension("colorSettingsPage")).getDemoText().replaceAll("</?attr>", "");
    SyntaxHighlighter highlighter = SyntaxHighlighterFactory.getSyntaxHighlighter(HAMLLanguage.INSTANCE, null, null);
    Lexer lexer = highlighter.getHighlightingLexer();
    Map<String, String> keys = new HashMap<>();
    for (lexer.start(demo); lexer.getTokenType() != null; lexer.advance()) {
      // Keys the highlights by token text. A later token with the same text overwrites an earlier
      // one, so each check below sees the last token with that text.
      keys.put(demo.substring(lexer.getTokenStart(), lexer.getTokenEnd()), Arrays.toString(highlighter.getTokenHighlights(lexer.getTokenType())));
    }
    for (String pair : ("!!! XML=XHTML;%=TAG;html=TAG_NAME;{=PARENTHS;)=PARENTHS;=>=TAG_NAME;\"=STRING;foo.png=STRING;header=ID;"
                        + "entry=CLASS;-=RUBY_START;@entries.each do |entry|=RUBY_CODE;/Some comment here=COMMENT;:textile=FILTER;"
                        + "      h1. Hello World=FILTER_CONTENT;|=LINE_CONTINUATION;><=WS_REMOVAL;/=TAG;Copyright *Bob*=TEXT").split(";")) {
      // Splitting at the last '=' lets the text itself contain '=': "=>=TAG_NAME" gives the text
      // "=>" and the key TAG_NAME.
      int split = pair.lastIndexOf('=');
      // Each text must map to exactly one key, with the HAML_ prefix added.
      assertEquals(pair, "[HAML_" + pair.substring(split + 1) + "]", keys.get(pair.substring(0, split)));
    }
  }

  @Test
  public void braceMatcherPairsBothKindsOfAttributeBraces() {
    BracePair pair = ((PairedBraceMatcher)extension("lang.braceMatcher")).getPairs()[0];
    String tokens = tokens("%a{b: 1}(c=2)");
    // A brace element type prints as its name, as in "OP_BRACE:{". The same pair must therefore
    // match both { and (, since the lexer uses one token type for each side.
    for (String brace : new String[]{pair.leftBrace() + ":{", pair.rightBrace() + ":}", pair.leftBrace() + ":(", pair.rightBrace() + ":)"}) {
      assertTrue(brace, tokens.contains(brace));
    }
  }

  @Test
  public void enterIndentsAfterTagClassIdAndFilterLinesAndContinuesHtmlComments() {
    BaseIndentEnterHandler handler = extension("enterHandlerDelegate");
    // Lines with a tag, class, id or filter yield at least one token from the handler's indent
    // set; code, text and -# lines yield none.
    for (String line : new String[]{"%p text", ".a= b", "#b", ":css"}) assertTrue(line, indents(handler, line));
    for (String line : new String[]{"= link", "text", "-# note"}) assertFalse(line, indents(handler, line));
    // The "/ note" line is a single token of the handler's line comment type.
    assertTrue(tokens("/ note").startsWith(handler.myLineCommentType + ":/ note"));
    assertEquals("/", handler.myLineCommentPrefix);
  }

  /**
   * True as soon as any token of the line is in the handler's indent token set.
   */
  private static boolean indents(BaseIndentEnterHandler handler, String line) {
    Lexer lexer = new HAMLLexer();
    for (lexer.start(line); lexer.getTokenType() != null; lexer.advance()) {
      if (handler.myIndentTokens.contains(lexer.getTokenType())) return true;
    }
    return false;
  }

  @Test
  public void spellCheckerReadsCommentsFilterBodiesStringsTextAndTagNames() {
    SpellcheckingStrategy strategy = extension("spellchecker.support");
    PsiFile file = parse("-#\n  a comment\n:plain\n  a body\n== a string\n%tagname a text\n= code\n");
    for (String word : new String[]{"comment", "body", "string", "tagname", "text"}) {
      // Each word's first occurrence lies in the construct named for it: -# body, :plain body, ==
      // string, tag name and plain text.
      assertSame(word, SpellcheckingStrategy.TEXT_TOKENIZER, strategy.getTokenizer(file.findElementAt(file.getText().indexOf(word))));
    }
    // The Ruby after "=" is not spellchecked.
    assertSame(SpellcheckingStrategy.EMPTY_TOKENIZER, strategy.getTokenizer(file.findElementAt(file.getText().indexOf("code"))));
  }

  @Test
  public void tagLinesAttributesAndUnclosedOnes() {
    // ":x" keeps its colon in XML_NAME. "f(1, 2)" is one INJECTION_CODE because its comma is at
    // depth 1. The quoted '}' does not close the group. Inside parentheses a blank ends the name
    // "checked", which stands alone.
    assertEquals("TAG_START:% TAG_NAME:svg:rect CLASS_START:. CLASS:a-b ID_START:# ID:c OP_BRACE:{ XML_NAME::x WHITESPACE:  EQUALS:=> "
                 + "WHITESPACE:  INJECTION_CODE:f(1, 2) INJECTION_CODE:, WHITESPACE:  XML_NAME:y EQUALS:: WHITESPACE:  "
                 + "XML_ATTRIBUTE_VALUE_START_DELIMITER:' XML_ATTRIBUTE_VALUE_TOKEN:} XML_ATTRIBUTE_VALUE_END_DELIMITER:' CL_BRACE:} "
                 + "OP_BRACE:( XML_NAME:checked WHITESPACE:  XML_NAME:n EQUALS:= INJECTION_CODE:@v CL_BRACE:) SPACE_EATER:<> CLOSE_TAG:/",
                 tokens("%svg:rect.a-b#c{:x => f(1, 2), y: '}'}(checked n=@v)<>/"));
    // "#{y}" is text because '{' cannot start an id. " |" splits into a trailing WHITESPACE and
    // LINE_CONTINUATION. "\-" is plain text rather than code.
    assertEquals("CLASS_START:. CLASS:a RUBY_CODE_MARKER:!= WHITESPACE:  INJECTION_CODE:x EOL:\n TEXT:#{y} z WHITESPACE:  LINE_CONTINUATION:| EOL:\n"
                 + " RUBY_STRING_MARKER:== WHITESPACE:  RUBY_STRING:s EOL:\n TEXT:\\- escaped EOL:\n XHTML:!!! 5 EOL:\n CONDITIONAL_COMMENT:/[if IE]",
                 tokens(".a!= x\n#{y} z |\n== s\n\\- escaped\n!!! 5\n/[if IE]"));
    // An unclosed quote runs to the end of the line, so "c}" is the value and there is no end
    // delimiter. Neither group gets CL_BRACE.
    assertEquals("TAG_START:% TAG_NAME:a OP_BRACE:{ XML_NAME:b EQUALS:= XML_ATTRIBUTE_VALUE_START_DELIMITER:\" "
                 + "XML_ATTRIBUTE_VALUE_TOKEN:c} EOL:\n TAG_START:% TAG_NAME:b OP_BRACE:( XML_NAME:x",
                 tokens("%a{b=\"c}\n%b(x"));
  }

  @Test
  public void blockLinesKeepTheirIndentUntilALineIsNoDeeperThanTheBlock() {
    // "-# a" at indent 2 opens a block. "    b" and "   c" (indent 3 > 2) become LINE_COMMENT, and
    // the blank "  " line stays in the block. "  d" at indent 2 ends the block. ":css" at indent 0
    // ends the :javascript block and opens its own.
    assertEquals("INDENT:   HAML_COMMENT:-# a EOL:\n LINE_COMMENT:    b EOL:\n INDENT:   EOL:\n LINE_COMMENT:   c EOL:\n INDENT:   TEXT:d EOL:\n"
                 + " FILTER::javascript EOL:\n JAVASCRIPT_CODE:  e EOL:\n FILTER::css EOL:\n FILTER_CONTENT: f",
                 tokens("  -# a\n    b\n  \n   c\n  d\n:javascript\n  e\n:css\n f"));
  }

  @Test
  public void stateIsZeroOnlyAtLineStartsOutsideBlocksAndRestartsThere() {
    // Traced, the 15 tokens are 5 for "%p a", then FILTER and EOL, then 6 block-line tokens with
    // state 6, i.e. (0 + 1) * 4 + kind 2, then 3 for "%i".
    String text = "%p a\n:css\n  b\n\n  c\n%i\n";
    List<String> all = lex(text, 0);
    StringBuilder states = new StringBuilder();
    for (int i = 0; i < all.size(); i++) {
      boolean restartable = all.get(i).startsWith("0 ");
      states.append(restartable ? "0" : "-");
      // Restarting the lexer with state 0 at the offset of each state-0 token must reproduce every
      // token from there to the end.
      if (restartable) assertEquals(all.subList(i, all.size()), lex(text, Integer.parseInt(all.get(i).split(" ")[1])));
    }
    assertEquals("0----0------0--", states.toString());
  }

  /** Each token from the offset on as "state start type". */
  private static List<String> lex(String text, int start) {
    Lexer lexer = new HAMLLexer();
    List<String> tokens = new ArrayList<>();
    // lex always starts in state 0 and takes the start offset from the caller.
    for (lexer.start(text, start, text.length(), 0); lexer.getTokenType() != null; lexer.advance()) {
      tokens.add(lexer.getState() + " " + lexer.getTokenStart() + " " + lexer.getTokenType());
    }
    return tokens;
  }
}
