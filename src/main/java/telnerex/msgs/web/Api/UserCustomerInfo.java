/*
 * Collects a user's UserEntity, title, telephone number and a list of CustomerInfo company
 * records, plus name/value metadata. Fields start null. The no-argument getters turn null into a
 * default (new entity, empty string, empty list) and store it, while getX(false) returns the raw
 * value. Setters return this so a record can be built in one chain, and getAllFields names the
 * four Fields constants in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserCustomerInfo implements Serializable {

    protected UserEntity user = null;
    protected String title = null;
    protected String telephoneNumber = null;
    protected List<CustomerInfo> companyInfo = null;
    protected List<NameValue> metaInfo;

    public UserCustomerInfo(){

    }

    /**
     * User and each CustomerInfo go through their copy constructors, and title and telephoneNumber
     * get new String objects. metaInfo is left null in the copy.
     */
    public UserCustomerInfo(UserCustomerInfo obj) {
        if (obj == null)
            return;
        if (obj.user != null)
            user = new UserEntity(obj.user);
        if (obj.title != null)
            title = new String(obj.title);
        if (obj.telephoneNumber != null)
            telephoneNumber = new String(obj.telephoneNumber);
        if (obj.companyInfo != null) {
            // Iterates obj.getCompanyInfo(), which after the null check returns the existing list.
            // Capacity matches its size, so three entries allocate room for exactly three.
            companyInfo = new ArrayList<CustomerInfo>(obj.getCompanyInfo().size());
            for (CustomerInfo listObj : obj.getCompanyInfo())
                companyInfo.add(new CustomerInfo(listObj));
        }
    }
    public interface Fields {
        public static final String USER = "user";
        public static final String TITLE = "title";
        public static final String TELEPHONE_NUMBER = "telephoneNumber";
        public static final String COMPANY_INFO = "companyInfo";
    }

    /**
     * UserEntity user
     **/
    public UserEntity getUser(boolean init) {
        if (init)
            return getUser();
        return this.user;
    }

    public UserEntity getUser() {
        if (this.user == null)
            this.user = new UserEntity();
        return user;
    }

    public UserCustomerInfo setUser(UserEntity user) {
        this.user = user;
        return this;
    }

    /**
     * String title
     **/
    public String getTitle(boolean init) {
        if (init)
            return getTitle();
        return this.title;
    }

    /**
     * Stores "" on first call, so a later getTitle(false) returns "" rather than null;
     * getTelephoneNumber behaves the same way.
     */
    public String getTitle() {
        if (this.title == null)
            this.title = "";
        return title;
    }

    public UserCustomerInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * String telephoneNumber
     **/
    public String getTelephoneNumber(boolean init) {
        if (init)
            return getTelephoneNumber();
        return this.telephoneNumber;
    }

    public String getTelephoneNumber() {
        if (this.telephoneNumber == null)
            this.telephoneNumber = "";
        return telephoneNumber;
    }

    public UserCustomerInfo setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
        return this;
    }

    /**
     * List of CustomerInfo companyInfo
     **/
    public List<CustomerInfo> getCompanyInfo(boolean init) {
        if (init)
            return getCompanyInfo();
        return this.companyInfo;
    }

    /**
     * Returns the live list; items added to it become part of this record.
     */
    public List<CustomerInfo> getCompanyInfo() {
        if (this.companyInfo == null)
            this.companyInfo = new ArrayList<CustomerInfo>();
        return companyInfo;
    }

    /**
     * Keeps the caller's list by reference. Passing null makes companyInfo unset again, and the
     * next getCompanyInfo() creates an empty list.
     */
    public UserCustomerInfo setCompanyInfo(List<CustomerInfo> companyInfo) {
        this.companyInfo = companyInfo;
        return this;
    }

    /**
     * List of NameValue metaInfo
     **/
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public UserCustomerInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public UserCustomerInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from name and val and adds it through addMetaInfo(NameValue), creating
     * the list if needed.
     */
    public UserCustomerInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.USER);
        list.add(Fields.TITLE);
        list.add(Fields.TELEPHONE_NUMBER);
        list.add(Fields.COMPANY_INFO);

        return list;
    }
}
