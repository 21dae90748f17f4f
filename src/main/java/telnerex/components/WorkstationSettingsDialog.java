/*
 * Fetches the desktop GUI properties from the server when the dialog is built, shows them in a
 * bound panel with a single chaining check box, and sends them back when OK is pressed. The panel
 * is bound to the same properties object that the OK handler later puts into the save request, so
 * no separate copy of the user's choices is kept.
 */
package telnerex.components;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.DesktopGuiProperties;
import telnerex.msgs.EVGui.DesktopGuiPropertiesResponse;
import telnerex.msgs.EVGui.GetDesktopGuiPropertiesReq;
import telnerex.msgs.EVGui.SetDesktopGuiPropertiesReq;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.SwingUtilities;

public class WorkstationSettingsDialog extends PDialog {
	private WorkstationSettingsPanel settingsPanel;

	private DesktopGuiPropertiesResponse resp;

	private IContext context;

	public WorkstationSettingsDialog(IContext context) {
		super(context);
		this.context = context;
		initComponents();
	}

	private void initComponents() {
		// Loading must come first, because the panel added below is built from resp's properties.
		loadDesktopGuiSettings();
		getContentPane().add(new AdvancedPanel(resp.getProperties()));
		setTitle(ControlpanelStringBank.Workstation_Settings.getI18n());
		// Positioning is deferred to the event queue, so it runs after pack() has sized the
		// dialog.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setLocationRelativeTo(BaseFrame.getInstance());
			}
		});
		pack();
	}

	public void okButtonActionPerformed(ActionEvent actionEvent) {
		SetDesktopGuiPropertiesReq req = new SetDesktopGuiPropertiesReq();
		req.setDesktopGuiProperties(resp.getProperties());

		try {
			XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (CVRemoteExecption cre) {
			// Server-reported errors are shown to the user, while a RemoteException is only
			// printed; in both cases the base OK handling still runs.
			Utilities.showErrorMessage(cre.getMessage(),
					StringBank.ERROR_MESSAGE.getI18n());
		} catch (RemoteException r) {
			r.printStackTrace();
		}
		super.okButtonActionPerformed(actionEvent);
	}

	private void loadDesktopGuiSettings() {
		try {
			RuntimeContext.setRequestStatusMessage();//loading
			GetDesktopGuiPropertiesReq request = new GetDesktopGuiPropertiesReq();
			DesktopGuiPropertiesResponse ob = (DesktopGuiPropertiesResponse) XMLServerObject.getInstance(getContext())
					.requestServer(request);
			if (ob instanceof DesktopGuiPropertiesResponse)
				resp = (DesktopGuiPropertiesResponse) ob;
			else
				resp = new DesktopGuiPropertiesResponse();
		} catch (Exception r) {
			r.printStackTrace();
		}
	}

	/**
	 * Binds the DesktopGuiProperties bean and lays out one row holding the isChainingEnabled check
	 * box, then fills the remaining space.
	 */
	class AdvancedPanel extends BindingPanel implements
			DesktopGuiProperties.Fields {

		public AdvancedPanel(final DesktopGuiProperties bean) {
			super(bean);
			init();
		}

		public void init() {
			LayoutUtils
					.addRow(
							this,
							UIFactory
									.createCheckBox(
											model.getModel("isChainingEnabled"),
											getLabel("isChainingEnabled")),
							true);
			LayoutUtils.fillRemaining(this);
		}
	}
}
