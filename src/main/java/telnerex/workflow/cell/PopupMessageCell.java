/*
 * Defines a message popup step that uses the standard inputs pane and whose inputs carry the
 * actions list held by the cell. getInputs swaps the actions children in the inherited inputs for
 * clones of the current list. getProperyPanes adds a form properties panel, tied to this step's
 * unique name and workflow id, only when no change listener is supplied.
 */
package telnerex.workflow.cell;

import telnerex.msgs.Workflow.Activity;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.properties.editors.FormPropertiesPanel;
import telnerex.workflow.properties.panes.GeneralPane;
import telnerex.workflow.properties.panes.InputsPane;
import telnerex.workflow.properties.panes.InteractionActionPane;
import telnerex.workflow.properties.panes.OnCompleteScriptPane;
import telnerex.workflow.properties.panes.OnStartScriptPane;
import telnerex.workflow.properties.panes.OutputsPane;
import telnerex.workflow.properties.panes.PropertyPane;
import telnerex.workflow.properties.panes.SystemPane;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

/**
 * Represents the Message Step cell
 */
public class PopupMessageCell extends InteractionCell
{
    
    
    public PopupMessageCell(Activity a)
    {
        super(a);
    }

    public Element getInputs()
    {
    	Element messageInputs = super.getInputs();
    	// Removes every actions child first, so the actions in the result match the cell's current
    	// list, for example after setActions replaced it, rather than being added to what was
    	// there.
    	messageInputs.removeChildren("actions");

    	for(Element action : this.actions)
    	{
    		messageInputs.addContent(action.clone());
    	}
    	
        return messageInputs;
    }
    
    /**
     * Builds the property panes
     */
    public PropertyPane[] getProperyPanes(CVGraphEditor graphComponent,
                                          PropertyChangeListener itemChangeListener,
                                          Component parent)
    {
        List<PropertyPane> panes = new ArrayList<PropertyPane>();
                
        panes.add(new GeneralPane(this, graphComponent, itemChangeListener, parent));
        
        // Use the standard inputs pane
        panes.add(new InputsPane(this, graphComponent, itemChangeListener, parent));

        // The form properties panel is built only when no change listener is passed; otherwise the
        // sheet goes without it.
        if (itemChangeListener == null)
        {
	        FormPropertiesPanel formPropControl = new FormPropertiesPanel(this, graphComponent, false, itemChangeListener, parent);
	        panes.add(formPropControl);        
	
	        // Without a workflow the panel is still added, but it is never given a unique name or
	        // workflow id.
	        if (graphComponent.getWorkflow() != null) 
	        {
	            // A null or blank unique name is passed as null; for example, "  " becomes null.
	            String uName = (getUniqueName() != null && getUniqueName().trim().length() != 0) ? getUniqueName() : null;
	            formPropControl.setUNameAndWorkFlowId(uName, graphComponent.getWorkflow().getWorkflowId(), graphComponent );
	        }
        }
        
        panes.add(new InteractionActionPane(this, graphComponent,itemChangeListener, parent));

        panes.add(new OutputsPane(this, graphComponent, itemChangeListener, parent));

        panes.add(new SystemPane(this, graphComponent, itemChangeListener, parent));
        
        panes.add(new OnStartScriptPane(this, graphComponent, itemChangeListener, parent));
        
        panes.add(new OnCompleteScriptPane(this, graphComponent, itemChangeListener, parent));
        
        return panes.toArray(new PropertyPane[0]);
    }
    

 
}
