/*
 * Requests that a set of subclients be updated with one SubclientPolicyEntity, plus optional
 * name/value metadata. Both lists and the policy start null and are created on demand by the
 * no-argument getters. getX(false) reads the raw field, so an unset value stays distinguishable
 * from an empty one. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SubclientPolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateSubclientsSCPRequest implements Serializable {

    protected List<SubClientEntity> subclients = null;
    protected SubclientPolicyEntity policy = null;
    protected List<NameValue> metaInfo;

    public UpdateSubclientsSCPRequest(){

    }

    /**
     * Deep-copies the subclient list element by element and the policy through its copy
     * constructor; metaInfo is not copied. The source list is read through getSubclients() only
     * after the null check, so that read creates no new list on the source.
     */
    public UpdateSubclientsSCPRequest(UpdateSubclientsSCPRequest obj) {
        if (obj == null)
            return;
        if (obj.subclients != null) {
            // Sized to the source list so the copy loop does not need to grow the backing array.
            subclients = new ArrayList<SubClientEntity>(obj.getSubclients().size());
            for (SubClientEntity listObj : obj.getSubclients())
                subclients.add(new SubClientEntity(listObj));
        }
        if (obj.policy != null)
            policy = new SubclientPolicyEntity(obj.policy);
    }
    public interface Fields {
        public static final String SUBCLIENTS = "subclients";
        public static final String POLICY = "policy";
    }

    /**
     * List of SubClientEntity subclients
     **/
    public List<SubClientEntity> getSubclients(boolean init) {
        if (init)
            return getSubclients();
        return this.subclients;
    }

    /**
     * Returns the live list, so adding to the result changes this request.
     */
    public List<SubClientEntity> getSubclients() {
        if (this.subclients == null)
            this.subclients = new ArrayList<SubClientEntity>();
        return subclients;
    }

    /**
     * Stores the given list reference itself, so later changes by the caller show up here; passing
     * null returns the field to unset.
     */
    public UpdateSubclientsSCPRequest setSubclients(List<SubClientEntity> subclients) {
        this.subclients = subclients;
        return this;
    }

    /**
     * SubclientPolicyEntity policy
     **/
    public SubclientPolicyEntity getPolicy(boolean init) {
        if (init)
            return getPolicy();
        return this.policy;
    }

    public SubclientPolicyEntity getPolicy() {
        if (this.policy == null)
            this.policy = new SubclientPolicyEntity();
        return policy;
    }

    public UpdateSubclientsSCPRequest setPolicy(SubclientPolicyEntity policy) {
        this.policy = policy;
        return this;
    }

    /**
     * List of NameValue metaInfo
     **/
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public UpdateSubclientsSCPRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public UpdateSubclientsSCPRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public UpdateSubclientsSCPRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.SUBCLIENTS);
        list.add(Fields.POLICY);

        return list;
    }
}
