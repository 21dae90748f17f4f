package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageVMProvLabReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VMLabOperationType operationType = null;
    protected VMProvLab lab = null;
    protected CVDate expirationDate = null;

    public ManageVMProvLabReq()
    {
    }

    public VMLabOperationType getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public VMLabOperationType getOperationType()
    {
        return this.operationType;
    }

    public ManageVMProvLabReq setOperationType(VMLabOperationType operationType)
    {
        this.operationType = operationType;
        return this;
    }

    public VMProvLab getLab(boolean init)
    {
        if(init)
        {
            return this.getLab();
        }
        return this.lab;
    }
    public VMProvLab getLab()
    {
        if(this.lab == null)
        {
            this.lab = new VMProvLab();
        }
        return this.lab;
    }

    public ManageVMProvLabReq setLab(VMProvLab lab)
    {
        this.lab = lab;
        return this;
    }

    public CVDate getExpirationDate(boolean init)
    {
        if(init)
        {
            return this.getExpirationDate();
        }
        return this.expirationDate;
    }
    public CVDate getExpirationDate()
    {
        if(this.expirationDate == null)
        {
            this.expirationDate = new CVDate();
        }
        return this.expirationDate;
    }

    public ManageVMProvLabReq setExpirationDate(CVDate expirationDate)
    {
        this.expirationDate = expirationDate;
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
    public ManageVMProvLabReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ManageVMProvLabReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ManageVMProvLabReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operationType");
        list.add("lab");
        list.add("expirationDate");
        return list;
    }

    public interface Fields
    {
        String OPERATION_TYPE = "operationType";
        String LAB = "lab";
        String EXPIRATION_DATE = "expirationDate";
    }

}
