// Stand-in for the platform. Its registry reads every META-INF/plugin.xml on the class path once.
package com.intellij.openapi.extensions;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Unlike the platform, each extension is built once with its no-argument constructor and kept for
 * good, and the internal mutable list is handed out. An extension's key is its language and
 * filetype attributes joined, so it is empty when both are absent. Its class is its
 * implementationClass and implementation attributes joined. Any parse or reflective failure
 * becomes an IllegalStateException.
 */
public final class ExtensionPointName<T> {
  private static Map<String, List<String[]>> ourDeclared;
  private final String myName;
  private List<T> myExtensions;
  private final List<String> myKeys = new ArrayList<>();

  private ExtensionPointName(String name) {
    myName = name;
  }

  public static <T> ExtensionPointName<T> create(String name) {
    return new ExtensionPointName<>(name);
  }

  /** The extensions in the order of registration; a test may add its own for a while. */
  @SuppressWarnings("unchecked")
  public synchronized List<T> getExtensionList() {
    if (myExtensions == null) {
      myExtensions = new ArrayList<>();
      for (String[] entry : declared().getOrDefault(myName, List.of())) {
        try {
          myExtensions.add((T)Class.forName(entry[1]).getDeclaredConstructor().newInstance());
          myKeys.add(entry[0]);
        }
        catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return myExtensions;
  }

  /** The extensions registered with this language id or file type name. */
  public List<T> getByKey(String key) {
    List<T> result = new ArrayList<>();
    List<T> all = getExtensionList();
    for (int i = 0; i < myKeys.size(); i++) {
      if (myKeys.get(i).equals(key)) result.add(all.get(i));
    }
    return result;
  }

  private static synchronized Map<String, List<String[]>> declared() {
    if (ourDeclared == null) {
      ourDeclared = new HashMap<>();
      try {
        for (URL url : Collections.list(ExtensionPointName.class.getClassLoader().getResources("META-INF/plugin.xml"))) {
          NodeList groups = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url.toString()).getElementsByTagName("extensions");
          for (int i = 0; i < groups.getLength(); i++) {
            Element group = (Element)groups.item(i);
            for (Node node = group.getFirstChild(); node != null; node = node.getNextSibling()) {
              if (!(node instanceof Element)) continue;
              Element e = (Element)node;
              String className = e.getAttribute("implementationClass") + e.getAttribute("implementation");
              String key = e.getAttribute("language") + e.getAttribute("filetype");
              ourDeclared.computeIfAbsent(group.getAttribute("defaultExtensionNs") + "." + e.getTagName(), k -> new ArrayList<>())
                .add(new String[]{key, className});
            }
          }
        }
      }
      catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
    return ourDeclared;
  }
}
