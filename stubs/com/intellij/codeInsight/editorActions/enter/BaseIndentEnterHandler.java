// Stand-in for the platform. It keeps what it is given.
package com.intellij.codeInsight.editorActions.enter;

import com.intellij.lang.Language;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

public class BaseIndentEnterHandler {
  public final TokenSet myIndentTokens;
  public final IElementType myLineCommentType;
  public final String myLineCommentPrefix;

  /**
   * Language, whitespace tokens and the formatter flag are ignored here, and no Enter key handling
   * exists.
   */
  public BaseIndentEnterHandler(Language language, TokenSet indentTokens, IElementType lineCommentType, String lineCommentPrefix,
                                TokenSet whitespaceTokens, boolean worksWithFormatter) {
    myIndentTokens = indentTokens;
    myLineCommentType = lineCommentType;
    myLineCommentPrefix = lineCommentPrefix;
  }
}
