// Stand-in for the platform.
package com.intellij.openapi.editor.ex.util;

import com.intellij.openapi.editor.colors.EditorColorsScheme;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.psi.tree.IElementType;

import java.util.HashMap;
import java.util.Map;

/**
 * Only records layers by token type and lexes nothing, unlike the platform's highlighter.
 */
public class LayeredLexerEditorHighlighter extends LexerEditorHighlighter {
  private final Map<IElementType, LayerDescriptor> myLayers = new HashMap<>();

  public LayeredLexerEditorHighlighter(SyntaxHighlighter highlighter, EditorColorsScheme scheme) {
    super(highlighter, scheme);
  }

  public void registerLayer(IElementType tokenType, LayerDescriptor layer) {
    myLayers.put(tokenType, layer);
  }

  public LayerDescriptor getLayer(IElementType tokenType) {
    return myLayers.get(tokenType);
  }
}
