/*
 * Registers the HAML file type singleton with the consumer for the haml extension, matching
 * HAMLFileType.DEFAULT_EXTENSION.
 */
package org.jetbrains.plugins.haml;

import com.intellij.openapi.fileTypes.FileTypeConsumer;
import com.intellij.openapi.fileTypes.FileTypeFactory;

import org.jetbrains.annotations.NotNull;

public class HAMLFileTypeFactory extends FileTypeFactory {
  public void createFileTypes(@NotNull FileTypeConsumer consumer) {
    consumer.consume(HAMLFileType.HAML, "haml");
  }
}
