/*
 * Maps each region kind to a fixed integer code, 0 to 5, which getEnumValue returns.
 */
package telnerex.msgs.web.Api;

public enum RegionType {
    CV_DEFAULT(0),
    AZURE(1),
    AWS(2),
    USER_CREATED(3),
    OCI(4),
    GCP(5);


    int value;
    
    private RegionType(int enumVal) {
        this.value = enumVal;
    }
    
    
    public int getEnumValue() {
        return this.value;
    }
    
    
    
}
