package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSecurityAssociationRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Associations entityAssociated = null;

    public GetSecurityAssociationRequest()
    {
    }

    public Associations getEntityAssociated(boolean init)
    {
        if(init)
        {
            return this.getEntityAssociated();
        }
        return this.entityAssociated;
    }
    public Associations getEntityAssociated()
    {
        if(this.entityAssociated == null)
        {
            this.entityAssociated = new Associations();
        }
        return this.entityAssociated;
    }

    public GetSecurityAssociationRequest setEntityAssociated(Associations entityAssociated)
    {
        this.entityAssociated = entityAssociated;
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
    public GetSecurityAssociationRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSecurityAssociationRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSecurityAssociationRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityAssociated");
        return list;
    }

    public interface Fields
    {
        String ENTITY_ASSOCIATED = "entityAssociated";
    }

}
