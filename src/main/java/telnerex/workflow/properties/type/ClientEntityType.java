/*
 * Property type for client entities. The cell editor offers every client that ClientsUtil knows,
 * and values read from the document are shown in the wrapper's string form. Values written back
 * become wrapper nodes unless they are script or xpath expressions, and any text passes
 * validation.
 */
package telnerex.workflow.properties.type;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.ClientEntityWrapper;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.Vector;

public class ClientEntityType extends CVEntityType {
	public ClientEntityType(IContext context) {
		super(context);
	}

	@Override
	public CVType copy() {
		return new ClientEntityType(getContext());
	}
	// anything is valid
	public boolean valid(String value) {
		return true;
	}

	public String getInvalidMessage() {
		return WorkflowStringBank.InvalidClient.getI18n();
	}

	public boolean isEditable() {
		return true;
	}

	public Class getJavaType() {
		return ClientEntity.class;
	}

	public boolean isGeneric() {
		return false;
	}

	@Override
	public javax.xml.namespace.QName getType() {
		return new javax.xml.namespace.QName(
				ClientEntity.class.getPackage().getName(),
				ClientEntity.class.getSimpleName());
	}

	@Override
	public CVCellEditor getEditor(SchemaPropertyRow spr) {

		// Each client entity from ClientsUtil is wrapped, in the order returned, before it goes to
		// the editor model along with the row's optionals.
		Vector<ClientEntityWrapper> values = new Vector<ClientEntityWrapper>();
		for (ClientEntity ce : (Vector<ClientEntity>) (Vector) ClientsUtil.getInstance(getContext()).getAllClientEntities(
				0)) {
			values.add(new ClientEntityWrapper(ce));
		}
		return new CVDefaultCellEditor(spr, spr.getSchemaTree(), new CVDefaultCellEditorModel(values, spr.getOptionals()), getContext(),
				spr.getParentComponent());
	}

	@Override
	public Object toPropertyValue(JDomNode jDomNode) {
		return ClientEntityWrapper.parse(jDomNode).toString();
	}
	
	@Override
	public Object fromValue(Object value)
	{
		// String.matches needs the whole text to match, ignoring case, so "xpath:{/a/b}" and
		// "{{var}}" stay as text while "client1" goes on to be wrapped.
		String str = String.valueOf(value);
		// script and xpath expressions are kept as plain text
		if(str.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
		{
			return String.valueOf(value);
		}
		else
		{
			ClientEntityWrapper clientW = null;
			if(value instanceof ClientEntityWrapper)
			{
				clientW = ((ClientEntityWrapper)value);
			}
			else
			{
				// A plain value becomes a new entity with only its client name set, taken from
				// String.valueOf, so null gives the name "null".
				ClientEntity c = new ClientEntity();
				c.setClientName(String.valueOf(value));
				clientW = new ClientEntityWrapper(c);
			}
			return clientW.toNode();
		}
		
	}
}
