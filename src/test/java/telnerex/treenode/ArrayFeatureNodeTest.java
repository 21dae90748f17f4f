package telnerex.treenode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import telnerex.features.summary.NameValuePair;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.Property;

/** The summary panels' properties from name/value pairs: a size keeps its type, anything else is a text. */
class ArrayFeatureNodeTest {

    @Test
    void aPairWithoutATypedPropertyIsAText() {
        Property size = new Property();
        size.setName("totalAppSize");
        size.setType(DataType.SizeBytes);
        List<Property> properties = ArrayFeatureNode.convertToProperty(
            List.of(new NameValuePair<Object>("totalAppSize", 100L), new NameValuePair<Object>("sp", "SP_Disk")),
            new Property[] { size, new Property() });
        assertEquals(DataType.SizeBytes, properties.get(0).getType());
        assertEquals(DataType.String, properties.get(1).getType());
        assertEquals("SP_Disk", properties.get(1).getValue());
    }
}
