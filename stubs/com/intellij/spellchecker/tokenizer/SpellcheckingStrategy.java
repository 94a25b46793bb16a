// Stand-in for the platform.
package com.intellij.spellchecker.tokenizer;

import com.intellij.psi.PsiElement;

public class SpellcheckingStrategy {
  public static final Tokenizer EMPTY_TOKENIZER = new Tokenizer();
  public static final Tokenizer TEXT_TOKENIZER = new Tokenizer();

  /**
   * Always gives the empty tokenizer here; the platform's default picks a tokenizer by element
   * kind.
   */
  public Tokenizer getTokenizer(PsiElement element) {
    return EMPTY_TOKENIZER;
  }
}
