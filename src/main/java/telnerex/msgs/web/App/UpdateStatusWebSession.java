/*
 * Holds three optional status values (a subscription number and two string identifiers) plus a
 * list of name/value pairs, and can be serialized as a whole. Each value stays null until it is
 * set or until its plain getter stores and returns a default, so reading a value can change the
 * object. The boolean getters choose between that defaulting read and a raw read, and the setters
 * and add methods return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateStatusWebSession implements Serializable {

    /**
     * Created on first use by getMetaInfo() or addMetaInfo. The copy constructor does not carry it
     * over, so a copy starts with no list.
     */
    protected List< NameValue > metaInfo;

    protected Integer subscriptionId  = null;
    protected String requestId  = null;
    protected String cacheId  = null;

    public UpdateStatusWebSession() {
    }

    /**
     * Copies each non-null scalar into a new wrapper. Fields that are null in the source stay null
     * here, and a null source gives an object with nothing set.
     */
    public UpdateStatusWebSession(UpdateStatusWebSession obj) {
        if(obj == null) {
            return;
        }
        if(obj.subscriptionId != null) {
            subscriptionId = new Integer(obj.subscriptionId);
        }
        if(obj.requestId != null) {
            requestId = new String(obj.requestId);
        }
        if(obj.cacheId != null) {
            cacheId = new String(obj.cacheId);
        }
    }

    /**
     * With init true this defers to getSubscriptionId(), which fills in 0. With false it returns
     * the raw field, which is null if nothing was set.
     */
    public Integer getSubscriptionId(boolean init) {
        if(init)
            return getSubscriptionId();
        else {
            return subscriptionId;
        }
    }
    /**
     * Stores the default rather than only returning it: on a fresh object this returns 0, and
     * afterwards getSubscriptionId(false) also returns 0 instead of null.
     */
    public Integer getSubscriptionId() {
        if(subscriptionId == null) {
            subscriptionId = 0;
            return subscriptionId;
        }
        return subscriptionId;
    }
    /**
     * Passing null puts the field back in the unset state, so the next plain getter call defaults
     * it again.
     */
    public UpdateStatusWebSession setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public String getRequestId(boolean init) {
        if(init)
            return getRequestId();
        else {
            return requestId;
        }
    }
    public String getRequestId() {
        if(requestId == null) {
            requestId = "";
            return requestId;
        }
        return requestId;
    }
    public UpdateStatusWebSession setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public String getCacheId(boolean init) {
        if(init)
            return getCacheId();
        else {
            return cacheId;
        }
    }
    public String getCacheId() {
        if(cacheId == null) {
            cacheId = "";
            return cacheId;
        }
        return cacheId;
    }
    public UpdateStatusWebSession setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }


    public List< NameValue > getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList< NameValue >();
        }
        return metaInfo;
    }
    public List< NameValue > getMetaInfo(boolean init) {
        if(init)
            return getMetaInfo();
        else {
            return metaInfo;
        }
    }
    public UpdateStatusWebSession setMetaInfo(List< NameValue > metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list is created if needed. A list given to setMetaInfo is
     * appended to directly.
     */
    public UpdateStatusWebSession addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public UpdateStatusWebSession addMetaInfo (String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list on every call, in declaration order. metaInfo is not among the names
     * returned.
     */
    public static List< String > getAllFields () {
        ArrayList< String > list = new ArrayList< String > ();
        list.add( Fields.SUBSCRIPTION_ID);
        list.add( Fields.REQUEST_ID);
        list.add( Fields.CACHE_ID);
        return list;
    }
    public interface Fields {
        String SUBSCRIPTION_ID = "subscriptionId";
        String REQUEST_ID = "requestId";
        String CACHE_ID = "cacheId";
    }

}
