/*
 * Gathers the per-panel data objects of one subclient behind ISCompositeData, with one field per
 * panel plus a Cassandra properties message, each exposed through a getter and a setter. The
 * setters store the given reference and the getters return it as is, with no copying or
 * validation, so editing a panel obtained from a getter changes what the composite holds.
 * getAnalyticsPanelData is the only accessor that builds a value, creating an empty analytics
 * panel when none is set. clear goes through its list of panels, clearing and dropping each
 * non-null one, and then calls AbstractCompositeData.clear.
 */
package telnerex.bizdata.subclient;

import telnerex.msgs.App.CassandraSubclientProps;

public class SubClientCompositeData extends AbstractCompositeData
		implements ISCompositeData
{

	/**
	 * This and the other panel fields start null and stay null until their setter runs, so every
	 * getter except getAnalyticsPanelData can return null.
	 */
	private ActivityControlPanelData activityControlPanelData;

	private AdvancedOptionsPanelData advancedOptionsPanelData;

	private ContentPanelData contentPanelData;

	private EncryptionPanelData encryptionPanelData;

	private FiltersPanelData filtersPanelData;

	private GeneralPanelData generalPanelData;

	private PrePostProcessPanelData prePostProcessPanelData;

	private RetentionPanelData retentionPanelData;

	private SecurityPanelData securityPanelData;

	/**
	 * When this composite is cleared, the StorageDevicePanelData's own clear empties its data-path
	 * list, path items and device vector before this reference is dropped.
	 */
	private StorageDevicePanelData storageDevicePanelData;

	private IntelliSnapOperationsPanelData intelliSnapOperationsPanelData;

	private OneTouchRecoveryPanelData oneTouchRecoveryPanelData;

	private RulesPanelData rulesPanelData;

	private SnapFailureActionData snapFailureActionData;

	private SyncPanelData syncPanelData;

	private DistributedSubClientData distributedSubClientData;

	private PerformancePanelData performancePanelData;

	/**
	 * Set through setISeriesDRPanelData and read through getISeriesDRPanelData; clear empties it
	 * and resets it to null like the other panels.
	 */
	private ISeriesDRPanelData iSeriesDRPanelData;
        
	private PolicyAssociationPanelData  policyAssociationPanelData;
	
	private BackupConfigurationPanelData backupConfigurationPanelData; 
        
        /**
         * Read through getAnalyticsPanelData, which fills this field on its first read, so it is
         * non-null after any get even if no setter ever ran.
         */
        private AnalyticsPanelData analyticsPanelData; 
        
        /**
         * A message type from telnerex.msgs rather than a panel data class; it is stored and
         * returned by reference with no conversion.
         */
        private CassandraSubclientProps cassandraProps; 
        
        private DDBContentPanelData ddbContentPanelData;
        
        private NSAutoMountOptionsPanelData nsAutoMountData;
        
        private IndexPanelData indexPanelData;
        
    /**
     * Passing null detaches the panel, and the matching getter then returns null.
     */
    public void setActivityControlPanelData(
        ActivityControlPanelData activityControlPanelData)
    {
        this.activityControlPanelData = activityControlPanelData;
    }

    public ActivityControlPanelData getActivityControlPanelData()
    {
        return this.activityControlPanelData;
    }
    
    public void setAdvancedOptionsPanelData(
        AdvancedOptionsPanelData advancedOptionsPanelData)
    {
        this.advancedOptionsPanelData = advancedOptionsPanelData;
    }

    public AdvancedOptionsPanelData getAdvancedOptionsPanelData()
    {
        return this.advancedOptionsPanelData;
    }    

    public ContentPanelData getContentPanelData()
    {
        return this.contentPanelData;
    }

    /**
     * 
     * @param contentPanelData
     */
    public void setContentPanelData(ContentPanelData contentPanelData)
    {
        this.contentPanelData = contentPanelData;
    }

    
    public void setEncryptionPanelData(EncryptionPanelData encryptionPanelData)
    {
        this.encryptionPanelData = encryptionPanelData;        
    }

    public EncryptionPanelData getEncryptionPanelData()
    {
        return this.encryptionPanelData;
    }

    public void setFiltersPanelData(FiltersPanelData filtersPanelData)
    {
        this.filtersPanelData = filtersPanelData;
    }

    public FiltersPanelData getFiltersPanelData()
    {
        return this.filtersPanelData;
    }
    
    
    public GeneralPanelData getGeneralPanelData()
    {
        return this.generalPanelData;
    }

    /**
     * 
     * @param generalPanelData
     */
    public void setGeneralPanelData(GeneralPanelData generalPanelData)
    {
        this.generalPanelData = generalPanelData; 
    }

	/**
	 * @return the intelliSnapOperationsPanelData
	 */
	public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData()
	{
		return intelliSnapOperationsPanelData;
	}

	/**
	 * @param intelliSnapOperationsPanelData
	 *            the intelliSnapOperationsPanelData to set
	 */
	public void setIntelliSnapOperationsPanelData(
			IntelliSnapOperationsPanelData intelliSnapOperationsPanelData)
	{
		this.intelliSnapOperationsPanelData = intelliSnapOperationsPanelData;
	}

	/**
	 * @return the oneTouchRecoveryPanelData
	 */
	public OneTouchRecoveryPanelData getOneTouchRecoveryPanelData()
	{
		return oneTouchRecoveryPanelData;
	}

	/**
	 * @param oneTouchRecoveryPanelData
	 *            the oneTouchRecoveryPanelData to set
	 */
	public void setOneTouchRecoveryPanelData(
			OneTouchRecoveryPanelData oneTouchRecoveryPanelData)
	{
		this.oneTouchRecoveryPanelData = oneTouchRecoveryPanelData;
	}

    public PrePostProcessPanelData getPrePostProcessPanelData()
    {
        return prePostProcessPanelData;
    }

    /**
     * @param prePostProcessPanelData
     */
    public void setPrePostProcessPanelData(
        PrePostProcessPanelData prePostProcessPanelData)
    {
        this.prePostProcessPanelData = prePostProcessPanelData;
    }
    
    public RetentionPanelData getRetentionPanelData()
    {
        return this.retentionPanelData; 
    }

    /**
     * @param retentionPanelData
     */
    public void setRetentionPanelData(RetentionPanelData retentionPanelData)
    {
        this.retentionPanelData = retentionPanelData;
    }

    public SecurityPanelData getSecurityPanelData()
    {
        return securityPanelData;
    }

    /**
     * @param securityPanelData
     */
    public void setSecurityPanelData(SecurityPanelData securityPanelData)
    {
        this.securityPanelData = securityPanelData;
    }
    
    /* (non-Javadoc)
     * @see telnerex.bizdata.subclient.ISCompositeData#setSyncPanelData(telnerex.bizdata.subclient.SyncPanelData)
     */
    public void setSyncPanelData(SyncPanelData syncPanelData)
    {
        this.syncPanelData = syncPanelData;
    }

    /* (non-Javadoc)
     * @see telnerex.bizdata.subclient.ISCompositeData#getSyncPanelData()
     */
    public SyncPanelData getSyncPanelData()
    {
        return syncPanelData;
    }
    
    /* (non-Javadoc)
     * @see telnerex.bizdata.subclient.ISCompositeData#getSnapFailureActionData()
     */
    public SnapFailureActionData getSnapFailureActionData()
    {
        return snapFailureActionData;
    }

    /* (non-Javadoc)
     * @see telnerex.bizdata.subclient.ISCompositeData#setSnapFailureActionData(telnerex.bizdata.subclient.SnapFailureActionData)
     */
    public void setSnapFailureActionData(
        SnapFailureActionData snapFailureActionData)
    {
        this.snapFailureActionData = snapFailureActionData;
    }

    /**
     * Returns the held instance itself, so settings changed on it, for example through
     * setNetworkAgents, land in this composite without calling the setter again.
     */
    public StorageDevicePanelData getStorageDevicePanelData()
    {
        return storageDevicePanelData;
    }

    /**
     * @param storageDevicePanelData
     */
    public void setStorageDevicePanelData(
        StorageDevicePanelData storageDevicePanelData)
    {
        this.storageDevicePanelData = storageDevicePanelData;
    }
    
    /**
     * @param rulesPanelData
     */
    public void setRulesPanelData(RulesPanelData rulesPanelData)
    {
        this.rulesPanelData = rulesPanelData;        
    }

    public RulesPanelData getRulesPanelData()
    {
        return this.rulesPanelData;
    }

  
    /**
     * @see telnerex.bizdata.subclient.ISCompositeData#setDistributedSubClientData(telnerex.bizdata.subclient.DistributedSubClientData)
     */
    public void setDistributedSubClientData(
        DistributedSubClientData distributedSubClientData)
    {
        this.distributedSubClientData = distributedSubClientData; 
    }
    
    /**
     * @return the DistributedSubClientData
     */
    public DistributedSubClientData getDistributedSubClientData()
    {
        return this.distributedSubClientData; 
    }

    /**
     * 
     * @param performancePanelData
     */
    public void setPerformancePanelData(PerformancePanelData performancePanelData)
    {
        this.performancePanelData = performancePanelData;        
    }
    
    public PerformancePanelData getPerformancePanelData()
    {
        return this.performancePanelData; 
    }
    
    /**
     * Clears the contents of this Composite Object and attempts to clear 
     * contents of all the sub composite objects
     */
    public void clear()
    {
        // Each block clears the child before nulling the field, so any other code still holding
        // that child object sees it emptied as well. The null check skips panels that were never
        // set or were set to null.
        if(this.activityControlPanelData != null)
        {
            this.activityControlPanelData.clear();
            this.activityControlPanelData = null; 
        }
        
        if(this.advancedOptionsPanelData != null)
        {
            this.advancedOptionsPanelData.clear();
            this.advancedOptionsPanelData = null;             
        }
        
        if(this.contentPanelData != null)
        {
            this.contentPanelData.clear();
            this.contentPanelData = null; 
        }
                
        if(this.encryptionPanelData != null)
        {
            this.encryptionPanelData.clear();
            this.encryptionPanelData = null; 
        }
        
        if(this.filtersPanelData != null)
        {
            this.filtersPanelData.clear();
            this.filtersPanelData = null; 
        }
        
        if(this.generalPanelData != null)
        {
            this.generalPanelData.clear(); 
            this.generalPanelData = null; 
        }
                         
        if(this.prePostProcessPanelData != null)
        {
            this.prePostProcessPanelData.clear();
            this.prePostProcessPanelData = null; 
        }
   
        if(this.retentionPanelData != null)
        {
            this.retentionPanelData.clear(); 
            this.retentionPanelData = null; 
        }
        
                
        if(this.securityPanelData != null)
        {
            this.securityPanelData.clear();
            this.securityPanelData = null; 
        }
 
        // StorageDevicePanelData.clear runs here, emptying its data-path list and device vector in
        // place before this field is dropped.
        if(this.storageDevicePanelData != null)
        {
            this.storageDevicePanelData.clear(); 
            this.storageDevicePanelData = null; 
        }
        
         if(this.intelliSnapOperationsPanelData != null)
        {
            this.intelliSnapOperationsPanelData.clear(); 
            this.intelliSnapOperationsPanelData = null; 
        }
         
         if (this.oneTouchRecoveryPanelData != null)
        {
        	 this.oneTouchRecoveryPanelData.clear();
        	 this.oneTouchRecoveryPanelData = null;
        }

        if(this.rulesPanelData != null)
        {
            this.rulesPanelData.clear();
            this.rulesPanelData = null; 
        }
        
        if(this.distributedSubClientData != null)
        {
        	this.distributedSubClientData.clear(); 
        	this.distributedSubClientData = null; 
        }
        
        if(this.performancePanelData != null)
        {
            this.performancePanelData.clear();
            this.performancePanelData = null; 
        }
        
        if(this.iSeriesDRPanelData != null)
        {
            this.iSeriesDRPanelData.clear();
            this.iSeriesDRPanelData = null; 
        }      
        
        if(this.policyAssociationPanelData != null) 
        {
        	this.policyAssociationPanelData.clear(); 
        	this.policyAssociationPanelData = null; 
        }
        
        if(this.backupConfigurationPanelData != null)
        {
        	this.backupConfigurationPanelData.clear(); 
        	this.backupConfigurationPanelData = null; 
        }
        
        // Nulling the field here does not make later reads null: the lazy getter creates a fresh,
        // empty AnalyticsPanelData the next time it is called.
        if(this.analyticsPanelData != null)
        {
            this.analyticsPanelData.clear();
            this.analyticsPanelData = null;
        }
        // The base-class clear runs after every panel handled above has been cleared and released.
        super.clear();
    }

	/**
	 * @param iSeriesDRData
	 */
	public void setISeriesDRPanelData(ISeriesDRPanelData iSeriesDRData)
	{
		this.iSeriesDRPanelData = iSeriesDRData;
	}

	public ISeriesDRPanelData getISeriesDRPanelData()
	{
		return iSeriesDRPanelData;
	}
        
        /**
         * Implements the ISCompositeData setter by storing the given reference unchanged; null is
         * accepted and makes the getter return null.
         */
        @Override
    	public void setPolicyAssociationPanelData( PolicyAssociationPanelData  policyAssociationData)
    	{
            this.policyAssociationPanelData = policyAssociationData;
    	}
        
        @Override
	public PolicyAssociationPanelData getPolicyAssociationPanelData()
	   {
	       return this.policyAssociationPanelData; 
	   }
    /**
     * Stores the given configuration panel as is; clear later empties it and resets this field to
     * null.
     */
    @Override	
    public void setBackupConfigurationPanelData( BackupConfigurationPanelData backupConfigData)
	{
       this.backupConfigurationPanelData = backupConfigData;
	}
    @Override
	public BackupConfigurationPanelData getBackupConfigurationPanelData()
	 {
	    return this.backupConfigurationPanelData; 
	 }
        /**
         * Creates an empty AnalyticsPanelData on the first read and keeps it, so later reads
         * return that same object and edits made to it persist. After setAnalyticsPanelData(null)
         * or clear, the next read creates a new empty one.
         */
        @Override
        public AnalyticsPanelData getAnalyticsPanelData()
        {
            if(this.analyticsPanelData == null)
            {
              this.analyticsPanelData = new AnalyticsPanelData();
            }
              
            return this.analyticsPanelData;
        }
        
        /**
         * A null passed here does not stay visible to readers, since getAnalyticsPanelData
         * replaces it with a new panel on the next read.
         */
        @Override    
        public void setAnalyticsPanelData(AnalyticsPanelData analyticsPanelData)
        {
           this.analyticsPanelData = analyticsPanelData; 
        }

    /**
     * The accessor names keep the spelling getCassandrSubclientProps and setCassandrSubclientProps
     * from ISCompositeData. This returns null until the setter has run.
     */
    @Override
    public CassandraSubclientProps getCassandrSubclientProps() 
    {
        return this.cassandraProps; 
    }

    @Override
    public void setCassandrSubclientProps(CassandraSubclientProps cassandraProps) 
    {
        this.cassandraProps = cassandraProps; 
    }


    /**
     * Stores the DDB content panel by reference; the getter returns exactly this object, or null
     * if none was set.
     */
    @Override
    public void setDDBContentPanelData(DDBContentPanelData ddbContentData){
        this.ddbContentPanelData = ddbContentData;
    }

    @Override
    public DDBContentPanelData getDDBContentPanelData(){
        return ddbContentPanelData;
    }
	/* (non-Javadoc)
	 * @see telnerex.bizdata.subclient.ISCompositeData#setNSAutoMountData(telnerex.bizdata.subclient.NSAutoMountOptionsPanelData)
	 */
	@Override
	public void setNSAutoMountData( NSAutoMountOptionsPanelData nsAutoMountOptions)
	{
		this.nsAutoMountData = nsAutoMountOptions;
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.subclient.ISCompositeData#getNSAutoMountData()
	 */
	@Override
	public NSAutoMountOptionsPanelData getNSAutoMountData()
	{	
		return this.nsAutoMountData;
	}

    /**
     * Keeps the index panel reference as given, with no copy, so later edits to the caller's
     * object show through getIndexPanelData.
     */
    @Override
    public void setIndexPanelData(IndexPanelData indexData) {
        this.indexPanelData = indexData;
    }

    @Override
    public IndexPanelData getIndexPanelData() {
        return this.indexPanelData;
    }

}
