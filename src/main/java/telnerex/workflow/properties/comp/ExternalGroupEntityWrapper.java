/*
 * Wraps an ExternalGroupEntity for the EntityWrapper XML round trip, with externalGroupName and
 * groupId tags. Unlike the client, client group, comm cell and credential wrappers, parse never
 * treats a childless element's text as the name, so <group>g1</group> yields an entity with
 * neither name nor id set.
 */
package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

@SuppressWarnings("serial")
public class ExternalGroupEntityWrapper extends EntityWrapper{
	private static final String NAME_TAG = "externalGroupName";
	private static final String ID_TAG = "groupId";
	
	private ExternalGroupEntity entity;
	
	public static ExternalGroupEntityWrapper parse(JDomNode node)
	{
		if(node instanceof ElementNode)
		{
			ElementNode n = (ElementNode) node;
			Element nameNode = n.getNode().getChild(NAME_TAG);
			Element idNode = n.getNode().getChild(ID_TAG);
			ExternalGroupEntity entity = new ExternalGroupEntity();
			if(nameNode != null)
			{
				entity.setExternalGroupName(nameNode.getText());
			}
			if(idNode != null)
			{
				try
				{
					// A non-numeric groupId is ignored, and the wrapper is still returned.
					entity.setGroupId(Integer.parseInt(idNode.getText()));
				}catch (NumberFormatException e) {
				}
			}
			return new ExternalGroupEntityWrapper(entity);
		}
		return null;
	}
	
	
	public ExternalGroupEntityWrapper(ExternalGroupEntity entity)
	{
		this.entity = entity;
	}
	

	@Override
	public ExternalGroupEntity getEntity() {
		return entity;
	}

	@Override
	public String toString()
	{
		// Returns null when the parsed element had no name child.
		return entity.getExternalGroupName();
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
		return entity.getExternalGroupName();
	}

	@Override
	public Integer getIdValue() {
		return entity.getGroupId();
	}

	
}
