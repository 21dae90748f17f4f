/*
 * Holds a list of CRD cloud accounts, an error block and name/value metadata as a serializable
 * response. Each field starts null. The plain getters create and store a default on first call,
 * while the getX(boolean) overloads let callers tell an unset field from a defaulted one. Setters
 * and adders return the same object so calls can be chained. The copy constructor builds fresh
 * CRDCloudAccount and GenericResp copies rather than sharing them.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GetCRDCloudAccountsResp implements java.io.Serializable
{
    protected List<CRDCloudAccount> cloudAccounts               = null;
    protected GenericResp           error                       = null;
    protected List<NameValue>       metaInfo;

    public GetCRDCloudAccountsResp()
    {
    }

    /**
     * Copies field by field, and a null source leaves every field null. metaInfo is not carried
     * over, so the copy starts without metadata.
     */
    public GetCRDCloudAccountsResp(GetCRDCloudAccountsResp obj)
    {
        if (obj == null) return;
        if (obj.cloudAccounts != null) {
            // The null check above means getCloudAccounts() here returns the existing list and
            // never allocates. The new list is presized to the source size.
            cloudAccounts = new ArrayList<>(obj.getCloudAccounts().size());
            for (CRDCloudAccount listObj : obj.getCloudAccounts()) {
                cloudAccounts.add(new CRDCloudAccount(listObj));
            }
        }
        if (obj.error != null) error = new GenericResp(obj.error);
    }

    // cloudAccounts
    public List<CRDCloudAccount> getCloudAccounts(boolean init)
    {
        // With init false the raw field comes back and may be null. With true, an empty list is
        // created and stored first.
        if (init) return getCloudAccounts();
        return cloudAccounts;
    }

    public List<CRDCloudAccount> getCloudAccounts()
    {
        if (this.cloudAccounts == null) this.cloudAccounts = new ArrayList<CRDCloudAccount>();
        return this.cloudAccounts;
    }

    /**
     * Stores the caller's list reference as is. Passing null resets the field, so the next plain
     * getter builds a fresh empty list.
     */
    public GetCRDCloudAccountsResp setCloudAccounts(List<CRDCloudAccount> cloudAccounts)
    {
        this.cloudAccounts = cloudAccounts;
        return this;
    }

    // error
    public GenericResp getError(boolean init)
    {
        if (init) return getError();
        return error;
    }

    public GenericResp getError()
    {
        if (this.error == null) this.error = new GenericResp();
        return this.error;
    }

    public GetCRDCloudAccountsResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public GetCRDCloudAccountsResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetCRDCloudAccountsResp addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetCRDCloudAccountsResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Names only cloudAccounts and error, matching Fields. metaInfo appears in neither.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<>();
        list.add("cloudAccounts");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        public static final String CLOUD_ACCOUNTS = "cloudAccounts";
        public static final String ERROR          = "error";
    }

}
