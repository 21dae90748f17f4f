/*
 * Wizard page that lets the user switch deduplication on or off and choose how many partitions the
 * deduplication database gets, with the partitions shown as rows of an editable configuration
 * table. The constructor lays out the panel through addComponents only when a wizard is given.
 * initTable must then run with the primary copy MediaAgent to build the table, and only its first
 * call has any effect. Partition-count edits arrive through actionPerformed and are applied to the
 * table one row at a time, so the table's row count follows the partitions field.
 * getRequestedDedupConfig reads the table back into a request and adds the data path MediaAgent
 * only when some row points elsewhere.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ObjectCache;
import telnerex.mediamanagement.DedupConfigTable;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.App.DataInterface;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.IdxAccessPath;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.msgs.EVGui.SubStoreInfo;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AGCParallelDedupeDetailsWP extends WizardPage implements ActionListener, ItemListener, CommCellAware
{
    WRActionListener                    selfActionListener;
    
    /**
     * Replaced by the constructor's context argument before any other use in this class.
     */
    private IContext                context      = ASSIGNED;
    /**
     * Map from group number to MediaAgent, built by the MediaAgent page; this class only stores
     * and returns it.
     */
    private AGCParallelDedupeMediaAgentWP.GroupMAMap groupMAMapping;
    /**
     * Row count the table holds: buildModel creates this many rows, and changePartitions adds or
     * removes rows by the difference from it before updating it. The default of 2 matches the text
     * field's initial "2".
     */
    private int                         partitions = 2;
    
    /**
     * Created empty in getComponentsPanel and filled by initTable. The deduplication checkbox
     * enables or disables it as a whole.
     */
    private JPanel                      componentPanel;
    private JPanel  					deduplicationPanel;

    private ParallelDedupConfig			pdConfig;
    private DedupConfigTable			dcTable;
    
    /**
     * Read once when the class loads; it bounds the numeric field and the check in
     * changePartitions.
     */
    private static final long       	MAX_PARTITIONS = DevicesNode.getDDBMaxSubstoreConfigParamItem();
    private static final long           MIN_PARTITIONS = 1;
    
    // components

    private  JCheckBox 					enableDedplication = new JCheckBox(MediamanagementStringBank.Enable_Deduplication.getI18n());
    
    private JSLabel                     noOfPartitionsLabel     = new JSLabel (WizardStringBank.Number_of_db_splits_colon.getI18n(), JLabel.LEFT);
    /**
     * The NumericDocument limits typed input to MIN_PARTITIONS..MAX_PARTITIONS, and the action
     * listener registered in the constructor fires when the user confirms the value.
     */
    private JNumericTextField           noOfPartitions          = new JNumericTextField("2", 3, 
            												      new NumericDocument(MIN_PARTITIONS, MAX_PARTITIONS));
    
    /**
     * Relative help path; getURL appends it to the documentation base URL once the file name has
     * been cut from that URL.
     */
    private String                      url                     =
            new String(
                    "/article?p=features/deduplication/best_practice.htm#Determine_Number_of_Partitions_for_Deduplication_Database"); //$NON-NLS-1$
    
    /**
     * MediaAgent passed to initTable. It is compared with each table row and sent in the request
     * by getRequestedDedupConfig.
     */
    private IdNameItem                	dataPathMA				= new IdNameItem();
	
    int 					deDupFlag = 0;      	
    /**
     * Default header, replaced in the constructor for copy creation, storage pools and global
     * policies.
     */
    String strHeaderText = WizardStringBank.wizard_AGCSingleInstDetailsWP_key13.getI18n();
    private boolean isFromCopyCreation = false;

    /**
	 * @return Returns the partitions.
	 */
	public int getPartitions()
	{
		return partitions;
	}

	/**
	 * @param partitions The partitions to set.
	 */
	public void setPartitions(int partitions)
	{
		this.partitions = partitions;
	}

	/**
	 * Only narrows the text field's limit; the check in changePartitions still compares against
	 * MAX_PARTITIONS.
	 */
	public void setMaxPartitions(int maxPartitions) { noOfPartitions.setMaxValue(maxPartitions); }

	/**
	 * @return Returns the groupMAMapping.
	 */
	public AGCParallelDedupeMediaAgentWP.GroupMAMap getGroupMAMapping()
	{
		return groupMAMapping;
	}

	/**
	 * @param groupMAMapping The groupMAMapping to set.
	 */
	public void setGroupMAMapping(AGCParallelDedupeMediaAgentWP.GroupMAMap groupMAMapping)
	{
		this.groupMAMapping = groupMAMapping;
	}

	public AGCParallelDedupeDetailsWP(final IContext context, final Wizard wizard) {
		this(context, wizard, null);
	}

	public AGCParallelDedupeDetailsWP(final IContext context, final Wizard wizard, final boolean isFromCopyCreation) {
		this(context, wizard, null, isFromCopyCreation);
	}

	public AGCParallelDedupeDetailsWP(final IContext context, final Wizard wizard,
	  final StoragepolicyAttributes attr) {
		this(context, wizard, attr, false);
	}
	
	public AGCParallelDedupeDetailsWP(final IContext context, final Wizard wizard,
      final StoragepolicyAttributes attr, final boolean isFromCopyCreation) {

        super(wizard);
        noOfPartitions.addActionListener(this);
        this.context = context;
        helpUtil = new HelpUtility();
        selfActionListener = new WRActionListener(this);
        this.isFromCopyCreation = isFromCopyCreation;
        
        // Copy creation takes priority over attr, and within attr a storage pool is checked before
        // a global storage policy; otherwise the default header stays.
        if (isFromCopyCreation) {
        	strHeaderText = WizardStringBank.wizard_AGCSingleInstDetailsWP_key10.getI18n();
		} else if (null != attr) {
	        if (attr.isStoragePool()) {
	            strHeaderText = WizardStringBank.wizard_AGCSingleInstDetailsWP_key14.getI18n();
	        } else if (attr.isGlobalStoragePolicy()) {
	            strHeaderText = WizardStringBank.wizard_AGCSingleInstDetailsWP_key12.getI18n();
	        }            
		}
        
        helpUtil.setHeaderText(strHeaderText);
        // With a null wizard no panels are built, so componentPanel stays null until
        // getComponentsPanel runs.
        if (wizard != null) {
            addComponents();
        }
    }

    public boolean getOption()
    {
    	return enableDedplication.isSelected();
    }
    
    public int getDeduplicationFlag()
    {
        // Returns 1 whatever the checkbox state; getOption reports the checkbox itself.
        deDupFlag = 1;
        return deDupFlag;
    }

    /**
     * Set the option to enable/disable Deduplication by default
     * @param dedup
     */
    public void setDeduplicationByDefault(boolean dedup) {
    	// Selects the option, sets the panel to match and locks the checkbox so the user cannot
    	// change it. enableDdbpartitionpanel unlocks it again.
    	enableDedplication.setSelected(dedup);
    	Utilities.disableComponent(componentPanel, !dedup);
		enableDedplication.setEnabled(false);      	
    }
    
    public void enableDdbpartitionpanel()
    {
    	Utilities.disableComponent(componentPanel, !enableDedplication.isSelected());
    	enableDedplication.setEnabled(true);  
    }
    /*
     * (non-Javadoc)
     * @see telnerex.wizard.WizardPage#getComponentsPanel()
     */
    public JPanel getComponentsPanel()
    {
        // componentPanel starts empty here and is filled later by initTable, so initTable has to
        // run after this method.
        componentPanel = new JPanel(new GridBagLayout());
        deduplicationPanel = new JPanel(new GridBagLayout());

        // In copy creation the checkbox is not shown, but it is still selected below, so
        // deduplication counts as on and validateInput checks the table.
        if (!isFromCopyCreation) {
        	LayoutUtils.addRow(deduplicationPanel, new JComponent[] { enableDedplication }, 25);
        }
        enableDedplication.addActionListener(this);
        enableDedplication.setSelected(true);
        LayoutUtils.addRow(deduplicationPanel, componentPanel, true, true);
        
        return deduplicationPanel;
    }

    public void initTable(IdNameItem maItemInfo) {
    	
    	// Only the first call builds the table; later calls return here, even with a different
    	// MediaAgent, so dataPathMA keeps its first value.
    	if (dcTable != null) {
    		return;
    	}
    	
    	dataPathMA = maItemInfo;
    	
		// Stays an empty label when no MediaAgent is given.
		String maName = new String();
		if (maItemInfo != null) {
			maName = telnerex.components.Utilities.getClientDisplayName(this.getContext(), 
					new IdNameItem(maItemInfo.getId(), maItemInfo.getName()));
		}
    	
    	buildModel();
    	
    	// attaching components to panel
		componentPanel.removeAll();
    	LayoutUtils.addRowLeftAlign(componentPanel, noOfPartitionsLabel, noOfPartitions, GridBagConstraints.WEST,
                false, 5, 10);
    	            
     	LayoutUtils.addRowLeftAlign(componentPanel, new JSLabel(WizardStringBank.PrimaryCopyMediaAgent.getI18n()),
                     new JSLabel(maName), GridBagConstraints.WEST, true, 5,
                     10);    

     	LayoutUtils.fillRemaining(componentPanel, dcTable);
    }
    
    private void buildModel() {

    	// Builds a fresh config with one SIDBMAInfo per partition, each holding a single new
    	// substore with id 0, group 0 and an empty access path. For example, with 2 partitions the
    	// substores get partition 1, row 1 and partition 2, row 2.
    	pdConfig = new ParallelDedupConfig();
        
        // A count of 0 is raised to 1, so the table always gets at least one row.
        partitions = partitions == 0 ? 1:partitions;
        
        MediaAgentNode ma = (MediaAgentNode) ObjectCache.get("MA_NODE_FOR_VERSION_CHECK");
        // A cached MediaAgent whose version id is below 15 limits the table to one partition; if
        // nothing is cached, the check is skipped.
        if(ma != null && ma.getVersionID() < 15)
        	partitions = 1;
        	
        List<SIDBMAInfo> maList = new ArrayList<SIDBMAInfo>();
        pdConfig.setMaInfoList(maList);

    	int partition = 1;
        int rowId = 1;
    	for(int i = 0; i < partitions; i++) {

            List<SubStoreInfo> subStoreInfoList = new ArrayList<SubStoreInfo>();
            
            SubStoreInfo ssInfo = new SubStoreInfo();
            ssInfo.setSubStoreId(0);
            ssInfo.setAccessPath(new IdxAccessPath());
            ssInfo.setGroupNum(0);
            ssInfo.setPartition(partition++);
            ssInfo.setRowId(rowId++);
            subStoreInfoList.add(ssInfo);

            SIDBMAInfo maInfo = new SIDBMAInfo();
            maInfo.setSubStoreList(subStoreInfoList);
            maList.add(maInfo);
    	}
	
	    dcTable = new DedupConfigTable(pdConfig, context, true);    	
    }
    
    public IContext getContext()
    {
        return context;
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent ie)
    {
    }

    public void actionPerformed(ActionEvent e)
    {
    	// An event from the number field resizes the table to the entered count, and an event from
    	// the checkbox enables or disables the whole panel to match it.
    	if(e.getSource() == noOfPartitions) {
    		int partitions = noOfPartitions.getInt();
			changePartitions(partitions);
    	} else if(e.getSource() == enableDedplication) {
        	Utilities.disableComponent(componentPanel, !enableDedplication.isSelected());
    	}
    }
    
    private void changePartitions(int partitions) {

    	// Values above the limit show an error and leave both the table and partitions unchanged.
    	if(partitions > MAX_PARTITIONS) {
			String msg = MessageFormat.format(MediamanagementStringBank.Dedupe_number_of_partitions_Error_msg.getI18n(), MAX_PARTITIONS);
			Utilities.showErrorMessage(msg);
			return;
		}
		
		// For example, going from 2 to 5 adds 3 rows at the end, and going from 5 to 3 removes the
		// last 2 rows; an equal value changes nothing.
		if(partitions > this.partitions) {
			// add new partitions
			int numRowsToAdd = partitions - this.partitions;
			for(int i=0; i<numRowsToAdd; i++) {
				dcTable.addPartition();
			}
		} else if(partitions < this.partitions) {
			// lets remove the last ones
			int numRowsToRemove = this.partitions - partitions;
			for(int i=0; i<numRowsToRemove; i++) {
				dcTable.removeLastRow();
			}			
		}
		
		this.partitions = partitions;
    }
    
    public ParallelDedupConfigReq getRequestedDedupConfig() {
		// get the config from table, and tag on other parameters
		ParallelDedupConfigReq config = new ParallelDedupConfigReq();
		
		// The table's current config is sent as is. dcTable and dataPathMA must already be set by
		// initTable.
		config.setDedupconfigItem(dcTable.getPdConfig());
		
		// walk the table and check if user took action to move / offline a substore
		// what we get from the table control is up to date
		// what the wizard has is the old state
		int unchangedSubstoresCount = 0;
		for(SIDBMAInfo sidbMAInfo : config.getDedupconfigItem().getMaInfoList()) {
			// A row counts as unchanged when its client is the data path MediaAgent or its IP
			// address is empty. For example, with 3 rows of which 2 are on dataPathMA and 1 is on
			// another MediaAgent, the count is 2, not 3, so the MediaAgent is added.
			if(sidbMAInfo.getClientInfo().getId() == dataPathMA.getId() ||
						sidbMAInfo.getClientIPAddress().length() == 0) {
				unchangedSubstoresCount++;
			}
		}

		if (unchangedSubstoresCount != config.getDedupconfigItem().getMaInfoList().size()) {
			// if user made some change, then this value(may be the first)
			// will be added to the message as this parameter is required
			DataInterface dataIf = new DataInterface();
			ClientEntity client = new ClientEntity();
			client.setClientId(dataPathMA.getId());
			client.setClientName(dataPathMA.getName());
			dataIf.setClient(client);
			config.getMediaAgents().add(dataIf);
		}

		return config;
    }
    
    public boolean validateInput()
    {
    	// we validate only if option is true
    	if(!enableDedplication.isSelected())
    		return true;
    	// With deduplication enabled, validity depends only on the table.
    	return dcTable.isDataValid();
    }
    
    public int getNoOfPartitions()
	{
		int partitions = -1;
		try {
			// Parses the field text directly, so the result can differ from partitions when an
			// edit has not been confirmed; it is -1 if the text is not an integer.
			partitions = Integer.parseInt(noOfPartitions.getText());
		} catch(Exception ex) {}

		return partitions;
	}

   	/**
   	 * Puts delim only between items: ["a","b"] with "," gives "a,b", and an empty list gives "".
   	 */
   	public static String join(List<String> list, String delim) {
	    StringBuilder sb = new StringBuilder();
	    String loopDelim = "";
	    for(String s : list) {
	        sb.append(loopDelim);
	        sb.append(s);
	        loopDelim = delim;
	    }
	    return sb.toString();
	}
    
    public IdNameItem getURL()
    {
        IdNameItem rValue = new IdNameItem();
        String newUrl = null;
        
        // A positive remote-option flag selects the alternate documentation base; otherwise the
        // default base is used.
        if(CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).useRemoteIISOptionForBooksOnline > 0)
        {
            newUrl = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).alternateDocumentationURL;
        }
        else
        {
            newUrl = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).defaultDocumentationURL;
        }
        
        if (newUrl != null)
        {
            int index = newUrl.lastIndexOf("/"); //$NON-NLS-1$
            
            // Cuts the last path segment: "x/y/z.htm" becomes "x/y", to which url is appended. A
            // slash only at position 0 is left in place.
            if (index > 0)
                newUrl = newUrl.substring(0, index);
        }
        					
        Object[] defaultUrlArray = {"Default URL : " + newUrl};
        Logger.instance().println(defaultUrlArray);
        
        newUrl = newUrl.concat(url);
        					
        String counter1 = newUrl;
        Object[] tempUrlArr = { "Calculate Partitions URL="+counter1};
        Logger.instance().println(tempUrlArr);
        			
        // Only the name of the returned item carries the URL.
        rValue.setName(newUrl);
        return rValue;
    }

    public boolean isRunCvPerfOn()
    {
        // Always false here.
        return false;
    }
    
}
