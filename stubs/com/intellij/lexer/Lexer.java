// Stand-in for the platform.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

/**
 * An interface here; the platform's is an abstract class.
 */
public interface Lexer {
  void start(CharSequence buffer, int startOffset, int endOffset, int initialState);

  default void start(CharSequence buffer) {
    start(buffer, 0, buffer.length(), 0);
  }

  int getState();

  IElementType getTokenType();

  int getTokenStart();

  int getTokenEnd();

  void advance();
}
