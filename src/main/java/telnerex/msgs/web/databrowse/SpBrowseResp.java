package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpBrowseResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CVSPCompatibilityResults permissionsResults = null;
    protected List<SPDataPathContents> dataPathContents = null;
    protected SPCreateRecoveryPointResponse spCreateRecoveryPointResponse = null;

    public SpBrowseResp()
    {
    }

    public CVSPCompatibilityResults getPermissionsResults(boolean init)
    {
        if(init)
        {
            return this.getPermissionsResults();
        }
        return this.permissionsResults;
    }
    public CVSPCompatibilityResults getPermissionsResults()
    {
        if(this.permissionsResults == null)
        {
            this.permissionsResults = new CVSPCompatibilityResults();
        }
        return this.permissionsResults;
    }

    public SpBrowseResp setPermissionsResults(CVSPCompatibilityResults permissionsResults)
    {
        this.permissionsResults = permissionsResults;
        return this;
    }

    public List<SPDataPathContents> getDataPathContents(boolean init)
    {
        if(init)
        {
            return this.getDataPathContents();
        }
        return this.dataPathContents;
    }
    public List<SPDataPathContents> getDataPathContents()
    {
        if(this.dataPathContents == null)
        {
            this.dataPathContents = new ArrayList<SPDataPathContents>();
        }
        return this.dataPathContents;
    }

    public SpBrowseResp setDataPathContents(List<SPDataPathContents> dataPathContents)
    {
        this.dataPathContents = dataPathContents;
        return this;
    }

    public SPCreateRecoveryPointResponse getSpCreateRecoveryPointResponse(boolean init)
    {
        if(init)
        {
            return this.getSpCreateRecoveryPointResponse();
        }
        return this.spCreateRecoveryPointResponse;
    }
    public SPCreateRecoveryPointResponse getSpCreateRecoveryPointResponse()
    {
        if(this.spCreateRecoveryPointResponse == null)
        {
            this.spCreateRecoveryPointResponse = new SPCreateRecoveryPointResponse();
        }
        return this.spCreateRecoveryPointResponse;
    }

    public SpBrowseResp setSpCreateRecoveryPointResponse(SPCreateRecoveryPointResponse spCreateRecoveryPointResponse)
    {
        this.spCreateRecoveryPointResponse = spCreateRecoveryPointResponse;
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
    public SpBrowseResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SpBrowseResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SpBrowseResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("permissionsResults");
        list.add("dataPathContents");
        list.add("spCreateRecoveryPointResponse");
        return list;
    }

    public interface Fields
    {
        String PERMISSIONS_RESULTS = "permissionsResults";
        String DATA_PATH_CONTENTS = "dataPathContents";
        String SP_CREATE_RECOVERY_POINT_RESPONSE = "spCreateRecoveryPointResponse";
    }

}
