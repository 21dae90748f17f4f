package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCommcellTypeInMultiCommcellResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer commcellRole = null;
    protected String commcellType = null;
    protected String globalIdpCommcellWebconsoleUrl = null;

    public GetCommcellTypeInMultiCommcellResp()
    {
    }

    public Integer getCommcellRole(boolean init)
    {
        if(init)
        {
            return this.getCommcellRole();
        }
        return this.commcellRole;
    }
    public Integer getCommcellRole()
    {
        if(this.commcellRole == null)
        {
            this.commcellRole = 0;
        }
        return this.commcellRole;
    }

    public GetCommcellTypeInMultiCommcellResp setCommcellRole(Integer commcellRole)
    {
        this.commcellRole = commcellRole;
        return this;
    }

    public String getCommcellType(boolean init)
    {
        if(init)
        {
            return this.getCommcellType();
        }
        return this.commcellType;
    }
    public String getCommcellType()
    {
        if(this.commcellType == null)
        {
            this.commcellType = "";
        }
        return this.commcellType;
    }

    public GetCommcellTypeInMultiCommcellResp setCommcellType(String commcellType)
    {
        this.commcellType = commcellType;
        return this;
    }

    public String getGlobalIdpCommcellWebconsoleUrl(boolean init)
    {
        if(init)
        {
            return this.getGlobalIdpCommcellWebconsoleUrl();
        }
        return this.globalIdpCommcellWebconsoleUrl;
    }
    public String getGlobalIdpCommcellWebconsoleUrl()
    {
        if(this.globalIdpCommcellWebconsoleUrl == null)
        {
            this.globalIdpCommcellWebconsoleUrl = "";
        }
        return this.globalIdpCommcellWebconsoleUrl;
    }

    public GetCommcellTypeInMultiCommcellResp setGlobalIdpCommcellWebconsoleUrl(String globalIdpCommcellWebconsoleUrl)
    {
        this.globalIdpCommcellWebconsoleUrl = globalIdpCommcellWebconsoleUrl;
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
    public GetCommcellTypeInMultiCommcellResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCommcellTypeInMultiCommcellResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCommcellTypeInMultiCommcellResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcellRole");
        list.add("commcellType");
        list.add("globalIdpCommcellWebconsoleUrl");
        return list;
    }

    public interface Fields
    {
        String COMMCELL_ROLE = "commcellRole";
        String COMMCELL_TYPE = "commcellType";
        String GLOBAL_IDP_COMMCELL_WEBCONSOLE_URL = "globalIdpCommcellWebconsoleUrl";
    }

}
