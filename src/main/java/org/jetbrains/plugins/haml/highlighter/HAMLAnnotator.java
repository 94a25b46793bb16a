/*
 * Reports HAML indentation errors and colors attribute keys for whichever PSI element the platform
 * passes to annotate. Each call builds a fresh visitor bound to the AnnotationHolder, and the
 * element's accept picks the visit method. Each indent token is measured against the first INDENT
 * leaf of the file, which acts as the unit, and against the indent in front of its enclosing
 * element. A file must also not start with an indent. Results go only to the holder, so no state
 * survives between calls.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.lang.annotation.Annotation;
import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiComment;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.tree.LeafElement;
import com.intellij.psi.impl.source.tree.TreeElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.HAMLLanguage;
import org.jetbrains.plugins.haml.HamlBundle;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;
import org.jetbrains.plugins.haml.psi.HAMLVisitor;
import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeImpl;

public class HAMLAnnotator implements Annotator {
  @Override
  public void annotate(@NotNull PsiElement psiElement, @NotNull AnnotationHolder holder) {
    psiElement.accept(new HAMLAnnotatorVisitor(holder));
  }

  private static class HAMLAnnotatorVisitor extends PsiElementVisitor implements HAMLVisitor {
    private final AnnotationHolder myHolder;
    private final IElementType     myIndentTokenType;

    HAMLAnnotatorVisitor(@NotNull AnnotationHolder holder) {
      myHolder = holder;
      myIndentTokenType = HAMLTokenTypes.INDENT;
    }

    @Override
    public void visitFile(PsiFile file) {
      // The first leaf decides this check; for an empty file getDeepestFirst returns the file
      // itself, which the next line skips.
      final PsiElement leaf = PsiTreeUtil.getDeepestFirst(file);
      if (leaf instanceof PsiFile) return;
      if (leaf.getNode().getElementType() == myIndentTokenType) {
        myHolder.createErrorAnnotation(leaf, "Indenting at the beginning of the document is illegal");
      }
    }

    @Override
    public void visitElement(PsiElement element) {
      super.visitElement(element);

      // Only INDENT tokens under a HAML parent are checked, so indents inside other languages'
      // trees are ignored.
      if (element.getNode().getElementType() != HAMLTokenTypes.INDENT) {
        return;
      }
      if (element.getParent().getLanguage() != HAMLLanguage.INSTANCE) {
        return;
      }

      // The first INDENT of the file sets the unit for all other indents; a zero-length unit would
      // make the modulo below divide by zero.
      final PsiElement exampleIndent = findExampleIndent(element);
      if (exampleIndent == null || exampleIndent.getTextLength() == 0) {
        return;
      }
      // A unit mixing spaces and tabs is flagged once, on itself, and every other indent is then
      // left unchecked because there is no clean unit to compare with.
      if (isIndentInconsistent(exampleIndent.getText())) {
        if (exampleIndent == element) {
          myHolder.createErrorAnnotation(element, HamlBundle.message("illegal.mixed.indentation"));
        }
        return;
      }

      final PsiElement next = element.getNextSibling();
      // Only indents followed by content are checked: blank lines (next is EOL), comment-only
      // lines and an indent at the end of the file are skipped.
      if (next != null && !(next instanceof PsiComment) && next.getNode().getElementType() != HAMLTokenTypes.EOL) {
        final PsiFile file = element.getContainingFile();
        int endOffset = element.getTextRange().getEndOffset();
        if (file != null && file.getTextLength() > endOffset) {
          final String indentText = element.getText();
          // Passes when the indent is a whole multiple of the unit, is pure spaces or pure tabs,
          // and contains the unit text; e.g. a two-space unit and a six-space indent pass.
          if (indentText.length() % exampleIndent.getTextLength() == 0 && !isIndentInconsistent(indentText)
              && !areIndentsCompatible(exampleIndent, indentText)) {
            // The indent before the enclosing element gives the parent's depth. With unit 2,
            // parent 2 and this indent 8, diff is 8 - (2 + 2) = 4 and level is 4 / 2 + 1 = 3.
            final PsiElement parentIndent = element.getParent().getPrevSibling();
            if (parentIndent != null && parentIndent.getNode().getElementType() == HAMLTokenTypes.INDENT) {
              final int diff = indentText.length() - (parentIndent.getTextLength() + exampleIndent.getTextLength());
              if (diff > 0) {
                final int level = diff / exampleIndent.getTextLength() + 1;
                String message = HamlBundle.message("inconsistent.indentation.levels.deeper", level);
                myHolder.createErrorAnnotation(element, message);
              }
            }
          }
          else {
            // Reached for a length that is not a multiple of the unit, mixed characters, or a
            // different character than the unit; e.g. a two-space unit and a one-tab indent give 1
            // % 2 != 0.
            String message = HamlBundle.message(
              "inconsistent.indentation", getIndentDescription(indentText), getIndentDescription(exampleIndent.getText()));
            myHolder.createErrorAnnotation(element, message);
          }
        }
      }
    }

    /**
     * Walks leaves from the start of the file and returns the first INDENT, or null when there is
     * none.
     */
    private static PsiElement findExampleIndent(PsiElement element) {
      final PsiFile file = element.getContainingFile();
      PsiElement exampleIndent = PsiTreeUtil.getDeepestFirst(file);
      while (exampleIndent != null) {
        if (exampleIndent.getNode().getElementType() == HAMLTokenTypes.INDENT) {
          break;
        }
        exampleIndent = PsiTreeUtil.nextLeaf(exampleIndent);
      }
      return exampleIndent;
    }

    /**
     * True only when the indent does not contain the unit text, so the caller's negation requires
     * that it does.
     */
    private static boolean areIndentsCompatible(PsiElement exampleIndent, String indentText) {
      return !indentText.contains(exampleIndent.getText());
    }

    private static boolean isIndentInconsistent(String text) {
      return text.contains(" ") && text.contains("\t");
    }

    /**
     * Text without spaces, even empty text, counts as tabs; text with both is quoted with each tab
     * written as backslash-t, e.g. a space then a tab gives " \t".
     */
    private static String getIndentDescription(String text) {
      if (!text.contains(" ")) {
        return HamlBundle.message("indentation.tabs", text.length());
      }
      if (!text.contains("\t")) {
        return HamlBundle.message("indentation.spaces", text.length());
      }
      return '"' + text.replaceAll("\t", "\\\\t") + '"';
    }

    @Override
    public void visitHAMLAttribute(final HAMLAttributeImpl attribute) {
      final XmlElement element = attribute.getNameElement();
      // Only a name held in a single leaf token is highlighted; any other name gets no annotation.
      if (!(element instanceof LeafElement)) {
        return;
      }
      int start = ((LeafElement)element).getStartOffset();
      final TreeElement next = ((LeafElement)element).getTreeNext();
      final int end;
      // The range takes in an EQUALS token right after the name, so a name at 10..13 with '=' at
      // 13 gives 10..14; a space in between leaves only the name.
      if (next != null && next.getElementType() == HAMLTokenTypes.EQUALS) {
        end = next.getTextOffset() + next.getTextLength();
      } else {
        end = ((LeafElement)element).getStartOffset() + ((LeafElement)element).getTextLength();
      }

      // The annotation has no message; it only carries the text attributes set next.
      final Annotation annotation = myHolder.createInfoAnnotation(new TextRange(start, end), null);
      annotation.setTextAttributes(HAMLHighlighter.TAG_ATTR_KEY);
    }
  }
}
