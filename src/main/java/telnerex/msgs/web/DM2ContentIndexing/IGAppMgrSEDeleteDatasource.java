/*
 * Holds a request that names a datasource for deletion by user, datasource, core and cloud ids
 * plus a forceDelete value, along with an optional NameValue list. Every Integer field starts
 * null. The no-argument getter replaces null with 0 and stores it, while the boolean getter called
 * with false returns the raw field, so an unset value can be told apart only until the plain
 * getter is first called. Setters and adders return this for chaining. getAllFields reports the
 * five Integer field names from Fields in declaration order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

public class IGAppMgrSEDeleteDatasource implements java.io.Serializable
{

     /* User Id */
    protected Integer  userId = null;     /* Datasource Id */
    /**
     * Like userId, each of these Integers is null until it is set. The block comment at the end of
     * each line labels the field declared on the next line, not the one before it.
     */
    protected Integer  datasourceId = null;     /* Core Id */
    protected Integer  coreId = null;     /* ForceDelete */
    protected Integer  forceDelete = null;     /* Cloud Id */
    protected Integer  cloudId = null;

    /**
     * Not handled by the copy constructor or listed by getAllFields; it is reached only through
     * its own getter, setter and add methods.
     */
    protected java.util.List<NameValue>  metaInfo ;

    public IGAppMgrSEDeleteDatasource()   {
       
    }

    /**
     * Copies only the five Integer fields, each into a new Integer of equal value, and skips nulls
     * so an unset field stays unset in the copy. metaInfo is not copied and stays null. A null obj
     * yields an object with every field null.
     */
    public IGAppMgrSEDeleteDatasource(final IGAppMgrSEDeleteDatasource obj){
        if (obj == null) {
            return;
        }
        if (obj.userId != null) {
            
            this.userId = new Integer(obj.userId);
        }
        if (obj.datasourceId != null) {
            
            this.datasourceId = new Integer(obj.datasourceId);
        }
        if (obj.coreId != null) {
            
            this.coreId = new Integer(obj.coreId);
        }
        if (obj.forceDelete != null) {
            
            this.forceDelete = new Integer(obj.forceDelete);
        }
        if (obj.cloudId != null) {
            
            this.cloudId = new Integer(obj.cloudId);
        }
    }

  /***********************************************************************************
    * Get method for 'userId'
    *
    * @param  init - set to 'true' to initialize and return userId
    ************************************************************************************/
    public Integer getUserId(boolean init) {
        // With init true this delegates to getUserId(), which may write 0 into the field; with
        // false it returns the field as it is, possibly null.
        if(init)
            return getUserId();
        return userId;
    }

     public Integer getUserId() {
         // Lazy default that changes state on the first read. Example: on a new object
         // getUserId(false) gives null, getUserId() gives 0 and stores it, and afterwards
         // getUserId(false) also gives 0.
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
    public IGAppMgrSEDeleteDatasource setUserId(Integer userId) { 
        // Accepts null, which puts the field back into the unset state; the plain getter will then
        // default it to 0 again.
        this.userId = userId;
        return this;
    }
  /***********************************************************************************
    * Get method for 'datasourceId'
    *
    * @param  init - set to 'true' to initialize and return datasourceId
    ************************************************************************************/
    public Integer getDatasourceId(boolean init) {
        if(init)
            return getDatasourceId();
        return datasourceId;
    }

     public Integer getDatasourceId() {
         // Same lazy default as userId: an unset datasourceId is stored and returned as 0, which
         // cannot be told apart from an explicit 0 afterwards.
         if (this.datasourceId == null) {
             this.datasourceId =  0;
         }
         return datasourceId;
     }
  /***********************************************************************************
    * Setter for 'datasourceId'
    *
    * @param  datasourceId - Datasource Id
    ************************************************************************************/
    public IGAppMgrSEDeleteDatasource setDatasourceId(Integer datasourceId) { 
        this.datasourceId = datasourceId;
        return this;
    }
  /***********************************************************************************
    * Get method for 'coreId'
    *
    * @param  init - set to 'true' to initialize and return coreId
    ************************************************************************************/
    public Integer getCoreId(boolean init) {
        if(init)
            return getCoreId();
        return coreId;
    }

     public Integer getCoreId() {
         if (this.coreId == null) {
             this.coreId =  0;
         }
         return coreId;
     }
  /***********************************************************************************
    * Setter for 'coreId'
    *
    * @param  coreId - Core Id
    ************************************************************************************/
    public IGAppMgrSEDeleteDatasource setCoreId(Integer coreId) { 
        this.coreId = coreId;
        return this;
    }
  /***********************************************************************************
    * Get method for 'forceDelete'
    *
    * @param  init - set to 'true' to initialize and return forceDelete
    ************************************************************************************/
    public Integer getForceDelete(boolean init) {
        if(init)
            return getForceDelete();
        return forceDelete;
    }

     public Integer getForceDelete() {
         // An unset forceDelete reads as 0 through this getter and stays 0 in the field after the
         // call. The class does no other check on the value.
         if (this.forceDelete == null) {
             this.forceDelete =  0;
         }
         return forceDelete;
     }
  /***********************************************************************************
    * Setter for 'forceDelete'
    *
    * @param  forceDelete - ForceDelete
    ************************************************************************************/
    public IGAppMgrSEDeleteDatasource setForceDelete(Integer forceDelete) { 
        this.forceDelete = forceDelete;
        return this;
    }
  /***********************************************************************************
    * Get method for 'cloudId'
    *
    * @param  init - set to 'true' to initialize and return cloudId
    ************************************************************************************/
    public Integer getCloudId(boolean init) {
        if(init)
            return getCloudId();
        return cloudId;
    }

     public Integer getCloudId() {
         if (this.cloudId == null) {
             this.cloudId =  0;
         }
         return cloudId;
     }
  /***********************************************************************************
    * Setter for 'cloudId'
    *
    * @param  cloudId - Cloud Id
    ************************************************************************************/
    public IGAppMgrSEDeleteDatasource setCloudId(Integer cloudId) { 
        this.cloudId = cloudId;
        return this;
    }
  /***********************************************************************************
    * Getter for 'metaInfo'
    *
    * @return java.util.List<NameValue> : metaInfo
    ************************************************************************************/
    public java.util.List<NameValue> getMetaInfo() {
        // Creates and keeps an empty ArrayList on first use. Both addMetaInfo overloads reach the
        // list through here, so they never see null.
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
    public IGAppMgrSEDeleteDatasource setMetaInfo(java.util.List<NameValue> metaInfo) { 
        // Keeps the caller's list by reference, so later adds change that list. Whether it can be
        // added to depends on the List the caller passed.
        this.metaInfo = metaInfo;
        return this;
    }
  /***********************************************************************************
    * Method addMetaInfo : add an element to 'metaInfo'
    *
    * @param nv : added to metaInfo 
    ************************************************************************************/
    public IGAppMgrSEDeleteDatasource addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); 
        return this;
    }
  /***********************************************************************************
    * Method addMetaInfo: add an element to 'metaInfo'
    *
    * @param name : name of the element added to metaInfo 
    * @param val : value of the element added to metaInfo 
    ************************************************************************************/
    public IGAppMgrSEDeleteDatasource addMetaInfo(String name, String val) { 
        // Builds the NameValue through chained setName and setValue calls and passes it to the
        // single-argument add. No check for an existing entry with the same name is made.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    } 
 
    // generic
    public static java.util.List<String> getAllFields() {
        // Returns a new list on each call, so callers may change it without affecting other
        // callers. Order follows field declaration, and metaInfo is left out.
        java.util.ArrayList<String> list= new java.util.ArrayList<String>();
        list.add(Fields.USER_ID); 
        list.add(Fields.DATASOURCE_ID); 
        list.add(Fields.CORE_ID); 
        list.add(Fields.FORCE_DELETE); 
        list.add(Fields.CLOUD_ID);
        return list;
    }
    /**
     * Each constant equals the Java field name it refers to; for example FORCE_DELETE is
     * "forceDelete".
     */
    public interface Fields {
        public static final String USER_ID = "userId";
        public static final String DATASOURCE_ID = "datasourceId";
        public static final String CORE_ID = "coreId";
        public static final String FORCE_DELETE = "forceDelete";
        public static final String CLOUD_ID = "cloudId";
	}
}
