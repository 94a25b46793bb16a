// Stand-in for the platform. It holds no messages and answers with the key.
package com.intellij.psi;

public final class PsiBundle {
  public static String message(String key, Object... params) {
    return key;
  }
}
