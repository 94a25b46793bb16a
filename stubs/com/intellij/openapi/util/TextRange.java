// Stand-in for the platform.
package com.intellij.openapi.util;

/**
 * Lacks the platform's start-not-after-end check and equals.
 */
public final class TextRange {
  private final int myStart;
  private final int myEnd;

  public TextRange(int start, int end) {
    myStart = start;
    myEnd = end;
  }

  public int getStartOffset() {
    return myStart;
  }

  public int getEndOffset() {
    return myEnd;
  }

  public String toString() {
    return "(" + myStart + "," + myEnd + ")";
  }
}
