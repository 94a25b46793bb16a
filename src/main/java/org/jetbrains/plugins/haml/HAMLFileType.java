/*
 * Defines the HAML file type singleton, tying the HAML language to its name, localized
 * description, default haml extension and icon. Its constructor also registers an editor
 * highlighter provider for this type. Editors of HAML files therefore get a HAMLEditorHighlighter
 * built from the color scheme, project and file.
 */
package org.jetbrains.plugins.haml;

import com.intellij.openapi.editor.colors.EditorColorsScheme;
import com.intellij.openapi.editor.highlighter.EditorHighlighter;
import com.intellij.openapi.fileTypes.EditorHighlighterProvider;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeEditorHighlighterProviders;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import icons.HamlIcons;

import javax.swing.Icon;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.haml.highlighter.HAMLEditorHighlighter;

public class HAMLFileType extends LanguageFileType {

  /**
   * HAML is constructed before DESCRIPTION is assigned. This works because the constructor reads
   * no static field of this class, and the string constants are compile-time constants.
   */
  public static final HAMLFileType HAML = new HAMLFileType();
  @NonNls public static final String DEFAULT_EXTENSION = "haml";
  @NonNls private static final String NAME = "Haml";
  @NonNls private static final String DESCRIPTION = HamlBundle.message("filetype.description.haml");

  protected HAMLFileType() {
    super(HAMLLanguage.INSTANCE);
    // Registration happens once per constructed instance, here when HAML is initialized.
    FileTypeEditorHighlighterProviders.INSTANCE.addExplicitExtension(this, new EditorHighlighterProvider() {
      public EditorHighlighter getEditorHighlighter(@Nullable Project project, @NotNull FileType fileType, @Nullable VirtualFile virtualFile,
                                                    @NotNull EditorColorsScheme colors) {
        return new HAMLEditorHighlighter(colors, project, virtualFile);
      }
    });
  }

  @NotNull
  public String getName() {
    return NAME;
  }

  @NotNull
  public String getDescription() {
    return DESCRIPTION;
  }

  @NotNull
  public String getDefaultExtension() {
    return DEFAULT_EXTENSION;
  }

  @Nullable
  public Icon getIcon() {
    return HamlIcons.Haml;
  }
}
