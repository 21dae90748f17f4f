/*
 * Models an XML-RPC array value for JAXB binding: an ArrayType holds one data element, and its
 * nested Data class holds the list of value entries. Both classes have chainable setters, so a
 * caller can build a whole array in one expression.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 *         An array contains a single element "data". "data" in turn can contain any number of "value" elements.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayType", propOrder = {
    "data"
})
public class ArrayType {

    @XmlElement(required = true)
    protected Data data;

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayType.Data }
     *     
     */
    public Data getData() {
        // A null data yields a fresh empty Data that is not stored, so values added to it leave
        // this array unchanged; call setData first to keep them.
        if (data == null) {
            return new Data();
        } else {
            return data;
        }
    }

    public ArrayType setData(Data data) {
        this.data = data;
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Data {

        protected XmlList<ValueType> value;
        
        public Data() {          
        }

        public XmlList<ValueType> getValue() {
            if (value == null) {
                value = new XmlList<ValueType>();
            }
            return this.value;
        }
        
        public Data setValue(XmlList <ValueType> value) {
        	this.value = value;
        	return this;
        }

    }

}
