package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSecurityAssociationResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SecurityAssociation> securityAssociations = null;

    public GetSecurityAssociationResponse()
    {
    }

    public List<SecurityAssociation> getSecurityAssociations(boolean init)
    {
        if(init)
        {
            return this.getSecurityAssociations();
        }
        return this.securityAssociations;
    }
    public List<SecurityAssociation> getSecurityAssociations()
    {
        if(this.securityAssociations == null)
        {
            this.securityAssociations = new ArrayList<SecurityAssociation>();
        }
        return this.securityAssociations;
    }

    public GetSecurityAssociationResponse setSecurityAssociations(List<SecurityAssociation> securityAssociations)
    {
        this.securityAssociations = securityAssociations;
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
    public GetSecurityAssociationResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSecurityAssociationResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSecurityAssociationResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("securityAssociations");
        return list;
    }

    public interface Fields
    {
        String SECURITY_ASSOCIATIONS = "securityAssociations";
    }

}
