/*
 * Holds a request built around a client entity and an integer isToDeriveOwner value, with optional
 * name/value metadata. The no-argument getters lazily store defaults (an empty ClientEntity, or
 * 0). The getters taking a boolean return the raw value when passed false, and setters return this
 * for chaining. The copy constructor duplicates the two fields.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * &lt;p &gt;
 *
 * [Java Class] GetClientOwners
 *
 * &lt;/p&gt;
 *
 */
public class GetClientOwners implements Serializable
{
    public interface Fields
    {
        public static final String CLIENT = "client";
        public static final String IS_TO_DERIVE_OWNER = "isToDeriveOwner";
    }
    protected ClientEntity client = null;
    protected Integer isToDeriveOwner = null;
    protected List<NameValue> metaInfo;

    public GetClientOwners()
    {
    }

    /**
     * A null source leaves every field null. Otherwise client goes through ClientEntity's copy
     * constructor and isToDeriveOwner is boxed anew, while metaInfo is not copied and stays null.
     */
    public GetClientOwners(
            GetClientOwners obj)
    {
        if(obj==null)
        {
            return;
        }
        if(obj.client!=null)
        {
            this.client = new ClientEntity(
                    obj.client);
        }
        if(obj.isToDeriveOwner!=null)
        {
            this.isToDeriveOwner = new Integer(
                    obj.isToDeriveOwner);
        }
    }

    public ClientEntity getClient(
            boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }

    public ClientEntity getClient()
    {
        if(this.client==null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public GetClientOwners setClient(
            ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public Integer getIsToDeriveOwner(
            boolean init)
    {
        if(init)
        {
            return this.getIsToDeriveOwner();
        }
        return this.isToDeriveOwner;
    }

    /**
     * Stores and returns 0 when unset, so getIsToDeriveOwner(false) afterwards returns 0, not
     * null.
     */
    public Integer getIsToDeriveOwner()
    {
        if(this.isToDeriveOwner==null)
        {
            this.isToDeriveOwner = new Integer(
                    0);
        }
        return this.isToDeriveOwner;
    }

    public GetClientOwners setIsToDeriveOwner(
            Integer isToDeriveOwner)
    {
        this.isToDeriveOwner = isToDeriveOwner;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(
            boolean init)
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    /**
     * Keeps the caller's list reference, so later addMetaInfo calls append to that caller-owned
     * list.
     */
    public GetClientOwners setMetaInfo(
            List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetClientOwners addMetaInfo(
            NameValue nv)
    {
        // getMetaInfo() creates the list on first use, so adding works on a fresh object;
        // duplicates are appended as separate entries.
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetClientOwners addMetaInfo(
            String name,
            String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     *
     * Name          : getAllFields
     *
     * Description   : Get all fields
     *
     */
    public static List<String> getAllFields()
    {
        // Lists only client and isToDeriveOwner; metaInfo is never included, and a new list is
        // built per call.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.CLIENT);
        list.add(Fields.IS_TO_DERIVE_OWNER);
        return list;
    }
}
