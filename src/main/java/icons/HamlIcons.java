/*
 * Holds the HAML file icon, loaded once at class initialization through IconManager relative to
 * this class.
 */
package icons;

import com.intellij.ui.IconManager;

import javax.swing.Icon;

public final class HamlIcons {
  private static Icon load(String path) {
    return IconManager.getInstance().getIcon(path, HamlIcons.class);
  }

  public static final Icon Haml = load("/org/jetbrains/plugins/haml/haml.svg");
}
