// Stand-in for the platform.
package com.intellij.psi.tree;

import java.util.Set;

/**
 * Duplicates in create or null in contains throw here, unlike on the platform.
 */
public final class TokenSet {
  private final Set<IElementType> myTypes;

  private TokenSet(IElementType... types) {
    myTypes = Set.of(types);
  }

  public static TokenSet create(IElementType... types) {
    return new TokenSet(types);
  }

  public boolean contains(IElementType type) {
    return myTypes.contains(type);
  }
}
