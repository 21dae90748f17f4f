/*
 * A response that extends PrintError and returns a list of integer data source ids. The
 * no-argument getter creates the list when it is first needed, and the copy constructor copies it
 * one entry at a time.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IGAppMgrDatasourceIdResp extends PrintError {
    protected List<Integer> datasourceIds = null;

    public IGAppMgrDatasourceIdResp() {

    }

    public IGAppMgrDatasourceIdResp(IGAppMgrDatasourceIdResp obj) {
        super(obj);
        if (obj == null) {
            return;
        }
        if (obj.datasourceIds != null) {
            datasourceIds = new ArrayList<>(obj.getDatasourceIds().size());
            // Each id is unboxed and boxed again, so every element must be non-null: a null entry
            // throws NullPointerException at intValue().
            for (Integer listObj : obj.getDatasourceIds()) {
                datasourceIds.add(new Integer(listObj.intValue()));
            }
        } 
    }

    public interface Fields { 
        String DATASOURCE_IDS = "datasourceIds";
    }

    public List<Integer> getDatasourceIds(boolean init) {
        if (init) {
            return getDatasourceIds();
        }
        return this.datasourceIds;
    }

    public List<Integer> getDatasourceIds() {
        if (this.datasourceIds== null) {
            this.datasourceIds= new ArrayList<Integer>();
        }
        return this.datasourceIds;
    }

    /**
     * Stores the given list without copying it. Passing null makes the next call to
     * getDatasourceIds() start a new empty list.
     */
    public IGAppMgrDatasourceIdResp setDatasourceIds(List<Integer> datasourceIds) {
        this.datasourceIds = datasourceIds;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.DATASOURCE_IDS);
        return list;
    }
}
