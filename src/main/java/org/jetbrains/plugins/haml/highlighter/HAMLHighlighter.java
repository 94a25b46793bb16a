/*
 * Declares the editor colour keys that HAML highlighting uses, in three layers: a string name for
 * each key, a platform key it falls back to, and the key itself built from that pair. The syntax
 * highlighter maps lexer token types to the keys in the last layer. All members are static and
 * built once when the class loads, in declaration order, and the fallback fields depend on that
 * order.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.openapi.editor.DefaultLanguageHighlighterColors;
import com.intellij.openapi.editor.HighlighterColors;
import com.intellij.openapi.editor.colors.EditorColors;
import com.intellij.openapi.editor.colors.TextAttributesKey;

import org.jetbrains.annotations.NonNls;

public class HAMLHighlighter {
  /**
   * Private so the class is never instantiated; it only carries static keys.
   */
  private HAMLHighlighter() {
  }

  /**
   * Each name becomes the name of the key built from it below, so renaming one gives a different
   * key. These are compile-time constants, so where they sit in the file does not affect
   * initialisation.
   */
  @NonNls static final String TAG_ID = "HAML_TAG";
  @NonNls static final String TAG_NAME_ID = "HAML_TAG_NAME";
  @NonNls static final String TAG_ATTR_KEY_ID = "TAG_ATTR_KEY";
  @NonNls static final String CLASS_ID = "HAML_CLASS";
  @NonNls static final String ID_ID = "HAML_ID";
  @NonNls static final String TEXT_ID = "HAML_TEXT";
  @NonNls static final String XHTML_ID = "HAML_XHTML";
  @NonNls static final String INJECTED_CODE_ID = "HAML_RUBY_CODE";
  @NonNls static final String RUBY_START_ID = "HAML_RUBY_START";
  @NonNls static final String COMMENT_ID = "HAML_COMMENT";
  @NonNls static final String LINE_CONTINUATION_ID = "HAML_LINE_CONTINUATION";
  @NonNls static final String PARENTHS_ID = "HAML_PARENTHS";
  @NonNls static final String SPACES_EATER_ID = "HAML_WS_REMOVAL";
  @NonNls static final String FILTER_ID = "HAML_FILTER";
  @NonNls static final String FILTER_CONTENT_ID = "HAML_FILTER_CONTENT";
  @NonNls static final String STRING_ID = "HAML_STRING";

  /**
   * Fallbacks used when a colour scheme sets nothing for the HAML key. Several share one platform
   * key: COMMENT and LINE_CONTINUATION both fall back to DOC_COMMENT, and TAG, SPACES_EATER and
   * TEXT all fall back to plain TEXT, so they look alike until a scheme sets them apart. These
   * must stay above the keys that read them.
   */
  public static final TextAttributesKey TAG_DEFAULT_ATTRS = HighlighterColors.TEXT;
  public static final TextAttributesKey TAG_NAME_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.KEYWORD;
  public static final TextAttributesKey TAG_ATTR_KEY_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.MARKUP_ATTRIBUTE;
  public static final TextAttributesKey CLASS_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.KEYWORD;
  public static final TextAttributesKey ID_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.INSTANCE_FIELD;
  public static final TextAttributesKey INJECTED_CODE_DEFAULT_ATTRS = EditorColors.INJECTED_LANGUAGE_FRAGMENT;
  public static final TextAttributesKey RUBY_START_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.KEYWORD;
  public static final TextAttributesKey COMMENT_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.DOC_COMMENT;
  public static final TextAttributesKey LINE_CONTINUATION_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.DOC_COMMENT;
  public static final TextAttributesKey PARENTHS_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.PARENTHESES;
  public static final TextAttributesKey SPACES_EATER_DEFAULT_ATTRS = HighlighterColors.TEXT;
  public static final TextAttributesKey FILTER_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.LABEL;
  public static final TextAttributesKey FILTER_CONTENT_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.TEMPLATE_LANGUAGE_COLOR;
  public static final TextAttributesKey STRING_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.STRING;
  public static final TextAttributesKey TEXT_DEFAULT_ATTRS = HighlighterColors.TEXT;
  public static final TextAttributesKey XHTML_DEFAULT_ATTRS = DefaultLanguageHighlighterColors.TEMPLATE_LANGUAGE_COLOR;

  /**
   * The fallback is read through the class name, which the compiler accepts even as a forward
   * reference. If these keys were moved above the fallback fields, each would be built while its
   * fallback is still null, and no compile error would flag it.
   */
  public static final TextAttributesKey TAG =
    TextAttributesKey.createTextAttributesKey(TAG_ID, HAMLHighlighter.TAG_DEFAULT_ATTRS);

  public static final TextAttributesKey TAG_NAME =
    TextAttributesKey.createTextAttributesKey(TAG_NAME_ID, HAMLHighlighter.TAG_NAME_DEFAULT_ATTRS);

  public static final TextAttributesKey TAG_ATTR_KEY =
    TextAttributesKey.createTextAttributesKey(TAG_ATTR_KEY_ID, HAMLHighlighter.TAG_ATTR_KEY_DEFAULT_ATTRS);

  public static final TextAttributesKey CLASS =
    TextAttributesKey.createTextAttributesKey(CLASS_ID, HAMLHighlighter.CLASS_DEFAULT_ATTRS);

  public static final TextAttributesKey ID =
    TextAttributesKey.createTextAttributesKey(ID_ID, HAMLHighlighter.ID_DEFAULT_ATTRS);

  public static final TextAttributesKey TEXT =
    TextAttributesKey.createTextAttributesKey(TEXT_ID, HAMLHighlighter.TEXT_DEFAULT_ATTRS);

  public static final TextAttributesKey XHTML =
    TextAttributesKey.createTextAttributesKey(XHTML_ID, HAMLHighlighter.XHTML_DEFAULT_ATTRS);

  public static final TextAttributesKey INJECTED_CODE =
    TextAttributesKey.createTextAttributesKey(INJECTED_CODE_ID, HAMLHighlighter.INJECTED_CODE_DEFAULT_ATTRS);

  public static final TextAttributesKey RUBY_START =
    TextAttributesKey.createTextAttributesKey(RUBY_START_ID, HAMLHighlighter.RUBY_START_DEFAULT_ATTRS);

  public static final TextAttributesKey COMMENT =
    TextAttributesKey.createTextAttributesKey(COMMENT_ID, HAMLHighlighter.COMMENT_DEFAULT_ATTRS);

  public static final TextAttributesKey LINE_CONTINUATION =
    TextAttributesKey.createTextAttributesKey(LINE_CONTINUATION_ID, HAMLHighlighter.LINE_CONTINUATION_DEFAULT_ATTRS);

  public static final TextAttributesKey PARENTHS =
    TextAttributesKey.createTextAttributesKey(PARENTHS_ID, HAMLHighlighter.PARENTHS_DEFAULT_ATTRS);

  /**
   * Whitespace-removal markers get the plain text fallback, so by default they are not set apart
   * from the text around them.
   */
  public static final TextAttributesKey SPACES_EATER =
    TextAttributesKey.createTextAttributesKey(SPACES_EATER_ID, HAMLHighlighter.SPACES_EATER_DEFAULT_ATTRS);

  public static final TextAttributesKey FILTER =
    TextAttributesKey.createTextAttributesKey(FILTER_ID, HAMLHighlighter.FILTER_DEFAULT_ATTRS);

  public static final TextAttributesKey FILTER_CONTENT =
    TextAttributesKey.createTextAttributesKey(FILTER_CONTENT_ID, HAMLHighlighter.FILTER_CONTENT_DEFAULT_ATTRS);

  public static final TextAttributesKey STRING =
    TextAttributesKey.createTextAttributesKey(STRING_ID, HAMLHighlighter.STRING_DEFAULT_ATTRS);
}
