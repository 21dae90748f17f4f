package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdIdName
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer id2 = null;
    protected Integer id1 = null;
    protected String name = null;

    public IdIdName()
    {
    }

    public Integer getId2(boolean init)
    {
        if(init)
        {
            return this.getId2();
        }
        return this.id2;
    }
    public Integer getId2()
    {
        if(this.id2 == null)
        {
            this.id2 = 0;
        }
        return this.id2;
    }

    public IdIdName setId2(Integer id2)
    {
        this.id2 = id2;
        return this;
    }

    public Integer getId1(boolean init)
    {
        if(init)
        {
            return this.getId1();
        }
        return this.id1;
    }
    public Integer getId1()
    {
        if(this.id1 == null)
        {
            this.id1 = 0;
        }
        return this.id1;
    }

    public IdIdName setId1(Integer id1)
    {
        this.id1 = id1;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public IdIdName setName(String name)
    {
        this.name = name;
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
    public IdIdName setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public IdIdName addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public IdIdName addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id2");
        list.add("id1");
        list.add("name");
        return list;
    }

    public interface Fields
    {
        String ID2 = "id2";
        String ID1 = "id1";
        String NAME = "name";
    }

}
