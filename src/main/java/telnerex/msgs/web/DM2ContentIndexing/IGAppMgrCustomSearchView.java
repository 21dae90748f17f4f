/*
 * Holds the settings of one custom search view as a mutable bean that extends SESearchView. It has
 * three numeric ids, two core names, two attribute numbers, a multinode DSID and a dsType string.
 * Every property uses the same pattern: the field starts null, and the getter with no arguments
 * replaces null with 0 or "" and stores that value. The getter that takes a boolean chooses
 * between that default and the raw value, and each setter returns this so calls can be chained.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IGAppMgrCustomSearchView extends SESearchView {
    /**
     * Null means the property was never set. The no-argument getters turn it into 0 or "" on the
     * first read, so the null lasts only until such a getter is called.
     */
    protected Integer coreId = null;
    protected Integer cloudId = null;
    protected Integer clientId = null;
    protected String coreName = null;
    protected String actualCoreName = null;
    protected Integer dataSourceAttribute = null;
    protected Integer coreAttribute = null;
    protected Integer multinodeDSID = null;
    protected String dsType = null;

    public IGAppMgrCustomSearchView() {

    }

    /**
     * Copies another view one property at a time. A property that is null in obj stays null here
     * and does not take the 0 or "" default, because the fields are read directly and not through
     * the getters.
     */
    public IGAppMgrCustomSearchView(IGAppMgrCustomSearchView obj) {
        // obj is handed to the superclass before the null check below, so the superclass
        // constructor runs even when the argument is null.
        super(obj);
        if (obj == null) {
            return;
        }
        if (obj.coreId != null) {
            // Creates a separate Integer with the same int value. For example, a coreId of 7 in
            // obj gives a distinct Integer 7 here.
            this.coreId= new Integer(obj.coreId.intValue());
        } 
        if (obj.cloudId != null) {
            this.cloudId= new Integer(obj.cloudId.intValue());
        } 
        if (obj.clientId != null) {
            this.clientId= new Integer(obj.clientId.intValue());
        } 
        if (obj.coreName != null) {
            this.coreName= new String(obj.coreName);
        } 
        if (obj.actualCoreName != null) {
            this.actualCoreName= new String(obj.actualCoreName);
        } 
        if (obj.dataSourceAttribute != null) {
            this.dataSourceAttribute= new Integer(obj.dataSourceAttribute.intValue());
        } 
        if (obj.coreAttribute != null) {
            this.coreAttribute= new Integer(obj.coreAttribute.intValue());
        } 
        if (obj.multinodeDSID != null) {
            this.multinodeDSID= new Integer(obj.multinodeDSID.intValue());
        } 
        if (obj.dsType != null) {
            this.dsType= new String(obj.dsType);
        } 
    }

    /**
     * Property names as plain strings, spelled exactly like the protected fields. getAllFields
     * returns them in this order.
     */
    public interface Fields { 
        String CORE_ID = "coreId";
        String CLOUD_ID = "cloudId";
        String CLIENT_ID = "clientId";
        String CORE_NAME = "coreName";
        String ACTUAL_CORE_NAME = "actualCoreName";
        String DATA_SOURCE_ATTRIBUTE = "dataSourceAttribute";
        String CORE_ATTRIBUTE = "coreAttribute";
        String MULTINODE_DSID = "multinodeDSID";
        String DS_TYPE = "dsType";
    }

    /**
     * With init true, this calls getCoreId(), which may write 0 into the field. With init false,
     * it reads without side effects and can return null, which lets a caller tell an unset id from
     * an explicit 0.
     */
    public Integer getCoreId(boolean init) {
        if (init) {
            return getCoreId();
        }
        return this.coreId;
    }

    /**
     * Reading changes the object: an unset coreId becomes 0 and stays 0, so a later
     * getCoreId(false) returns 0 instead of null.
     */
    public Integer getCoreId() {
        if (this.coreId== null) {
            this.coreId=0;
        }
        return this.coreId;
    }

    /**
     * Stores the reference as given, including null, which marks the id as unset again. Returns
     * this for chaining, e.g. new IGAppMgrCustomSearchView().setCoreId(5).setCloudId(2).
     */
    public IGAppMgrCustomSearchView setCoreId(Integer coreId) {
        this.coreId = coreId;
        return this;
    }

    public Integer getCloudId(boolean init) {
        if (init) {
            return getCloudId();
        }
        return this.cloudId;
    }

    public Integer getCloudId() {
        if (this.cloudId== null) {
            this.cloudId=0;
        }
        return this.cloudId;
    }

    public IGAppMgrCustomSearchView setCloudId(Integer cloudId) {
        this.cloudId = cloudId;
        return this;
    }

    public Integer getClientId(boolean init) {
        if (init) {
            return getClientId();
        }
        return this.clientId;
    }

    public Integer getClientId() {
        if (this.clientId== null) {
            this.clientId=0;
        }
        return this.clientId;
    }

    public IGAppMgrCustomSearchView setClientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    public String getCoreName(boolean init) {
        if (init) {
            return getCoreName();
        }
        return this.coreName;
    }

    /**
     * String properties default to the empty string rather than 0, and the default is written back
     * into coreName just as the numeric getters do.
     */
    public String getCoreName() {
        if (this.coreName== null) {
            this.coreName="";
        }
        return this.coreName;
    }

    public IGAppMgrCustomSearchView setCoreName(String coreName) {
        this.coreName = coreName;
        return this;
    }

    public String getActualCoreName(boolean init) {
        if (init) {
            return getActualCoreName();
        }
        return this.actualCoreName;
    }

    public String getActualCoreName() {
        if (this.actualCoreName== null) {
            this.actualCoreName="";
        }
        return this.actualCoreName;
    }

    public IGAppMgrCustomSearchView setActualCoreName(String actualCoreName) {
        this.actualCoreName = actualCoreName;
        return this;
    }

    public Integer getDataSourceAttribute(boolean init) {
        if (init) {
            return getDataSourceAttribute();
        }
        return this.dataSourceAttribute;
    }

    public Integer getDataSourceAttribute() {
        if (this.dataSourceAttribute== null) {
            this.dataSourceAttribute=0;
        }
        return this.dataSourceAttribute;
    }

    public IGAppMgrCustomSearchView setDataSourceAttribute(Integer dataSourceAttribute) {
        this.dataSourceAttribute = dataSourceAttribute;
        return this;
    }

    public Integer getCoreAttribute(boolean init) {
        if (init) {
            return getCoreAttribute();
        }
        return this.coreAttribute;
    }

    public Integer getCoreAttribute() {
        if (this.coreAttribute== null) {
            this.coreAttribute=0;
        }
        return this.coreAttribute;
    }

    public IGAppMgrCustomSearchView setCoreAttribute(Integer coreAttribute) {
        this.coreAttribute = coreAttribute;
        return this;
    }

    public Integer getMultinodeDSID(boolean init) {
        if (init) {
            return getMultinodeDSID();
        }
        return this.multinodeDSID;
    }

    public Integer getMultinodeDSID() {
        if (this.multinodeDSID== null) {
            this.multinodeDSID=0;
        }
        return this.multinodeDSID;
    }

    public IGAppMgrCustomSearchView setMultinodeDSID(Integer multinodeDSID) {
        this.multinodeDSID = multinodeDSID;
        return this;
    }

    public String getDsType(boolean init) {
        if (init) {
            return getDsType();
        }
        return this.dsType;
    }

    public String getDsType() {
        if (this.dsType== null) {
            this.dsType="";
        }
        return this.dsType;
    }

    public IGAppMgrCustomSearchView setDsType(String dsType) {
        this.dsType = dsType;
        return this;
    }

    /**
     * Builds a new ArrayList on every call, so a caller can change the result without affecting
     * other callers. It holds the nine Fields names in declaration order, from coreId to dsType.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.CORE_ID);
        list.add(Fields.CLOUD_ID);
        list.add(Fields.CLIENT_ID);
        list.add(Fields.CORE_NAME);
        list.add(Fields.ACTUAL_CORE_NAME);
        list.add(Fields.DATA_SOURCE_ATTRIBUTE);
        list.add(Fields.CORE_ATTRIBUTE);
        list.add(Fields.MULTINODE_DSID);
        list.add(Fields.DS_TYPE);
        return list;
    }
}
