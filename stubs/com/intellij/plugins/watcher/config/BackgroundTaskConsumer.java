// Stand-in for the File Watchers plug-in.
package com.intellij.plugins.watcher.config;

import com.intellij.openapi.project.Project;
import com.intellij.plugins.watcher.model.TaskOptions;
import com.intellij.psi.PsiFile;

public abstract class BackgroundTaskConsumer {
  public abstract boolean isAvailable(PsiFile file);

  public abstract String getConsumeMessage();

  public abstract TaskOptions getOptionsTemplate();

  public void additionalConfiguration(Project project, PsiFile file, TaskOptions options) {
  }
}
