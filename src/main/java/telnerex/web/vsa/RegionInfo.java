package telnerex.web.vsa;

/** A location (region) that a plan can name: its code and its name in the server's locale. */
public class RegionInfo {

    private String regionCode;
    private String regionName;

    public RegionInfo(String regionCode, String regionName) {
        this.regionCode = regionCode;
        this.regionName = regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }
}
