// Stand-in for the platform.
package com.intellij.openapi.options;

public interface Configurable {
  String getDisplayName();

  default String getHelpTopic() {
    return null;
  }
}
