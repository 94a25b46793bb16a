// Stand-in for the platform.
package com.intellij.openapi.editor.colors;

public interface EditorColorsScheme {
}
