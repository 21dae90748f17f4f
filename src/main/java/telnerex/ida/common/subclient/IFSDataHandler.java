/*
 * Extends the common handler with file-system style panels. Each panel has a getter that derives
 * its data from a SubClientInfo, and a setter that stores an untyped data object into an
 * ISCompositeData, covering content, filters, retention, sync, rules, performance, policy,
 * analytics, index and related panels. The getters return bizdata panel types, and the setters
 * rely on the implementation to interpret the Object argument. Implementations are used together
 * with ICommonDataHandler's retrieve and getCompositeData.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.AnalyticsPanelData;
import telnerex.bizdata.subclient.BackupConfigurationPanelData;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.DDBContentPanelData;
import telnerex.bizdata.subclient.DistributedSubClientData;
import telnerex.bizdata.subclient.FiltersPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.ISeriesDRPanelData;
import telnerex.bizdata.subclient.IndexPanelData;
import telnerex.bizdata.subclient.OneTouchRecoveryPanelData;
import telnerex.bizdata.subclient.PerformancePanelData;
import telnerex.bizdata.subclient.PolicyAssociationPanelData;
import telnerex.bizdata.subclient.RetentionPanelData;
import telnerex.bizdata.subclient.RulesPanelData;
import telnerex.bizdata.subclient.SnapFailureActionData;
import telnerex.bizdata.subclient.SyncPanelData;
import telnerex.msgs.App.SubClientInfo;

public  interface IFSDataHandler extends ICommonDataHandler
{

    public AdvancedOptionsPanelData getAdvancedOptionsPanelData(SubClientInfo subClientInfo);

    /**
     * The data argument is untyped, so the expected runtime type is settled by the implementation
     * and its callers.
     */
    public void setAdvancedOptionsPanelData(ISCompositeData iSCompositeData, Object data);

    public ContentPanelData getContentPanelData(SubClientInfo subClientInfo);

    public void setContentPanelData(ISCompositeData iSCompositeData, Object data);

    public FiltersPanelData getFiltersPanelData(SubClientInfo subClientInfo);

    public void setFiltersPanelData(ISCompositeData iSCompositeData, Object data);

    public RetentionPanelData getRetentionPanelData(SubClientInfo subClientInfo);

    public void setRetentionPanelData(ISCompositeData iSCompositeData, Object data);

    public void setSyncPanelData(ISCompositeData iSCompositeData, Object data);

    public SyncPanelData getSyncPanelData(SubClientInfo subClientInfo);

    public OneTouchRecoveryPanelData getOneTouchRecoveryPanelData(SubClientInfo subClientInfo);

    public void setOneTouchRecoveryPanelData(ISCompositeData iSCompositeData, Object data);

    public RulesPanelData getRulesPanelData(SubClientInfo subClientInfo);

    public void setRulesPanelData(ISCompositeData iSCompositeData, Object data);

    /**
     * The snap failure action data is carried like a panel even though its type is not named as
     * one.
     */
    public SnapFailureActionData getSnapFailureActionData(SubClientInfo subClientInfo);

    public void setSnapFailureActionData(ISCompositeData iSCompositeData, Object data);

    public DistributedSubClientData getDistributedSubClientData(SubClientInfo subClientInfo);

    public void setDistributedSubClientData(ISCompositeData iSCompositeData, Object data);

    public void setPerformancePanelData(ISCompositeData iSCompositeData, Object data);

    public PerformancePanelData getPerformancePanelData(SubClientInfo subClientInfo);

    public void setISeriesDRPanelData(ISCompositeData iSCompositeData, Object data);

    public ISeriesDRPanelData getISeriesDRPanelData(SubClientInfo subClientInfo);

    public void setPolicyAssociationPanelData(ISCompositeData iSCompositeData, Object data);

    public PolicyAssociationPanelData getPolicyAssociationPanelData(SubClientInfo subClientInfo);

    public void setBackupConfigurationPanelData(ISCompositeData iSCompositeData, Object data);

    public BackupConfigurationPanelData getBackupConfigurationPanelData(SubClientInfo subClientInfo);

    public void setAnalyticsPanelData(ISCompositeData iSCompositeData, Object data);

    public AnalyticsPanelData getAnalyticsPanelData(SubClientInfo subClientInfo);

    /**
     * Extra flag that tells the implementation whether the DDB content is being stored for an
     * MSSQL subclient.
     */
    public void setDDBContentPanelData(ISCompositeData iSCompositeData, Object data, boolean isMssql);

    public DDBContentPanelData getDDBContentPanelData(SubClientInfo subClientInfo);

    /**
     * Same name as ICommonCompositeData's setIndexPanelData, but a different contract. This one is
     * a handler method that takes the target composite plus an untyped data object.
     */
    public void setIndexPanelData(ISCompositeData iSCompositeData, Object data);

    public IndexPanelData getIndexPanelData(SubClientInfo subClientInfo);
}
