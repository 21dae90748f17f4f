/*
 * Gives an empty base for IODataHandler. Every getter returns null and every setter ignores its
 * arguments, so a subclass overrides only the subclient panels it supports. Callers get null from
 * any method that is not overridden, including retrieve and createNewSubClientInfo, and must check
 * for it. Setters take the panel data as an untyped Object. Most take an ISCompositeData first,
 * the Oracle-specific setters take an IOCompositeData, and the encryption setter takes the
 * EncryptionPanelData type.
 */
package telnerex.ida.oracle.XML;

import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.bizdata.subclient.oracle.OracleAdvancedPanelData;
import telnerex.bizdata.subclient.oracle.OracleContentPanelData;
import telnerex.bizdata.subclient.oracle.OracleLogBackupPanelData;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.CvEntity;

public abstract class AbstractODataHandler implements IODataHandler
{

	/**
	 * Returns null, so a subclass must override this to load subclient info for the entity in the
	 * given context.
	 */
	@Override
	public SubClientInfo retrieve(IContext context, CvEntity entity)
	{
		return null;
	}

	/**
	 * Returns null, so creating a new subclient needs a subclass override.
	 */
	@Override
	public SubClientInfo createNewSubClientInfo(CvEntity entity)
	{
		return null;
	}

	/**
	 * Returns null, so the panel getters of a subclass cannot rely on a composite from this base.
	 */
	@Override
	public ICommonCompositeData getCompositeData(SubClientInfo subclientInfo)
	{
		return null;
	}

	@Override
	public GeneralPanelData getGeneralPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	public void setGeneralPanelData(ISCompositeData compositeData, Object data)
	{
	}

	@Override
	public ActivityControlPanelData getActivityControlPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	public void setActivityControlPanelData(ISCompositeData compositeData, Object data)
	{
	}

	@Override
	public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	public void setIntelliSnapOperationsPanelData(ISCompositeData compositeData, Object data)
	{
	}

	@Override
	public PrePostProcessPanelData getPrePostProcessPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	public void setPrePostProcessPanelData(ISCompositeData compositeData, Object data)
	{
	}

	@Override
	public StorageDevicePanelData getStorageDevicePanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	public void setStorageDevicePanelData(ISCompositeData compositeData, Object data)
	{
	}

	@Override
	public SecurityPanelData getSecurityPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	public void setSecurityPanelData(ISCompositeData compositeData, Object data)
	{
	}

	@Override
	public EncryptionPanelData getEncryptionPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	/**
	 * Unlike the other setters, the first parameter here is typed as EncryptionPanelData, though
	 * it is named compositeData.
	 */
	@Override
	public void setEncryptionPanelData(EncryptionPanelData compositeData, Object data)
	{
	}

	/**
	 * The Oracle-specific get and set pairs for advanced, log backup and content panels follow the
	 * same null and no-op pattern.
	 */
	@Override
	public OracleAdvancedPanelData getOracleAdvancedPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	@Override
	public void setOracleAdvancedPanelData(IOCompositeData compositeData, Object data)
	{
	}

	@Override
	public OracleLogBackupPanelData getOracleLogBackupPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	@Override
	public void setOracleLogBackupPanelData(IOCompositeData compositeData, Object data)
	{
	}

	@Override
	public OracleContentPanelData getOracleContentPanelData(SubClientInfo subclientInfo)
	{
		return null;
	}

	@Override
	public void setOracleContentPanelData(IOCompositeData compositeData, Object data)
	{
	}
}
