package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.SchedulePolicyEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

/**
 * Converts between SchedulePolicyEntity and its XML form, tagged with schedulePolicyName and schedulePolicyId.
 */
public class SchedulePolicyEntityWrapper extends EntityWrapper {	
    public static final String NAME_TAG = "schedulePolicyName";
    public static final String ID_TAG = "schedulePolicyId";
		
    /**
     * Returns null unless the node is an element node.
     */
    public static SchedulePolicyEntityWrapper parse(JDomNode node) 
    {
	if (node instanceof ElementNode) 
	{
	    ElementNode elementNode = (ElementNode)node;
	    Element nameNode = null, idNode = null;
			
	    // A leaf element is read as a bare name; otherwise the name comes from its
	    // schedulePolicyName child.
	    if (elementNode.getNode().getChildren().size() == 0)
		nameNode = elementNode.getNode();
	    else
		nameNode = elementNode.getNode().getChild(NAME_TAG);
	    idNode = elementNode.getNode().getChild(ID_TAG);
			
	    SchedulePolicyEntity entity = new SchedulePolicyEntity();
	    
	    if (nameNode != null)
		entity.setSchedulePolicyName(nameNode.getText());
			
	    if (idNode != null) 
	    {
		try 
		{
		    entity.setSchedulePolicyId(Integer.parseInt(idNode.getText()));
		}
		catch (NumberFormatException e) { }
	    }
			
	    return new SchedulePolicyEntityWrapper(entity);
	}
	return null;
    }
		
    private SchedulePolicyEntity entity;
		
    public SchedulePolicyEntityWrapper(SchedulePolicyEntity entity) 
    {
	this.entity = entity;
    }
		
    @Override
    public SchedulePolicyEntity getEntity() 
    {
	return entity;
    }
		
    @Override
    public String toString() 
    {
	return entity.getSchedulePolicyName();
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
	return entity.getSchedulePolicyName();
    }
		
    @Override
    public Integer getIdValue() 
    {
	return entity.getSchedulePolicyId();
    }
	
}
