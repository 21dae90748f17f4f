/*
 * Decides which nodes an entity tree shows, based on one application type. Client nodes pass only
 * if the server reports an agent of that type on the client, and application-type nodes pass only
 * if their id matches it; every other node type passes. The client-to-application lookup is
 * fetched through the context's server object when the first client node is checked, and is then
 * reused for the life of the filter.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.Agents;
import telnerex.msgs.EVGui.GetEntities;
import telnerex.msgs.EVGui.GetEntitiesResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.policy.PolicyEntityPanel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 *	Filters out clients that do not have the allowed application type,
 *	and application types other than the allowed one.
 *
 */
public class SubclientSelectionEntityFilter implements PolicyEntityPanel.IEntityTreeFilter, CommCellAware
{
	private IContext						context;
	/**
	 * Maps each client id to the application ids of its agents; it stays null until first needed
	 * and is never rebuilt afterwards.
	 */
	private HashMap<Integer,List<Integer>>	appClientsMap;
	private Integer							allowedAppType 	  = 0;
	
	/**
	 * Filters for application type 0.
	 */
	public SubclientSelectionEntityFilter( IContext context )
	{
		this( context, 0 );
	}

    public SubclientSelectionEntityFilter( IContext context, Integer allowedAppType )
    {
        this.context = context;
        this.allowedAppType = allowedAppType;
    }

	/* ********************************************************** */
	/* ****                                                  **** */
	/* ****                   IEntityTreeFilter              **** */
	/* ****                                                  **** */
	/* ********************************************************** */
	
	public boolean isEntityApplicable( Entity entity )
	{
		if( entity.getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue() ) {
			// The client id is looked up in the lazily built map. For agents (client 5, app 33)
			// and (client 5, app 20), the map holds 5 -> [33, 20], so with allowed type 33 client
			// 5 passes. A client absent from the response gets null and is rejected.
			List<Integer> appIds = getClientAppTypeEntitiesMap().get( entity.getId() );
			return appIds == null || !appIds.contains(allowedAppType)  ? false : true ;
		} 
		else if( entity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue() ) {
			return entity.getId() != allowedAppType  ? false : true ;
		}
		else {
			// Nodes that are neither clients nor application types are never filtered out.
			return true;
		}
	}

	/* ********************************************************** */
	/* ****                                                  **** */
	/* ****                      CommCellAware               **** */
	/* ****                                                  **** */
	/* ********************************************************** */
	public IContext getContext()
	{
		return context;
	}
	
	/* ******************************************************** **** */
	/* ****                                                **** */
	/* ****               Internal Services                **** */
	/* ****                                                **** */
	/* ******************************************************** **** */
	
	private HashMap<Integer,List<Integer>> getClientAppTypeEntitiesMap(  )
	{	
		if( appClientsMap == null) {
			Utilities.setBusyCursor();
			// The map is assigned before the request. If the request throws RemoteException, the
			// empty map stays, later calls do not ask the server again, and every client node is
			// rejected.
			appClientsMap = new HashMap<Integer, List<Integer>>();
			try {
				GetEntitiesResp resp = (GetEntitiesResp)XMLServerObject.getInstance( getContext() ).requestSPFromServer( new GetEntities() );
		
				for ( int i = 0; i < resp.getAgents().size(); i++ ) {
					Agents a = (Agents)resp.getAgents().get( i );
					// Several agents can belong to one client, so their application ids are
					// gathered in one list per client, created the first time that client appears.
					List<Integer> appIds = appClientsMap.get( a.getClientId() );
					if ( appIds == null ) {
						appIds = new ArrayList<Integer>();
						appClientsMap.put( a.getClientId(), appIds );
					}
					appIds.add( a.getApplicationId() );
				}
			}
			catch( RemoteException e ) {
				Logger.instance().println( e );
			}
			Utilities.resetBusyCursor();
		}
		return appClientsMap;
	}
}
