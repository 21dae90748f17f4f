package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

/**
 * Converts between WorkflowEntity and its XML form, tagged with workflowName and workflowId.
 */
public class WorkflowEntityWrapper extends EntityWrapper {	
    public static final String NAME_TAG = "workflowName";
    public static final String ID_TAG = "workflowId";
		
    /**
     * Returns null unless the node is an element node.
     */
    public static WorkflowEntityWrapper parse(JDomNode node) 
    {
	if (node instanceof ElementNode) 
	{
	    ElementNode elementNode = (ElementNode)node;
	    Element nameNode = null, idNode = null;
			
	    // A leaf element is read as a bare name; otherwise the name comes from its
	    // workflowName child.
	    if (elementNode.getNode().getChildren().size() == 0)
		nameNode = elementNode.getNode();
	    else
		nameNode = elementNode.getNode().getChild(NAME_TAG);
	    idNode = elementNode.getNode().getChild(ID_TAG);
			
	    WorkflowEntity entity = new WorkflowEntity();
	    
	    if (nameNode != null)
		entity.setWorkflowName(nameNode.getText());
			
	    if (idNode != null) 
	    {
		try 
		{
		    entity.setWorkflowId(Integer.parseInt(idNode.getText()));
		}
		catch (NumberFormatException e) { }
	    }
			
	    return new WorkflowEntityWrapper(entity);
	}
	return null;
    }
		
    private WorkflowEntity entity;
		
    public WorkflowEntityWrapper(WorkflowEntity entity) 
    {
	this.entity = entity;
    }
		
    @Override
    public WorkflowEntity getEntity() 
    {
	return entity;
    }
		
    @Override
    public String toString() 
    {
	return entity.getWorkflowName();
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
	return entity.getWorkflowName();
    }
		
    @Override
    public Integer getIdValue() 
    {
	return entity.getWorkflowId();
    }
	
}
