// Stand-in for the platform.
package com.intellij.lang;

public interface WhitespacesAndCommentsBinder {
}
