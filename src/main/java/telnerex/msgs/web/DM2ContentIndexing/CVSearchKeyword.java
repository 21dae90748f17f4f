package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVSearchKeyword
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String keyword = null;
    protected IRBooleanOperator keywordIntraOperator = null;

    public CVSearchKeyword()
    {
    }

    public String getKeyword(boolean init)
    {
        if(init)
        {
            return this.getKeyword();
        }
        return this.keyword;
    }
    public String getKeyword()
    {
        if(this.keyword == null)
        {
            this.keyword = "";
        }
        return this.keyword;
    }

    public CVSearchKeyword setKeyword(String keyword)
    {
        this.keyword = keyword;
        return this;
    }

    public IRBooleanOperator getKeywordIntraOperator(boolean init)
    {
        if(init)
        {
            return this.getKeywordIntraOperator();
        }
        return this.keywordIntraOperator;
    }
    public IRBooleanOperator getKeywordIntraOperator()
    {
        return this.keywordIntraOperator;
    }

    public CVSearchKeyword setKeywordIntraOperator(IRBooleanOperator keywordIntraOperator)
    {
        this.keywordIntraOperator = keywordIntraOperator;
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
    public CVSearchKeyword setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVSearchKeyword addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVSearchKeyword addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("keyword");
        list.add("keywordIntraOperator");
        return list;
    }

    public interface Fields
    {
        String KEYWORD = "keyword";
        String KEYWORD_INTRA_OPERATOR = "keywordIntraOperator";
    }

}
