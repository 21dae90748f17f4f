/*
 * Wraps a CommCellEntity so it can be parsed from and serialized to JDOM through the EntityWrapper
 * contract, with commCellName and commCellId as child tags and no display tag.
 */
package telnerex.workflow.properties.comp;

import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import org.jdom2.Element;

@SuppressWarnings("serial")
public class CommCellEntityWrapper extends EntityWrapper{
	private static final String NAME_TAG = "commCellName";
	private static final String ID_TAG = "commCellId";
	private CommCellEntity entity;
	
	public static CommCellEntityWrapper parse(JDomNode node)
	{
		if(node instanceof ElementNode)
		{
			ElementNode n = (ElementNode) node;
			Element nameNode = null;
			// A childless element is read as the name alone, as in <cell>cs01</cell>; otherwise
			// the commCellName child supplies it.
			if(n.getNode().getChildren().size() == 0)
			{
				nameNode = n.getNode();
			}
			else
			{
				nameNode = n.getNode().getChild(NAME_TAG);
			}
			Element idNode = n.getNode().getChild(ID_TAG);
			CommCellEntity entity = new CommCellEntity();
			if(nameNode != null)
			{
				entity.setCommCellName(nameNode.getText());
			}
			if(idNode != null)
			{
				try
				{
					// Surrounding whitespace or text like "12a" throws NumberFormatException,
					// which is swallowed, so the id stays as constructed.
					entity.setCommCellId(Integer.parseInt(idNode.getText()));
				}catch (NumberFormatException e) {
				}
			}
			return new CommCellEntityWrapper(entity);
		}
		return null;
	}
	
	public CommCellEntityWrapper(CommCellEntity entity)
	{
		this.entity = entity;
	}
	

	@Override
	public CommCellEntity getEntity() {
		return entity;
	}

	@Override
	public String toString()
	{
		// Used as the list text, and null when a parsed element had children but no commCellName.
		return entity.getCommCellName();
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
		return entity.getCommCellName();
	}

	@Override
	public Integer getIdValue() {
		return entity.getCommCellId();
	}

	
}
