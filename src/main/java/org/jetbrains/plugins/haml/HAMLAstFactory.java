/*
 * Builds AST nodes for HAML trees. Every registered HAMLInjectedASTFactory extension is asked
 * first, and the built-in mapping is used only when all of them return null. Composite element
 * types map to HAML-specific implementations, while lazy and leaf nodes come only from extensions
 * or the base ASTFactory. Extension order therefore decides which factory wins when several handle
 * the same type.
 */
package org.jetbrains.plugins.haml;

import com.intellij.lang.ASTFactory;
import com.intellij.psi.impl.source.tree.CompositeElement;
import com.intellij.psi.impl.source.tree.LazyParseableElement;
import com.intellij.psi.impl.source.tree.LeafElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.ILazyParseableElementType;
import com.intellij.psi.xml.XmlTokenType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.psi.HAMLElementTypes;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;
import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeValueImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLClassOrIdImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLDoctypeImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLDocumentImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLPseudoWhitespaceImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLTagImpl;

public class HAMLAstFactory extends ASTFactory implements HAMLTokenTypes, HAMLElementTypes {
  @Override
  public CompositeElement createComposite(@NotNull IElementType type) {
    // The first non-null result from an extension wins, so an extension can replace any of the
    // built-in composite mappings below.
    for (HAMLInjectedASTFactory ext : HAMLInjectedASTFactory.EP_NAME.getExtensionList()) {
      CompositeElement element = ext.createComposite(type);
      if (element != null)
        return element;
    }

    if (type == HAML_TAG) {
      return new HAMLTagImpl();
    }
    else if (type == HAML_ARGUMENT) {
      return new HAMLAttributeImpl();
    }
    else if (type == HAML_ARGUMENT_VALUE) {
      return new HAMLAttributeValueImpl();
    }
    else if (type == HAML_DOCTYPE) {
      return new HAMLDoctypeImpl();
    }
    else if (type == HAML_DOCUMENT) {
      return new HAMLDocumentImpl();
    }
    else if (type == HAMLElementTypes.XML_END_TAG_START) {
      return new HAMLPseudoWhitespaceImpl(XmlTokenType.XML_END_TAG_START);
    }
    else if (type == HAMLElementTypes.XML_TAG_END) {
      return new HAMLPseudoWhitespaceImpl(XmlTokenType.XML_TAG_END);
    }
    else if (type == HAMLElementTypes.HAML_CLASS_OR_ID) {
      return new HAMLClassOrIdImpl();
    }
    else if (type == HAMLElementTypes.HAML_PSEUDO_WHITESPACE) {
      return new HAMLPseudoWhitespaceImpl(type);
    }
    // Any other composite type gets the default ASTFactory node.
    return super.createComposite(type);
  }

  @Override
  public LazyParseableElement createLazy(@NotNull final ILazyParseableElementType type, final CharSequence text) {
    for (HAMLInjectedASTFactory ext : HAMLInjectedASTFactory.EP_NAME.getExtensionList()) {
      LazyParseableElement element = ext.createLazy(type, text);
      if (element != null)
        return element;
    }

    // Uses the same extension-first order as createComposite; the base factory runs only when
    // every extension returns null.
    return super.createLazy(type, text);
  }

  @Override
  public LeafElement createLeaf(@NotNull IElementType type, @NotNull CharSequence text) {
    for (HAMLInjectedASTFactory ext : HAMLInjectedASTFactory.EP_NAME.getExtensionList()) {
      LeafElement element = ext.createLeaf(type, text);
      if (element != null)
        return element;
    }

    return super.createLeaf(type, text);
  }
}
