package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Instance node of the virtual server agent. It keeps the vendor of the instance once it has been
 * loaded, so callers need not ask the server again.
 */
public class VSInstanceNode extends InstanceNode
{
    private VSVendor instanceVendor;

    public VSInstanceNode(IContext context, int id, String name)
    {
        super(context, id, name);
    }

    /** The vendor read by the last loadFromServer, or null when it was not read yet. */
    public VSVendor getInstanceVendor()
    {
        return instanceVendor;
    }

    /** Gives a newly saved instance the id and name the server assigned. */
    public void setIdNameItem(int id, String name)
    {
        Id = id;
        setUserObject(name);
    }

    /**
     * The instance's vendor, then its backup sets (one file system backup set node each, as the
     * callers find them below the instance) are read from the server.
     */
    public void loadFromServer()
    {
        try
        {
            instanceVendor = VMWIDAContext.getInstanceProperty(getEntity()).getVendor();
        }
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[] { "Reading the instance vendor failed: ", e });
        }
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.BACKUPSET_ENTITY);
        entity.setClientId(getClientId());
        entity.setApplicationId(getAppTypeId());
        entity.setInstanceId(getId());
        Associations associations = new Associations();
        List<GenericEntity> list = new ArrayList<GenericEntity>();
        list.add(entity);
        associations.setEntity(list);
        GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();
        request.setAssociation(associations);
        Object response = XMLServerObject.sendRquestObject(getContext(), request, new GetBackupsetPropertiesResponse(),
                true);
        if (response instanceof GetBackupsetPropertiesResponse)
        {
            for (BackupSetInfo info : ((GetBackupsetPropertiesResponse) response).getBackupsetProperties())
            {
                TTBackupSetNode node = new TTBackupSetNode(getContext(), info.getBackupSetEntity().getBackupsetName(),
                        info.getBackupSetEntity().getBackupsetId(), this);
                node.setBackupsetInfo(info);
                // made knowing its parent (for its entity), it becomes the parent's child here
                node.setParent(null);
                addSorted(node);
            }
        }
        releaseLock();
    }
}
