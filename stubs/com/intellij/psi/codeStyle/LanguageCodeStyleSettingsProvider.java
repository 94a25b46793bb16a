// Stand-in for the platform.
package com.intellij.psi.codeStyle;

import com.intellij.application.options.IndentOptionsEditor;
import com.intellij.lang.Language;

public abstract class LanguageCodeStyleSettingsProvider {
  public abstract Language getLanguage();

  public abstract String getCodeSample(SettingsType settingsType);

  protected void customizeDefaults(CommonCodeStyleSettings commonSettings, CommonCodeStyleSettings.IndentOptions indentOptions) {
  }

  public IndentOptionsEditor getIndentOptionsEditor() {
    return null;
  }

  public CommonCodeStyleSettings getDefaultCommonSettings() {
    CommonCodeStyleSettings settings = new CommonCodeStyleSettings();
    customizeDefaults(settings, settings.getIndentOptions());
    return settings;
  }

  public enum SettingsType { INDENT_SETTINGS }
}
