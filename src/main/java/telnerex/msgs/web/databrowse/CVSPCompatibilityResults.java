package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVSPCompatibilityResults
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CVSPCompatibilityItemResult> compatibilityItemResults = null;

    public CVSPCompatibilityResults()
    {
    }

    public List<CVSPCompatibilityItemResult> getCompatibilityItemResults(boolean init)
    {
        if(init)
        {
            return this.getCompatibilityItemResults();
        }
        return this.compatibilityItemResults;
    }
    public List<CVSPCompatibilityItemResult> getCompatibilityItemResults()
    {
        if(this.compatibilityItemResults == null)
        {
            this.compatibilityItemResults = new ArrayList<CVSPCompatibilityItemResult>();
        }
        return this.compatibilityItemResults;
    }

    public CVSPCompatibilityResults setCompatibilityItemResults(List<CVSPCompatibilityItemResult> compatibilityItemResults)
    {
        this.compatibilityItemResults = compatibilityItemResults;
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
    public CVSPCompatibilityResults setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVSPCompatibilityResults addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVSPCompatibilityResults addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("compatibilityItemResults");
        return list;
    }

    public interface Fields
    {
        String COMPATIBILITY_ITEM_RESULTS = "compatibilityItemResults";
    }

}
