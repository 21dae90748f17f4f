package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GalaxyRelease;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VersionInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GalaxyRelease galaxyRelease = null;
    protected String version = null;
    protected String releaseName = null;
    protected UpdateStatus updateStatus = null;
    protected List<AppTypePatchStatus> patchStatus = null;
    protected Integer isBaselineComparedToClient = null;

    public VersionInfo()
    {
    }

    public GalaxyRelease getGalaxyRelease(boolean init)
    {
        if(init)
        {
            return this.getGalaxyRelease();
        }
        return this.galaxyRelease;
    }
    public GalaxyRelease getGalaxyRelease()
    {
        return this.galaxyRelease;
    }

    public VersionInfo setGalaxyRelease(GalaxyRelease galaxyRelease)
    {
        this.galaxyRelease = galaxyRelease;
        return this;
    }

    public String getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public String getVersion()
    {
        if(this.version == null)
        {
            this.version = "";
        }
        return this.version;
    }

    public VersionInfo setVersion(String version)
    {
        this.version = version;
        return this;
    }

    public String getReleaseName(boolean init)
    {
        if(init)
        {
            return this.getReleaseName();
        }
        return this.releaseName;
    }
    public String getReleaseName()
    {
        if(this.releaseName == null)
        {
            this.releaseName = "";
        }
        return this.releaseName;
    }

    public VersionInfo setReleaseName(String releaseName)
    {
        this.releaseName = releaseName;
        return this;
    }

    public UpdateStatus getUpdateStatus(boolean init)
    {
        if(init)
        {
            return this.getUpdateStatus();
        }
        return this.updateStatus;
    }
    public UpdateStatus getUpdateStatus()
    {
        return this.updateStatus;
    }

    public VersionInfo setUpdateStatus(UpdateStatus updateStatus)
    {
        this.updateStatus = updateStatus;
        return this;
    }

    public List<AppTypePatchStatus> getPatchStatus(boolean init)
    {
        if(init)
        {
            return this.getPatchStatus();
        }
        return this.patchStatus;
    }
    public List<AppTypePatchStatus> getPatchStatus()
    {
        if(this.patchStatus == null)
        {
            this.patchStatus = new ArrayList<AppTypePatchStatus>();
        }
        return this.patchStatus;
    }

    public VersionInfo setPatchStatus(List<AppTypePatchStatus> patchStatus)
    {
        this.patchStatus = patchStatus;
        return this;
    }

    public Integer getIsBaselineComparedToClient(boolean init)
    {
        if(init)
        {
            return this.getIsBaselineComparedToClient();
        }
        return this.isBaselineComparedToClient;
    }
    public Integer getIsBaselineComparedToClient()
    {
        if(this.isBaselineComparedToClient == null)
        {
            this.isBaselineComparedToClient = 0;
        }
        return this.isBaselineComparedToClient;
    }

    public VersionInfo setIsBaselineComparedToClient(Integer isBaselineComparedToClient)
    {
        this.isBaselineComparedToClient = isBaselineComparedToClient;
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
    public VersionInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VersionInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VersionInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("galaxyRelease");
        list.add("version");
        list.add("releaseName");
        list.add("updateStatus");
        list.add("patchStatus");
        list.add("isBaselineComparedToClient");
        return list;
    }

    public interface Fields
    {
        String GALAXY_RELEASE = "galaxyRelease";
        String VERSION = "version";
        String RELEASE_NAME = "releaseName";
        String UPDATE_STATUS = "updateStatus";
        String PATCH_STATUS = "patchStatus";
        String IS_BASELINE_COMPARED_TO_CLIENT = "isBaselineComparedToClient";
    }

}
