// Stand-in for the platform. Its tabs are kept by title.
package com.intellij.application.options;

import com.intellij.lang.Language;
import com.intellij.psi.codeStyle.CodeStyleSettings;

import java.util.ArrayList;
import java.util.List;

public abstract class TabbedLanguageCodeStylePanel extends CodeStyleAbstractPanel {
  private final List<String> myTabs = new ArrayList<>();

  protected TabbedLanguageCodeStylePanel(Language language, CodeStyleSettings currentSettings, CodeStyleSettings settings) {
    initTabs(settings);
  }

  protected abstract void initTabs(CodeStyleSettings settings);

  protected void addIndentOptionsTab(CodeStyleSettings settings) {
    // Only the title is recorded here. The platform adds a real indent options tab.
    myTabs.add("Tabs and Indents");
  }

  public List<String> getTabTitles() {
    return myTabs;
  }
}
