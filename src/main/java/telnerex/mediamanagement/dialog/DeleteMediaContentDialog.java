/*
 * Deletes the contents of a set of media in a library and moves the media into a chosen
 * destination group, either at once or after the user picks that group in a form. The request goes
 * out through the GUI server's pumpData, with this dialog passed as both request writer and
 * observer: writeData serializes the library, each media ID, the destination group and operation
 * code 18, and update parses the reply. The reply sets a success flag and a response flag under
 * this object's lock, and waitForResponse blocks on that lock. On success, the library tree nodes
 * that are already loaded are reloaded.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.AgedMediaGroupNode;
import telnerex.mediamanagement.treenode.CleaningMediaGroupNode;
import telnerex.mediamanagement.treenode.ExportedMediaNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DeleteMediaContentDialog extends PDialog implements ObserverEx, DataCollector
{
    protected IdNameItem srcLibNameItem;
    protected IdNameItem dstSpareMedia;
    /**
     * Chooses which media node receivedSuccess reloads: the in-library media group when true, the
     * exported media child otherwise.
     */
    protected boolean isMediaInsideLibrary;
    /**
     * Holds media IDs; writeData casts each element to Integer, so any other element type stops
     * the write inside its catch.
     */
    protected ArrayList listOfMedia;
    protected LabelLikeTextArea textArea;
    /**
     * Set from the reply status; it becomes true for any nonzero status, not only for 1.
     */
    private boolean isDeleteMediaOperationSuccessful = false;
    protected JPanel mainPanel;
    private IContext context;

    /**
     * Delegates with a newly constructed IdNameItem as destination, and that item is what
     * writeData sends if bSendDataImmediatly is true.
     */
    public DeleteMediaContentDialog(IContext context, JFrame parent, IdNameItem srcLibNameItem, ArrayList listOfMedia, boolean isMediaInsideLibrary,boolean bSendDataImmediatly)
    {
        this(context, parent, srcLibNameItem,  listOfMedia, isMediaInsideLibrary, bSendDataImmediatly, new IdNameItem());
    }

    public DeleteMediaContentDialog(IContext context, JDialog parent, IdNameItem srcLibNameItem, ArrayList listOfMedia, boolean isMediaInsideLibrary,boolean bSendDataImmediatly) 
    {
        this(context, parent, srcLibNameItem, listOfMedia, isMediaInsideLibrary, bSendDataImmediatly, new IdNameItem());
    }

    public DeleteMediaContentDialog(IContext context, JFrame parent, IdNameItem srcLibNameItem, ArrayList listOfMedia, boolean isMediaInsideLibrary,boolean bSendDataImmediatly, IdNameItem dstSpareMedia) {
        super(context, parent, DialogStringBank.Delete_Contents_and_Move_Media.getI18n(), true);
        this.context = context;

        this.isMediaInsideLibrary = isMediaInsideLibrary;
        this.srcLibNameItem = srcLibNameItem;
        this.listOfMedia = listOfMedia;
        this.dstSpareMedia = dstSpareMedia;

        // When sending immediately, init never runs, so the combo box and layout are never built
        // and the request uses the constructor arguments alone.
        if(bSendDataImmediatly)
        {
            sendData();
        }
        else
        {
            init(srcLibNameItem, listOfMedia, isMediaInsideLibrary);
        } 
    }

    public DeleteMediaContentDialog(IContext context, JDialog parent, IdNameItem srcLibNameItem, ArrayList listOfMedia, boolean isMediaInsideLibrary,boolean bSendDataImmediatly, IdNameItem dstSpareMedia) {
        super(context, parent, DialogStringBank.Delete_Contents_and_Move_Media.getI18n(), true);
        this.context = context;
        this.context = context;

        this.isMediaInsideLibrary = isMediaInsideLibrary;
        this.srcLibNameItem = srcLibNameItem;
        this.listOfMedia = listOfMedia;
        this.dstSpareMedia = dstSpareMedia;

        if(bSendDataImmediatly)
        {
            sendData();
        }
        else
        {
            init(srcLibNameItem, listOfMedia, isMediaInsideLibrary);
        }        
    }

    /**
     * Builds the form in order: explanatory text, the destination row, the button row, then the
     * combo items from the source library, before swapping out the inherited tabbed pane and
     * sizing the window.
     */
    public void init(IdNameItem srcLibNameItem, ArrayList listOfMedia, boolean isMediaInsideLibrary)
    {
    	this.isMediaInsideLibrary = isMediaInsideLibrary; 
    	this.srcLibNameItem = srcLibNameItem;
    	this.listOfMedia = listOfMedia;
        // The combo box and its model are created here, so dspField stays null until init runs.
        dspField = new SComboBox(dspModel = new SortedComboBoxModel());
    	String strText = DialogStringBank.dialog_DeleteMediaContentDialog_key2.getI18n();
    	
        textArea = new LabelLikeTextArea(strText);
        mainPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        mainPanel.add(textArea, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE , 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(25, 10, 8, 5)));

        addRow(mainPanel, gbc, destScratchPoolLabel, dspField, 15);    		
        destScratchPoolLabel.setDisplayedMnemonic('S');
        destScratchPoolLabel.setLabelFor(dspField);

        // The prototype value sets the combo width from that text instead of measuring every item.
        dspField.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa aaa");

        btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonPane.setLayout(new GridLayout(1,0,8,0));
        btnHolder.add(buttonPane);
        // The buttons are removed and re-added so they sit in OK, Cancel, Help order in one row of
        // equal-width cells with 8-pixel gaps.
        buttonPane.remove(okButton);
        buttonPane.remove(cancelButton);
        buttonPane.remove(helpButton);
        Dimension buttonSize = new Dimension(90, 24);
        okButton.setPreferredSize(buttonSize);
        okButton.setMnemonic('O');
        
        cancelButton.setPreferredSize(buttonSize);
        cancelButton.setMnemonic('C');
        
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        buttonPane.add(helpButton);
        // Default-on is cleared so the focus check in saveChanges applies to the first attempt.
        okButton.setDefaultOn(false);

        mainPanel.add(btnHolder, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15,10,8,5)));

        populateFields();

        // The tabbed pane set up by PDialog is removed so mainPanel alone fills the content pane.
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DeleteContents");

        // pack runs after all components and combo items are added, so the preferred size takes
        // them into account.
        pack();
        setLocationRelativeTo(BaseFrame.instance());           
    }
    
    /**
     * The label takes one cell without stretching; the data component gets width 0, the value of
     * REMAINDER, which closes the row.
     */
    private void addRow(Container mainPanel, GridBagConstraints gbc, JSLabel labelComp, JComponent dataComp, int top)
    {
        mainPanel.add(labelComp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,15,15,10)));
        mainPanel.add(dataComp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,0,15,15)));
    }

    public void setFirstFocus()
    {
        // Focus is requested only when the combo box is enabled.
        if (dspField.isEnabled()) {
            dspField.requestFocus();
        }
    }

    @Override
    public void okButtonActionPerformed(ActionEvent evt)
    {
    	// The dialog stays open when saveChanges refuses, so the user can fix the selection or
    	// click again.
    	if(!saveChanges())
    	{
    		return;
    	}

    	setVisible(false);
    }

    public boolean saveChanges()
    {
 
    	// The selection is read before the focus check, so even a rejected attempt overwrites
    	// dstSpareMedia, possibly with null.
    	dstSpareMedia = (IdNameItem)dspField.getSelectedItem();

        // Make sure the ok button has focus before making the changes
        if (!okButton.hasFocus() && !okButton.isDefaultOn())
        {
        	// When triggered while the OK button neither has focus nor is default-on, the first
        	// attempt only turns default-on on and returns false; the next attempt passes this
        	// check.
        	okButton.setDefaultOn(true);
            return false;
        }

        // No selection shows an error and keeps the dialog open; an example is an empty combo when
        // the library has no spare or aged groups.
        if(dstSpareMedia == null)
        {
        	Utilities.showErrorMessage(DialogStringBank.Please_select_a_destination_Scratch_Pool6.getI18n());
        	return false;
        }
        
	    sendData();
        return true;
    }

    private void sendData()
    {
        // The status message and busy cursor surround the pumpData call, and the cursor is reset
        // as soon as pumpData returns.
        RuntimeContext.setRequestStatusMessage();
        setBusyCursor();
        // This dialog fills both roles, supplying the request body through writeData and receiving
        // replies through update.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 59, this);
        resetCursor();
    }

    protected void populateFields()
    {
    	// The source library is looked up by ID among the libraries node's children. Its spare
    	// groups are added first, then its aged groups, and the instanceof checks drop other node
    	// types from each vector.
    	LibrariesNode librariesNode = LibrariesNode.instance(getContext());
    	
    	LibraryNode libraryNode = (LibraryNode) librariesNode.getChildOfId(srcLibNameItem.getId());
    	Vector vec = libraryNode.getSpareMediaGroups();
    	
    	for(int i = 0; i < vec.size(); i++)
    	{
    		CommNetTreeNode node = (CommNetTreeNode) vec.elementAt(i);
    		
    		if(node instanceof SpareMediaGroupNode)
    		{
                   dspModel.addElement(node.getIdNameItem());
    		}    		
    	}
    	
    	vec = libraryNode.getAgedMediaGroups();
    	
    	for(int i = 0; i < vec.size(); i++)
    	{
    		CommNetTreeNode node = (CommNetTreeNode) vec.elementAt(i);
    		
    		if(node instanceof AgedMediaGroupNode)
    		{
                   dspModel.addElement(node.getIdNameItem());
    		}    		
    	}    	
    }

    /**
     * Writes items in a fixed order: CommCell ID, library ID, one item per media, destination ID,
     * then operation code 18 tagged 4001. With three media the count written first is 4 + 3 = 7,
     * matching the seven items that follow.
     */
    public void writeData(int p1, UTFOuputStream streamWrapper, int p3)
    {
        try
        {
            // Item count: CommCell, library, each media, destination group and operation code
            streamWrapper.writeInt(4 + listOfMedia.size());
            streamWrapper.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        	Object[] args = {"CommCell ID=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID};						
            Logger.instance().println(args);
    
            streamWrapper.writeIDItem(4108, srcLibNameItem.getId());
                Object[] args1 = {
                    "Library ID=" + srcLibNameItem.getId()};						
                Logger.instance().println(args1);
    
            for (int i = 0; i < listOfMedia.size(); i++)
            {
                Integer mediaID = (Integer) listOfMedia.get(i);
                streamWrapper.writeIDItem(4114, mediaID);
                        Object[] args2 = {
                            "Media ID=" + mediaID.intValue()
                        };								
                        Logger.instance().println(args2);
            }
        
            streamWrapper.writeIDItem(4111, dstSpareMedia.getId());
                Object[] args3 = {
                    "Destination Spare Media Group=" + dstSpareMedia.getId()};								
                Logger.instance().println(args3);

            streamWrapper.writeIDItem(4001, 18);
         }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void update(Observable observable, Object object)
    {
        // Only message type 9 with subtype 1024 is handled; any other type passes through the
        // switch with no effect.
        GUIMessageIterator iterator = (GUIMessageIterator)object;
        int type = iterator.getType();
    	
        switch(type)
        {
            case 9:
                try
                {
                    int p2 = iterator.getNoOfItems();
                	Object[] args = {"noOfItems=" + p2};
                	Logger.instance().println(args);

                    int subType = iterator.getSubType();
    	        
                    if(subType == 1024)
                    {
            	    	// op starts at 0, so the 4001 item must come before the 2051 item to
            	    	// trigger the refresh. For example, 4001=18 followed by 2051 with status 1
            	    	// refreshes the tree, while 2051 with status 1 alone leaves op at 0 and
            	    	// only closes the dialog.
            	    	int op = 0;
                        RuntimeContext.setResponseStatusMessage();

                        while(iterator.next())
                        {
                            int p5 = iterator.getItemType();
                        	Object[] args3 = {"Received type=" + p5};
                        	Logger.instance().println(args3);
                        	
            	    	  	if(p5 == 4001)
            		 		{
                				op = iterator.readInt();
            		 		}
            	    	  	else if (p5 == 2051)
            	    	  	{                            
                	    	   int status = iterator.readInt();
                               String message = iterator.getUTFString();

                        	   // The flags are set and waiters woken under this object's monitor,
                        	   // which is the lock waitForResponse waits on.
                        	   synchronized(this)
                        	   {
                        		   setDeleteMediaOperationSuccessful((status != 0));
                        		   isResponseReceived = true;
                        		   notifyAll();
                        	   }
                        	   
                        	   // Status 1 with op 18 refreshes the tree and status 0 shows the
                        	   // server message. Any other status counts as success but neither
                        	   // refreshes nor reports.
                        	   if(op == 18 && status == 1)
                        	   {
                        		   receivedSuccess();
                        	   }
                        	   else if (status == 0)
                        	   {                                        
                	    		   Utilities.showErrorMessage(message, StringBank.ERROR.getI18n());
                        	   }
                                // The dialog is disposed after every 2051 item, whatever its
                                // status.
                                dispose();                         					   
            	    	  	}
                        }
                        // The status reset happens only on the 1024 path and is skipped when an
                        // exception leaves the loop.
                        RuntimeContext.resetStatusMessage();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Reloads only nodes that are already loaded: a libraries node, library, group or media node
     * that is unloaded or still loading ends the refresh at that point.
     */
    private void receivedSuccess()
    {
		//Update Library Node and Scratch Pool Group Node
    	
    	LibrariesNode librariesNode = LibrariesNode.instance(getContext());
    	
		if(librariesNode.isVirgin() || librariesNode.isLoading())
			return;

        LibraryNode libraryNode = (LibraryNode)librariesNode.getChildOfId(srcLibNameItem.getId());
        
        if(libraryNode == null)
        	return;
        
        CommNetTreeNode mediaByGroupNode = libraryNode.getMediaByGroupsNode();
        
        // The destination group is reloaded before the media node; its own guards return from
        // reloadScratchPool without stopping the media reload here.
        reloadScratchPool(mediaByGroupNode, srcLibNameItem.getId(), dstSpareMedia.getId());
        
        CommNetTreeNode mediaInLibraryNode = null;
		
		// The exported media child is found by its localized display name, not by ID.
		if(isMediaInsideLibrary)
			mediaInLibraryNode = libraryNode.getMediaInLibraryGroupNode();
		else 
			mediaInLibraryNode = (CommNetTreeNode)libraryNode.getTreeOnlyChildOfName(ExportedMediaNode.class, DialogStringBank.Exported_Media.getI18n());		
		
		if(mediaInLibraryNode == null || mediaInLibraryNode.isVirgin() || mediaInLibraryNode.isLoading())
			return;
		
		mediaInLibraryNode.reloadChildren();
    }

    /**
     * Finds the first direct child that is a spare or cleaning group with the given ID; an
     * aged-group destination matches neither type, so nothing is reloaded for it.
     */
    private void reloadScratchPool(CommNetTreeNode mediaByGroupNode, int srcLibID,int scratchPoolID)
    {
      	if(mediaByGroupNode == null || mediaByGroupNode.isVirgin() || mediaByGroupNode.isLoading())
      		return;

      	CommNetTreeNode scratchPool = null;
        
        for(int i = 0; i < mediaByGroupNode.getChildCount(); i++)
    	{
    		CommNetTreeNode currNode = (CommNetTreeNode)mediaByGroupNode.getChildAt(i);
    		
    		if((currNode instanceof SpareMediaGroupNode || currNode instanceof CleaningMediaGroupNode) && currNode.getId() == scratchPoolID)
    		{
    			scratchPool = currNode;
                break;
    		}
    	}		  

        if(scratchPool == null || scratchPool.isVirgin() || scratchPool.isLoading())
        	return;
        
        scratchPool.reloadChildren();
    }

	protected JSLabel destScratchPoolLabel = new JSLabel(DialogStringBank.Destination_Scratch26Overwrite_Protect_Media_Pool7.getI18n());
     
	SComboBox dspField;
    SortedComboBoxModel dspModel;

	/**
	 * False until a reply with a nonzero status has been processed; read it after waitForResponse
	 * returns.
	 */
	public boolean isDeleteMediaOperationSuccessful() {
		return isDeleteMediaOperationSuccessful;
	}

	private void setDeleteMediaOperationSuccessful(
			boolean isDeleteMediaOperationSuccessful) {
		this.isDeleteMediaOperationSuccessful = isDeleteMediaOperationSuccessful;
	}
	
	/**
	 * Set once by update and never cleared, so any later call to waitForResponse returns
	 * immediately.
	 */
	private boolean isResponseReceived = false;
	
    /**
     * Blocks the caller until update has processed a 2051 reply item; an interrupt is swallowed
     * and the wait resumes.
     */
    public synchronized void waitForResponse()
    {
    	while(!isResponseReceived)
    	{
    		try
    		{
    			wait();
    		}
    		catch(InterruptedException e)
    		{
    		}
    	}    	
    }

	@Override
    public IContext getContext(){
        return context;
    }
}
