/*
 * Supplies HAML indent settings to the code style system: a two-space indent over otherwise
 * default options, the stock indent options editor, and a sample snippet for the settings preview.
 */
package org.jetbrains.plugins.haml;

import com.intellij.application.options.IndentOptionsEditor;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.PsiFile;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.psi.codeStyle.FileTypeIndentOptionsProvider;

public class HAMLIndentOptionsProvider implements FileTypeIndentOptionsProvider {
  public CommonCodeStyleSettings.IndentOptions createIndentOptions() {
    CommonCodeStyleSettings.IndentOptions indentOptions = new CommonCodeStyleSettings.IndentOptions();
    indentOptions.INDENT_SIZE = 2;
    return indentOptions;
  }

  public FileType getFileType() {
    return HAMLFileType.HAML;
  }

  public IndentOptionsEditor createOptionsEditor() {
    return new IndentOptionsEditor();
  }

  public String getPreviewText() {
    return "%h1 Heading\n" + "%table\n" + "  %th Title\n" + "%  - for item in @items\n" + "      %tr\n" + "        %td= item.name";
  }

  /**
   * HAML files need no preparation before reformatting, so this does nothing.
   */
  public void prepareForReformat(final PsiFile psiFile) {
  }
}
