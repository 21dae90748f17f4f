/*
 * Response to a data-source creation: it adds one nullable datasourceId to the state inherited
 * from PrintError. The plain getter defaults the id to 0 and stores it, while
 * getDatasourceId(false) shows whether it was ever set.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSECreateDataSourceResp extends PrintError  {
    public IGAppMgrSECreateDataSourceResp() {
    }
  
    public static interface Fields {
        public static final String DATASOURCE_ID = "datasourceId";
    }
    /*
      Creates a copy of obj
    */
    public IGAppMgrSECreateDataSourceResp(IGAppMgrSECreateDataSourceResp obj) {
        // obj is handed to PrintError's copy constructor before the null check, so the inherited
        // part is copied first and the local id is copied afterwards.
        super(obj);
        if(obj == null)
            return;
        // Copies the id into a new Integer object with the same value.
        if(obj.datasourceId != null) 
            datasourceId = new Integer(obj.datasourceId.intValue());
    }
    
    protected Integer datasourceId = null;

    /*
      Returns datasourceId, defaulting it first if init is set
    */
    public Integer getDatasourceId(boolean init) {
        if(init) {
            return getDatasourceId();
        }
        return(datasourceId);
    }

    /*
      Returns datasourceId
    */
    public Integer getDatasourceId() {
        if(datasourceId == null) {
            datasourceId = 0;
        }
        return(datasourceId);
    }

    /*
      Sets datasourceId to specified value
    */
    public IGAppMgrSECreateDataSourceResp setDatasourceId(Integer datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }
    
    /**
     * Lists only this class's own field name, not any names PrintError may have.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.DATASOURCE_ID);
        return list;
    }
    
}
