package telnerex.msgs.CvEntities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;

class ShelfEntityXmlTest {

    @AfterEach
    void defaultCodec() {
        EncoderUtil.setUseOptimizedSerialization(false);
    }

    @Test
    void includeAllShelvesGoesOutAsEntityFlags() throws Exception {
        check();
    }

    @Test
    void includeAllShelvesThroughTheFieldDefinitions() throws Exception {
        CvEntitiesSubSystemReferenceClass.registerSubSystem();
        EncoderUtil.setUseOptimizedSerialization(true);
        check();
    }

    /** The entity the report wizard sends when every shelf is selected. */
    private static void check() throws Exception {
        ShelfEntity all = new ShelfEntity();
        all.getFlags().setInclude(true);

        String xml = XMLEncoder.encode(all);
        ShelfEntity back = (ShelfEntity) XMLDecoder.decode(xml);
        assertEquals(xml, XMLEncoder.encode(back));
        assertTrue(back.getFlags().getInclude());

        ShelfEntity one = (ShelfEntity) XMLDecoder.decode(
            "<CvEntities_ShelfEntity shelfName=\"Shelf A\" shelfId=\"4\"/>");
        assertEquals("Shelf A", one.getShelfName());
        assertEquals(4, one.getShelfId());
        assertFalse(one.getFlags().getInclude());
    }
}
