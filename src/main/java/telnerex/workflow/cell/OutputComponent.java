package telnerex.workflow.cell;

import telnerex.msgs.App.XMLSchema;

import org.jdom2.Element;

/**
 * Implemented by components that has outputs
 */
public interface OutputComponent extends WorkflowComponent
{
    
    /**
     * Get the outputs for this activity component
     * @return the outputs
     */
    public Element getOutputs();
    
    /**
     * This is the output schema for the parent collection when 
     * this component is inline
     */
    public XMLSchema getOutputSchema();
    
    /**
     * Replaces the schema that getOutputSchema reports for this component.
     */
    public void setOutputSchema(XMLSchema schema);
    
    /**
     * This gets the output schema used by the processNode
     * if it is an inline subprocess.
     * @return the process schema
     */
    public XMLSchema getProcessSchema();

}
