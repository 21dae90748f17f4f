package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.UserEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

/**
 * Converts between UserEntity and its XML form, tagged with userName and userId.
 */
public class UserEntityWrapper extends EntityWrapper {	
    public static final String NAME_TAG = "userName";
    public static final String ID_TAG = "userId";
		
    /**
     * Returns null unless the node is an element node.
     */
    public static UserEntityWrapper parse(JDomNode node) 
    {
	if (node instanceof ElementNode) 
	{
	    ElementNode elementNode = (ElementNode)node;
	    Element nameNode = null, idNode = null;
			
	    // A leaf element is read as a bare name; otherwise the name comes from its
	    // userName child.
	    if (elementNode.getNode().getChildren().size() == 0)
		nameNode = elementNode.getNode();
	    else
		nameNode = elementNode.getNode().getChild(NAME_TAG);
	    idNode = elementNode.getNode().getChild(ID_TAG);
			
	    UserEntity entity = new UserEntity();
	    
	    if (nameNode != null)
		entity.setUserName(nameNode.getText());
			
	    if (idNode != null) 
	    {
		try 
		{
		    entity.setUserId(Integer.parseInt(idNode.getText()));
		}
		catch (NumberFormatException e) { }
	    }
			
	    return new UserEntityWrapper(entity);
	}
	return null;
    }
		
    private UserEntity entity;
		
    public UserEntityWrapper(UserEntity entity) 
    {
	this.entity = entity;
    }
		
    @Override
    public UserEntity getEntity() 
    {
	return entity;
    }
		
    @Override
    public String toString() 
    {
	return entity.getUserName();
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
	return entity.getUserName();
    }
		
    @Override
    public Integer getIdValue() 
    {
	return entity.getUserId();
    }
	
}
