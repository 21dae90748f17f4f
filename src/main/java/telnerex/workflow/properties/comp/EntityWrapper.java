/*
 * Base for wrappers that move workflow entities to and from JDOM elements. parseElement picks the
 * concrete wrapper from the element's class attribute, or falls back to a LinkEntityWrapper for
 * expression text. toNode writes the reverse form from each subclass's tag and value accessors.
 * The no-argument toNode uses rootName, so call setRootName first when a name other than root is
 * wanted.
 */
package telnerex.workflow.properties.comp;

import telnerex.bizdata.impl.ClientGroup;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.SchedulePolicyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.workflow.node.ElementNode;

import java.io.Serializable;

import org.jdom2.Element;

@SuppressWarnings("serial")
public abstract class EntityWrapper implements Serializable
{
	public static EntityWrapper parseElement(Element element)
	{
		// The attribute holds a fully qualified class name, as written by toNode, and is compared
		// with each entity class below; an unknown name falls through to the expression check.
		String valClass = element.getAttributeValue("class");
		if(valClass != null)
		{
			if(valClass.equals(ClientEntity.class.getName()))
			{
				return ClientEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(ClientGroup.class.getName()))
			{
				return ClientGroupEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(ExternalGroupEntity.class.getName()))
			{
				return ExternalGroupEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(LibraryEntity.class.getName()))
			{
				return LibraryEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(CredentialEntity.class.getName()))
			{
				return CredentialEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(MediaAgentEntity.class.getName()))
			{
				return MediaAgentEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(StoragePolicyEntity.class.getName()))
			{
				return StoragePolicyEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(SchedulePolicyEntity.class.getName()))
			{
				return SchedulePolicyEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(UserEntity.class.getName()))
			{
				return UserEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(UserGroupEntity.class.getName()))
			{
				return UserGroupEntityWrapper.parse(new ElementNode(element));
			}
			else if(valClass.equals(WorkflowEntity.class.getName()))
			{
				return WorkflowEntityWrapper.parse(new ElementNode(element));
			}
		}
		// Matches expression text: a prefix such as xpath: or a leading brace, then a braced body
		// with an optional language suffix. For example xpath:{/a/b} and {{name}} match, while
		// plain text like abc returns null.
		if(element.getText().matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
		{
			return new LinkEntityWrapper(element.getText());
		}
		return null;
	}
	
	private String rootName = "root";
	
	public void setRootName(String name)
	{
		this.rootName = name;
	}
	
	public String getRootName()
	{
		return this.rootName;
	}

	@Override
	public String toString()
	{
		return getNameValue();
	}
	
	public abstract Object getEntity();
	public abstract String getNameTag();
	public abstract String getIdTag();
	public abstract String getNameValue();
	public abstract Integer getIdValue();
	
	public String getDisplayTag()
	{
		return null;
	}
	
	public String getDisplayValue()
	{
		return null;
	}
	
	public ElementNode toNode(String parentName)
	{
		Element root = new Element(parentName);
		// Storing the concrete entity class name lets parseElement route the element back to the
		// same wrapper type.
		root.setAttribute("class", getEntity().getClass().getName());
		Element nameElem = new Element(getNameTag());
		Element idElem = new Element(getIdTag());
		root.addContent(nameElem);
		root.addContent(idElem);
		// getNameValue must not be null here, because trim is called on it.
		nameElem.setText(getNameValue().trim());
		// An id that is null, zero or negative leaves the id element present but empty, so an id
		// of 0 writes an empty clientId element.
		if(getIdValue() != null && getIdValue() > 0)
		{
			idElem.setText(String.valueOf(getIdValue()));
		}
		if(getDisplayTag() != null)
		{
			Element displayElem = new Element(getDisplayTag());
			root.addContent(displayElem);
			if(getDisplayValue() != null && getDisplayValue().length() > 0)
			{
				displayElem.setText(getDisplayValue().trim());
			}
			else
			{
				// A null or empty display value falls back to the trimmed name, so the display
				// element copies the name.
				displayElem.setText(getNameValue().trim());
			}
		}
		return new ElementNode(root);
	}
	
	public ElementNode toNode()
	{
		return toNode(getRootName());
	}
}
