/*
 * Configures the base indent-aware Enter handler for HAML. Tag names, ids, classes and filters are
 * indent indicators, HTML_COMMENT is the comment token with "/" as its prefix, and WHITESPACE
 * tokens are treated as whitespace.
 */
package org.jetbrains.plugins.haml;

import com.intellij.codeInsight.editorActions.enter.BaseIndentEnterHandler;
import com.intellij.codeInsight.editorActions.enter.EnterHandlerDelegate;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

public final class HAMLEnterHandler extends BaseIndentEnterHandler implements EnterHandlerDelegate {

  private static final TokenSet INDENT_INDICATORS = TokenSet.create(HAMLTokenTypes.ID, HAMLTokenTypes.CLASS, HAMLTokenTypes.TAG_NAME, HAMLTokenTypes.FILTER);

  public HAMLEnterHandler() {
    super(HAMLLanguage.INSTANCE, INDENT_INDICATORS, HAMLTokenTypes.HTML_COMMENT,

          "/",

          TokenSet.create(HAMLTokenTypes.WHITESPACE),

          true);
  }
}
