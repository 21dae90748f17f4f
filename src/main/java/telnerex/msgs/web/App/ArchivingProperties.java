package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchivingProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RulesInformation diskCleanupRules = null;

    public ArchivingProperties()
    {
    }

    public RulesInformation getDiskCleanupRules(boolean init)
    {
        if(init)
        {
            return this.getDiskCleanupRules();
        }
        return this.diskCleanupRules;
    }
    public RulesInformation getDiskCleanupRules()
    {
        if(this.diskCleanupRules == null)
        {
            this.diskCleanupRules = new RulesInformation();
        }
        return this.diskCleanupRules;
    }

    public ArchivingProperties setDiskCleanupRules(RulesInformation diskCleanupRules)
    {
        this.diskCleanupRules = diskCleanupRules;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public ArchivingProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ArchivingProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ArchivingProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("diskCleanupRules");
        return list;
    }

    public interface Fields
    {
        String DISK_CLEANUP_RULES = "diskCleanupRules";
    }

}
