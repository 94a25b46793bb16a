// Stand-in for the platform: this holder collects what it is given.
package com.intellij.lang.annotation;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A list-backed class here, where the platform has an interface; getAnnotations has no platform
 * counterpart.
 */
public class AnnotationHolder {
  private final List<Annotation> myAnnotations = new ArrayList<>();

  public Annotation createErrorAnnotation(PsiElement element, String message) {
    return add(new Annotation("ERROR", element.getTextRange(), message));
  }

  public Annotation createInfoAnnotation(TextRange range, String message) {
    return add(new Annotation("INFORMATION", range, message));
  }

  private Annotation add(Annotation annotation) {
    myAnnotations.add(annotation);
    return annotation;
  }

  public List<Annotation> getAnnotations() {
    return myAnnotations;
  }
}
