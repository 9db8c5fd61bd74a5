/*
 * Holds one device type's instances and header exactly as passed in, with no copy. A caller's
 * later change to the lists shows through, e.g. the subList view OlprocPreviewMain passes.
 */
package research.ch.cern.unicos.plugins.olproc.specviewer.dto;

import java.util.List;

import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeader;

/**
 * The instances of one device type: one row of cells per instance, under the type's table header.
 */
public class DeviceInstancesData {

  private final String deviceName;
  /**
   * OlprocPreviewMain passes "" here.
   */
  private final String deviceDescription;
  /**
   * Each inner list is one instance's cells in header column order. OlprocPreviewMain reads cell 0
   * as the instance alias.
   */
  private final List<List<String>> instancesData;
  private final TableHeader tableHeader;

  public DeviceInstancesData(String deviceName, String deviceDescription, List<List<String>> instancesData,
                             TableHeader tableHeader) {
    this.deviceName = deviceName;
    this.deviceDescription = deviceDescription;
    this.instancesData = instancesData;
    this.tableHeader = tableHeader;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public String getDeviceDescription() {
    return deviceDescription;
  }

  public List<List<String>> getInstancesData() {
    return instancesData;
  }

  public TableHeader getTableHeader() {
    return tableHeader;
  }
}
