/*
 * Lets the user pick a different storage policy for a set of subclients, offering only policies
 * compatible with the current device node, and checks the choice before closing. The constructor
 * stores its arguments and calls init, which sets the IBM VTL filter and fills the combo box
 * through getDeviceList. Because getContext reads m_devNode, the node must be set before init
 * runs. Pressing OK runs validateLREP and then validateLogSP, and the base OK handler closes the
 * dialog only when both pass; callers read the result with getSelectedAssociation. Three public
 * hooks return fixed empty or false values here and feed the filter and both checks.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CheckLogPolicyChangeReq;
import telnerex.msgs.App.CheckLogPolicyChangeResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DeviceListDialog extends PropertyDialog implements ActionListener
{
	private JPanel deviceListTablePanel = new JPanel(new GridBagLayout());
	private DeviceNode m_devNode;
	/**
	 * Subclients being re-associated; validateLREP reports an error only when this is non-null and
	 * non-empty.
	 */
	private Vector m_subclientsAssoc;
	/**
	 * Set from the combo box each time OK is pressed, even when validation then keeps the dialog
	 * open; null until the first press.
	 */
	private DeviceNode m_reAssocDevNode;
	private SortedComboBoxModel deviceListModel = new SortedComboBoxModel();
	private SComboBox deviceListComboBox = new SComboBox(deviceListModel);
	/**
	 * When true, the label text changes and validateLogSP sends the current policy id instead of
	 * subclient ids.
	 */
	private boolean reAssociateAll = false;

	/**
	 * Defaults to true, but init overwrites it with shouldHideIBMVTL before the list is built.
	 */
	private boolean m_bExcludeIBMVTLSG = true; // exclude IBM VTL libraries from the SG list

	public DeviceListDialog(IContext context, Vector associatedSubclients, DeviceNode devNode, boolean reAssociateAll)
	{
		super(context, BaseFrame.instance(), Dialog2StringBank.ReAssociateSubclients.getI18n(), true);

		this.m_subclientsAssoc = associatedSubclients;
		this.m_devNode = devNode;
		this.reAssociateAll = reAssociateAll;

		// init reaches getContext and reAssociateAll, so m_devNode and the flag are assigned
		// first.
		init();

		JPanel btPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));

		btPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		Container c = getContentPane();
		c.setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();

		c.add(deviceListTablePanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));
		LayoutUtils.fillRemaining(c);
		c.add(btPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-StoragePolicyList");

		pack();

		setLocationRelativeTo(BaseFrame.instance());
	}

	private synchronized void getDeviceList()
	{
		BaseFrame.instance().setFullBusyCursor();

		Vector storageDevices = new Vector();

		// Policy type selects the source list: 1 gives standard devices, 3 Data Migrator devices
		// and 2 ER backup devices. Any other type leaves the list empty, so only the Not Assigned
		// entry is offered.
		if(m_devNode.getPolicyType() == 1)
		{
			storageDevices = DevicesNode.instance(getContext()).getStandardDevices(false);
		}
		else if(m_devNode.getPolicyType() == 3)
		{
			storageDevices = DevicesNode.instance(getContext()).getDataMigratorDevices();
		}
		else if(m_devNode.getPolicyType() == 2)
		{
            storageDevices = DevicesNode.instance(getContext()).getERBackupDevices();
		}

		for(int i = 0; i < storageDevices.size(); i++)
		{
			DeviceNode dn = (DeviceNode)storageDevices.get(i);
			// Keeps only other nodes of the same policy type, so the current policy never appears
			// as a target.
			if(m_devNode.getId() != dn.getId() && m_devNode.getPolicyType() == dn.getPolicyType())
			{
				// exclude IBM VTL libraries from the SG list
				if ( m_bExcludeIBMVTLSG  &&  dn.isIBMVTL() )
				{
					continue;
				}

				if(dn.isMigratedStoragepolicy())
				{
					continue;
				}

				// skip storage policies carrying any of these archive group flags
				if((dn.getArchiveGroupFlags() & 0x40) > 0)
				{
					continue;
				}
				
				if ((dn.getArchiveGroupFlags() & 0x100) > 0)
				{
					continue;
				}
				
				if ((dn.getArchiveGroupFlags() & 0x800000) > 0)
				{
					continue;
				}

				if ((dn.getArchiveGroupFlags() & 0x10000) > 0)
				{
					continue;
				}
	
				// Reached only by nodes that pass every filter above; each flag bit alone is
				// enough to skip a node, e.g. flags 0x140 fail at the 0x40 test.
				deviceListModel.addElement(dn);
			}
		}

		//Add an Empty Entry for not assigned
		DeviceNode edn = new DeviceNode(getContext(), new IdNameItem(1, DialogStringBank.Not_Assigned.getI18n()));
		deviceListModel.addElement(edn);

        if(deviceListModel.getSize() != 0)
		{
			deviceListComboBox.setSelectedItem(null);
		}

		BaseFrame.instance().resetFullBusyCursor();
	}

    public void init()
	{
		JSLabel selectAllLabel = new JSLabel(DialogStringBank.dialog_DeviceListDialog_key3.getI18n());

		if(reAssociateAll)
		{
			selectAllLabel.setText(Dialog2StringBank.ReAssociateAllDialogTitle.getI18n());
		}

		deviceListComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		LayoutUtils.addRow(deviceListTablePanel, selectAllLabel, deviceListComboBox, true);

		// exclude IBM VTL libraries from the SG list
		m_bExcludeIBMVTLSG = shouldHideIBMVTL();

		// Must follow the flag assignment above, since getDeviceList reads m_bExcludeIBMVTLSG.
		getDeviceList();
	}

	/**
	 * Method that implements ActionListener interface
	 */
	@Override
    public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() == okButton)
		{
			m_reAssocDevNode = (DeviceNode)deviceListComboBox.getSelectedItem();

			// validateLREP runs first and short-circuits, so the server round trip in
			// validateLogSP happens only when the local check passes; if either check fails, the
			// dialog stays open.
			if(validateLREP(m_reAssocDevNode, m_subclientsAssoc) && validateLogSP(m_reAssocDevNode))
			{
				super.okButtonActionPerformed(evt);
			}

		}
		else
		{
			super.actionPerformed(evt);
		}
	}

	public DeviceNode getSelectedAssociation()
	{
		return this.m_reAssocDevNode;
	}

    @Override
    public IContext getContext()
    {
        return m_devNode.getContext();
    }

    /**
     * Returns an empty list here, which makes validateLREP pass; an overriding subclass can supply
     * the subclient names to report.
     */
    public Vector<String> getLREPSubclients()
    {
    	return new Vector();
    }

    /**
     * Returning false here means init turns the IBM VTL filter off.
     */
    public boolean shouldHideIBMVTL()
    {
    	return false;
    }

    /**
     * Empty here, so validateLogSP skips the server check.
     */
    public Vector<Integer> getSelectedLogSubclients()
    {
    	return new Vector();
    }

	private boolean validateLREP(DeviceNode selSg, Vector allSubclients)
	{
		// The check applies only when the target has a replication protocol with a non-zero id.
		if(selSg != null && selSg.getReplicationProtocolType() != null && selSg.getReplicationProtocolType().getId() != 0)
		{
			if(m_subclientsAssoc != null && m_subclientsAssoc.size() > 0 && getLREPSubclients().size() > 0)
			{
				// Builds an HTML ordered list for the plural message, e.g. names a and b give
				// <ol><li>a</li><li>b</li></ol>; with exactly one name the singular message
				// replaces it.
				StringBuffer buf = new StringBuffer("<ol>");

				for(String name : getLREPSubclients())
				{
					buf.append("<li>").append(name).append("</li>");
				}
				buf.append("</ol>");

				String msg = MessageFormat.format(MediamanagementStringBank.SubclientsarenotLREPSupported.getI18n(), buf);
				if(getLREPSubclients().size() == 1)
				{
                    msg = MessageFormat.format(MediamanagementStringBank.SubclientisnotLREPSupported.getI18n(), getLREPSubclients().get(0));
				}
				Utilities.showErrorMessage(msg);

				return false;
			}
		}

		return true;
	}

	private boolean validateLogSP(DeviceNode selSg)
	{
		Vector allLogSubclients = getSelectedLogSubclients();

		if(allLogSubclients.size() > 0)
		{
			CheckLogPolicyChangeReq msg = new CheckLogPolicyChangeReq();
			CheckLogPolicyChangeResp rmsg = new CheckLogPolicyChangeResp();
			msg.setNewDataSP(selSg.getId());

			// With reAssociateAll, the server judges every subclient of the current policy by that
			// policy's id; otherwise it judges only the listed subclient ids.
			if(reAssociateAll)
			{
				msg.setStoragePolicyId(m_devNode.getId());
			}
			else
			{
				msg.setSubClientId(allLogSubclients);
			}

			try
			{
				rmsg = (CheckLogPolicyChangeResp)XMLServerObject.getInstance(getContext()).requestServer(msg);
				if(rmsg.getIsLogPolicyWillChange())
				{
					int result = telnerex.cte.component.Utilities.showOKCancelMessage(
						CommonStringBank.Changing_DATA_LOG_StoragePolicy_Warning.getI18n(),
						MediamanagementStringBank.Please_select_subclient3s4_to_be_re15associated.getI18n(), 2);

					// Cancel keeps the dialog open; OK or any other result lets validation pass.
					if(result == JOptionPane.CANCEL_OPTION)
					{
						return false;
					}
				}
			}
			catch(RemoteException re)
			{
				// A failed request only prints the trace and falls through to return true, so OK
				// still proceeds.
				re.printStackTrace();
			}
		}

		return true;
	}

}
