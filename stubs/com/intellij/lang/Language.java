// Stand-in for the platform. Languages are kept by id.
package com.intellij.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Language {
  private static final Map<String, Language> ourRegistered = new ConcurrentHashMap<>();
  private final String myID;

  protected Language(String id) {
    myID = id;
    // A second language with the same id silently replaces the first here. The platform throws
    // instead.
    ourRegistered.put(id, this);
  }

  public static Language findLanguageByID(String id) {
    return ourRegistered.get(id);
  }

  public String getID() {
    return myID;
  }

  public String getDisplayName() {
    return myID;
  }
}
