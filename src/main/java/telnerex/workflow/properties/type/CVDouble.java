/*
 * Defines the XML Schema double property type: text is valid when Double can parse it, and Double
 * is the Java type. It is editable, marked generic and not external.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public class CVDouble extends CVType {

    public CVDouble(IContext context) {
        super(context);
    }

    @Override
    public CVType copy() {
        return new CVDouble(getContext());
    }

    @Override
    public boolean valid(String value) {
        try {
            // Double parsing trims surrounding whitespace and accepts NaN, Infinity, 1e3 or 2.5d.
            // A null value throws NullPointerException, which this catch does not cover.
            new Double(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public String getInvalidMessage() {
        return WorkflowStringBank.Invalid_Double.getI18n();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public Class getJavaType() {
        return Double.class;
    }

    @Override
    public boolean isGeneric() {
        return true;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public QName getType() {
        return new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "double");
    }
}
