/*
 * Binds one member of an XML-RPC struct: its name and its value.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberType", propOrder = {
    "name",
    "value"
})
public class MemberType {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected ValueType value;

    public String getName() {
        return name;
    }

    public MemberType setName(String name) {
        this.name = name;
        return this;
    }

    public ValueType getValue() {
        return value;
    }

    public MemberType setValue(ValueType value) {
        this.value = value;
        return this;
    }

}
