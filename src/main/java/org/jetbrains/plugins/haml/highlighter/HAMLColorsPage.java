/*
 * Supplies the HAML page of the color settings: the list of recolorable keys, a sample document
 * and the highlighter that colors it. The sample is lexed by a fresh HAMLSyntaxHighlighter, while
 * spans wrapped in <attr> tags are colored through ADDITIONAL_HIGHLIGHT_DESCRIPTORS. This matters
 * for attribute keys, which HAMLAnnotator colors with TAG_ATTR_KEY outside the lexer. All data is
 * held in static constants shared by every instance.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.options.colors.AttributesDescriptor;
import com.intellij.openapi.options.colors.ColorDescriptor;
import com.intellij.openapi.options.colors.ColorSettingsPage;

import icons.HamlIcons;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.haml.HamlBundle;

public class HAMLColorsPage implements ColorSettingsPage {
  /**
   * The sample covers a doctype, an attribute hash, tags, ids, classes, '|' line continuations, a
   * comment, Ruby lines, a filter and the '>' and '<' whitespace markers. Each <attr> span
   * includes its '=', matching the range HAMLAnnotator colors (the name plus a directly following
   * EQUALS).
   */
  private static final String DEMO_TEXT = "!!! XML\n" +
                                          "%html{ :xmlns => \"http://www.w3.org/1999/xhtml\", :lang => \"en\", 'xml:lang' => \"en\" }\n" +
                                          "  %head\n" +
                                          "    %title BoBlog\n" +
                                          "  %body\n" +
                                          "    #header\n" +
                                          "      %h1 Best |\n" +
                                          "     Blog ever |\n" +
                                          "\n" +
                                          "    /Some comment here\n" +
                                          "    #content\n" +
                                          "      - @entries.each do |entry|\n" +
                                          "        .entry\n" +
                                          "          %h3.title= entry.title\n" +
                                          "          %p.body= entry.body\n" +
                                          "    :textile\n" +
                                          "      h1. Hello World\n" +
                                          "    %br/\n" +
                                          "    %blockquote>\n" +
                                          "      %div\n" +
                                          "        Foo!\n" +
                                          "    %img(" + "<attr>src=</attr>\"foo.png\" <attr>width=</attr>'200' <attr>height=</attr>'100'" +
                                          ")><\n" +
                                          "    %p Copyright *Bob*";

  /**
   * Each entry pairs a label from HamlBundle with a key from HAMLHighlighter; a key left out of
   * this array gets no entry on the page.
   */
  private static final AttributesDescriptor[] ATTRS = new AttributesDescriptor[]{
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.tag"), HAMLHighlighter.TAG),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.tag.name"), HAMLHighlighter.TAG_NAME),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.tag.attr.key"), HAMLHighlighter.TAG_ATTR_KEY),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.class"), HAMLHighlighter.CLASS),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.id"), HAMLHighlighter.ID),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.comment"), HAMLHighlighter.COMMENT),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.xhtml"), HAMLHighlighter.XHTML),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.injected.code"), HAMLHighlighter.INJECTED_CODE),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.evaluator"), HAMLHighlighter.RUBY_START),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.text"), HAMLHighlighter.TEXT),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.line.continuation"), HAMLHighlighter.LINE_CONTINUATION),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.parenthesis"), HAMLHighlighter.PARENTHS),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.spaces.eater"), HAMLHighlighter.SPACES_EATER),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.filter"), HAMLHighlighter.FILTER),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.filter.content"), HAMLHighlighter.FILTER_CONTENT),
      new AttributesDescriptor(HamlBundle.message("color.settings.haml.string"), HAMLHighlighter.STRING)
  };

  /**
   * Keys must match the tag names used in DEMO_TEXT, so "attr" here pairs with the <attr> spans.
   */
  private static final Map<String, TextAttributesKey> ADDITIONAL_HIGHLIGHT_DESCRIPTORS = new HashMap<String, TextAttributesKey>();

  static {
    ADDITIONAL_HIGHLIGHT_DESCRIPTORS.put("attr", HAMLHighlighter.TAG_ATTR_KEY);
  }

  /**
   * The shared static map is returned as is, not copied.
   */
  @Nullable
  public Map<String, TextAttributesKey> getAdditionalHighlightingTagToDescriptorMap() {
    return ADDITIONAL_HIGHLIGHT_DESCRIPTORS;
  }

  @NotNull
  public String getDisplayName() {
    return HamlBundle.message("color.settings.haml.name");
  }

  @NotNull
  public Icon getIcon() {
    return HamlIcons.Haml;
  }

  @NotNull
  public AttributesDescriptor[] getAttributeDescriptors() {
    return ATTRS;
  }

  @NotNull
  public ColorDescriptor[] getColorDescriptors() {
    // The page offers no plain color options, only the text attributes above.
    return ColorDescriptor.EMPTY_ARRAY;
  }

  @NotNull
  public SyntaxHighlighter getHighlighter() {
    // Each call returns a new highlighter instance.
    return new HAMLSyntaxHighlighter();
  }

  @NotNull
  public String getDemoText() {
    return DEMO_TEXT;
  }
}
