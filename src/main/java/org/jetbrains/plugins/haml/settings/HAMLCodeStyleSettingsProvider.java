/*
 * Registers the HAML page in the code style settings dialog. The page wraps HAMLCodeStylePanel,
 * and both its title and the configurable name use the HAML display name.
 */
package org.jetbrains.plugins.haml.settings;

import com.intellij.application.options.CodeStyleAbstractConfigurable;
import com.intellij.application.options.CodeStyleAbstractPanel;
import com.intellij.openapi.options.Configurable;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.codeStyle.CodeStyleSettingsProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.HAMLLanguage;

public class HAMLCodeStyleSettingsProvider extends CodeStyleSettingsProvider {

  @NotNull
  public Configurable createSettingsPage(CodeStyleSettings settings, CodeStyleSettings originalSettings) {
    // The anonymous configurable keeps both the edited settings and the original settings.
    return new CodeStyleAbstractConfigurable(settings, originalSettings, HAMLLanguage.INSTANCE.getDisplayName()) {

      @Override
      protected CodeStyleAbstractPanel createPanel(CodeStyleSettings settings) {
        // The configurable's current settings go first, then the settings handed to this panel,
        // matching the panel constructor's parameter order.
        return new HAMLCodeStylePanel(getCurrentSettings(), settings);
      }

      @Override
      public String getHelpTopic() {
        return "reference.settingsdialog.codestyle.haml";
      }
    };
  }

  @Override
  public String getConfigurableDisplayName() {
    return HAMLLanguage.INSTANCE.getDisplayName();
  }
}
