/*
 * Carries a Solr index restore request: a list of index servers, each holding its cores, plus an
 * error response and name/value extras. Getters create empty defaults on first read. The copy
 * constructor copies the server list element by element, and each server in turn copies its cores.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for Solr index restore request 
 */
public class CvSolrIndexRestoreReq  implements Serializable{

    protected List<NameValue> metaInfo;
    /**
     * Null until set or read; getIndexServer() then keeps an empty list here.
     */
    protected List<CvSolrIndexServerInfo> indexServer = null;
    protected GenericResp error = null;

    public CvSolrIndexRestoreReq(){

    }

    /**
     * A null obj gives an empty request. The new list is sized to the source list, and each server
     * is rebuilt through its own copy constructor, so changing a copied server does not reach the
     * source. A null element in the source becomes an empty CvSolrIndexServerInfo rather than
     * null, because that constructor returns early on null.
     */
    public CvSolrIndexRestoreReq(CvSolrIndexRestoreReq obj) {
        if(obj == null) return;

        /** 
* Setting indexServer 
*/ 

        if (obj.indexServer != null) { 
            this.indexServer = new ArrayList<CvSolrIndexServerInfo>(obj.getIndexServer().size());
            for (CvSolrIndexServerInfo listObj : obj.getIndexServer()) {
                this.indexServer.add(new CvSolrIndexServerInfo(listObj));
            }
        } 


        /** 
* Setting error 
*/ 

        if (obj.error != null) { 
            // Built from the source error through the GenericResp constructor instead of sharing
            // the reference.
            this.error = new GenericResp(obj.error);
        } 

    }  

    public List<CvSolrIndexServerInfo> getIndexServer(boolean init){
        if(init){
            return getIndexServer();
        }else{
            return indexServer;
        }
    }  

    public List<CvSolrIndexServerInfo> getIndexServer(){
        if(this.indexServer== null) {
            this.indexServer = new ArrayList<CvSolrIndexServerInfo>();
        }
        return this.indexServer;
    }

    public CvSolrIndexRestoreReq setIndexServer(List<CvSolrIndexServerInfo> indexServer){
        this.indexServer = indexServer;
        return this;
    }

    /**
     * With init false this returns null when no error was ever set. With init true it creates and
     * stores a new GenericResp.
     */
    public GenericResp getError(boolean init){
        if(init){
            return getError();
        }else{
            return error;
        }
    }  

    public GenericResp getError(){
        if(this.error== null) {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public CvSolrIndexRestoreReq setError(GenericResp error){
        this.error = error;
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
    public CvSolrIndexRestoreReq setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }
    public CvSolrIndexRestoreReq addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public CvSolrIndexRestoreReq addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Lists only the two typed fields; metaInfo is omitted, as in the other message classes here.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.INDEX_SERVER);
        list.add(Fields.ERROR);
       
        return list;
    }
    public interface Fields{        
        public static final String INDEX_SERVER = "indexServer";
        public static final String ERROR = "error";
    }


}
