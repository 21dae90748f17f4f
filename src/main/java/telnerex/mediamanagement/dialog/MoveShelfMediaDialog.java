/*
 * Modal dialog that moves a list of media from one spare pool of a shelf library into another
 * media group of that library, chosen from a combo box. The constructor fills the combo from the
 * library's tree node and then lays out the dialog. OK runs saveChanges, which asks for
 * confirmation, stores the chosen group in dstSpareMedia and sends moveMedia with this dialog as
 * observer. The server's reply arrives in update, which on success reloads both the source and
 * destination pool nodes and then disposes the dialog. Because receivedSuccess reads
 * dstSpareMedia, the reply is only expected after saveChanges has run.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.AssignedMediaNode;
import telnerex.mediamanagement.treenode.CleaningMediaGroupNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class MoveShelfMediaDialog extends PropertyDialog implements ObserverEx
{
	SComboBox destinationGroupCombo = new SComboBox();
	JSLabel selectgroupLabel = new JSLabel(DialogStringBank.Please_select_Media_Group7.getI18n()+" "); //$NON-NLS-1$
	Vector groupList = new Vector();
	IdNameItem srcLibNameItem;
	IdNameItem srcSpareMedia;
	/**
	 * Set only in saveChanges from the combo selection; receivedSuccess depends on it having been
	 * set before the server reply arrives.
	 */
	IdNameItem dstSpareMedia;
	ArrayList listOfMedia;
	private boolean isShelf = true;
	private boolean isOptical = false;

	public MoveShelfMediaDialog(IContext cgui, IdNameItem srcLibNameItem, IdNameItem srcSpareMedia, ArrayList listOfMedia, boolean isOptical)
	{
		super(cgui, BaseFrame.instance(), StringBank.MOVE_MEDIA_1.getI18n(), true);
		this.srcLibNameItem = srcLibNameItem;
		this.listOfMedia = listOfMedia;
		this.srcSpareMedia = srcSpareMedia;
		this.isOptical = isOptical;
		// Fills the combo before it is placed in the layout, so the model is already in place when
		// pack() runs.
		populateMediaGroups();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Dimension d = new Dimension(225, 24);
		// Empty panels above and below the group panel act as spacer rows.
		contentPane.add(new JPanel(),Utilities.getConstraints (gbc, -1,  -1, 0, 1, 1.0, 0, 
			     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10 ,15,0,5)));
		
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(DialogStringBank.Destination_Group.getI18n()));
		panel.add(selectgroupLabel, Utilities.getConstraints (gbc, -1,  -1, 1, 1, 0, 0, 
			     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(05,10,10,10)));
		panel.add(destinationGroupCombo, Utilities.getConstraints (gbc, -1,  -1, 0, 1, 1.0, 0, 
			     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(05,25,10,15)));
		
	    selectgroupLabel.setLabelFor(destinationGroupCombo);
		// The prototype string fixes the combo's preferred width, so pack() does not size it by
		// the longest group name.
		destinationGroupCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");		 //$NON-NLS-1$
		contentPane.add(panel, Utilities.getConstraints (gbc, -1,  -1, 0, 1, 1.0, 0, 
			     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10 ,15,0,5)));
		contentPane.add(new JPanel(),Utilities.getConstraints (gbc, -1,  -1, 0, 1, 1.0, 0, 
			     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10 ,15,0,5)));
		
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		bottomPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		// The button row is added last with fill BOTH and weight 1.0 in both directions, so it
		// takes up any extra space.
		contentPane.add(bottomPanel, Utilities.getConstraints (gbc, -1,  -1, 0, 0, 1.0, 1.0, 
			     GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15 ,5,5,5)));
		okButton.setDefaultOn(true);
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MoveOneMedia");
		// pack() must run before centring, because setLocationRelativeTo uses the dialog's final
		// size.
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}
	
	/**
	 * Returns true when at least one destination group was added; only then is the label enabled.
	 */
	private boolean populateMediaGroups()
	{
		((SortedComboBoxModel)destinationGroupCombo.getModel()).removeAllElements();
		NonGalaxyMediaNode rootNode = NonGalaxyMediaNode.instance(getContext());
		// Precondition: the root must have a child with the source library id, and that child must
		// be a ShelfLibraryNode.
		ShelfLibraryNode libraryNode = (ShelfLibraryNode)rootNode.getChildOfId(srcLibNameItem.getId());
		Vector allMediaGroups = new Vector();
		// The busy cursor covers the scan of the library's media groups and is reset after the
		// loop.
		setFullBusyCursor();
		Vector medias = libraryNode.getMediaGroups();
		Object [] arguments={"GROUP LIST SIZE: ", medias.size()}; 
		Logger.instance().println(arguments);
		SortedComboBoxModel model = new SortedComboBoxModel();
		int scratchPoolId = srcSpareMedia.getId();
		for(int i = 0; i < medias.size(); i++){
			CommNetTreeNode mediaChild = (CommNetTreeNode)medias.elementAt(i);
			// Skips entries that are not media groups, the source spare pool itself,
			// assigned-media nodes and, for optical media, cleaning groups. For example, with
			// source pool id 5 the group with id 5 is never offered as a destination.
			if(!(mediaChild instanceof MediaGroupNode) || scratchPoolId == mediaChild.getId() || (mediaChild instanceof AssignedMediaNode) || (isOptical && mediaChild instanceof CleaningMediaGroupNode))
				continue;
			model.addElement(mediaChild.getIdNameItem());
		}
		resetFullBusyCursor();
		// A new model replaces the cleared one, so repeated calls never show duplicate entries.
		destinationGroupCombo.setModel(model);
		if (model.getSize() == 0)
			return false;
		else
		{
			selectgroupLabel.setEnabled(true);
			return true;
		}
	}
	
	 /**
	  * Only type 9 messages with subtype 1024 are handled. Items are read in arrival order, so the
	  * 4001 status item has to come before the 0x0803 result item for the status check to see it.
	  */
	 public void update(Observable src, Object msgObj)
	 {
		GUIMessageIterator msgIterator = (GUIMessageIterator)msgObj;
	    switch(msgIterator.getType())
	    {
	       case 9:
	       try
	       {
	    	  Object [] arguments ={"noOfItems="+msgIterator.getNoOfItems()};
		      Logger.instance().println(arguments);
	          if(msgIterator.getSubType() == 1024)
	          {
	        	  int responseStatus = 0;
	        	  String msg="";
	        	  RuntimeContext.setResponseStatusMessage();
	        	  while(msgIterator.next()){
	        		  int itemType = msgIterator.getItemType();
	        		  Object [] arg ={"Received type="+itemType};
	        		  Logger.instance().println(arg);
	        		  switch(itemType)
	        		  {
	        	        case 4001:
	        	        	responseStatus = msgIterator.readInt();
	        	        	break;
	        	        case 0x0803:
		            		int success = msgIterator.readInt();
		            		msg = msgIterator.getUTFString();
		            	    // With status 18 and success 1 the pools are reloaded. With success 0
		            	    // the server text is shown as an error. Any other combination, such as
		            	    // status 0 with success 1, does neither.
		            	    if (( responseStatus == 18 ) && success == 1)            		
		            	        receivedSuccess();
		            	    else if(success == 0)
		            	    	Utilities.showErrorMessage(msg, StringBank.ERROR.getI18n());

		            	    // Disposes the dialog after every 0x0803 item, whatever its outcome.
		            	    dispose();
		            	    break;	        		     
	        		  }
	        	  }
	        	  RuntimeContext.resetStatusMessage();
   	          }
	       }
	       catch(Exception e)
	      {
	         // On an exception the trace is printed and the dialog is not disposed.
	         e.printStackTrace();
	      }
	      break;

	    default: break;
	    }
	}
	
	private void receivedSuccess()
	{
		// If the media tree has not been loaded or is still loading, there is nothing to refresh.
		if(NonGalaxyMediaNode.instance(getContext()).isVirgin() || NonGalaxyMediaNode.instance(getContext()).isLoading())
			return;
		ShelfLibraryNode treeNode = (ShelfLibraryNode)NonGalaxyMediaNode.instance(getContext()).getChildOfId(srcLibNameItem.getId());
		reloadScratchPool(treeNode, srcLibNameItem.getId(), srcSpareMedia.getId());
		reloadScratchPool(treeNode, srcLibNameItem.getId(), dstSpareMedia.getId());
	}
	
	/**
	 * Reloads the first MediaGroupNode under the library whose id equals spareMedia. An unloaded
	 * or loading node, or no match at all, leaves the tree as it is.
	 */
	private void reloadScratchPool(CommNetTreeNode nLibNode, int libraryId, int spareMedia)
	{
		
		if (nLibNode == null || nLibNode.isVirgin() || nLibNode.isLoading())
			return;
		for(int i = 0; i < nLibNode.getChildCount(); i++)
		{
			CommNetTreeNode mediaGrp = (CommNetTreeNode)nLibNode.getChildAt(i);
			if (!(mediaGrp instanceof MediaGroupNode) || mediaGrp.getId()!= spareMedia)
				continue;
			if (mediaGrp.isVirgin() || mediaGrp.isLoading())
				return; 	
			mediaGrp.reloadChildren();
			return;
		}			
	}
	
	public boolean isPopulated(){ return true;}
	
	/**
	 * The dialog is only hidden when the request was sent. Disposal happens later, in update, when
	 * the reply arrives.
	 */
	public void okButtonActionPerformed(ActionEvent evt) 
	{		 
		if (!saveChanges())
			return; 			
		setVisible(false);
	}
	
	public boolean saveChanges()
	{
		// A disabled combo means no move is sent and the dialog stays open.
		if (!destinationGroupCombo.isEnabled())
			return false;	
		dstSpareMedia = (IdNameItem)destinationGroupCombo.getSelectedItem();
		int confirm = Utilities.showConfirmMessage (DialogStringBank.Are_you_sure_you_want_to_move_the_media_to.getI18n()+" "+ dstSpareMedia.getName()+"?", StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION, 0); //$NON-NLS-1$ //$NON-NLS-2$
		// Cancelling the confirmation keeps the dialog open with its current selection.
		if (confirm != JOptionPane.OK_OPTION)
			 return false;
		RuntimeContext.setRequestStatusMessage();
		// The dialog is passed as the observer, so the server's reply is delivered to update.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().moveMedia(srcLibNameItem.getId(), listOfMedia, srcSpareMedia.getId(), dstSpareMedia.getId(), this);
		return true;
	}

}
