/*
 * JAXB root bean describing one group of facets: its Facet list, type, display name, key field and
 * total count, each reached through a plain getter and setter.
 */
package telnerex.web.logmonitoring;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;

@XmlRootElement
public class FacetInfo {
    
    ArrayList <Facet> facetList;
    /**
     * facetType and displayName start as empty strings, not null; keyField starts null, and
     * facetList stays null until it is set.
     */
    String facetType = "";
    /**
     * Set on its own, not computed from facetList, so it can differ from the list size.
     */
    int totalFacetCount;
    String displayName = "";
    
    String keyField = null;
    
    
    public String getDisplayName() {
        return displayName;
    }
    
    public String getKeyField() {
        return keyField;
    }

    public void setKeyField(String keyField) {
        this.keyField = keyField;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public ArrayList<Facet> getFacetList() {
        return facetList;
    }
    public void setFacetList(ArrayList<Facet> facetList) {
        this.facetList = facetList;
    }   
    public String getFacetType() {
        return facetType;
    }
    public void setFacetType(String facetType) {
        this.facetType = facetType;
    }
    public int getTotalFacetCount() {
        return totalFacetCount;
    }
    public void setTotalFacetCount(int totalFacetCount) {
        this.totalFacetCount = totalFacetCount;
    }
}
