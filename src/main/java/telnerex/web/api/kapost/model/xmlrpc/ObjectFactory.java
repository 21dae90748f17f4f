/*
 * Acts as the JAXB registry for this package: each create method returns a new empty instance of
 * one model class. The single element declaration maps the member element inside a fault struct to
 * MemberType, and the element reference in MethodResponse.Fault.Value.Struct resolves through it
 * when fault XML is unmarshalled.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
* This object contains factory methods for each
* Java content interface and Java element interface
* in this package.
* <p>An ObjectFactory allows you to programmatically
* construct new instances of the Java representation
* for XML content. The Java representation of XML
* content can consist of schema derived interfaces
* and classes representing the binding of schema
* type definitions, element declarations and model
* groups. Factory methods for each of these are
* provided in this class.
*
*/
@XmlRegistry
public class ObjectFactory {

   /**
    * Names the member element with an empty namespace, which matches the unqualified member tags
    * in the fault XML.
    */
   private final static QName _MethodResponseFaultValueStructMember_QNAME = new QName("", "member");

   public ObjectFactory() {
   }

   public MethodResponse createMethodResponse() {
       return new MethodResponse();
   }

   public MethodCall createMethodCall() {
       return new MethodCall();
   }

   public ArrayType createArrayType() {
       return new ArrayType();
   }

   public MethodResponse.Fault createMethodResponseFault() {
       return new MethodResponse.Fault();
   }

   public MethodResponse.Fault.Value createMethodResponseFaultValue() {
       return new MethodResponse.Fault.Value();
   }

   public MethodResponse.Params createMethodResponseParams() {
       return new MethodResponse.Params();
   }

   public MethodCall.Params createMethodCallParams() {
       return new MethodCall.Params();
   }

   public StructType createStructType() {
       return new StructType();
   }

   public ValueType createValueType() {
       return new ValueType();
   }

   public MemberType createMemberType() {
       return new MemberType();
   }

   public ParamType createParamType() {
       return new ParamType();
   }

   public ArrayType.Data createArrayTypeData() {
       return new ArrayType.Data();
   }

   public MethodResponse.Fault.Value.Struct createMethodResponseFaultValueStruct() {
       return new MethodResponse.Fault.Value.Struct();
   }

   /**
    * The scope limits this declaration to member elements found directly inside
    * MethodResponse.Fault.Value.Struct. The returned wrapper carries that QName, the declared type
    * MemberType, the scope class and the given value, which may be null.
    */
   @XmlElementDecl(namespace = "", name = "member", scope = MethodResponse.Fault.Value.Struct.class)
   public JAXBElement<MemberType> createMethodResponseFaultValueStructMember(MemberType value) {
       return new JAXBElement<MemberType>(_MethodResponseFaultValueStructMember_QNAME, MemberType.class, MethodResponse.Fault.Value.Struct.class, value);
   }

}
