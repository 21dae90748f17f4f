/*
 * Wraps a client or a client group as one list entry whose entity type tells which it is, so both
 * kinds can share a sorted list, a renderer and equality checks. Each constructor sets the type
 * along with the matching id and name, and display text and equality both follow that type.
 */
package telnerex.controlpanel;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

/**
 * Container for group or client item in the group and client list
 */
public class ClientOrGroupItem extends GenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The type is picked from the source's ids, client first. A source with both ids positive
     * becomes a client entry, and a source with neither id positive gets no type set here.
     */
    public ClientOrGroupItem(GenericEntity source) {        
        super(source);
        if (source.getClientId() > 0) {
            set_type_(EntityType.CLIENT_ENTITY);
        }
        else if (source.getClientGroupId() > 0) {
            set_type_(EntityType.CLIENT_GROUP_ENTITY);
        }
    }

    public ClientOrGroupItem(IClient client)
    {
        set_type_(EntityType.CLIENT_ENTITY);
        this.setClientId(client.getId());
        this.setClientName(client.getName());        
    }

    public ClientOrGroupItem(IClientGroup group)
    {
        set_type_(EntityType.CLIENT_GROUP_ENTITY);
        setClientGroupId(group.getId());
        setClientGroupName(group.getName());  
    }

    public ClientOrGroupItem(int groupId)
    {
        set_type_(EntityType.CLIENT_GROUP_ENTITY);
        setClientGroupId(groupId);
    }
    
    public ClientOrGroupItem(ClientGroupEntity group)
    {
        set_type_(EntityType.CLIENT_GROUP_ENTITY);
        setClientGroupId(group.getClientGroupId());
        setClientGroupName(group.getClientGroupName());
    }
    
    @Override
    public String toString()
    {
        return get_type_() == EntityType.CLIENT_GROUP_ENTITY ? getClientGroupName() : getClientName();
    }
    
    /**
     * Two entries are equal when their types match and their display names match. A client and a
     * group with the same name therefore differ, while two clients with the same name are equal
     * whatever their ids.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null)
        {
            return false;
        }
        
        if (!(obj instanceof ClientOrGroupItem))
        {
            return false;
        }
        
        return obj.toString().equals(toString()) &&  ((ClientOrGroupItem)obj).get_type_() == this.get_type_();
    }
    
    @Override
    public int hashCode()
    {
        return this.get_type_() == EntityType.CLIENT_GROUP_ENTITY? 13 * super.hashCode() : super.hashCode();
    }
}
