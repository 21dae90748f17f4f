/*
 * Shared service that asks the server, in a single XML request, for the properties of all
 * instances of one client and application. getInstance(IContext) creates the object on first use
 * and replaces its stored context on every later call, so requests run with the most recent
 * caller's context. getInstances returns the server's list or null and shows server error strings
 * and remote failures as messages. getInstance with three ids issues the same request and picks
 * one entry from the result.
 */
package telnerex.bizdata.impl.scp;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class InstanceDataServiceXml implements CommCellAware {
    private IContext iContext;

    private static InstanceDataServiceXml instanceDataServiceXml;
    private static Object mutex = new Object();

    /**
     * Double-checked creation under mutex: the first call returns the new object at once, and
     * later calls overwrite iContext without taking the lock.
     */
    public static InstanceDataServiceXml getInstance(IContext iContext) {
        if (instanceDataServiceXml == null) {
            synchronized (mutex) {
                if (instanceDataServiceXml == null) {
                    instanceDataServiceXml = new InstanceDataServiceXml(iContext);
                    return instanceDataServiceXml;
                }
            }
        }
        instanceDataServiceXml.iContext = iContext;
        return instanceDataServiceXml;
    }

    private InstanceDataServiceXml(IContext iContext) {
        this.iContext = iContext;
    }

    @Override
    public IContext getContext() {
        return iContext;
    }

    public List<InstanceInformation> getInstances(int clientId, int appId) {
        GetInstancePropertiesRequest request = new GetInstancePropertiesRequest();
        ListOptions filterOptions = new ListOptions();
        filterOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
        request.setFilterOptions(filterOptions);
        GenericEntity genericEntity = new GenericEntity();
        genericEntity.setClientId(clientId);
        genericEntity.setApplicationId(appId);
        genericEntity.set_type_(EntityType.INSTANCE_ENTITY);
        List<GenericEntity> entities = new ArrayList<GenericEntity>();
        entities.add(genericEntity);
        Associations association = new Associations();
        association.setEntity(entities);
        request.setAssociation(association);

        try {
            Object response = XMLServerObject.getInstance(iContext).requestServer(request);
            // The server may answer with either the properties response or a bare
            // GenericEntityResponse; any other type falls through to return null.
            if (response instanceof GetInstancePropertiesResponse) {
                GetInstancePropertiesResponse instanceResponse = (GetInstancePropertiesResponse) response;
                if (instanceResponse.getInstanceProperties(false) != null)
                    return instanceResponse.getInstanceProperties();
            } else if (response instanceof GenericEntityResponse) {
                GenericEntityResponse instanceResponse = (GenericEntityResponse) response;
                // Only a positive error code is reported; zero or negative codes return null with
                // no message.
                if (instanceResponse.getErrorCode() > 0)
                    Utilities.showErrorMessage(instanceResponse.getErrorString());
            }
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
        }
        return null;
    }

    public InstanceInformation getInstance(int clientId, int appId, int instanceId) {
        List<InstanceInformation> instances = getInstances(clientId, appId);
        if (instances != null) {
            for (InstanceInformation instance : instances) {
                // Null entries are skipped and the first entry whose instance id matches wins;
                // null comes back when the list is null or nothing matches.
                if (instance != null && instance.getInstance().getInstanceId() == instanceId)
                    return instance;
            }
        }
        return null;
    }

}
