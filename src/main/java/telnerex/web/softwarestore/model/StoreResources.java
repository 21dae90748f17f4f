/*
 * Wraps a string-to-string map of store banner images; the setter keeps the caller's map
 * reference, and the getter returns that same map.
 */
package telnerex.web.softwarestore.model;

import java.util.Map;

public class StoreResources
{
    private Map<String, String> storeBannerImages;

    public Map<String, String> getStoreBannerImages()
    {
        return storeBannerImages;
    }

    public void setStoreBannerImages(Map<String, String> storeBannerImages)
    {
        this.storeBannerImages = storeBannerImages;
    }
}
