/*
 * Pairs a client entity with share-type information and optional name/value metadata. The client
 * and the metadata list are created lazily by their plain getters, while shareType holds only what
 * a setter or the copy constructor put there.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientEntityWithShareType implements Serializable {
    protected List<NameValue> metaInfo;

    public ClientEntityWithShareType() {
    }

    /**
     * A null source gives an empty object; the client is rebuilt through ClientEntity's copy
     * constructor, but shareType keeps the same reference as the source.
     */
    public ClientEntityWithShareType(ClientEntityWithShareType obj) {
        if (obj == null) {
            return;
        }
        if (obj.client != null) {
            this.client = new ClientEntity(obj.client);
        }
        this.shareType = obj.shareType;
    }

    protected ClientEntity client = null;
    protected ShareTypeInfo shareType = null;

    /**
     * With init false the stored client is returned even when null; with init true a missing
     * client is created first.
     */
    @SuppressWarnings("unused")
    public ClientEntity getClient(boolean init) {
        if (init) {
            return this.getClient();
        } else {
            return client;
        }
    }

    public ClientEntity getClient() {
        if (client == null) {
            client = new ClientEntity();
        }
        return client;
    }

    public ClientEntityWithShareType setClient(ClientEntity client) {
        this.client = client;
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
     * No default is created here, so this returns null until setShareType is called, and both
     * getShareType overloads give the same result.
     */
    public ShareTypeInfo getShareType() {
        return shareType;
    }

    public ClientEntityWithShareType setShareType(ShareTypeInfo shareType) {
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

    public ClientEntityWithShareType setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ClientEntityWithShareType addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public ClientEntityWithShareType addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Names the two properties from Fields in a fresh list, client first; metaInfo is not among
     * them.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.CLIENT);
        list.add(Fields.SHARE_TYPE);
        return list;
    }

    public interface Fields {
        String CLIENT = "client";
        String SHARE_TYPE = "shareType";
    }
}
