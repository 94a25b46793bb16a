/*
 * Wires the HAML lexer, parser and file implementation into the platform, and declares which
 * tokens count as whitespace, comments and string literals. The file node type comes from the
 * first registered HAMLInjectedASTFactory if one exists, otherwise HAML_FILE. This mirrors the
 * extension-first rule of HAMLAstFactory. createElement always returns the null PSI element.
 */
package org.jetbrains.plugins.haml;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;
import com.intellij.psi.util.PsiUtilCore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.lexer.HAMLLexer;
import org.jetbrains.plugins.haml.parser.HAMLParser;
import org.jetbrains.plugins.haml.psi.HAMLElementTypes;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;
import org.jetbrains.plugins.haml.psi.impl.HAMLFileImpl;

public class HAMLParserDefinition implements ParserDefinition {

  @NotNull
  public Lexer createLexer(Project project) {
    return new HAMLLexer();
  }

  @NotNull
  public PsiParser createParser(Project project) {
    return new HAMLParser();
  }

  public IFileElementType getFileNodeType() {
    return getFileElementType();
  }

  public static IFileElementType getFileElementType() {
    // The loop returns on its first iteration, so only the first registered extension's file type
    // is used and any later extensions are ignored.
    for (HAMLInjectedASTFactory ext : HAMLInjectedASTFactory.EP_NAME.getExtensionList()) {
      return ext.getFileElementType();
    }
    return HAMLElementTypes.HAML_FILE;
  }

  @NotNull
  public TokenSet getWhitespaceTokens() {
    return TokenSet.create(HAMLTokenTypes.WHITESPACE);
  }

  @NotNull
  public TokenSet getCommentTokens() {
    return HAMLTokenTypes.COMMENTS;
  }

  @NotNull
  public TokenSet getStringLiteralElements() {
    // Plain TEXT tokens are reported as string literals.
    return TokenSet.create(HAMLTokenTypes.TEXT);
  }

  @NotNull
  public PsiElement createElement(ASTNode node) {
    return PsiUtilCore.NULL_PSI_ELEMENT;
  }

  public PsiFile createFile(FileViewProvider viewProvider) {
    return new HAMLFileImpl(viewProvider);
  }

  public SpaceRequirements spaceExistenceTypeBetweenTokens(ASTNode left, ASTNode right) {
    // Any two adjacent tokens may be placed with or without a space between them.
    return SpaceRequirements.MAY;
  }
}
