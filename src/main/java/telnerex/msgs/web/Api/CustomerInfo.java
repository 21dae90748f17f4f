/*
 * Holds customer details: company name, country, telephone number and a user group entity, plus
 * name/value metadata. The no-argument getters replace a null field with an empty string or a
 * fresh UserGroupEntity and store it. The boolean getters with false return null for unset fields.
 * Setters return this, so a full record can be built in one chained expression.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerInfo implements Serializable  {
    /**
     * Extra name/value pairs. The copy constructor ignores them and getAllFields does not list
     * them.
     */
    protected List<NameValue> metaInfo;
    
    protected String companyName = null;
    protected String country = null;
    protected String telephoneNumber = null;
    protected UserGroupEntity groupInfo = null;

    public CustomerInfo () {}
    /**
     * The strings are copied with new String and groupInfo is rebuilt through the UserGroupEntity
     * constructor. Only non-null fields are copied, and a null obj leaves all of them null.
     */
    public CustomerInfo (CustomerInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.companyName != null) {
            this.companyName = new String(obj.companyName);
        }
        if (obj.country != null) {
            this.country = new String(obj.country);
        }
        if (obj.telephoneNumber != null) {
            this.telephoneNumber = new String(obj.telephoneNumber);
        }
        if (obj.groupInfo != null) {
            this.groupInfo = new UserGroupEntity(obj.groupInfo);
        }
    }

    public String getCompanyName(boolean init) {
        if (init) {
            return getCompanyName();
        }
        return this.companyName;
    }

    /**
     * Example: a fresh object gives null from getCompanyName(false) and "" from getCompanyName().
     * After that both forms return the stored "".
     */
    public String getCompanyName() {
        if (companyName == null) {
            companyName = ""; 
        }
        return companyName;
    }

    public CustomerInfo setCompanyName (String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getCountry(boolean init) {
        if (init) {
            return getCountry();
        }
        return this.country;
    }

    public String getCountry() {
        if (country == null) {
            country = ""; 
        }
        return country;
    }

    public CustomerInfo setCountry (String country) {
        this.country = country;
        return this;
    }

    public String getTelephoneNumber(boolean init) {
        if (init) {
            return getTelephoneNumber();
        }
        return this.telephoneNumber;
    }

    /**
     * The number is stored as the caller gives it; these methods check no format.
     */
    public String getTelephoneNumber() {
        if (telephoneNumber == null) {
            telephoneNumber = ""; 
        }
        return telephoneNumber;
    }

    public CustomerInfo setTelephoneNumber (String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
        return this;
    }

    public UserGroupEntity getGroupInfo(boolean init) {
        if (init) {
            return getGroupInfo();
        }
        return this.groupInfo;
    }

    /**
     * Returns the stored entity itself, so changes made through the result change this object.
     */
    public UserGroupEntity getGroupInfo() {
        if (groupInfo == null) {
            groupInfo = new UserGroupEntity(); 
        }
        return groupInfo;
    }

    public CustomerInfo setGroupInfo (UserGroupEntity groupInfo) {
        this.groupInfo = groupInfo;
        return this;
    }

    public List<NameValue> getMetaInfo () {
       if(this.metaInfo == null){
           this.metaInfo = new ArrayList<NameValue>();
       }
       return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo (boolean init) {
       if(init){
           return getMetaInfo();
       }
       return this.metaInfo;
    }
    
    public CustomerInfo setMetaInfo (List<NameValue> metaInfo) {
       this.metaInfo = metaInfo;
       return this;
    }

    /**
     * Creates the list on the first add, so the list is never null after this call.
     */
    public CustomerInfo addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }
    
    public CustomerInfo addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a fresh list of the four field names in declaration order, matching Fields.
     */
    public static List<String> getAllFields () {
        ArrayList<String> list = new ArrayList<String>();
        list.add("companyName");
        list.add("country");
        list.add("telephoneNumber");
        list.add("groupInfo");
        return list;
    }

    public interface Fields {
        final static String COMPANY_NAME = "companyName";
        final static String COUNTRY = "country";
        final static String TELEPHONE_NUMBER = "telephoneNumber";
        final static String GROUP_INFO = "groupInfo";

    }
    
}
