// Stand-in for the platform.
package com.intellij.ide.macro;

public class FileNameWithoutExtension {
  public String getName() {
    return "FileNameWithoutExtension";
  }
}
