/*
 * Carries a request whose only content is an optional list of NameValue pairs, and is serialisable
 * through java.io.Serializable. The list is created lazily by getMetaInfo(), which both add
 * methods go through, so entries can be appended without calling a setter first.
 * getMetaInfo(false) returns the raw field and can therefore return null. Setters and adders
 * return this, so calls can be chained.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

public class IGAppMgrSEDatasourceTypeReq implements java.io.Serializable
{

    /**
     * Stays null until getMetaInfo() or setMetaInfo assigns it, so "not set" (null) and "set but
     * empty" are different states; only getMetaInfo(false) shows the difference.
     */
    protected java.util.List<NameValue>  metaInfo ;

    public IGAppMgrSEDatasourceTypeReq()   {
       
    }

    /**
     * The class has no scalar fields, so nothing is copied. The new object keeps metaInfo null
     * whatever obj holds, and a null obj gives the same result.
     */
    public IGAppMgrSEDatasourceTypeReq(final IGAppMgrSEDatasourceTypeReq obj){
        if (obj == null) {
            return;
        }
    }

  /***********************************************************************************
    * Getter for 'metaInfo'
    *
    * @return java.util.List<NameValue> : metaInfo
    ************************************************************************************/
    public java.util.List<NameValue> getMetaInfo() {
        if(metaInfo == null)
            metaInfo = new java.util.ArrayList<NameValue>();
        return metaInfo;
    }

  /***********************************************************************************
    * Get method for 'metaInfo'
    *
    * @param  init - set to 'true' to initialize and return metaInfo
    * @return java.util.List<NameValue> : metaInfo
    ************************************************************************************/
    public java.util.List<NameValue> getMetaInfo(boolean init) {
        // With init true this delegates to getMetaInfo(), which may create and store an empty
        // list; with false it returns the field untouched, possibly null.
        if(init)
            return getMetaInfo();
        return metaInfo;
    }
  /***********************************************************************************
    * Setter for 'metaInfo'
    *
    * @param  metaInfo - : metaInfo
    ************************************************************************************/
    public IGAppMgrSEDatasourceTypeReq setMetaInfo(java.util.List<NameValue> metaInfo) { 
        // Stores the caller's list by reference, so later addMetaInfo calls append to that same
        // list. Passing null resets the field, and the next add then builds a fresh ArrayList.
        this.metaInfo = metaInfo;
        return this;
    }
  /***********************************************************************************
    * Method addMetaInfo : add an element to 'metaInfo'
    *
    * @param nv : added to metaInfo 
    ************************************************************************************/
    public IGAppMgrSEDatasourceTypeReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); 
        return this;
    }
  /***********************************************************************************
    * Method addMetaInfo: add an element to 'metaInfo'
    *
    * @param name : name of the element added to metaInfo 
    * @param val : value of the element added to metaInfo 
    ************************************************************************************/
    public IGAppMgrSEDatasourceTypeReq addMetaInfo(String name, String val) { 
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    } 
 
    // generic
    public static java.util.List<String> getAllFields() {
        // Always returns a new, empty list, because the class declares no Fields constants and
        // metaInfo is not listed.
        java.util.ArrayList<String> list= new java.util.ArrayList<String>();
        return list;
    }
    public interface Fields {

	}
}
