// Stand-in for the platform.
package com.intellij.psi.impl.source.tree.injected;

public interface InjectedFileViewProvider {
}
