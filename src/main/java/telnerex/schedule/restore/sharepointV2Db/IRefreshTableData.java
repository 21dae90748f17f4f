/*
 * Lets a table model expose its NTable and a refresh operation.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.cte.component.table.NTable;

public interface IRefreshTableData {
  public NTable getTable();
  public void refresh();
}
