package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Get3DFSShareResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ErrorResp errorResp = null;
    protected List<TDFSShareInfo> tdfsShares = null;

    public Get3DFSShareResp()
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

    public Get3DFSShareResp setErrorResp(ErrorResp errorResp)
    {
        this.errorResp = errorResp;
        return this;
    }

    public List<TDFSShareInfo> getTdfsShares(boolean init)
    {
        if(init)
        {
            return this.getTdfsShares();
        }
        return this.tdfsShares;
    }
    public List<TDFSShareInfo> getTdfsShares()
    {
        if(this.tdfsShares == null)
        {
            this.tdfsShares = new ArrayList<TDFSShareInfo>();
        }
        return this.tdfsShares;
    }

    public Get3DFSShareResp setTdfsShares(List<TDFSShareInfo> tdfsShares)
    {
        this.tdfsShares = tdfsShares;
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
    public Get3DFSShareResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Get3DFSShareResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Get3DFSShareResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorResp");
        list.add("tdfsShares");
        return list;
    }

    public interface Fields
    {
        String ERROR_RESP = "errorResp";
        String TDFS_SHARES = "tdfsShares";
    }

}
