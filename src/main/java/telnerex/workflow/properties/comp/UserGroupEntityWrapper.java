package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

/**
 * Converts between UserGroupEntity and its XML form, tagged with userGroupName and userGroupId.
 */
public class UserGroupEntityWrapper extends EntityWrapper {	
    public static final String NAME_TAG = "userGroupName";
    public static final String ID_TAG = "userGroupId";
		
    /**
     * Returns null unless the node is an element node.
     */
    public static UserGroupEntityWrapper parse(JDomNode node) 
    {
	if (node instanceof ElementNode) 
	{
	    ElementNode elementNode = (ElementNode)node;
	    Element nameNode = null, idNode = null;
			
	    // A leaf element is read as a bare name; otherwise the name comes from its
	    // userGroupName child.
	    if (elementNode.getNode().getChildren().size() == 0)
		nameNode = elementNode.getNode();
	    else
		nameNode = elementNode.getNode().getChild(NAME_TAG);
	    idNode = elementNode.getNode().getChild(ID_TAG);
			
	    UserGroupEntity entity = new UserGroupEntity();
	    
	    if (nameNode != null)
		entity.setUserGroupName(nameNode.getText());
			
	    if (idNode != null) 
	    {
		try 
		{
		    entity.setUserGroupId(Integer.parseInt(idNode.getText()));
		}
		catch (NumberFormatException e) { }
	    }
			
	    return new UserGroupEntityWrapper(entity);
	}
	return null;
    }
		
    private UserGroupEntity entity;
		
    public UserGroupEntityWrapper(UserGroupEntity entity) 
    {
	this.entity = entity;
    }
		
    @Override
    public UserGroupEntity getEntity() 
    {
	return entity;
    }
		
    @Override
    public String toString() 
    {
	return entity.getUserGroupName();
    }
		
    @Override
    public String getNameTag() 
    {
	return NAME_TAG;
    }
		
			
    @Override
    public String getIdTag() 
    {
	return ID_TAG;
    }
		
    @Override
    public String getNameValue() 
    {
	return entity.getUserGroupName();
    }
		
    @Override
    public Integer getIdValue() 
    {
	return entity.getUserGroupId();
    }
	
}
