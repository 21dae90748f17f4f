/*
 * Records one progress-bar subscription as three integer ids: subscription, user and client. A
 * list of these is held by ProgressBarSubscriptionsDetailList, whose copy constructor uses the
 * copy constructor here. Fields start null, and the no-argument getters replace null with a stored
 * 0. The boolean overloads can still expose null, and setters chain by returning this.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgressBarSubscriptionsDetail implements Serializable {

    protected  List<NameValue> metaInfo;   
    protected  Integer subscriptionId = null;
    protected  Integer userId = null;
    protected  Integer clientId = null;
  
    public  ProgressBarSubscriptionsDetail() {
    }

    /**
     * A null source leaves all ids null. Otherwise each set id is rebuilt from its int value, and
     * unset ids remain null.
     */
    public  ProgressBarSubscriptionsDetail(ProgressBarSubscriptionsDetail obj) {
        if (obj == null) {
            return;
        }
        
        if (obj.subscriptionId != null) {
           this.subscriptionId = new Integer(obj.subscriptionId);
        } 
        if (obj.userId != null) {
           this.userId = new Integer(obj.userId);
        } 
        if (obj.clientId != null) {
           this.clientId = new Integer(obj.clientId);
        } 
    }

    
    /**
     * With initialise false a never-set id comes back as null. With true it is set to 0 first, and
     * that value is stored.
     */
    public Integer getSubscriptionId(boolean initialise) {
        if (initialise) {
            return getSubscriptionId();
        }
        return subscriptionId;
    }

    /**
     * Example: a fresh object returns 0 here, and the field now holds 0. A real id of 0 and a
     * missing id look the same afterwards.
     */
    public Integer getSubscriptionId(){
    if (subscriptionId == null) {
        subscriptionId=0;
    }
        return subscriptionId;
    }

    public ProgressBarSubscriptionsDetail setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId=subscriptionId;
        return this;
    }


    
    public Integer getUserId(boolean initialise) {
        if (initialise) {
            return getUserId();
        }
        return userId;
    }

    public Integer getUserId(){
    if (userId == null) {
        userId=0;
    }
        return userId;
    }

    public ProgressBarSubscriptionsDetail setUserId(Integer userId) {
        this.userId=userId;
        return this;
    }


    
    public Integer getClientId(boolean initialise) {
        if (initialise) {
            return getClientId();
        }
        return clientId;
    }

    public Integer getClientId(){
    if (clientId == null) {
        clientId=0;
    }
        return clientId;
    }

    public ProgressBarSubscriptionsDetail setClientId(Integer clientId) {
        this.clientId=clientId;
        return this;
    }


    public static interface Fields {
        public static final String SUBSCRIPTION_ID = "subscriptionId";
        public static final String USER_ID = "userId";
        public static final String CLIENT_ID = "clientId";
    }
   /**
    * Builds a new list on each call, in field order: subscriptionId, userId, clientId.
    */
   public static List<String> getAllFields() {
       List<String> list = new ArrayList<String>();
        list.add(Fields.SUBSCRIPTION_ID);
        list.add(Fields.USER_ID);
        list.add(Fields.CLIENT_ID);

       return list;
   }

    /**
     * Creates the metadata list on first use and keeps it, so entries added to the result stay on
     * this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }

        return metaInfo;
    }

    
    public ProgressBarSubscriptionsDetail setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends even if the same name is already present, and returns this.
     */
    public ProgressBarSubscriptionsDetail addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }

    public ProgressBarSubscriptionsDetail addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

}
