package org.jetbrains.plugins.haml;

import com.intellij.lang.Commenter;

/**
 * Comments lines out with HAML's silent comment, which has no block form.
 */
public class HAMLCommenter implements Commenter {
  @Override
  public String getLineCommentPrefix() {
    // Commented lines get "-#", which HAMLLexer reads as a HAML_COMMENT line.
    return "-#";
  }

  @Override
  public String getBlockCommentPrefix() {
    return null;
  }

  @Override
  public String getBlockCommentSuffix() {
    return null;
  }
}
