/*
 * Describes a named connector template made of a list of policy entries, plus name-value metadata.
 * Getters for the name and the policy list create and store an empty value on first use, so
 * callers can add entries straight to the returned list. The copy constructor copies the name and
 * copies each policy entry through its own copy constructor, giving a copy whose list and entries
 * are separate from the source.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConnectorTemplateEntity implements Serializable {
    public ConnectorTemplateEntity() {
    }

    public ConnectorTemplateEntity(ConnectorTemplateEntity obj) {
        if(obj==null) {return;}

        if(obj.name!=null)
            this.name = new String(obj.name);
        // Each entry goes through ConnectorPolicyEntity's copy constructor, so changing the new
        // list or its entries leaves the source untouched; the size argument only presizes the
        // list.
        if(obj.policyTemplates!=null) {
            this.policyTemplates = new ArrayList<>(obj.getPolicyTemplates().size());
            for (ConnectorPolicyEntity listObj : obj.getPolicyTemplates()) {
                this.policyTemplates.add(new ConnectorPolicyEntity(listObj));
            }
        }
    }
    protected String name = null;
    public String getName(boolean init)
    {
        if (init)
            return getName();
        return name;
    }
    public String getName()
    {
        if (this.name == null) {
            this.name = "";
        }
        return name;
    }
    public ConnectorTemplateEntity setName(String name)
    {
        this.name = name;
        return this;
    }
    protected List<ConnectorPolicyEntity> policyTemplates = null;
    /**
     * With init false, a never-set list comes back as null; with true, an empty list is stored and
     * returned.
     */
    public List<ConnectorPolicyEntity> getPolicyTemplates(boolean init)
    {
        if (init)
            return getPolicyTemplates();
        return policyTemplates;
    }
    /**
     * Returns the live stored list, so adding to the result changes this object.
     */
    public List<ConnectorPolicyEntity> getPolicyTemplates()
    {
        if (this.policyTemplates == null) {
            this.policyTemplates = new ArrayList<>();
        }
        return policyTemplates;
    }
    public ConnectorTemplateEntity setPolicyTemplates(List<ConnectorPolicyEntity> policyTemplates)
    {
        this.policyTemplates = policyTemplates;
        return this;
    }
    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo== null)
            this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }
    public ConnectorTemplateEntity setMetaInfo(List<NameValue> _xx) {
        this.metaInfo = _xx;
        return this;
    }
    public ConnectorTemplateEntity addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConnectorTemplateEntity addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {
        public final static  String NAME = "name";
        public final static  String POLICY_TEMPLATES = "policyTemplates";
    }
    /**
     * Builds a fresh list on each call; metaInfo is not among the names.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("name");
        list.add("policyTemplates");
        return list;
    }
}
