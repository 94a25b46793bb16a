// Stand-in for the IDE: it opens each file named on the command line as the platform would and prints
// its file type, highlighting tokens, PSI tree, parse errors and annotations.
package com.intellij.idea;

import com.intellij.codeInsight.highlighting.HighlightErrorFilter;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageExtension;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.ex.util.LexerEditorHighlighter;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeEditorHighlighterProviders;
import com.intellij.openapi.fileTypes.FileTypeFactory;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class Main {
  /**
   * The platform's Main starts the IDE. This one takes file paths as arguments and handles each in
   * turn, with all output on System.out, which the plug-in test captures.
   */
  public static void main(String[] args) throws IOException {
    Map<String, FileType> types = new HashMap<>();
    for (FileTypeFactory factory : ExtensionPointName.<FileTypeFactory>create("com.intellij.fileTypeFactory").getExtensionList()) {
      factory.createFileTypes((type, extensions) -> {
        for (String extension : extensions.split(";")) types.put(extension, type);
      });
    }
    for (String path : args) {
      String text = Files.readString(Path.of(path));
      FileType type = types.get(path.substring(path.lastIndexOf('.') + 1));
      System.out.println("== " + path + ": file type " + type.getName() + ", " + type.getDescription() + ", icon " + type.getIcon());

      System.out.println("== highlighting");
      LexerEditorHighlighter highlighter =
        (LexerEditorHighlighter)FileTypeEditorHighlighterProviders.INSTANCE.forKey(type).get(0).getEditorHighlighter(null, type, null, null);
      SyntaxHighlighter syntax = highlighter.getSyntaxHighlighter();
      Lexer lexer = syntax.getHighlightingLexer();
      for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
        System.out.println(lexer.getTokenType() + " '" + escape(text.substring(lexer.getTokenStart(), lexer.getTokenEnd())) + "' "
                           + Arrays.toString(syntax.getTokenHighlights(lexer.getTokenType())));
      }

      System.out.println("== PSI");
      Language language = ((LanguageFileType)type).getLanguage();
      PsiFile file = LanguageParserDefinitions.INSTANCE.forLanguage(language).createFile(new FileViewProvider(text, language));
      print(file, "");

      System.out.println("== parse errors");
      walk(file, element -> {
        if (!(element instanceof PsiErrorElement)) return;
        for (HighlightErrorFilter filter : ExtensionPointName.<HighlightErrorFilter>create("com.intellij.highlightErrorFilter").getExtensionList()) {
          if (!filter.shouldHighlightErrorElement((PsiErrorElement)element)) return;
        }
        System.out.println(element.getTextRange() + " " + ((PsiErrorElement)element).getErrorDescription());
      });

      System.out.println("== annotations");
      AnnotationHolder holder = new AnnotationHolder();
      for (Annotator annotator : new LanguageExtension<Annotator>("com.intellij.annotator").forKey(language)) {
        walk(file, element -> annotator.annotate(element, holder));
      }
      holder.getAnnotations().forEach(System.out::println);
    }
  }

  private static void walk(PsiElement element, Consumer<PsiElement> action) {
    action.accept(element);
    for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) walk(child, action);
  }

  private static void print(PsiElement element, String indent) {
    String leaf = element.getFirstChild() == null && element.getTextLength() > 0 ? " '" + escape(element.getText()) + "'" : "";
    System.out.println(indent + element.getNode().getElementType() + " " + element.getTextRange() + leaf);
    for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) print(child, indent + "  ");
  }

  private static String escape(String text) {
    return text.replace("\n", "\\n").replace("\t", "\\t");
  }
}
