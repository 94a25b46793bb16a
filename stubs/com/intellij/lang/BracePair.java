// Stand-in for the platform.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public record BracePair(IElementType leftBrace, IElementType rightBrace, boolean structural) {
}
