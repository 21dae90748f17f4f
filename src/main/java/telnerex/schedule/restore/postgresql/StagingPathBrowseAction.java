/*
 * A Browse action that opens a client browse dialog on the client returned by the supplier. The
 * dialog reports the chosen path back through the BrowsePath callback setSrcPath. That callback
 * writes the path both into the staging text field and into the task's PostgreSQL staging path.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.util.function.Supplier;

import javax.swing.AbstractAction;
import javax.swing.JTextField;

class StagingPathBrowseAction extends AbstractAction implements BrowsePath {

	/**
	 * The text field built here is replaced by the one passed to the constructor.
	 */
	private JTextField stagingTf = new JTextField(40);
	private Supplier<IdNameItem> clientSupplier; 
	private CVTask task;

	public StagingPathBrowseAction(CVTask task, JTextField stagingTf, Supplier<IdNameItem> clientSupplier) {
		super(StringBank.BROWSE.getI18n());
		this.task = task;
		this.stagingTf = stagingTf;
		this.clientSupplier = clientSupplier;
	} 

	@Override
	public void actionPerformed(final ActionEvent e) {
		// The supplier is read at click time, so the browse uses whichever client is selected at
		// that moment; if it returns null, an error is shown and no dialog opens.
		IdNameItem idi = clientSupplier.get();
		if (idi != null) {
			// Looks the client up by id among the ClientsNode children and casts the result to
			// ClientNode.
			ClientNode client = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(idi.getId());
			final ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, client,0,1025,0,PostgresqlStringBank.Browse_For_Staging_Path.getI18n() ,false, client.isUnixOS() ? 19 : 1);
			dialog.enableWriteMode();
			dialog.setVisible(true);
		} else {
			Utilities.showErrorMessage(MySqlStringBank.Destination_Client_Error_Message.getI18n());
		}
	}

	@Override
	public void setSrcPath(Object path) {
		// A null path leaves both the text field and the staging path option unchanged.
		if (path != null) {
			stagingTf.setText(path.toString());
			task.getRestoreOptions().getPostgresRstOption().setStagingPath(path.toString());
		}
	}

}
