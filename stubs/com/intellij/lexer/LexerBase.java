// Stand-in for the platform.
package com.intellij.lexer;

public abstract class LexerBase implements Lexer {
}
