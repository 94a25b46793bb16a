// Stand-in for the platform.
package com.intellij.openapi.project;

public interface Project {
}
