/*
 * Binds the root methodCall element of an XML-RPC request: a method name plus an optional params
 * element that lists each argument as a ParamType. Setters return the instance for chaining, and
 * arguments are added through the list that Params.getParam returns.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "methodCall")
public class MethodCall {

    @XmlElement(required = true)
    protected String methodName;
    protected Params params;

    public String getMethodName() {
        return methodName;
    }

    public MethodCall setMethodName(String value) {
        this.methodName = value;
        return this;
    }

    public Params getParams() {
        return params;
    }

    public MethodCall setParams(Params params) {
        this.params = params;
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "param"
    })
    public static class Params {

        protected XmlList<ParamType> param;

        public Params(){          
        }
        
        // Unlike the array and response getters, this one stores the list it creates, so items
        // added to the returned list are kept and marshalled.
        public XmlList<ParamType> getParam() {
            if (param == null) {
                param = new XmlList<ParamType>();
            }
            return this.param;
        }


    }

}
