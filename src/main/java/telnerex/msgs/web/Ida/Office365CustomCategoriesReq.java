/*
 * Carries one custom-category request for an Office 365 subclient and plan: a status, a category
 * number and name, a category query, a list of category numbers to update and an auto-discover
 * request, plus NameValue metadata. Fields start null and are filled by chained setters. They can
 * also be filled lazily by the no-argument getters, which store a default object, 0 or "" on first
 * read. The status field is the exception: it never gets a default. Each boolean getter picks
 * between that defaulting read and a raw, possibly null read. The copy constructor makes new
 * objects for every nested value except status, and neither it nor getAllFields touches metaInfo.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class Office365CustomCategoriesReq implements Serializable {

    protected List<NameValue> metaInfo;

    @Text(text = "Subclient")
    protected SubClientEntity subclientEntity = null;

    @Text(text = "Plan")
    protected PlanEntity planEntity = null;

    /**
     * No getter ever fills this field, so it stays null until setStatus or the copy constructor
     * assigns it.
     */
    @Text(text = "Status")
    protected CloudAppAccountStatusType status = null;

    @Text(text = "Custom Category Number")
    protected Integer categoryNumber = null;

    @Text(text = "Custom Category Name")
    protected String categoryName = null;

    @Text(text = "Custom Category Query")
    protected CloudAppCategoryQuery categoryQuery = null;

    @Text(text = "Custom Category Numbers for Update")
    protected List<Integer> updateCategoryNumbers = null;

    @Text(text = "Launch Office365 Auto Discover")
    protected LaunchOffice365V2AutoDiscoverReq  office365V2AutoDiscover = null;
    public Office365CustomCategoriesReq() {
    }
    /**
     * A null source leaves all fields null. The source's raw fields are checked before any getter
     * is called on it, so copying never forces defaults into the source.
     */
    public Office365CustomCategoriesReq(Office365CustomCategoriesReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.subclientEntity != null)
            this.subclientEntity = new SubClientEntity(obj.subclientEntity);
        if (obj.planEntity != null)
            this.planEntity = new PlanEntity(obj.planEntity);
        // The status reference is assigned directly rather than rebuilt, so both objects point to
        // the same value, which may be null.
        this.status = obj.status;
        if (obj.categoryNumber != null)
            this.categoryNumber = new Integer(obj.categoryNumber);

        if (obj.categoryName != null)
            this.categoryName = new String(obj.categoryName);
        if (obj.categoryQuery != null)
            this.categoryQuery = new CloudAppCategoryQuery(obj.categoryQuery);

        // Each Integer is unboxed and rewrapped into a new list of the same size. A null element
        // would make the unboxing throw NullPointerException.
        if (obj.updateCategoryNumbers != null) {
            this.updateCategoryNumbers = new ArrayList<Integer>(obj.getUpdateCategoryNumbers().size());
            for (Integer listObj : obj.getUpdateCategoryNumbers()) {
                this.updateCategoryNumbers.add(new Integer(listObj));
            }
        }
        // The nested request goes through its own copy constructor, so later edits to the copy's
        // auto-discover request do not reach the source.
        if (obj.office365V2AutoDiscover != null)
            this.office365V2AutoDiscover = new LaunchOffice365V2AutoDiscoverReq(obj.office365V2AutoDiscover);
    }

    /** 
     *  Get SUBCLIENT_ENTITY 
     */
    public SubClientEntity getSubclientEntity(boolean init) {
        // With init true this delegates to getSubclientEntity(), which creates and keeps an empty
        // SubClientEntity. With init false a null field is returned as is, which lets callers tell
        // "never set" from "set to an empty entity".
        if (init) {
            return getSubclientEntity();
        }

        return this.subclientEntity;
    }

    /** 
     *  Get SUBCLIENT_ENTITY 
     */
    public SubClientEntity getSubclientEntity() {
        // The new entity is stored before it is returned, so a caller that edits the returned
        // object is editing this request's own subclient.
        if (this.subclientEntity == null) {
            this.subclientEntity = new SubClientEntity();
        }
        return this.subclientEntity;
    }

    /** 
     *  Set SUBCLIENT_ENTITY 
     */
    public Office365CustomCategoriesReq setSubclientEntity(SubClientEntity subclientEntity) {

        this.subclientEntity = subclientEntity;
        return this;
    }
    /** 
     *  Get PLAN_ENTITY 
     */
    public PlanEntity getPlanEntity(boolean init) {
        if (init) {
            return getPlanEntity();
        }

        return this.planEntity;
    }

    /** 
     *  Get PLAN_ENTITY 
     */
    public PlanEntity getPlanEntity() {
        // Same lazy pattern as the subclient: an empty PlanEntity is kept in the field on first
        // read.
        if (this.planEntity == null) {
            this.planEntity = new PlanEntity();
        }
        return this.planEntity;
    }

    /** 
     *  Set PLAN_ENTITY 
     */
    public Office365CustomCategoriesReq setPlanEntity(PlanEntity planEntity) {

        this.planEntity = planEntity;
        return this;
    }
    /** 
     *  Get STATUS 
     */
    public CloudAppAccountStatusType getStatus(boolean init) {
        // getStatus() adds no default, so init has no effect here and both calls return the raw,
        // possibly null, value.
        if (init) {
            return getStatus();
        }

        return this.status;
    }

    /** 
     *  Get STATUS 
     */
    public CloudAppAccountStatusType getStatus() {
        return this.status;
    }

    /** 
     *  Set STATUS 
     */
    public Office365CustomCategoriesReq setStatus(CloudAppAccountStatusType status) {

        this.status = status;
        return this;
    }
    /** 
     *  Get CATEGORY_NUMBER 
     */
    public Integer getCategoryNumber(boolean init) {
        if (init) {
            return getCategoryNumber();
        }

        return this.categoryNumber;
    }

    /** 
     *  Get CATEGORY_NUMBER 
     */
    public Integer getCategoryNumber() {
        // Autoboxing stores Integer 0, so a fresh request reports category number 0 from here on,
        // and getCategoryNumber(false) no longer returns null.
        if (this.categoryNumber == null) {
            this.categoryNumber = 0;
        }
        return this.categoryNumber;
    }

    /** 
     *  Set CATEGORY_NUMBER 
     */
    public Office365CustomCategoriesReq setCategoryNumber(Integer categoryNumber) {

        this.categoryNumber = categoryNumber;
        return this;
    }
    /** 
     *  Get CATEGORY_NAME 
     */
    public String getCategoryName(boolean init) {
        if (init) {
            return getCategoryName();
        }

        return this.categoryName;
    }

    /** 
     *  Get CATEGORY_NAME 
     */
    public String getCategoryName() {
        // Stores an empty string on first read. After that, getCategoryName(false) also returns ""
        // instead of null.
        if (this.categoryName == null) {
            this.categoryName = "";
        }
        return this.categoryName;
    }

    /** 
     *  Set CATEGORY_NAME 
     */
    public Office365CustomCategoriesReq setCategoryName(String categoryName) {

        this.categoryName = categoryName;
        return this;
    }
    /** 
     *  Get CATEGORY_QUERY 
     */
    public CloudAppCategoryQuery getCategoryQuery(boolean init) {
        if (init) {
            return getCategoryQuery();
        }

        return this.categoryQuery;
    }

    /** 
     *  Get CATEGORY_QUERY 
     */
    public CloudAppCategoryQuery getCategoryQuery() {
        // An empty CloudAppCategoryQuery is created once and kept, so a chain such as
        // getCategoryQuery().set... edits the request's own query.
        if (this.categoryQuery == null) {
            this.categoryQuery = new CloudAppCategoryQuery();
        }
        return this.categoryQuery;
    }

    /** 
     *  Set CATEGORY_QUERY 
     */
    public Office365CustomCategoriesReq setCategoryQuery(CloudAppCategoryQuery categoryQuery) {

        this.categoryQuery = categoryQuery;
        return this;
    }
    /** 
     *  Get UPDATE_CATEGORY_NUMBERS 
     */
    public List<Integer> getUpdateCategoryNumbers(boolean init) {
        if (init) {
            return getUpdateCategoryNumbers();
        }

        return this.updateCategoryNumbers;
    }

    /** 
     *  Get UPDATE_CATEGORY_NUMBERS 
     */
    public List<Integer> getUpdateCategoryNumbers() {
        // The empty list is kept in the field, so numbers added to the returned list are sent with
        // this request.
        if (this.updateCategoryNumbers == null) {
            this.updateCategoryNumbers = new ArrayList<Integer>();

        }
        return this.updateCategoryNumbers;
    }

    /** 
     *  Set UPDATE_CATEGORY_NUMBERS 
     */
    public Office365CustomCategoriesReq setUpdateCategoryNumbers(List<Integer> updateCategoryNumbers) {

        // The list is stored by reference without copying. Passing null clears it, and the next
        // no-argument getter creates a fresh empty list.
        this.updateCategoryNumbers = updateCategoryNumbers;
        return this;
    }
    /** 
     *  Get OFFICE365_V2_AUTO_DISCOVER 
     */
    public LaunchOffice365V2AutoDiscoverReq getOffice365V2AutoDiscover(boolean init) {
        if (init) {
            return getOffice365V2AutoDiscover();
        }

        return this.office365V2AutoDiscover;
    }

    /** 
     *  Get OFFICE365_V2_AUTO_DISCOVER 
     */
    public LaunchOffice365V2AutoDiscoverReq getOffice365V2AutoDiscover() {
        // Creates an empty LaunchOffice365V2AutoDiscoverReq on first read and keeps it, like the
        // other nested objects.
        if (this.office365V2AutoDiscover == null) {
            this.office365V2AutoDiscover = new LaunchOffice365V2AutoDiscoverReq();
        }
        return this.office365V2AutoDiscover;
    }

    /** 
     *  Set OFFICE365_V2_AUTO_DISCOVER 
     */
    public Office365CustomCategoriesReq setOffice365V2AutoDiscover(LaunchOffice365V2AutoDiscoverReq office365V2AutoDiscover) {

        this.office365V2AutoDiscover = office365V2AutoDiscover;
        return this;
    }

    /** 
     *  Get metaInfo 
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /** 
     *  Get metaInfo 
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /** 
     *  Sets metaInfo 
     */
    public Office365CustomCategoriesReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /** 
     *  Add new nv to metaInfo 
     */
    public Office365CustomCategoriesReq addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo(), so the first add creates the list rather than failing on a
        // null field.
        this.getMetaInfo().add(nv);
        return this;
    }

    /** 
     *  Add new nv to metaInfo 
     */
    public Office365CustomCategoriesReq addMetaInfo(String name, String val) {
        // Builds the NameValue with chained setters and passes it to the one-argument overload, so
        // lazy list creation happens in one place.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {

        public static final String SUBCLIENT_ENTITY = "subclientEntity";

        public static final String PLAN_ENTITY = "planEntity";

        public static final String STATUS = "status";

        public static final String CATEGORY_NUMBER = "categoryNumber";

        public static final String CATEGORY_NAME = "categoryName";

        public static final String CATEGORY_QUERY = "categoryQuery";

        public static final String UPDATE_CATEGORY_NUMBERS = "updateCategoryNumbers";

        public static final String OFFICE365_V2_AUTO_DISCOVER = "office365V2AutoDiscover";
    }
    /**
     * Returns a new mutable list on each call, in declaration order. metaInfo has no constant, so
     * it is never listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.SUBCLIENT_ENTITY);
        list.add(Fields.PLAN_ENTITY);
        list.add(Fields.STATUS);
        list.add(Fields.CATEGORY_NUMBER);
        list.add(Fields.CATEGORY_NAME);
        list.add(Fields.CATEGORY_QUERY);
        list.add(Fields.UPDATE_CATEGORY_NUMBERS);
        list.add(Fields.OFFICE365_V2_AUTO_DISCOVER);

        return list;
    }
}
