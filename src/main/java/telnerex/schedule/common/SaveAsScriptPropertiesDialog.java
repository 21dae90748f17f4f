/*
 * Shows a save-as-script dialog for a processing model. The request's Script is copied into a
 * SaveAsScript, which the embedded panel edits. On OK the edits are copied back into the request
 * and the listener performs the save. Overwrite starts false. A RemoteException with the error id
 * checked in the OK handler prompts the user and, on yes, reruns the whole OK path with overwrite
 * on. Other remote errors are shown, and the base OK handling is skipped.
 */
package telnerex.schedule.common;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SaveAsScript;
import telnerex.msgs.CvEntities.Credentials;
import telnerex.msgs.Common.Script;
import telnerex.msgs.Common.UserPassword;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Vector;

public class SaveAsScriptPropertiesDialog extends PDialog implements CommCellAware {

	private final IContext context;

	private SaveAsScriptXMLPropertiesPanel scriptPanel;

	private CTEProcessingModel model;

	private SaveAsScript script;

	/**
	 * Called on OK after the edits are copied into the request; it performs the save and may throw
	 * RemoteException.
	 */
	private SaveasScriptListener saveAsScriptListener;

	@Override
	public IContext getContext() {
		return this.context;
	}

	public SaveAsScriptPropertiesDialog(IContext context,
			CTEProcessingModel model, String title,
			SaveasScriptListener saveAsScriptListener) {
		super(context);
		this.context = context;

		this.model = model;
		this.saveAsScriptListener = saveAsScriptListener;

		// The panel binds to this copy, not to the request's Script, so edits reach the request
		// only through copyToScript on OK.
		this.script = toSaveAsScript(this.model.getProcessingInstructionInfo().getScript());
		// Overwrite is always cleared here, whatever the request held; only the confirmed retry in
		// the OK handler turns it on.
		script.setOverWrite(false);

		// A null client list makes the panel build its own list of supported clients.
		initUI(title, null);
	}

	public SaveAsScriptPropertiesDialog(IContext context,
			CTEProcessingModel model, String title,
			SaveasScriptListener saveAsScriptListener,Vector<ClientEntity> clients) {
		super(context);
		this.context = context;

		this.model = model;
		this.saveAsScriptListener = saveAsScriptListener;

		this.script = toSaveAsScript(this.model.getProcessingInstructionInfo().getScript());
		script.setOverWrite(false);

		// Same as the other constructor, except that the caller's client list fills the client
		// combo.
		initUI(title, clients);
	}

	private void initUI(String title,Vector<ClientEntity> clients) {
		setTitle(title);

		scriptPanel = new SaveAsScriptXMLPropertiesPanel(context, script,clients);
		add(scriptPanel);
		pack();
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// Invalid input returns before the request is touched or the listener runs.
		if (!scriptPanel.isUserInputValid())
			return;

		try {
			setFullBusyCursor();
			copyToScript(this.model.getProcessingInstructionInfo().getScript());
			saveAsScriptListener.saveAsScriptAction();
			// Cleared before the modal message so the cursor is not left busy; the catch clears it
			// too, because an exception skips this line.
			resetFullBusyCursor();

			Utilities
					.showInfoMessage(CommonStringBank.File_Saved.getI18n(), CommonStringBank.SAVE_AS_SCRIPT
							.getI18n());
			// Reached only after a successful save; any RemoteException bypasses the base OK
			// handling.
			super.okButtonActionPerformed(e);

		} catch (RemoteException ex) {
			resetFullBusyCursor();
			// The script file already exists: ask whether to overwrite it and retry
			if (ex instanceof CVRemoteExecption
					&& ((CVRemoteExecption) ex).getErrorId() == 587204605) {
				if (Utilities.showYesNoMessage(this, ex.getMessage(),
						CommonStringBank.SAVE_AS_SCRIPT.getI18n()) == 0) {
					script.setOverWrite(true);
					// Reentrant retry: validation, copy and listener all run again, now sending
					// overwrite as 1; answering no leaves everything as it was.
					okButtonActionPerformed(e);
				}
			} else
				Utilities.showErrorMessage(ex.getMessage());
		}
	}

	/**
	 * inferred: the panel edits a SaveAsScript while the request carries a Script; the script's
	 * path, client and overwrite flag are read from the request's Script.
	 */
	private static SaveAsScript toSaveAsScript(Script requestScript) {
		SaveAsScript saveAsScript = new SaveAsScript();
		saveAsScript.setPath(requestScript.getPath());
		saveAsScript.getClient().setClientId(requestScript.getClientId());
		saveAsScript.setOverWrite(requestScript.getOverWrite() != 0);
		return saveAsScript;
	}

	/**
	 * inferred: writes what the panel set (path, client, overwrite, credentials) back into the
	 * request's Script that the listener sends.
	 */
	private void copyToScript(Script requestScript) {
		requestScript.setPath(script.getPath());
		requestScript.setClientId(script.getClient().getClientId());
		// The client id goes both to the Script's own field and to its nested client entity.
		requestScript.getClient().setClientId(script.getClient().getClientId());
		requestScript.setOverWrite(script.getOverWrite() ? 1 : 0);
		Credentials credentials = script.getScriptCredentials(false);
		// When the edited script yields no credentials, the request's credentials are cleared.
		if (credentials == null) {
			requestScript.setScriptCredentials(null);
		} else {
			UserPassword userPassword = new UserPassword();
			// A UserPassword is built even when no user is set; in that case only the password is
			// carried.
			if (credentials.getUser(false) != null)
				userPassword.setUserName(credentials.getUser().getUserName());
			userPassword.setPassword(credentials.getPassword(false));
			requestScript.setScriptCredentials(userPassword);
		}
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		// Nothing was copied into the request's Script before OK, so cancelling leaves it
		// unchanged.
		super.cancelButtonActionPerformed(e);
	}
}
