/*
 * Wraps a ClientEntity so it can be read from a JDOM element and written back through the
 * EntityWrapper tag accessors. parse fills the name, id and display name from child elements, and
 * toString hands the entity to a Util formatter for drop-down entries.
 */
package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.workflow.Util;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

@SuppressWarnings("serial")
public class ClientEntityWrapper extends EntityWrapper{
	private static final String NAME_TAG = "clientName";
	private static final String DISPLAY_TAG = "displayName";
	private static final String ID_TAG = "clientId";
	private ClientEntity entity;
	
	public static ClientEntityWrapper parse(JDomNode node)
	{
		if(node instanceof ElementNode)
		{
			ElementNode n = (ElementNode) node;
			Element nameNode = null;
			// A childless element is taken as a bare name, so <client>srv1</client> yields the
			// name srv1, and the id and display lookups below both return null.
			if(n.getNode().getChildren().size() == 0)
			{
				nameNode = n.getNode();
			}
			else
			{
				nameNode = n.getNode().getChild(NAME_TAG);
			}
			
			Element idNode = n.getNode().getChild(ID_TAG);
			Element displayNode = n.getNode().getChild(DISPLAY_TAG);
			ClientEntity entity = new ClientEntity();
			if(nameNode != null)
			{
				entity.setClientName(nameNode.getText());
			}
			if(idNode != null)
			{
				try
				{
					// A non-numeric id such as "abc" is ignored, so the id stays as the new entity
					// had it and parsing still succeeds.
					entity.setClientId(Integer.parseInt(idNode.getText()));
				}catch (NumberFormatException e) {
				}
			}
			if(displayNode != null)
			{
				entity.setDisplayName(displayNode.getText());
			}
			return new ClientEntityWrapper(entity);
		}
		// Any node that is not an ElementNode gives null, so callers must check the result.
		return null;
	}
	
	public ClientEntityWrapper(ClientEntity entity)
	{
		this.entity = entity;
	}
	


	@Override
	public ClientEntity getEntity() {
		return entity;
	}

	@Override
	public String toString()
	{
		return Util.getClientEntityDropDownEntry(entity);
	}

	@Override
	public String getNameTag() {
		return NAME_TAG;
	}

	@Override
	public String getIdTag() {
		return ID_TAG;
	}

	@Override
	public String getNameValue() {
		return entity.getClientName();
	}

	@Override
	public String getDisplayTag() {
		return DISPLAY_TAG;
	}
	
	@Override
	public String getDisplayValue()
	{
		return entity.getDisplayName();
	}

	@Override
	public Integer getIdValue() {
		return entity.getClientId();
	}

	
}
