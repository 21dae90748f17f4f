/*
 * Shows the detected library controllers and drives as two checkbox lists and sends the user's
 * choice to the server as an exhaustive detect request. The constructor lays out both lists and
 * the buttons, then init asks the server for the detected libraries and drives, passing this
 * dialog as the observer. Replies arrive in update, which builds a fresh sorted model for
 * whichever list the reply's subtype fills, or handles the outcome of the detect request. A click
 * toggles a node's flag between 0 and 1, and checkList re-evaluates the OK button after each click
 * and each finished reply. OK gathers the nodes of both lists, flags included, into one array for
 * the request and then shows progress.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.components.CheckBoxList;
import telnerex.cvmmInst.components.CheckBoxListRenderer;
import telnerex.cvmmInst.components.ListCheckBoxClickListener;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDetectListNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ExhaustiveDetectSelectionDialog extends MMPropertyDialog implements ListCheckBoxClickListener,
																				 ObserverEx{

    /**
     * Supplies the context behind every server and dialog lookup through getContext, and goes out
     * with the detect request.
     */
    MMRootNode rootNode;
    /**
     * Once a library reply (subtype 11097) is parsed, this list shows a new model built from it.
     */
    CheckBoxList libraryControllerList = new CheckBoxList (new SortedListModel());
    /**
     * Once a drive reply (subtype 11099) is parsed, this list shows a new model built from it.
     */
    CheckBoxList driveList = new CheckBoxList( new SortedListModel());
    
    public ExhaustiveDetectSelectionDialog(MMRootNode rootNode) {
        
        // The shared CVMMInstDialog for this context is the parent and is also the dialog later
        // used for the cursor, status and progress display.
        super (rootNode, CVMMInstDialog.instance(rootNode.getContext()), CvmmInstStringBank.Device_Selection.getI18n(), true);
        
        this.rootNode = rootNode;
        
        setResizable (true);
        
        // re-layout the content pane that we can get what we want
        contentPane.removeAll();        // remove the default components
        contentPane.setLayout(new GridBagLayout());
        
        // dialog header        
        GridBagConstraints constraints = new GridBagConstraints();
        JSLabel ldhLabel = new JSLabel(CvmmInstStringBank.Select_Libraries7.getI18n());
        contentPane.add(ldhLabel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 15, 0, 15)));
               
        // One Dimension object gives both scroll panes the same 400 by 200 preferred size.
        Dimension dimension = new Dimension(400, 200); 
        JScrollPane scrollPane = new JScrollPane(libraryControllerList);
        scrollPane.setPreferredSize(dimension);
        libraryControllerList.setCellRenderer(new CheckBoxListRenderer ());
        // Registering this dialog routes every checkbox click in the list to listCheckBoxClicked.
        libraryControllerList.addListCheckBoxClickListener(this);
        contentPane.add(scrollPane, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 15, 0, 15)));
        
        JSLabel drivesLabel = new JSLabel(CvmmInstStringBank.Select_Drives7.getI18n());
        contentPane.add(drivesLabel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 15, 0, 15)));
        
        // add all the components to the dialog boxes
        JScrollPane scrollPane2 = new JScrollPane(driveList);
        scrollPane2.setPreferredSize(dimension);
        driveList.setCellRenderer(new CheckBoxListRenderer ());
        driveList.addListCheckBoxClickListener(this);        
        contentPane.add(scrollPane2, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 15, 0, 15)));
        
        // ok - cancel buttons
        JPanel okCancelPanel = new JPanel (new FlowLayout(FlowLayout.CENTER, 5, 0));
        okCancelPanel.add(okButton);
        okCancelPanel.add(cancelButton);
        okCancelPanel.add(helpButton);
        // ok - cancel components
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        contentPane.add(okCancelPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5)));
         
        okButton.setDefaultOn(true);
        createHelpBroker (Utilities.MAINHELPMODULE);
        this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExhaustiveDetectSelectionDialog");
       
        // Placed over the shared main dialog so both dialogs appear together.
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
        
        // Only sends the requests; the lists are filled later, when update receives the replies.
        init();
        
        pack();
        
        // If no reply has filled the lists yet, both scans find nothing and OK starts disabled.
        checkList();
    }
       
    /**
      * listCheckBoxClicked
      * @param component the clicked component 
      * @param indexPoints the row 
      * @param columnIndex the index of the clicked list element 
      */    
    public void listCheckBoxClicked(JComponent component, int indexPoints, int columnIndex)
    {
        // The model element at columnIndex is toggled, so the index must be a valid row of the
        // list that fired.
        if(component.equals(libraryControllerList))
        {
            MMDetectListNode node = (MMDetectListNode)libraryControllerList.getModel().getElementAt(columnIndex);
            
            // A flag of 1 becomes 0 and 0 becomes 1; any other value, such as -1, is left as it
            // is.
            if(node.getFlag()==1)
            {
                node.setFlag(0); 
            }
            else if(node.getFlag()==0)
            {
                node.setFlag(1);
            }
                        
            // Repainting lets the renderer draw the checkbox from the node's new flag.
            libraryControllerList.repaint();
        }
        else if(component.equals(driveList))
        {
            MMDetectListNode node = (MMDetectListNode)driveList.getModel().getElementAt(columnIndex);
            
            if(node.getFlag()==1)
            {
                node.setFlag(0); 
            }
            else if(node.getFlag()==0)
            {
                node.setFlag(1);
            }
    
            
            driveList.repaint();
         }
        
        // Runs after every click, so toggling the only flag-0 node in a list back to 1 disables OK
        // again.
        checkList ();
    }
    
    /** Requests the detected libraries and drives from the server
      */
    public void init()
    {
        // Both requests name this dialog as the observer, so each reply comes back through update.
        GUIMMServer.instance(getContext()).getMMDetectedLibraries (CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this);
        GUIMMServer.instance(getContext()).getMMDetectedDrives(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this);
        
    }
    
    /**
      * Enables the OK button only when both lists contain an element with flag 0
      */
    public void checkList ()
    {
        boolean libCheck = false;
        boolean drvCheck = false;
        
        MMDetectListNode node = null;
        SortedListModel listModel = (SortedListModel)libraryControllerList.getModel();
        // The scan stops at the first flag-0 node, and an empty list leaves its check false;
        // library flags [1,0] with drive flags [1,1] give libCheck true, drvCheck false, and OK
        // disabled.
        for(int index=0; index<listModel.getSize(); index++)
        {
            node = (MMDetectListNode)listModel.getElementAt(index);
            if(node.getFlag() == 0)
            {
                libCheck = true;
                break;
            }    
        }       
        
        listModel = (SortedListModel)driveList.getModel();        
        for(int index=0; index<listModel.getSize(); index++)
        {
            node = (MMDetectListNode)listModel.getElementAt(index);
            if(node.getFlag() == 0)
            {
                drvCheck = true;
                break;
            }    
        }
        
        if(drvCheck && libCheck)
        {   
            okButton.setEnabled(true);
        }
        else
        {   
            okButton.setEnabled(false);
        }
    }
    
    
    /**
      * ok Button Action performed 
      * @param evt Action event
      */
    public void okButtonActionPerformed (ActionEvent evt)
    {
        // Every node of both lists is sent, whatever its flag, libraries first and then drives,
        // each in model order; the server receives the selection through the flags.
        Vector vect = new Vector();
        MMDetectListNode node = null;
        
        SortedListModel listModel = (SortedListModel) libraryControllerList.getModel();
        
        for(int index =0; index<listModel.getSize(); index++)
        {
            node = (MMDetectListNode)listModel.getElementAt(index);
            vect.addElement(node);
        }
        
        listModel = (SortedListModel) driveList.getModel();
        
        for(int index =0; index<listModel.getSize(); index++)
        {
            node = (MMDetectListNode)listModel.getElementAt(index);
            vect.addElement(node);
        }
                
        // The busy cursor and progress set here are reset when update handles a type 8 message or
        // a 2051 item.
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        
        // show information in progress
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        // Clearing the log first leaves only this run's messages in it.
        CVMMInstDialog.instance(getContext()).clearLogText();
        // send request
        GUIMMServer.instance(getContext()).exhaustiveDetect (CommCellRuntimeContext.DEFAULT_DOMAIN_ID, vect.toArray(), rootNode);
        CVMMInstDialog.instance(getContext()).showProgressDialog(47);
        
        // The base OK handling runs only after the request is sent.
        super.okButtonActionPerformed (evt);
    }
    
    /** 
      * Details of Exhaustive detection
      * @param obs the Observable class
      * @param arg the received message iterator
      */
    public void update(Observable obs, Object arg)
    {
        
        // The argument must be a GUIMessageIterator; any other object makes this cast throw
        // ClassCastException.
        GUIMessageIterator it = (GUIMessageIterator) arg;
        
        // Type 8 ends the busy state and re-checks OK; type 9 carries data whose subtype picks a
        // parser; any other type is ignored, as the switch has no default.
        switch(it.getType())
        {
        case 8:
            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            CVMMInstDialog.instance(getContext()).resetStatusMessage();
            checkList();
            break;
            
        case 9:
            String ErrorMsg;
            Object [] heading;
            
            heading = new Object[] {"noOfItems="+it.getNoOfItems()};
            Logger.instance().println(heading);
            
            // Subtype 1024 carries the outcome of the detect request.
            if (it.getSubType() == 1024)
            {
                // show information in progress
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                
                // Both start at -1, so success needs an operation id 1 item and a status 1 item in
                // the same reply.
                int id =-1;
                int status = -1;
                
                try
                {
                    // Each 2051 item is read as a status int followed by a message string, and it
                    // resets the cursor and progress whatever its status.
                    while (it.next())
                    {
                        
                        if (it.getItemType() == 4001)
                        {
                            id = it.readInt();
                            heading = new Object[] {"operationId=" + id};
                            Logger.instance().println(heading); 
                        }
                        else if (it.getItemType() == 2051)
                        {
                            status = it.readInt();
                            heading = new Object[] {"responseId=" + status};
                            Logger.instance().println(heading);
                            ErrorMsg = Utilities.tokenize(it.getUTFString());
                            
                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                            
                                // Only operation id 1 with status 1 hides the dialog, and status 0
                                // shows the message; any other status changes nothing more.
                                if (id == 1 && status == 1)
                                {
                                    // the detect has been successful
                                    this.setVisible(false);
                                }
                                else if(status == 0)
                                {
                                    Utilities.showErrorMessage (this, ErrorMsg);
                                }
                        }
                        
                    }
                }
                catch (IOException e)
                {
                    // On a read failure the rest of the items are not read, and the dialog stays
                    // as it is.
                    e.printStackTrace();   
                }
                   
        }
        else if (it.getSubType() == 11099)
        {
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
            
	        MMDetectListNode node = null;
	        // Each variable keeps the last value read for its item type until a 2052 item closes a
	        // record and turns them into a node.
	        int type, size, id = 0;
            long  objectAddress =0;
	        String name = UTF8String.emptyString;
            int flag = -1, iconType = -1;
            
	        // A fresh model means the reply replaces the list's contents rather than adding to
	        // them.
	        SortedListModel listModel = new SortedListModel();
	        
	        try
	        {
	            while (it.next())
	            {
		             // Type and size are read before dispatch so that an unrecognised item can be
		             // skipped by its size.
		             type = it.getItemType();
		             size = it.getItemSize();
		             
		             heading = new Object[] {"Type = " + type + " Size = " + size};
		             Logger.instance().println(heading);

		             // The first item of the reply, number 0, sets the response status message.
		             if (it.getCurrentItemNo() == 0)
		             {
		                 // show information in progress
		                 CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
		             }
		             
		            if (it.getItemType() == 11003)
		            {
		                objectAddress = it.readLong();
		                heading = new Object[] {"Object Address=" + objectAddress};
		                Logger.instance().println(heading);
		            }
		            else if (it.getItemType() == 2240)
		            {
		                id = it.readInt();
		                name = it.getUTFString();
		                heading = new Object[] {"DriveName=" + name};
		                Logger.instance().println(heading);
		            }
                    else if (it.getItemType() == 11053)
                    {
                        flag = it.readInt();
                        heading = new Object[] {"Flag=" + flag};
                        Logger.instance().println(heading);
                    }
                    else if (it.getItemType() == 2052)
                    {
                        // The 2052 item's int is read and discarded; the item only marks the end
                        // of a record.
                        it.readInt();
                        
                        // A record whose flag is 1 yields no node; otherwise a node of type 2240
                        // is built from the collected id, name and address.
                        if( flag != 1)
                        {
                            node = new MMDetectListNode(getContext(), name, id, 2240);
                            node.setObjectAddress(objectAddress);
                            
                            // if it is configured and check box was not checked
                            if(node.isConfigured() && node.getFlag() == 0)
                            {
                                // A configured node that reports flag 0 is stored with flag 1; for
                                // example, a received flag of -1 on such a node becomes 1.
                                flag = 1;
                            }
                            node.setFlag(flag);
                            node.setIconType(iconType);
                            listModel.addElement(node);
                        }
                        heading = new Object[] {"EndItem"};
                        Logger.instance().println(heading);
                    }

                    else
		             {
		                 // Skipping exactly size bytes keeps the iterator aligned on the next
		                 // item.
		                 it.skip(size);
		                 heading = new Object[] {"UnknownItem=" + type};
		                 Logger.instance().println(heading);
		             }
		         
		             // The same model is installed after each item, so the list shows the records
		             // as they are built.
		             driveList.setModel(listModel);
		         
		         }
	             	         
		 }
         catch (IOException e)
	    {
		     e.printStackTrace();
	     }
       }
       
       else if (it.getSubType() == 11097)
	   {
            // show information in progress
            CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
            
	       MMDetectListNode node = null;
	         int type, size, id = 0;
             long objectAddress =0;
	         String name = UTF8String.emptyString;
             int flag = -1, iconType = -1;
             boolean isEnabled = true;
	         
	         // Libraries are parsed like drives, except that item 8215 carries the name, 11162 and
	         // 11116 add the enabled state and icon type, and nodes are built with type 2049.
	         SortedListModel listModel = new SortedListModel();
	         
	         try
	         {
	            while (it.next())
	            {
		           type = it.getItemType();
		           size = it.getItemSize();
		             
		           heading = new Object[] {"Type = " + type + " Size = " + size};
		           Logger.instance().println(heading);
		           
		          if (it.getCurrentItemNo() == 0)
		          {
		             // show information in progress
		             CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
		          }
                  
                  if (it.getItemType() == 11003)
                  {
                      objectAddress = it.readLong();
                      heading = new Object[] {"Object Address=" + objectAddress};
                      Logger.instance().println(heading);
		            }
		            else if (it.getItemType() == 8215)
		            {
		                id = it.readInt();
		                name = it.getUTFString();
		                heading = new Object[] {"LibraryName=" + name};
		                Logger.instance().println(heading);
		            }
                    else if (it.getItemType() == 11053)
                    {
                        flag = it.readInt();
                        heading = new Object[] {"Flag=" + flag};
                        Logger.instance().println(heading);
                    }
                    else if (it.getItemType() == 11162)
                    {
                        // Any non-zero value counts as enabled.
                        isEnabled = it.readInt() != 0;
                        heading = new Object[] {"isEnabled=" + isEnabled};
                        Logger.instance().println(heading);
                    }
                    else if (it.getItemType() == 11116)
                    {
                        iconType = it.readInt();
                        heading = new Object[] {"iconType=" + iconType};
                        Logger.instance().println(heading);
                    }
                    
		            else if (it.getItemType() == 2052)
		            {
                        it.readInt();
                        
                        if( flag != 1)
                        {
                            // Besides the flag, a library node also receives the enabled state and
                            // icon type collected for its record.
                            node = new MMDetectListNode(getContext(), name, id, 2049);
                            node.setObjectAddress(objectAddress);
                            
                            // if it is configured and check box was not checked
                            if(node.isConfigured() && node.getFlag() == 0)
                            {
                                flag = 1;
                            }
                            node.setFlag(flag);
                            node.setEnabled(isEnabled);
                            node.setIconType(iconType);
                            listModel.addElement(node);
                        }
                        heading = new Object[] {"EndItem"};
                        Logger.instance().println(heading); 
		            }
		            else
		            {
		                it.skip(size);
		                heading = new Object[] {"UnknownItem=" + type};
		                Logger.instance().println(heading);
		            }
		             
		            // As with drives, the growing model is installed after every item.
		            libraryControllerList.setModel(listModel);
		             
	             }
		             
	         }
             catch (IOException e)
	         {
		            e.printStackTrace();
	         }
        }
       
       else if (it.getSubType() == 11055)
       {
	         try
	         {   
		      while (it.next())
		      {
		         // Subtype 11055 carries progress text: for each 11102 item the int is discarded
		         // and the string becomes the main dialog's status message.
		         if(it.getItemType() ==  11102)
		         {
			        it.readInt();
                    String status = it.getUTFString();
			        heading = new Object[]{"Status= " +status};
			        RuntimeContext.instance();
                    Logger.instance().println(heading);
			       
			        CVMMInstDialog.instance(getContext()).setStatusMessage(status);
			     }
		      }
	         }catch(IOException e)
	         {
		         e.printStackTrace();
	         }
	      }
       	  // A single break follows every subtype of a type 9 message.
       	  break;
       }
    }
    
    public IContext getContext()
    {
        // Every server, status bar and dialog lookup in this class goes through this context,
        // which is taken from the root node.
        return rootNode.getContext();
    }
}
