package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Set3DFSSharePropsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ErrorResp errorResp = null;

    public Set3DFSSharePropsResp()
    {
    }

    public ErrorResp getErrorResp(boolean init)
    {
        if(init)
        {
            return this.getErrorResp();
        }
        return this.errorResp;
    }
    public ErrorResp getErrorResp()
    {
        if(this.errorResp == null)
        {
            this.errorResp = new ErrorResp();
        }
        return this.errorResp;
    }

    public Set3DFSSharePropsResp setErrorResp(ErrorResp errorResp)
    {
        this.errorResp = errorResp;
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
    public Set3DFSSharePropsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Set3DFSSharePropsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Set3DFSSharePropsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorResp");
        return list;
    }

    public interface Fields
    {
        String ERROR_RESP = "errorResp";
    }

}
