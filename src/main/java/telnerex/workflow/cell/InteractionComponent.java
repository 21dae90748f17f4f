/*
 * Adds to the step input designer and actions contracts: the author and exception user lists, a
 * builder that turns named child elements into those lists, the subject element, and the
 * required-approvals element with its count setter.
 */
package telnerex.workflow.cell;

import telnerex.workflow.properties.comp.EntityWrapper;

import java.util.List;

import org.jdom2.Element;

public interface InteractionComponent extends StepInputDesignerComponent, ActionsComponent
{
	
    public List<EntityWrapper> getAuthors();
    

    public void setAuthors(List<EntityWrapper> authors);
    
    public List<EntityWrapper> getUserExceptions();
    

    public void setUserExceptions(List<EntityWrapper> userExceptions);
    
    public List<EntityWrapper> buildAuthors(Element inputXML, String xpath);
    
    public Element getSubject();
    
  
    
    public Element getApprovalsRequired();
    
    public void setApprovals(int count);
}
