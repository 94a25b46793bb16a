/*
 * Formats messages from the messages.HamlBundle resource bundle with MessageFormat;
 * ResourceBundle.getString throws MissingResourceException for an unknown key.
 */
package org.jetbrains.plugins.haml;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public final class HamlBundle {
  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages.HamlBundle");

  private HamlBundle() {
  }

  public static String message(String key, Object... params) {
    return MessageFormat.format(BUNDLE.getString(key), params);
  }
}
