package telnerex.schedule.admin.ccm;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.EVGui.CN2CommcellInfo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class enables modify  commcell option from monitoring in commcell view.
 * 
 */
public class SetupMonitorModifyCommCell extends PropertyDialog2 implements ActionListener {

/** The add modify commcell. */
	private SetupMonitoringAddModifyCommCellPanel addModifyCommcell;
/** The context. */
	private IContext context;
/** The cn2 info. */
	private CN2CommcellInfo cn2Info;

/**
 * Instantiates a new setup monitor modify comm cell.
 *
 * @param context the context
 * @param cn2Info the cn2 info
 */
	public SetupMonitorModifyCommCell(IContext context, CN2CommcellInfo cn2Info) {
		super(context);
		this.context = context;
		this.cn2Info = cn2Info;
		setTitle(DialogStringBank.CN2Remote_Commcell_Details.getI18n());
		addComponents();
	}

/**
 * Adds the components.
 */
	private void addComponents() {
		addModifyCommcell = new SetupMonitoringAddModifyCommCellPanel(context, cn2Info);
		getCenterPanel().add(addModifyCommcell);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * telnerex.dialog.PropertyDialog2#okButtonActionPerformed(java.awt.event.ActionEvent
	 * )
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent evt) {
		// The edited values are copied into cn2Info before the base dialog handles OK, so the
		// caller sees them once the dialog closes.
		updateCommcellInfo();
		super.okButtonActionPerformed(evt);
	}

/**
 * Update commcell info.
 */
	public void updateCommcellInfo() {
		// The commcell name and interface name are taken from the user name field; for offline
		// registration the commcell name is overwritten below.
		cn2Info.getCommCell().setCommCellName(addModifyCommcell.getRemoteCSUserName());
		cn2Info.setCcClientName(addModifyCommcell.getRemoteCSClientName());
		cn2Info.setInterfaceName(addModifyCommcell.getRemoteCSUserName());
		// The password is stored as bytes in the platform default charset.
		cn2Info.setAdminPwd(addModifyCommcell.getRemoteCSUserPassword().getBytes());
		cn2Info.setAdminUsr(addModifyCommcell.getRemoteCSUserName());
		cn2Info.setTunnelSQLConns(addModifyCommcell.getAllowRemoteDatabaseAcess());
		cn2Info.setTunnelPortForSQLConns(addModifyCommcell.getPortNumber());
		cn2Info.setIsRegisteredOffline(addModifyCommcell.isofflineRegistration());
		// The GUID and real commcell name are set only for offline registration.
		if (cn2Info.getIsRegisteredOffline()) {
			cn2Info.getCommCell().setGUID(addModifyCommcell.getGUID());
			cn2Info.getCommCell().setCommCellName(addModifyCommcell.getCommcellName());
		}

	}
}
