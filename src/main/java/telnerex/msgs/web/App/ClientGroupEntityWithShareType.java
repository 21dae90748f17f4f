/*
 * Pairs a client group entity with share-type information and optional name/value metadata, in the
 * same shape as ClientEntityWithShareType. clientGroup and metaInfo are built on the first plain
 * get, while shareType stays null unless set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientGroupEntityWithShareType implements Serializable {
    /**
     * Metadata list, null until getMetaInfo or addMetaInfo first runs.
     */
    protected List<NameValue> metaInfo;

    public ClientGroupEntityWithShareType() {
    }

    /**
     * Copying a null source yields an object with every field null; otherwise clientGroup is
     * rebuilt from the source's and shareType is assigned the same reference.
     */
    public ClientGroupEntityWithShareType(ClientGroupEntityWithShareType obj) {
        if (obj == null) {
            return;
        }
        if (obj.clientGroup != null) {
            this.clientGroup = new ClientGroupEntity(obj.clientGroup);
        }
        this.shareType = obj.shareType;
    }

    protected ClientGroupEntity clientGroup = null;
    protected ShareTypeInfo shareType = null;

    @SuppressWarnings("unused")
    public ClientGroupEntity getClientGroup(boolean init) {
        if (init) {
            return this.getClientGroup();
        } else {
            return clientGroup;
        }
    }

    /**
     * Lazily creates an empty ClientGroupEntity, so callers can set properties on the result
     * without a null check.
     */
    public ClientGroupEntity getClientGroup() {
        if (clientGroup == null) {
            clientGroup = new ClientGroupEntity();
        }
        return clientGroup;
    }

    public ClientGroupEntityWithShareType setClientGroup(ClientGroupEntity clientGroup) {
        this.clientGroup = clientGroup;
        return this;
    }

    @SuppressWarnings("unused")
    public ShareTypeInfo getShareType(boolean init) {
        if (init) {
            return this.getShareType();
        } else {
            return shareType;
        }
    }

    /**
     * Returns the field as is, null when unset, so the init flag of the overload has no effect for
     * this property.
     */
    public ShareTypeInfo getShareType() {
        return shareType;
    }

    public ClientGroupEntityWithShareType setShareType(ShareTypeInfo shareType) {
        this.shareType = shareType;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    @SuppressWarnings("unused")
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public ClientGroupEntityWithShareType setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ClientGroupEntityWithShareType addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds the NameValue through chained setters and appends it, creating the list on first use.
     */
    public ClientGroupEntityWithShareType addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list holding clientGroup, then shareType.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.CLIENT_GROUP);
        list.add(Fields.SHARE_TYPE);
        return list;
    }

    public interface Fields {
        String CLIENT_GROUP = "clientGroup";
        String SHARE_TYPE = "shareType";
    }
}
