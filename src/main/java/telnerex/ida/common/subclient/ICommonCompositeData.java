/*
 * Declares the subclient-level composite that carries one data object for each property panel,
 * plus GenericData, on top of ICompositeData. It also reports whether the subclient is new and
 * which tree node it belongs to. Callers pair each setter with its getter to move panel state in
 * and out of one object.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.GenericData;
import telnerex.bizdata.subclient.IndexPanelData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.ida.common.ICompositeData;
import telnerex.treenode.CommNetTreeNode;

public  interface ICommonCompositeData extends ICompositeData
{
    /**
     * Tells implementations and callers whether the composite describes a subclient that does not
     * exist yet, rather than one that was loaded.
     */
    public boolean isNewSubClient();

    public CommNetTreeNode getSubClientNode();

    public void setGenericData(GenericData genericData);

    public GenericData getGenericData();

    public void setGeneralPanelData(GeneralPanelData generalPanelData);

    public GeneralPanelData getGeneralPanelData();

    public void setActivityControlPanelData(ActivityControlPanelData activityControlPanelData);

    public ActivityControlPanelData getActivityControlPanelData();

    public void setEncryptionPanelData(EncryptionPanelData encryptionPanelData);

    public EncryptionPanelData getEncryptionPanelData();

    public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData();

    public void setIntelliSnapOperationsPanelData(IntelliSnapOperationsPanelData intelliSnapOperationsPanelData);

    public SecurityPanelData getSecurityPanelData();

    public void setSecurityPanelData(SecurityPanelData securityPanelData);

    public StorageDevicePanelData getStorageDevicePanelData();

    public void setStorageDevicePanelData(StorageDevicePanelData storageDevicePanelData);

    public PrePostProcessPanelData getPrePostProcessPanelData();

    public void setPrePostProcessPanelData(PrePostProcessPanelData prePostProcessPanelData);

    public void setIndexPanelData(IndexPanelData indexPanelData);

    public IndexPanelData getIndexPanelData();
}
