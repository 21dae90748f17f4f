/*
 * Supplies a do-nothing implementation of IFSDataHandler for subclient panel data: every get
 * method returns null, and every set method, along with clear and setMode, has an empty body. A
 * concrete handler extends it and overrides only the panels it supports, so any getter or setter
 * it leaves alone keeps returning null or dropping writes. Reads take a SubClientInfo and yield
 * one panel's data, while most writes take an ISCompositeData plus an untyped panelData object. No
 * state is kept, so no call order matters here.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.AnalyticsPanelData;
import telnerex.bizdata.subclient.BackupConfigurationPanelData;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.DDBContentPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.FiltersPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.OneTouchRecoveryPanelData;
import telnerex.bizdata.subclient.PolicyAssociationPanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.RetentionPanelData;
import telnerex.bizdata.subclient.RulesPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.bizdata.subclient.SnapFailureActionData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.bizdata.subclient.SyncPanelData;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.IDataHandler;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.CvEntity;

/**
 * Declared abstract even though every body is present, so it cannot be instantiated directly and a
 * handler must subclass it.
 */
public abstract class AbstractDataHandler implements IFSDataHandler {

	/**
	 * Returns null rather than loading anything; callers of a subclass that leaves this alone get
	 * no SubClientInfo and must check for null before reading panels from it.
	 */
	@Override
	public SubClientInfo retrieve(IContext context,CvEntity entity) {
		return null;
	}


	@Override
	public PolicyAssociationPanelData getPolicyAssociationPanelData(SubClientInfo subClientObject)
    {
        return null;
    }



    /**
     * Builds nothing for the given backup set; a subclass that creates subclients has to override
     * this, otherwise the caller gets null.
     */
    @Override
	public SubClientInfo createNewSubClientInfo(CvEntity backupSet) {
		return null;
	}


	/**
	 * Yields null, so code that goes on to pass the composite to a setter gets nothing to work
	 * with unless a subclass supplies one.
	 */
	@Override
	public ICommonCompositeData getCompositeData(SubClientInfo subClientObject) {
		return null;
	}



	@Override
	public GeneralPanelData getGeneralPanelData(SubClientInfo subClientObject) {
		return null;
	}



	public void setGeneralPanelData(ISCompositeData subClientObject, Object panelData) {

	}



	@Override
	public ActivityControlPanelData getActivityControlPanelData(SubClientInfo subClientObject) {
		return null;
	}



	public void setActivityControlPanelData(ISCompositeData subClientObject, Object panelData) {

	}



	@Override
	public AdvancedOptionsPanelData getAdvancedOptionsPanelData(SubClientInfo subClientObject) {
		return null;
	}



	@Override
	public void setAdvancedOptionsPanelData(ISCompositeData subClientObject,  Object panelData) {

	}


	@Override
	public ContentPanelData getContentPanelData(SubClientInfo subClientObject) {
		return null;
	}



	@Override
	public void setContentPanelData(ISCompositeData subClientObject,  Object panelData) {

	}



	@Override
	public EncryptionPanelData getEncryptionPanelData(SubClientInfo subClientObject) {
		return null;
	}



	/**
	 * Its first parameter is an EncryptionPanelData rather than an ISCompositeData as in the other
	 * setters; both arguments are ignored.
	 */
	@Override
	public void setEncryptionPanelData(EncryptionPanelData encryptionPanelData, Object panelData) {

	}



	@Override
	public FiltersPanelData getFiltersPanelData(SubClientInfo subClientObject) {
		return null;
	}



	@Override
	public void setFiltersPanelData(ISCompositeData subClientObject,  Object panelData) {

	}


	@Override
	public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData(SubClientInfo subClientObject) {
		return null;
	}



	public void setIntelliSnapOperationsPanelData(ISCompositeData subClientObject,  Object panelData) {

	}



	@Override
	public PrePostProcessPanelData getPrePostProcessPanelData(SubClientInfo subClientObject) {
		return null;
	}



	public void setPrePostProcessPanelData(ISCompositeData subClientObject,  Object panelData) {

	}



	@Override
	public RetentionPanelData getRetentionPanelData(SubClientInfo subClientObject) {
		return null;
	}



	@Override
	public void setRetentionPanelData(ISCompositeData subClientObject,  Object panelData) {

	}



	@Override
	public StorageDevicePanelData getStorageDevicePanelData(SubClientInfo subClientObject) {
		return null;
	}



	public void setStorageDevicePanelData(ISCompositeData subClientObject,  Object panelData) {

	}



	@Override
	public SecurityPanelData getSecurityPanelData(SubClientInfo subClientObject) {
		return null;
	}



	public void setSecurityPanelData(ISCompositeData subClientObject,  Object panelData) {

	}



	@Override
	public void setSyncPanelData(ISCompositeData subClientObject,  Object panelData) {

	}

	@Override
	public SyncPanelData getSyncPanelData(SubClientInfo subClientObject) {
		return null;
	}


	@Override
	public OneTouchRecoveryPanelData getOneTouchRecoveryPanelData(SubClientInfo subClientObject) {
		return null;
	}



	@Override
	public void setOneTouchRecoveryPanelData(ISCompositeData subClientObject,  Object panelData) {

	}



	@Override
	public RulesPanelData getRulesPanelData(SubClientInfo subClientObject) {
		return null;
	}



	@Override
	public void setRulesPanelData(ISCompositeData subClientObject,  Object panelData) {

	}



    @Override
    public SnapFailureActionData getSnapFailureActionData(SubClientInfo subClientObject) {
        return null;
    }



    @Override
    public void setSnapFailureActionData(ISCompositeData subClientObject,  Object panelData) {

    }


    /**
     * No mode field exists: setMode discards its argument, so this returns null even after setMode
     * has been called, and a subclass that needs a mode must override both.
     */
    @Override
    public IDataHandler.Mode getMode() {
        return null;
    }


    @Override
    public void setMode(IDataHandler.Mode mode) {

    }


    @Override
    public void setPolicyAssociationPanelData(ISCompositeData subClientObject,  Object panelData)
    {

    }


	@Override
	public void setBackupConfigurationPanelData(ISCompositeData subClientObject, Object panelData) {

	}


	@Override
	public BackupConfigurationPanelData getBackupConfigurationPanelData(SubClientInfo subClientObject) {
		return null;
	}


    @Override
    public void setAnalyticsPanelData(ISCompositeData subClientObject, Object panelData) {
    }


    @Override
    public AnalyticsPanelData getAnalyticsPanelData(SubClientInfo subClientObject) {
		return null;
	}
    /**
     * Nothing is held, so there is nothing to reset.
     */
    @Override
    public void clear()
    {

    }

    /**
     * The extra boolean b is ignored along with the other arguments.
     */
    @Override
    public void setDDBContentPanelData(ISCompositeData subClientObject,  Object panelData, boolean b)
    {
    }
    @Override
    public DDBContentPanelData getDDBContentPanelData(SubClientInfo subClientObject)
    {
        return null;
    }
}
