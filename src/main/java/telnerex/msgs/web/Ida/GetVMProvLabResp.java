package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVMProvLabResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMProvLab> labMachine = null;

    public GetVMProvLabResp()
    {
    }

    public List<VMProvLab> getLabMachine(boolean init)
    {
        if(init)
        {
            return this.getLabMachine();
        }
        return this.labMachine;
    }
    public List<VMProvLab> getLabMachine()
    {
        if(this.labMachine == null)
        {
            this.labMachine = new ArrayList<VMProvLab>();
        }
        return this.labMachine;
    }

    public GetVMProvLabResp setLabMachine(List<VMProvLab> labMachine)
    {
        this.labMachine = labMachine;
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
    public GetVMProvLabResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVMProvLabResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVMProvLabResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("labMachine");
        return list;
    }

    public interface Fields
    {
        String LAB_MACHINE = "labMachine";
    }

}
