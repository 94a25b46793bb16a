package org.jetbrains.plugins.haml.highlighter;

import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.NotNull;

public class HAMLSyntaxHighlighterFactory extends SyntaxHighlighterFactory {

  /**
   * @return A new instance of a {@link SyntaxHighlighter} to use when highlighting HAML
   */
  @NotNull
  public SyntaxHighlighter getSyntaxHighlighter(final Project project, final VirtualFile file) {
    // project and file are ignored, so every HAML file is highlighted the same way; a new
    // highlighter is made on each call.
    return new HAMLSyntaxHighlighter();
  }

}
