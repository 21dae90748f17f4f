/*
 * Edits an export location's name, type and description in a Details tab, optionally with a
 * Security tab, and saves it through VaultrackerGUIServer. The constructor stores its arguments,
 * builds the details panel, adds the security tab and then fills the fields, in that order. OK
 * calls saveChanges, which validates with makeMin, copies the edits into the location item, saves
 * security settings where a node allows it, sends the request and blocks on this object's monitor.
 * update, as the observer, wakes it on response item 2051, closes the dialog on success, and
 * passes the id from item 8464 to sendSecurityInfo.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.mediamanagement.vaulttracker.treenode.LocationNode;
import telnerex.mediamanagement.vaulttracker.treenode.LocationsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * <p>
 * Displays creation and editing of the export location which includes Name of the location.
 * </p>
 * 
 */


public class ExportLocationDetailDialog extends PDialog implements ObserverEx
{
    /**
     * The description area uses a ControlledDocument built with 255; its row count is set to 4 in
     * getContentPanel and then to 2 by setComponentValues, which runs later.
     */
    private  JTextArea m_description = new JTextArea(new ControlledDocument(255));
    /**
     * Built with 32 columns; the character limit is set to 63 in getContentPanel and then to 64 in
     * setComponentValues, which the constructor calls last.
     */
    private  ControlledTextField m_locationValue = new ControlledTextField(32);
    /**
     * Holds the type choices added in getContentPanel: Stationary with id 6 always, and Transit
     * with id 10 unless the license is a lite one.
     */
    private  SortedComboBoxModel m_locationTypeModel = new SortedComboBoxModel();
    private  SComboBox m_locationTypeList = new SComboBox(m_locationTypeModel);
    
    private  JSLabel m_locationLabel = new JSLabel(StringBank.LOCATION_2.getI18n());
    private  JSLabel m_locationTypeLabel = new JSLabel(StringBank.TYPE_COLON_1.getI18n());
    private  JSLabel m_descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());

    /**
     * The location being edited: its first id controls editability and its second id holds the
     * type bits, and saveChanges writes the name and type back into this caller-supplied object.
     */
    private IdIdNameItem m_exportLocation = null;
    private String m_locationDescription = null;
    private RefreshListener m_refreshListener = null;
    private JPanel contentPanel;

    private LocationNode m_locationNode = null;
    private LocationsNode m_locationsNode = null;
    private SecurityPanel securityPanel;
    private SecurityPanelNew securityPanelNew = null;
    /**
     * Association list for the older security panel; it is filled in sendSecurityInfo and cleared
     * after each call.
     */
    private Object[] m_securityAssociations;
    private GridBagConstraints gbc = new GridBagConstraints();

    /**
     * Constructor accepts the location node or locations node, the export location and its description
     * @param mLocationId
     * @param mLocationDescription
     * @param mRefreshListener
     */
    public ExportLocationDetailDialog(IContext context, LocationNode mLocationNode, LocationsNode mLocationsNode,  IdIdNameItem mLocationId, String mLocationDescription,  RefreshListener mRefreshListener)
    {
    	super(context, BaseFrame.instance(), MediamanagementStringBank.Export_Location_Details.getI18n(), true);
    	this.m_exportLocation = mLocationId;
        this.m_locationDescription= mLocationDescription;
        this.m_locationNode   = mLocationNode;
        this.m_locationsNode = mLocationsNode;
        // The listener must be assigned before getContentPanel runs, because getContentPanel's
        // license check calls getContext, which reads it.
        this.m_refreshListener = mRefreshListener;
        
        tabbedPane.add(StringBank.DETAILS_1.getI18n(), getContentPanel());
        addSecurityTab();
     
        // Runs after getContentPanel and the security tab, so its settings on the shared fields
        // replace the ones getContentPanel made.
        setComponentValues();
     
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * No security tab is added when neither node is given, or when the location node's actual id
     * is 0; saveChanges repeats the same test, so it only touches a panel built here.
     */
    private void addSecurityTab() {
		if(m_locationNode== null && m_locationsNode == null)
        	 return;
		
		if(m_locationNode!= null && m_locationNode.getActualId() == 0)
			return;
		if (Utilities.isNewSecurityEnabled()) {
			// With the new security model, a single location is described by a GenericEntity of
			// type LOCATION_ENTITY carrying the node id, while the locations node supplies its own
			// entity.
			if(m_locationNode!= null) { 
				GenericEntity entity = new GenericEntity();		
				entity.set_type_(EntityType.LOCATION_ENTITY);
				entity.setLocationId(m_locationNode.getId());       
				 securityPanelNew = new SecurityPanelNew(getContext(),entity, this);
				
																 
			} else if(m_locationsNode != null) {
				 securityPanelNew = new SecurityPanelNew(getContext(),m_locationsNode.getEntity(), this);
			}
			tabbedPane.add(StringBank.SECURITY.getI18n(),  securityPanelNew);
		} else {
        if(m_locationNode != null)
        {
            securityPanel = new SecurityPanel(m_locationNode);            
        }
        else if(m_locationsNode != null)
        {
            securityPanel = new SecurityPanel(m_locationsNode);            
        }

      
        tabbedPane.add(StringBank.SECURITY.getI18n(),  securityPanel);
		}
	}


 /**
  * fills the components from the export location
  */
    public void setComponentValues()
    {
        m_description.setRows(2);
        m_description.setLineWrap(true);
        m_locationValue.setText(m_exportLocation.getName());
        m_locationValue.setMaximumChars(64);
        
        // A first id of 0 makes the name read-only; since 0 is not -1, the type list is also
        // disabled below.
        if(m_exportLocation.getFirstId() == 0) {
            m_locationValue.setEditable(false);
        }

        m_description.setText(m_locationDescription);
        
        // A first id of -1 leaves no type selected and the list enabled, so makeMin forces the
        // user to pick one.
        if(m_exportLocation.getFirstId() == -1) {
            m_locationTypeList.setSelectedItem(null);
        }
        else {
            int locationType = m_exportLocation.getSecondId();
            // The type is read from bits of the second id: bit 2 must be set, then bit 4 means
            // Stationary and bit 8 means Transit. For example, 6 = 2+4 selects Stationary and 10 =
            // 2+8 selects Transit; other values select nothing here but still disable the list.
            if((locationType & 2)== 2) {
                if((locationType & 4) == 4)
                    m_locationTypeModel.setSelectedItem(new IdNameItem(locationType,MediamanagementStringBank.Stationary.getI18n()));
                else if((locationType & 8)== 8) {
                       m_locationTypeModel.setSelectedItem(new IdNameItem(locationType, StringBank.TRANSIT_1.getI18n()));
                   }
               }
            m_locationTypeLabel.setEnabled(false);
            m_locationTypeList.setEnabled(false);
        }
        int j = 0;
        String helpModuleExtension = Utilities.getHelpModuleExtension(j);
        setCurrentID("english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-ExportLocationDetails");
    }

    /**
     * validates the entered location name and location type
     *
     * @return boolean returns true when all is well
     */
    public boolean makeMin()
    {

        // The name is checked after trimming, so a name of only spaces is rejected; each failure
        // shows its message with this dialog as parent and returns false.
        if(m_locationValue.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_enter_location_name6.getI18n());
            return false;
        }

        if(m_locationTypeList.getSelectedItem() == null)
        {
            Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_enter_select_location_type6.getI18n());
            return false;
        }
        else {
            return true;
        }
    }
    
    

    /**
     * creates the dialog's content panel with the location name, type and description
     *
     * @return the content panel
     */

    public JPanel getContentPanel()
    {
        m_locationValue.setMaximumChars(63);
        m_description.setRows(4);
        m_description.setColumns(32);
        JScrollPane descriptionPane = new JScrollPane(m_description);

        // Ids 6 and 10 match the bit patterns that setComponentValues decodes, and saveChanges
        // stores the chosen id as the location's second id.
        m_locationTypeModel.addElement(new IdNameItem(6, MediamanagementStringBank.Stationary.getI18n()));
        // Under a lite license only Stationary is offered.
        if(!LicenseType.instance(getContext()).isVaultTrackerLiteLicense())
            m_locationTypeModel.addElement(new IdNameItem(10, StringBank.TRANSIT_1.getI18n()));

        contentPanel = new JPanel(new GridBagLayout());

        contentPanel.add(m_locationLabel,    Utilities.getConstraints(gbc, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        contentPanel.add(m_locationValue,    Utilities.getConstraints(gbc, 1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 25)));

        contentPanel.add(m_locationTypeLabel, Utilities.getConstraints(gbc, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        contentPanel.add(m_locationTypeList,  Utilities.getConstraints(gbc, 1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 25)));

        contentPanel.add(m_descriptionLabel,  Utilities.getConstraints(gbc, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));
        contentPanel.add(descriptionPane,     Utilities.getConstraints(gbc, 1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 25)));
        contentPanel.add(new JSLabel(),       Utilities.getConstraints(gbc, 0, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 0)));

        return contentPanel;
    }

    /**
     * Replaces the base OK handling with saveChanges alone; the dialog closes only when update
     * disposes it after a successful response.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        saveChanges();
    }


    /**
     * save all the changes made to VaultTracker database
     */
    public boolean saveChanges()
    {
        // Nothing is changed or sent when validation fails.
        if( !makeMin() )
            return false;
        
        m_exportLocation.setName(m_locationValue.getText().trim());
        String des = m_description.getText().trim();

        // The selected item is cast to IdNameItem, which relies on makeMin having rejected a null
        // selection; the stored value is 6 or 10.
        m_exportLocation.setSecondId((((IdNameItem)m_locationTypeModel.getSelectedItem()).getId()));
        
        // The status message and busy cursor set here are cleared in update when the response item
        // arrives.
        RuntimeContext.setRequestStatusMessage();
        setFullBusyCursor(); 
        // Uses the same test as addSecurityTab, so a security panel exists whenever it is used
        // here. With the new model and only a locations node, nothing is saved here;
        // sendSecurityInfo saves it once the server returns the new location id.
        if( (m_locationNode!= null || m_locationsNode!=null) && !(m_locationNode != null && m_locationNode.getActualId() == 0)) {
			if (Utilities.isNewSecurityEnabled()) {
				if (m_locationNode != null) {
					GenericEntity entity = new GenericEntity();
					entity.set_type_(EntityType.LOCATION_ENTITY);
					entity.setLocationId(m_locationNode.getId());
					securityPanelNew.saveChanges(entity);
				}
			} else {
		        securityPanel.saveChanges();
			}
        }
        
       
        // The reply is delivered to update, with this dialog as the observer.
        VaultrackerGUIServer.instance(this.getContext()).setMediaMovementExportLocation(m_exportLocation, des, this);
         try
        {
          // Blocks until update calls notifyAll on response item 2051, so update has to run on a
          // different thread than this call. The method returns true after waking, whether the
          // server accepted the save or not.
          synchronized (this) {
            this.wait();
         }
        }
        catch(Exception e)
        {
                Object objs[] = { "Caught exception in ExportLocationDetailDialog "};
                Logger.instance().println(objs);
                e.printStackTrace();
        }
         
        return true;
    } 
    public void setSecurtiyAssociations(Object[] mSecurityAssociations)
    {
        m_securityAssociations = mSecurityAssociations;
    }
    /**
     * Called from update with the id from item 8464. m_serverResponse is false only if a failing
     * response item 2051 came earlier, which suppresses the security save; it is set back to true
     * at the end of every call.
     */
    public void sendSecurityInfo(final int locationId) {	
		if (Utilities.isNewSecurityEnabled()) {
				// Security is saved here only for a locations node with no earlier failure; the
				// save runs on the shared thread pool, using a LOCATION_ENTITY built from the id
				// the server returned.
				if (m_serverResponse && m_locationsNode != null) {
					// Adding Security Associations
					ThreadPoolManager.runJobInSharedInstance(new Runnable() {
								public void run() {
									GenericEntity entity = new GenericEntity();
									entity.set_type_(EntityType.LOCATION_ENTITY);
									entity.setLocationId(locationId);
									securityPanelNew.saveChanges(entity);
								}

							});
				}
			} else {
		// With the older model, a locations node takes the panel's selected associations; they are
		// sent with code 8464 and the returned id only if present and no failure was seen, and are
		// then cleared.
		if (m_locationsNode != null) {

			
            setSecurtiyAssociations(securityPanel.getSelectedAssociations());           
        }
         
       
        if(m_securityAssociations != null && m_serverResponse)
        {
            CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setAssociations(8464, locationId, 0, 0, 0, 0, 0, 0, m_securityAssociations, null);
        }

        m_securityAssociations = null;
        }
        m_serverResponse = true;
    }

    /**
     * Set to false by a failing response item and reset to true by sendSecurityInfo.
     */
    boolean m_serverResponse = true;

    /**
     * Only subtype 1024 is handled; type 8 resets progress and the cursor but does not wake a
     * waiting saveChanges.
     */
    public void update(java.util.Observable observable,  Object obj)
     {
         GUIMessageIterator guiItr = (GUIMessageIterator) obj;
         int type = guiItr.getSubType();
         if( type == 1024)
         {
             switch (guiItr.getType())
             {
                 case 8:
                     RuntimeContext.instance();
                     RuntimeContext.setProgress(0);
                     resetFullBusyCursor();                 
                     break;
 
                 case 9:
                   {
                       try
                       {
 
                           while( guiItr.next() )
                           {
                               int itemType = guiItr.getItemType();
                               int itemSize = guiItr.getItemSize();
                               Object[] objs = { "Item Type = " + itemType + " Size = " + itemSize };
                               Logger.instance().println(objs);
                               objs = null;
                               switch( itemType )
                               {
                                 case 2051:
                                     IdNameItem temp = guiItr.getIdNameItem();
                                     objs = new Object[]{ "RESPONSE_ITEM Id = " + temp.getId() + " Name = " + temp.getName() };
                                     Logger.instance().println( objs );
                                     // The status and cursor are cleared, and the waiting
                                     // saveChanges is woken, before the result is judged, so
                                     // saveChanges returns whether the save failed or succeeded.
                                     RuntimeContext.resetStatusMessage();
                                     resetFullBusyCursor();
                                     synchronized(this) {
                                         notifyAll();
                                     }

                                     // An id of 0 marks failure: the name is the error text, and
                                     // m_serverResponse blocks a later security send. Any other id
                                     // refreshes the listener, which must not be null here, and
                                     // closes the dialog.
                                     if( temp.getId() == 0 )
                                     {
                                       	m_serverResponse = false;
                                        Utilities.showErrorMessage( temp.getName() );
                                     }
                                     else
                                     {
                                        m_refreshListener.refresh();
                                        dispose();
                                     }
                                    break;

                                   // the destination item is also logged as unrecognized and discarded
                                   case 8464:
                                        // The id carried by this item is the location id used for
                                        // the security save.
                                        IdNameItem temp2 = guiItr.getIdNameItem();
                                        sendSecurityInfo(temp2.getId());
                                        objs = new Object[]{ "TM_DESTINATION_ITEM Id = " + temp2.getId() + " Name = " + temp2.getName() };
                                        Logger.instance().println(objs);
 
                                 default://when some new items are included in the Message
                                     objs = new Object[]{ "Unrecognized item = " + itemType };
                                     Logger.instance().println( objs );
                                     guiItr.discard();
                                     break;
                               }
                           }
                       }
                       catch ( Exception e )
                       {
                           // Errors while reading items are only logged, and items after the
                           // failure are not read.
                           Object objs[] = { e };
                           Logger.instance().println( objs );
                       }
                   }
                   break;
           }
       }

    }
    /**
     * Selects the Details tab, the first one added, and builds the content panel only if none
     * exists yet.
     */
    public JComponent getDisplayComponent()
    {
        tabbedPane.setSelectedIndex(0);
        if(contentPanel == null)
            getContentPanel();
        return contentPanel;
    }

	/**
	 * The context comes from the refresh listener, so the listener must be set before any call;
	 * the constructor assigns it before building the panels.
	 */
	public IContext getContext() {
		return m_refreshListener.getContext();
	}

}
