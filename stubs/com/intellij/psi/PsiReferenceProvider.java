// Stand-in for the platform.
package com.intellij.psi;

public abstract class PsiReferenceProvider {
}
