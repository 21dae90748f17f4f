/*
 * Tree node for the Informix application under a client, whose children are the Informix
 * instances. loadFromServer clears the children and requests all instance properties for this
 * client and app id. It then either shows the concatenated errors or adds one InfInstanceNode per
 * instance, each marked with whether the client runs Unix, and finally releases the node's lock.
 * newAction builds an empty instance tied to this client and application and opens an editable
 * instance dialog, but only if the new node obtains a lock. propertyAction opens the application
 * dialog editable or read-only, depending on the deletion state and on whether a lock is granted.
 */
package telnerex.ida.informix;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.GUIMessage;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;

/**
 * Informix Application Node which all the Instances belong to
 * 
 *
 */
public class InfApplicationNode extends ClientApplicationTypeNode 
{	
	/**
	 * Defaults to 1 and is read and written only through the oracle-named accessors below.
	 */
	int clientBrowseAppType = 1;
	/**
	 * @param context
	 * @param appId
	 * @param instName
	 */
	public InfApplicationNode(IContext context, int appId, String instName) 
	{
		super(context, instName, appId);		
		// Id holds the app id, which loadFromServer later sends with the instance request.
		Id = appId;
	}

	/**
	 * @param name Value to compare
     * @return always false for Informix
     */
    public boolean hasMarkedForDeleteName(String name)
    {
    	return false;
    }
	/**
	 * Sets the first column title before refreshing the properties.
	 */
    @Override
	public void updateProperties()
	{
    	// The first column header is replaced before the base refresh so the refresh uses the
    	// Informix title.
    	columnNames.set(0,InformixStringBank.Instance_3INFORMIX_SID4.getI18n());
    	super.updateProperties();
	}
    
    public int getOracleClientBrowseAppTypeId()
    {
                return clientBrowseAppType;
    }
    
    /**
     * 
     * @param clientBrowseAppType
     */
    public void setOracleClientBrowseAppTypeId(int clientBrowseAppType)
    {
            this.clientBrowseAppType = clientBrowseAppType;
    }

   
    /**
	 * refresh information
	 */
    public void loadFromServer()
	{
		// Children are removed first so that a reload does not duplicate instance nodes.
		removeAllChildren();
		
		GetInstancePropertiesResponse instancesListResponse = InstanceNodeList(ListPropertyLevels.AllProperties, getClientID(), Id);
		String errorBuffer = "";
		
		if (instancesListResponse != null)
		{
			// A non-null error list takes precedence: no instances are added, and no message
			// appears if all error strings are empty.
			if( instancesListResponse.getErrors(false) != null )
			{
				for( GenericEntityResponse error : (List<GenericEntityResponse>) (List) instancesListResponse.getErrors() )
					errorBuffer += error.getErrorString();
				
				if( !errorBuffer.isEmpty() )
					Utilities.showErrorMessage(errorBuffer);
			}			
			else if( instancesListResponse.getInstanceProperties(false) != null )
			{
				// The Unix check is done once and applied to every instance node.
				boolean fUnix = ClientsUtil.getInstance(getContext()).isUnixClient(getClientID());
				
				for( InstanceInformation instance : (List<InstanceInformation>) (List) instancesListResponse.getInstanceProperties() )
				{
					InfInstanceNode instNode = new InfInstanceNode(getContext(), instance);
					instNode.setUnixOs(fUnix);
					add(instNode);
				}
			}
		}
		
		// The lock is released on every path, including a null response.
		releaseLock();
	}
	

	/**
	 * Get the pop up string associated with this object.
	 * return String
	 */
	@Override
    public String[] getPopupStrings()
	{
		// Special users see only Explore, whatever the deletion state.
		if (GUIMessage.isSpecialUser())
		{
			return new String[]{Utilities.EXPLORE};
		}
		// A node marked for delete gets Delete and Reconfigure entries, with the View items placed
		// between the "->" and "<-" entries.
		if(isMarkedForDelete())
			return new String[]{StringBank.DELETE.getI18n(),Utilities.RECONFIGURE,InformixStaticData.NEWI,StringBank.VIEW_1.getI18n()+"->",StringBank.VIEW_BACKUP_HISTORY.getI18n(),StringBank.VIEW_RESTORE_HISTORY.getI18n(),"<-",StringBank.PROPERTIES.getI18n()};
		else
			return InformixStaticData.applicationNodepopupStringss;
	}
	
	public void newAction()
	{
		InstanceInformation instance = new InstanceInformation();
		InstanceEntity instEntity = instance.getInstance(); 
		 
		// The new instance carries this node's client and application ids and names, so the dialog
		// knows where it belongs.
		instEntity.setClientId(getClientIdNameItem().getId()); 
		instEntity.setClientName(getClientIdNameItem().getName());  
		
		instEntity.setApplicationId(getIdNameItem().getId());
		instEntity.setAppName(getIdNameItem().getName());
		
		InfInstanceNode newInstance = new InfInstanceNode(getContext(), instance, this);
		
		boolean fUnix = ClientsUtil.getInstance(getContext()).isUnixClient(getClientID());
		newInstance.setUnixOs(fUnix);
		
		// If the lock is not obtained, no dialog opens and the method does nothing more.
		if (newInstance.getLock())
		{
			InformixInstancePropertyDialog instDialog = new InformixInstancePropertyDialog(newInstance, instance, true);
			instDialog.setVisible(true);
		}
	}
	

	/**
	 * Override menuAction
	 * 
	 * 
	 */
	@Override
    public void menuAction(String menuItem)
	{
		// Only the new-instance item is handled here; every other item goes to the base class.
		if (menuItem.equals(InformixStaticData.NEWI))
		{
			newAction();
		}
		else
		{
			super.menuAction(menuItem);
		}
	}
	
	/**
	 * do the properties Action.
	 */
	public void propertyAction() 
	{
		boolean lock = false;
		// The items to send are set on the controller before the app type parameters are fetched.
		this.getController().setItemsToSend(getItemsToSend());
		super.getAppTypeParams(this);
		ClientsNode ClientList = ClientsNode.instance(this.getContext());
		ClientNode client = ClientList.getClientForId(this.getEntity().getClientId());
		// A deleted node whose client lacks the CommCell package opens read-only without taking
		// any lock.
		if(isMarkedForDelete() && client.isCommCellPackageAbsent())
		{
			(new InfApplicationPropertyDialog(this, false)).setVisible(true);
		}
		else
		{
			// The lock covers the parent's id and this node's id; the dialog is editable only when
			// the lock is granted.
			if(getLock(2009, ((CommNetTreeNode)getParent()).getId(), 2230, this.getId(),0,0))
			{
				lock = true;
				(new InfApplicationPropertyDialog(this, true)).setVisible(true);
			}
			else
				(new InfApplicationPropertyDialog(this, false)).setVisible(true);
			
			// The lock is cancelled after setVisible returns, and only if it was taken here.
			if(lock)
			{
		      //we have to issue the request for lock release 
		      cancelLock(0);
			}
		}
	}
	
}
