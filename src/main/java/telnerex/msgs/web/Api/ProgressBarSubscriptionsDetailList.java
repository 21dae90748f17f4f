/*
 * Wraps a list of ProgressBarSubscriptionsDetail records, plus optional name/value metadata. The
 * copy constructor copies each entry through that type's copy constructor. The no-argument getter
 * creates and stores an empty list when none is set, while getSubscriptionsDetail(false) returns
 * the raw field, which may be null.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgressBarSubscriptionsDetailList implements Serializable {

    protected  List<NameValue> metaInfo;   
    protected  List<ProgressBarSubscriptionsDetail> subscriptionsDetail = null;
  
    public  ProgressBarSubscriptionsDetailList() {
    }

    /**
     * A null source leaves the list null. Otherwise each element is rebuilt, so changing a copied
     * entry does not affect the source list's entries.
     */
    public  ProgressBarSubscriptionsDetailList(ProgressBarSubscriptionsDetailList obj) {
        if (obj == null) {
            return;
        }
    
        if (obj.subscriptionsDetail != null) {
             // The capacity matches the source size. Null elements become empty
             // ProgressBarSubscriptionsDetail objects, because that constructor returns early on
             // null.
             this.subscriptionsDetail = new ArrayList<ProgressBarSubscriptionsDetail>(obj.getSubscriptionsDetail().size());
            //cloning an arraylist of subtypes
            for(ProgressBarSubscriptionsDetail listObj : obj.getSubscriptionsDetail()) {                 
                subscriptionsDetail.add(new ProgressBarSubscriptionsDetail(listObj));
            }
        }     }

    
    public List<ProgressBarSubscriptionsDetail> getSubscriptionsDetail(boolean initialise) {
        if (initialise) {
            return getSubscriptionsDetail();
        }
        return subscriptionsDetail;
    }

    /**
     * Because the created list is stored, callers can add entries straight to the returned list
     * without calling the setter.
     */
    public List<ProgressBarSubscriptionsDetail> getSubscriptionsDetail(){
    if (subscriptionsDetail == null) {
        subscriptionsDetail=new ArrayList<ProgressBarSubscriptionsDetail>();
    }
        return subscriptionsDetail;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up here.
     */
    public ProgressBarSubscriptionsDetailList setSubscriptionsDetail(List<ProgressBarSubscriptionsDetail> subscriptionsDetail) {
        this.subscriptionsDetail=subscriptionsDetail;
        return this;
    }


    public static interface Fields {
        public static final String SUBSCRIPTIONS_DETAIL = "subscriptionsDetail";
    }
   /**
    * The result is a new list holding the single field name.
    */
   public static List<String> getAllFields() {
       List<String> list = new ArrayList<String>();
        list.add(Fields.SUBSCRIPTIONS_DETAIL);

       return list;
   }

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

    
    public ProgressBarSubscriptionsDetailList setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through the lazy getter, so adding works before any list exists. Duplicates are kept.
     */
    public ProgressBarSubscriptionsDetailList addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }

    public ProgressBarSubscriptionsDetailList addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

}
