/*
 * Contract for handlers that load a SubClientInfo for an entity, build an ICommonCompositeData
 * from it, and derive or store the data for each panel. The getters take the SubClientInfo, and
 * most setters take the composite plus an untyped data object.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.components.IRequest;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.IDataHandler;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.CvEntity;

public  interface ICommonDataHandler extends IDataHandler
{
    public SubClientInfo retrieve(IContext context, CvEntity commNetTreeNode);

    /**
     * Overload of retrieve that also takes an IRequest, for callers that need to pass request
     * details along with the entity.
     */
    public SubClientInfo retrieve(IContext context, CvEntity commNetTreeNode, IRequest requestObj);

    /**
     * Produces a SubClientInfo for an entity that has no stored subclient yet, instead of
     * retrieving one.
     */
    public SubClientInfo createNewSubClientInfo(CvEntity commNetTreeNode);

    public ICommonCompositeData getCompositeData(SubClientInfo subClientInfo);

    public GeneralPanelData getGeneralPanelData(SubClientInfo subClientInfo);

    public void setGeneralPanelData(ICommonCompositeData commonCompositeData, Object data);

    public ActivityControlPanelData getActivityControlPanelData(SubClientInfo subClientInfo);

    public void setActivityControlPanelData(ICommonCompositeData commonCompositeData, Object data);

    public EncryptionPanelData getEncryptionPanelData(SubClientInfo subClientInfo);

    /**
     * Unlike the other setters here, this one takes the EncryptionPanelData itself as the first
     * argument rather than the composite.
     */
    public void setEncryptionPanelData(EncryptionPanelData encryptionPanelData, Object data);

    public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData(SubClientInfo subClientInfo);

    public void setIntelliSnapOperationsPanelData(ICommonCompositeData commonCompositeData, Object data);

    public PrePostProcessPanelData getPrePostProcessPanelData(SubClientInfo subClientInfo);

    public void setPrePostProcessPanelData(ICommonCompositeData commonCompositeData, Object data);

    public SecurityPanelData getSecurityPanelData(SubClientInfo subClientInfo);

    public void setSecurityPanelData(ICommonCompositeData commonCompositeData, Object data);

    public StorageDevicePanelData getStorageDevicePanelData(SubClientInfo subClientInfo);

    public void setStorageDevicePanelData(ICommonCompositeData commonCompositeData, Object data);
}
