package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Error> errList = null;
    protected String genericRespObject = null;
    protected List<String> messageName = null;

    public GenericResp()
    {
    }

    public GenericResp(GenericResp obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.errList != null)
        {
            this.errList = new ArrayList<Error>(obj.errList.size());
            for (Error elem : obj.errList)
                this.errList.add(elem);
        }

        this.genericRespObject = obj.genericRespObject;

        if (obj.messageName != null)
        {
            this.messageName = new ArrayList<String>(obj.messageName.size());
            for (String elem : obj.messageName)
                this.messageName.add(elem);
        }

    }

    public List<Error> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<Error> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<Error>();
        }
        return this.errList;
    }

    public GenericResp setErrList(List<Error> errList)
    {
        this.errList = errList;
        return this;
    }

    public String getGenericRespObject(boolean init)
    {
        if(init)
        {
            return this.getGenericRespObject();
        }
        return this.genericRespObject;
    }
    public String getGenericRespObject()
    {
        if(this.genericRespObject == null)
        {
            this.genericRespObject = "";
        }
        return this.genericRespObject;
    }

    public GenericResp setGenericRespObject(String genericRespObject)
    {
        this.genericRespObject = genericRespObject;
        return this;
    }

    public List<String> getMessageName(boolean init)
    {
        if(init)
        {
            return this.getMessageName();
        }
        return this.messageName;
    }
    public List<String> getMessageName()
    {
        if(this.messageName == null)
        {
            this.messageName = new ArrayList<String>();
        }
        return this.messageName;
    }

    public GenericResp setMessageName(List<String> messageName)
    {
        this.messageName = messageName;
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
    public GenericResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GenericResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GenericResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errList");
        list.add("genericRespObject");
        list.add("messageName");
        return list;
    }

    public interface Fields
    {
        String ERR_LIST = "errList";
        String GENERIC_RESP_OBJECT = "genericRespObject";
        String MESSAGE_NAME = "messageName";
    }

}
