package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvAdvancedSearchGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CVSearchKeyword cvSearchKeyword = null;
    protected List<CVGalaxySecurityGroup> galaxyFilter = null;
    protected List<CVSearchGroup> commonFilter = null;
    protected SearchMode modeOfQuerying = null;

    public CvAdvancedSearchGroup()
    {
    }

    public CVSearchKeyword getCvSearchKeyword(boolean init)
    {
        if(init)
        {
            return this.getCvSearchKeyword();
        }
        return this.cvSearchKeyword;
    }
    public CVSearchKeyword getCvSearchKeyword()
    {
        if(this.cvSearchKeyword == null)
        {
            this.cvSearchKeyword = new CVSearchKeyword();
        }
        return this.cvSearchKeyword;
    }

    public CvAdvancedSearchGroup setCvSearchKeyword(CVSearchKeyword cvSearchKeyword)
    {
        this.cvSearchKeyword = cvSearchKeyword;
        return this;
    }

    public List<CVGalaxySecurityGroup> getGalaxyFilter(boolean init)
    {
        if(init)
        {
            return this.getGalaxyFilter();
        }
        return this.galaxyFilter;
    }
    public List<CVGalaxySecurityGroup> getGalaxyFilter()
    {
        if(this.galaxyFilter == null)
        {
            this.galaxyFilter = new ArrayList<CVGalaxySecurityGroup>();
        }
        return this.galaxyFilter;
    }

    public CvAdvancedSearchGroup setGalaxyFilter(List<CVGalaxySecurityGroup> galaxyFilter)
    {
        this.galaxyFilter = galaxyFilter;
        return this;
    }

    public List<CVSearchGroup> getCommonFilter(boolean init)
    {
        if(init)
        {
            return this.getCommonFilter();
        }
        return this.commonFilter;
    }
    public List<CVSearchGroup> getCommonFilter()
    {
        if(this.commonFilter == null)
        {
            this.commonFilter = new ArrayList<CVSearchGroup>();
        }
        return this.commonFilter;
    }

    public CvAdvancedSearchGroup setCommonFilter(List<CVSearchGroup> commonFilter)
    {
        this.commonFilter = commonFilter;
        return this;
    }

    public SearchMode getModeOfQuerying(boolean init)
    {
        if(init)
        {
            return this.getModeOfQuerying();
        }
        return this.modeOfQuerying;
    }
    public SearchMode getModeOfQuerying()
    {
        return this.modeOfQuerying;
    }

    public CvAdvancedSearchGroup setModeOfQuerying(SearchMode modeOfQuerying)
    {
        this.modeOfQuerying = modeOfQuerying;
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
    public CvAdvancedSearchGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvAdvancedSearchGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvAdvancedSearchGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cvSearchKeyword");
        list.add("galaxyFilter");
        list.add("commonFilter");
        list.add("modeOfQuerying");
        return list;
    }

    public interface Fields
    {
        String CV_SEARCH_KEYWORD = "cvSearchKeyword";
        String GALAXY_FILTER = "galaxyFilter";
        String COMMON_FILTER = "commonFilter";
        String MODE_OF_QUERYING = "modeOfQuerying";
    }

}
