// Stand-in for the platform.
package com.intellij.psi.codeStyle;

import com.intellij.application.options.IndentOptionsEditor;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.PsiFile;

public interface FileTypeIndentOptionsProvider {
  CommonCodeStyleSettings.IndentOptions createIndentOptions();

  FileType getFileType();

  IndentOptionsEditor createOptionsEditor();

  String getPreviewText();

  void prepareForReformat(PsiFile psiFile);
}
