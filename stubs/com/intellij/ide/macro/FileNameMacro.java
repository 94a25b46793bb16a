// Stand-in for the platform.
package com.intellij.ide.macro;

public class FileNameMacro {
  public String getName() {
    return "FileName";
  }
}
