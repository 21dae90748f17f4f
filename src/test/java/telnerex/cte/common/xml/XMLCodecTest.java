package telnerex.cte.common.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Round trips through XMLEncoder and XMLDecoder of a message with a list, an enum and a nested
 * message, on the reflection path and on the optimized (field id) path.
 */
public class XMLCodecTest {

    @AfterEach
    void reset() {
        EncoderUtil.setUseOptimizedSerialization(false);
    }

    private static RoundTripMessage message() {
        RoundTripMessage m = new RoundTripMessage();
        m.name = "a <b> & \u0001c_x0041_";
        m.color = RoundTripColor.BLUE;
        m.part = new RoundTripPart("single", 5L);
        m.parts = new ArrayList<RoundTripPart>(Arrays.asList(new RoundTripPart("one", 1L), new RoundTripPart("two", null)));
        m.tags = new ArrayList<String>(Arrays.asList("x", "y"));
        return m;
    }

    private static void check(RoundTripMessage m) {
        assertEquals("a <b> & \u0001c_x0041_", m.name);
        assertEquals(RoundTripColor.BLUE, m.color);
        assertEquals("single", m.part.label);
        assertEquals(Long.valueOf(5), m.part.size);
        assertEquals(2, m.parts.size());
        assertEquals("one", m.parts.get(0).label);
        assertEquals(Long.valueOf(1), m.parts.get(0).size);
        assertEquals("two", m.parts.get(1).label);
        assertNull(m.parts.get(1).size);
        assertEquals(Arrays.asList("x", "y"), m.tags);
    }

    @Test
    void roundTripThroughFields() throws Exception {
        String xml = XMLEncoder.encode(message());
        assertTrue(xml.contains("<xml_RoundTripMessage "), xml);
        assertTrue(xml.contains("color=\"7\""), xml);
        check((RoundTripMessage) XMLDecoder.decode(xml, "telnerex.cte.common."));
        check((RoundTripMessage) XMLDecoder.decode(XMLEncoder.encode(message(), true), "telnerex.cte.common."));
    }

    @Test
    void roundTripThroughFieldIds() throws Exception {
        RoundTripPackage.register();
        EncoderUtil.setUseOptimizedSerialization(true);
        String xml = XMLEncoder.encode(message());
        assertTrue(xml.contains("color=\"7\""), xml);
        check((RoundTripMessage) XMLDecoder.decode(xml, "telnerex.cte.common."));
    }

    /** A Source field travels as the embedded document, the way SocketMessage reads a workflow request. */
    @Test
    void sourceFieldCarriesEmbeddedRequest() throws Exception {
        telnerex.msgs.Workflow.InteractiveRequest inner = new telnerex.msgs.Workflow.InteractiveRequest();
        inner.setJobId(42L);
        inner.setAction("a & b");
        telnerex.msgs.App.WorkflowRequest outer = new telnerex.msgs.App.WorkflowRequest();
        outer.setXmlRequest(new javax.xml.transform.stream.StreamSource(new java.io.StringReader(XMLEncoder.encode(inner))));
        outer.setTimeout(5);
        String xml = XMLEncoder.encode(outer);
        assertTrue(xml.contains("<xmlRequest><Workflow_InteractiveRequest "), xml);
        telnerex.msgs.App.WorkflowRequest read = (telnerex.msgs.App.WorkflowRequest) XMLDecoder.decode(
                new java.io.ByteArrayInputStream(xml.getBytes("UTF-8")), null);
        assertEquals(5, read.getTimeout());
        telnerex.msgs.Workflow.InteractiveRequest back = (telnerex.msgs.Workflow.InteractiveRequest) XMLDecoder.decode(read.getXmlRequest());
        assertEquals(Long.valueOf(42), back.getJobId());
        assertEquals("a & b", back.getAction());
    }

    @Test
    void roundTripThroughJdomElement() throws Exception {
        JDOMStreamWriter writer = new JDOMStreamWriter();
        XMLEncoder.encode(message(), writer);
        org.jdom2.Element root = writer.getDocument().getRootElement();
        assertEquals("xml_RoundTripMessage", root.getName());
        check((RoundTripMessage) XMLDecoder.decode(new JDOMStreamReader(root), new RoundTripMessage()));
    }

    @Test
    void plainPasswordTravelsAndMaskHidesIt() throws Exception {
        RoundTripPart p = new RoundTripPart("p", null);
        p.secret = "pw".getBytes("UTF-8");
        String xml = XMLEncoder.encode(p, PasswordEncryptType.PLAIN_TEXT, false, false);
        RoundTripPart back = (RoundTripPart) XMLDecoder.decode(PasswordEncryptType.PLAIN_TEXT, xml, null, "telnerex.cte.common.");
        assertEquals("pw", new String(back.secret, "UTF-8"));
        assertTrue(!XMLEncoder.encode(p, PasswordEncryptType.PLAIN_TEXT, false, true).contains("pw\""));
    }
}

enum RoundTripColor implements CVEnum {
    RED(3), BLUE(7);

    private final int value;

    RoundTripColor(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}

/** A message with a value, an enum, a nested message and two lists. */
class RoundTripMessage extends CTEProcessingModel implements CVClass {
    static final BinaryFieldDef NAME = RoundTripPackage.def("name", BinaryPrimitiveType.string_.getEnumValue(), false, false);
    static final BinaryFieldDef COLOR = RoundTripPackage.def("color", RoundTripPackage.COLOR_TYPE, false, true);
    static final BinaryFieldDef PART = RoundTripPackage.def("part", RoundTripPackage.PART_TYPE, false, false);
    static final BinaryFieldDef PARTS = RoundTripPackage.def("parts", RoundTripPackage.PART_TYPE, true, false);
    static final BinaryFieldDef TAGS = RoundTripPackage.def("tags", BinaryPrimitiveType.string_.getEnumValue(), true, false);

    protected String name;
    protected RoundTripColor color;
    protected RoundTripPart part;
    protected List<RoundTripPart> parts;
    protected List<String> tags;

    public RoundTripMessage() {
    }

    public List<BinaryFieldDef> getAllFieldDefs() {
        return Arrays.asList(NAME, COLOR, PART, PARTS, TAGS);
    }

    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        for (BinaryFieldDef d : getAllFieldDefs())
            if (d.getId() == id)
                return d;
        return null;
    }

    public int getIdValue() {
        return EncryptionUtils.getNameToFieldId("RoundTripMessage");
    }

    public int getTagIdValue() {
        return RoundTripPackage.TAG;
    }

    public Object getFieldValue(int id) {
        if (id == NAME.getId()) return name;
        if (id == COLOR.getId()) return color;
        if (id == PART.getId()) return part;
        if (id == PARTS.getId()) return parts;
        if (id == TAGS.getId()) return tags;
        return null;
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) {
        if (id == NAME.getId()) name = (String) value;
        if (id == COLOR.getId()) color = (RoundTripColor) value;
        if (id == PART.getId()) part = (RoundTripPart) value;
        if (id == PARTS.getId()) parts = (List<RoundTripPart>) value;
        if (id == TAGS.getId()) tags = (List<String>) value;
    }
}

class RoundTripPart extends CTEProcessingModel implements CVClass {
    static final BinaryFieldDef LABEL = RoundTripPackage.def("label", BinaryPrimitiveType.string_.getEnumValue(), false, false);
    static final BinaryFieldDef SIZE = RoundTripPackage.def("size", BinaryPrimitiveType.longlong_.getEnumValue(), false, false);

    protected String label;
    protected Long size;
    @Password
    protected byte[] secret;

    public RoundTripPart() {
    }

    RoundTripPart(String label, Long size) {
        this.label = label;
        this.size = size;
    }

    public List<BinaryFieldDef> getAllFieldDefs() {
        return Arrays.asList(LABEL, SIZE);
    }

    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        return id == LABEL.getId() ? LABEL : id == SIZE.getId() ? SIZE : null;
    }

    public int getIdValue() {
        return EncryptionUtils.getNameToFieldId("RoundTripPart");
    }

    public int getTagIdValue() {
        return RoundTripPackage.TAG;
    }

    public Object getFieldValue(int id) {
        return id == LABEL.getId() ? label : id == SIZE.getId() ? size : null;
    }

    public void setFieldValue(int id, Object value) {
        if (id == LABEL.getId()) label = (String) value;
        if (id == SIZE.getId()) size = (Long) value;
    }
}

/** The package of the test messages, registered like a SubSystemReferenceClass. */
class RoundTripPackage implements CVPackage {
    static final int TAG = 125;
    static final int PART_TYPE = (TAG << 24) | EncryptionUtils.getNameToFieldId("RoundTripPart");
    static final int COLOR_TYPE = (TAG << 24) | EncryptionUtils.getNameToFieldId("RoundTripColor");

    static BinaryFieldDef def(String name, int type, boolean list, boolean isEnum) {
        boolean element = list || (!isEnum && (type >> 24) != 0);
        return new BinaryFieldDef(name, "", "", type, "", 0, 0, 0, list, isEnum, false, element, 0,
                EncryptionUtils.getNameToFieldId(name), false, false);
    }

    static void register() {
        BinaryPackageContainer.addPackageDefById(TAG, new BinaryPackageDef(TAG, "RoundTrip", new RoundTripPackage()));
    }

    public CVClass getInstance(int id) {
        return id == PART_TYPE ? new RoundTripPart() : null;
    }

    public Object getEnumByValue(int id, int value) {
        return id == COLOR_TYPE ? telnerex.cte.util.EnumUtil.getEnum(RoundTripColor.class, value) : null;
    }

    public Object getEnumByValue(int id, String value) {
        return id == COLOR_TYPE ? RoundTripColor.valueOf(value) : null;
    }

    public int getIdValue() {
        return TAG;
    }
}
