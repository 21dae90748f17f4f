/*
 * Wraps a list of ConfigurationPolicy entries, plus optional name/value metadata. Both lists start
 * null and are created empty on the first no-argument getter call. The boolean getter form lets a
 * caller read the field without creating it. The copy constructor rebuilds the policy list entry
 * by entry.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailConfigurationPolicies implements Serializable {

    public interface Fields {
        String EMAIL_POLICIES = "emailPolicies";
    }

    @Text(text = "Configuration Policies")
    protected List<ConfigurationPolicy> emailPolicies;
    protected List<NameValue> metaInfo;

    public EmailConfigurationPolicies(){
        emailPolicies = null;
    }


    public EmailConfigurationPolicies(EmailConfigurationPolicies obj) {
        if (obj == null) {
            return;
        }

        // getEmailPolicies() cannot allocate here because the field was just checked as non-null.
        // The new list is sized to the source's, and each entry goes through the
        // ConfigurationPolicy constructor, so the two lists never share entries.
        if (obj.emailPolicies != null) {
            emailPolicies = new ArrayList<ConfigurationPolicy>(obj.getEmailPolicies().size());
            for (ConfigurationPolicy listObj : obj.getEmailPolicies()) {
                emailPolicies.add(new ConfigurationPolicy(listObj));
            }

        }

    }


    /**
     * emailPolicies getter for json
     */
    public List<ConfigurationPolicy> getEmailPolicies(boolean init){
        if(init) {
            return (getEmailPolicies());
        } else {
            return emailPolicies;
        }
    }


    /**
     * emailPolicies initializer for json
     */
    public List<ConfigurationPolicy> getEmailPolicies(){
        // The empty list is stored in the field, so entries added to the returned list stay on
        // this object.
        if(emailPolicies == null){
            emailPolicies = new ArrayList<>();
        }
        return emailPolicies;
    }


    /**
     * emailPolicies setter for json
     */
    public EmailConfigurationPolicies setEmailPolicies(List<ConfigurationPolicy> emailPolicies) {
        // Stores the caller's list reference, not a copy, so later changes made through either
        // side are seen by both.
        this.emailPolicies = emailPolicies;
        return this;
    }


    /**
     * metaInfo initializer for json
     */
    public List<NameValue> getMetaInfo(){
        if(metaInfo == null){
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }


    /**
     * metaInfo getter for json
     */
    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return (getMetaInfo());
        } else {
            return metaInfo;
        }
    }


    /**
     * metaInfo setter for json
     */
    public EmailConfigurationPolicies setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * metaInfo setter for json
     */
    public EmailConfigurationPolicies addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * metaInfo setter for json
     */
    public EmailConfigurationPolicies addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh one-element list matching the single Fields constant.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailPolicies");
        return list;
    }

}
