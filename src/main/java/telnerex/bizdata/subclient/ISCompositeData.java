/*
 * Declares the combined data object behind a subclient's property sheet, adding to
 * ICommonCompositeData one getter and setter pair per panel data type, from content, filters and
 * retention through performance, policy association, index and automount data. Each pair takes and
 * returns the object for a single panel, so a panel reaches another panel's state through this
 * interface rather than directly. Any rule about which panels are present or may be null is left
 * to implementations.
 */
package telnerex.bizdata.subclient;

import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.msgs.App.CassandraSubclientProps;

public interface ISCompositeData extends ICommonCompositeData {
	public void setAdvancedOptionsPanelData(AdvancedOptionsPanelData data);
	public AdvancedOptionsPanelData getAdvancedOptionsPanelData();
	public ContentPanelData getContentPanelData();
	public void setContentPanelData(ContentPanelData data) ;
	public void setFiltersPanelData(FiltersPanelData data);
    public FiltersPanelData getFiltersPanelData();
    public OneTouchRecoveryPanelData getOneTouchRecoveryPanelData();
    public void setOneTouchRecoveryPanelData(OneTouchRecoveryPanelData data);
    public RetentionPanelData getRetentionPanelData();
    public void setRetentionPanelData(RetentionPanelData data);
    public void setSyncPanelData(SyncPanelData data);
    public SyncPanelData getSyncPanelData();
    public SnapFailureActionData getSnapFailureActionData();
    public void setSnapFailureActionData(SnapFailureActionData data);
    public void setRulesPanelData(RulesPanelData data);
    public RulesPanelData getRulesPanelData();
    public void setDistributedSubClientData(DistributedSubClientData data);
    public DistributedSubClientData getDistributedSubClientData();
    public void setPerformancePanelData(PerformancePanelData data);
    public PerformancePanelData getPerformancePanelData();
    public void setISeriesDRPanelData(ISeriesDRPanelData data);
    public ISeriesDRPanelData getISeriesDRPanelData();
    public void setPolicyAssociationPanelData(PolicyAssociationPanelData data);
    public PolicyAssociationPanelData getPolicyAssociationPanelData();
    public void setBackupConfigurationPanelData(BackupConfigurationPanelData data);
    public BackupConfigurationPanelData getBackupConfigurationPanelData();
    public AnalyticsPanelData getAnalyticsPanelData();
    public void setAnalyticsPanelData(AnalyticsPanelData data);
    /**
     * This pair uses the message type CassandraSubclientProps directly instead of a panel data
     * class, and implementations must match the Cassandr spelling of the method names.
     */
    public CassandraSubclientProps getCassandrSubclientProps();
    public void setCassandrSubclientProps(CassandraSubclientProps props);
    public void setDDBContentPanelData(DDBContentPanelData ddbContentPanelData);
    public DDBContentPanelData getDDBContentPanelData();
    /**
     * The automount pair drops the PanelData suffix from its method names while still using
     * NSAutoMountOptionsPanelData as the type.
     */
    public NSAutoMountOptionsPanelData getNSAutoMountData();
    public void setNSAutoMountData(NSAutoMountOptionsPanelData nsAutoMountData);
    public void setIndexPanelData(IndexPanelData indexPanelData);
    public IndexPanelData getIndexPanelData();
}
