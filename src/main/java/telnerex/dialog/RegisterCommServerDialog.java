/*
 * Lets the user view and edit the CommServe registration details, and saves them to the server.
 * The constructor starts a background worker that fetches license data for the commcell id and
 * then the current registration information. Meanwhile initUI builds a RegistrationInfoPanel over
 * a shared regInfo object. When the worker finishes, it copies the fetched values into regInfo and
 * refreshes the panel. On OK, saveChanges validates the panel, writes its values into regInfo and
 * sends it, and the dialog closes only if the server accepts it.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.licensing.LicenseData;
import telnerex.features.licensing.net.MsgGetLicenseData;
import telnerex.frame.BaseFrame;
import telnerex.getstarted.GetStartedStringBank;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetRegistrationInfoReq;
import telnerex.msgs.EVGui.GetRegistrationInfoResp;
import telnerex.msgs.EVGui.RegistrationInformation;
import telnerex.msgs.EVGui.SetRegistrationInfoReq;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.FocusManager;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class RegisterCommServerDialog extends PDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * This one object is filled by the worker and later sent by saveChanges.
	 */
	private RegistrationInformation regInfo = null;
	private RegistrationInfoPanel regPanel = null;
	private int commcellId;
	/**
	 * Controls whether saveChanges shows an information message after a successful save.
	 */
	private boolean showSuccessPopup;

	public RegisterCommServerDialog(IContext context) {
		// Shows the success popup by default.
		this(context, true);
	}

	public RegisterCommServerDialog(IContext context, boolean aShowSuccessPopup) {
		// Treats the dialog as not opened from login. The parent is the Frame that contains the
		// current focus owner.
		this(context, aShowSuccessPopup, false, (Frame)SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager().getFocusOwner()));
	}
	
	public RegisterCommServerDialog(IContext context, boolean aShowSuccessPopup, boolean shownFromLogin, Frame parent) {
		super(context, parent);
		showSuccessPopup = aShowSuccessPopup;
		setTitle(GetStartedStringBank.Register_CommServer.getI18n());
		regInfo = new RegistrationInformation();
		// The dialog is positioned on a later event-queue turn, after the constructor has run
		// initUI and pack.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if(shownFromLogin){
					Dimension dim = parent.getSize();
					// From login, the parent's size is used as a screen offset. For a 1200x900
					// parent, the dialog goes to (800, 300).
					setLocation((dim.width / 3)*2, dim.height / 3);
				} else {
					setLocationRelativeTo(BaseFrame.getInstance());
				}
			}
		});
		((SwingWorker)new SwingWorker() {
			@Override
			public Object construct() {
				// The busy cursor is cleared only after the registration request returns or throws
				// RemoteException.
				RegisterCommServerDialog.this.setFullBusyCursor();
				LicenseData ld = new LicenseData(RegisterCommServerDialog.this.getContext());
				MsgGetLicenseData.send(RegisterCommServerDialog.this.getContext(), ld, new ArrayList());
				commcellId = ld.getCommcellId();
				
				GetRegistrationInfoReq req = new GetRegistrationInfoReq();
				req.getCommCell().setCommCellId(CommCellRuntimeContext.instance(RegisterCommServerDialog.this.getContext()).getCommCell().getId());
				try {
					Object response = XMLServerObject.getInstance(RegisterCommServerDialog.this.getContext()).requestServer(req);
					RegisterCommServerDialog.this.resetFullBusyCursor();
					// A null reply, or a GenericResp with an error code above 0, is reported here.
					// A GenericResp with error code 0, or any other reply type, yields null with
					// no message.
					if(response == null) {
						Utilities.showErrorMessage(DialogStringBank.RegistrationInfoGetError.getI18n());
					} else if(response instanceof GenericResp) {
						GenericResp r = (GenericResp)response;
						if(r.getErrorCode() > 0) {
							Utilities.showErrorMessage(r.getErrorMessage());
						}
					} else if(response instanceof GetRegistrationInfoResp) {
						return ((GetRegistrationInfoResp)response).getRegistrationInformation();
					} 
				} catch (RemoteException e) {
					e.printStackTrace();
					RegisterCommServerDialog.this.resetFullBusyCursor();
					Utilities.showErrorMessage(e.getMessage());
				}
				return null;
			}

			@Override
			public void finished() {
				// The value read here is whatever construct returned: the fetched
				// RegistrationInformation, or null.
				RegistrationInformation info = (RegistrationInformation)this.get();
				// nothing was loaded; the error has already been reported
				if (info == null) {
					return;
				}
				// copy everything into the one that we have
				regInfo.setCommcellName(info.getCommcellName());
				regInfo.setCommcellId(info.getCommcellId());
				regInfo.setIpAddress(info.getIpAddress());
				regInfo.getCustomerName().setFirstName(info.getCustomerName().getFirstName());
				regInfo.getCustomerName().setLastName(info.getCustomerName().getLastName());
				regInfo.setCompanyName(info.getCompanyName());
				regInfo.setPhoneNumber(info.getPhoneNumber());
				regInfo.setEmailAddress(info.getEmailAddress());
				regInfo.setDescription(info.getDescription());
				regInfo.setCustomerAddress(info.getCustomerAddress());
				regInfo.setMajorbrandid(info.getMajorbrandid());
				regInfo.setMinibrandid(info.getMinibrandid());
				regInfo.setCcguid(info.getCcguid());
				regInfo.setCcinstalltime(info.getCcinstalltime());
				regInfo.setIpAddress(info.getIpAddress());
				regInfo.setPassword(info.getPassword());
				regInfo.setIsRegistered(info.getIsRegistered());
				// The panel is redrawn from the updated regInfo.
				regPanel.updateUIComponent();
			}
		}).start();

		// This runs right after the worker starts, so regPanel is built before the fetched data
		// arrives.
		initUI();
	}

	private void initUI() {
		regPanel = new RegistrationInfoPanel(regInfo, commcellId);
		// The content pane is emptied, and then the registration panel and the button row are laid
		// out directly on the dialog.
		contentPane.removeAll();
		setLayout(new GridBagLayout());
		Utils.addRow(this, regPanel, true);
		Utils.fillRemaining(this);
		JPanel buttonCont = new JPanel(new BorderLayout());
		buttonCont.add(buttonPane, BorderLayout.EAST);
		Utils.addRow(this, buttonCont, true);
		Utils.addRow(this, new JSLabel(""));
		pack();

	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// On a failed save the dialog stays open, keeping what the user entered.
		if(saveChanges()) {
			this.dispose();
			super.okButtonActionPerformed(e);
		}
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		super.cancelButtonActionPerformed(e);
	}

	@Override
	public boolean saveChanges() {
		// Invalid input returns before the busy cursor is set, so no reset is needed on this path.
		if (!regPanel.isUserInputValid()) {
			return false;
		}
		setFullBusyCursor();
		SetRegistrationInfoReq req = new SetRegistrationInfoReq();
		req.getCommCell().setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
		
		// The panel's current field values are written into regInfo before it is attached to the
		// request.
		regPanel.updateCVTask();		
		req.setRegistrationInformation(regInfo);
		
		try {
			Object response = XMLServerObject.getInstance(getContext()).requestServer(req);
			resetFullBusyCursor();
			// A null reply, or a GenericResp with an error code above 0, counts as failure. Any
			// other reply counts as success.
			if(response == null) {
				Utilities.showErrorMessage(ControlpanelStringBank.RegInfoSaveError.getI18n());
				return false;
			} else if(response instanceof GenericResp) {
				GenericResp r = (GenericResp)response;
				if(r.getErrorCode() > 0) {
					Utilities.showErrorMessage(r.getErrorMessage());
					return false;	
				}
			} else if (showSuccessPopup && response instanceof telnerex.msgs.CVGui.GenericResp) {
				telnerex.msgs.CVGui.GenericResp r =(telnerex.msgs.CVGui.GenericResp) response;
				if (r.getErrorCode() == 0) {
					Utilities.showInfoMessage(ControlpanelStringBank.RegSuccess.getI18n());
				}
			}
		} catch (RemoteException e) {
			this.resetFullBusyCursor();
			e.printStackTrace();                
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}		
		return true;
	}
}
