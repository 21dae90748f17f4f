package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OutcomeProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected OutcomeStyle style = null;

    public OutcomeProp()
    {
    }

    public OutcomeStyle getStyle(boolean init)
    {
        if(init)
        {
            return this.getStyle();
        }
        return this.style;
    }
    public OutcomeStyle getStyle()
    {
        return this.style;
    }

    public OutcomeProp setStyle(OutcomeStyle style)
    {
        this.style = style;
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
    public OutcomeProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OutcomeProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OutcomeProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("style");
        return list;
    }

    public interface Fields
    {
        String STYLE = "style";
    }

}
