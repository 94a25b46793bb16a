/*
 * Builds the editor highlighter for HAML files as a layered lexer: the HAML highlighter covers the
 * whole text, and Ruby and JavaScript highlighters color INJECTION_CODE and JAVASCRIPT_CODE
 * tokens. Each layer is added only if its language is registered and building it succeeds;
 * otherwise those tokens keep their HAML coloring.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.lang.Language;
import com.intellij.openapi.editor.colors.EditorColorsScheme;
import com.intellij.openapi.editor.ex.util.LayerDescriptor;
import com.intellij.openapi.editor.ex.util.LayeredLexerEditorHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.plugins.haml.HAMLLanguage;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

public class HAMLEditorHighlighter extends LayeredLexerEditorHighlighter {
  public HAMLEditorHighlighter(final EditorColorsScheme scheme, Project project, VirtualFile virtualFile) {
    super(SyntaxHighlighterFactory.getSyntaxHighlighter(HAMLLanguage.INSTANCE, project, virtualFile), scheme);

    // findLanguageByID gives null when no language has this id, and then no Ruby layer is added.
    final Language rubyLanguage = Language.findLanguageByID("ruby");
    if (rubyLanguage != null) {
      try {
        SyntaxHighlighter rubyHighlighter = SyntaxHighlighterFactory.getSyntaxHighlighter(rubyLanguage, project, virtualFile);
        // "\n" joins successive code tokens into one text for the Ruby lexer, and INJECTED_CODE is
        // laid under the whole span as background.
        LayerDescriptor rubyLayer = new LayerDescriptor(rubyHighlighter, "\n", HAMLHighlighter.INJECTED_CODE);
        registerLayer(HAMLTokenTypes.INJECTION_CODE, rubyLayer);
      }
      catch (Throwable ignored) {
        //we shouldn't break functionality if Ruby plugin isn't installed
      }
    }

    final Language javaScriptLanguage = Language.findLanguageByID("JavaScript");
    if (javaScriptLanguage != null) {
      try {
        SyntaxHighlighter jsHighlighter = SyntaxHighlighterFactory.getSyntaxHighlighter(javaScriptLanguage, project, virtualFile);
        // Built the same way as the Ruby layer, but over JAVASCRIPT_CODE tokens.
        LayerDescriptor jsLayer = new LayerDescriptor(jsHighlighter, "\n", HAMLHighlighter.INJECTED_CODE);
        registerLayer(HAMLTokenTypes.JAVASCRIPT_CODE, jsLayer);
      }
      catch (Throwable ignored) {
        //we shouldn't break functionality if JavaScript plugin isn't installed
      }
    }
  }
}
