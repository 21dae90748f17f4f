/*
 * Maps a fixed set of integer license codes to named constants, each carrying a display string
 * through its @Text annotation. Callers turn a constant into its code with getEnumValue and a
 * received code back into a constant with getEnumByValue. The two directions must stay in step:
 * the code passed to each constructor call has to match the case that returns that constant.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum MetallicLicense implements CVEnum
{
    /**
     * The first constant has the code 100041. It is also the default that
     * MetallicStorageInfo.getLicenseType stores and returns when no license type was set.
     */
    @Text(text = "Metallic Recovery Reserve") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE(100041),
    @Text(text = "Metallic Recovery Reserve T2") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT1(100042),
    @Text(text = "Metallic Recovery Reserve T3") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT2(100043),
    @Text(text = "Metallic Recovery Reserve T4") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT3(100044),
    @Text(text = "Metallic Recovery Reserve T5") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT4(100045),
    @Text(text = "Metallic Recovery Reserve T6") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT5(100046),
    @Text(text = "Metallic Recovery Reserve T7") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT6(100047),
    @Text(text = "Metallic Recovery Reserve T8") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT7(100048),
    @Text(text = "Metallic Recovery Reserve T9") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT8(100049),
    @Text(text = "Metallic Recovery Reserve T10") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT9(100050),
    /**
     * Codes jump from 100050 to 100061 here, so no constant owns 100051 through 100060 and
     * getEnumByValue returns null for them.
     */
    @Text(text = "Metallic Recovery Reserve T11") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT10(100061),
    @Text(text = "Metallic Recovery Reserve T12") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT11(100062),
    @Text(text = "Metallic Recovery Reserve T13") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT12(100063),
    @Text(text = "Metallic Recovery Reserve T14") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT13(100064),
    @Text(text = "Metallic Recovery Reserve T15") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT14(100065),
    @Text(text = "Metallic Recovery Reserve T16") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT15(100066),
    @Text(text = "Metallic Recovery Reserve T17") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT16(100067),
    @Text(text = "Metallic Recovery Reserve T18") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT17(100068),
    @Text(text = "Metallic Recovery Reserve T19") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT18(100069),
    @Text(text = "Metallic Recovery Reserve T20") SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT19(100070),
    
;
    /**
     * Integer code supplied by each constant's constructor call and reported by getEnumValue; for
     * example SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT9 holds 100050.
     */
    int value;
    
    private MetallicLicense(int value)
    {
        this.value = value;
    }
    
    @Override
    public int getEnumValue()
    {
        return value;
    }
    
    /**
     * Reverse lookup by an explicit switch rather than a scan of values(). Each case repeats a
     * constructor code, so adding a constant means adding both an entry above and a case here, or
     * a lookup of the new code falls through to null.
     */
    public static MetallicLicense getEnumByValue(int value) {
        switch (value) {
            case 100041:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE;
            case 100042:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT1;
            case 100043:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT2;
            case 100044:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT3;
            case 100045:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT4;
            case 100046:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT5;
            case 100047:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT6;
            case 100048:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT7;
            case 100049:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT8;
            case 100050:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT9;
            case 100061:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT10;
            case 100062:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT11;
            case 100063:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT12;
            case 100064:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT13;
            case 100065:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT14;
            case 100066:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT15;
            case 100067:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT16;
            case 100068:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT17;
            case 100069:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT18;
            case 100070:
                return SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT19;
        }
        // Any code without a case, such as 0 or 100055, ends here, so callers must handle a null
        // result.
        return null;
    }
    
}
