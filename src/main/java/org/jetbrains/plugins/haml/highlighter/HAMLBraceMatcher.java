/*
 * Tells the editor that OP_BRACE and CL_BRACE are the sole HAML brace pair, for matching and
 * highlighting braces.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.lang.BracePair;
import com.intellij.lang.PairedBraceMatcher;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

public final class HAMLBraceMatcher implements PairedBraceMatcher{
  /**
   * The false argument marks this pair as not structural.
   */
  private static final BracePair[] BRACE_PAIRS = new BracePair[]{
      new BracePair(HAMLTokenTypes.OP_BRACE, HAMLTokenTypes.CL_BRACE, false)
  };

  @Override
  @NotNull
  public BracePair[] getPairs() {
    return BRACE_PAIRS;
  }

  @Override
  public boolean isPairedBracesAllowedBeforeType(@NotNull final IElementType lbraceType, @Nullable final IElementType type) {
    // Pairing is allowed whatever token follows the opening brace.
    return true;
  }

  @Override
  public int getCodeConstructStart(final PsiFile file, final int openingBraceOffset) {
    // The brace itself is taken as the start of its construct.
    return openingBraceOffset;
  }
}
