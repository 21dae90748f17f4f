/*
 * Defines the XML Schema decimal property type: text is valid when BigDecimal can parse it, while
 * the reported Java type is Double. It is editable, neither generic nor external, and copy returns
 * a fresh instance on the same context.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import java.math.BigDecimal;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public class CVDecimal extends CVType {

    public CVDecimal(IContext context) {
        super(context);
    }

    @Override
    public CVType copy() {
        return new CVDecimal(getContext());
    }

    @Override
    public boolean valid(String value) {
        try {
            // BigDecimal accepts 1.5, -3 or 1E+3 but rejects blank text and surrounding spaces. A
            // null value throws NullPointerException, which this catch does not cover.
            new BigDecimal(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public String getInvalidMessage() {
        return WorkflowStringBank.Invalid_Decimal.getI18n();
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
        return false;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public QName getType() {
        return new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "decimal");
    }

}
