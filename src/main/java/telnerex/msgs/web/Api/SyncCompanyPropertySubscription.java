/*
 * Wraps a SyncCompanyPropertyRequest together with a list of serviceCommcellUrls strings, a
 * UserEntity user and an Integer retryCounter, plus name/value metaInfo. The nested request uses
 * the same lazy defaults. On an empty subscription, getPropertyRequest().getPropList() creates
 * both the request and its list. Every field has a no-argument getter that stores a default, a
 * flagged getter that can return null, and a chaining setter.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncCompanyPropertySubscription implements Serializable {

    public interface Fields {
        public final static String SERVICE_COMMCELL_URLS = "serviceCommcellUrls";
        public final static String PROPERTY_REQUEST = "propertyRequest";
        public final static String USER = "user";
        public final static String RETRY_COUNTER = "retryCounter";
    }

    protected List<NameValue> metaInfo;
    protected List<String> serviceCommcellUrls = null;
    protected SyncCompanyPropertyRequest propertyRequest = null;
    protected UserEntity user = null;
    protected Integer retryCounter = null;

    public SyncCompanyPropertySubscription() {
    }

    /**
     * Null input leaves everything null. Each URL is wrapped in new String(...), so the copied
     * list holds new String objects with the same text; that constructor throws on a null entry.
     * The request and user are rebuilt through their copy constructors. metaInfo is not copied.
     */
    public SyncCompanyPropertySubscription(SyncCompanyPropertySubscription obj) {
        if (obj == null) {
            return;
        }
        if (obj.serviceCommcellUrls != null) {
            this.serviceCommcellUrls = new ArrayList<String>(obj.getServiceCommcellUrls().size());
            for (String listObj : obj.getServiceCommcellUrls()) {
                this.serviceCommcellUrls.add(new String(listObj));
            }
        }
        if (obj.propertyRequest != null) {
            // SyncCompanyPropertyRequest's copy constructor in turn rebuilds its company,
            // propList, createdTime and entityRequest, so the nested request is not shared with
            // the source.
            this.propertyRequest = new SyncCompanyPropertyRequest(obj.propertyRequest);
        }
        if (obj.user != null) {
            this.user = new UserEntity(obj.user);
        }
        if (obj.retryCounter != null) {
            this.retryCounter = new Integer(obj.retryCounter);
        }
    }

    /**
     *
     * @return the serviceCommcellUrls
     */
    public List<String> getServiceCommcellUrls(boolean init) {
        if (init) {
            return getServiceCommcellUrls();
        }
        return this.serviceCommcellUrls;
    }

    /**
     *
     * @return the serviceCommcellUrls
     */
    public List<String> getServiceCommcellUrls() {
        // This getter creates and keeps an empty list. Callers that only need to know whether URLs
        // were set should use getServiceCommcellUrls(false), which creates nothing.
        if (this.serviceCommcellUrls == null) {
            this.serviceCommcellUrls = new ArrayList<>();
        }
        return this.serviceCommcellUrls;
    }

    /**
     *
     * @param pServiceCommcellUrls the serviceCommcellUrls to set
     */
    public SyncCompanyPropertySubscription setServiceCommcellUrls(List<String> pServiceCommcellUrls) {
        // Keeps the caller's list itself, so later changes the caller makes to that list are
        // visible through this subscription.
        this.serviceCommcellUrls = pServiceCommcellUrls;
        return this;
    }

    /**
     *
     * @return the propertyRequest
     */
    public SyncCompanyPropertyRequest getPropertyRequest(boolean init) {
        if (init) {
            return getPropertyRequest();
        }
        return this.propertyRequest;
    }

    /**
     *
     * @return the propertyRequest
     */
    public SyncCompanyPropertyRequest getPropertyRequest() {
        if (this.propertyRequest == null) {
            this.propertyRequest = new SyncCompanyPropertyRequest();
        }
        return this.propertyRequest;
    }

    /**
     *
     * @param pPropertyRequest the propertyRequest to set
     */
    public SyncCompanyPropertySubscription setPropertyRequest(SyncCompanyPropertyRequest pPropertyRequest) {
        this.propertyRequest = pPropertyRequest;
        return this;
    }

    /**
     *
     * @return the user
     */
    public UserEntity getUser(boolean init) {
        if (init) {
            return getUser();
        }
        return this.user;
    }

    /**
     *
     * @return the user
     */
    public UserEntity getUser() {
        if (this.user == null) {
            this.user = new UserEntity();
        }
        return this.user;
    }

    /**
     *
     * @param pUser the user to set
     */
    public SyncCompanyPropertySubscription setUser(UserEntity pUser) {
        this.user = pUser;
        return this;
    }

    /**
     *
     * @return the retryCounter
     */
    public Integer getRetryCounter(boolean init) {
        if (init) {
            return getRetryCounter();
        }
        return this.retryCounter;
    }

    /**
     *
     * @return the retryCounter
     */
    public Integer getRetryCounter() {
        // An unset counter reads as 0 and is stored, so after one call getRetryCounter(false)
        // returns 0 too. Nothing in this class ever increments it.
        if (this.retryCounter == null) {
            this.retryCounter = 0;
        }
        return this.retryCounter;
    }

    /**
     *
     * @param pRetryCounter the retryCounter to set
     */
    public SyncCompanyPropertySubscription setRetryCounter(Integer pRetryCounter) {
        this.retryCounter = pRetryCounter;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public SyncCompanyPropertySubscription setMetaInfo(List<NameValue> pMetaInfo) {
        this.metaInfo = pMetaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), which creates the list on first use. The same NameValue can
     * be added more than once.
     */
    public SyncCompanyPropertySubscription addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SyncCompanyPropertySubscription addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Gives the four Fields names in declaration order as a fresh list. metaInfo is omitted.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.SERVICE_COMMCELL_URLS);
        list.add(Fields.PROPERTY_REQUEST);
        list.add(Fields.USER);
        list.add(Fields.RETRY_COUNTER);
        return list;
    }
}
