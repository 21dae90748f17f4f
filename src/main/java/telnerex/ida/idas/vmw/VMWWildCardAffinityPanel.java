/*
 * Edits one subclient's list of wildcard strings, either guest OS names or guest host names
 * depending on the discovery type. The list model reads and writes the subclient object directly,
 * so Add and Remove change it in place, and getWildCardAssoc returns it with those changes. The
 * caller passes in a copy and decides whether to keep it after the dialog closes.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.CTEAction;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.msgs.EVGui.WildCardGuestHostSubclient;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class VMWWildCardAffinityPanel extends JPanel implements ActionListener
{
	/**
	 * Object whose lists the model shows and changes; it is also returned as the edit result.
	 */
	private WildCardGuestHostSubclient subclientWildCard;	
	private JList list = new JList();
	private JTextField inputField = new JTextField();
	private VSAutoDiscoverType discoveryType;
	
	public VMWWildCardAffinityPanel(WildCardGuestHostSubclient subclientWildCard, VSAutoDiscoverType discoveryType)
	{
		super(new GridBagLayout());
		this.subclientWildCard = subclientWildCard;	
		this.discoveryType = discoveryType;
		initGUI();
	}

	private void initGUI()
	{
		//DisplayText
		String formatMessage = "";		
		if(discoveryType == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
			formatMessage = IdasStringBank.Add_Guest_OS_name.getI18n();
		else
			formatMessage = IdasStringBank.Add_Guest_host_name.getI18n();
		
		LayoutUtils.addRow(this, new JSLabel(formatMessage));
		
		final JButton removeButton = new JButton(new CTEAction(StringBank.REMOVE.getI18n(), this));
		LayoutUtils.addRow(this, new JScrollPane(list), new JButton[]{ removeButton });

		//change Text;
		if(discoveryType == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
			formatMessage = IdasStringBank.Guest_OS_name.getI18n();
		else
			formatMessage = IdasStringBank.Guest_host_name.getI18n();
		
		LayoutUtils.addRow(this, new JSLabel(formatMessage));
		// Typed or pasted text is checked against a 50 character limit before it enters the field.
		inputField.setDocument(new PlainDocument()
		{
		    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
			{
				// An insert that would exceed 50 is dropped whole rather than cut: with 45
				// characters present, pasting 10 gives 55 and nothing is inserted.
				int len = str.length() + getLength();
				
				System.out.println("Length="+len);		   
				System.out.println("getLength="+getLength()+"String length=="+str.length());
				
				// input is limited to 50 characters
				if (len > 50)
					return;

				super.insertString(offs, str, a);
			}
		});
		
		LayoutUtils.fillHorizontal(inputField);
		LayoutUtils.addRow(this, inputField, new JButton( new CTEAction(StringBank.ADD.getI18n(), this)));
		LayoutUtils.fillRemaining(this);
		
		list.setModel(new GuestHostsModel());	
		// Remove is enabled only while at least one list row is selected.
		list.getSelectionModel().addListSelectionListener(new ListSelectionListener(){

			public void valueChanged(ListSelectionEvent e)
			{
				removeButton.setEnabled(list.getSelectedIndex() >= 0);
			}});
		
	}//initGUI

	public void actionPerformed(ActionEvent ae)
	{
		// The two buttons are told apart by their action command, which is the translated button
		// text.
		if( ae.getActionCommand() == StringBank.ADD.getI18n())
		{ 
			//add;
			if (inputField.getText() != null && inputField.getText().length() != 0) 
			{
				((GuestHostsModel)list.getModel()).addRow(inputField.getText());
			}
			// The field is cleared after every Add, including when it was empty and nothing was
			// added.
			inputField.setText("");
		}
		else if ( ae.getActionCommand() == StringBank.REMOVE.getI18n())
		{ 
			//remove;
			int maxIndex = list.getMaxSelectionIndex();
			// The removal event covers the span from the lowest to the highest selected index.
			int minIndex = list.getMinSelectionIndex();
			
			List<String> itemsToRemove = new ArrayList<String>();
			// Every selected value is removed from both the guest-host and OS lists, so an equal
			// string in the list that is not shown is removed too.
			subclientWildCard.getWildCardGuestHosts().removeAll(Arrays.asList(list.getSelectedValues()));
			subclientWildCard.getWildCardOS().removeAll(Arrays.asList(list.getSelectedValues()));
			
			((GuestHostsModel)list.getModel()).fireIntervalRemoved(minIndex, maxIndex);
		}	
	}

	public WildCardGuestHostSubclient getWildCardAssoc()
	{
		return subclientWildCard;
	}
	
	/**
	 * List model over whichever of the subclient's two lists the discovery type selects; it holds
	 * no rows of its own.
	 */
	class GuestHostsModel extends AbstractListModel
	{
		public int getSize()
		{
			if(discoveryType == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
				return subclientWildCard.getWildCardOS().size(); 
			else
				return subclientWildCard.getWildCardGuestHosts().size();
		}
		
		public void addRow(String newValue)
		{
			if(discoveryType == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
				subclientWildCard.getWildCardOS().add(newValue);
			else
				subclientWildCard.getWildCardGuestHosts().add(newValue);
			
			// After the append the new value sits at index size minus one, so only that row is
			// reported as added.
			fireIntervalAdded(list, getSize()-1, getSize()-1);
		}
		
		public Object getElementAt(int index)
		{
			if(discoveryType == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
				return subclientWildCard.getWildCardOS().get(index);
			else
				return subclientWildCard.getWildCardGuestHosts().get(index);
		}
		
		/**
		 * Made public so the enclosing panel can report removals, since the inherited method is
		 * protected.
		 */
		public void fireIntervalRemoved(int minIndex, int maxIndex)
		{
			super.fireIntervalRemoved(list, minIndex, maxIndex);
		}
		
	}//GuestHostsModel
}
