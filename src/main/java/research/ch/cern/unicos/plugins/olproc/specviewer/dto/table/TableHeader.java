package research.ch.cern.unicos.plugins.olproc.specviewer.dto.table;

import java.util.List;

/**
 * The column names of a device type's table.
 */
public class TableHeader {

  private final List<String> columnNames;

  public TableHeader(List<String> columnNames) {
    this.columnNames = columnNames;
  }

  public List<String> getColumnNames() {
    return columnNames;
  }
}
