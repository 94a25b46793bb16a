// Stand-in for the platform.
package com.intellij.lang;

import com.intellij.lang.xml.XMLLanguage;
import com.intellij.psi.impl.source.tree.CompositeElement;
import com.intellij.psi.impl.source.tree.LazyParseableElement;
import com.intellij.psi.impl.source.tree.LeafElement;
import com.intellij.psi.impl.source.tree.LeafPsiElement;
import com.intellij.psi.impl.source.tree.PsiCommentImpl;
import com.intellij.psi.impl.source.xml.XmlTokenImpl;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.ILazyParseableElementType;

public class ASTFactory {
  public CompositeElement createComposite(IElementType type) {
    return new CompositeElement(type);
  }

  public LazyParseableElement createLazy(ILazyParseableElementType type, CharSequence text) {
    return new LazyParseableElement(type, text);
  }

  public LeafElement createLeaf(IElementType type, CharSequence text) {
    ParserDefinition definition = LanguageParserDefinitions.INSTANCE.forLanguage(type.getLanguage());
    if (definition != null && definition.getCommentTokens().contains(type)) return new PsiCommentImpl(type, text);
    // This default factory makes XML tokens directly. The platform makes them through an AST
    // factory registered for XML.
    return type.getLanguage() == XMLLanguage.INSTANCE ? new XmlTokenImpl(type, text) : new LeafPsiElement(type, text);
  }
}
