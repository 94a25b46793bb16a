// Stand-in for the platform.
package com.intellij.application.options;

public abstract class CodeStyleAbstractPanel {
}
