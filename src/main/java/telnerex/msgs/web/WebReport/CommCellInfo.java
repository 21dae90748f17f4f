package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String commCellName = null;
    protected String edition = null;
    protected String licenseMode = null;
    protected String commCellID = null;
    protected String commServeIP = null;
    protected String commServeTZ = null;

    public CommCellInfo()
    {
    }

    public String getCommCellName(boolean init)
    {
        if(init)
        {
            return this.getCommCellName();
        }
        return this.commCellName;
    }
    public String getCommCellName()
    {
        if(this.commCellName == null)
        {
            this.commCellName = "";
        }
        return this.commCellName;
    }

    public CommCellInfo setCommCellName(String commCellName)
    {
        this.commCellName = commCellName;
        return this;
    }

    public String getEdition(boolean init)
    {
        if(init)
        {
            return this.getEdition();
        }
        return this.edition;
    }
    public String getEdition()
    {
        if(this.edition == null)
        {
            this.edition = "";
        }
        return this.edition;
    }

    public CommCellInfo setEdition(String edition)
    {
        this.edition = edition;
        return this;
    }

    public String getLicenseMode(boolean init)
    {
        if(init)
        {
            return this.getLicenseMode();
        }
        return this.licenseMode;
    }
    public String getLicenseMode()
    {
        if(this.licenseMode == null)
        {
            this.licenseMode = "";
        }
        return this.licenseMode;
    }

    public CommCellInfo setLicenseMode(String licenseMode)
    {
        this.licenseMode = licenseMode;
        return this;
    }

    public String getCommCellID(boolean init)
    {
        if(init)
        {
            return this.getCommCellID();
        }
        return this.commCellID;
    }
    public String getCommCellID()
    {
        if(this.commCellID == null)
        {
            this.commCellID = "";
        }
        return this.commCellID;
    }

    public CommCellInfo setCommCellID(String commCellID)
    {
        this.commCellID = commCellID;
        return this;
    }

    public String getCommServeIP(boolean init)
    {
        if(init)
        {
            return this.getCommServeIP();
        }
        return this.commServeIP;
    }
    public String getCommServeIP()
    {
        if(this.commServeIP == null)
        {
            this.commServeIP = "";
        }
        return this.commServeIP;
    }

    public CommCellInfo setCommServeIP(String commServeIP)
    {
        this.commServeIP = commServeIP;
        return this;
    }

    public String getCommServeTZ(boolean init)
    {
        if(init)
        {
            return this.getCommServeTZ();
        }
        return this.commServeTZ;
    }
    public String getCommServeTZ()
    {
        if(this.commServeTZ == null)
        {
            this.commServeTZ = "";
        }
        return this.commServeTZ;
    }

    public CommCellInfo setCommServeTZ(String commServeTZ)
    {
        this.commServeTZ = commServeTZ;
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
    public CommCellInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commCellName");
        list.add("edition");
        list.add("licenseMode");
        list.add("commCellID");
        list.add("commServeIP");
        list.add("commServeTZ");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_NAME = "commCellName";
        String EDITION = "edition";
        String LICENSE_MODE = "licenseMode";
        String COMM_CELL_ID = "commCellID";
        String COMM_SERVE_IP = "commServeIP";
        String COMM_SERVE_TZ = "commServeTZ";
    }

}
