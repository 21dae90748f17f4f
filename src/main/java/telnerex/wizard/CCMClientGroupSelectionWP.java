/*
 * Lets the user choose the destination client computer group from an editable combo box, either by
 * picking an existing group or by typing a new name. init fills the box with wrapped groups, and
 * getSelectedClientGroup turns the selection back into a group object, marking a typed name with
 * id -1. The renderer and the wrapper's toString both show the group name, so the list and the
 * editor text agree.
 */
package telnerex.wizard;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.CCMClientComputerGroups;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

public class CCMClientGroupSelectionWP extends WizardPage2
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * Wrapper whose toString returns the group name; an editable combo box puts the toString of
	 * the chosen item into its editor, so the text field shows the name rather than the default
	 * object text.
	 */
	class CCMClientComputerGroupsTS extends CCMClientComputerGroups
	{
		private static final long	serialVersionUID	= 1L;

		@Override
		public String toString()
		{
			return clientGroupName;
		}

		CCMClientComputerGroupsTS(CCMClientComputerGroups g)
		{
			super(g);
		}
	}

	private JComboBox	clientGroupListBox	= new JComboBox(new SortedComboBoxModel());

	public CCMClientGroupSelectionWP(Wizard wiz)
	{
		super(wiz);
		addComponents();
	}

	public CCMClientComputerGroups getSelectedClientGroup()
	{
		// When the user types text rather than picking an entry, the selected item is a String
		// instead of a group object.
		if(clientGroupListBox.getSelectedItem() instanceof String)
		{
			// a typed-in name denotes a group that does not exist yet
			CCMClientComputerGroups clientGRpInfo = new CCMClientComputerGroups();
			clientGRpInfo.setClientGroupName((String)clientGroupListBox.getSelectedItem());
			clientGRpInfo.setClientGroupId(-1);
			return clientGRpInfo;
		}
		else
		return (CCMClientComputerGroups) clientGroupListBox.getSelectedItem();
	}


	@Override
	public void addComponents()
	{
		this.setLayout(new GridBagLayout());
		Utils.addRow(this, null, CCMImportWizardController.getHeaderPanel(WizardStringBank.Select_Destination_Client_Group.getI18n()),
				GridBagConstraints.NORTH, true, 10, 10);

		// A blank prototype string fixes the preferred width of the box, independent of the group
		// names loaded later.
		clientGroupListBox.setPrototypeDisplayValue("                                                               ");
		Utils.addRow(this, null, clientGroupListBox, GridBagConstraints.CENTER, false, 10, 10);

		// The empty stretched panel takes up the remaining space, so the header and combo box stay
		// at the top.
		GridbagHelper.addPanelStretched(this, new JPanel());

		this.validate();
	}

	public void init(List<CCMClientComputerGroups> clientGroups)
	{

		clientGroupListBox.setRenderer(new commcellListCellRenderer());

		Vector<CCMClientComputerGroupsTS> vect = new Vector<CCMClientComputerGroupsTS>();
		for(CCMClientComputerGroups cg : clientGroups)
		{
			vect.add(new CCMClientComputerGroupsTS(cg));
		}
		// The model is replaced, so calling init again discards the earlier entries.
		clientGroupListBox.setModel(new SortedComboBoxModel(vect));
		// JComboBox throws on index 0 when the model is empty, so the first entry is selected only
		// when one exists.
		if(vect.size() > 0)
			clientGroupListBox.setSelectedIndex(0);
		
		// Made editable after the model is set, which lets a typed name replace the selection.
		clientGroupListBox.setEditable(true);

	}

	/**
	 * Renderer for the ListCell.
	 */
	static class commcellListCellRenderer extends DefaultListCellRenderer
	{

		private static final long	serialVersionUID	= 1L;

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			// Values that are not groups, such as a typed String, keep the default text.
			if(!(value instanceof CCMClientComputerGroups))
				return c;
			if(c instanceof JLabel)
			{
				((JLabel) c).setText(((CCMClientComputerGroups) value).getClientGroupName());
			}
			return c;
		}
	}


	@Override
	public String getMainTitle()
	{
		return WizardStringBank.Select_Destination_Client_Group.getI18n();
	}

}
