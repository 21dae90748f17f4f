/*
 * Defines the XML Schema duration property type: text is valid when a GDuration can be built from
 * it, and javax.xml.datatype.Duration is the Java type. It is editable and external but not
 * generic.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.common.schema.util.GDuration;
import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.XMLConstants;
import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;

public class CVDuration extends CVType {

    public CVDuration(IContext context) {
        super(context);
    }

    @Override
    public CVType copy() {
        return new CVDuration(getContext());
    }

    @Override
    public boolean valid(String value) {
        try {
            // Any exception from the GDuration constructor, not only a format error, marks the
            // value invalid.
            new GDuration(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getInvalidMessage() {
        return WorkflowStringBank.Invalid_Duration.getI18n();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public Class getJavaType() {
        return Duration.class;
    }

    @Override
    public boolean isExternal() {
        return true;
    }

    @Override
    public boolean isGeneric() {
        return false;
    }

    @Override
    public QName getType() {
        return new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "duration");
    }

}
