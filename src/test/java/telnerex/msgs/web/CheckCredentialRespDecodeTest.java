package telnerex.msgs.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import telnerex.cte.common.xml.PasswordEncryptType;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;

/** A login response of the web family, decoded from XML and from JSON the way web/core/net does it. */
class CheckCredentialRespDecodeTest {

    private static final String XML =
        "<DM2ContentIndexing_CheckCredentialResp token=\"QSDK 1a2b\" userName=\"admin\" ccn=\"2\""
        + " isAccountLocked=\"false\" capability=\"4328650366975\">\n"
        + "  <errList errorCode=\"0\" errLogMessage=\"\"/>\n"
        + "  <providerOrganization providerDomainName=\"corp\"/>\n"
        + "</DM2ContentIndexing_CheckCredentialResp>";

    private static final String JSON =
        "{\"token\":\"QSDK 1a2b\",\"userName\":\"admin\",\"ccn\":2,\"isAccountLocked\":false,"
        + "\"capability\":4328650366975,\"errList\":[{\"errorCode\":5,\"errLogMessage\":\"Invalid\"}],"
        + "\"_type_\":3}";

    @Test
    void decodesFromXml() throws Exception {
        // as CVXMLDecoder.decode(responseString, "telnerex.msgs.web.")
        Map<String, Object> props = new HashMap<String, Object>();
        props.put("com.ctc.wstx.maxAttributeSize", 5000l * 1024l * 1024l);
        Object o = XMLDecoder.decode(PasswordEncryptType.SESSION_ENCRYPTION, XML, null, "telnerex.msgs.web.", false, props);

        CheckCredentialResp resp = (CheckCredentialResp) o;
        assertEquals("QSDK 1a2b", resp.getToken());
        assertEquals("admin", resp.getUserName());
        assertEquals(2, resp.getCcn());
        assertFalse(resp.getIsAccountLocked());
        assertEquals(4328650366975L, resp.getCapability());
        assertEquals(1, resp.getErrList().size());
        assertEquals(0, resp.getErrList().get(0).getErrorCode());
        assertEquals("corp", resp.getProviderOrganization().getProviderDomainName());
    }

    @Test
    void decodesFromJson() {
        CheckCredentialResp resp = gson().fromJson(JSON, CheckCredentialResp.class);
        assertEquals("QSDK 1a2b", resp.getToken());
        assertEquals(2, resp.getCcn());
        assertFalse(resp.getIsAccountLocked());
        assertEquals(5, resp.getErrList().get(0).getErrorCode());
        assertEquals("Invalid", resp.getErrList().get(0).getErrLogMessage());
        assertTrue(resp.getSmtpAddress().isEmpty());
    }

    /** The builder CVGson.buildGson sets up (no custom strategies or adapters). */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static Gson gson() {
        return new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy[] { new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getName().equals("_type_");
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return clazz.getName().equals("telnerex.msgs.web.CvEntities.EntityType");
                }
            } })
            .registerTypeHierarchyAdapter(Enum.class, new JsonDeserializer<Enum<?>>() {
                @Override
                public Enum<?> deserialize(JsonElement ele, Type type, JsonDeserializationContext ctx) throws JsonParseException {
                    try {
                        return (Enum<?>) EnumUtil.getEnum((Class) type, ele.getAsInt());
                    } catch (NumberFormatException nfe) {
                        return Enum.valueOf((Class) type, ele.getAsString());
                    }
                }
            })
            .disableHtmlEscaping()
            .create();
    }
}
