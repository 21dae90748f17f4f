/*
 * Wraps a list of AdditionalConfigLanguage entries together with free-form name/value pairs. Both
 * lists start null and are created empty on first use through their no-argument getters, while the
 * boolean getters can still return null. The copy constructor rebuilds the language list entry by
 * entry, so the copy does not share those entry objects with its source.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

/**
 *Cventities message schema for Additional Language Configuration
 *
 *
 */
public class AdditionalLanguageList implements java.io.Serializable
{
    // All other additional language to be configurable from list below
    protected List<AdditionalConfigLanguage> additionalConfigLanguages = null;

    /*Returns All other additional language to be configurable from list below*/
    public List<AdditionalConfigLanguage> getAdditionalConfigLanguages(boolean init) {
        if (init){
            return getAdditionalConfigLanguages();
        }
        return additionalConfigLanguages;
    }

    /*Returns All other additional language to be configurable from list below*/
    public List<AdditionalConfigLanguage> getAdditionalConfigLanguages() {
        // The list is created lazily, so adding to the returned list changes this object.
        if (this.additionalConfigLanguages == null) {
            this.additionalConfigLanguages = new ArrayList<AdditionalConfigLanguage>();
        }
        return additionalConfigLanguages;
    }

    /*Sets the All other additional language to be configurable from list below.*/
    public AdditionalLanguageList setAdditionalConfigLanguages(List<AdditionalConfigLanguage> additionalConfigLanguages) {
        // Stores the caller's list itself, so later changes made through that list show up here.
        this.additionalConfigLanguages = additionalConfigLanguages; return this;
    }

    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null){
            metaInfo = new java.util.ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init){
            return getMetaInfo();
        }
        return metaInfo;
    }
    public AdditionalLanguageList setMetaInfo(List<NameValue> metaInfo) { this.metaInfo = metaInfo; return this; }

    /**
     * Creates the list if needed before appending; pairs keep insertion order.
     */
    public AdditionalLanguageList addMetaInfo(NameValue nv) { getMetaInfo().add(nv); return this; }
    public AdditionalLanguageList addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public AdditionalLanguageList() {}

    public AdditionalLanguageList(AdditionalLanguageList obj) {
        if (obj == null) return;

        // The new list is sized to the source list, and each entry goes through
        // AdditionalConfigLanguage's copy constructor. A null entry turns into an object whose
        // fields are all null, because that constructor returns early on null. metaInfo is not
        // copied.
        if (obj.additionalConfigLanguages != null) { this.additionalConfigLanguages = new ArrayList<AdditionalConfigLanguage>(obj.getAdditionalConfigLanguages().size()); for (AdditionalConfigLanguage listObj: obj.getAdditionalConfigLanguages()) {this.additionalConfigLanguages.add(new AdditionalConfigLanguage(listObj));}}
    }

    public static List<String> getAllFields() {
        java.util.ArrayList<String> list=new java.util.ArrayList<String>();
        list.add (AdditionalLanguageList.Fields.ADDITIONAL_CONFIG_LANGUAGES);
        return list;
    }

    public static interface Fields {
        public static final String ADDITIONAL_CONFIG_LANGUAGES = "additionalConfigLanguages";
    }
}
