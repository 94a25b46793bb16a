// Stand-in for the platform.
package com.intellij.psi.codeStyle;

public class CommonCodeStyleSettings {
  private final IndentOptions myIndentOptions = new IndentOptions();

  public IndentOptions getIndentOptions() {
    return myIndentOptions;
  }

  public static class IndentOptions {
    public int INDENT_SIZE = 4;
  }
}
