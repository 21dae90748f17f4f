package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.ida.idas.IdasStringBank;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Combo box whose model is rebuilt from fetched AMI lists; selections made by the user are written
 * back to the tree node, while rebuilds are shielded from that write-back by the updatingModel
 * flag.
 */
public class AMISelectionBox extends JComboBox implements ActionListener
{
	private DefaultComboBoxModel model = new DefaultComboBoxModel();
	private TreeNode node = null;
	private boolean updatingModel = false;
	private VMInventoryItem dummy = new VMInventoryItem (IdasStringBank.Select.getI18n());
	private boolean isUserInputAMI = false; //so that we don't have to refresh the AMIs in the drop down when user needs to enter it manually
	
	public AMISelectionBox (TreeNode node)
	{
		this.node = node;
		this.setModel(model);
		initComponents();
		addActionListener(this);
	}

	
	private void initComponents ()
	{
		VMInventoryItem it = null;
		// An empty or missing node AMI shows the placeholder; otherwise the previous AMI stays
		// selected across tree refreshes.
		if (node.getAMIName() == null || node.getAMIName().equals("")) //first JComboBox
		{
			it = dummy;
		}
		else //while refreshing vmTree keep the previous tree node's AMI selected
		{
			it = new VMInventoryItem (node.getAMIName());
		}
		
		model.addElement(it);
		
	}
	
	public void setAMIList(String loadingString)
	{
		model.removeAllElements();
		VMInventoryItem loading = new VMInventoryItem (loadingString);
		model.addElement(loading);
	}
	
	public void setAMIList(List<VMInventoryItem> vmInventoryList)
	{
		// Null or empty lists reset the box to the single placeholder item.
		if (vmInventoryList == null || vmInventoryList.size() <= 0)
		{
			model.removeAllElements();
			model.addElement(dummy);
		}
		else
		{
			boolean found = false;
			Object currentSelectedItem = null;
			
			// when we are updating with the user input AMI instead of the ones retrieved, use the selected item instead of the editor item 
			if (getIsUserInputAMI())
			{
				currentSelectedItem = model.getSelectedItem();
			}
			else
			{
				// The editor text is wrapped in a new item whose GUID is the same text, so a typed
				// value survives the model being cleared.
				VMInventoryItem selectedItem = new VMInventoryItem(getEditor().getItem().toString());
				selectedItem.getVMInventoryObj().setStrGUID(getEditor().getItem().toString()); //set the GUID
				currentSelectedItem = selectedItem;
			}
			
			model.removeAllElements();
			
			// Set after the clear so that the selection restore and element adds below do not fire
			// actionPerformed writes into the tree node.
			updatingModel = true;
			
			// return back to the original selection
			model.setSelectedItem(currentSelectedItem);
			
			for (VMInventoryItem it : vmInventoryList)
			{
				model.addElement(it);
			}
				
			updatingModel = false;
			
			// Assumes the node already has a non-null AMI name; a null name here throws.
			if (node.getAMIName().equalsIgnoreCase(IdasStringBank.Select.getI18n()))
			{
				model.setSelectedItem (currentSelectedItem);
			}
			else //find the AMI and make it selected
			{
				//make the tree node AMI name selected
				for (VMInventoryItem it : vmInventoryList)
				{
					if (it.toString().equalsIgnoreCase(node.getAMIName()))
					{
						model.setSelectedItem(it); //will be a VMInventoryItem object
						
						found = true;
						break;
					}
				}
				
				//if the item is not found in the list then it is blank
				//don't edit the user input
				if (!found && !getIsUserInputAMI())
				{
					model.removeAllElements();
					model.addElement(dummy);
				}
			}
		}
	}
	
	//used to select the first retrieved AMI  in the list by default
	public void setAMIList (List<VMInventoryItem> vmInventoryList, boolean selectFirst)
	{	
		if (selectFirst)
		{
			if (vmInventoryList == null || vmInventoryList.size() == 0)
			{
				model.removeAllElements();
				model.addElement(dummy);
			}
			else
			{
				updatingModel = true;
				
				model.removeAllElements();
				for (VMInventoryItem it : vmInventoryList)
				{
					model.addElement(it);
				}
					
				updatingModel = false;
				
				// Empty lists were handled above, so this holds whenever the list was non-empty.
				if (model.getSize() != 0)
				{
					// by default, select the first value returned by default if the AMI isn't a user input AMI
					if (!getIsUserInputAMI())
					{
						VMInventoryItem selectedAMI = (VMInventoryItem) model.getElementAt(0);
						model.setSelectedItem(selectedAMI);
						
						// The node is updated directly because actionPerformed was suppressed
						// while updatingModel was set.
						if (selectedAMI.getVMInventoryObj() != null)
						{
							node.setAMIName(selectedAMI.getVMInventoryObj().getName());
							node.setamiObj(selectedAMI.getVMInventoryObj());
						}
					}
				}
			} // end else
		}
		else
		{
			setAMIList (vmInventoryList);
		}
	} // end method
	
	public void setSelectedAMI (String selectedAMIToCheck)
	{
		boolean found = false;
		
		for (int i = 0; i < model.getSize(); i++)
		{
			VMInventoryItem currentItem = (VMInventoryItem) model.getElementAt(i);
			if (currentItem.toString().equalsIgnoreCase(selectedAMIToCheck))
			{
				model.setSelectedItem(currentItem);
				found = true;
				break;
			}
		}
		
		// if not found but user input, then select this one
		if (getIsUserInputAMI() && !found)
		{
			VMInventoryItem selectedItem = new VMInventoryItem (selectedAMIToCheck);
			selectedItem.getVMInventoryObj().setStrGUID(selectedAMIToCheck); //set the GUID
			model.setSelectedItem(selectedItem);
		}
	}
	
	public boolean isUpdatingModel()
	{
		return updatingModel;
	}
	
	@Override
	public void actionPerformed (ActionEvent  ae)
	{
		// only update the tree node AMI when the model update is done
		// the model is updated and elements are removed as it is initialized
		if (!isUpdatingModel() && node != null && model.getSelectedItem() != null)
		{
			VMInventoryItem selectedItem = (VMInventoryItem) model.getSelectedItem();
			
			// The loading placeholder must never be stored as the node's AMI.
			if (selectedItem.toString().equalsIgnoreCase(StringBank.LOADING_DOTS.getI18n()))
			{
				// do nothing
			}
			else
			{	
				node.setAMIName (selectedItem.toString());
				node.setamiObj(selectedItem.getVMInventoryObj());
			}
		}	
	}


	public boolean getIsUserInputAMI() {
		return isUserInputAMI;
	}


	public void setIsUserInputAMI(boolean isUserInputAMI) {
		this.isUserInputAMI = isUserInputAMI;
	}


}
