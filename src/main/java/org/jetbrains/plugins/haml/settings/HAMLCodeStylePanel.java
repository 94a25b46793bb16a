/*
 * Defines the tabbed code style panel for HAML, bound to the HAML language instance.
 */
package org.jetbrains.plugins.haml.settings;

import com.intellij.application.options.TabbedLanguageCodeStylePanel;
import com.intellij.psi.codeStyle.CodeStyleSettings;

import org.jetbrains.plugins.haml.HAMLLanguage;

public class HAMLCodeStylePanel extends TabbedLanguageCodeStylePanel {
  protected HAMLCodeStylePanel(CodeStyleSettings currentSettings, CodeStyleSettings settings) {
    super(HAMLLanguage.INSTANCE, currentSettings, settings);
  }

  @Override
  protected void initTabs(final CodeStyleSettings settings) {
    // Indent options are the only tab this override adds.
    addIndentOptionsTab(settings);
  }
}
