// Stand-in for the File Watchers plug-in: it keeps what it is given.
package com.intellij.plugins.watcher.model;

public class TaskOptions {
  private String myName, myDescription, myFileExtension, myScopeName, myArguments, myWorkingDir, myOutput, myProgram;

  public void setName(String name) {
    myName = name;
  }

  public void setDescription(String description) {
    myDescription = description;
  }

  public void setFileExtension(String fileExtension) {
    myFileExtension = fileExtension;
  }

  public void setScopeName(String scopeName) {
    myScopeName = scopeName;
  }

  public void setArguments(String arguments) {
    myArguments = arguments;
  }

  public void setWorkingDir(String workingDir) {
    myWorkingDir = workingDir;
  }

  public void setOutput(String output) {
    myOutput = output;
  }

  public void setProgram(String program) {
    myProgram = program;
  }

  public String toString() {
    return String.join(" | ", myName, myDescription, myFileExtension, myScopeName, myProgram, myArguments, myWorkingDir, myOutput);
  }
}
