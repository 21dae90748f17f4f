/*
 * Shows a dialog where the user enters or browses to a directory, then sends an ImportClientsReq
 * to the server. The panel is a BindingPanel over that request, and its "dirName" model backs the
 * text field. The panel is passed to ClientBrowseDialog as its BrowsePath, and setSrcPath writes a
 * chosen path into the same model. OK closes the dialog only when the path is non-empty and the
 * server does not report an error.
 */
package telnerex.dialog;

import com.jidesoft.swing.MultilineLabel;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.ImportClientsReq;
import telnerex.net.XMLServerObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JTextField;

public class ImportClientsDialog extends PropertyDialog2 {

	private static final long serialVersionUID = 1L;

	private ImportClientsPanel importClientsPanel;

	public ImportClientsDialog(IContext context) {
		super(context);
		initAndLayoutUI();
	}

	private void initAndLayoutUI() {
		setTitle(DialogStringBank.Import_Clients_Title);

		ImportClientsReq importReq = new ImportClientsReq();
		importClientsPanel = new ImportClientsPanel(importReq);
		getContentPane().add(importClientsPanel);

		pack();
	}

	@Override
	public void okButtonActionPerformed(java.awt.event.ActionEvent e) {
		if (isCertificateExported()) {
			super.okButtonActionPerformed(e);
		}
	}

	private boolean isCertificateExported() {
		// The && short-circuits, so no request is sent while the path is empty.
		return importClientsPanel.isUserInputValid() && importClientsPanel.sendRequest();
	}

	private class ImportClientsPanel extends BindingPanel implements ImportClientsReq.Fields, BrowsePath {
		private static final long serialVersionUID = 1L;

		private JButton browseBt;

		public ImportClientsPanel(ImportClientsReq importReq) {
			super(importReq);
			initUI();
		}

		private void initUI() {
			final JTextField impPathTF = createTextField("dirName");

			LayoutUtils.addRow(this, new MultilineLabel(DialogStringBank.ClientXMLImportText.getI18n()), true);
			browseBt = new JButton(StringBank.BROWSE.getI18n());
			browseBt.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					ClientBrowseDialog impCliXMLbrw = new ClientBrowseDialog(ImportClientsDialog.this.getContext(), false, 0, 0, DialogStringBank.Import_Clients_Title.getI18n(), false, ImportClientsPanel.this);
					impCliXMLbrw.setVisible(true);
				}
				
			});
			impPathTF.setColumns(30);
			LayoutUtils.fillHorizontal(impPathTF);
			LayoutUtils.addRow(this, impPathTF, browseBt);
									
			LayoutUtils.fillRemaining(this);
		}

		public void setSrcPath(Object path) {
			// Writing through the bound model also updates the text field. A null path throws on
			// toString.
			model.getModel("dirName").setValue(path.toString());
		}

		public boolean isUserInputValid() {
			String dirName = model.getModel("dirName").getValue().toString();
			// An empty path shows the missing-directory error and blocks submission.
			if (dirName == null || dirName.length() == 0) {
				Utilities.showErrorMessage(this, DialogStringBank.Dir_name_missing.getI18n());
				return false;
			}
			return true;
		}

		/**
		 * Sends the bound request bean. A RemoteException or a GenericResp with a nonzero error
		 * code shows the message and returns false. A null response or any other response type
		 * counts as success.
		 */
		public boolean sendRequest() {
			Object obj = null;
			try {
				obj = XMLServerObject.getInstance(ImportClientsDialog.this.getContext()).requestServer(model.getBean());
			} catch (RemoteException e) {
				Utilities.showErrorMessage(this, e.getMessage());
				return false;
			}

			if (obj != null && obj instanceof GenericResp) {
				if (((GenericResp) obj).getErrorCode() != 0) {
					Utilities.showErrorMessage(this, ((GenericResp) obj).getErrorMessage());
					return false;
				}
			}
			return true;
		}

		@Override
		public void dispose() {
			super.dispose();
			ActionListener[] actionListenerarray = browseBt.getActionListeners();
			for(ActionListener actionListener : actionListenerarray) {
				browseBt.removeActionListener(actionListener);
			}
		}
	}

	@Override
	public void dispose() {
		// The panel is disposed before the reference is cleared and before the dialog itself is
		// disposed.
		importClientsPanel.dispose();
		importClientsPanel = null;
		super.dispose();
	}

}
