// Stand-in for the platform. The file is the root of its tree and parses its text on creation.
package com.intellij.extapi.psi;

import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiBuilder;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.tree.CompositePsiElement;

public abstract class PsiFileBase extends CompositePsiElement implements PsiFile {
  private final FileViewProvider myViewProvider;

  protected PsiFileBase(FileViewProvider viewProvider, Language language) {
    super(LanguageParserDefinitions.INSTANCE.forLanguage(language).getFileNodeType());
    myViewProvider = viewProvider;
    ParserDefinition definition = LanguageParserDefinitions.INSTANCE.forLanguage(language);
    // Parsing runs at once in the constructor, with a null project. The platform parses a file
    // lazily, when its tree is first needed.
    definition.createParser(null).parse(getElementType(), new PsiBuilder(definition, viewProvider.getContents(), this));
  }

  public FileViewProvider getViewProvider() {
    return myViewProvider;
  }

  public void accept(PsiElementVisitor visitor) {
    visitor.visitFile(this);
  }
}
