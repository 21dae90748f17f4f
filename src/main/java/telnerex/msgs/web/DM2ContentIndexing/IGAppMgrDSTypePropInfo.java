/*
 * Describes one property of a DS type: an integer attribute and a property name, plus a metaInfo
 * list of NameValue pairs. The no-argument getters default the scalars to 0 and "" and store that
 * default. The boolean getters can return the raw null. The setters chain by returning this, and
 * addMetaInfo creates the list when it is first needed.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IGAppMgrDSTypePropInfo implements Serializable {
    protected Integer dsTypeAttribute = null;
    protected String dsTypePropertyName = null;
    protected List<NameValue> metaInfo;

    public IGAppMgrDSTypePropInfo() {

    }

    /**
     * Copies dsTypeAttribute and dsTypePropertyName only when they are set. A null argument
     * produces an object with every field null.
     */
    public IGAppMgrDSTypePropInfo(IGAppMgrDSTypePropInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.dsTypeAttribute != null) {
            this.dsTypeAttribute= new Integer(obj.dsTypeAttribute.intValue());
        } 
        if (obj.dsTypePropertyName != null) {
            this.dsTypePropertyName= new String(obj.dsTypePropertyName);
        } 
    }

    public interface Fields { 
        String DS_TYPE_ATTRIBUTE = "dsTypeAttribute";
        String DS_TYPE_PROPERTY_NAME = "dsTypePropertyName";
    }

    public Integer getDsTypeAttribute(boolean init) {
        if (init) {
            return getDsTypeAttribute();
        }
        return this.dsTypeAttribute;
    }

    /**
     * An unset attribute is stored as 0 before it is returned, so the first call changes the
     * object.
     */
    public Integer getDsTypeAttribute() {
        if (this.dsTypeAttribute== null) {
            this.dsTypeAttribute=0;
        }
        return this.dsTypeAttribute;
    }

    public IGAppMgrDSTypePropInfo setDsTypeAttribute(Integer dsTypeAttribute) {
        this.dsTypeAttribute = dsTypeAttribute;
        return this;
    }

    public String getDsTypePropertyName(boolean init) {
        if (init) {
            return getDsTypePropertyName();
        }
        return this.dsTypePropertyName;
    }

    public String getDsTypePropertyName() {
        if (this.dsTypePropertyName== null) {
            this.dsTypePropertyName="";
        }
        return this.dsTypePropertyName;
    }

    public IGAppMgrDSTypePropInfo setDsTypePropertyName(String dsTypePropertyName) {
        this.dsTypePropertyName = dsTypePropertyName;
        return this;
    }

    /**
     * Creates and stores an empty ArrayList on the first call. The returned list is therefore
     * never null, and anything added to it stays in this object.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo== null) {
            this.metaInfo= new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public IGAppMgrDSTypePropInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrDSTypePropInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public IGAppMgrDSTypePropInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists only the two scalar property names from Fields, in a new list on each call.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.DS_TYPE_ATTRIBUTE);
        list.add(Fields.DS_TYPE_PROPERTY_NAME);
        return list;
    }
}
