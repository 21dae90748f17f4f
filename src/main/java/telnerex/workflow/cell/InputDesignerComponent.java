package telnerex.workflow.cell;

import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.FormProperties;

import org.jdom2.Element;

/**
 * An element whose inputs the user designs: their schema, default values and form layout.
 */
public interface InputDesignerComponent {

	public XMLSchema getInputSchema();

	public void setInputSchema(XMLSchema schema);

	public Element getDefaultValues();

	public FormProperties getFormProperties();

	public void setFormProperties(FormProperties formProperties);
}
