/*
 * Wraps a single CompanySAMLMetadata value plus name/value metadata. It uses the same lazy-default
 * getters, fluent setters and deep-copying constructor as the other message classes.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterCompanyAsIdPRequest implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CompanySAMLMetadata IdpMetadata = null;

    public RegisterCompanyAsIdPRequest()
    {
        IdpMetadata = null;
    }

    /**
     * The metadata is rebuilt through CompanySAMLMetadata's copy constructor, so the copy does not
     * share it; a null source or null metadata leaves it null.
     */
    public RegisterCompanyAsIdPRequest(RegisterCompanyAsIdPRequest obj)
    {
        if (obj == null) return ;

        if (obj.IdpMetadata != null)
            this.IdpMetadata = new CompanySAMLMetadata(obj.IdpMetadata);
    }

    public CompanySAMLMetadata getIdpMetadata(boolean init)
    {
        if (init)
            return this.getIdpMetadata();
        return this.IdpMetadata;
    }

    /**
     * Creates and keeps an empty CompanySAMLMetadata when unset, so the result can be filled in
     * place and the changes stay in the request.
     */
    public CompanySAMLMetadata getIdpMetadata()
    {
        if (IdpMetadata == null) {
            IdpMetadata = new CompanySAMLMetadata();
        }
        return IdpMetadata;
    }

    public RegisterCompanyAsIdPRequest setIdpMetadata(CompanySAMLMetadata value)
    {
        this.IdpMetadata = value;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return this.getMetaInfo();
        else
            return this.metaInfo;
    }

    public RegisterCompanyAsIdPRequest setMetaInfo(List<NameValue> value)
    {
        this.metaInfo = value;
        return this;
    }

    public RegisterCompanyAsIdPRequest addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public RegisterCompanyAsIdPRequest addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Lists only the one metadata field; metaInfo is not reported.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields._IDP_METADATA);
        return list;
    }

    public interface Fields
    {
        public static final String _IDP_METADATA = "IdpMetadata";
    }
}
