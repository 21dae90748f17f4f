/*
 * Wraps a list of Office365Certificate objects together with name/value metadata. The list stays
 * null until it is set or until getCertificates() creates an empty one, and getCertificates(false)
 * returns it without creating it.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * object of list of Office365Certificate
 */
public class Office365Certificates  implements Serializable
{

    protected List<Office365Certificate> certificates= null;
    protected List<NameValue> metaInfo;

    public Office365Certificates() {
    }

    /**
     * Copies each certificate through Office365Certificate's copy constructor into a list sized to
     * the source, so the two lists and their entries are separate objects. A null source, or a
     * source whose list is null, leaves certificates null.
     */
    public Office365Certificates(Office365Certificates obj)
    {
        if(obj==null) return;
        if(null!=obj.certificates){
            certificates= new ArrayList<Office365Certificate>(obj.getCertificates().size());
            for (Office365Certificate listObj : obj.getCertificates()) {
                certificates.add(new Office365Certificate(listObj));
            }
        }
    }

    public List<Office365Certificate> getCertificates(boolean init) {
        if(init)return getCertificates();
        return certificates;
    }

    public List<Office365Certificate> getCertificates() {
        if(this.certificates== null) {
            this.certificates= new ArrayList<Office365Certificate>();
        }
        return this.certificates;
    }

    public Office365Certificates setCertificates(List<Office365Certificate> certificates) {
        this.certificates = certificates;
        return this;
    }
    
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init)return getMetaInfo();
        return metaInfo;
    }

    public Office365Certificates setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the metadata list lazily and returns this for chaining.
     */
    public Office365Certificates addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public Office365Certificates addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static  interface Fields {
        public static final String CERTIFICATES= "certificates";
    }


    /**
     * Returns a fresh list holding the single property name.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list= new ArrayList<String>();
        list.add("certificates");
        return list;
    }

}
