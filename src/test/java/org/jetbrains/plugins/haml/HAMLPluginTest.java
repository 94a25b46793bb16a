/*
 * Each test fetches one extension through HamlFixture and checks what it reports: file type names,
 * editor highlighter layers, the commenter chosen at the caret, code style pages, the color page's
 * demo text and the file watcher's task options. The last test runs Main on a temporary file and
 * searches its captured output. The only state the tests share is the process-wide registry of
 * languages and extensions, which registerRuby fills once before any test runs.
 */
package org.jetbrains.plugins.haml;

import static org.jetbrains.plugins.haml.HamlFixture.extension;
import static org.jetbrains.plugins.haml.HamlFixture.parse;
import static org.jetbrains.plugins.haml.HamlFixture.tokens;
import static org.junit.Assert.*;

import com.intellij.application.options.CodeStyleAbstractConfigurable;
import com.intellij.application.options.SmartIndentOptionsEditor;
import com.intellij.application.options.TabbedLanguageCodeStylePanel;
import com.intellij.idea.Main;
import com.intellij.lang.Commenter;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageCommenters;
import com.intellij.openapi.editor.ex.util.LayeredLexerEditorHighlighter;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeEditorHighlighterProviders;
import com.intellij.openapi.fileTypes.FileTypeFactory;
import com.intellij.openapi.options.colors.AttributesDescriptor;
import com.intellij.openapi.options.colors.ColorSettingsPage;
import com.intellij.plugins.watcher.config.BackgroundTaskConsumer;
import com.intellij.plugins.watcher.model.TaskOptions;
import com.intellij.psi.PsiFile;
import com.intellij.psi.codeStyle.CodeStyleSettings;
import com.intellij.psi.codeStyle.CodeStyleSettingsProvider;
import com.intellij.psi.codeStyle.FileTypeIndentOptionsProvider;
import com.intellij.psi.codeStyle.LanguageCodeStyleSettingsProvider;
import com.intellij.psi.templateLanguages.MultipleLangCommentProvider;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.plugins.haml.highlighter.HAMLHighlighter;
import org.jetbrains.plugins.haml.highlighter.HAMLSyntaxHighlighter;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;
import org.junit.BeforeClass;
import org.junit.Test;

public class HAMLPluginTest {
  /** Ruby, as its plug-in would register it; JavaScript stays unknown. */
  @BeforeClass
  public static void registerRuby() {
    // Constructing a Language registers it by id, so this guard stops a second run in the same JVM
    // from registering Ruby and its commenter again.
    if (Language.findLanguageByID("ruby") != null) return;
    // Language is abstract, hence the empty anonymous body. The commenter keeps HAMLCommenter's
    // block comment methods and changes only the line prefix to "#", which lets the commenter test
    // tell Ruby apart from Haml.
    LanguageCommenters.INSTANCE.addExplicitExtension(new Language("ruby") {
    }, new HAMLCommenter() {
      @Override
      public String getLineCommentPrefix() {
        return "#";
      }
    });
  }

  @Test
  public void fileTypeFactoryMapsHamlFilesToTheHamlType() {
    // The extensions string is used as the key without splitting, unlike Main, which splits it on
    // ";". The lookup below therefore succeeds only if the factory registers exactly "haml".
    Map<String, FileType> types = new HashMap<>();
    ((FileTypeFactory)extension("fileTypeFactory")).createFileTypes((type, extensions) -> types.put(extensions, type));
    FileType haml = types.get("haml");
    assertEquals("Haml", haml.getName());
    assertEquals("Haml template", haml.getDescription());
    assertNotNull(haml.getIcon());
  }

  @Test
  public void editorHighlighterLayersRubyButNotAnUnknownJavaScript() {
    // The first provider for the Haml file type is used, with null for the project, the virtual
    // file and the color scheme.
    LayeredLexerEditorHighlighter highlighter = (LayeredLexerEditorHighlighter)FileTypeEditorHighlighterProviders.INSTANCE
      .forKey(HAMLFileType.HAML).get(0).getEditorHighlighter(null, HAMLFileType.HAML, null, null);
    assertTrue(highlighter.getSyntaxHighlighter() instanceof HAMLSyntaxHighlighter);
    // A Ruby layer is expected for injected code because registerRuby made "ruby" findable. No
    // language with a JavaScript id is registered, so JavaScript code is expected to get no layer.
    assertNotNull(highlighter.getLayer(HAMLTokenTypes.INJECTION_CODE));
    assertNull(highlighter.getLayer(HAMLTokenTypes.JAVASCRIPT_CODE));
  }

  @Test
  public void commentLineUsesTheCommenterOfTheCodeAtTheCaret() {
    MultipleLangCommentProvider provider = extension("multiLangCommenter");
    // Three kinds of content: plain text in a %p tag, Ruby code after "=", and the body of a
    // :javascript filter.
    PsiFile file = parse("%p text\n= code\n:javascript\n  script\n");
    assertTrue(provider.canProcess(file, file.getViewProvider()));
    // Only the Ruby code takes Ruby's "#". The tag text and the JavaScript both take Haml's own
    // "-#".
    String[][] expected = {{"text", "-#"}, {"code", "#"}, {"script", "-#"}};
    for (String[] pair : expected) {
      // indexOf takes the first match, for example offset 3 for "text" in "%p text" and offset 10
      // for "code" after the 8-character first line and "= ".
      int offset = file.getText().indexOf(pair[0]);
      // The nested lambdas supply nothing but the caret offset. Haml is passed as both the
      // language at the caret and the file's language.
      Commenter commenter = provider.getLineCommenter(file, () -> () -> offset, HAMLLanguage.INSTANCE, HAMLLanguage.INSTANCE);
      assertEquals(pair[0], pair[1], commenter.getLineCommentPrefix());
    }
    // With no tokens at all and the caret at 0, the provider still answers with Haml's commenter
    // instead of null.
    PsiFile empty = parse("");
    assertEquals("-#", provider.getLineCommenter(empty, () -> () -> 0, HAMLLanguage.INSTANCE, HAMLLanguage.INSTANCE).getLineCommentPrefix());
  }

  @Test
  public void codeStylePagesOfferTheIndentTabWithTwoSpaces() {
    CodeStyleSettingsProvider page = extension("codeStyleSettingsProvider");
    CodeStyleAbstractConfigurable configurable = (CodeStyleAbstractConfigurable)page.createSettingsPage(new CodeStyleSettings(), new CodeStyleSettings());
    assertEquals("Haml", configurable.getDisplayName());
    assertEquals(List.of("Tabs and Indents"), ((TabbedLanguageCodeStylePanel)configurable.createComponent()).getTabTitles());

    LanguageCodeStyleSettingsProvider language = extension("langCodeStyleSettingsProvider");
    assertTrue(language.getCodeSample(LanguageCodeStyleSettingsProvider.SettingsType.INDENT_SETTINGS).startsWith("#content"));
    assertEquals(2, language.getDefaultCommonSettings().getIndentOptions().INDENT_SIZE);
    assertTrue(language.getIndentOptionsEditor() instanceof SmartIndentOptionsEditor);

    FileTypeIndentOptionsProvider fileType = extension("fileTypeIndentOptionsProvider");
    assertEquals(HAMLFileType.HAML, fileType.getFileType());
    assertEquals(2, fileType.createIndentOptions().INDENT_SIZE);
    assertTrue(fileType.getPreviewText().startsWith("%h1"));
  }

  @Test
  public void colorsPageNamesItsKeysAndMarksAttributeNames() {
    ColorSettingsPage page = extension("colorSettingsPage");
    assertEquals("Haml", page.getDisplayName());
    for (AttributesDescriptor descriptor : page.getAttributeDescriptors()) assertFalse(descriptor.displayName().contains("."));
    assertEquals(HAMLHighlighter.TAG_ATTR_KEY, page.getAdditionalHighlightingTagToDescriptorMap().get("attr"));
    // The demo text marks each attribute name as <attr>name=</attr>. After the tags are stripped,
    // the lexer must give that name as XML_NAME immediately followed by EQUALS. For a marked
    // "id=", the token string must contain "XML_NAME:id EQUALS:=".
    Matcher attr = Pattern.compile("<attr>(\\w+)=</attr>").matcher(page.getDemoText());
    String tokens = tokens(page.getDemoText().replaceAll("</?attr>", ""));
    while (attr.find()) assertTrue(attr.group(1), tokens.contains("XML_NAME:" + attr.group(1) + " EQUALS:="));
  }

  @Test
  public void fileWatcherCompilesHamlFilesWithHaml() {
    BackgroundTaskConsumer consumer = extension("plugins.watcher.backgroundTaskConsumer");
    assertTrue(consumer.isAvailable(parse("%p")));
    assertFalse(consumer.isAvailable(null));
    TaskOptions options = consumer.getOptionsTemplate();
    // Nulls are passed for the first two arguments, and the template is filled in place. The
    // expected string lists the task's fields separated by " | ", with the platform macros written
    // as $Name$.
    consumer.additionalConfiguration(null, null, options);
    assertEquals("Haml | Compiles .haml files into .html files | haml | psi.search.scope.project | haml"
                 + " | $FileName$ $FileNameWithoutExtension$.html | $FileDir$ | $FileNameWithoutExtension$.html", options.toString());
  }

  @Test
  public void mainPrintsTypeTokensTreeErrorsAndAnnotations() throws Exception {
    Path page = Files.createTempFile("page", ".haml");
    // The brace after %p is never closed, so the error sits at offset 10, the newline after "%p{:a
    // => 1". ":a" spans 3 to 5. "%b" starts at 13, and its tag runs to the end at 21 because it
    // contains %i. The three spaces at 16 to 19 do not match the two used for %b.
    Files.writeString(page, "%p{:a => 1\n  %b\n   %i");
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Main prints to System.out, so output goes into a buffer. Autoflush makes every println reach
    // the buffer before it is read.
    System.setOut(new PrintStream(printed, true));
    try {
      Main.main(new String[]{page.toString()});
    }
    finally {
      // The finally block restores the real System.out and removes the temporary file even when
      // Main throws.
      System.setOut(out);
      Files.delete(page);
    }
    for (String part : new String[]{"file type Haml, Haml template, icon", "TAG_NAME 'p' [HAML_TAG_NAME]", "      HAML_TAG (13,21)",
      "(10,10) Closing brace expected", "INFORMATION (3,5) null TAG_ATTR_KEY", "ERROR (16,19) Inconsistent indentation: 3 spaces"}) {
      assertTrue(part, printed.toString().contains(part));
    }
  }
}
