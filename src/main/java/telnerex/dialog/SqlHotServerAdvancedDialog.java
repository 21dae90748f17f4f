/*
 * Advanced restore options for a hot-server SQL restore. loadSqlServer collects candidate SQL
 * server instances, skipping the parent's destination server, and setSqlServerModel puts them in
 * the combo box. With no candidates it shows an error and closes; otherwise it preselects a server
 * and passes it to the parent. Both paths set sqlServersReceived and call notifyAll, so the caller
 * of setSqlServerModel must hold this dialog's monitor.
 */
package telnerex.dialog;

import telnerex.components.SqlServerInstance;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class SqlHotServerAdvancedDialog extends SqlAdvancedRstOptionDialog {

  public SqlHotServerAdvancedDialog(SqlHotServerDialog parent) {
    super(parent);

    setTitle(DialogStringBank.Advanced_SQL_Hot_Server_Restore_Options.getI18n());

    setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-AdvancedSQLHotServerRestoreOptionsDialog");
  }

  protected void loadSqlServer(int id, String name,
      String undoPath, int clientId) {
    // don't show that we are restoring TO.
    if (id == parentDialog.getDestinationServer().idNameItem.getId()) {
      return;
    }
    SqlServerInstance server = new SqlServerInstance(
        new IdNameItem(id, name), undoPath, clientId);

    sqlServers.addElement(server);
  }

  protected void setSqlServerModel() {
    destinationComboBox.setModel(sqlServers);

    // No candidate is left once the destination is excluded, so a restore cannot be offered.
    if (destinationComboBox.getItemCount() == 0) {
      Utilities.showErrorMessage(
          DialogStringBank.dialog_SqlHotServerAdvancedDialog_key2.getI18n(),
          StringBank.CANT_PERFORM_RESTORE_1.getI18n());

      // The flag and notifyAll come before dispose so a waiting thread is released even though the
      // dialog closes.
      sqlServersReceived = true;
      notifyAll();

      dispose();
      return;
    }

    if (initialSelectedItem != null) {
      destinationComboBox.setSelectedItem(initialSelectedItem);
    }

    sqlServersReceived = true;

    // The selected server goes to the parent with empty lists and this dialog's copy id.
    SqlServerInstance server = (SqlServerInstance)
    destinationComboBox.getSelectedItem();
    if (server != null) {
      parentDialog.setAdvancedOption(server,
          new Vector<IdNameItem>(), new Vector<IdNameItem>(),
          this.getCopyId(), new Vector<IdNameItem>());
    }

    notifyAll();
  }
}
