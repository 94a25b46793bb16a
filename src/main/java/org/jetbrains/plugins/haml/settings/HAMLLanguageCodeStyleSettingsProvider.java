/*
 * Supplies HAML code style defaults to the IDE: the language they apply to, a nested sample for
 * previewing settings, a default indent size of two, and a smart indent options editor.
 */
package org.jetbrains.plugins.haml.settings;

import com.intellij.application.options.IndentOptionsEditor;
import com.intellij.application.options.SmartIndentOptionsEditor;
import com.intellij.lang.Language;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.psi.codeStyle.LanguageCodeStyleSettingsProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.HAMLLanguage;

public class HAMLLanguageCodeStyleSettingsProvider extends LanguageCodeStyleSettingsProvider {

  @NotNull
  @Override
  public Language getLanguage() {
    return HAMLLanguage.INSTANCE;
  }

  @Override
  public String getCodeSample(@NotNull SettingsType settingsType) {
    // Each level of the sample is nested two spaces deeper, so indent changes show in the preview.
    return "#content\n" +
           "  %h1\n" +
           "    %h2\n" +
           "      text text text\n" +
           "      text text text\n" +
           "    #my\n" +
           "      .middle.center\n" +
           "        text text text";
  }

  @Override
  protected void customizeDefaults(@NotNull CommonCodeStyleSettings commonSettings, @NotNull CommonCodeStyleSettings.IndentOptions indentOptions) {
    // The indent size is the only default changed here; the other common and indent options keep
    // their incoming values.
    indentOptions.INDENT_SIZE = 2;
  }

  @Override
  public IndentOptionsEditor getIndentOptionsEditor() {
    return new SmartIndentOptionsEditor();
  }
}
