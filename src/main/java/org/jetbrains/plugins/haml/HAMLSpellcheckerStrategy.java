/*
 * Has the spellchecker check line comments, filter content, Ruby strings, plain text and tag names
 * in HAML as ordinary text. Every other element is left to the default strategy.
 */
package org.jetbrains.plugins.haml;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;
import com.intellij.spellchecker.tokenizer.SpellcheckingStrategy;
import com.intellij.spellchecker.tokenizer.Tokenizer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

public class HAMLSpellcheckerStrategy extends SpellcheckingStrategy {
    private static final TokenSet TOKENS_2_INSPECT = TokenSet.create(HAMLTokenTypes.LINE_COMMENT,
                HAMLTokenTypes.FILTER_CONTENT,
                HAMLTokenTypes.RUBY_STRING,
                HAMLTokenTypes.TEXT,
                HAMLTokenTypes.TAG_NAME);

    @Override
    @NotNull
    public Tokenizer getTokenizer(PsiElement element) {
        final ASTNode node = element.getNode();
        // Elements without an AST node skip the set check and use the inherited tokenizer.
        if (node != null && TOKENS_2_INSPECT.contains(node.getElementType())) {
            return TEXT_TOKENIZER;
        }
        return super.getTokenizer(element);
    }
}
