// Stand-in for the platform. It keeps each provider with the filter that it is registered under.
package com.intellij.psi;

import com.intellij.psi.filters.ElementFilter;

import java.util.LinkedHashMap;
import java.util.Map;

public class PsiReferenceRegistrar {
  private final Map<ElementFilter, PsiReferenceProvider> myProviders = new LinkedHashMap<>();

  public void registerReferenceProvider(ElementFilter filter, PsiReferenceProvider provider) {
    // A repeated filter replaces the earlier provider here; the platform keeps both.
    myProviders.put(filter, provider);
  }

  public Map<ElementFilter, PsiReferenceProvider> getProviders() {
    return myProviders;
  }
}
