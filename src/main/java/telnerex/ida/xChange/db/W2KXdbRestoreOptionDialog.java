/*
 * Builds a database restore-options dialog by reusing the inherited dialog's widgets and laying
 * them out again in the constructor, adding a titled panel of information-store options.
 * setInforStore enables those options only when a selected source path contains the
 * information-store name. newSComboBox and checkAcrossMachineOption keep the source client out of
 * the target-client list and disable the different-client choice when no target is left. setOption
 * adds the mount and dismount choices to the inherited options object.
 */
package telnerex.ida.xChange.db;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.xChange.db.restore.XdbRestoreOptionDialog;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class W2KXdbRestoreOptionDialog extends XdbRestoreOptionDialog implements CommCellAware
{	
	private IContext context;
	public IContext getContext()
	{
		return context;
	}
	
	JPanel infoStorePanel = new JPanel();

	public int getAppTypeID() {
	    return rstOptions.appTypeId;
	}

	public W2KXdbRestoreOptionDialog(Vector path, Vector content, RestoreOptionsItem reqItem)
	{
		super(path, content, reqItem);
		context = reqItem.getContext();
		context = reqItem.getContext();
	    JPanel centerJp = getCenterPanel();
		// The inherited center panel is emptied so the components below are added in this order;
		// gridwidth REMAINDER makes each add start a new row.
		centerJp.removeAll();

		GridBagConstraints	constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0D;
		// 17 is GridBagConstraints.WEST, so rows are left-aligned; the 13 used further down is
		// EAST and applies only to the button pane.
		constraints.anchor = 17;
		constraints.insets = new Insets(10, 15, 0, 20);
		centerJp.add(new JSLabel(XChangeStringBank.Job_Details7.getI18n()), constraints);
		Insets tempInset = constraints.insets;

		constraints.insets = new Insets(3, 15, 0, 20);
		centerJp.add(jsp, constraints);
		constraints.insets = tempInset;
		jsp.setPreferredSize(new Dimension(420, 140));

		constraints.fill = GridBagConstraints.HORIZONTAL;
		centerJp.add(infoStorePanel, constraints);
		constraints.fill = GridBagConstraints.NONE;
		infoStorePanel.setLayout(new GridBagLayout());
		infoStorePanel.add(noLossCB, constraints);
		infoStorePanel.add(mount, constraints);
		infoStorePanel.add(dismount, constraints);

		centerJp.add(restoreSameClientRB, constraints);
		centerJp.add(restoreDifferentClientRB, constraints);
		selectClientCMB.setPreferredSize(new Dimension(294, 26));
		JPanel temp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		temp.add(selectClientLb);
		temp.add(Box.createHorizontalStrut(10));
		temp.add(selectClientCMB);
		tempInset = constraints.insets;
		// The client chooser row is indented 40 pixels, past the radio buttons, and the saved
		// insets are put back afterwards so later rows keep the 15-pixel left margin.
		constraints.insets = new Insets(5, 40, 0, 20);
		centerJp.add(temp, constraints);
		constraints.insets = tempInset;

		constraints.anchor = 13;
		centerJp.add(additionButtonPane, constraints);
		constraints.anchor = 17;

		additionButtonPane.addActionListener(this);
		additionButtonPane.add(jbt);
		// The pre/post button is added only for application types that report restore pre/post
		// support.
		if (GUIMessage.isRestorePrePostSupported(rstOptions.appTypeId))
		{
			additionButtonPane.add(prePostButton);
		}
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(scheButton);
			m_buttonPanel.add(helpButton);
		
		String title =  MessageFormat.format(XChangeStringBank.Options_for_10012.getI18n(), INFORSTORE);
		infoStorePanel.setBorder(BorderFactory.createTitledBorder(title));
		setInforStore();
		// This runs after setInforStore, so the client-version check, not the path selection,
		// decides whether dismount ends up enabled.
		dismount.setEnabled(ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(reqItem.srcClientId));
		pack();
	}
	
	protected void setInforStore() {
		boolean selected = false;
		// One source path whose text contains INFORSTORE anywhere is enough to enable the options.
		for (int i = 0; i < srcPaths.size(); i++) {
			if (srcPaths.elementAt(i).toString().indexOf(INFORSTORE) >= 0) {
				selected = true;
				break;
			}
		}
		// the information store options are only enabled when an information store path is selected
		if (rstOptions.refTime != 0)
			noLossCB.setEnabled(false);
		else 
			noLossCB.setEnabled(selected);
		mount.setEnabled(selected);
		dismount.setEnabled(selected);
		infoStorePanel.setEnabled(selected);
	}
	
	public static String INFORSTORE = XChangeStringBank.Microsoft_Information_Store.getI18n();
	
	protected SComboBox newSComboBox()
	{
		// Only the first entry whose id equals the source client is removed, and finding it is
		// what enables the same-client button; removing inside the loop is fine because the loop
		// breaks right after, and an empty remaining list disables the different-client button.
		Vector v = ClientsNode.instance(getContext()).getRestoreClients(rstOptions.appTypeId, rstOptions.srcClientId);
		for (int i = 0; i < v.size(); i++)
		{
			CommNetTreeNode tmp = (CommNetTreeNode)v.elementAt(i);
			if (tmp.getId() == rstOptions.srcClientId)
			{
				v.remove(i);
				restoreSameClientRB.setEnabled(true);
				break;
			}
		}
		if (v.size() == 0)
		{
			restoreDifferentClientRB.setEnabled(false);
		}
		return new SComboBox(v);
		
	}
	
	protected void checkAcrossMachineOption()
	{
		if (srcPaths == null)
			return;
		
		// Nothing is done when the different-client choice is already disabled, so once off it
		// stays off here.
		if (!restoreDifferentClientRB.isEnabled())
			return;
		
		trimCombo();
		if (selectClientCMB.getItemCount() == 0)
			restoreDifferentClientRB.setEnabled(false);
	}
	
	protected void setOption()
	{
		// The inherited options are set first; mount and dismount are then ORed onto
		// rstOptions.option, leaving bits already set untouched.
		super.setOption();
		
		if (mount.isSelected())
			rstOptions.option |= 0x8000000L;
		
		if (dismount.isSelected())
		{
			rstOptions.option |= 0x2000000000000000L;
		}
	}
	
	protected JCheckBox mount = new JCheckBox(StringBank.MOUNT_DATABASE_1.getI18n());
	
	JCheckBox dismount = new JCheckBox(XChangeStringBank.Dismount_database_before_restore.getI18n());
}
