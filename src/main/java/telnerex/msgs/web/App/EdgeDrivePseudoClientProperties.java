package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeDrivePseudoClientProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EdgeSystemDriveTypes systemDriveType = null;
    protected EdgeDriveAssociation edgeDriveAssociations = null;
    protected EDiscoveryInfo EDiscoveryInfo = null;

    public EdgeDrivePseudoClientProperties()
    {
    }

    public EdgeSystemDriveTypes getSystemDriveType(boolean init)
    {
        if(init)
        {
            return this.getSystemDriveType();
        }
        return this.systemDriveType;
    }
    public EdgeSystemDriveTypes getSystemDriveType()
    {
        return this.systemDriveType;
    }

    public EdgeDrivePseudoClientProperties setSystemDriveType(EdgeSystemDriveTypes systemDriveType)
    {
        this.systemDriveType = systemDriveType;
        return this;
    }

    public EdgeDriveAssociation getEdgeDriveAssociations(boolean init)
    {
        if(init)
        {
            return this.getEdgeDriveAssociations();
        }
        return this.edgeDriveAssociations;
    }
    public EdgeDriveAssociation getEdgeDriveAssociations()
    {
        if(this.edgeDriveAssociations == null)
        {
            this.edgeDriveAssociations = new EdgeDriveAssociation();
        }
        return this.edgeDriveAssociations;
    }

    public EdgeDrivePseudoClientProperties setEdgeDriveAssociations(EdgeDriveAssociation edgeDriveAssociations)
    {
        this.edgeDriveAssociations = edgeDriveAssociations;
        return this;
    }

    public EDiscoveryInfo getEDiscoveryInfo(boolean init)
    {
        if(init)
        {
            return this.getEDiscoveryInfo();
        }
        return this.EDiscoveryInfo;
    }
    public EDiscoveryInfo getEDiscoveryInfo()
    {
        if(this.EDiscoveryInfo == null)
        {
            this.EDiscoveryInfo = new EDiscoveryInfo();
        }
        return this.EDiscoveryInfo;
    }

    public EdgeDrivePseudoClientProperties setEDiscoveryInfo(EDiscoveryInfo EDiscoveryInfo)
    {
        this.EDiscoveryInfo = EDiscoveryInfo;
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
    public EdgeDrivePseudoClientProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EdgeDrivePseudoClientProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EdgeDrivePseudoClientProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("systemDriveType");
        list.add("edgeDriveAssociations");
        list.add("EDiscoveryInfo");
        return list;
    }

    public interface Fields
    {
        String SYSTEM_DRIVE_TYPE = "systemDriveType";
        String EDGE_DRIVE_ASSOCIATIONS = "edgeDriveAssociations";
        String E_DISCOVERY_INFO = "EDiscoveryInfo";
    }

}
