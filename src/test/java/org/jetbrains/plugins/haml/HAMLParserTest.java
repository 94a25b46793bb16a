/*
 * Tests the tree that HAMLParser builds, the PSI classes given to its nodes, an injected AST
 * factory, annotator messages, the error and its filter for an unclosed attribute group, and which
 * attribute values the CSS reference provider accepts. parse builds a PsiFile from text, and
 * extension() fetches a registered extension by name.
 */
package org.jetbrains.plugins.haml;

import static org.jetbrains.plugins.haml.HamlFixture.extension;
import static org.jetbrains.plugins.haml.HamlFixture.parse;
import static org.junit.Assert.*;

import com.intellij.codeInsight.highlighting.HighlightErrorFilter;
import com.intellij.lang.annotation.Annotation;
import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiReferenceRegistrar;
import com.intellij.psi.css.CssReferenceContributor;
import com.intellij.psi.filters.ElementFilter;
import com.intellij.psi.impl.source.tree.CompositeElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IFileElementType;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.jetbrains.plugins.haml.psi.HAMLElementTypes;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;
import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeValueImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLClassOrIdImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLFileImpl;
import org.jetbrains.plugins.haml.psi.impl.HAMLTagImpl;
import org.junit.Test;

public class HAMLParserTest {
  /** The composite nodes of the tree, with each INDENT as "_". */
  private static String tree(PsiElement element) {
    // Shows each INDENT leaf as "_" so the tests can see which element holds it.
    if (element.getNode().getElementType() == HAMLTokenTypes.INDENT) return "_";
    // With no composite children, an element prints as its bare type name with no parentheses.
    StringJoiner children = new StringJoiner(" ", "(", ")").setEmptyValue("");
    for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof CompositeElement || child.getNode().getElementType() == HAMLTokenTypes.INDENT) children.add(tree(child));
    }
    return element.getNode().getElementType().toString().replace("HAML_", "") + children;
  }

  @Test
  public void parsesLinesIntoNestedElements() {
    PsiFile file = parse("!!!\n%a.b#c{:x => 1}(y='2')\n  - if x\n\n    %i\n  / c\n    %u\n  :css\n      p {}\n  = y\n%b\n");
    // "- if x" and "/ c" become PSEUDO_WHITESPACE because lines are nested under them. ":css" also
    // becomes PSEUDO_WHITESPACE but has no composite children, since its body is one token. "= y"
    // has nothing nested, so only its "_" is left. The blank line adds nothing.
    assertEquals("FILE(DOCUMENT(DOCTYPE TAG(CLASS_OR_ID(ARGUMENT_VALUE) CLASS_OR_ID(ARGUMENT_VALUE) ARGUMENT(ARGUMENT_VALUE) "
                 + "ARGUMENT(ARGUMENT_VALUE) _ PSEUDO_WHITESPACE(_ TAG(XML_END_TAG_START XML_TAG_END)) _ PSEUDO_WHITESPACE(_ "
                 + "TAG(XML_END_TAG_START XML_TAG_END)) _ PSEUDO_WHITESPACE _ XML_END_TAG_START XML_TAG_END) TAG(XML_END_TAG_START XML_TAG_END)))",
                 tree(file));
    assertTrue(file instanceof HAMLFileImpl && parentAt(file, "%a") instanceof HAMLTagImpl && parentAt(file, ".b") instanceof HAMLClassOrIdImpl);
    assertEquals("x", ((HAMLAttributeImpl)parentAt(file, ":x")).getName());
    assertTrue(parentAt(file, "'2'") instanceof HAMLAttributeValueImpl);
    // The / comment belongs to the element of the line it starts, so that element's text begins
    // with the comment and includes the nested %u line.
    assertEquals("/ c\n    %u\n", parentAt(file, "/ c").getText());
  }

  @Test
  public void injectedAstFactoryComesFirst() {
    IFileElementType fileType = new IFileElementType("INJECTED_FILE", HAMLLanguage.INSTANCE);
    // Gives the file a different element type and turns HAML_TAG into a plain CompositeElement, so
    // the test can tell whether this factory was used.
    HAMLInjectedASTFactory factory = new HAMLInjectedASTFactory() {
      @Override
      public IFileElementType getFileElementType() {
        return fileType;
      }

      @Override
      public CompositeElement createComposite(IElementType type) {
        return type == HAMLElementTypes.HAML_TAG ? new CompositeElement(type) : null;
      }
    };
    // Removing the factory in finally keeps it from leaking into other parses.
    HAMLInjectedASTFactory.EP_NAME.getExtensionList().add(factory);
    try {
      PsiFile file = parse("%p\n");
      assertSame(fileType, file.getNode().getElementType());
      // The first child is the document; its first child is the %p line, which must not be a
      // HAMLTagImpl.
      assertFalse(file.getFirstChild().getFirstChild() instanceof HAMLTagImpl);
    }
    finally {
      HAMLInjectedASTFactory.EP_NAME.getExtensionList().remove(factory);
    }
  }

  private static List<String> annotate(String text) {
    Annotator annotator = extension("annotator");
    AnnotationHolder holder = new AnnotationHolder();
    // The list grows while it is read, so every element of the tree is annotated in breadth-first
    // order.
    List<PsiElement> elements = new ArrayList<>(List.of(parse(text)));
    for (int i = 0; i < elements.size(); i++) {
      annotator.annotate(elements.get(i), holder);
      for (PsiElement child = elements.get(i).getFirstChild(); child != null; child = child.getNextSibling()) elements.add(child);
    }
    List<String> messages = new ArrayList<>();
    for (Annotation annotation : holder.getAnnotations()) messages.add(annotation.toString());
    return messages;
  }

  @Test
  public void annotatorReportsEachIndentationMistakeAndColoursAttributeNames() {
    // No errors for lines under a -# comment or filter indented deeper than one level, for a blank
    // line, or for a / comment with a nested line.
    assertEquals(List.of(), annotate("%a\n  - x.each do\n    %b\n\n  -# c\n      d\n  :javascript\n        e\n      f\n  / g\n    %h"));
    // Indentation on the first line is reported over its two spaces, 0 to 2.
    assertEquals(List.of("ERROR (0,2) Indenting at the beginning of the document is illegal null"), annotate("  %a"));
    // The mixed " \t" indent is reported over offsets 3 to 5.
    assertEquals(List.of("ERROR (3,5) Indentation can't use both tabs and spaces. null"), annotate("%a\n \t%b"));
    // "%a\n" and "  %b\n" take 8 characters, so the tab is at offset 8. The two-space indent set
    // earlier makes a tab inconsistent.
    assertEquals(List.of("ERROR (8,9) Inconsistent indentation: 1 tab used for indentation, but the rest of the document was indented "
                         + "using 2 spaces. null"), annotate("%a\n  %b\n\t%c"));
    // The 6 spaces at offsets 8 to 14 are 4 more than the previous line's 2, that is, two levels
    // of 2 spaces.
    assertEquals(List.of("ERROR (8,14) The line was indented 2 levels deeper than the previous line. null"), annotate("%a\n  %b\n      %c"));
    // Keys in both parentheses and braces are annotated; the range 13 to 15 is ":b", colon
    // included.
    assertEquals(List.of("INFORMATION (3,8) null TAG_ATTR_KEY", "INFORMATION (13,15) null TAG_ATTR_KEY"), annotate("%a(href='x'){:b => 1}"));
  }

  @Test
  public void unclosedAttributeGroupIsAnErrorThatTheFilterShows() {
    // The walk goes from the file to the document, then to the tag line, then across that line's
    // children until the error element, which sits inside the line.
    PsiElement error = parse("%a{:b => 1\n%c").getFirstChild().getFirstChild().getFirstChild();
    while (!(error instanceof PsiErrorElement)) error = error.getNextSibling();
    assertEquals("Closing brace expected", ((PsiErrorElement)error).getErrorDescription());
    assertTrue(((HighlightErrorFilter)extension("highlightErrorFilter")).shouldHighlightErrorElement((PsiErrorElement)error));
  }

  @Test
  public void cssReferencesAcceptClassAndIdValuesOnly() {
    PsiReferenceRegistrar registrar = new PsiReferenceRegistrar();
    ((CssReferenceContributor)extension("psi.referenceContributor")).registerReferenceProviders(registrar);
    ElementFilter filter = registrar.getProviders().keySet().iterator().next();
    PsiFile file = parse("%p.ca#cb(class='cc' id=cd href='ce'){:class => 'cf', \"id\" => 'ch'}\n%svg:g(class='cg')");
    // Class and id shortcuts, class and id in parentheses, and :class or quoted "id" keys in
    // braces are all accepted.
    for (String value : new String[]{"ca", "cb", "'cc'", "cd", "'cf'", "'ch'"}) assertTrue(value, filter.isAcceptable(parentAt(file, value), null));
    // href is rejected, and so is class on the namespaced tag svg:g.
    for (String value : new String[]{"'ce'", "'cg'"}) assertFalse(value, filter.isAcceptable(parentAt(file, value), null));
  }

  private static PsiElement parentAt(PsiFile file, String text) {
    // Returns the parent of the leaf at the text's first occurrence, such as the
    // HAML_ARGUMENT_VALUE around a class name or quoted value.
    return file.findElementAt(file.getText().indexOf(text)).getParent();
  }
}
