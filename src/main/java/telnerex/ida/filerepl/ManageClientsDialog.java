/*
 * Shows a modal dialog that lets the user choose which client groups and clients to link to one
 * replication set. The dialog holds a ManageClientsPanel built from the set's id and name. On OK
 * it checks the panel's input, asks the panel for a SyncWorkstationWithRepset request built from
 * the checked entries, and sends it to the server only when something is checked. Closing the
 * window with the X button goes through the cancel handler, so no request is sent that way.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.SyncWorkstationWithRepset;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;

public class ManageClientsDialog extends PropertyDialog2 implements
		CommCellAware {
    /**
     * Kept so getContext can hand the same context to the panel and to the server lookup in
     * okButtonActionPerformed.
     */
    private IContext context;

    public IContext getContext() {
        return context;
    }

    private static final String MANAGE_CLIENT = FilereplStringBank.Apply_Settings
			.getI18n();

	private ReplicationSetData repSetData;
	private ManageClientsPanel manageClientsPanel;

	public ManageClientsDialog(IContext context, ReplicationSetData repSetData) {
		// The last argument makes the dialog modal, so the caller's code waits until the dialog is
		// disposed.
		super(context, BaseFrame.instance(), MANAGE_CLIENT, true);
		this.context = context;
		this.repSetData = repSetData;
		// pack must come after initDialog so the size fits the finished panel, and
		// setLocationRelativeTo comes after pack so centering uses that final size.
		initDialog();
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	private void initDialog() {
		initUI();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			// Passes a null event, which makes closing by the X button act the same as pressing
			// Cancel.
			public void windowClosing(WindowEvent e) {
				cancelButtonActionPerformed(null);
			}
		});
		createHelpLinks();
	}

	private void initUI() {
		// The fixed value 107 is passed to the panel unchanged, and the panel hands it to the data
		// service's client query.
		manageClientsPanel = new ManageClientsPanel(getContext(),
				new IdNameItem(repSetData.getId(), repSetData.getName()),
				107);

		JPanel containerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0, 0, 0, 0);
		containerPanel.add(manageClientsPanel, Utilities.getConstraints(gbc,
				-1, -1, 0, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 5, 5, 5)));

		JPanel contentPnl = getCenterPanel();
		contentPnl.setLayout(new BorderLayout());
		contentPnl.add(containerPanel, BorderLayout.CENTER);
	}

    private void createHelpLinks() {
		int moduleID = 511111;
		String title = Utilities.getHelpModuleTitle(moduleID);
		String extension = Utilities.getHelpModuleExtension(moduleID);
		createHelpBroker(title);
		setCurrentID("english-en-us-" + extension
				+ "-NO_TOCHEADINGS.txt-ManageClient");
    }

	public void okButtonActionPerformed(ActionEvent e) {

        if (manageClientsPanel.isUserInputValid()) {
			try {
				// Save the data to the server.
				SyncWorkstationWithRepset setRepSet = manageClientsPanel.updateModelFromView();
                // The request is sent only if at least one group or client is checked; with
                // nothing checked the dialog still closes and the server is not called.
                if (setRepSet.getClientGroupIds().size() > 0
                        || setRepSet.getClientId().size() > 0) {
		            XMLServerObject server = XMLServerObject.getInstance(getContext());
                    server.requestServer(setRepSet);
                }

				// Runs only when validation passed and the request did not throw; if the request
				// throws, the error is shown and this call is skipped.
				super.okButtonActionPerformed(e);
			} catch (Exception ex) {
				Utilities.showErrorMessage(this, ex.getMessage());
			}
		}
	}
}
