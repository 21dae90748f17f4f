/*
 * Static helpers for the Oracle RAC restore screens that wrap GUI server requests. They list RAC
 * instances, save instance properties, issue a control request for an instance's client, and look
 * up an instance node in the client tree. Each write helper builds a fresh ResponseReturnHandler,
 * passes it as the request callback and returns whatever its getResponse yields. The instance
 * field only serves getContext, since every static helper takes the context as an argument.
 */
package telnerex.schedule.restore.oraclerac;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.ida.oraclerac.RACTreeNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.util.List;

public class OracleRACUtils implements CommCellAware {

    private IContext context;

    public OracleRACUtils(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return this.context;
    }

    /**
     * A new GetRACInstances per call keeps each result list separate. The call does not return
     * until the server reply has been handled.
     */
    public static List getRACInstances(IContext context, int virtualClientId,
                                       int instanceId, int racInstanceIdOfParent,
                                       boolean isDuplicateDbRestore) {
        GetRACInstances getInstances = new GetRACInstances(context);
        List instances = getInstances.getList(context, virtualClientId,
                                               instanceId, racInstanceIdOfParent,
                                               isDuplicateDbRestore);
        return instances;
    }

    public static IdNameItem setGalaxyInstanceProperty(IContext context,
                                                       int clientId,
                                                       int instanceId,
                                                       OracleInstanceInfo oInstanceInfo) {
        ResponseReturnHandler handler = new ResponseReturnHandler(context);
        // Passes null for the OracleInstance argument. setRACInstanceProperty instead uses the
        // overload that takes an instance and a false flag.
        CommCellRuntimeContext.instance(context).getGUIServer().setOInstanceProperty(clientId,
                                                                                     instanceId,
                                                                                     oInstanceInfo,
                                                                                     null,
                                                                                     handler);
        return handler.getResponse();
    }

    public static OInstanceNode getGalaxyInstance(IContext context,
                                                  String clientName,
                                                  String instanceName) {
        // Walks from the clients node to the client and then to the instance by name. The casts
        // require that node to be a RACTreeNode whose source data is an OInstanceNode, otherwise a
        // ClassCastException is thrown.
        RACTreeNode racNode = (RACTreeNode)ClientsNode.instance(context).getChildOfName(clientName).getChildOfName(instanceName);
        return (OInstanceNode)racNode.getSourceData();
    }

    public static IdNameItem setRACInstanceProperty(IContext context,
                                                       int clientId,
                                                       int instanceId,
                                                       OracleInstanceInfo oInstanceInfo,
                                                       OracleInstance oracleInstance) {
        ResponseReturnHandler handler = new ResponseReturnHandler(context);
        // Same pattern as setGalaxyInstanceProperty, but it sends the given OracleInstance along
        // with the instance info.
        CommCellRuntimeContext.instance(context).getGUIServer().setOInstanceProperty(clientId,
                                                                                     instanceId,
                                                                                     oInstanceInfo,
                                                                                     oracleInstance,
                                                                                     false,
                                                                                     handler);
        return handler.getResponse();
    }
    
    public static IdNameItem deleteGalaxyInstance(IContext context,
            OracleInstanceInfo instanceInfo) {
		ResponseReturnHandler handler = new ResponseReturnHandler(context);
		// The control request targets the client item taken from instanceInfo, with the control
		// code 2, not the instance id.
		CommCellRuntimeContext.instance(context).getGUIServer()
			.clientControl(instanceInfo.getClient(),
				           2, handler);
		return handler.getResponse();
    }
}
