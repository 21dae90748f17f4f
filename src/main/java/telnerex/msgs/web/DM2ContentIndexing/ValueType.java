package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValueType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ValueDataType valTyp = null;
    protected List<Modifier> modifiers = null;

    public ValueType()
    {
    }

    public ValueDataType getValTyp(boolean init)
    {
        if(init)
        {
            return this.getValTyp();
        }
        return this.valTyp;
    }
    public ValueDataType getValTyp()
    {
        return this.valTyp;
    }

    public ValueType setValTyp(ValueDataType valTyp)
    {
        this.valTyp = valTyp;
        return this;
    }

    public List<Modifier> getModifiers(boolean init)
    {
        if(init)
        {
            return this.getModifiers();
        }
        return this.modifiers;
    }
    public List<Modifier> getModifiers()
    {
        if(this.modifiers == null)
        {
            this.modifiers = new ArrayList<Modifier>();
        }
        return this.modifiers;
    }

    public ValueType setModifiers(List<Modifier> modifiers)
    {
        this.modifiers = modifiers;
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
    public ValueType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ValueType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ValueType addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("valTyp");
        list.add("modifiers");
        return list;
    }

    public interface Fields
    {
        String VAL_TYP = "valTyp";
        String MODIFIERS = "modifiers";
    }

}
