/*
 * Response carrying a list of EntityHashInfo entries on top of whatever PrintError holds.
 * getEntityhashInfoList() creates and stores an empty list when none is set, and the false
 * overload returns the raw field.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetEntityHashInfosResp extends PrintError{

    protected List<EntityHashInfo> entityhashInfoList;
    
    public IGAppMgrGetEntityHashInfosResp() {
        entityhashInfoList = null;
    }

    /**
     * Deep-copies the list: each element goes through the EntityHashInfo copy constructor into a
     * new list sized to the source, so copy and original never share the list object. The field is
     * checked for null first, so the source's getter never creates a list on it.
     */
    public IGAppMgrGetEntityHashInfosResp(IGAppMgrGetEntityHashInfosResp obj) {
        super(obj);
        if (obj == null) return;
        if (obj.entityhashInfoList != null) {
            entityhashInfoList = new ArrayList(obj.getEntityhashInfoList().size());
            for (EntityHashInfo listObj : obj.getEntityhashInfoList())
                entityhashInfoList.add(new EntityHashInfo(listObj));
        }
    }

    public List<EntityHashInfo> getEntityhashInfoList(boolean init) {
        if (init)
            return getEntityhashInfoList();
        return entityhashInfoList;
    }

    public List<EntityHashInfo> getEntityhashInfoList() {
        if (entityhashInfoList == null) {
            entityhashInfoList = new ArrayList();
        }
        return entityhashInfoList;
    }

    public IGAppMgrGetEntityHashInfosResp setEntityhashInfoList(List<EntityHashInfo> entityhashInfoList) {
        this.entityhashInfoList = entityhashInfoList;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.ENTITYHASH_INFO_LIST);
        return allFields;
    }

    public interface Fields {
        public final static String ENTITYHASH_INFO_LIST = "entityhashInfoList";
    }
}
