/*
 * Extension point for factories that take over HAML AST creation and supply the file element type.
 * HAMLAstFactory and HAMLParserDefinition consult registered extensions before their own defaults.
 */
package org.jetbrains.plugins.haml;

import com.intellij.lang.ASTFactory;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.psi.tree.IFileElementType;

public abstract class HAMLInjectedASTFactory extends ASTFactory {
  public static final ExtensionPointName<HAMLInjectedASTFactory> EP_NAME = ExtensionPointName.create("com.intellij.haml.injected.ast.factory");

  public abstract IFileElementType getFileElementType();
}
