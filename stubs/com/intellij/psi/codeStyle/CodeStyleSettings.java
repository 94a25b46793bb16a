// Stand-in for the platform.
package com.intellij.psi.codeStyle;

public class CodeStyleSettings {
}
