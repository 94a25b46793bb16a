// Stand-in for the platform.
package com.intellij.application.options;

import com.intellij.openapi.options.Configurable;
import com.intellij.psi.codeStyle.CodeStyleSettings;

public abstract class CodeStyleAbstractConfigurable implements Configurable {
  private final CodeStyleSettings myCurrentSettings;
  private final CodeStyleSettings mySettings;
  private final String myDisplayName;

  public CodeStyleAbstractConfigurable(CodeStyleSettings settings, CodeStyleSettings cloneSettings, String displayName) {
    myCurrentSettings = settings;
    mySettings = cloneSettings;
    myDisplayName = displayName;
  }

  protected abstract CodeStyleAbstractPanel createPanel(CodeStyleSettings settings);

  /**
   * This returns the panel itself, built from the clone settings. The platform returns a Swing
   * JComponent.
   */
  public CodeStyleAbstractPanel createComponent() {
    return createPanel(mySettings);
  }

  public CodeStyleSettings getCurrentSettings() {
    return myCurrentSettings;
  }

  public String getDisplayName() {
    return myDisplayName;
  }
}
