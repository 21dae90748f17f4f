package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OraEBSReqResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EnterpriseAppsMsgType msgType = null;
    protected OracleEBSConfig oraEBSConfig = null;

    public OraEBSReqResp()
    {
    }

    public EnterpriseAppsMsgType getMsgType(boolean init)
    {
        if(init)
        {
            return this.getMsgType();
        }
        return this.msgType;
    }
    public EnterpriseAppsMsgType getMsgType()
    {
        return this.msgType;
    }

    public OraEBSReqResp setMsgType(EnterpriseAppsMsgType msgType)
    {
        this.msgType = msgType;
        return this;
    }

    public OracleEBSConfig getOraEBSConfig(boolean init)
    {
        if(init)
        {
            return this.getOraEBSConfig();
        }
        return this.oraEBSConfig;
    }
    public OracleEBSConfig getOraEBSConfig()
    {
        if(this.oraEBSConfig == null)
        {
            this.oraEBSConfig = new OracleEBSConfig();
        }
        return this.oraEBSConfig;
    }

    public OraEBSReqResp setOraEBSConfig(OracleEBSConfig oraEBSConfig)
    {
        this.oraEBSConfig = oraEBSConfig;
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
    public OraEBSReqResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OraEBSReqResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OraEBSReqResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("msgType");
        list.add("oraEBSConfig");
        return list;
    }

    public interface Fields
    {
        String MSG_TYPE = "msgType";
        String ORA_EBS_CONFIG = "oraEBSConfig";
    }

}
