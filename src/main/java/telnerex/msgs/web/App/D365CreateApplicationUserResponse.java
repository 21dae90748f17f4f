/*
 * Adds four string result fields to whatever GenericResp carries. Each string has a getter that
 * stores and returns "" when unset, and an overload that can return the raw, possibly null field.
 * Setters return this for chaining. The copy constructor and getAllFields cover only the four
 * names in Fields.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class D365CreateApplicationUserResponse extends GenericResp {
    public D365CreateApplicationUserResponse(){super();}
    /**
     * super(obj) runs before the null test, so the GenericResp copy constructor is also handed a
     * null obj. Each field is checked before its getter is read, so the source is never defaulted
     * and null fields stay null in the copy.
     */
    public D365CreateApplicationUserResponse(D365CreateApplicationUserResponse obj){
        super(obj);
        if(obj == null)
            return;
        if(obj.username != null)
            this.setUsername(new String(obj.getUsername()));
        if(obj.mailId != null)
            this.setMailId(new String(obj.getMailId()));
        if(obj.businessUnitId != null)
            this.setBusinessUnitId(new String(obj.getBusinessUnitId()));
        if(obj.applicationId != null)
            this.setApplicationId(new String(obj.getApplicationId()));
        }
    public interface Fields {
        String USERNAME = "username";
        String MAIL_ID = "mailId";
        String BUSINESS_UNIT_ID = "businessUnitId";
        String APPLICATION_ID = "applicationId";
    }
    protected String username = null;
    protected String mailId = null;
    protected String businessUnitId = null;
    protected String applicationId = null;

    /**
     * Passing false reads the field with no side effect. Passing true returns "" for an unset
     * username and stores it.
     */
    public String getUsername(boolean init){
        if(init)
            return getUsername();
        return this.username;
    }

    /**
     * After this runs on an unset field, getUsername(false) returns "" rather than null, so call
     * it only where that change is wanted.
     */
    public String getUsername(){
        if(this.username == null)
            this.username = "";
        return this.username;
    }

    public D365CreateApplicationUserResponse setUsername(String username){
        this.username = username;
        return this;
    }

    public String getMailId(boolean init){
        if(init)
            return getMailId();
        return this.mailId;
    }

    public String getMailId(){
        if(this.mailId == null)
            this.mailId = "";
        return this.mailId;
    }

    public D365CreateApplicationUserResponse setMailId(String mailId){
        this.mailId = mailId;
        return this;
    }

    public String getBusinessUnitId(boolean init){
        if(init)
            return getBusinessUnitId();
        return this.businessUnitId;
    }

    public String getBusinessUnitId(){
        if(this.businessUnitId == null)
            this.businessUnitId = "";
        return this.businessUnitId;
    }

    public D365CreateApplicationUserResponse setBusinessUnitId(String businessUnitId){
        this.businessUnitId = businessUnitId;
        return this;
    }

    public String getApplicationId(boolean init){
        if(init)
            return getApplicationId();
        return this.applicationId;
    }

    public String getApplicationId(){
        if(this.applicationId == null)
            this.applicationId = "";
        return this.applicationId;
    }

    public D365CreateApplicationUserResponse setApplicationId(String applicationId){
        this.applicationId = applicationId;
        return this;
    }


    /**
     * Lists only this class's four property names, in a new list; names belonging to GenericResp
     * are not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList();
        list.add(Fields.USERNAME);
        list.add(Fields.MAIL_ID);
        list.add(Fields.BUSINESS_UNIT_ID);
        list.add(Fields.APPLICATION_ID);
        return list;
    }

}
