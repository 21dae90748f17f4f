/*
 * Returns one user's user type and company name as a serializable object, plus an open list of
 * name/value extras. The company name defaults to "" when read through its no-argument getter, and
 * getMetallicCompany(false) gives the raw value. The user type has no default and may stay null.
 * Setters return this object for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
* Response carrying the multi-commcell user type.
*/
public class MultiCommcellUserTypeResponse implements Serializable
{

    /**
     * The Mirage user type.
     */
    protected MirageUserType mirageUserType = null;

    /**
     * The company name associated to the user
     */
    protected String metallicCompany = null;

     /**
     * The MetaInfo, several optional parameters specific to type
     */
    protected List<NameValue> metaInfo;

    /**
     * Creates a new instance of MultiCommcellUserTypeResponse.
     */
    public MultiCommcellUserTypeResponse()
    {
    }

    /**
     * Creates a new instance of MultiCommcellUserTypeResponse
     * by copying MultiCommcellUserTypeResponse object.
     */
    public MultiCommcellUserTypeResponse(MultiCommcellUserTypeResponse obj)
    {
        if (obj == null)
        {
            return;
        }
        // The user type is assigned directly, so both responses point to the same value, which may
        // be null.
        this.mirageUserType = obj.mirageUserType;
        if (obj.metallicCompany != null)
        {
            this.metallicCompany = new String(obj.metallicCompany);
        }
    }

    public MirageUserType getMirageUserType(boolean init)
    {
        return init ? getMirageUserType() : mirageUserType;
    }

    /**
     * No default is applied, so this getter and getMirageUserType(boolean) both can return null.
     */
    public MirageUserType getMirageUserType()
    {
        return mirageUserType;
    }

    public MultiCommcellUserTypeResponse setMirageUserType(MirageUserType mirageUserType)
    {
        this.mirageUserType = mirageUserType;
        return this;
    }

    public String getMetallicCompany(boolean init)
    {
        return init ? getMetallicCompany() : metallicCompany;
    }

    public String getMetallicCompany()
    {
        if (this.metallicCompany == null)
        {
            // The empty string is stored, so getMetallicCompany(false) stops returning null after
            // this call.
            this.metallicCompany = "";
        }
        return metallicCompany;
    }

    public MultiCommcellUserTypeResponse setMetallicCompany(String metallicCompany)
    {
        this.metallicCompany = metallicCompany;
        return this;
    }

    /**
     * The list is created lazily and returned live; the copy constructor leaves it unset, so a
     * copy starts with an empty list.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }

    public MultiCommcellUserTypeResponse setMetaInfo(final List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public MultiCommcellUserTypeResponse addMetaInfo(final NameValue nv) {
        // Appends without checking for an existing entry with the same name.
        getMetaInfo().add(nv);
        return this;
    }

    public MultiCommcellUserTypeResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Get a list of all fields in this MultiCommcellUserTypeResponse
     * @return list of fields
     */
    public static List<String> getAllFields() {
        // A fresh list of the two field names on each call; metaInfo is left out.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.MIRAGE_USER_TYPE);
        list.add(Fields.METALLIC_COMPANY);
        return list;
    }

    /**
     * Contains the list of fields.
     */
    public static interface Fields
    {
        public static final String MIRAGE_USER_TYPE = "mirageUserType";
        public static final String METALLIC_COMPANY = "metallicCompany";
    }
}
