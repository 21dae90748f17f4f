/*
 * A client and client group selection panel for access nodes that converts between a MemberServers
 * message and the entity lists used by the base priority panel. The constructor turns member
 * servers into ClientEntity or ClientGroupEntity items, and updateCVTask writes the current
 * selection back into the same MemberServers object. PanelType sets the behaviour: RDS keeps the
 * base application id, the base version filtering and a fixed table size, while the other types
 * use application id 134 and turn the filtering off. MULTINODE_WITHOUT_CLIENT_GROUP passes true as
 * the last flag to the base constructor.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.ClientStringBank;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

public class CloudAccessNodePanel  extends PriorityAdvancedEntityPanel
    {
   
    private MemberServers mServers;
    private boolean isRDS;
    
    public enum PanelType 
    	{
    	NONE,
    	RDS,
    	MULTINODE,
    	MULTINODE_WITHOUT_CLIENT_GROUP
    	}

    public CloudAccessNodePanel(IContext context, MemberServers mServers) 
    	{
        // The two-argument form defaults to the RDS layout.
        this(context , mServers , PanelType.RDS);
   		}
    
    public CloudAccessNodePanel(IContext context, MemberServers mServers, PanelType panelType) 
    	{
        super(context, CloudAccessNodePanel.convertMemberServerToEntities(mServers), ClientEntity.class,
        		CloudAccessNodePanel.getPriorityEntityInfo() ,new VirtaulServerInstanceInfo(), false, false, false,
        		panelType == PanelType.MULTINODE_WITHOUT_CLIENT_GROUP);
       
        this.mServers = mServers;
        // Only RDS is remembered; the two MULTINODE types behave the same here.
        isRDS = (panelType == PanelType.RDS);
        if (isRDS)
        	{
            setTableSize(new Dimension(250,300));
      		}

    	}
    
   
	public boolean isUserInputValid() 
		{
		boolean valid = true;
		// An empty selection shows an error and fails validation.
		if(getSelectedList().size() == 0) 
			{
		    Utilities.showErrorMessage(ClientStringBank.PleaseSelectAlteastOneClient.getI18n());
		    valid = false;
			}
		return valid;
	    
		}
    
    @Override
    public int getReqApplicationId()
    	{
    	if (isRDS)
    		{
    		return super.getReqApplicationId();
    		}
    	return 134;
    	}
    
    @Override
    public boolean isFilterClientsBasedOnVersionAndPackage()
    	{
    	if (isRDS)
    		{
    		return super.isFilterClientsBasedOnVersionAndPackage();
    		}
    	return false;    	
    	}
    
    
    public void updateCVTask()
    	{
    	// Replaces the member server list of the same MemberServers object with the current
    	// selection.
    	List<MemberServer> uiServers = convertEntitiesToMemberServers(getSelectedList());
    	mServers.setMemberServers(uiServers);
    	}
    
    public static PriorityEntityInfo getPriorityEntityInfo()
    	{
    	PriorityEntityInfo pi = new PriorityEntityInfo();
        pi.setTableEntityColumnName(ClientStringBank.ClientsOrClientGroups.getI18n());
        pi.setTitle(IdasStringBank.Access_Nodes.getI18n());
        
        return pi;
    	}
    
    public static List convertMemberServerToEntities(MemberServers mServers) 
    	{
    	List entityList = new ArrayList();
        for(MemberServer server:(List<MemberServer>)(List)mServers.getMemberServers()) 
        	{
    		// A positive client id marks a client; zero or a negative id is read as a client
    		// group, with its fields copied from the same client object.
    		if(server.getClient().getClientId() > 0) 
    			{
        	    ClientEntity clientEntity = new ClientEntity();   
        	    Utilities.copyEntityFields(server.getClient(), clientEntity);
	    		entityList.add(clientEntity);
    			}
    		else 
    			{
    	    	ClientGroupEntity clientGroupEntity = new ClientGroupEntity();    	    
        	    Utilities.copyEntityFields(server.getClient(), clientGroupEntity);
      	
        	    entityList.add(clientGroupEntity);			
    			}
        	}
        return entityList;
    	}
    
    
    
    /**
     * Unlike the conversion above, this keeps only client entries and drops client groups.
     */
    public static List<ClientEntity> convertMemberServerToProxyServers(MemberServers mServers) 
    	{
    	List<ClientEntity> entityList = new ArrayList<ClientEntity>();
        for(MemberServer server : (List<MemberServer>)(List)mServers.getMemberServers()) 
        	{
    		if(server.getClient().getClientId() > 0) 
    			{
        	    ClientEntity clientEntity = new ClientEntity();    	    
        	    Utilities.copyEntityFields(server.getClient(), clientEntity);
	    		entityList.add(clientEntity);
    			}
        	}
        return entityList;
    	}
    
    
     
    
    
    public static List<MemberServer> convertEntitiesToMemberServers(List entityList) 
    	{
    	List<MemberServer> mServers = new ArrayList<MemberServer>();
    	
        // An item that is neither kind still adds a MemberServer with its default client fields.
        for(Object o: entityList) 
        	{
        	MemberServer server = new MemberServer();
    		if(o instanceof ClientEntity) 
    			{
        	    server.getClient().setClientId(((ClientEntity) o).getClientId());
        	    server.getClient().setClientName(((ClientEntity) o).getClientName());
        	    server.getClient().set_type_(EntityType.CLIENT_ENTITY);       	    
    			}
    		else if(o instanceof ClientGroupEntity) 
    			{
    			server.getClient().setClientGroupId(((ClientGroupEntity) o).getClientGroupId());
    	    	server.getClient().setClientGroupName(((ClientGroupEntity) o).getClientGroupName());
    	    	server.getClient().set_type_(EntityType.CLIENT_GROUP_ENTITY);
    			}
    		mServers.add(server);
        	}
        return mServers;
    	}


	/**
	 * Returns the object that updateCVTask updates in place.
	 */
	public MemberServers getmServers()
		{
		return mServers;
		}
	
	
   

  
   
	}
