/*
 * Builds preview rows for every device type by running each instance's script, or plain variable
 * substitution when no script is given, against one shared session configuration. getGeneratedData
 * builds that configuration, clears the stop flag and maps each device type to a new
 * DeviceInstancesData. Per instance, the session's original data, local variables and generated
 * rows are reset before GenerationService fills it in. A volatile flag set by stop from another
 * thread is checked before each instance. A missing variable only logs a warning and skips that
 * instance, while parse and generation errors abort the run with device and instance context.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.plugins.olproc.common.utils.IOlprocEventHandler;
import research.ch.cern.unicos.plugins.olproc.generator.dto.ParsingErrorDTO;
import research.ch.cern.unicos.plugins.olproc.generator.dto.PreviewGenerationDTO;
import research.ch.cern.unicos.plugins.olproc.generator.exception.InterruptedByUserException;
import research.ch.cern.unicos.plugins.olproc.generator.exception.MissingVariableException;
import research.ch.cern.unicos.plugins.olproc.generator.exception.UnknownErrorException;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.GenerationConfiguration;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.GenerationException;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.GenerationService;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.GenerationSessionConfiguration;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.RuntimeGenerationException;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeader;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Generator class for the preview data.
 */
@Named
public class PreviewGenerator {

  private final GenerationService generationService;
  private final IOlprocEventHandler eventHandler;
  /**
   * Volatile so a stop call from another thread is seen by the generating thread at its next
   * per-instance check.
   */
  private volatile boolean interrupted;

  // <editor-fold defaultstate="collapsed" desc="Constructor, Getters & Setters">
  @Inject
  PreviewGenerator(GenerationService generationService, IOlprocEventHandler eventHandler) {
    this.generationService = generationService;
    this.eventHandler = eventHandler;
  }

  // </editor-fold>
  public List<DeviceInstancesData> getGeneratedData(PreviewGenerationDTO dto, final List<DeviceInstancesData> deviceTypeData) {
    final GenerationSessionConfiguration generationSessionConfiguration = getGenerationSessionConfiguration(dto);
    // Cleared here, after building the configuration and just before generating, so a stop left
    // over from an earlier run does not abort this one.
    resetStatus();
    return get(deviceTypeData, dto.getScripts(), generationSessionConfiguration);
  }

  public GenerationSessionConfiguration getGenerationSessionConfiguration(PreviewGenerationDTO dto) {
    final GenerationConfiguration generationConfiguration = new GenerationConfiguration(dto.getFileVariables(),
            dto.getGlobalVariables(),
            dto.getMacros());
    return new GenerationSessionConfiguration(generationConfiguration);
  }

  /**
   * This method is responsible for calling the {@link GenerationService} to produce the fully generated {@link DeviceInstancesData}.
   *
   * @param deviceTypeData                   The device type data to be processed.
   * @param scripts                          The scripts to be used for generating the data for each instance.
   * @param generationSessionConfiguration   The configuration.
   * @return The generated device instances data.
   */
  List<DeviceInstancesData> get(final List<DeviceInstancesData> deviceTypeData,
                                final Map<String, Map<String, String>> scripts,
                                GenerationSessionConfiguration generationSessionConfiguration) {
    // Device types are processed in list order, and the output keeps that order with one entry per
    // input device type.
    return deviceTypeData.stream().map(deviceType -> createDeviceInstancesData(scripts, generationSessionConfiguration, deviceType))
            .collect(Collectors.toList());
  }

  /**
   * This method is responsible for creating the device instances data for the preview generation
   * @param scripts  The scripts to be used for generating the data for the instances.
   * @param generationSessionConfiguration   The configuration.
   * @param deviceType  The device type data to be processed.
   * @return {@link DeviceInstancesData}
   */
  private DeviceInstancesData createDeviceInstancesData(Map<String, Map<String, String>> scripts, GenerationSessionConfiguration generationSessionConfiguration, DeviceInstancesData deviceType) {
    try {
        final String deviceName = deviceType.getDeviceName();
        final String deviceDescription = deviceType.getDeviceDescription();
        final TableHeader header = deviceType.getTableHeader();

        // Column 0 of each row is used as the instance alias. The device's script map is found by
        // device name.
        final List<List<String>> instancesData = getGeneratedInstances(deviceName, deviceType.getInstancesData(), scripts.get(deviceName), generationSessionConfiguration, 0);

        return new DeviceInstancesData(deviceName, deviceDescription, instancesData, header);
    } catch (GenerationException ge) {
        // Turns the checked generation error into an unchecked one so it can leave the stream
        // lambda in get.
        throw new RuntimeGenerationException(ge);
    } catch (RecognitionException ex) {
        // Any other parser failure, one without device or instance context, is wrapped as an
        // unknown error.
        throw new UnknownErrorException(ex);
    }
  }

  public List<List<String>> getGeneratedInstances(String deviceName,
                                                  List<List<String>> deviceData,
                                                  Map<String, String> deviceScripts,
                                                  GenerationSessionConfiguration generationSessionConfiguration,
                                                  int aliasId) throws RecognitionException {

    List<List<String>> generatedInstancesData = new ArrayList<>();

    // Counts every input row, including rows skipped after a missing-variable warning, so reported
    // indexes match positions in deviceData.
    int instanceIndex = 0;
    for (List<String> templateInstance : deviceData) {
      // Checked once per row, so an interrupt takes effect only between instances. Rows already
      // generated are discarded because the exception propagates.
      if (interrupted) {
        throw new InterruptedByUserException("Interrupted by user");
      }

      final String alias = templateInstance.get(aliasId);
      // A null or blank script sends the instance through plain variable substitution in
      // generateInstances.
      final String instanceScript = deviceScripts.get(alias);
      try {
        List<List<String>> generatedSpecInstances = generateInstances(templateInstance,
                                                                      instanceScript,
                                                                      generationSessionConfiguration);
        // Copies the row references out of the session's shared list before the next instance
        // clears it.
        generatedInstancesData.addAll(generatedSpecInstances);
      } catch (GenerationException e) {
        // Rethrows with the device name, row index and alias added, keeping the original parse
        // position.
        throw new GenerationException(e.getMessage(), e.getParsingErrorDTO(), deviceName, instanceIndex, alias, e);
      } catch (NoViableAltException ex) {
        // The parse position is taken from the token the ANTLR parser could not match.
        throw new GenerationException("Script cannot be parsed correctly",
                                      new ParsingErrorDTO(ex.token.getLine(), ex.token.getCharPositionInLine()),
                                      deviceName,
                                      instanceIndex,
                                      alias,
                                      ex);
      } catch (MissingVariableException e) {
        // A missing variable does not stop generation. The instance adds no rows, a data warning
        // is reported, and the loop continues with the next row.
        eventHandler.handleWarning("Variable resolution error. " + e.getMessage() + ", device: '" +
                                           deviceName + "', instance index: '" + instanceIndex + "', instance name: '" + alias + "'",
                                   UserReportGenerator.type.DATA,
                                   e);
      }

      instanceIndex++;
    }

    return generatedInstancesData;
  }

  /**
   * This method is responsible for the parsing and generation of a device instance data.
   *
   * @param templateInstance               the template for one instance of a device.
   * @param instanceScript                 the script to be used for the generation of the instance.
   * @param generationSessionConfiguration The session configuration.
   * @return The generated device instances.
   * @throws RecognitionException the parsing exception.
   */
  private List<List<String>> generateInstances(List<String> templateInstance, final String instanceScript, GenerationSessionConfiguration generationSessionConfiguration) throws
      RecognitionException {
    // The session object is reused for every instance. Without these three resets, local variables
    // and generated rows from the previous instance would leak into this one.
    generationSessionConfiguration.setOriginalData(templateInstance);
    generationSessionConfiguration.clearVariableLocal();
    generationSessionConfiguration.clearGeneratedData();
    // Example: for an empty or whitespace-only script, one substituted row is produced from the
    // template instance.
    if (StringUtils.isBlank(instanceScript)) {
      return substituteVariables(generationSessionConfiguration);
    }
    // The script may add any number of rows to the session, including none.
    generationService.executeScript(generationSessionConfiguration, instanceScript);
    // Returns the session's live list, which the next instance clears, so callers must copy its
    // contents before moving on.
    return generationSessionConfiguration.getGeneratedData();
  }

  private List<List<String>> substituteVariables(GenerationSessionConfiguration generationSessionConfiguration) {
    // GenerationService appends one substituted row to the session's generated data.
    generationService.generate(generationSessionConfiguration);
    return generationSessionConfiguration.getGeneratedData();
  }

  /**
   * Only sets the flag, and the running loop throws InterruptedByUserException at its next row.
   */
  public void stop() {
    interrupted = true;
  }

  void resetStatus() {
    interrupted = false;
  }

  boolean isInterrupted() {
    return interrupted;
  }
}
