// Stand-in for the platform.
package com.intellij.openapi.editor.colors;

/**
 * Ignores the fallback key, and each call makes a new key, where the platform reuses one per name.
 */
public final class TextAttributesKey {
  private final String myExternalName;

  private TextAttributesKey(String externalName) {
    myExternalName = externalName;
  }

  public static TextAttributesKey createTextAttributesKey(String externalName) {
    return new TextAttributesKey(externalName);
  }

  public static TextAttributesKey createTextAttributesKey(String externalName, TextAttributesKey fallback) {
    return new TextAttributesKey(externalName);
  }

  public String toString() {
    return myExternalName;
  }
}
