/*
 * Checked exception for script parse or generation failures. It extends ANTLR's
 * RecognitionException so parser code can throw it. It carries a row and column through
 * ParsingErrorDTO, its own message, and an optional cause. It can also carry the device type,
 * instance name and instance index. The short constructors leave the context empty, with index -1.
 * PreviewGenerator rethrows these with the context filled in.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import org.antlr.runtime.RecognitionException;

import research.ch.cern.unicos.plugins.olproc.generator.dto.ParsingErrorDTO;

/**
 * Generation exception class associated with the error that may occur during the generation process.
 */
public class GenerationException extends RecognitionException {

  /**
   * Transient, so the row and column are not kept if the exception is serialized.
   */
  private final transient ParsingErrorDTO parsingErrorDTO;
  /**
   * Kept in its own field because RecognitionException is built without a message. The getMessage
   * override returns this field.
   */
  private final String message;
  private final Exception parent;
  private final String deviceTypeName;
  private final String instanceName;
  private final int deviceInstanceIndex;

  public GenerationException(final String message, final ParsingErrorDTO parsingErrorDTO) {
    // Delegates through the three-argument constructor, giving a null cause, empty device and
    // instance names, and index -1.
    this(message, parsingErrorDTO, null);
  }

  public GenerationException(final String message, final ParsingErrorDTO parsingErrorDTO, final String deviceTypeName, final int deviceInstanceIndex, final String instanceName, final Exception parent) {
    this.message = message;
    this.parsingErrorDTO = parsingErrorDTO;
    this.deviceTypeName = deviceTypeName;
    this.deviceInstanceIndex = deviceInstanceIndex;
    this.parent = parent;
    this.instanceName = instanceName;
  }

  public GenerationException(final String message, final ParsingErrorDTO parsingErrorDTO, final Exception parent) {
    this(message, parsingErrorDTO, "", -1, "", parent);
  }

  @Override
  public String getMessage() {
    return message;
  }

  public int getRow() {
    // Reads the row and column from parsingErrorDTO, which must be non-null.
    return parsingErrorDTO.getRow();
  }

  public int getColumn() {
    return parsingErrorDTO.getCol();
  }

  public String getDeviceTypeName() {
    return deviceTypeName;
  }

  public int getDeviceInstanceIndex() {
    return deviceInstanceIndex;
  }

  public Exception getParent() {
    return parent;
  }

  public ParsingErrorDTO getParsingErrorDTO() {
    return parsingErrorDTO;
  }

  @Override
  public String toString() {
    // Used for log and report output. The index is the row position in the source configuration
    // the instance came from.
    return "GenerationException{" +
        "script error in[" + parsingErrorDTO +
        "], message='" + message + '\'' +
        ", deviceTypeName='" + deviceTypeName + '\'' +
        ", instanceName='" + instanceName + '\'' +
        ", deviceInstanceIndex=" + deviceInstanceIndex + " (in the appropriate configuration eg. specs, dip, cmw or recipes config)" +
        '}';
  }
}
