// Stand-in for the CSS plug-in.
package com.intellij.psi.css;

import com.intellij.psi.PsiReferenceRegistrar;

public abstract class CssReferenceContributor {
  public abstract void registerReferenceProviders(PsiReferenceRegistrar registrar);
}
