/*
 * Property type for credential entities. The cell editor offers each credential of the
 * WorkflowsNode singleton for this context, and stored nodes are shown in the wrapper's string
 * form. Entered values become wrapper nodes unless they are script or xpath expressions, and any
 * text passes validation.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.CredentialEntityWrapper;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.Vector;

public class CredentialEntityType
		extends CVEntityType {

  public CredentialEntityType(IContext context) {
    super(context);
  }

  /**
   * Returns the subclass type itself, which the override allows because a return type may narrow.
   */
  public CredentialEntityType copy() {
    return new CredentialEntityType(getContext());
  }

  /**
   * Any text passes, so the two-argument check rejects a value only when the row lists options and
   * the value matches none of them and none of the optionals.
   */
  public boolean valid(String value) {
    return true;
  }

  public String getInvalidMessage() {
    return WorkflowStringBank.Invalid_Value.getI18n();
  }

  public boolean isEditable() {
    return true;
  }

  public Class getJavaType() {
    return CredentialEntity.class;
  }

  public boolean isGeneric() {
    return false;
  }

  @Override
  public javax.xml.namespace.QName getType() {
    return new javax.xml.namespace.QName(
        CredentialEntity.class.getPackage().getName(),
        CredentialEntity.class.getSimpleName());
  }

  @Override
  public CVCellEditor getEditor(SchemaPropertyRow spr) {

    Vector<CredentialEntityWrapper> values = new Vector<CredentialEntityWrapper>();
    for (CredentialEntity credential : WorkflowsNode.getInstance(getContext()).
        getCredentials()) {
      values.add(new CredentialEntityWrapper(credential));
    }
    return new CVDefaultCellEditor(spr, spr.getSchemaTree(),
          new CVDefaultCellEditorModel(values, spr.getOptionals()),
                                   getContext(),
        spr.getParentComponent());
  }

  @Override
  public Object toPropertyValue(JDomNode jDomNode) {
    return CredentialEntityWrapper.parse(jDomNode).toString();
  }

  @Override
  public Object fromValue(Object value) {

    String str = String.valueOf(value);
    // script and xpath expressions are kept as plain text
    if (str.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
    {
      return String.valueOf(value);
    }
    else
    {
      CredentialEntityWrapper credentialW = null;
      if (value instanceof CredentialEntityWrapper)
      {
        credentialW = ( (CredentialEntityWrapper) value);
      }
      else
      {
        // A plain value becomes a new entity with only its credential name set, taken from
        // String.valueOf, so null gives "null".
        CredentialEntity c = new CredentialEntity();
        c.setCredentialName(String.valueOf(value));
        credentialW = new CredentialEntityWrapper(c);
      }
      return credentialW.toNode();
    }
  }
}
