/*
 * Chooses the line commenter for HAML files that mix languages. The HAML commenter is returned
 * unless the caret sits on embedded Ruby or JavaScript code. In that case it returns a
 * HAMLCommenter whose line and block markers come from that language's commenter. canProcess
 * limits this provider to view providers that include the HAML language.
 */
package org.jetbrains.plugins.haml;

import com.intellij.lang.Commenter;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageCommenters;
import com.intellij.openapi.editor.Editor;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.templateLanguages.MultipleLangCommentProvider;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

public class HAMLCommentProvider implements MultipleLangCommentProvider {

  public @Nullable Commenter getLineCommenter(final PsiFile file, final Editor editor, final Language lineStartLanguage, final Language lineEndLanguage) {
    final Commenter hamlCommenter = LanguageCommenters.INSTANCE.forLanguage(HAMLLanguage.INSTANCE);

    // A range whose start and end languages differ, or an empty file, gets the HAML commenter.
    if (lineStartLanguage != lineEndLanguage) {
      return hamlCommenter;
    }
    if (file.getTextLength() == 0) {
      return hamlCommenter;
    }

    final int caretOffset = editor.getCaretModel().getOffset();
    PsiElement elementAt = file.findElementAt(caretOffset);
    // When nothing is found at the caret offset, for example with the caret at the end of the
    // text, the element just before it is used instead.
    elementAt = elementAt == null ? file.findElementAt(caretOffset - 1) : elementAt;
    if (elementAt == null) {
      return hamlCommenter;
    }

    final IElementType elementType = elementAt.getNode().getElementType();
    String languageToCommentID = null;

    // Only INJECTION_CODE and JAVASCRIPT_CODE tokens switch the commenter. If the language ID or
    // its commenter cannot be resolved, the HAML commenter is used.
    if (elementType == HAMLTokenTypes.INJECTION_CODE) {
      languageToCommentID = "ruby";
    }
    else if (elementType == HAMLTokenTypes.JAVASCRIPT_CODE) {
      languageToCommentID = "JavaScript";
    }

    if (languageToCommentID == null) {
      return hamlCommenter;
    }
    final Language languageToComment = Language.findLanguageByID(languageToCommentID);

    if (languageToComment == null) {
      return hamlCommenter;
    }
    final Commenter commenter = LanguageCommenters.INSTANCE.forLanguage(languageToComment);
    if (commenter == null) {
      return hamlCommenter;
    }

    // The anonymous HAMLCommenter delegates only the three prefix and suffix getters to the
    // embedded language's commenter.
    return new HAMLCommenter() {
      public String getLineCommentPrefix() {
        return commenter.getLineCommentPrefix();
      }


      public String getBlockCommentPrefix() {
        return commenter.getBlockCommentPrefix();
      }

      public String getBlockCommentSuffix() {
        return commenter.getBlockCommentSuffix();
      }
    };
  }
  public boolean canProcess(final PsiFile file, final FileViewProvider viewProvider) {
    return viewProvider.getLanguages().contains(HAMLLanguage.INSTANCE);
  }
}
