/*
 * Defines a property type for encrypted strings whose QName is built from the EncryptedString
 * class's package and simple name. Every value is accepted and edited through a
 * CVEncryptionEditor. Non-empty literal values are drawn masked, while empty text and expressions
 * stay readable. Only a text box control is offered, and possible values and default values are
 * turned off.
 */
package telnerex.workflow.properties.type;

import com.jidesoft.grid.PasswordCellRenderer;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InputControlType;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVEncryptionEditor;

import javax.swing.table.TableCellRenderer;
import javax.xml.namespace.QName;

import workflow.types.EncryptedString;

public class CVEncryptedString extends CVType {

    public CVEncryptedString(IContext context) {
        super(context);
    }

    @Override
    public CVType copy() {
        return new CVEncryptedString(getContext());
    }

    @Override
    public boolean valid(String s) {
        // Any string, null or empty included, is valid.
        return true;
    }

    @Override
    public String getInvalidMessage() {
        return null;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public Class getJavaType() {
        return EncryptedString.class;
    }

    @Override
    public boolean isGeneric() {
        return false;
    }

    @Override
    public boolean isExternal() {
        return true;
    }

    @Override
    public QName getType() {
        // The namespace is the Java package name and the local part the simple class name, not an
        // XML Schema namespace.
        return new QName(EncryptedString.class.getPackage().getName(), EncryptedString.class.getSimpleName());
    }

    @Override
    public CVCellEditor getEditor(SchemaPropertyRow row) {
        return new CVEncryptionEditor();
    }

    @Override
    public TableCellRenderer getCellRenderer(SchemaPropertyRow row) {
        // A null value uses the base renderer, so nothing is masked.
        if (row.getValue() == null) {
            return super.getCellRenderer(row);
        }
        String val = String.valueOf(row.getValue());
        // empty values and expressions are shown in plain text
        if ((val.length() == 0) || (val.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))) {
            // For example, xpath:{/a} matches the expression pattern and is shown as typed.
            return super.getCellRenderer(row);
        }
        // Any other value, such as plain literal text, is drawn masked.
        return new PasswordCellRenderer();
    }

    @Override
    public boolean isPossibleValues() {
        return false;
    }

    @Override
    public boolean isAllowDefaultValue() {
        return false;
    }

    @Override
    public InputControlType getDefaultControlType() {
        return InputControlType.TEXTBOX;
    }

    @Override
    public InputControlType[] getControlTypes(boolean excludeDefault) {
        // excludeDefault has no effect; the one-entry list holds TEXTBOX, which is also the
        // default control.
        return new InputControlType[]{InputControlType.TEXTBOX};
    }

}
