// Stand-in for the platform.
package com.intellij.spellchecker.tokenizer;

public class Tokenizer {
}
