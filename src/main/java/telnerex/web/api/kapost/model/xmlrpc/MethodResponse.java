/*
 * Binds the root methodResponse element of an XML-RPC reply, which carries either a single result
 * param or a fault struct, and offers static builders for common replies. The string builders
 * assemble the nested Params, ParamType, ValueType and ArrayType objects directly. The fault
 * builder instead writes XML text and unmarshals it with JAXB, so the fault struct is filled
 * through the member element declaration in ObjectFactory. Either field may be null, and nothing
 * here stops both from being set.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "params",
    "fault"
})
@XmlRootElement(name = "methodResponse")
public class MethodResponse {

    protected Params params;
    protected Fault fault;

    public Params getParams() {
        return params;
    }

    public MethodResponse setParams(Params params) {
        this.params = params;
        return this;
    }

    public Fault getFault() {
        return fault;
    }

    public MethodResponse setFault(Fault fault) {
        this.fault = fault;
        return this;
    }
    
    // Wraps each string in its own ValueType inside one array value, so the list a, b becomes
    // params/param/value/array/data holding two string values. An empty list yields an empty data
    // element, and a null list throws NullPointerException in the loop.
    public static MethodResponse generateStringArrayResponse(List<String> arr) {
    	MethodResponse methodResponse = new MethodResponse();
    	XmlList<ValueType> values = new XmlList<ValueType>();
    	for ( String s : arr ) {
    		values.add(
    			new ValueType().setString(s)
    		);
    	}
    	methodResponse.setParams(
    		new MethodResponse.Params().setParam(
	           new ParamType().setValue(
	        		   new ValueType().setArray(
	        				   new ArrayType().setData(
	        						   new ArrayType.Data().setValue(values)
	        				   )
	        		   )
	           )
			)
		);    	
    	return methodResponse;
    }

    // Produces a reply whose single param holds one string value; a null val leaves that value
    // with no field set.
    public static MethodResponse generateStringResponse(String val) {
    	MethodResponse methodResponse = new MethodResponse();
    	methodResponse.setParams(
    		new MethodResponse.Params().setParam(
	           new ParamType().setValue(
	        		   new ValueType().setString(val)
	           )
			)
		);    	
    	return methodResponse;
    }

    // Returns null after printing the stack trace when unmarshalling fails, so callers must check
    // the result. The code goes into the int member and the message into the string member: for
    // faultCode 5 and message a<b the text holds <int>5</int> and <string>a&lt;b</string>.
    public static MethodResponse getFaultResponse(int faultCode, String faultString) {
    	MethodResponse ret = new MethodResponse();
    	// escape markup characters so the message cannot break or alter the XML
    	String safeFaultString = String.valueOf(faultString)
    			.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    	// The escaping above replaces ampersands first, so the & in the entities it has just added
    	// is not escaped a second time; a null faultString becomes the text null through
    	// String.valueOf.
    	String responseXML = "";
    	responseXML += "<methodResponse>";
    	responseXML += "    <fault>";
    	responseXML += "        <value>";
    	responseXML += "            <struct>";
    	responseXML += "                <member>";
    	responseXML += "                    <name>faultCode</name>";
    	responseXML += "                    <value>";
    	responseXML += "                        <int>"+ faultCode + "</int>";
    	responseXML += "                    </value>";
    	responseXML += "                </member>";
    	responseXML += "                <member>";
    	responseXML += "                    <name>faultString</name>";
    	responseXML += "                    <value>";
    	responseXML += "                        <string>"+ safeFaultString +"</string>";
    	responseXML += "                    </value>";
    	responseXML += "                </member>";
    	responseXML += "            </struct>";
    	responseXML += "        </value>";
    	responseXML += "    </fault>";
    	responseXML += "</methodResponse>";

    	try {
			// A new JAXBContext is built on every call, and the result holds its fault members as
			// JAXBElement wrappers, with params left null.
			JAXBContext jaxbContext = JAXBContext.newInstance(MethodResponse.class);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			MethodResponse mr =  (MethodResponse) jaxbUnmarshaller.unmarshal(new ByteArrayInputStream(responseXML.getBytes(StandardCharsets.UTF_8)));
			return mr;
		} catch (JAXBException e) {
			e.printStackTrace();
		}

    	return null;

    }

    // Holds the fault's single value, whose struct carries the faultCode and faultString members
    // built in getFaultResponse.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Fault {

        @XmlElement(required = true)
        protected Value value;

        public Value getValue() {
            return value;
        }

        public Fault setValue(Value value) {
            this.value = value;
            return this;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "struct"
        })
        public static class Value {

            @XmlElement(required = true)
            protected Struct struct;

            public Struct getStruct() {
                return struct;
            }

            public Value setStruct(Struct value) {
                this.struct = value;
                return this;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "content"
            })
            public static class Struct {

                // Members are kept as JAXBElement wrappers reached through this element reference,
                // and the scoped member declaration in ObjectFactory supplies their element name
                // and MemberType binding.
                @XmlElementRef(name = "member", type = JAXBElement.class, required = false)
                protected XmlList<JAXBElement<MemberType>> content;

                public XmlList<JAXBElement<MemberType>> getContent() {
                    if (content == null) {
                        content = new XmlList<JAXBElement<MemberType>>();
                    }
                    return this.content;
                }

                public Struct setContent(XmlList<JAXBElement<MemberType>> content) {
                	this.content = content;
                	return this;
                }
            }

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "param"
    })
    public static class Params {

        @XmlElement(required = true)
        protected ParamType param;

        // A missing param gives a fresh ParamType that is not stored, so changes to it are lost;
        // unlike MethodCall.Params, this holds exactly one param.
        public ParamType getParam() {
            if (param == null) {
                return new ParamType();
            } else {
                return param;
            }
        }

        public Params setParam(ParamType param) {
            this.param = param;
            return this;
        }

    }

}
