/*
 * Declares what a schema-backed property row offers beyond CVProperty and SchemaNode: access to
 * its JDOM node, schema and schema tree; list, required, hidden and null flags; recursive
 * clearing, enabling and disabling; and input validation. SchemaPropertyNode implements it and
 * casts its grid children to this type.
 */
package telnerex.workflow.properties.comp;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.node.JDomNode;

import java.util.List;

import org.jdom2.Element;

public abstract interface SchemaPropertyRow extends CVProperty, SchemaNode
{
  public abstract void importChild(SchemaPropertyRow row);

  public abstract boolean isList();

  public abstract boolean isRequired();

  public abstract boolean isHidden();

  public abstract void setHidden(boolean hidden);

  public abstract SchemaTreeNode getSchemaTree();

  public abstract void setSchemaTree(SchemaTreeNode schemaTree);

  /**
   * Unlike getValue, meant to give the node's stored text without type conversion.
   */
  public abstract Object getRawValue();

  public abstract Element toElement();

  public abstract XMLSchema getSchema();

  public abstract List<XMLSchema> getRecursedChildren();

  public abstract boolean hasChild(String name);

  public abstract void clear();

  public abstract void disableNode(String value);

  public abstract void enableNode();

  public abstract void setNull(boolean value);

  public abstract boolean isNull();

  public abstract String getPropertyCreationTitle();

  public abstract void setPropertyCreationTitle(String propertyCreationTitle);

  public abstract Class<?> getType();

  public abstract JDomNode getNode();

  public abstract String[] getOptionals();

  public abstract boolean isInputsValid();

  public abstract void setName(String name);
}
