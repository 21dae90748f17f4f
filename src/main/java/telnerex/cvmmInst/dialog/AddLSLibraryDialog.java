/*
 * Builds and runs a modal dialog that adds a library to a chosen media agent. The user picks a
 * media agent and a library server, asks the server to detect libraries on that host, picks one
 * detected library, enters a slot range and an optional barcode range, and submits. Media agent
 * and host lists come back through ListCollector callbacks into receivedEndOfList. Detection
 * results, add-library responses and status text come back as GUIMessageIterator messages into
 * update. Selecting a detected library copies its data into read-only fields and the slot table,
 * and okButtonActionPerformed reads those fields back; a successful add response hides the dialog
 * and sets the flag returned by isLibraryAdded.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.components.HostSlotRange;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.net.LibraryVendorInfoItem;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.ReadOnlyTableModel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Acts as the action listener for its own combos and Detect button, as the ListCollectorListener
 * for list results, and as the ObserverEx for server messages sent in reply to its requests.
 */
public class AddLSLibraryDialog extends MMPropertyDialog implements ListCollectorListener,ObserverEx,ActionListener{

    /**
     * Supplies the context and the selected media agents; it must be set before init runs, because
     * init calls getContext, which reads this field.
     */
    MMRootNode rootNode = null;
    
    /**
     * These collectors are created in init with this dialog as their listener; receivedEndOfList
     * tells them apart by identity.
     */
    ListCollector mediaAgentListener=null;
    ListCollector libraryVendorsListener=null;
    ListCollector hostNameListener=null;
    
    /**
     * Combo models are cast to SortedComboBoxModel when filled, so items added through the model
     * are kept in that model's order.
     */
    SComboBox mediaAgentsComboBox = new SComboBox();
    SComboBox libraryVendorsComboBox = new SComboBox();
    
    SComboBox hostNameComboBox = new SComboBox();
    
    /**
     * These fields are filled from the selected detected library and are not editable;
     * assignedSlotListTextField is never added to the layout and only carries the library's
     * assigned ranges into the slot check.
     */
    JTextField vendorTextField = new JTextField();
    JTextField modelTextField = new JTextField();
    JTextField volumeRangeField = new JTextField();
    JTextField slotRangeTextField = new JTextField();
    JTextField serialNumberTextField = new JTextField();
    JTextField driveCountTextField = new JTextField();
    JTextField slotCountTextField = new JTextField();
    JTextField assignedSlotListTextField  = new JTextField();
    
    JPanel slotTablePanel = new JPanel(new GridBagLayout());
    
    /**
     * The header and row vectors behind the assigned-slot table; every ReadOnlyTableModel built
     * here wraps these two vectors, and each row holds host, slot range and barcode range in that
     * order.
     */
    Vector slotColumnNames = new Vector();
    Vector slotRows = new Vector();
    
    /**
     * Created by setSingleInsTablepanel; ClearLibraryList and libraryVendorsSelectionChangeAction
     * replace its model, so both depend on init having run first.
     */
    NTable slotTableValues ;
    
    JPanel libraryInfoPanel = new JPanel(new GridBagLayout());
    
    JButton detectLibraryButton = new JButton(CvmmInstStringBank.Detect_Library.getI18n());
    /**
     * Set to true only by a successful add response in update; callers read it through
     * isLibraryAdded after the dialog is hidden.
     */
    boolean isLibraryAdded = false;
    
	  private int leftIndent = 20;
	  private int rightIndent = 10;
	   
	  /**
	   * Adds one form row: the label in a single west-anchored cell, then the component with
	   * GridBagConstraints.REMAINDER so it ends the row and the next call starts a new one. The
	   * component stretches with GridBagConstraints.BOTH only when resizeComponent is true, and
	   * top and bottom set the vertical insets.
	   */
	  private void addRow(Container panel,
			    				GridBagConstraints constraints,
	    						JSLabel label,
	    						JComponent component,
	    						int top,
	    						int bottom,
	    						boolean resizeComponent)
	  {
	    panel.add(label,
	              Utilities.getConstraints(constraints, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
	                                         new Insets(top, 15, bottom, rightIndent)));
	    panel.add(component,
	              Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
	                                         (resizeComponent ? GridBagConstraints.BOTH : GridBagConstraints.NONE),
	                                         new Insets(top, 0, bottom, (rightIndent + 5))));
	  }
	  
    
    /**
     * The field is stored before init because init calls getContext, which reads rootNode.
     */
    public AddLSLibraryDialog(MMRootNode rootNode) {
        super(rootNode, CVMMInstDialog.instance(rootNode.getContext()), CvmmInstStringBank.Add_LS_Library.getI18n(), true);
        this.rootNode = rootNode;
        
        init();
    }

    /**
     * Rebuilds the content pane from scratch. Rows appear top to bottom in call order because each
     * addRow ends its row, and one constraints object is reused for every add.
     */
    public void init() {
        setResizable(false);
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        Dimension comboFieldDim = new Dimension(200, 24);
        
		  /* Add Media Agent Name */
		  {
			  JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
			  mediaAgentsComboBox.setPreferredSize(comboFieldDim);
			  mediaAgentLabel.setLabelFor(mediaAgentsComboBox);
			  mediaAgentLabel.setDisplayedMnemonic('M');
			  addRow(contentPane, constraints, mediaAgentLabel, mediaAgentsComboBox, 20, 0, true);
			  mediaAgentsComboBox.addActionListener(this);
		  }
		  
		  hostNameComboBox.setPreferredSize(comboFieldDim);
		  JSLabel hostNameLabel = new JSLabel(CvmmInstStringBank.Library_Server.getI18n());
		  hostNameLabel.setLabelFor(hostNameComboBox);
		  hostNameLabel.setDisplayedMnemonic('D');
		  addRow(contentPane, constraints, hostNameLabel, hostNameComboBox, 10, 0, true);
		  // Not editable, so a library server can only be chosen from the hosts delivered by the
		  // host list request.
		  hostNameComboBox.setEditable(false);
		  
		  detectLibraryButton.addActionListener(this);
		  // The Detect button is placed after the library server row; a click reaches
		  // DetectLibrary through actionPerformed.
		  contentPane.add(detectLibraryButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
		  		0, GridBagConstraints.EAST, GridBagConstraints.NONE,
		  new Insets(10, 5, 0, (rightIndent + 5))));
		    
		  /* Add Library Name */
		  {
			  libraryVendorsComboBox.setPreferredSize(comboFieldDim);
				JSLabel libraryLabel = new JSLabel(StringBank.LIBRARY2.getI18n());
				libraryLabel.setLabelFor(libraryVendorsComboBox);
			  libraryLabel.setDisplayedMnemonic('T');
			  addRow(contentPane, constraints, libraryLabel, libraryVendorsComboBox, 10, 0, true);
		 }
		  
		 /*VolumeRangeSelector */
	  {
		      volumeRangeField.setPreferredSize(comboFieldDim);
			  JSLabel volumeRangeLabel = new JSLabel(CvmmInstStringBank.Barcode_Range1.getI18n());
			  volumeRangeLabel.setLabelFor(volumeRangeField);
			  volumeRangeLabel.setDisplayedMnemonic('V');
			  addRow(contentPane, constraints, volumeRangeLabel, volumeRangeField, 10, 0, true);
		}
		  
	  /*Slot Range TextBox */
	  
	  {
		      slotRangeTextField.setPreferredSize(comboFieldDim);
			  JSLabel slotRangeLabel = new JSLabel(CvmmInstStringBank.SLOT_RANGE.getI18n());
			  slotRangeLabel.setLabelFor(slotRangeTextField);
			  slotRangeLabel.setDisplayedMnemonic('R');
			  addRow(contentPane, constraints, slotRangeLabel, slotRangeTextField, 10, 0, true);
			  // With this listener, every selection in the detected-library combo, including the
			  // one update makes after detection, refills the library fields through
			  // libraryVendorsSelectionChangeAction.
			  libraryVendorsComboBox.addActionListener(this);			  
		}
	  
	  /* Library Information Panel */
	  {
		      
		      // okButtonActionPerformed sends the vendor, model and serial number from this
		      // panel's fields and parses the slot count field as an int.
		      libraryInfoPanel.setBorder(new TitledBorder(CvmmInstStringBank.Library_Data7.getI18n()));
		      vendorTextField.setEditable(false);
		      vendorTextField.setPreferredSize(comboFieldDim);
		   
			  JSLabel vendorLabel = new JSLabel(CvmmInstStringBank.Vendor7.getI18n());
			  vendorLabel.setLabelFor(vendorTextField);
			  addRow(libraryInfoPanel, constraints, vendorLabel, vendorTextField, 10, 0, true);
			  
			  modelTextField.setEditable(false);
			  modelTextField.setPreferredSize(comboFieldDim);
			  
			  JSLabel modelLabel = new JSLabel(StringBank.MODEL_1.getI18n());
			  modelLabel.setLabelFor(modelTextField);
			  addRow(libraryInfoPanel, constraints, modelLabel, modelTextField, 10, 0, true);
			  
			  serialNumberTextField.setPreferredSize(comboFieldDim);
			  serialNumberTextField.setEditable(false);
			  JSLabel serialNumberLabel = new JSLabel(StringBank.SERIAL_NUMBER_1.getI18n());
			  serialNumberLabel.setLabelFor(serialNumberTextField);
			  addRow(libraryInfoPanel, constraints, serialNumberLabel, serialNumberTextField, 10, 0, true);
			  
			  driveCountTextField.setPreferredSize(comboFieldDim);
			  driveCountTextField.setEditable(false);
			  JSLabel driveCountLabel = new JSLabel(StringBank.DRIVE_COUNT_1.getI18n());
			  driveCountLabel.setLabelFor(driveCountTextField);
			  
			  addRow(libraryInfoPanel, constraints, driveCountLabel, driveCountTextField, 10, 0, true);
			  
			  slotCountTextField.setPreferredSize(comboFieldDim);
			  slotCountTextField.setEditable(false);
			  
			  JSLabel slotCountLabel = new JSLabel(CvmmInstStringBank.SLOT_COUNT_1.getI18n());
			  slotCountLabel.setLabelFor(slotCountTextField);
			  addRow(libraryInfoPanel, constraints, slotCountLabel, slotCountTextField, 10, 0, true);
			  
			  
				// Must run before slotTablePanel is added below, because it replaces
				// slotTablePanel with a new panel that holds the table; the preferred size set
				// next applies to that new panel.
				setSingleInsTablepanel();
				Dimension dim = new Dimension(250,150);
				slotTablePanel.setPreferredSize(dim);
				libraryInfoPanel.add(slotTablePanel,
						Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1,
								1, 0, GridBagConstraints.WEST,
								GridBagConstraints.BOTH,
								new Insets(15,5,0,5)));
			  
			  contentPane.add(libraryInfoPanel, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1,
					  1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				  new Insets(10, 7, 0, 7)));
	  }
	 
	  JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));    
	  buttonPanel.add(okButton);
	  buttonPanel.add(cancelButton);
	  buttonPanel.add(helpButton);
	  okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	  cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	  helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	  contentPane.add(buttonPanel, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));	 
		    
		    /* Set buttons on */
		  
		    okButton.setDefaultOn(true);
		    
		    // The collectors must exist before setUpdated runs, since it clears the media agent
		    // collector's list; each reports back to this dialog through receivedEndOfList.
		    mediaAgentListener = new ListCollector(getContext(), 2048, 2,this);
		    hostNameListener = new ListCollector(getContext(), 11089, 1,this);
		    libraryVendorsListener = new ListCollector(getContext(), 11089, 1,this);
		    
		    
        // Fills the media agent combo and starts the library host request; pack follows so the
        // layout is sized with the filled combos.
        setUpdated();
        pack();
        
        createHelpBroker(Utilities.MAINHELPMODULE);
        
        
        /** Hyperlink ID:AddLSLibrary */
        String hyperlinkidString = "english-en-us-main-nt-NO_TOCHEADINGS.txt-AddLSLibrary";    
        // Help topic ID for this dialog, set after the help broker is created.
        setCurrentID(hyperlinkidString);
       
        setLocationRelativeTo(CVMMInstDialog.instance(this.getContext()));
    }
    
    /**
     * On error it shows the collector's text only when the collector does not display it itself,
     * then returns before the cursor, progress and status reset at the end. Otherwise it matches
     * the collector by identity and appends its names to the matching combo model. Media agents
     * arrive as IdNameItem and are looked up by ID, hosts arrive as strings and are looked up by
     * name, and vendor names are appended without filtering.
     */
    public void receivedEndOfList(telnerex.cte.component.ListCollector coll) {
        if (coll.isErrorReceived()) {
            if (!coll.getDisplayMsgOnError()) {
                Utilities.showErrorMessage(this, coll.getErrorText(), StringBank.ERROR.getI18n());
            }
            return;
        }
        if ((coll).equals(mediaAgentListener)) {
            ArrayList mediaAgentList = coll.getListNames();
            
            SortedComboBoxModel model = (SortedComboBoxModel)mediaAgentsComboBox.getModel();
            
            for(int x = 0; x < mediaAgentList.size(); x++) {
                
            	
            	IdNameItem item  = (IdNameItem) mediaAgentList.get(x);
            	
            	// Version filter: an agent found in the media agents tree is kept only when its
            	// version ID is above 14, so version 14 is dropped and 15 kept; an agent not found
            	// there (null node) is still added.
            	MediaAgentNode MANodes = (MediaAgentNode) (MediaAgentsNode.instance(getContext())).getChildOfId(item.getId());
            	
            	if( MANodes != null)
            	{
            		if( MANodes.getVersionID() > 14 )
            		{
            		}
            		else
            		{
            			continue;
            		}
            	}
            	model.addElement((IdNameItem)mediaAgentList.get(x));
            }
            mediaAgentsComboBox.setSelectedIndex(0);
        }
        
        if((coll).equals(hostNameListener)) {
            ArrayList mediaAgentList = coll.getListNames();
            
            SortedComboBoxModel model = (SortedComboBoxModel)hostNameComboBox.getModel();
            
            for(int x = 0; x < mediaAgentList.size(); x++) {
                
            	// Same version filter as the media agent branch, looked up by host name; a name
            	// with no matching media agent node is kept.
            	MediaAgentNode MANodes = (MediaAgentNode) (MediaAgentsNode.instance(getContext())).getChildOfName((String)mediaAgentList.get(x));
            	
            	if( MANodes != null)
            	{
            		if( MANodes.getVersionID() > 14 )
            		{
            		}
            		else
            		{
            			continue;
            		}
            	}
            	
            	model.addElement((String)mediaAgentList.get(x));
            }
        }
        
        if((coll).equals(libraryVendorsListener)) {
            ArrayList mediaAgentList = coll.getListNames();
            
            SortedComboBoxModel model = (SortedComboBoxModel)libraryVendorsComboBox.getModel();
            for(int x = 0; x < mediaAgentList.size(); x++) {
                model.addElement((String)mediaAgentList.get(x));
            }
        }
         // Ends the busy state set by setUpdated; this point is reached only for collectors that
         // finished without error.
         resetFullBusyCursor();
        //turn off progress bar.
        
            RuntimeContext.setProgress(0);
        
        
        CVMMInstDialog.instance(getContext()).resetStatusMessage(); 
    }

    
    /**
     * Resets the media agent and library combos, refills media agents from the root node's
     * selected agents with the same above-14 version filter, then clears the host combo and
     * requests library hosts. The hosts arrive later in receivedEndOfList, which clears the busy
     * cursor set here.
     */
    public synchronized void setUpdated()
    {
    	  /* Clear previously loaded media agents and libraries */
    	  mediaAgentListener.getListNames().clear();
    	
          mediaAgentsComboBox.removeAllItems();
          libraryVendorsComboBox.removeAllItems();
          
          Iterator itr = this.rootNode.getSelectedMediaAgents().iterator();
          
          SortedComboBoxModel mediaAgentModel = (SortedComboBoxModel)mediaAgentsComboBox.getModel();
          
          while(itr.hasNext()) {
              MMMediaAgentNode temp = (MMMediaAgentNode)itr.next();
              
              MediaAgentNode MANodes = (MediaAgentNode) (MediaAgentsNode.instance(getContext())).getChildOfId(temp.getId());
              
              if( MANodes != null)
              {
            	if( MANodes.getVersionID() > 14 )
                {
                }
                else
                {
                	continue;
                }
              }
              
              mediaAgentModel.addElement(temp.getIdNameItem());
          }
      
          
          // The size check skips selecting index 0 when the combo is empty, for example when each
          // selected agent was filtered out.
          if(mediaAgentModel.getSize() > 0 ) mediaAgentsComboBox.setSelectedIndex(0);
          // Cleared before the request so that the returned hosts are not appended to an earlier
          // list.
          hostNameComboBox.removeAllItems();
        
          

          setFullBusyCursor();
         
          CVMMInstDialog.instance(getContext()).setRequestStatusMessage();    
          
          IdNameItem item = (IdNameItem)mediaAgentsComboBox.getSelectedItem();
          
          // Results go to hostNameListener, so the host branch of receivedEndOfList handles them.
          GUIMMServer.instance(getContext()).getMMLibraryHosts(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 1000,"CV",  hostNameListener);
    }
    
    public boolean isLibraryAdded() {
        return isLibraryAdded;
    }

    /**
     * Checks, in order, the media agent, the detected library, the library server, a non-blank
     * slot range and then slot range validity. It stops at the first failure with a message. Only
     * when every check passes does it send the add request, whose reply comes back through update.
     */
    public void okButtonActionPerformed(ActionEvent evt) {
        
        if(mediaAgentsComboBox.getSelectedIndex() == - 1)
        {
        	Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_MediaAgent_name6.getI18n());
            return;
        }
        
         else if(libraryVendorsComboBox.getSelectedIndex() == - 1)
        {
        	Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_library6.getI18n());
            return;
        }
        
        
        String libraryServerName = (String)hostNameComboBox.getSelectedItem();
        if (libraryServerName == null || libraryServerName.equalsIgnoreCase(""))
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_library_host_name6.getI18n());
            return;
        }
        
        String slotRangestr = slotRangeTextField.getText(); 
        
        // A blank or whitespace-only slot range is rejected, and focus moves to that field.
        if (slotRangestr == null || slotRangestr.trim().isEmpty())
        {
        	slotRangeTextField.requestFocus();
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_slot_range.getI18n());
            return;
        }      	
        String assignedSlotList = assignedSlotListTextField.getText().trim();
        
        String numberOfSlotstr = slotCountTextField.getText(); 
             
        // The typed range is prefixed with "dummy:" before the single-range parser reads it. A
        // null parse result, or a failed CheckSlotRange against the assigned slots and the
        // library's slot count, rejects the input. parseInt relies on the slot count field having
        // been filled from the selected library.
        HostSlotRange hostSlotRanges = HostSlotRange.utlParseSingleRangeString("dummy:" +slotRangestr);
        if( hostSlotRanges == null || !hostSlotRanges.CheckSlotRange(assignedSlotList,Integer.parseInt(numberOfSlotstr),null))
        { 
        	Utilities.showErrorMessage(this, CvmmInstStringBank.Please_invald_slot_range.getI18n());
        	slotRangeTextField.requestFocus();
            return;
        }
        
        String barcode = volumeRangeField.getText().trim();        
       
        
        // Example: if getProperRangeString returns R and the barcode field holds B, the value sent
        // is R~~B; with an empty barcode field it is just R.
        String combinedSlotRange = hostSlotRanges.getProperRangeString();
        
        if(!barcode.isEmpty())
		{
			combinedSlotRange += "~~";
			combinedSlotRange += barcode;
		}

        // The busy state set here is cleared by update when the response arrives.
        setFullBusyCursor();
       
        
        //turn off progress bar.
        
            RuntimeContext.setProgress(0);
                
                
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // The constant 55 sent here is the operation ID that update compares against; a response
        // carrying 55 with response ID 1 counts as a successful add.
        GUIMMServer.instance(getContext()).addMMLibrary(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, (IdNameItem)mediaAgentsComboBox.getSelectedItem(),
        		libraryServerName, null, vendorTextField.getText(), modelTextField.getText(), serialNumberTextField.getText(), 0, 0, 0, null, null, combinedSlotRange,55, this);
    }
    
    /**
     * Copies the selected LibraryVendorInfoItem into the read-only fields and rebuilds the
     * assigned-slot table from its slotRange. It returns without changes when nothing is selected,
     * as after ClearLibraryList empties the combo, or when the vendor, model and serial number
     * already match the fields.
     */
    public void libraryVendorsSelectionChangeAction()
    {
        
        Object item = null;
        
        LibraryVendorInfoItem vendorItem = (LibraryVendorInfoItem)libraryVendorsComboBox.getSelectedItem();
        
        if (vendorItem == null || (vendorItem.vendor.equals(vendorTextField.getText()) &&
        		vendorItem.model.equals(modelTextField.getText()) &&
        		vendorItem.serialNumber.equals(serialNumberTextField.getText())))
        {
            /* The new library vendor data items are already in the fields. */
        }
        else
        {  
	           vendorTextField.setText(vendorItem.vendor);
	           vendorTextField.setEditable(false);
	           modelTextField.setText(vendorItem.model);
	           modelTextField.setEditable(false);;
	           serialNumberTextField.setText(vendorItem.serialNumber);
	           serialNumberTextField.setEditable(false);
	           
	           driveCountTextField.setText(Integer.toString(vendorItem.driveCount));
	        	   driveCountTextField.setEditable(false);
	        	   
	       	   slotCountTextField.setText(Integer.toString(vendorItem.slotCount));
	 	    	     slotCountTextField.setEditable(false);
	 	    	   
	 	    	     /*
			 * Show the slots already assigned in the library.
			 */	
	 		 assignedSlotListTextField.setText(vendorItem.slotRange);
	 		assignedSlotListTextField.setEditable(false);
	 		      
			 /*
			 * Fill the assigned slot table, one row per host range.
			 */
			slotRows.removeAllElements();
			HostSlotRange[] hostSlotRanges = null;
			HostSlotRange hostSlotRange = new HostSlotRange();
			
			// Each parsed HostSlotRange becomes one table row of host, slot range and barcode
			// range, matching the three headers that setSingleInsTablepanel adds.
			ArrayList allhostSlotRangeList = HostSlotRange.utlParseWholeRangeString(vendorItem.slotRange);
			for (int n = 0; n < allhostSlotRangeList.size(); ++n) 
			{
				
				Vector thisRow = new Vector();
				thisRow.addElement( ((HostSlotRange)allhostSlotRangeList.get(n)).getHost());
				
				thisRow.addElement(((HostSlotRange)allhostSlotRangeList.get(n)).getRangeString());
				 thisRow.addElement(((HostSlotRange)allhostSlotRangeList.get(n)).getBarcodeRangeString());
				slotRows.addElement(thisRow);
			}
			
			 
			// A new model over the refilled row vector is set so the table shows the new rows.
			ReadOnlyTableModel model = new ReadOnlyTableModel(slotRows,slotColumnNames);
			slotTableValues.setModel(model);
      }
        
    }
	
    
    public void mediaAgentSelectionChangeAction()
	{
    }
	
    /**
     * Drops the detected libraries and their data, since they came from the host that was chosen
     * before.
     */
    public void HostSelectionChangeAction()
	{
        
    	/*
    	 * Clear the detected library data on host change. 
    	 */
    	ClearLibraryList();
    }
	
    /**
     * Routes events from the dialog's own combos and Detect button to their handlers, compared by
     * source identity; any other source goes to the superclass handler.
     */
    public void actionPerformed(ActionEvent e) 
    {
           Object source = e.getSource();
           
           if (source.equals(libraryVendorsComboBox))
               libraryVendorsSelectionChangeAction();
           else if (source.equals(mediaAgentsComboBox))
        	   mediaAgentSelectionChangeAction();
           else if (source.equals(hostNameComboBox))
        	   HostSelectionChangeAction();
           else if (source.equals(detectLibraryButton))
        	   DetectLibrary();
           else
           {
               super.actionPerformed(e);
           }
    }
    
    /**
     * Empties the detected-library combo, blanks every library data field and the hidden
     * assigned-slot field, and empties the slot table by setting a new model over the cleared
     * rows.
     */
    public void ClearLibraryList()
    {

    	libraryVendorsComboBox.removeAllItems();
    	 vendorTextField.setText(UTF8String.emptyString);
 	    modelTextField.setText(UTF8String.emptyString);
 	   serialNumberTextField.setText(UTF8String.emptyString);
 	     driveCountTextField.setText(UTF8String.emptyString);
 	    	   
 	    	     slotCountTextField.setText(UTF8String.emptyString);
 	 		 assignedSlotListTextField.setText(UTF8String.emptyString);
 	 		 slotRows.removeAllElements();
			 ReadOnlyTableModel model = new ReadOnlyTableModel(slotRows,slotColumnNames);
			 slotTableValues.setModel(model);
    	
    }
    
	/**
	 * Requires a chosen library server and clears earlier detection results. It then asks the
	 * server to detect libraries on that host with this dialog as observer, so the detected
	 * libraries arrive in update under subtype 11091.
	 */
	public void DetectLibrary() 
	{
	    

		String libraryServerName = (String)hostNameComboBox.getSelectedItem();
		if (libraryServerName == null || libraryServerName.equalsIgnoreCase(""))
		{
		    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_library_host_name6.getI18n());
		    return;
		}
	    
	    ClearLibraryList();
	    
        
        setFullBusyCursor();
                
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
          
        
        GUIMMServer.instance(getContext()).DetectLSLibrary(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, libraryServerName, this);
	}
	
    /**
     * Handles server messages by type and subtype. Type 9 messages carry data: subtype 11091 lists
     * detected libraries, 1024 carries the add-library response, and 11055 carries status text.
     * Type 8 ends the busy state and status message; for subtype 11091 it first selects the first
     * detected library.
     */
    public void update(Observable ob, Object obj) {
    
        GUIMessageIterator iter = (GUIMessageIterator)obj;
        
        switch (iter.getType()){ 
         
            case 8 :
            {    
                
               /*
                * Select the first detected library.
                */
            	 if (iter.getSubType() == 11091)
            	 {
	                
	                // Selecting index 0 goes through actionPerformed to
	                // libraryVendorsSelectionChangeAction, which fills the fields unless they
	                // already hold that library.
	                libraryVendorsComboBox.setSelectedIndex(0);
	               
	            	 }
        	 
                 resetFullBusyCursor();

    			// turn off progress bar.
    			RuntimeContext.instance().getStatusBar().setProgress(0);
    			
    			CVMMInstDialog.instance(getContext()).resetStatusMessage();
               break;
            }
            	
            
            case 9 :
            {
                String Msg = "noOfItems="+iter.getNoOfItems(); Object[] msg = {Msg}; 
		    	
		    	Logger.instance().println(msg);
                
                /* 
                 *Load detected libraries 
                 */            
                if (iter.getSubType() == 11091)
                {
    		        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
    		    	try{
    		               Msg = "";
    		              
    		            
    		               // These values accumulate across items and are not reset between
    		               // libraries. Each 2052 item copies them into a new
    		               // LibraryVendorInfoItem, so a library whose reply lacks an item keeps
    		               // the previous library's value for it.
    		               int vendorTypeId  = 0;
    		               String vendorType = UTF8String.emptyString;
    		               String vendor = UTF8String.emptyString;
    		               String model = UTF8String.emptyString;
    		               String serialNumber  = UTF8String.emptyString;
    		               String slotRangeternSet = UTF8String.emptyString;
    		               
    		               int driveCount = 0;
    		               int slotCount = 0;
    		               
    		               while (iter.next()){
    		                   
                               int type = iter.getItemType();
                          		int size = iter.getItemSize();
                          		
                          		Msg = "Type = "+ type + " Size = "+ size; Object[] msg1 = {Msg};
                          		Logger.instance().println(msg1);
                          		
                          		/*
                          		 * Update change progress bar from server. 
                          		 */
                          	if(iter.getCurrentItemNo()==0)CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                          		
    		                   // Each known item type is read with the calls for its payload:
    		                   // 11092 an int then a string; 11086, 11087 and 11005 one string
    		                   // each; 11009 an int; 11837 an int then a string.
    		                   if(iter.getItemType() == 11092)
    		                   {
                          			vendorTypeId  = iter.readInt();
    		                		vendorType = iter.getUTFString();
    			                
    		                		Msg = "VendorId="+vendorTypeId+",VendorType="+vendorType; Object[] msg11 = {Msg};
    		                		Logger.instance().println(msg11);
    		                	
    		                		
    		                   }
    		                   
                          	
                          	  else if(iter.getItemType() == 11086)
    		                   {
                          		vendor  = iter.getUTFString();
    			                
                          		Msg = "Vendor="+vendor; Object[] msg11 = {Msg};
		                		Logger.instance().println(msg11);
    		               }
    		                   
                          	  else if(iter.getItemType() == 11087)
    		                   {
                          		model  = iter.getUTFString();
    			                
                          		Msg = "Model="+model; Object[] msg11 = {Msg};
		                		Logger.instance().println(msg11);
    		               }
    		                   else if(iter.getItemType() == 11005)
       		                   {
                             		serialNumber  = iter.getUTFString();
       			                
                             		Msg = "serialNumber="+serialNumber; Object[] msg11 = {Msg};
        		                	Logger.instance().println(msg11);
       		               	}
    		                   else if(iter.getItemType() == 11009)
          		               {
    		                      driveCount  = iter.readInt();
          		                
    		                      Msg = "driveSlotCount="+driveCount; 
    		                      Object[] msg11 = {Msg};
           		              	Logger.instance().println(msg11);
          		               }     		                   
                          	else if(iter.getItemType() == 11837)
    		               {
                          	    slotCount  = iter.readInt();
    			                slotRangeternSet = iter.getUTFString();
                          		Msg = "slotCount="+slotCount+" slotRange="+slotRangeternSet; 
                          			
                          		Object[] msg11 = {Msg};
    		                	Logger.instance().println(msg11);
    		               }
                          	else if(iter.getItemType() == 2052)
        		               {
                        		// Item 2052 closes one library record: its int is read, then the
                        		// accumulated values are copied into a new item appended to the
                        		// combo.
                        		int vendorType2  = iter.readInt();
      		                
                        	
        		                
                        		LibraryVendorInfoItem libraryVendorInfoItem = new LibraryVendorInfoItem();
    		
                        		libraryVendorInfoItem.vendorTypeId = vendorTypeId;
                        		libraryVendorInfoItem.vendorType = vendorType;
                        	    libraryVendorInfoItem.vendor = vendor;
                        		libraryVendorInfoItem.model = model;
                        		
                        		
                        		libraryVendorInfoItem.serialNumber = serialNumber;
                        		libraryVendorInfoItem.driveCount = driveCount;
                        		libraryVendorInfoItem.slotCount = slotCount;
                        		libraryVendorInfoItem.slotRange = slotRangeternSet;
                        		
                        		libraryVendorsComboBox.addItem(libraryVendorInfoItem);
                        		
                        		Msg = "EndItem"; 
                        		Object[] msg11 = {Msg};
    		                	Logger.instance().println(msg11);
    		                }
    		                   else
    		                   {
    		                	   // Unknown items are skipped by their reported size, so the next
    		                	   // item is read from the correct position.
    		                	   iter.skip(size);

    		                	   Msg = "UnknownItem="+type; 
    		                	   Object[] msg11 = {Msg};
    		                	   Logger.instance().println(msg11);
    		                   }
    		               }
    		    } catch (IOException ex) {
    		        
    		    	// A read failure ends parsing; libraries added before it stay in the combo.
    		    	ex.printStackTrace();
				}
                }
                
                else if (iter.getSubType() == 1024)
                {
    		        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
    		        
    		        try {
	                	/*
                		 * Read Response from server. 
                		 */
                		int stuId = -1;
    	    	
	                	// stuId is kept across items while stepNumId resets for each one, so the
	                	// 4001 item must come before the 2051 item for the success check to see
	                	// the operation ID.
	                	while (iter.next()){
	                		int stepNumId  = -1;
                		
	                		if(iter.getItemType() == 4001)
	                		{
	                			stuId = iter.readInt();
	                			Msg = "operationId="+stuId; Object[] msg1 = {Msg};
	                			Logger.instance().println(msg1);	                		
	                		}
                		
	                		if(iter.getItemType() == 2051)
	                		{
	                			stepNumId = iter.readInt();
	                			Msg = "responseId="+stepNumId; Object[] msg2 = {Msg};
	                			Logger.instance().println(msg2);
                    		
	                
	                			String message ;
	                			message  = iter.getUTFString();
	                			message = Utilities.tokenize(message);
	                			resetFullBusyCursor();
	               
	               
	                			//turn off progress bar.
	                			RuntimeContext.instance().getStatusBar().setProgress(0);
	               
	                			// With operation ID 55 and response ID 1 the flag is set and the
	                			// dialog hidden. Response ID 0 shows the server message, and any
	                			// other response ID only ends the busy state.
	                			if(stuId == 55 && stepNumId == 1)
	                			{
	                				isLibraryAdded = true;
	                				// Hiding a modal dialog returns control to the code that
	                				// showed it, which can then read isLibraryAdded.
	                				this.setVisible(false);
	                			}
	                			else if(stepNumId == 0)
	                			{
	                				Utilities.showErrorMessage(this, message);
	                			}
	                		}
                	
	                	}
    		        } 
    		        catch (IOException ex) {
    			        
	                	ex.printStackTrace();
    		        }
                }
                
                else if (iter.getSubType() == 11055) {
              
							/*
							 * Get Status sent by server.
							 */
							try {
								while (iter.next()) {
									if (iter.getItemType() == 11102) {
										// The state int is read, but only the status string is
										// logged and shown in the main dialog's status area.
										int state = iter.readInt();

										String statusString = iter.getUTFString();
										Object[] msg12 = { "Status= " + statusString };
										Logger.instance().println(msg12);
										CVMMInstDialog.instance(getContext()).setStatusMessage(statusString);
									}
								}
							} catch (IOException ex) {
								ex.printStackTrace();
							}
        	
                }
            }
            break;
        
            
        }
    }
    
    /**
     * Every collector, server call and status update in this dialog gets its context here; it
     * reads rootNode, which the constructor sets before init.
     */
    public IContext getContext()
    {
        return rootNode.getContext();
    }
    
	/**
	 * Replaces slotTablePanel with a new titled panel and creates slotTableValues over the shared
	 * row and column vectors. Each call appends three more names to slotColumnNames, so the
	 * headers would repeat if it ran more than once.
	 */
	public void setSingleInsTablepanel()
	{
		 
	 	GridBagConstraints constraints = new GridBagConstraints();
	    GridBagLayout layout = new GridBagLayout();
	    slotTablePanel = new JPanel(layout);
	    slotTablePanel.setBorder(new TitledBorder(" "+CvmmInstStringBank.ASSIGNED_SLOT.getI18n() +" "));
	   	 
	  
	    slotColumnNames.addElement(StringBank.COMMSERVE_1.getI18n());
	    slotColumnNames.addElement(CvmmInstStringBank.Slot.getI18n());
	    slotColumnNames.addElement(CvmmInstStringBank.Barcode_Range.getI18n());
	    ReadOnlyTableModel model = new ReadOnlyTableModel(slotRows,slotColumnNames);
	    
	     slotTableValues = new NTable(model);
	     
	     
	    GridBagConstraints gridBagConstraints_;
	     
	    gridBagConstraints_ = Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, -1,1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(5,5,5,5));
	    
	    slotTablePanel.add(slotTableValues,gridBagConstraints_); 
	    
	}
}
