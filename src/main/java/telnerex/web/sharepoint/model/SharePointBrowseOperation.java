/*
 * Browse modes with explicit integer codes read through getEnumValue. The codes stay fixed even if
 * constants are reordered, unlike ordinal().
 */
package telnerex.web.sharepoint.model;

public enum SharePointBrowseOperation {

    REGULAR_SC_BROWSE(0), 
    CONTENT_BROWSE(1), 
    OFFLINE_BROWSE(2),
    NET_SITE_BROWSE(3),
    PSEUDO_FARM_CONTENT_BROWSE(4),
    DOC_BROWSE(5),
    APP_MINING(6);
    int value;
    SharePointBrowseOperation(int enumVal){
        this.value = enumVal;
    }
    public int getEnumValue(){
        return this.value;
    }
}
