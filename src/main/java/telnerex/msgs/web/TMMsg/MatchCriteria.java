package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchCriteria
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String solrQuery = null;

    public MatchCriteria()
    {
    }

    public MatchCriteria(MatchCriteria obj)
    {
        if (obj == null)
        {
            return;
        }

        this.solrQuery = obj.solrQuery;

    }

    public String getSolrQuery(boolean init)
    {
        if(init)
        {
            return this.getSolrQuery();
        }
        return this.solrQuery;
    }
    public String getSolrQuery()
    {
        if(this.solrQuery == null)
        {
            this.solrQuery = "";
        }
        return this.solrQuery;
    }

    public MatchCriteria setSolrQuery(String solrQuery)
    {
        this.solrQuery = solrQuery;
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
    public MatchCriteria setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MatchCriteria addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MatchCriteria addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("solrQuery");
        return list;
    }

    public interface Fields
    {
        String SOLR_QUERY = "solrQuery";
    }

}
