// Stand-in for the platform. It checks that the icon's resource is there; the icon paints nothing.
package com.intellij.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public final class IconManager {
  private static final IconManager INSTANCE = new IconManager();

  public static IconManager getInstance() {
    return INSTANCE;
  }

  public Icon getIcon(String path, Class<?> aClass) {
    if (aClass.getResource(path) == null) throw new IllegalStateException("No icon at " + path);
    return new ResourceIcon(path);
  }

  private record ResourceIcon(String path) implements Icon {
    public void paintIcon(Component c, Graphics g, int x, int y) {
    }

    public int getIconWidth() {
      // Fixed 16 here; real icons report their image's size.
      return 16;
    }

    public int getIconHeight() {
      return 16;
    }
  }
}
