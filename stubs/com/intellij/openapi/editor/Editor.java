// Stand-in for the platform.
package com.intellij.openapi.editor;

public interface Editor {
  CaretModel getCaretModel();
}
