/*
 * A response that extends PrintError and carries a list of IGAppMgrDataSourceProperties entries.
 * The list stays null until it is set, or until the no-argument getter reads it and creates it
 * empty.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IGAppMgrDataSourcePropertiesList extends PrintError {
    protected List<IGAppMgrDataSourceProperties> properties = null;

    public IGAppMgrDataSourcePropertiesList() {

    }

    public IGAppMgrDataSourcePropertiesList(IGAppMgrDataSourcePropertiesList obj) {
        super(obj);
        if (obj == null) {
            return;
        }
        // Copies deeply: each entry is rebuilt with its own copy constructor, so changing a copied
        // entry leaves the source entry unchanged. The new list is given the source's size.
        if (obj.properties != null) {
            properties = new ArrayList<>(obj.getProperties().size());
            for (IGAppMgrDataSourceProperties listObj : obj.getProperties()) {
                properties.add(new IGAppMgrDataSourceProperties(listObj));
            }
        } 
    }

    public interface Fields { 
        String PROPERTIES = "properties";
    }

    public List<IGAppMgrDataSourceProperties> getProperties(boolean init) {
        if (init) {
            return getProperties();
        }
        return this.properties;
    }

    public List<IGAppMgrDataSourceProperties> getProperties() {
        if (this.properties== null) {
            this.properties= new ArrayList<IGAppMgrDataSourceProperties>();
        }
        return this.properties;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list also appear
     * here.
     */
    public IGAppMgrDataSourcePropertiesList setProperties(List<IGAppMgrDataSourceProperties> properties) {
        this.properties = properties;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.PROPERTIES);
        return list;
    }
}
