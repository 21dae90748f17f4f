/*
 * Request message with seven optional fields: two Long job ids, two Integer ids, and an attribute
 * given by name, Integer type code and String value, plus NameValue pairs. Every field starts
 * null. The no-arg getters substitute a default and store it in the field: 0L for the Longs, 0 for
 * the Integers and "" for the Strings. The getters given false return the stored value as is.
 * Setters return this so a request can be built in one chained expression, and getAllFields lists
 * the seven names in declaration order, matching Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMAddVmPropReq implements Serializable
{

    protected List<NameValue> metaInfo;

    public interface Fields
    {
        public String PARENT_JOB_ID = "parentJobId";
        public String COMM_CELL_ID = "commCellId";
        public String VM_CLIENT_ID = "vmClientId";
        public String ATTR_NAME = "attrName";
        public String ATTR_TYPE = "attrType";
        public String ATTR_VAL = "attrVal";
        public String CLIENT_JOB_ID = "clientJobId";

    };

    protected Long parentJobId = null;

    protected Integer commCellId = null;

    protected Integer vmClientId = null;

    protected String attrName = null;

    protected Integer attrType = null;

    protected String attrVal = null;

    protected Long clientJobId = null;


    public JMAddVmPropReq() {}




    /**
     * Copy constructor
     */

    public JMAddVmPropReq(JMAddVmPropReq obj)
    {
        // Copying from null leaves all fields null rather than throwing.
        if (obj == null) return;

        // Each non-null field is rebuilt as a new boxed object or String, so the copy shares no
        // wrapper instances with the source; metaInfo is not copied and stays null.
        if (obj.parentJobId != null) this.parentJobId = new Long(obj.parentJobId);
        if (obj.commCellId != null) this.commCellId = new Integer(obj.commCellId);
        if (obj.vmClientId != null) this.vmClientId = new Integer(obj.vmClientId);
        if (obj.attrName != null) this.attrName = new String(obj.attrName);
        if (obj.attrType != null) this.attrType = new Integer(obj.attrType);
        if (obj.attrVal != null) this.attrVal = new String(obj.attrVal);
        if (obj.clientJobId != null) this.clientJobId = new Long(obj.clientJobId);
    } // copy const


    /**
     * Passing true behaves like getParentJobId(). Passing false can return null, which is the only
     * way to see that the id was never set.
     */
    public Long getParentJobId(boolean init)
    {
        if (init) return getParentJobId();

        return this.parentJobId;
    }


    public Long getParentJobId()
    {
        // Stores the default, so a later getParentJobId(false) returns 0 instead of null, and the
        // copy constructor will then copy 0 as a set value.
        if (this.parentJobId ==  null) this.parentJobId = new Long(0L);

        return this.parentJobId;
    }




    public JMAddVmPropReq setParentJobId(Long parentJobId)
    {
        this.parentJobId = parentJobId;
        return this;
    }

    public Integer getCommCellId(boolean init)
    {
        if (init) return getCommCellId();

        return this.commCellId;
    }


    public Integer getCommCellId()
    {
        if (this.commCellId ==  null) this.commCellId = (Integer)0;

        return this.commCellId;
    }




    public JMAddVmPropReq setCommCellId(Integer commCellId)
    {
        this.commCellId = commCellId;
        return this;
    }

    public Integer getVmClientId(boolean init)
    {
        if (init) return getVmClientId();

        return this.vmClientId;
    }


    public Integer getVmClientId()
    {
        if (this.vmClientId ==  null) this.vmClientId = (Integer)0;

        return this.vmClientId;
    }




    public JMAddVmPropReq setVmClientId(Integer vmClientId)
    {
        this.vmClientId = vmClientId;
        return this;
    }

    public String getAttrName(boolean init)
    {
        if (init) return getAttrName();

        return this.attrName;
    }


    public String getAttrName()
    {
        // An unset name becomes the empty string and stays that way, so afterwards empty and unset
        // can no longer be told apart.
        if (this.attrName ==  null) this.attrName = (String)"";

        return this.attrName;
    }




    public JMAddVmPropReq setAttrName(String attrName)
    {
        this.attrName = attrName;
        return this;
    }

    public Integer getAttrType(boolean init)
    {
        if (init) return getAttrType();

        return this.attrType;
    }


    public Integer getAttrType()
    {
        if (this.attrType ==  null) this.attrType = (Integer)0;

        return this.attrType;
    }




    public JMAddVmPropReq setAttrType(Integer attrType)
    {
        this.attrType = attrType;
        return this;
    }

    public String getAttrVal(boolean init)
    {
        if (init) return getAttrVal();

        return this.attrVal;
    }


    public String getAttrVal()
    {
        // Same as attrName: a fresh request returns "" here, and getAttrVal(false) then also
        // returns "".
        if (this.attrVal ==  null) this.attrVal = (String)"";

        return this.attrVal;
    }




    public JMAddVmPropReq setAttrVal(String attrVal)
    {
        this.attrVal = attrVal;
        return this;
    }

    public Long getClientJobId(boolean init)
    {
        if (init) return getClientJobId();

        return this.clientJobId;
    }


    public Long getClientJobId()
    {
        // Uses 0L like parentJobId; each of the five numeric ids defaults to zero on its own.
        if (this.clientJobId ==  null) this.clientJobId = new Long(0L);

        return this.clientJobId;
    }




    public JMAddVmPropReq setClientJobId(Long clientJobId)
    {
        this.clientJobId = clientJobId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) this.metaInfo = new ArrayList();
        
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    public JMAddVmPropReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public JMAddVmPropReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and delegates to addMetaInfo(NameValue), so the list is
     * created on first use.
     */
    public JMAddVmPropReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list on every call, so callers may change it without affecting other callers;
     * metaInfo is not in it.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList();

        list.add("parentJobId");
        list.add("commCellId");
        list.add("vmClientId");
        list.add("attrName");
        list.add("attrType");
        list.add("attrVal");
        list.add("clientJobId");

        return list;
    }

} // class JMAddVmPropReq
