/*
 * A PsiFile type with no members of its own; HAMLFileImpl implements it.
 */
package org.jetbrains.plugins.haml.psi;

import com.intellij.psi.PsiFile;

public interface HAMLFile extends PsiFile {
}
