/*
 * Binds an XML-RPC struct as a list of member entries. getMember creates and stores an empty
 * XmlList on first use, so members added to the returned list are kept, while setMember replaces
 * the whole list.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StructType", propOrder = {
    "member"
})
public class StructType {

    @XmlElement(required = true)
    protected XmlList<MemberType> member;

    public XmlList<MemberType> getMember() {
        if (member == null) {
            member = new XmlList<MemberType>();
        }
        return this.member;
    }
    
    public StructType setMember(XmlList<MemberType> m) {
    	member = m;
    	return this;
    }

}
