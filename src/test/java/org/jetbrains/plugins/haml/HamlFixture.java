/*
 * Test helpers that reach the plug-in through the registered extension points and the parser and
 * highlighter of the Haml language, without an editor or project.
 */
package org.jetbrains.plugins.haml;

import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiFile;

import java.util.StringJoiner;

/**
 * Reaches the plug-in's classes as plugin.xml registers them.
 */
final class HamlFixture {
  @SuppressWarnings("unchecked")
  static <T> T extension(String name) {
    // The "com.intellij." prefix is added here, so callers pass names such as "fileTypeFactory".
    // Only the first extension is returned, and an empty list throws IndexOutOfBoundsException.
    // The unchecked cast lets a wrong T fail only where the caller uses the result.
    return (T)ExtensionPointName.create("com.intellij." + name).getExtensionList().get(0);
  }

  static PsiFile parse(String text) {
    // The file is built straight from the text, with no file on disk behind it.
    return LanguageParserDefinitions.INSTANCE.forLanguage(HAMLLanguage.INSTANCE).createFile(new FileViewProvider(text, HAMLLanguage.INSTANCE));
  }

  /** Each token of the highlighting lexer as TYPE:text. */
  static String tokens(String text) {
    Lexer lexer = SyntaxHighlighterFactory.getSyntaxHighlighter(HAMLLanguage.INSTANCE, null, null).getHighlightingLexer();
    StringJoiner tokens = new StringJoiner(" ");
    // Lexing stops when the token type becomes null. Each token's text is cut from the input by
    // its start and end offsets.
    for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
      tokens.add(lexer.getTokenType() + ":" + text.substring(lexer.getTokenStart(), lexer.getTokenEnd()));
    }
    return tokens.toString();
  }
}
