// Stand-in for the platform.
package com.intellij.openapi.fileTypes;

import com.intellij.openapi.util.KeyedExtensionCollector;

public final class FileTypeEditorHighlighterProviders extends KeyedExtensionCollector<EditorHighlighterProvider, FileType> {
  public static final FileTypeEditorHighlighterProviders INSTANCE = new FileTypeEditorHighlighterProviders();

  private FileTypeEditorHighlighterProviders() {
    super("com.intellij.editorHighlighterProvider");
  }

  protected String keyToString(FileType key) {
    return key.getName();
  }
}
