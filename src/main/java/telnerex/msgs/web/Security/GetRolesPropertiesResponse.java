package telnerex.msgs.web.Security;

import telnerex.msgs.web.App.GenericResponse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRolesPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResponse errorResponse = null;
    protected List<Role> roleProperties = null;

    public GetRolesPropertiesResponse()
    {
    }

    public GenericResponse getErrorResponse(boolean init)
    {
        if(init)
        {
            return this.getErrorResponse();
        }
        return this.errorResponse;
    }
    public GenericResponse getErrorResponse()
    {
        if(this.errorResponse == null)
        {
            this.errorResponse = new GenericResponse();
        }
        return this.errorResponse;
    }

    public GetRolesPropertiesResponse setErrorResponse(GenericResponse errorResponse)
    {
        this.errorResponse = errorResponse;
        return this;
    }

    public List<Role> getRoleProperties(boolean init)
    {
        if(init)
        {
            return this.getRoleProperties();
        }
        return this.roleProperties;
    }
    public List<Role> getRoleProperties()
    {
        if(this.roleProperties == null)
        {
            this.roleProperties = new ArrayList<Role>();
        }
        return this.roleProperties;
    }

    public GetRolesPropertiesResponse setRoleProperties(List<Role> roleProperties)
    {
        this.roleProperties = roleProperties;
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
    public GetRolesPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetRolesPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetRolesPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorResponse");
        list.add("roleProperties");
        return list;
    }

    public interface Fields
    {
        String ERROR_RESPONSE = "errorResponse";
        String ROLE_PROPERTIES = "roleProperties";
    }

}
