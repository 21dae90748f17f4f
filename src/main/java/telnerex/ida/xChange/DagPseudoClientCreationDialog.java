/*
 * Dialog for creating a DAG pseudo client: it embeds a DagPseudoClientPanel that holds the form
 * and the logic, and keeps the OK and save-as-script buttons disabled until the panel calls
 * enableOKButton. OK sends the creation request through the panel and closes the dialog only when
 * that succeeds. Save-as-script has the panel fill the shared CreatePseudoClientRequest and sends
 * it, raising CVRemoteExecption on a server error. Each of the three constructors runs the same
 * setup; only the third passes an existing entity to the panel.
 */
package telnerex.ida.xChange;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class DagPseudoClientCreationDialog extends PDialog implements
		SaveasScriptListener {

	/**
	 * The same request object is registered with the save-as-script button and filled by
	 * saveAsScriptAction.
	 */
	CreatePseudoClientRequest request = new CreatePseudoClientRequest();
	/**
	 * delegate panel to hold all business logic
	 */
	private DagPseudoClientPanel delegate;
	/**
	 * Stays null unless the CvEntity constructor is used; it is passed to the panel both when
	 * building it and when sending.
	 */
	CvEntity entity;

	public DagPseudoClientCreationDialog(IContext context, Dialog dialogParent) {
		super(context, dialogParent);

		setTitle(XChangeStringBank.DAG_CLIENT_CREATION.getI18n());
		delegate = DagPseudoClientPanel.getDAGClientCreationPanel(context,
				this, null);
		getContentPane().add(delegate);

		// Both buttons start disabled; the panel turns them on through enableOKButton once its
		// input allows it.
		okButton.setEnabled(false);
		setSaveAsScriptButton(request, this);
		saveAsScriptButton.setEnabled(false);

		pack();
	}

	public DagPseudoClientCreationDialog(IContext context) {
		super(context);
		setTitle(XChangeStringBank.DAG_CLIENT_CREATION.getI18n());
		delegate = DagPseudoClientPanel.getDAGClientCreationPanel(context,
				this, null);
		getContentPane().add(delegate);

		okButton.setEnabled(false);
		setSaveAsScriptButton(request, this);
		saveAsScriptButton.setEnabled(false);

		pack();
	}

	public DagPseudoClientCreationDialog(IContext context, CvEntity ent ) {
		super(context);

		setTitle(XChangeStringBank.DAG_CLIENT_CREATION.getI18n());
		entity=ent;
		delegate = DagPseudoClientPanel.getDAGClientCreationPanel(context,
				this, entity);
		getContentPane().add(delegate);

		okButton.setEnabled(false);
		setSaveAsScriptButton(request, this);
		saveAsScriptButton.setEnabled(false);
		pack();
	}


	
	/**
	 * Called by the panel; the two buttons are always switched together.
	 */
	public void enableOKButton(){
		okButton.setEnabled(true);
		saveAsScriptButton.setEnabled(true);
	}
	
	public void disableOKButton(){
		okButton.setEnabled(false);
		saveAsScriptButton.setEnabled(false);
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		if (isUserInputValid()) {
			// The dialog closes only when the panel reports that the creation request succeeded;
			// otherwise it stays open for corrections.
			if (delegate.sendDAGClientCreationRequest(entity))
				super.okButtonActionPerformed(e);
		}
	}

	private boolean isUserInputValid() {

		return true;
	}

	public void saveAsScriptAction() throws RemoteException {
		// The panel copies the current form values into the shared request before it is sent.
		delegate.setRequestObject(request, entity);
		GenericEntityResponse resp = (GenericEntityResponse) XMLServerObject
				.getInstance(getContext()).requestServer(request);
		// A non-zero error code becomes a CVRemoteExecption carrying that code and the server's
		// error text.
		if (resp.getErrorCode() != 0) {
			throw new CVRemoteExecption((int) resp.getErrorCode(),
					resp.getErrorString());
		}

	}

	@Override
	public boolean validateUserInput() {
		// Input checking belongs to the panel, not to the dialog.
		return delegate.isUserInputValid();
	}
}
