/*
 * Keeps a form step's definition schema in a per-cell ActivitySchema and exposes its inputs
 * section as the step's input schema, so the property panes read and edit the same object the cell
 * stores. getProperyPanes assembles the step's property sheet and picks either a designer or an
 * editor pane for the inputs. Both inner pane classes hand out a link dialog handler that lets the
 * user pick an expression from a tree built from this cell's inputs.
 */
package telnerex.workflow.cell;

import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.Activity;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.FormProperties;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.comp.SchemaTreeNode;
import telnerex.workflow.properties.panes.GeneralPane;
import telnerex.workflow.properties.panes.InputDesignerPane;
import telnerex.workflow.properties.panes.InputEditorPane;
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

public class InputFormCell extends StepCell implements StepInputDesignerComponent
{
    /**
     * Holds the inputs and any other sections of the definition. getInputSchema and setInputSchema
     * go through this object, so replacing it with setDefinitionSchema also changes what they see.
     */
    private ActivitySchema dynamicSchema = new ActivitySchema();
    protected Element formProperties = new Element("formProperties");
    
    
    
    public InputFormCell(Activity a)
    {
        super(a);
    }

 
    
    
    /**
     * Creates a new object that is a copy of the current instance.
     *
     * @return    A new object that is a copy of this instance.
     */
    public Object clone ()throws CloneNotSupportedException
    {
    	InputFormCell obj = (InputFormCell)super.clone();
        
    	// Gives the clone its own ActivitySchema built from this one, so a later setInputSchema on
    	// the copy changes only the copy's object and not this cell's.
    	obj.dynamicSchema = new ActivitySchema(this.dynamicSchema);
        
    	return obj;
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
        
        // The designer pane is used only when no change listener is given and the graph editor is
        // not debugging; either a listener or debugging selects the editor pane instead. The other
        // five panes are added in the same fixed order in both cases.
        if (itemChangeListener == null && !graphComponent.isDebugging())
            panes.add(new InputFormDesignerPane(this, graphComponent, itemChangeListener, parent));
        else
            panes.add(new InputFormEditorPane(this, graphComponent, itemChangeListener, parent));
        
        panes.add(new OutputsPane(this, graphComponent, itemChangeListener, parent));
        
        panes.add(new SystemPane(this, graphComponent, itemChangeListener, parent));

        panes.add(new OnStartScriptPane(this, graphComponent, itemChangeListener, parent));
        
        panes.add(new OnCompleteScriptPane(this, graphComponent, itemChangeListener, parent));
        
        return panes.toArray(new PropertyPane[0]);
    }
    

    
    public ActivitySchema getDefinitionSchema()
    {
        return dynamicSchema;
    }
    
    public void setDefinitionSchema(ActivitySchema s)
    {
        // Stores the reference as given; a null here would make getInputSchema and setInputSchema
        // throw NullPointerException.
        dynamicSchema = s;
    }
    
    public XMLSchema getInputSchema()
    {
        return dynamicSchema.getInputs();
    }
    
    public void setInputSchema(XMLSchema schema)
    {
        dynamicSchema.setInputs(schema);
    }
    
    /**
     * Returns the inputs element inherited from the superclass itself, so changes made through the
     * returned element land in the cell's inputs.
     */
    public Element getDefaultValues()
    {
        return inputs;
    }
    
    /**
     * Input form designer panel.
     */
    private class InputFormDesignerPane extends InputDesignerPane
    {
        
        /**
         * Constructor.
         * 
         * @param editable the owner component
         * @param graphComponent Graph viewer that handles the workflow
         * @param itemChangeListener Listen to pane changes
         * @param parent Parent window
         */
        public InputFormDesignerPane(InputDesignerComponent editable,
                                     CVGraphEditor graphComponent,
                                     PropertyChangeListener itemChangeListener,
                                     Component parent)
        {
            super(editable, graphComponent, itemChangeListener, parent);
        }
        
        @Override
        public LinkDialogHandler getLinkDialogHandler() 
        {
            // The tree is built once, when the handler is requested, and captured by the handler.
            // Each later showLinkDialog call reuses that tree, so inputs changed afterwards only
            // show up once a new handler is fetched.
            final SchemaTreeNode root = SchemaSelector.buildInputTree((InputFormCell) this.cell, false, false);
            return new LinkDialogHandler() {

                @Override
                public ExpressionValue showLinkDialog() 
                {
                    // Returns whatever expression the selector yields from the captured tree,
                    // using the graph editor's context and the parent window.
                    return SchemaSelector.getExpressionValue(root, graphEditor.getContext(), parent);
                }
            };
        }
    }
    
    /**
     * Input form editor panel.
     */
    private class InputFormEditorPane extends InputEditorPane
    {

        /**
         * Constructor.
         * 
         * @param editable the owner component
         * @param graphComponent Graph viewer that handles the workflow
         * @param itemChangeListener Listen to pane changes
         * @param parent Parent window
         */
        public InputFormEditorPane(StepInputDesignerComponent editable,
                                     CVGraphEditor graphComponent,
                                     PropertyChangeListener itemChangeListener,
                                     Component parent)
        {
            super(editable, graphComponent, itemChangeListener, parent);
        }

        @Override
        public LinkDialogHandler getDialogHandler() 
        {
            // Same pattern as the designer pane: the input tree is built when the handler is
            // created, and every later showLinkDialog call browses that tree.
            final SchemaTreeNode root = SchemaSelector.buildInputTree((InputFormCell) this.cell, false, false);
            return new LinkDialogHandler() {

                @Override
                public ExpressionValue showLinkDialog() 
                {
                    return SchemaSelector.getExpressionValue(root, graphEditor.getContext(), parent);
                }
            };
        }
    }


    @Override
    public FormProperties getFormProperties() 
    {
        return super.getFormProperties();
    }


    @Override
    public void setFormProperties(FormProperties properties) 
    {
        super.setFormProperties(properties);
    }
}
