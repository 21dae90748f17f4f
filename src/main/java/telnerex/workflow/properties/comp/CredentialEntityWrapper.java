/*
 * Wraps a CredentialEntity for the EntityWrapper XML round trip, with credentialName and
 * credentialId tags. Unlike the client, client group and comm cell wrappers, its tag constants are
 * public, so other code can address these child elements by name.
 */
package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

@SuppressWarnings("serial")
public class CredentialEntityWrapper extends EntityWrapper{
	public static final String NAME_TAG = "credentialName";
	public static final String ID_TAG = "credentialId";
	private CredentialEntity entity;
	
	public static CredentialEntityWrapper parse(JDomNode node)
	{
		if(node instanceof ElementNode)
		{
			ElementNode n = (ElementNode) node;
			Element nameNode = null;
			// An element without children holds the name directly as its text, and then no id can
			// be read from it.
			if(n.getNode().getChildren().size() == 0)
			{
				nameNode = n.getNode();
			}
			else
			{
				nameNode = n.getNode().getChild(NAME_TAG);
			}
			Element idNode = n.getNode().getChild(ID_TAG);
			CredentialEntity entity = new CredentialEntity();
			if(nameNode != null)
			{
				entity.setCredentialName(nameNode.getText());
			}
			if(idNode != null)
			{
				try
				{
					// A non-integer id is skipped, and toNode later leaves the id element empty
					// for ids that are null or not positive.
					entity.setCredentialId(Integer.parseInt(idNode.getText()));
				}catch (NumberFormatException e) {
				}
			}
			return new CredentialEntityWrapper(entity);
		}
		return null;
	}
	
	public CredentialEntityWrapper(CredentialEntity entity)
	{
		this.entity = entity;
	}
	

	@Override
	public CredentialEntity getEntity() {
		return entity;
	}

	@Override
	public String toString()
	{
		// The credential name serves directly as the list text.
		return entity.getCredentialName();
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
		return entity.getCredentialName();
	}

	@Override
	public Integer getIdValue() {
		return entity.getCredentialId();
	}

	
}
