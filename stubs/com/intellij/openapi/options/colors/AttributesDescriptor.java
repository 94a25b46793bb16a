// Stand-in for the platform.
package com.intellij.openapi.options.colors;

import com.intellij.openapi.editor.colors.TextAttributesKey;

public record AttributesDescriptor(String displayName, TextAttributesKey key) {
}
