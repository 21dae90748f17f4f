/*
 * Collects a list of connector templates together with name-value metadata. getTemplates creates
 * and stores an empty list on first use and returns the live list, so templates can be added to it
 * directly. The copy constructor copies every template through ConnectorTemplateEntity's copy
 * constructor, which in turn copies each policy entry, so a copy shares no lists or entries with
 * its source.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConnectorTemplates implements Serializable {
    public ConnectorTemplates() {
    }

    public ConnectorTemplates(ConnectorTemplates obj) {
        if(obj==null) {return;}

        // A null template list in the source stays null here, unlike getTemplates, which would
        // hand back an empty list.
        if(obj.templates!=null) {
            this.templates = new ArrayList<>(obj.getTemplates().size());
            for (ConnectorTemplateEntity listObj : obj.getTemplates()) {
                this.templates.add(new ConnectorTemplateEntity(listObj));
            }
        }
    }
    protected List<ConnectorTemplateEntity> templates = null;
    public List<ConnectorTemplateEntity> getTemplates(boolean init)
    {
        if (init)
            return getTemplates();
        return templates;
    }
    /**
     * Returns the same stored list each time, so changes made through it are kept in this object.
     */
    public List<ConnectorTemplateEntity> getTemplates()
    {
        if (this.templates == null) {
            this.templates = new ArrayList<>();
        }
        return templates;
    }
    public ConnectorTemplates setTemplates(List<ConnectorTemplateEntity> templates)
    {
        this.templates = templates;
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
    public ConnectorTemplates setMetaInfo(List<NameValue> _xx) {
        this.metaInfo = _xx;
        return this;
    }
    public ConnectorTemplates addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConnectorTemplates addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {
        public final static  String TEMPLATES = "templates";
    }
    /**
     * A fresh list per call, holding only the templates name.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("templates");
        return list;
    }
}
