/*
 * JAXB root bean carrying a shards URL, a base Solr URL and a string naming unavailable clouds,
 * each read and written through its own getter and setter pair.
 */
package telnerex.web.logmonitoring;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * JAXB can marshal this class as a root element, taking its properties from the public getter and
 * setter pairs.
 */
@XmlRootElement
public class CloudInfo {
    
    String shardsURL;
    String baseSolrURL;
    String unavailableClouds;
    
    public String getUnavailableClouds() {
        return unavailableClouds;
    }
    public void setUnavailableClouds(String unavailableClouds) {
        this.unavailableClouds = unavailableClouds;
    }
    public String getShardsURL() {
        return shardsURL;
    }
    public void setShardsURL(String shardsURL) {
        this.shardsURL = shardsURL;
    }
    
    public String getBaseSolrURL() {
        return baseSolrURL;
    }
    public void setBaseSolrURL(String baseSolrURL) {
        this.baseSolrURL = baseSolrURL;
    }
}
