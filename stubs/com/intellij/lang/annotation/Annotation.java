// Stand-in for the platform.
package com.intellij.lang.annotation;

import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.util.TextRange;

/**
 * Keeps only severity, range, message and attributes key, unlike the platform's fuller class.
 */
public final class Annotation {
  private final String mySeverity;
  private final TextRange myRange;
  private final String myMessage;
  private TextAttributesKey myKey;

  Annotation(String severity, TextRange range, String message) {
    mySeverity = severity;
    myRange = range;
    myMessage = message;
  }

  public void setTextAttributes(TextAttributesKey key) {
    myKey = key;
  }

  public String toString() {
    return mySeverity + " " + myRange + " " + myMessage + " " + myKey;
  }
}
