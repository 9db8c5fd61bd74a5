package research.ch.cern.unicos.plugins.olproc.generator.dto;

/**
 * Where in a script an error was found: the line (from 1) and the column (from 0).
 */
public class ParsingErrorDTO {

  private final int row;
  private final int col;

  public ParsingErrorDTO(int row, int col) {
    this.row = row;
    this.col = col;
  }

  public int getRow() {
    return row;
  }

  public int getCol() {
    return col;
  }

  @Override
  public String toString() {
    return "line " + row + ", column " + col;
  }
}
