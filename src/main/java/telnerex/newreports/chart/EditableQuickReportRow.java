package telnerex.newreports.chart;

/**
 * A report row whose column values can be edited.
 */
public interface EditableQuickReportRow extends QuickReportRow {
  
  /**
   * Reports whether the given column may be changed through setValueForColumn.
   */
  public boolean isEditable(int column);
  
  public void setValueForColumn(int column, Object value);

}
