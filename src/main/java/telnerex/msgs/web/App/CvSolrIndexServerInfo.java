/*
 * Describes one index server in the Solr messages: client id and name, cloud id, the cores it
 * holds and name/value extras. It sits between CvSolrIndexRestoreReq, which holds a list of these,
 * and CvSolrCoreInfo, one entry per core. Its copy constructor passes the copy down to each core.
 * Getters fill in 0, an empty string or an empty list on first read and keep that value, while the
 * boolean overloads can return the raw null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for Solr IndexServer Info 
 */
public class CvSolrIndexServerInfo  implements Serializable{

    protected List<NameValue> metaInfo;
    /**
     * Both id fields read as 0 through their plain getters when unset. A 0 can only be told apart
     * from no value by calling the boolean overload with false.
     */
    protected Long clientId = null;
    protected String clientName = null;
    protected Long cloudId = null;
    protected List<CvSolrCoreInfo> coreInfo = null;

    public CvSolrIndexServerInfo(){

    }

    /**
     * Returns with every field null when obj is null.
     */
    public CvSolrIndexServerInfo(CvSolrIndexServerInfo obj) {
        if(obj == null) return;

        /** 
* Setting clientId 
*/ 

        if (obj.clientId != null) { 
            this.clientId = new Long(obj.clientId.longValue());
        } 


        /** 
* Setting clientName 
*/ 

        if (obj.clientName != null) { 
            this.clientName = new String(obj.clientName);
        } 


        /** 
* Setting cloudId 
*/ 

        if (obj.cloudId != null) { 
            this.cloudId = new Long(obj.cloudId.longValue());
        } 


        /** 
* Setting coreInfo 
*/ 

        if (obj.coreInfo != null) { 
            // The list is sized from the source list, then each core is copied through
            // CvSolrCoreInfo(CvSolrCoreInfo); a null core entry becomes an all-null
            // CvSolrCoreInfo. Calling getCoreInfo() on the source does not alter it, because the
            // field was just found non-null.
            this.coreInfo = new ArrayList<CvSolrCoreInfo>(obj.getCoreInfo().size());
            for (CvSolrCoreInfo listObj : obj.getCoreInfo()) {
                this.coreInfo.add(new CvSolrCoreInfo(listObj));
            }
        } 

    }  

    public Long getClientId(boolean init){
        if(init){
            return getClientId();
        }else{
            return clientId;
        }
    }  

    public Long getClientId(){
        if(this.clientId== null) {
            this.clientId = new Long(0L);
        }
        return this.clientId;
    }

    public CvSolrIndexServerInfo setClientId(Long clientId){
        this.clientId = clientId;
        return this;
    }

    public String getClientName(boolean init){
        if(init){
            return getClientName();
        }else{
            return clientName;
        }
    }  

    public String getClientName(){
        if(this.clientName== null) {
            this.clientName = "";
        }
        return this.clientName;
    }

    public CvSolrIndexServerInfo setClientName(String clientName){
        this.clientName = clientName;
        return this;
    }

    public Long getCloudId(boolean init){
        if(init){
            return getCloudId();
        }else{
            return cloudId;
        }
    }  

    public Long getCloudId(){
        if(this.cloudId== null) {
            this.cloudId = new Long(0L);
        }
        return this.cloudId;
    }

    public CvSolrIndexServerInfo setCloudId(Long cloudId){
        this.cloudId = cloudId;
        return this;
    }

    /**
     * With init false the raw list is returned, and it may be null.
     */
    public List<CvSolrCoreInfo> getCoreInfo(boolean init){
        if(init){
            return getCoreInfo();
        }else{
            return coreInfo;
        }
    }  

    /**
     * The stored list is returned directly, so adding cores to it changes this object.
     */
    public List<CvSolrCoreInfo> getCoreInfo(){
        if(this.coreInfo== null) {
            this.coreInfo = new ArrayList<CvSolrCoreInfo>();
        }
        return this.coreInfo;
    }

    /**
     * Keeps the caller's list by reference, without copying it.
     */
    public CvSolrIndexServerInfo setCoreInfo(List<CvSolrCoreInfo> coreInfo){
        this.coreInfo = coreInfo;
        return this;
    }

    public List<NameValue> getMetaInfo(){
        if(metaInfo == null){
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init){
        if(init){
            return getMetaInfo();
        }else{
            return metaInfo;
        }
    }
    public CvSolrIndexServerInfo setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }
    public CvSolrIndexServerInfo addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public CvSolrIndexServerInfo addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Lists clientId, clientName, cloudId and coreInfo in that order; metaInfo is not included.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.CLIENT_ID);
        list.add(Fields.CLIENT_NAME);
        list.add(Fields.CLOUD_ID);
        list.add(Fields.CORE_INFO);
       
        return list;
    }
    public interface Fields{        
        public static final String CLIENT_ID = "clientId";
        public static final String CLIENT_NAME = "clientName";
        public static final String CLOUD_ID = "cloudId";
        public static final String CORE_INFO = "coreInfo";
    }


}
