/*
 * Holds a request made of user id, commcell id and a flaReq value, plus an optional NameValue
 * list. The three Integer fields start null. The plain getters store and return 0 for an unset
 * field, and the boolean getter with false exposes the raw, possibly null value. Setters and
 * adders return this for chaining. getAllFields lists the three Integer field names in declaration
 * order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

public class IGAppMgrSEGetCommcell implements java.io.Serializable
{

     /* User Id */
    protected Integer  userId = null;     /* Commcell Id */
    /**
     * Each of these is null until set; the trailing block comments label the field declared on the
     * following line.
     */
    protected Integer  commcellId = null;     /* FlaReq */
    protected Integer  flaReq = null;

    /**
     * Skipped by the copy constructor and by getAllFields, and created lazily only through
     * getMetaInfo().
     */
    protected java.util.List<NameValue>  metaInfo ;

    public IGAppMgrSEGetCommcell()   {
       
    }

    /**
     * Copies userId, commcellId and flaReq into new Integers of equal value and skips any that are
     * null. metaInfo is not copied, so the copy starts with no list. A null obj leaves every field
     * null.
     */
    public IGAppMgrSEGetCommcell(final IGAppMgrSEGetCommcell obj){
        if (obj == null) {
            return;
        }
        if (obj.userId != null) {
            
            this.userId = new Integer(obj.userId);
        }
        if (obj.commcellId != null) {
            
            this.commcellId = new Integer(obj.commcellId);
        }
        if (obj.flaReq != null) {
            
            this.flaReq = new Integer(obj.flaReq);
        }
    }

  /***********************************************************************************
    * Get method for 'userId'
    *
    * @param  init - set to 'true' to initialize and return userId
    ************************************************************************************/
    public Integer getUserId(boolean init) {
        // With init true this delegates to getUserId() and may store 0; with false it returns the
        // field unchanged, which may be null.
        if(init)
            return getUserId();
        return userId;
    }

     public Integer getUserId() {
         // First read of an unset userId writes 0 into the field. Example: getUserId(false) is
         // null on a new object, but after one getUserId() call it returns 0.
         if (this.userId == null) {
             this.userId =  0;
         }
         return userId;
     }
  /***********************************************************************************
    * Setter for 'userId'
    *
    * @param  userId - User Id
    ************************************************************************************/
    public IGAppMgrSEGetCommcell setUserId(Integer userId) { 
        // A null argument makes the field unset again, so the next plain getter call stores 0.
        this.userId = userId;
        return this;
    }
  /***********************************************************************************
    * Get method for 'commcellId'
    *
    * @param  init - set to 'true' to initialize and return commcellId
    ************************************************************************************/
    public Integer getCommcellId(boolean init) {
        if(init)
            return getCommcellId();
        return commcellId;
    }

     public Integer getCommcellId() {
         // commcellId follows the same lazy default: null becomes a stored 0 on the first plain
         // read.
         if (this.commcellId == null) {
             this.commcellId =  0;
         }
         return commcellId;
     }
  /***********************************************************************************
    * Setter for 'commcellId'
    *
    * @param  commcellId - Commcell Id
    ************************************************************************************/
    public IGAppMgrSEGetCommcell setCommcellId(Integer commcellId) { 
        this.commcellId = commcellId;
        return this;
    }
  /***********************************************************************************
    * Get method for 'flaReq'
    *
    * @param  init - set to 'true' to initialize and return flaReq
    ************************************************************************************/
    public Integer getFlaReq(boolean init) {
        if(init)
            return getFlaReq();
        return flaReq;
    }

     public Integer getFlaReq() {
         // flaReq is treated as a plain Integer with no interpretation here. If unset it reads as
         // 0, and that 0 is then kept in the field.
         if (this.flaReq == null) {
             this.flaReq =  0;
         }
         return flaReq;
     }
  /***********************************************************************************
    * Setter for 'flaReq'
    *
    * @param  flaReq - FlaReq
    ************************************************************************************/
    public IGAppMgrSEGetCommcell setFlaReq(Integer flaReq) { 
        this.flaReq = flaReq;
        return this;
    }
  /***********************************************************************************
    * Getter for 'metaInfo'
    *
    * @return java.util.List<NameValue> : metaInfo
    ************************************************************************************/
    public java.util.List<NameValue> getMetaInfo() {
        // Builds and keeps an empty ArrayList on the first call, so the add methods below always
        // have a list to append to.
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
        if(init)
            return getMetaInfo();
        return metaInfo;
    }
  /***********************************************************************************
    * Setter for 'metaInfo'
    *
    * @param  metaInfo - : metaInfo
    ************************************************************************************/
    public IGAppMgrSEGetCommcell setMetaInfo(java.util.List<NameValue> metaInfo) { 
        // Stores the given list by reference, so later addMetaInfo calls change the caller's list;
        // null clears it until the next lazy creation.
        this.metaInfo = metaInfo;
        return this;
    }
  /***********************************************************************************
    * Method addMetaInfo : add an element to 'metaInfo'
    *
    * @param nv : added to metaInfo 
    ************************************************************************************/
    public IGAppMgrSEGetCommcell addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); 
        return this;
    }
  /***********************************************************************************
    * Method addMetaInfo: add an element to 'metaInfo'
    *
    * @param name : name of the element added to metaInfo 
    * @param val : value of the element added to metaInfo 
    ************************************************************************************/
    public IGAppMgrSEGetCommcell addMetaInfo(String name, String val) { 
        // Wraps name and val in a new NameValue through chained setters and appends it via the
        // NameValue overload; duplicate names are not checked.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    } 
 
    // generic
    public static java.util.List<String> getAllFields() {
        // Returns a fresh list of the three Integer field names in declaration order; metaInfo is
        // not included.
        java.util.ArrayList<String> list= new java.util.ArrayList<String>();
        list.add(Fields.USER_ID); 
        list.add(Fields.COMMCELL_ID); 
        list.add(Fields.FLA_REQ);
        return list;
    }
    /**
     * Constant values match the Java field names, for example FLA_REQ is "flaReq".
     */
    public interface Fields {
        public static final String USER_ID = "userId";
        public static final String COMMCELL_ID = "commcellId";
        public static final String FLA_REQ = "flaReq";
	}
}
