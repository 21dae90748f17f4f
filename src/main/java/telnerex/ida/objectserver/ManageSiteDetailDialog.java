package telnerex.ida.objectserver;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Ida.ObjServerContentMap;
import telnerex.msgs.Ida.PerformSiteOperationReq;
import telnerex.msgs.Ida.PerformSiteOperationResp;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ApplicationNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 
 * API to create new/edit Site. It will display ManageSiteDetailPanel.
 */

public class ManageSiteDetailDialog extends PDialog implements
		CommCellAware {
	private static final long serialVersionUID = -522221376870932784L;

	/**
	 * UI containing the components to prompt the Site and SubClient name etc.
	 */

	private ManageSiteDetailPanel manageSiteDetailPanel;

	private ObjServerContentMap objServerContent;

	private boolean isOk = false;

	private ApplicationNode node;

	private IContext context;

	private boolean isEditing;

	/**
	 * Creates the Site information dialog
	 * 
	 * @param context
	 *            The context of the Dock or "this" window
	 * @param objContent
	 *            Site Properties
	 * @param node
	 *            application node
	 * @param isEditing
	 *            true when an existing site is edited
	 */
	public ManageSiteDetailDialog(IContext context,
			ObjServerContentMap objContent, ApplicationNode node,
			boolean isEditing) {

		super(context, BaseFrame.instance(), StringBank.ManageSite.getI18n(),
				true);
		objServerContent = objContent;
		this.node = node;
		this.context = context;
		this.isEditing = isEditing;
		// The panel must be built and added before the preferred size is set and pack() runs, so
		// the layout is sized with its contents.
		initUI();
		this.setPreferredSize(new Dimension(500, 550));
		this.pack();
		this.setVisible(true);
	}

	private void initUI() {

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		manageSiteDetailPanel = new ManageSiteDetailPanel(objServerContent,
				context, this.node, isEditing);
		panel.add(manageSiteDetailPanel, BorderLayout.NORTH);
		add(panel);
		// Focus is requested on a later event-queue turn, after the dialog has been packed and
		// shown, so the request is not lost on a component that is not yet displayable.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				manageSiteDetailPanel.setFocus();
			}
		});
	}

	private boolean isUserInputValid() {

		boolean isValid = true;

		if ((objServerContent.getSiteInfo().getSiteName() == null)
				|| (objServerContent.getSiteInfo().getSiteName().trim()
						.length() == 0)) {
			String message = ObjServerStringBank.SiteNameCannotbeBlank
					.getI18n();
			Utilities.showErrorMessage(message);
			isValid = false;
		}
		return isValid;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent arg0) {

		// A blank or whitespace-only site name stops the save here, shows an error and leaves the
		// dialog open.
		if (!isUserInputValid()) {
			return;
		}
		// Copies the chosen subclient, or the derived URL for edge drive sites, into
		// objServerContent; this must run before saveData() builds the request from that object.
		manageSiteDetailPanel.updateCVTask();
		isOk = saveData(isEditing);
		// isOk stays false on any failed save, so the dialog stays open and isOk() reports false.
		if (!isOk) {
			return;
		}
		super.okButtonActionPerformed(arg0);
	}

	private boolean saveData(boolean isEdit) {
		PerformSiteOperationReq objSrvReq = new PerformSiteOperationReq();
		objSrvReq.setClientId(node.getClientID());
		objSrvReq.setAppTypeId(node.getId());
		objSrvReq.setSiteInfo(objServerContent);
		// op code 2 edits an existing site, 1 adds a new one
		objSrvReq.setOpCode(isEdit ? 2 : 1);
		// set the owner(user / group) guid as null
		objServerContent.getSiteInfo().setOwnerGUID(null);

		try {
			Object obj = XMLServerObject.getInstance((getContext()))
					.requestServer(objSrvReq);
			// Only a PerformSiteOperationResp counts as success; a GenericResp or any other reply
			// returns false with no message shown here.
			if (obj instanceof PerformSiteOperationResp) {
				PerformSiteOperationResp resp = (PerformSiteOperationResp) obj;
				// Only an add gets a new id from the server; it is copied back so the caller's
				// object refers to the created site.
				if (!isEdit) {
					objServerContent.getSiteInfo().setSiteId(
							resp.getSiteInfo().getSiteInfo().getSiteId());
				}
				return true;
			} else if (obj instanceof GenericResp) {
				return false;

			}
		} catch (RemoteException remoteEx) {
			// A remote failure is reported to the user and falls through to return false.
			Utilities.showErrorMessage(remoteEx.getMessage());
		}

		return false;
	}

	/**
	 * @return true if user has clicked on Ok false otherwise
	 */
	public boolean isOk() {
		return isOk;
	}

}
