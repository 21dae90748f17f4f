package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

/**
 * Converts between MediaAgentEntity and its XML form, tagged with mediaAgentName and mediaAgentId.
 */
public class MediaAgentEntityWrapper extends EntityWrapper {	
    public static final String NAME_TAG = "mediaAgentName";
    public static final String ID_TAG = "mediaAgentId";
		
    /**
     * Returns null unless the node is an element node.
     */
    public static MediaAgentEntityWrapper parse(JDomNode node) 
    {
	if (node instanceof ElementNode) 
	{
	    ElementNode elementNode = (ElementNode)node;
	    Element nameNode = null, idNode = null;
			
	    // A leaf element is read as a bare name; otherwise the name comes from its
	    // mediaAgentName child.
	    if (elementNode.getNode().getChildren().size() == 0)
		nameNode = elementNode.getNode();
	    else
		nameNode = elementNode.getNode().getChild(NAME_TAG);
	    idNode = elementNode.getNode().getChild(ID_TAG);
			
	    MediaAgentEntity entity = new MediaAgentEntity();
	    
	    if (nameNode != null)
		entity.setMediaAgentName(nameNode.getText());
			
	    if (idNode != null) 
	    {
		try 
		{
		    entity.setMediaAgentId(Integer.parseInt(idNode.getText()));
		}
		catch (NumberFormatException e) { }
	    }
			
	    return new MediaAgentEntityWrapper(entity);
	}
	return null;
    }
		
    private MediaAgentEntity entity;
		
    public MediaAgentEntityWrapper(MediaAgentEntity entity) 
    {
	this.entity = entity;
    }
		
    @Override
    public MediaAgentEntity getEntity() 
    {
	return entity;
    }
		
    @Override
    public String toString() 
    {
	return entity.getMediaAgentName();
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
	return entity.getMediaAgentName();
    }
		
    @Override
    public Integer getIdValue() 
    {
	return entity.getMediaAgentId();
    }
	
}
