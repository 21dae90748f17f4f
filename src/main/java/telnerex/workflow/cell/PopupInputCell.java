/*
 * Defines a popup step whose inputs and outputs are derived from the interaction fields it
 * inherits. getInputs rebuilds a fresh inputs element on every call from the actions, the default
 * values and the subject. getOutputSchema copies the interaction schema under the name outputs and
 * adds fields for whether OK was clicked and which action was chosen. getProperyPanes lays out its
 * property sheet, including an action pane.
 */
package telnerex.workflow.cell;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.Activity;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.properties.panes.GeneralPane;
import telnerex.workflow.properties.panes.InteractionActionPane;
import telnerex.workflow.properties.panes.InteractionInputDesignerPane;
import telnerex.workflow.properties.panes.InteractionInputEditorPane;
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
 * Represents popups that return a value other then 
 * OK = true or cancel = false
 */
public class PopupInputCell extends InteractionCell
{
    
    public PopupInputCell(Activity a)
    {
        super(a);
    }

    
    public Element getInputs()
    {
        // A new element on each call, filled with clones, so editing the result does not change
        // the cell. The sendEmail, email, approvalEnabled and approvals inputs are not included.
        Element in = new Element("inputs");
        
        // Add default inputs in the correct order for the input picker
        for (Element e : actions)
            in.addContent(e.clone());
        
        // defaultValues is itself named inputs, so it appears as a nested inputs element after the
        // actions.
        in.addContent(defaultValues.clone());
        in.addContent(subjectInput.clone());
        
        return in;
    }
    
    
    public XMLSchema getOutputSchema()
    {
        XMLSchema out = SchemaUtils.copySchema(this.interactionSchema, "outputs");
    
        // These two fields are added on top of whatever fields the copied interaction schema
        // carries.
        SchemaUtils.addChild(out, "okClicked", Boolean.class);
        SchemaUtils.addChild(out, "actionSelected", String.class);
        
        return out;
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

        // Unlike InputFormCell, the designer pane is chosen whenever the listener is null, with no
        // check for debugging.
        if (itemChangeListener == null)
            panes.add(new InteractionInputDesignerPane(this, graphComponent, itemChangeListener, parent));
        else
            panes.add(new InteractionInputEditorPane(this, graphComponent, itemChangeListener, parent));

        panes.add(new InteractionActionPane(this, graphComponent,itemChangeListener, parent));
        
        
        panes.add(new OutputsPane(this, graphComponent, itemChangeListener, parent));

        panes.add(new SystemPane(this, graphComponent, itemChangeListener, parent));

        panes.add(new OnStartScriptPane(this, graphComponent, itemChangeListener, parent));
        
        panes.add(new OnCompleteScriptPane(this, graphComponent, itemChangeListener, parent));
        
        return panes.toArray(new PropertyPane[0]);
    }
    
    

}
