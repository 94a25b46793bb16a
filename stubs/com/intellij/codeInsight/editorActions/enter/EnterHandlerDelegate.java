// Stand-in for the platform.
package com.intellij.codeInsight.editorActions.enter;

public interface EnterHandlerDelegate {
}
