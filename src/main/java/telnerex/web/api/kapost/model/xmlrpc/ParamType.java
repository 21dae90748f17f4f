/*
 * Binds one XML-RPC param, a wrapper around a single required value; getValue returns a fresh,
 * unstored ValueType when none is set, so only setValue keeps one.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamType", propOrder = {
    "value"
})
public class ParamType {

    @XmlElement(required = true)
    protected ValueType value;

    public ValueType getValue() {
        if (value == null) {
            return new ValueType();
        } else {
            return value;
        }
    }

    public ParamType setValue(ValueType value) {
        this.value = value;
        return this;
    }

}
