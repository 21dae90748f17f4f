package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

/**
 * Converts between StoragePolicyEntity and its XML form, tagged with storagePolicyName and storagePolicyId.
 */
public class StoragePolicyEntityWrapper extends EntityWrapper {	
    public static final String NAME_TAG = "storagePolicyName";
    public static final String ID_TAG = "storagePolicyId";
		
    /**
     * Returns null unless the node is an element node.
     */
    public static StoragePolicyEntityWrapper parse(JDomNode node) 
    {
	if (node instanceof ElementNode) 
	{
	    ElementNode elementNode = (ElementNode)node;
	    Element nameNode = null, idNode = null;
			
	    // A leaf element is read as a bare name; otherwise the name comes from its
	    // storagePolicyName child.
	    if (elementNode.getNode().getChildren().size() == 0)
		nameNode = elementNode.getNode();
	    else
		nameNode = elementNode.getNode().getChild(NAME_TAG);
	    idNode = elementNode.getNode().getChild(ID_TAG);
			
	    StoragePolicyEntity entity = new StoragePolicyEntity();
	    
	    if (nameNode != null)
		entity.setStoragePolicyName(nameNode.getText());
			
	    if (idNode != null) 
	    {
		try 
		{
		    entity.setStoragePolicyId(Integer.parseInt(idNode.getText()));
		}
		catch (NumberFormatException e) { }
	    }
			
	    return new StoragePolicyEntityWrapper(entity);
	}
	return null;
    }
		
    private StoragePolicyEntity entity;
		
    public StoragePolicyEntityWrapper(StoragePolicyEntity entity) 
    {
	this.entity = entity;
    }
		
    @Override
    public StoragePolicyEntity getEntity() 
    {
	return entity;
    }
		
    @Override
    public String toString() 
    {
	return entity.getStoragePolicyName();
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
	return entity.getStoragePolicyName();
    }
		
    @Override
    public Integer getIdValue() 
    {
	return entity.getStoragePolicyId();
    }
	
}
