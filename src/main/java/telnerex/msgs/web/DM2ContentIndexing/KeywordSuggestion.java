package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KeywordSuggestion
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> suggestedStrings = null;

    public KeywordSuggestion()
    {
    }

    public List<String> getSuggestedStrings(boolean init)
    {
        if(init)
        {
            return this.getSuggestedStrings();
        }
        return this.suggestedStrings;
    }
    public List<String> getSuggestedStrings()
    {
        if(this.suggestedStrings == null)
        {
            this.suggestedStrings = new ArrayList<String>();
        }
        return this.suggestedStrings;
    }

    public KeywordSuggestion setSuggestedStrings(List<String> suggestedStrings)
    {
        this.suggestedStrings = suggestedStrings;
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
    public KeywordSuggestion setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public KeywordSuggestion addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public KeywordSuggestion addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("suggestedStrings");
        return list;
    }

    public interface Fields
    {
        String SUGGESTED_STRINGS = "suggestedStrings";
    }

}
