/*
 * Wraps one XML-schema element as an expandable, editable property-grid row and keeps three things
 * in step: a JDOM node, the schema and the grid value. Edits arrive through setValue, which
 * converts them with the row's CVType (or the string type), validates them and writes text or
 * child nodes into the JDOM node; getValue reads them back from that node. Adding, removing and
 * importing children updates the JDOM tree, the schema's child list and the grid's child rows
 * together. A value listener set on a row reaches every present child and every child added later.
 * isInputsValid marks rows as validated so the renderer can flag missing required values.
 */
package telnerex.workflow.properties.comp;

import com.jidesoft.grid.ContextSensitiveCellRenderer;
import com.jidesoft.grid.DefaultProperty;
import com.jidesoft.grid.Property;

import telnerex.components.Utilities;
import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.XMLSchema;
import telnerex.net.IdNameItem;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.editors.GenericCellEditor;
import telnerex.workflow.properties.type.CVType;
import telnerex.workflow.properties.type.PropertyTypeMap;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import org.jdom2.Element;

public class SchemaPropertyNode extends DefaultProperty implements SchemaPropertyRow
{
  private SchemaTreeNode schemaTree;
  private XMLSchema schema;
  protected JDomNode node;
  /**
   * When true, getValue returns the grid value stored by disableNode instead of reading the node,
   * and isEditable returns false.
   */
  private boolean nodeDisabled;
  private boolean hidden;
  private CVType propertyType;
  private String propertyCreationTitle = null;
  private final Component parent;
  private PropertyChangeListener listener;
  /**
   * Passed to the type's validity check in setValue and handed on to rows built by importSchema.
   */
  protected String[] optionals = null;
  /**
   * Set by isInputsValid; until that has run, getCellRenderer never paints the yellow warning
   * background.
   */
  protected boolean inputsValidated = false;

  public SchemaPropertyNode(String name, Component parent)
  {
    this(name, name, parent);
  }

  /**
   * Builds a row with no schema, backed by a fresh element of the given name. Without a schema the
   * property type stays null, so setValue accepts only expression text here.
   */
  public SchemaPropertyNode(String name, String displayName, Component parent)
  {
    setName(name);
    setDisplayName(displayName);
    setExpandable(true);
    setType(String.class);
    setEditable(true);
    this.node = new ElementNode(new Element(name));
    this.parent = parent;
  }

  public SchemaPropertyNode(XMLSchema schema, JDomNode node, SchemaTreeNode schemaTree, Component parent)
  {
    this(schema, node, schemaTree, null, parent);
  }

  /**
   * The row's name comes from the schema. When CVType finds no type but the schema lists options,
   * the string type is used, so setValue still checks entries against those options.
   */
  public SchemaPropertyNode(XMLSchema schema, JDomNode node, SchemaTreeNode schemaTree, String[] optionals, Component parent)
  {
    this.schemaTree = schemaTree;
    this.schema = schema;
    this.node = node;
    setExpandable(true);
    setType(String.class);
    setEditable(true);
    this.parent = parent;
    this.optionals = optionals;
    if (this.schema != null)
    {
      setName(schema.getName());

      this.propertyType = CVType.getPropertyType(this.schema);
      if ((this.propertyType == null) && (this.schema.getOptions().size() > 0))
        this.propertyType = PropertyTypeMap.getInstance().getStringType();
    }
  }

  /**
   * Drops the JDOM children only for node type value 0. The child rows stay in the grid but lose
   * their node and value, recursively.
   */
  public void removeAllChildren()
  {
    if ((this.node != null) && (this.node.getNodeType() == 0))
      this.node.removeChildren();
    removeAllChildNodes();
  }

  private void removeAllChildNodes()
  {
    if (getChildren() != null)
      for (SchemaPropertyNode child : (List<SchemaPropertyNode>) (List) getChildren()) {
        // The node is nulled before clearValue, so clearValue blanks only the grid value and
        // leaves the detached JDOM content untouched.
        child.node = null;
        child.clearValue();
        child.removeAllChildNodes();
      }
  }

  private void clearValue()
  {
    if (this.node != null)
      this.node.setValue("");
    super.setValue("");
  }

  /**
   * Removes the child from all three structures: the JDOM node, the schema's children (matched by
   * schema name) and the grid rows. Each step is skipped when either side has no node or schema.
   */
  public boolean removeChild(Object child)
  {
    SchemaPropertyRow row = (SchemaPropertyRow)child;
    if ((this.node != null) && (row.getNode() != null))
      this.node.removeChild(row.getNode());

    if ((this.schema != null) && (row.getSchema() != null))
      SchemaUtils.removeChild(this.schema, row.getSchema().getName());

    return super.removeChild(child);
  }

  public SchemaNode createChild(XMLSchema schema, JDomNode node, SchemaTreeNode schemaTree, String[] optionals, Component parent)
  {
    return new SchemaPropertyNode(schema, node, schemaTree, optionals, parent);
  }

  public Object addChild(Object child)
  {
    return addChild((SchemaPropertyRow)child);
  }

  /**
   * Attaches the child's schema, hands down the schema tree and any value listener, then notifies
   * that listener once with a null event so observers see the structural change.
   */
  public Object addChild(SchemaNode schemaNode)
  {
    SchemaPropertyNode child = (SchemaPropertyNode)schemaNode;

    if (this.schema != null)
      SchemaUtils.addChild(this.schema, child.getSchema(), false);

    child.setSchemaTree(this.schemaTree);
    if (this.listener != null)
    {
      child.addValueChangeListener(this.listener);
      this.listener.propertyChange(null);
    }
    return super.addChild(schemaNode);
  }

  public SchemaNode importSchema(XMLSchema importedSchema)
  {
    // Serialises the schema with SchemaEncoder and builds a row tree from it sharing this row's
    // schema tree, optionals and parent, then attaches it via importChild.
    SchemaPropertyRow row = PropertyEncoder.encode(importedSchema, SchemaEncoder.write(importedSchema), this.schemaTree, this.optionals, this.parent);
    importChild(row);
    return row;
  }

  /**
   * Requires a non-null node. The child's JDOM node is appended here, while addChild only links
   * schema, listener and grid row.
   */
  public void importChild(SchemaPropertyRow row)
  {
    this.node.appendChild(row.getNode());
    addChild(row);
  }

  public void addValueChangeListener(PropertyChangeListener listener)
  {
    // Kept so that addChild can give the same listener to children added later.
    this.listener = listener;
    addPropertyChangeListener("value", listener);
    if (hasChildren())
      for (SchemaPropertyRow row : (List<SchemaPropertyRow>) (List) getChildren())
        row.addValueChangeListener(listener);
  }

  public TableCellRenderer getCellRenderer()
  {
    // Rows whose node is null-marked render as plain gray text regardless of type.
    if (isNull())
    {
      ContextSensitiveCellRenderer nullRenderer = new ContextSensitiveCellRenderer(String.class);
      nullRenderer.setForeground(Color.gray);
      return nullRenderer;
    }
    TableCellRenderer renderer;
    if (this.propertyType == null)
      renderer = new ContextSensitiveCellRenderer(String.class);
    else
      renderer = this.propertyType.getCellRenderer(this);
    // Yellow only after isInputsValid has run on this row and a required value is empty, and only
    // for renderers that are Components.
    if (((renderer instanceof Component)) && (this.inputsValidated) && (!inputsValid()))
      ((Component)renderer).setBackground(Color.yellow);
    return renderer;
  }

  public CVCellEditor getEditor()
  {
    // Opening an editor on a null row clears the null mark first, so editing always works on a
    // real value.
    if (isNull())
      setNull(false);
    if (this.propertyType != null)
    {
      CVCellEditor editor = this.propertyType.getEditor(this);
      if (editor != null)
        return editor;
    }
    // Fallback when there is no property type or the type offers no editor.
    return new GenericCellEditor(new JTextField());
  }

  public String getDescription()
  {
    if (this.schema != null)
      return this.schema.getDocumentation();
    return super.getDescription();
  }

  public boolean isList()
  {
    if (this.schema == null)
      return false;
    return this.schema.getListType();
  }

  public boolean isRequired()
  {
    if (this.schema == null)
      return false;
    return this.schema.getRequired();
  }

  public Object getRawValue()
  {
    if (this.node == null)
      return null;
    return this.node.getValue();
  }
  
  /**
   * Checks run in order: no node gives the grid value, a null-marked node gives a NullValue
   * marker, a disabled row gives what disableNode stored, expression text is returned raw, and
   * otherwise the type converts the node (or raw text when untyped).
   */
  public Object getValue()
  {
    if (this.node == null)
      return super.getValue();
    if (this.node.isNull())
      return new NullValue();
    if (this.nodeDisabled) {
      return super.getValue();
    }
    // expression values are returned as entered
    if (this.node.getValue().matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
      return this.node.getValue();
    }
    if (getPropertyType() != null) {
      return getPropertyType().toPropertyValue(this.node);
    }
    return this.node.getValue();
  }
  
  /**
   * PopupValue inputs are ignored. A conversion result that is a JDomNode replaces the node's
   * content and leaves the grid value empty. Any other result is stored as text after validation,
   * and any rejection shows an error and returns before the grid value changes.
   */
  public void setValue(Object value)
  {
    if ((value instanceof PopupValue)) {
      return;
    }
    if (isNull()) setNull(false);
    CVType type;
    if (getPropertyType() != null)
      type = getPropertyType();
    else
      type = PropertyTypeMap.getInstance().getStringType();
    Object converted = type.fromValue(value);
    if ((converted instanceof JDomNode))
    {
      this.node.removeContent();
      this.node.appendChildren((JDomNode)converted);
      super.setValue("");
    }
    else
    {
      if (this.node != null)
      {
        String text;
        // IdNameItem values are stored by their id, not by their converted form.
        if ((value instanceof IdNameItem))
          text = String.valueOf(((IdNameItem)value).getId());
        else
          text = String.valueOf(converted);
        if (getPropertyType() != null)
        {
          if ((!text.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) && (!getPropertyType().valid(text, (List) getSchema().getOptions(), this.optionals)) && (text != null) && (text.length() != 0))
          {
            String invalidMessage = getPropertyType().getInvalidMessage();
            if (invalidMessage == null) {
              invalidMessage = WorkflowStringBank.Invalid_Value.getI18n();
            }
            Utilities.showErrorMessage(this.parent, invalidMessage);
            return;
          }
          this.node.setValue(text);
          removeAllChildren();
        }
        else if ((text != null) && (text.length() != 0))
        {
          if (!text.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
          {
            Utilities.showErrorMessage(this.parent, WorkflowStringBank.AcceptOnlyExpression.getI18n());
            return;
          }
          this.node.setValue(text);
          disableChildren();
        }
        else if (this.node.getValue().length() > 0) {
          this.node.setValue(text);
          enableChildren();
        }
      }
      // The grid value is updated even when the row has no node.
      super.setValue(converted);
    }
  }

  public Element toElement() {
    if (this.node != null) {
      return (Element)this.node.getNode();
    }
    return null;
  }

  public XMLSchema getSchema()
  {
    return this.schema;
  }

  /**
   * A row without a schema, or with a read-only schema, is never editable; the node must also
   * exist and allow editing, and the row must not be disabled.
   */
  public boolean isEditable()
  {
    int i = 0;
    if ((this.schema != null) && (!this.schema.getReadOnly()))
      i = 1;
    return (this.node != null) && (this.node.isEditable()) && (super.isEditable()) && (!this.nodeDisabled) && (i != 0);
  }

  public List<XMLSchema> getRecursedChildren()
  {
    // Requires a schema; the list comes straight from it.
    return this.schema.getRecursiveTypes();
  }

  /**
   * Names compare case-insensitively, so "Name" and "name" count as the same child.
   */
  public boolean hasChild(String name)
  {
    for (int i = 0; i < getChildrenCount(); i++)
    {
      SchemaPropertyRow row = (SchemaPropertyRow)getChildAt(i);
      if (row.getName().equalsIgnoreCase(name))
        return true;
    }
    return false;
  }

  /**
   * Blanks this row and each direct child, recursing only into children that have children of
   * their own.
   */
  public void clear()
  {
    setValue("");
    if (getChildren() != null)
      for (SchemaPropertyRow row : (List<SchemaPropertyRow>) (List) getChildren())
      {
        row.setValue("");
        if (row.hasChildren())
          row.clear();
      }
  }

  public int compareTo(Property other)
  {
    return getName().compareToIgnoreCase(other.getName());
  }

  /**
   * The node keeps its content while the grid shows the given value, and every child row is
   * disabled with an empty display value.
   */
  public void disableNode(String value)
  {
    this.nodeDisabled = true;
    super.setValue(value);
    disableChildren();
  }

  protected void disableChildren()
  {
    if (getChildren() != null)
      for (SchemaPropertyRow row : (List<SchemaPropertyRow>) (List) getChildren())
        row.disableNode("");
  }

  public void enableNode()
  {
    this.nodeDisabled = false;
    // Restores the grid value from the node's text.
    super.setValue(this.node.getValue());
    disableChildren();
  }

  protected void enableChildren()
  {
    if (getChildren() != null)
      for (SchemaPropertyRow row : (List<SchemaPropertyRow>) (List) getChildren())
        row.enableNode();
  }

  /**
   * Without a node this does nothing. Marking a row null first blanks its value through setValue.
   */
  public void setNull(boolean value)
  {
    if (this.node != null)
    {
      if (value)
        setValue("");
      this.node.setNull(value);
    }
  }

  public boolean isNull()
  {
    if (this.node != null)
      return this.node.isNull();
    return false;
  }

  public boolean isHidden()
  {
    return this.hidden;
  }

  public void setHidden(boolean hidden)
  {
    this.hidden = hidden;
  }

  public CVType getPropertyType()
  {
    return this.propertyType;
  }

  /**
   * Uses the node's type, else the schema's class name, else the schema type. It drops any package
   * prefix and wraps list rows, so "java.lang.String" on a list row yields "List<String>".
   */
  public String getTypeName()
  {
    String typeName = "";
    if ((this.node != null) && (this.node.getType() != null))
      typeName = this.node.getType();
    if ((typeName.length() == 0) && (this.schema != null))
    {
      if (this.schema.getClassName().length() > 0)
        typeName = this.schema.getClassName();
      else if (this.schema.getType().length() > 0)
        typeName = this.schema.getType();
    }
    if (typeName.indexOf('.') > -1)
      typeName = typeName.substring(typeName.lastIndexOf('.') + 1);
    if (isList())
      return "List<" + typeName + ">";
    
    return typeName;
  }
  
  /**
   * Falls back to the localized add-property title when none has been set.
   */
  public String getPropertyCreationTitle()
  {
    if (this.propertyCreationTitle == null)
      return WorkflowStringBank.AddNewProperty.getI18n();
    return this.propertyCreationTitle;
  }

  public void setPropertyCreationTitle(String propertyCreationTitle) {
    this.propertyCreationTitle = propertyCreationTitle;
  }

  public JDomNode getNode()
  {
    return this.node;
  }

  public Component getParentComponent()
  {
    return this.parent;
  }

  public SchemaTreeNode getSchemaTree() {
    return this.schemaTree;
  }

  public void setSchemaTree(SchemaTreeNode schemaTree) {
    this.schemaTree = schemaTree;
  }

  public String getComment()
  {
    return null;
  }

  /**
   * The schema's display name wins only when it is non-empty.
   */
  public String getDisplayName()
  {
    if ((this.schema != null) && (this.schema.getDisplayName() != null) && (this.schema.getDisplayName().length() > 0))
      return this.schema.getDisplayName();
    return super.getDisplayName();
  }

  /**
   * A type-specific popup editor takes priority over the generic property dialog.
   */
  public PropertyPopupEditor getPopupEditor(String name, Object value, SchemaTreeNode schemaTree, IContext context, Component component)
  {
    if ((this.propertyType != null) && (this.propertyType.getPopupEditor() != null))
      return this.propertyType.getPopupEditor();
    return CVPropertyDialog.create(name, value, schemaTree, context, component);
  }

  public String[] getOptionals() {
    return this.optionals;
  }

  /**
   * Typed rows check only themselves. Untyped rows check their children and stop at the first
   * invalid one.
   */
  public boolean isInputsValid()
  {
    this.inputsValidated = true;
    if (getPropertyType() != null)
      return inputsValid();
    if (getChildren() != null)
      for (SchemaPropertyRow row : (List<SchemaPropertyRow>) (List) getChildren())
        if (!row.isInputsValid())
          return false;
    return true;
  }

  /**
   * Only rows that have a type and are required can fail, and they fail when the value's string
   * form is empty.
   */
  protected boolean inputsValid()
  {
    if ((getPropertyType() != null) && (isRequired()))
    {
      if (getValue() == null)
        return false;
      return String.valueOf(getValue()).length() > 0;
    }
    return true;
  }
}
