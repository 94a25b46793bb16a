// Stand-in for the platform. It lexes the whole text with the parser definition's lexer, hides
// whitespace and comment tokens from the parser and builds the tree from the markers when asked.
package com.intellij.lang;

import com.intellij.lexer.Lexer;
import com.intellij.psi.impl.source.tree.CompositeElement;
import com.intellij.psi.impl.source.tree.PsiErrorElementImpl;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PsiBuilder {
  private static final LanguageExtension<ASTFactory> FACTORIES = new LanguageExtension<>("com.intellij.lang.ast.factory");
  private static final ASTFactory DEFAULT_FACTORY = new ASTFactory();
  private final ParserDefinition myDefinition;
  private final CharSequence myText;
  private final CompositeElement myRoot;
  private final List<IElementType> myTypes = new ArrayList<>();
  private final List<Integer> myStarts = new ArrayList<>();
  /** Each marker once when it starts and again when it is done, in the order of the tree. */
  private final List<Marker> myProduction = new ArrayList<>();
  /** The raw index of the token after the last one the parser took. */
  private int myPos;

  public PsiBuilder(ParserDefinition definition, CharSequence text, CompositeElement root) {
    myDefinition = definition;
    myText = text;
    myRoot = root;
    Lexer lexer = definition.createLexer(null);
    for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
      myTypes.add(lexer.getTokenType());
      myStarts.add(lexer.getTokenStart());
    }
    myStarts.add(text.length());
  }

  private boolean hidden(int i) {
    return myDefinition.getWhitespaceTokens().contains(myTypes.get(i)) || myDefinition.getCommentTokens().contains(myTypes.get(i));
  }

  private int visible(int i) {
    while (i < myTypes.size() && hidden(i)) i++;
    return i;
  }

  public IElementType getTokenType() {
    return rawLookup(0);
  }

  public String getTokenText() {
    int i = visible(myPos);
    // At end of input this throws IndexOutOfBoundsException, where the platform returns null.
    return myText.subSequence(myStarts.get(i), myStarts.get(i + 1)).toString();
  }

  public boolean eof() {
    return getTokenType() == null;
  }

  public void advanceLexer() {
    if (!eof()) myPos = visible(myPos) + 1;
  }

  /** The type of the visible token this many steps ahead. */
  public IElementType lookAhead(int steps) {
    int i = visible(myPos);
    for (; steps > 0 && i < myTypes.size(); steps--) i = visible(i + 1);
    return i < myTypes.size() ? myTypes.get(i) : null;
  }

  /** The type of the raw token this many steps from the current one, hidden ones counted. */
  public IElementType rawLookup(int steps) {
    int i = visible(myPos) + steps;
    return i >= 0 && i < myTypes.size() ? myTypes.get(i) : null;
  }

  public Marker mark() {
    Marker marker = new Marker();
    myProduction.add(marker);
    return marker;
  }

  public void error(String message) {
    mark().error(message);
  }

  public CompositeElement getTreeBuilt() {
    ArrayDeque<CompositeElement> stack = new ArrayDeque<>();
    Set<Marker> started = new HashSet<>();
    int token = 0;
    for (Marker marker : myProduction) {
      boolean start = started.add(marker);
      boolean root = marker == myProduction.get(0);
      int at = root ? (start ? 0 : myTypes.size()) : start ? marker.start() : marker.myEnd;
      for (; token < at; token++) {
        IElementType type = myTypes.get(token);
        stack.peek().rawAddChildren(factory(type).createLeaf(type, myText.subSequence(myStarts.get(token), myStarts.get(token + 1))));
      }
      if (!start) {
        stack.pop();
        continue;
      }
      CompositeElement node = root ? myRoot
        : marker.myError != null ? new PsiErrorElementImpl(marker.myError) : factory(marker.myType).createComposite(marker.myType);
      if (!root) stack.peek().rawAddChildren(node);
      stack.push(node);
    }
    return myRoot;
  }

  private static ASTFactory factory(IElementType type) {
    ASTFactory factory = type.getLanguage() == null ? null : FACTORIES.forLanguage(type.getLanguage());
    return factory == null ? DEFAULT_FACTORY : factory;
  }

  public final class Marker {
    private final int myMarkPos = myPos;
    private int myEnd;
    private IElementType myType;
    private String myError;
    private boolean myGreedyLeft;

    /** Leading hidden tokens stay outside, unless bound greedily or nothing was taken. */
    private int start() {
      return myGreedyLeft || myEnd == myMarkPos ? myMarkPos : visible(myMarkPos);
    }

    public void done(IElementType type) {
      myType = type;
      myEnd = myPos;
      myProduction.add(this);
    }

    public void drop() {
      myProduction.remove(this);
    }

    public void error(String message) {
      myError = message;
      done(null);
    }

    public void setCustomEdgeTokenBinders(WhitespacesAndCommentsBinder left, WhitespacesAndCommentsBinder right) {
      // The right binder is ignored and the left one only counts when greedy, unlike the platform,
      // which honours both.
      myGreedyLeft = left == WhitespacesBinders.GREEDY_LEFT_BINDER;
    }
  }
}
