/*
 * The PSI file for HAML text, bound to HAMLLanguage through PsiFileBase, with no behaviour beyond
 * the HAMLFile interface.
 */
package org.jetbrains.plugins.haml.psi.impl;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.psi.FileViewProvider;

import org.jetbrains.plugins.haml.HAMLLanguage;
import org.jetbrains.plugins.haml.psi.HAMLFile;

public class HAMLFileImpl extends PsiFileBase implements HAMLFile {
  public HAMLFileImpl(FileViewProvider viewProvider) {
    super(viewProvider, HAMLLanguage.INSTANCE);
  }
}
