/*
 * Holds the answer to whether a live-browse cache is configured: an optional error response, a
 * configured flag and a list of name/value metadata. Each field has three accessors: a no-argument
 * getter that stores a default on first read, a boolean overload that returns the raw field when
 * passed false, and a setter that returns this for chaining. The copy constructor copies the error
 * and the flag but leaves metaInfo null.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class LiveBrowseFromTapeIsLBCacheConfiguredResp implements Serializable
{
    /**
     * Null means no error was set; getErrorResp() replaces null with an empty GenericResp and
     * keeps it in this field.
     */
    protected GenericResp errorResp = null;
    protected Boolean configured = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public LiveBrowseFromTapeIsLBCacheConfiguredResp()
    {
    }

    public LiveBrowseFromTapeIsLBCacheConfiguredResp(LiveBrowseFromTapeIsLBCacheConfiguredResp obj)
    {
        // A null source yields an object whose fields all stay null.
        if(obj == null) return;

        if(obj.errorResp != null)
            this.errorResp = new GenericResp(obj.errorResp);
        // Unboxes and reboxes the flag, so the copy holds its own Boolean; metaInfo is not copied.
        if(obj.configured != null)
            this.configured = new Boolean(obj.configured);
    }

    public GenericResp getErrorResp(boolean init)
    {
        // With init true the lazy getter runs and may store a default; with false the field comes
        // back as is, so null shows that nothing was set.
        if(init)
        {
            return getErrorResp();
        }
        return this.errorResp;
    }

    public GenericResp getErrorResp()
    {
        if(this.errorResp == null)
        {
            this.errorResp = new GenericResp();
        }
        return this.errorResp;
    }

    public LiveBrowseFromTapeIsLBCacheConfiguredResp setErrorResp(GenericResp errorResp)
    {
        this.errorResp = errorResp;
        return this;
    }

    public Boolean getConfigured(boolean init)
    {
        if(init)
        {
            return getConfigured();
        }
        return this.configured;
    }

    public Boolean getConfigured()
    {
        // Stores false on the first read, so a later getConfigured(false) returns false rather
        // than null.
        if(this.configured == null)
        {
            this.configured = false;
        }
        return this.configured;
    }

    public LiveBrowseFromTapeIsLBCacheConfiguredResp setConfigured(Boolean configured)
    {
        this.configured = configured;
        return this;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public LiveBrowseFromTapeIsLBCacheConfiguredResp setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the list is created on the first add.
     */
    public LiveBrowseFromTapeIsLBCacheConfiguredResp addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public LiveBrowseFromTapeIsLBCacheConfiguredResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        String ERROR_RESP = "errorResp";
        String CONFIGURED = "configured";
    }

    /**
     * Builds a new list on each call, in the order of Fields; metaInfo is not included.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add (Fields.ERROR_RESP);
        list.add (Fields.CONFIGURED);
        return list;
    }
}
