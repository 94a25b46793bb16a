// Stand-in for the platform.
package com.intellij.ide.macro;

public class FileDirMacro {
  public String getName() {
    return "FileDir";
  }
}
