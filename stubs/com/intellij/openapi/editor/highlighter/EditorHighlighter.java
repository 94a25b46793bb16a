// Stand-in for the platform.
package com.intellij.openapi.editor.highlighter;

public interface EditorHighlighter {
}
