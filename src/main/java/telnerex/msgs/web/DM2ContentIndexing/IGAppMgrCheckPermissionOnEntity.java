/*
 * Serializable holder naming a user, a permission id list kept as one string, and an entity type
 * and id, plus a name/value list. Each scalar is nullable. The no-argument getter stores and
 * returns 0 or an empty string on first read, and the getter taking false exposes the raw value.
 * Setters return this so an instance can be built in one chain, and getAllFields reports the four
 * Fields names in the order declared.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCheckPermissionOnEntity implements Serializable{

    public interface Fields {
        public static final String USER_ID = "userId";
        public static final String PERMISSION_ID_LIST = "permissionIdList";
        public static final String ENTITY_TYPE1 = "entityType1";
        public static final String ENTITY_ID1 = "entityId1";
    }

    public IGAppMgrCheckPermissionOnEntity() {}

    /**
     * Copies userId, entityType1 and entityId1 into new Integer values and permissionIdList into a
     * new String. Any null source field, or a null obj, leaves the matching field null.
     */
    public IGAppMgrCheckPermissionOnEntity(IGAppMgrCheckPermissionOnEntity obj) {

        if (obj == null) {
            return;
        }
                
                this.userId = obj.userId != null ? obj.userId.intValue(): null;
                this.permissionIdList = obj.permissionIdList != null ? new String(obj.permissionIdList): null;
                this.entityType1 = obj.entityType1 != null ? obj.entityType1.intValue(): null;
                this.entityId1 = obj.entityId1 != null ? obj.entityId1.intValue(): null;
    }

    protected Integer userId = null;

    public Integer getUserId(boolean init) {
        if (init) {
            return getUserId();
        } else {
            return this.userId;
        }
    }

    /**
     * Example: a new instance reads 0 here, and from then on getUserId(false) also reports 0,
     * since the default is stored.
     */
    public Integer getUserId() {
        if (this.userId == null) {
            this.userId = Integer.valueOf(0);
        }
        return this.userId;
    }

    public IGAppMgrCheckPermissionOnEntity setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }


    /**
     * Kept as a single String; nothing in this class splits or checks its contents.
     */
    protected String permissionIdList = null;

    public String getPermissionIdList(boolean init) {
        if (init) {
            return getPermissionIdList();
        } else {
            return this.permissionIdList;
        }
    }

    /**
     * Lazily substitutes an empty string and keeps it in the field.
     */
    public String getPermissionIdList() {
        if (this.permissionIdList == null) {
            this.permissionIdList = "";
        }
        return this.permissionIdList;
    }

    public IGAppMgrCheckPermissionOnEntity setPermissionIdList(String permissionIdList) {
        this.permissionIdList = permissionIdList;
        return this;
    }


    /**
     * Unset until assigned; getEntityType1() defaults it to 0.
     */
    protected Integer entityType1 = null;

    public Integer getEntityType1(boolean init) {
        if (init) {
            return getEntityType1();
        } else {
            return this.entityType1;
        }
    }

    public Integer getEntityType1() {
        if (this.entityType1 == null) {
            this.entityType1 = Integer.valueOf(0);
        }
        return this.entityType1;
    }

    /**
     * No range check is made; null resets the field to unset.
     */
    public IGAppMgrCheckPermissionOnEntity setEntityType1(Integer entityType1) {
        this.entityType1 = entityType1;
        return this;
    }


    protected Integer entityId1 = null;

    public Integer getEntityId1(boolean init) {
        if (init) {
            return getEntityId1();
        } else {
            return this.entityId1;
        }
    }

    /**
     * Same lazy 0 default as the other integer getters.
     */
    public Integer getEntityId1() {
        if (this.entityId1 == null) {
            this.entityId1 = Integer.valueOf(0);
        }
        return this.entityId1;
    }

    public IGAppMgrCheckPermissionOnEntity setEntityId1(Integer entityId1) {
        this.entityId1 = entityId1;
        return this;
    }


    /**
     * Null until getMetaInfo() or addMetaInfo creates it; it has no Fields entry.
     */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }

        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return this.metaInfo;
        }
    }

    /**
     * Stores the caller's list without copying it.
     */
    public IGAppMgrCheckPermissionOnEntity setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrCheckPermissionOnEntity addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps name and val in a new NameValue and appends it through the other overload.
     */
    public IGAppMgrCheckPermissionOnEntity addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(IGAppMgrCheckPermissionOnEntity.Fields.USER_ID);
        list.add(IGAppMgrCheckPermissionOnEntity.Fields.PERMISSION_ID_LIST);
        list.add(IGAppMgrCheckPermissionOnEntity.Fields.ENTITY_TYPE1);
        list.add(IGAppMgrCheckPermissionOnEntity.Fields.ENTITY_ID1);

        return list;
    }
}
