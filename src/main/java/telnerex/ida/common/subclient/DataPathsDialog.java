/*
 * Shows a dialog for choosing which data paths an application uses under a storage policy, and
 * writes the choice back into an AppToDataPathItems object. Every constructor chains to the full
 * one, which calls init. Unless the items are XML based, init first calls loadSelectedDataPaths,
 * which requests the current selection and blocks until update has parsed the reply and notified
 * it. A DataPathsPanel is then built from the collected items. On OK the selected paths, their
 * priorities and the override flags replace the stored entries for the current backup type.
 */
package telnerex.ida.common.subclient;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * DataPathsDialog gives option to override data paths.
 */
public class DataPathsDialog extends PDialog implements ObserverEx
{
	/**
	 * Backup type whose entries OK replaces; on OK a value of 1 sets the full-use-all flag, and
	 * any other value sets the non-full one.
	 */
	private int backupType = 1;
	private int dataType;
    private AppToDataPathItems appToDataPathItems;	//XML object to be updated with changes
    private AppToDataPathItems appToDataPathItemsFromServer;	//Datapaths from server
    IdNameItem m_policyId;
    IdNameItem m_clientId;
    int m_softwareCompression = 4;
    DataPathsPanel fullTablesPanel = null;
	CvEntity m_appId;
	
	private boolean isFilterBasedOnDataType=false;
	private int origPolicyId;
	
	private boolean snapEngineDataReplication = false;

	/**
	 * Set by OK from the backup type (true for 1); the XML branch of OK uses it to choose which
	 * selected-path list to fill.
	 */
	public boolean overrideDataPath;

    public Vector defaultDataPath;
        
	private boolean  isXmlBased=false;
	
	public CvEntity getM_appId() 
	{
		return m_appId;
	}
    /**
     * The shorter constructors default to filtering off, backup type 1, original policy id 0 and
     * no snap replication.
     */
    public DataPathsDialog(IdNameItem policyId, CvEntity appId,int softwareCompression)
    {
        this(policyId, appId, softwareCompression,new AppToDataPathItems(),new AppToDataPathItems(),1);
    }
    
    public DataPathsDialog(IdNameItem policyId, CvEntity appId,int softwareCompression,AppToDataPathItems appToDataPathItemsFromServer,
    		AppToDataPathItems appToDataPathItems,int dataType)
    { 
		this(policyId, appId, softwareCompression, appToDataPathItemsFromServer, 
			appToDataPathItems, dataType, false, 1, 0, false );
    }
    
	public DataPathsDialog(IdNameItem policyId, CvEntity appId,int softwareCompression,
			AppToDataPathItems appToDataPathItemsFromServer, AppToDataPathItems appToDataPathItems,int dataType,
			int backType, int origPolicyId, boolean snapEngineDataReplication )
	{
		this(policyId, appId, softwareCompression, appToDataPathItemsFromServer, 
				appToDataPathItems, dataType, false, backType, origPolicyId,
				snapEngineDataReplication );
	}
	
    public DataPathsDialog(IdNameItem policyId, CvEntity appId,int softwareCompression,AppToDataPathItems appToDataPathItemsFromServer,
    		AppToDataPathItems appToDataPathItems,int dataType, boolean flag)
    { 
		this(policyId, appId, softwareCompression, appToDataPathItemsFromServer, 
			appToDataPathItems, dataType, flag, 1, 0, false );
    }
    
    public DataPathsDialog(IdNameItem policyId, CvEntity appId,int softwareCompression,AppToDataPathItems appToDataPathItemsFromServer,
    		AppToDataPathItems appToDataPathItems,int dataType, boolean flag, int backType, 
		int origPolicyId, boolean snapEngineDataReplication )
    { 
        super(appId.getContext());
 		isXmlBased=appToDataPathItems.isXMlBased;
        this.dataType = dataType;
        backupType = backType;
        this.appToDataPathItems = appToDataPathItems;
        this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
        
        if(this.appToDataPathItems == null)
        	this.appToDataPathItems = new AppToDataPathItems();
        
        m_appId = appId;
        m_policyId = policyId;
        m_clientId = appId.getClientIdNameItem();
        m_softwareCompression = softwareCompression;
		
		this.origPolicyId = origPolicyId;
		this.snapEngineDataReplication = snapEngineDataReplication;
        
		this.isFilterBasedOnDataType = flag;
        
        setTitle(MessageFormat.format(CommonStringBank.Data_Paths_for_10012.getI18n(), 
				new Object[]{policyId.getName()}));
		
        init();
        createHelpBroker(Utilities.MAINHELPMODULE);
        this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DataPaths");
        pack();
    }
    
    /**
     * Sends network request to server to fetch the selected data paths.
    */
	public synchronized void loadSelectedDataPaths()
    {
		//If the data paths are already loaded this time
		 if(this.appToDataPathItemsFromServer.isLoadedFromServer())
		 {
			return;
		 }
	
		// The loaded flag is set before the request, so a later call returns at once even if this
		// load was interrupted.
		this.appToDataPathItemsFromServer.setLoadedFromServer(true);
		appToDataPathItems.clear();// To filter and store the datapaths according to back up types
		appToDataPathItemsFromServer.clear();
			
    	// The request is sent while this method holds the monitor; update synchronizes on the same
    	// dialog, and its type-8 notify ends the wait() below.
    	CommCellRuntimeContext.instance(getContext()).getGUIServer().getSelectedDataPaths(m_appId,m_policyId.getId(), this);
    	try
    	{
			// woken up by update() once the server response is complete
			this.wait();
    	}
    	catch(Exception e)
    	{
    		Object messageArgs1[] = { e };
			Logger.instance().println(messageArgs1);
    	}
    	// When filtering, only items of this dialog's data type remain before the list is handed
    	// to the server-side object.
    	if(isFilterBasedOnDataType)
    	{
    		appToDataPathItems.filterItemsByDatapathType(dataType);	
    	}

    	appToDataPathItemsFromServer.setItemList(appToDataPathItems.getItemList());
    }
    
    public void init()
    {
 		// XML-based items are used as given, with no server request.
 		if(!isXmlBased)
			loadSelectedDataPaths();
        
		DataPathsPanel.DataPathInput dataPathInput = new DataPathsPanel.DataPathInput();
        dataPathInput.policyId = m_policyId;
        dataPathInput.clientId = m_clientId;
        // App types that GUIMessage does not report as DB2 and whose id is not 3 take the
        // full-use-all flag. Otherwise data types 4 and 2 test their own entry in the override
        // flag: data type 4, for example, calls isOverrideDataPathEnabled(4, flag). Any other data
        // type falls back to full-use-all.
        if((!GUIMessage.isDB2AppType(m_appId.getAppTypeIdNameItem().getId()))&&(m_appId.getAppTypeIdNameItem().getId()!=3))
      		dataPathInput.overRide = appToDataPathItems.getFullUseAllFlag(); //if a fulluseall for naming item exists
		else
		{
			if(dataType == 4)  //if an override for this data type exists
				dataPathInput.overRide = appToDataPathItems.isOverrideDataPathEnabled(4,
							appToDataPathItems.getOverrideDataPathFlag());
			else if(dataType == 2)  //if an override for this data type exists
				dataPathInput.overRide = appToDataPathItems.isOverrideDataPathEnabled(2,
							appToDataPathItems.getOverrideDataPathFlag());
			else
				dataPathInput.overRide = appToDataPathItems.getFullUseAllFlag(); //if a fulluseall for naming item exists
		}
        
		dataPathInput.softwareCompression = m_softwareCompression;
		dataPathInput.backupType = backupType;
		dataPathInput.dataType = dataType;
		
		dataPathInput.origPolicyId = origPolicyId;
        
		fullTablesPanel = new DataPathsPanel(m_appId.getContext(), this, 
			dataPathInput, appToDataPathItems, isSnapEngineDataReplication());
		fullTablesPanel.loadDataPaths();
		
		JPanel southPanel = new JPanel();
		southPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		southPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
			
		southPanel.add(okButton);
		southPanel.add(cancelButton);
		southPanel.add(helpButton);

		// The base dialog's tabbed pane is replaced by the data paths panel and a centred row of
		// OK, Cancel and Help buttons.
		getContentPane().remove(tabbedPane);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(fullTablesPanel, BorderLayout.CENTER);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		// For XML-based items the panel's initial selection is kept as the default.
		if(isXmlBased)
			defaultDataPath=fullTablesPanel.getSelectedDataPaths();
    }
    
	public boolean isOkPressed = false;

    public void okButtonActionPerformed(ActionEvent e)
    {
    	if(appToDataPathItems != null)
        {
			// When makeMin returns false the dialog stays open and no item is changed.
			if(!fullTablesPanel.makeMin())
			{
				return;
			}
			// Runs before the loop below reads each selected path's m_priority, so the stored
			// priorities reflect the panel's order.
			fullTablesPanel.updateDatapathsPriority();
			
			// Entries of the current backup type are removed first, so after the loop they match
			// exactly the current selection.
			appToDataPathItems.clear(backupType);
        	if((!GUIMessage.isDB2AppType(m_appId.getAppTypeIdNameItem().getId()))&&(m_appId.getAppTypeIdNameItem().getId()!=3))
			{	
				if (backupType == 1)
				{
					appToDataPathItems.setFullUseAllFlag(fullTablesPanel.isOverRideSelected());
					overrideDataPath = true;
				}
				else
				{
					appToDataPathItems.setNonFullUseAllFlag(
							fullTablesPanel.isOverRideSelected());
					overrideDataPath = false;
				}	
			}
			else 
      		{
				// Filter mode stores the override as one bit equal to the data type: override
				// selected with data type 4 gives 4, and an unselected override gives 0.
				// overrideDataPath is not set in this branch, so it keeps its previous value.
				long  flag=0;	
				if(isFilterBasedOnDataType)
				{
					if(fullTablesPanel.isOverRideSelected())
					{ 
						if(dataType == 4)
							flag|=4L;
						else if(dataType == 2)
							flag|=2L;
					}

					appToDataPathItems.setOverrideDataPathFlag(flag);	
				}
				else
				{
					if (backupType == 1)
					{
						appToDataPathItems.setFullUseAllFlag(fullTablesPanel.isOverRideSelected());
						overrideDataPath = true;
					}
					else
					{
						appToDataPathItems.setNonFullUseAllFlag(
								fullTablesPanel.isOverRideSelected());
						overrideDataPath = false;
					}
				}	
      		}
      		Vector v = fullTablesPanel.getSelectedDataPaths();
      		int m = v.size();
      		for(int i = 0; i < m; ++i)
      		{
     			DataPath dp = (DataPath)v.get(i);
     		 	appToDataPathItems.addItem(dp.m_datapathId, dataType, backupType, dp.m_priority, 0);
			}
			// Records that entries of this backup type were changed.
			appToDataPathItems.addBackupTypesModified(backupType);
        }    
		// Saves the panel loader's full path list as the default whenever the panel holds such a
		// loader.
		if(fullTablesPanel.m_dataPaths!=null)
		{
			appToDataPathItems.defaultDataPath = fullTablesPanel.m_dataPaths.getDataPaths();
		}
		if(isXmlBased)
		{
			// When overrideDataPath is true (backup type 1) the selection goes to
			// selectedDataPath, otherwise to selectedIncDataPath.
			if(overrideDataPath)
			{
						appToDataPathItems.selectedDataPath=fullTablesPanel.getSelectedDataPaths();	
			}
			else 
			{
						appToDataPathItems.selectedIncDataPath=fullTablesPanel.getSelectedDataPaths();
			}
		}
		// Set before the base handler runs, so code that checks it after the dialog closes sees
		// true only when OK got this far.
		isOkPressed=true;
		super.okButtonActionPerformed(e);
	}
	
    public void dispose()
    {
		// The panel is emptied and released before the base dispose; fullTablesPanel is null
		// afterwards.
		fullTablesPanel.removeAll();
    	fullTablesPanel = null;
    	super.dispose();
    }
    
    public synchronized void update(Observable obs, Object obj)
    {
        GUIMessageIterator it = (GUIMessageIterator) obj;

		// Handles only sub-type 198. For type 9, items of type 8379 are parsed into
		// appToDataPathItems, END_ITEM is read and logged, and anything else is passed to
		// discard(). Type 8 wakes loadSelectedDataPaths.
		if( it.getSubType() == 198 )
		{
			switch(it.getType())
			{
        		case 8:
				{
        			this.notify();
					RuntimeContext.instance().setProgress(0);
					RuntimeContext.instance().resetStatusMessage();
				}
				break;

    			case 9:
				{
					try
					{
						while(it.next())
						{
        	    	    	int itemType = it.getItemType();
        		        	it.getItemSize();
						 	if(itemType == 8379)
						 	{
        	        			appToDataPathItems.addItem(it);
        		        	}
        	  				else if(itemType == 2052)
        					{
        						it.readInt();

        						Object messageArgs1[] = { "Received END_ITEM" };
        						Logger.instance().println(messageArgs1);
        					}
							else
							{
								it.discard();
							}
						}
					}
        				catch(Exception e)
        				{
            				Object messageArgs1[] = { e };
        					Logger.instance().println(messageArgs1);
        				}
				}
					break;
			}
		}
	}
    
	public IContext getContext()
	{
		// The context comes from the application entity, the same one given to the base dialog's
		// constructor.
		return m_appId.getContext();
	}
	
	public boolean isSnapEngineDataReplication() {
		return snapEngineDataReplication;
	}

	public void setSnapEngineDataReplication(boolean snapEngineDataReplication) {
		this.snapEngineDataReplication = snapEngineDataReplication;
	}	
}
