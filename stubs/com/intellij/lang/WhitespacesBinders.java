// Stand-in for the platform.
package com.intellij.lang;

public final class WhitespacesBinders {
  /** Binds the whitespace and comments before a marker into it. */
  public static final WhitespacesAndCommentsBinder GREEDY_LEFT_BINDER = new WhitespacesAndCommentsBinder() {
  };
}
