/*
 * Pairs a drive identifier with its delta link, plus name/value metadata. Both strings start null
 * to mean unset. The no-argument getters store and return an empty string instead, while the
 * boolean getters can return the raw null. Setters store values as given and return this for
 * chaining.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;

public class DeltaLinkInfo  implements Serializable
{
    protected String                    driveId     =   null;
    protected String                    deltaLink   =   null;
    protected java.util.List<NameValue> metaInfo    ;
    
    
    public DeltaLinkInfo()
    {
        super();
    }
    
    /**
     * Copies only the strings that are set, each into a new String with the same content; a null
     * source leaves everything unset.
     */
    public DeltaLinkInfo(DeltaLinkInfo obj)
    {
        if (obj==null) return;
        if (obj.driveId !=null)
        {
            this.driveId    =       new String(obj.driveId);
        }
        if (obj.deltaLink !=null)
        {
            this.deltaLink  =       new String(obj.deltaLink);
        }
    }

    public String getDriveId(boolean init)
    {
        if (init) return getDriveId();
        return driveId;
    }
    /**
     * The first call on an unset value stores an empty string, so getDriveId(false) returns ""
     * from then on instead of null.
     */
    public String getDriveId()
    {
        if (driveId==null) driveId =  "";
        return driveId;
    }
    public DeltaLinkInfo setDriveId(String driveId)
    {
        this.driveId    =   driveId;
        return this;
    }

    public String getDeltaLink(boolean init)
    {
        if (init) return getDeltaLink();
        return deltaLink;
    }
    public String getDeltaLink()
    {
        if (deltaLink==null) deltaLink =  "";
        return deltaLink;
    }
    public DeltaLinkInfo setDeltaLink(String deltaLink)
    {
        this.deltaLink  =   deltaLink;
        return this;
    }

    public java.util.List<NameValue> getMetaInfo()
    {
        if (metaInfo==null) metaInfo =  new ArrayList<>();
        return metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return metaInfo;
    }
    public DeltaLinkInfo setMetaInfo(java.util.List<NameValue> metaInfo)
    {
        this.metaInfo   =   metaInfo;
        return this;
    }
    /**
     * Appends through getMetaInfo, so the first call creates the list. Entries keep their call
     * order, and duplicates are kept.
     */
    public DeltaLinkInfo addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DeltaLinkInfo addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields
    {
        String DRIVE_ID     =   "driveId";
        String DELTA_LINK   =   "deltaLink";
        
    }
    
    /**
     * Returns a new list on each call, with driveId then deltaLink; metaInfo is not included.
     */
    public static java.util.List<String> getAllFields() 
    {
    	java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    	list.add("driveId");
    	list.add("deltaLink");
    	return list;
    }
}
