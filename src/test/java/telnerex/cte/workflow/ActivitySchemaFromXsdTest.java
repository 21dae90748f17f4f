package telnerex.cte.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.cte.common.schema.SchemaException;
import telnerex.cte.common.schema.SchemaTypeSystem;
import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.ActivitySchema;

import java.io.StringReader;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.jupiter.api.Test;

/**
 * An activity's XSD becomes its inputs and outputs schema, and a workflow's value XML is typed by
 * that schema, as the engine's deployment does it.
 */
class ActivitySchemaFromXsdTest {
    private static final String GLOBAL = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:g'>"
            + "<xs:simpleType name='Mode'><xs:restriction base='xs:string'><xs:enumeration value='FULL'/><xs:enumeration value='INCR'/></xs:restriction></xs:simpleType>"
            + "</xs:schema>";

    private static final String ACTIVITY = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:g='urn:g' targetNamespace='urn:a'>"
            + "<xs:complexType name='Backup'><xs:sequence>"
            + "<xs:element name='inputs'><xs:complexType><xs:sequence>"
            + "<xs:element name='count' type='xs:int'/>"
            + "<xs:element name='client' type='xs:string' minOccurs='0' maxOccurs='unbounded'/>"
            + "<xs:element name='mode' type='g:Mode'/>"
            + "</xs:sequence></xs:complexType></xs:element>"
            + "<xs:element name='outputs'><xs:complexType><xs:sequence><xs:element name='done' type='xs:boolean'/></xs:sequence></xs:complexType></xs:element>"
            + "</xs:sequence></xs:complexType></xs:schema>";

    private static Element parse(String xml) throws Exception {
        return new SAXBuilder().build(new StringReader(xml)).getRootElement();
    }

    @Test
    void activityXsdGivesTypedInputsAndOutputs() throws Exception {
        SchemaTypeSystem global = new SchemaTypeSystem(new Element[] { parse(GLOBAL) });
        ActivitySchema schema = SchemaUtils.getActivitySchema(ACTIVITY, "Backup", global);

        XMLSchema inputs = schema.getInputs();
        assertEquals(3, inputs.getChildren().size());
        XMLSchema count = SchemaUtils.getChild(inputs, "count");
        assertEquals(Integer.class.getName(), count.getClassName());
        assertTrue(count.getRequired());
        XMLSchema client = SchemaUtils.getChild(inputs, "client");
        assertTrue(client.getListType());
        assertEquals(false, client.getRequired());
        // the enumeration comes from the global system and keeps its values as options
        XMLSchema mode = SchemaUtils.getChild(inputs, "mode");
        assertEquals(String.class.getName(), mode.getClassName());
        assertEquals(2, mode.getOptions().size());
        assertEquals(Boolean.class.getName(), schema.getOutputs().getChildren().get(0).getClassName());

        // an activity without a type of its name gets an empty schema
        assertEquals(null, SchemaUtils.getActivitySchema(ACTIVITY, "Restore", global).getInputs(false));
    }

    @Test
    void valuesAreTypedByTheSchemaTheyWereDefinedWith() throws Exception {
        Element definition = parse("<inputs><name class='java.lang.String'/><id class='java.lang.Long'/><id class='java.lang.Long'/></inputs>");
        XMLSchema schema = SchemaEncoder.encode(definition);
        assertEquals(2, schema.getChildren().size());
        assertTrue(SchemaUtils.getChild(schema, "id").getListType());
        assertEquals("long", SchemaUtils.getChild(schema, "id").getType());

        Element values = parse("<inputs><name>x</name><id>1</id><id>2</id><other/></inputs>");
        SchemaUtils.updateAttributes(values, schema);
        assertEquals("java.lang.Long", values.getChildren("id").get(1).getAttributeValue("class"));
        assertEquals(null, values.getChild("other").getAttributeValue("class"));
        assertEquals("x", SchemaEncoder.encodeForm(schema, values).getEntries().get(0).getDefaultValue());
    }

    @Test
    void unknownTypeOfALoadedNamespaceFails() throws Exception {
        SchemaTypeSystem global = new SchemaTypeSystem(new Element[] { parse(GLOBAL) });
        String bad = ACTIVITY.replace("g:Mode", "g:Missing");
        assertThrows(SchemaException.class, () -> SchemaTypeSystem.parse(parse(bad), global));
    }
}
