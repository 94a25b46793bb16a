// Stand-in for the platform.
package com.intellij.openapi.editor;

public interface CaretModel {
  int getOffset();
}
