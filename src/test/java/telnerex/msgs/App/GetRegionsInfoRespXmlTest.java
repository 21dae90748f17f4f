package telnerex.msgs.App;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;

/** A cloud vendor's regions, as the key management server's properties read them, with their zones. */
class GetRegionsInfoRespXmlTest {

    private static final String REPLY = "<App_GetRegionsInfoResp><response errorCode=\"0\"/>"
        + "<regions regionId=\"1\" regionName=\"US East\" regionCode=\"us-east-1\"><zones zoneid=\"7\" zoneCode=\"us-east-1a\"/></regions>"
        + "</App_GetRegionsInfoResp>";

    @AfterEach
    void defaultCodec() {
        EncoderUtil.setUseOptimizedSerialization(false);
    }

    @Test
    void theRegionsAreRegionsWithTheirZones() throws Exception {
        check();
    }

    @Test
    void theRegionsAreRegionsThroughTheFieldDefinitions() throws Exception {
        AppSubSystemReferenceClass.registerSubSystem();
        EncoderUtil.setUseOptimizedSerialization(true);
        check();
    }

    private static void check() throws Exception {
        GetRegionsInfoResp resp = (GetRegionsInfoResp) XMLDecoder.decode(REPLY);
        CloudVendorRegionEntity region = resp.getRegions().get(0);
        assertEquals("us-east-1", region.getRegionCode());
        assertEquals(7, region.getZones().get(0).getZoneid());
    }
}
