/*
 * Binds one XML-RPC value, with one nullable field per XML-RPC type, each mapped to a child
 * element in the declared order. Every setter returns the instance for chaining. Nothing enforces
 * that only one field is set, and marshalling writes an element for each non-null field.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import telnerex.web.api.kapost.model.xmlrpc.runtime.BooleanAdapter;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.math.BigDecimal;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * The elements encode simple data types, a date, a floating point number, an
 * array of values, or a structure.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueType", propOrder = {
    "i4",
    "_int",
    "string",
    "_double",
    "base64",
    "_boolean",
    "dateTimeIso8601",
    "array",
    "struct"
})
public class ValueType {

    // i4 and _int both hold plain integers but marshal under different element names, i4 and int.
    protected Integer i4;
    @XmlElement(name = "int")
    protected Integer _int;
    protected String string;
    @XmlElement(name = "double")
    protected BigDecimal _double;
    // JAXB writes a byte array as base64 text and decodes it back on unmarshal.
    protected byte[] base64;
    // The flag travels as text converted by BooleanAdapter, so the element content is whatever
    // that adapter produces and accepts.
    @XmlElement(name = "boolean", type = String.class)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean _boolean;
    // The element name keeps the dot that XML-RPC uses, and the value is written in the lexical
    // form of XML Schema dateTime.
    @XmlElement(name = "dateTime.iso8601")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTimeIso8601;
    protected ArrayType array;
    protected StructType struct;

    public Integer getI4() {
        return i4;
    }

    public ValueType setI4(Integer i4) {
        this.i4 = i4;
        return this;
    }

    public Integer getInt() {
        return _int;
    }

    public ValueType setInt(Integer i) {
        _int = i;
        return this;
    }

    public String getString() {
        return string;
    }

    public ValueType setString(String s) {
        this.string = s;
        return this;
    }

    public BigDecimal getDouble() {
        return _double;
    }

    public ValueType setDouble(BigDecimal doub) {
        this._double = doub;
        return this;
    }

    public byte[] getBase64() {
        return base64;
    }

    public ValueType setBase64(byte[] b) {
        this.base64 = b;
        return this;
    }

    // This getter is named isBoolean rather than getBoolean and returns a Boolean object, so a
    // missing element gives null instead of false.
    public Boolean isBoolean() {
        return _boolean;
    }

    public ValueType setBoolean(Boolean b) {
        this._boolean = b;
        return this;
    }

    public XMLGregorianCalendar getDateTimeIso8601() {
        return dateTimeIso8601;
    }

    public ValueType setDateTimeIso8601(XMLGregorianCalendar value) {
        this.dateTimeIso8601 = value;
        return this;
    }

    public ArrayType getArray() {
        return array;
    }
    
    public ValueType setArray(ArrayType arr) {
        this.array = arr;
        return this;
    }


    public StructType getStruct() {
        return struct;
    }

    public ValueType setStruct(StructType str) {
        this.struct = str;
        return this;
    }

}
