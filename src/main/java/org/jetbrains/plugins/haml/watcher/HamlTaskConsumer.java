/*
 * Offers to enable a File Watcher for HAML files and supplies the task template it uses.
 * isAvailable limits the offer to HAMLFile instances. getOptionsTemplate fills in the task's
 * fields from IDE macros. additionalConfiguration then sets the program to haml.
 */
package org.jetbrains.plugins.haml.watcher;

import com.intellij.ide.macro.FileDirMacro;
import com.intellij.ide.macro.FileNameMacro;
import com.intellij.ide.macro.FileNameWithoutExtension;
import com.intellij.openapi.project.Project;
import com.intellij.plugins.watcher.config.BackgroundTaskConsumer;
import com.intellij.plugins.watcher.model.TaskOptions;
import com.intellij.psi.PsiBundle;
import com.intellij.psi.PsiFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.haml.HAMLLanguage;
import org.jetbrains.plugins.haml.psi.HAMLFile;

public class HamlTaskConsumer extends BackgroundTaskConsumer {
  public boolean isAvailable(final PsiFile psiFile) {
    return psiFile instanceof HAMLFile;
  }

  @Override
  public String getConsumeMessage() {
    return "Enable File Watcher to compile HAML to HTML?";
  }

  @NotNull
  public TaskOptions getOptionsTemplate() {
    TaskOptions options = new TaskOptions();
    options.setName(HAMLLanguage.INSTANCE.getDisplayName());
    options.setDescription("Compiles .haml files into .html files");
    options.setFileExtension("haml");
    options.setScopeName(PsiBundle.message("psi.search.scope.project"));

    // Each macro name is wrapped in dollar signs. For page.haml the arguments expand to page.haml
    // page.html, the source and target names.
    options.setArguments("$" + new FileNameMacro().getName() + "$ $" + new FileNameWithoutExtension().getName() + "$.html");
    options.setWorkingDir("$" + new FileDirMacro().getName() + "$");
    // The output path matches the second argument, so the produced page.html is tied to its
    // page.haml source.
    options.setOutput("$" + new FileNameWithoutExtension().getName() + "$.html");
    return options;
  }

  @Override
  public void additionalConfiguration(@NotNull Project project, @Nullable PsiFile file, @NotNull TaskOptions options) {
    super.additionalConfiguration(project, file, options);
    // This runs after the superclass call, so any program value set there is replaced by haml.
    options.setProgram("haml");
  }
}
