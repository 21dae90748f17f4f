/*
 * Shows and edits a foreign media group's name, low-water mark, default media type and bar code
 * patterns, then sends a create or update request to the GUI server. The constructor reads the
 * group node. init fills the fields. The constructor then builds the media type combo box from the
 * group's own types or its parent library's types, and getComponentsPanel lays out the tabs. OK
 * runs saveChanges, which validates the input, asks isSaveRequired whether anything changed, and
 * calls createSpareMediaGroup in mode 1 or setLowWaterMark otherwise. The isShelf flag decides
 * throughout whether library data comes from getLibraryNode or from the parent ShelfLibraryNode.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.BarCodePatternSelectionPanel;
import telnerex.mediamanagement.treenode.ForeignGroupNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ForeignGroupPropertyDialog extends PDialog
{
    //-----------------------------------------------------------------------
    // General
    //-----------------------------------------------------------------------
    JSLabel		scratchPoolLb     		= new JSLabel(
	    									StringBank.GROUP_NAME_1.getI18n() + " ");
    /**
     * Sized to 32 columns here, but init raises the accepted length to 63 characters.
     */
    NameTextField	nameField         		= new NameTextField(32);
    JSLabel 		libraryLb         		= new JSLabel(StringBank.LIBRARY2.getI18n());
    JSLabel 		libraryNameLb     		= new JSLabel();
    JSLabel		lowWaterMarkLb			= new JSLabel(DialogStringBank.Low_WaterMark_for_media_in_the_library7.getI18n());
    /**
     * Starts at "0" and its document accepts values from 0 up to 2147483647, the largest int.
     */
    JNumericTextField lowWaterMarkTf		= new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
    /**
     * Assigned first in the constructor; init, getComponentsPanel, isSaveRequired and saveChanges
     * all read it.
     */
    ForeignGroupNode        m_groupnode                 = null;
    BarCodePatternSelectionPanel barCodePatternPanel   	= null;
    JCheckBox		autoDiscoverField		= new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key70.getI18n());
    JSLabel     	defaultMediaTypeLb   	= new JSLabel(DialogStringBank.Default_Media_Type7.getI18n());
    /**
     * Stays null until the constructor builds it after init, so getComponentsPanel, which sizes
     * and places it, must run later.
     */
    SComboBox    	defaultMediaTypeOptions   = null;
    /**
     * True when the group sits under a ShelfLibraryNode; every shelf branch then casts getParent()
     * to that type.
     */
    private boolean 		isShelf			  	= false;
    /**
     * Read-only text that shows the default media type's name in place of the combo box when a
     * shelf group already has children.
     */
    JSLabel			defaultMediaType	    = new JSLabel();
    /**
     * Set by getComponentsPanel only for a shelf group with children; saveChanges then skips the
     * selection check and never reads the combo box.
     */
    private boolean 		hasMediaType          = false;
    
    /**
     * Remains null for shelf groups, which makes saveChanges skip its duplicate-name lookup.
     */
    LibraryNode  		library   = null;
    
    /**
     * Constructor for Foreign Group Property Dialog.  Takes parameters of
     * type ForeignGroupNode to be able to set the properties of the Foreign
     * Group Node.  Also passed a Boolean for whether this Foreign Group is
     * editable or merely able to be shown.
     * 
     * @param node 		- ForeignGroupNode currently being edited
     * @param editable 	- boolean for whether Media_Group is editable.
     */
    public ForeignGroupPropertyDialog(
            ForeignGroupNode node, boolean editable)
    {
        super(node.getContext());
        this.setTitle(DialogStringBank.Foreign_Group_Properties.getI18n());
        
        m_groupnode=node;
      
        // Must be set before init, which picks the library label source from it.
        isShelf=m_groupnode.isShelfGroup();
        
        init(editable);
        
        
        // Only non-shelf groups get a library; the media type choices and defaults below rely on
        // it being non-null in that case.
        if(isShelf==false)
            library   = m_groupnode.getLibraryNode();
         

        if(isShelf==false)	
        {
            // An empty group list falls back to the library's types; for example, a new group with
            // no types offers every media type the library has.
            if (m_groupnode.getMediaTypes().size()==0)
				defaultMediaTypeOptions=new SComboBox(new SortedComboBoxModel(library.getMediaTypes()));
			else
				defaultMediaTypeOptions=new SComboBox(new SortedComboBoxModel(m_groupnode.getMediaTypes()));
		}
		else if(m_groupnode.getTotalChildCount()!=0)
		{
		    // A shelf group with children gets an empty combo box, so getComponentsPanel shows the
		    // read-only label instead.
		    defaultMediaTypeOptions=new SComboBox();	
		}
		else{
	    	// A childless shelf group falls back to the parent shelf library's media types when it
	    	// has none of its own.
	    	if (m_groupnode.getMediaTypes().size()==0)
		    	defaultMediaTypeOptions=new SComboBox(new SortedComboBoxModel(((ShelfLibraryNode)m_groupnode.getParent()).getMediaTypes()));
		    else
			    defaultMediaTypeOptions=new SComboBox(new SortedComboBoxModel(m_groupnode.getMediaTypes()));
	    }
	    
        // Preselect defaultmediatype on NEW GROUP
        IdNameItem mediatype = null;
        // Mode 1 is the add mode (see isSaveRequired); a new non-shelf group starts from the
        // library's default, and every other case uses the group's own default.
        if(m_groupnode.getMode()==1 && isShelf==false)
            mediatype = library.getDefaultMediaType();
        else
            mediatype = m_groupnode.getDefaultMediaType();
        
        // An id of 0 counts as no media type, so nothing is preselected.
        if(mediatype!= null && mediatype.getId() != 0)
   		{
        	// preselect in the defaultmediatype combobox
        	// if mediatype exists then set combobox 
        	// and look for that id 
        	// and preselect it
            if(m_groupnode.getMode()==1&& isShelf==false)     
				defaultMediaTypeOptions.setSelectedItem(library.getDefaultMediaType());
            else
            {      
            	defaultMediaTypeOptions.setSelectedItem(m_groupnode.getDefaultMediaType());
            	// The label is also filled so that a shelf group with children, which shows the
            	// label rather than the combo box, displays the same name.
            	defaultMediaType.setText(m_groupnode.getDefaultMediaType().getName());
            }
   		} 
   		else
   		{
            // if mediatype does not exist then no selection
            defaultMediaTypeOptions.setSelectedItem(null);	
		}      
        // Runs only after the combo box exists, because the panel sizes it and sets hasMediaType.
        JPanel general=getComponentsPanel();
        //-----------------------------------------------------------------------
        // BarCode Pattern
        //-----------------------------------------------------------------------
        barCodePatternPanel = new BarCodePatternSelectionPanel(m_groupnode.getContext(), m_groupnode.getBarCodePatternList());
        //-----------------------------------------------------------------------
        // General Panel
        //-----------------------------------------------------------------------

        GridBagLayout  genpanelLayout = new GridBagLayout();
        GridBagConstraints genpanelConstr= new GridBagConstraints();
        JPanel temp= new JPanel();
       temp.setLayout(new GridBagLayout());
       genpanelConstr = Utilities.getConstraints(genpanelConstr,-1,-1,0,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(10,10,10,10));
       temp.add(general,genpanelConstr);
       genpanelConstr = Utilities.getConstraints(genpanelConstr,-1,-1,0,0,1.0,1.0,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,new Insets(10,10,10,10));
       // Holds only a space and takes its own constraints, so it acts purely as layout filler next
       // to the properties panel.
       JSLabel test=new JSLabel(" ");
       genpanelLayout.setConstraints(test,genpanelConstr);
       temp.add(test,genpanelConstr);
       // The General tab is index 0 and the bar code tab index 1, matching the help IDs registered
       // below.
       tabbedPane.add(StringBank.GENERAL.getI18n(),temp);
        // Shelf groups always get the bar code tab; for other groups it is hidden when the library
        // is blind. The short-circuit keeps getLibraryNode from being called for shelf groups.
        if(isShelf || !m_groupnode.getLibraryNode().isBlindLibrary())
            tabbedPane.add(DialogStringBank.BarCode_Patterns.getI18n(), barCodePatternPanel);
        // Packing after both tabs are added sizes the dialog to the larger tab.
        this.pack();
        this.setLocationRelativeTo(BaseFrame.instance());

        // initialize helpbroker
        createHelpBroker(Utilities.MAINHELPMODULE);

        // add tab index
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ForeignGroup(General)");
        // Registered even when the bar code tab was not added.
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CleaningMediaGroup(BarCodePatterns)");

        // enable help key
        enableHelpKey(0);
         
    }
    /**
     * Loads the node's name, low-water mark and library name into the fields, and disables editing
     * when asked; it must run after isShelf is set.
     */
    void init(boolean editable)
    { 
       
        // Allows up to 63 characters regardless of the 32-column width set at construction.
        nameField.setMaximumChars(63);
        nameField.setText(m_groupnode.toString());
        lowWaterMarkTf.setInt(m_groupnode.getLowWaterMark());
        
        // Shelf groups take the library name from the parent ShelfLibraryNode rather than from
        // getLibraryNode.
        if(!isShelf)
            libraryNameLb.setText( m_groupnode.getLibraryNode().toString());
        else
            libraryNameLb.setText(((ShelfLibraryNode)m_groupnode.getParent()).toString());
        // Read-only mode disables only the name and low-water mark fields; the combo box and bar
        // code panel stay enabled.
        if(!editable)
        {
            nameField.setEnabled(false);
                
            lowWaterMarkTf.setEnabled(false);
           
        }
    }
    
    /**
     * This message returns the components panel with the constraints defined
     * for each of its components.
     * 
     * @return panel - contents of the object
     */
    JPanel getComponentsPanel()
    {
        GridBagLayout  layout          = new GridBagLayout();
        GridBagConstraints constr            = new GridBagConstraints();
        nameField.setPreferredSize(new Dimension(50, 24));
        nameField.setMinimumSize(new Dimension(50, 24));
        lowWaterMarkTf.setPreferredSize(new Dimension(75, 24));
        lowWaterMarkTf.setMinimumSize(new Dimension(75, 24));
        JPanel panel 		= new JPanel(layout);
        panel.setBorder(new TitledBorder(StringBank.PROPERTIES.getI18n()));
       
        constr = Utilities.getConstraints(constr,GridBagConstraints.RELATIVE,-1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,10,0,0));
        layout.setConstraints(scratchPoolLb,constr);
        panel.add(scratchPoolLb);
        constr = Utilities.getConstraints(constr,GridBagConstraints.RELATIVE,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,10,0,10));
        layout.setConstraints(nameField,constr);
        panel.add(nameField);

        constr = Utilities.getConstraints(constr,GridBagConstraints.RELATIVE,-1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,10,0,0));
        layout.setConstraints(libraryLb,constr);
        panel.add(libraryLb);
        constr = Utilities.getConstraints(constr,GridBagConstraints.RELATIVE,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,10,0,10));
        layout.setConstraints(libraryNameLb,constr);
        panel.add(libraryNameLb);

        constr = Utilities.getConstraints(constr,GridBagConstraints.RELATIVE,-1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,10,10,0));
        layout.setConstraints(lowWaterMarkLb,constr);
        constr = Utilities.getConstraints(constr,GridBagConstraints.RELATIVE,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(15,10,10,10));
        layout.setConstraints(lowWaterMarkTf,constr);
        
        GridBagConstraints panelConstr= new GridBagConstraints();
	// Used only when the combo box is shown; a shelf group with children places its label pair
	// directly on the main panel instead.
	JPanel mediaTypePanel=new JPanel(new GridBagLayout());
	mediaTypePanel.setBorder(new TitledBorder(StringBank.MEDIA_TYPE_2.getI18n()));
        autoDiscoverField.setMnemonic('E');
        // Routes checkbox clicks to the dialog's own listener inherited from PDialog.
        autoDiscoverField.addActionListener(selfActionListener);
        if(isShelf==false)
        {
        
	}
	// The same condition is tested three times here; each test selects the read-only label path
	// over the combo box path.
	if(isShelf && m_groupnode.getTotalChildCount()!=0)
		hasMediaType=true;
	if(isShelf && m_groupnode.getTotalChildCount()!=0)
	    defaultMediaTypeLb.setLabelFor(defaultMediaType);
	else
        defaultMediaTypeLb.setLabelFor(defaultMediaTypeOptions);

        defaultMediaTypeLb.setDisplayedMnemonic('D');
        // Applied to the combo box even when it is not placed on screen.
        Dimension preferredSize = new Dimension(230, 23);
        defaultMediaTypeOptions.setMinimumSize(preferredSize);
        defaultMediaTypeOptions.setPreferredSize(preferredSize);
        if(isShelf && m_groupnode.getTotalChildCount()!=0)
        {
        	constr = Utilities.getConstraints(constr,GridBagConstraints.RELATIVE,-1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,10,0,0));
        	layout.setConstraints(defaultMediaTypeLb,constr);
        	panel.add(defaultMediaTypeLb);
        	constr = Utilities.getConstraints(constr,GridBagConstraints.RELATIVE,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,10,0,10));
        	layout.setConstraints(defaultMediaType,constr);
            panel.add(defaultMediaType);
        }
        else
        { 
           	mediaTypePanel.add(defaultMediaTypeLb,Utilities.getConstraints(panelConstr,
         	GridBagConstraints.RELATIVE,-1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,35,3,0)));
          	mediaTypePanel.add(defaultMediaTypeOptions,Utilities.getConstraints(panelConstr,
         	GridBagConstraints.RELATIVE,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,10,3,10)));
            panel.add(mediaTypePanel,Utilities.getConstraints(panelConstr,GridBagConstraints.RELATIVE,-1,0,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5)));           
        }   
        return panel;
    }
    
    /**
     * Decides whether saveChanges must contact the server; returning false lets OK close the
     * dialog without a request.
     */
    public boolean isSaveRequired()
    {
        // If in add mode, we always want to save changes
        if(m_groupnode.getMode()== 1)
        {
            return true;
        }
        // Only a group whose stored mark is -1 and whose field is non-zero counts as changed here.
        // For example, stored -1 and field 5 returns true, while stored 3 and field 5 falls
        // through to the later checks.
        if((m_groupnode.getLowWaterMark() != this.lowWaterMarkTf.getInt()) &&
             m_groupnode.getLowWaterMark()== -1 && lowWaterMarkTf.getInt()!= 0) {
            return true;
        }
        // The node's toString is its displayed name, the same text init put into the field.
        if(!nameField.getText().equals(m_groupnode.toString()))
            return true;		
        else if(barCodePatternPanel.hasChanged())
            return true;
        else 
        {	    
            // Fixed at -1, so the final test depends only on the media type selection.
            int autoDiscoverVal = -1;
   
            IdNameItem mediatype = (IdNameItem)defaultMediaTypeOptions.getSelectedItem();
            // A selection with the same id as the current default counts as unchanged and is
            // cleared.
            if (mediatype != null && mediatype.getId() == m_groupnode.getDefaultMediaType().getId()) 
                mediatype =null;

            if (mediatype == null && autoDiscoverVal == -1) 
            {
                return false;
            }	
            else{
                return true;	
            }
        }      	
    }
       
 
    /**
     * Action performed to save any changes made to the group in the GUI
     * 
     * @param event - ActionEvent object.
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
       // The dialog closes only when saveChanges succeeds; a validation failure keeps it open for
       // correction.
       if(saveChanges()) {
            super.okButtonActionPerformed(event);
       }
    }

    /**
     * Method to actually save any changes user has made in the GUI.
     *
     *@return boolean value determining whether changes were saved.
     */
    public boolean saveChanges()
    {
		String name = nameField.getText();
		// On an invalid name, returns false at once and leaves the dialog open.
		if (!Utilities.isNameValid(nameField, DialogStringBank.Foreign_Media_Group.getI18n()))
	    	return false;
		
		MediaGroupNode anotherGroupNode = null;
		
		// Only groups with a library are checked for duplicate names; shelf groups skip this step.
		if (library != null)
			anotherGroupNode = library.getGroupOfName(name);
		 
		if (anotherGroupNode != null)
		{
	    	// A match with the same id is the group finding its own name, which is allowed; a
	    	// different id means the name is taken.
	    	if (anotherGroupNode.getId() != m_groupnode.getId())
	 		{
				Utilities.showErrorMessage(DialogStringBank.dialog_SMGDetailDialog_key7.getI18n());
				return false;
	    	}
		}
		
		// A selection is required only when the combo box is in use and has items; an empty combo
		// box passes.
		if (!hasMediaType && defaultMediaTypeOptions.getItemCount()!=0 )
 		{
        	if(defaultMediaTypeOptions.getSelectedItem()==null)
        	{
        	    Utilities.showErrorMessage(this,StringBank.PLEASE_SELECT_MEDIA_TYPE_1.getI18n());
        	    return false;
        	}
	}
		//if there is no change made there is no need to proceed further
		//and return true;
		int lowWaterMark=-1;
 		// With nothing changed, no server call is made and the method still returns true, so the
 		// dialog closes.
 		if (isSaveRequired())
        {
			int autoDiscoverVal = -1;
			IdNameItem mediatype = null;
			
            if(m_groupnode.getMode()== 1)
            {
               // A new group is created with 0 as the scratch-available value.
               int scratchAvailable = 0;
				// create new group node
                mediatype = (IdNameItem)defaultMediaTypeOptions.getSelectedItem();
                // Non-shelf groups pass the library's id, type and node; shelf groups pass the
                // same values taken from the parent ShelfLibraryNode.
                if(!isShelf)
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().createSpareMediaGroup(
						0,
						library.getId(),
						library.getLibraryType(),
						-1,
						-1,
	 		    		nameField.getText(),
	 		    		barCodePatternPanel.getListOfSelectedMedia(), 
	 		    		scratchAvailable,
	 		    		autoDiscoverVal,
	 		    		mediatype,
	 		    		16,
						library);
                else
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().createSpareMediaGroup(
                            0,                          //JobId
                            ((CommNetTreeNode)m_groupnode.getParent()).getId(),      
                            ((ShelfLibraryNode)m_groupnode.getParent()).getLibraryType(),
                            -1, // No drive is available.
                            -1, //no requests are waiting
                            nameField.getText(),
                            barCodePatternPanel.getListOfSelectedMedia(), 
                            scratchAvailable,
                            autoDiscoverVal,
                            mediatype,
                            16,
                            (ShelfLibraryNode)m_groupnode.getParent()
						);
                // The status message is set after the create request, whereas the update path
                // below sets it before the request.
                RuntimeContext.setRequestStatusMessage();
            }
            else
            {
				// update the existing group node
		        if(!hasMediaType)// media type is chosen in the combo box
		        {
	    			// For a shelf group with children, mediatype stays null.
	    			mediatype = (IdNameItem)defaultMediaTypeOptions.getSelectedItem();				      
				}
				// A null media type is sent when the default did not change.
				if (mediatype != null && mediatype.getId() == m_groupnode.getDefaultMediaType().getId()) 
						mediatype = null;
		        
		        RuntimeContext.setRequestStatusMessage();

                // The update call carries the name, selected patterns, media type and the
                // low-water mark, which is always -1 here whatever the field holds.
                if(!isShelf)
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().setLowWaterMark(
                        m_groupnode.getLibraryNode().getId(),
                        0,
						m_groupnode.getId(),
						-1,
						-1,
	 		    		nameField.getText(),
	 		    		barCodePatternPanel.getListOfSelectedMedia(), 
	 		    		lowWaterMark,
	 		    		autoDiscoverVal,
	 		    		mediatype, 
	 		    		m_groupnode.getLibraryNode().getLibraryType(),
						m_groupnode);
                else
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().setLowWaterMark(
                            ((CommNetTreeNode)m_groupnode.getParent()).getId(),
                        0,
						m_groupnode.getId(),
						-1,
						-1,
	 		    		nameField.getText(),
	 		    		barCodePatternPanel.getListOfSelectedMedia(), 
	 		    		lowWaterMark,
	 		    		autoDiscoverVal,
	 		    		mediatype, 
	 		    		((ShelfLibraryNode)m_groupnode.getParent()).getLibraryType(),
						m_groupnode);
            }
			
	 	}
        // Every path that passes validation ends here with true, whichever request was sent.
        return true;
    }
}
