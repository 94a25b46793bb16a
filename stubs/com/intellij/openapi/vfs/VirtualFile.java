// Stand-in for the platform.
package com.intellij.openapi.vfs;

public abstract class VirtualFile {
}
