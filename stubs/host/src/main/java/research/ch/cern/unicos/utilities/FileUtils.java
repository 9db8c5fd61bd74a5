package research.ch.cern.unicos.utilities;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

/**
 * Stand-in for the host program's file helpers: hands on to commons-io.
 */
public class FileUtils {

  private FileUtils() {
  }

  public static String getFileExtension(File file) {
    return FilenameUtils.getExtension(file.getName());
  }
}
