/*
 * Wraps a LibraryEntity for entity-valued properties and exposes its name, its id and the XML tag
 * names for both. parse builds a wrapper from an element node: a leaf element's text is the name;
 * otherwise the name and id come from the libraryName and libraryId children.
 */
package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

public class LibraryEntityWrapper extends EntityWrapper {	
    public static final String NAME_TAG = "libraryName";
    public static final String ID_TAG = "libraryId";
		
    public static LibraryEntityWrapper parse(JDomNode node) 
    {
	if (node instanceof ElementNode) 
	{
	    ElementNode elementNode = (ElementNode)node;
	    Element nameNode = null, idNode = null;
			
	    // A leaf element such as <x>Lib</x> gives the name "Lib". Its id comes from a libraryId
	    // child, so a leaf has none.
	    if (elementNode.getNode().getChildren().size() == 0)
		nameNode = elementNode.getNode();
	    else
		nameNode = elementNode.getNode().getChild(NAME_TAG);
	    idNode = elementNode.getNode().getChild(ID_TAG);
			
	    LibraryEntity entity = new LibraryEntity();
	    
	    if (nameNode != null)
		entity.setLibraryName(nameNode.getText());
			
	    if (idNode != null) 
	    {
		try 
		{
		    // An id that is not a number is skipped, and the entity's id stays at its default.
		    entity.setLibraryId(Integer.parseInt(idNode.getText()));
		}
		catch (NumberFormatException e) { }
	    }
			
	    return new LibraryEntityWrapper(entity);
	}
	// Any node that is not an ElementNode yields null.
	return null;
    }
		
    private LibraryEntity entity;
		
    public LibraryEntityWrapper(LibraryEntity entity) 
    {
	this.entity = entity;
    }
		
    @Override
    public LibraryEntity getEntity() 
    {
	return entity;
    }
		
    @Override
    public String toString() 
    {
	return entity.getLibraryName();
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
	return entity.getLibraryName();
    }
		
    @Override
    public Integer getIdValue() 
    {
	return entity.getLibraryId();
    }
	
}
