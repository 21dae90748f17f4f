/*
 * Static helpers behind the Oracle RAC screens: getting the RAC instance list, sending instance
 * property changes and deletes to the GUI server, browsing a client for paths, and deciding which
 * instances and subclients get special handling. The property and delete helpers each create a
 * ResponseReturnHandler, give it to the server call as the callback, and return its getResponse
 * result. getRACInstances first consults a single static cache filled by setSubclientRACList and
 * otherwise runs a blocking GetRACInstances request.
 */
package telnerex.ida.oraclerac;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.OracleRacClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;

public class OracleRACUtils implements CommCellAware
{
	private IContext context;

	public OracleRACUtils(IContext context) {
		this.context = context;
	}

	@Override
	public IContext getContext() {
		return this.context;
	}

    /**
     * Public, static and not final, so any caller can change this limit for every user of the
     * class.
     */
    public static int ORACLE_MAX_PASSWORD_LENGTH = 30;
    
	//For internal usage:
	private static List  tmpRACInstances = null;
	private static int  tmpInstanceId = 0;
	public static void setSubclientRACList(int instanceId, List racInstances)
	{
		tmpInstanceId = instanceId;
		tmpRACInstances = racInstances;
	}

	public static List getRACInstances(IContext context,
									   int clientId,
									   int instanceId,
									   int racInstanceIdOfParent)
	{
		// The cache key is compared with racInstanceIdOfParent, not instanceId. Example: after
		// setSubclientRACList(7, list), getRACInstances(ctx, c, i, 7) returns list with no server
		// call, whatever c and i are.
		if(tmpInstanceId == racInstanceIdOfParent && tmpRACInstances !=null){
			return tmpRACInstances;
		}
		// A new fetcher per call, so the blocking wait and the collected list belong to this
		// request only.
		return new GetRACInstances(context).getList(context, clientId, instanceId,
											   racInstanceIdOfParent);
	}
	
	/**
	 * Same server call as setRACInstanceProperty but with no meta instance.
	 */
	public static IdNameItem setGalaxyInstanceProperty(IContext context, int controlFlag,
			   								   int clientId, OracleInstanceInfo instanceInfo)
	{
		ResponseReturnHandler retHandler = new ResponseReturnHandler(context);

		CommCellRuntimeContext.instance(context).getGUIServer().setOInstanceProperty(
						controlFlag,
						clientId,
						instanceInfo,
						null/*MetaInstance */,
						retHandler);
		return retHandler.getResponse();
	}
	
	public static OInstanceNode getGalaxyInstance(IContext context, 
												   String clientName,
												   String instanceName)
	{
		// Assumes the client name resolves and its child of the given name is a RACTreeNode;
		// otherwise the lookup or cast raises an exception.
		CommNetTreeNode tclientnode = ClientsNode.instance(context).getChildOfName(clientName);
		RACTreeNode tinstancenode = (RACTreeNode)tclientnode.getChildOfName(instanceName);
		return (OInstanceNode)tinstancenode.getSourceData();
	}
	
	public static IdNameItem setRACInstanceProperty(IContext context, int controlFlag,
											   int clientId, OracleInstanceInfo instanceInfo,
											   OracleInstance metaInstance, boolean overwriteContent)
	{
		ResponseReturnHandler retHandler = new ResponseReturnHandler(context);

		// The boolean sent to the server is the constant false.
		CommCellRuntimeContext.instance(context).getGUIServer().setOInstanceProperty(
						controlFlag,
						clientId,
						instanceInfo,
						metaInstance,
						false,
						retHandler);
		return retHandler.getResponse();
	}
	
	public static IdNameItem deleteGalaxyInstance(IContext context, OracleInstanceInfo instanceInfo)
	{
		ResponseReturnHandler retHandler = new ResponseReturnHandler(context);
		// Sends a client control request for the instance's client, not for the instance id.
		CommCellRuntimeContext.instance(context).getGUIServer().clientControl(
						instanceInfo.getClient(),
						2,
						retHandler
		);
		return retHandler.getResponse();
	}
	
	public static void clientBrowse(IContext context, int clientId, String browsePath,
														BrowseString browseString, int appType)
	{
		// For a RAC client the user first picks a physical node in a dialog; a dialog clientId of
		// -1 means no node was chosen and the browse is skipped.
		if(ClientsNode.instance(context).isRAC(clientId))
		{
			OracleRacClientBrowseDialog dialog = null;

			dialog = new OracleRacClientBrowseDialog(context, 80, appType);
			dialog.setVisible(true);
			if(dialog.clientId != -1)
				ClientsNode.instance(context).clientBrowse(dialog.clientId, browsePath, browseString);
		}
		else
			ClientsNode.instance(context).clientBrowse(clientId, browsePath, browseString);
	}
	
	public static boolean hideInstanceForRestore(int appType, String instance)
	{
		// Names are trimmed first, so " +ASM1 " and "-MGMTDB" are hidden for Oracle app types;
		// other app types hide nothing.
		if(GUIMessage.isOracleAppType(appType))
			return instance.trim().startsWith("+ASM") || instance.trim().equals("-MGMTDB");
		else
			return false;
	}
	
	public static boolean isOracleArchiveLogSubclient(IContext context, SubClientEntity entity){
		// Copies the subclient entity's fields into a CvEntity so the CvEntity overload does the
		// check.
		CvEntity cvEntity = new CvEntity(context);
		Utilities.copyEntityFields(entity, cvEntity);
		return isOracleArchiveLogSubclient(context, cvEntity);
	}

	
	public static boolean isOracleArchiveLogSubclient(IContext context, CvEntity entity) {
		// True only when the tree node is an OSubClientNode, the entity's application id is an
		// Oracle type, and that node reports an archive log subclient.
		CommNetTreeNode node = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
		if (node instanceof OSubClientNode) {
			int appId = entity.getApplicationId();
			if (GUIMessage.isOracleAppType(appId) && ((OSubClientNode)node).isArchiveLogSubclient())
				return true;
		}
		return false;
	}
}
