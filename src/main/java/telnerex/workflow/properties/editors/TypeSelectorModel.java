/*
 * Supplies a combo box with a fixed list built once in the constructor: every generic type from
 * the PropertyTypeMap singleton, in its order, then one InputParamPopup as the last entry.
 */
package telnerex.workflow.properties.editors;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.properties.comp.InputParamPopup;
import telnerex.workflow.properties.comp.XMLSchemaWrapper;
import telnerex.workflow.properties.type.PropertyTypeMap;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class TypeSelectorModel extends DefaultComboBoxModel
{

 private final Vector entries = new Vector();

 public TypeSelectorModel(final IContext context)
 {
  for (final XMLSchemaWrapper xmlSchemaWrapper : PropertyTypeMap.getInstance().getGenericTypes())
   entries.add(xmlSchemaWrapper);

  entries.add(new InputParamPopup());
 }

 /**
  * Reads come from the entries vector, not from the superclass's own list.
  */
 @Override
 public Object getElementAt(final int index)
 {
  return entries.get(index);
 }

 @Override
 public int getSize()
 {
  return entries.size();
 }
}
