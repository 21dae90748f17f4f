/*
 * Wraps a ClientGroupEntity for the EntityWrapper XML round trip, using clientGroupName and
 * clientGroupId tags and no display tag. parse reads the name and id children, or uses a childless
 * element's own text as the name.
 */
package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

@SuppressWarnings("serial")
public class ClientGroupEntityWrapper extends EntityWrapper{
	private static final String NAME_TAG = "clientGroupName";
	private static final String ID_TAG = "clientGroupId";
	private ClientGroupEntity entity;
	
	public static ClientGroupEntityWrapper parse(JDomNode node)
	{
		if(node instanceof ElementNode)
		{
			ElementNode n = (ElementNode) node;
			Element nameNode = null;
			// With no children, the element's whole text is the name and the id lookup returns
			// null, so only the name is set.
			if(n.getNode().getChildren().size() == 0)
			{
				nameNode = n.getNode();
			}
			else
			{
				nameNode = n.getNode().getChild(NAME_TAG);
			}
			Element idNode = n.getNode().getChild(ID_TAG);
			ClientGroupEntity entity = new ClientGroupEntity();
			if(nameNode != null)
			{
				entity.setClientGroupName(nameNode.getText());
			}
			if(idNode != null)
			{
				try
				{
					// An unparsable id is dropped silently, and the wrapper is still returned with
					// only the name.
					entity.setClientGroupId(Integer.parseInt(idNode.getText()));
				}catch (NumberFormatException e) {
				}
			}
			return new ClientGroupEntityWrapper(entity);
		}
		return null;
	}
	
	public ClientGroupEntityWrapper(ClientGroupEntity entity)
	{
		this.entity = entity;
	}
	

	@Override
	public ClientGroupEntity getEntity() {
		return entity;
	}

	@Override
	public String toString()
	{
		// Shows the raw group name, which is null when the element had children but no
		// clientGroupName child.
		return entity.getClientGroupName();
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
		return entity.getClientGroupName();
	}

	@Override
	public Integer getIdValue() {
		return entity.getClientGroupId();
	}

	
}
