package telnerex.tools.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.common.bean.Bean;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;

public class GeneratorTest
{
    private static String location(Class<?> type) throws Exception
    {
        return Path.of(type.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
    }

    @TempDir
    Path root;

    @Test
    @SuppressWarnings("unchecked")
    void writesJavaMessageClassesThatCompileAndTravelThroughTheCodec() throws Exception
    {
        // the shipped folder settings and templates; the generator reads the settings once
        Path shipped = Path.of(GeneratorTest.class.getResource("/telnerex/tools/generator/config.properties").toURI()).getParent();
        System.setProperty("config", shipped.resolve("config.properties").toString());
        Path definitions = Files.createDirectories(root.resolve("XmlMessage"));
        try (Stream<Path> files = Files.walk(shipped.resolve("XmlMessage/templates")))
        {
            for (Path file : (Iterable<Path>) files::iterator)
                Files.copy(file, definitions.resolve(shipped.resolve("XmlMessage").relativize(file).toString()));
        }
        Files.writeString(definitions.resolve("subsystems"), "Shop=77\n");
        Files.writeString(definitions.resolve("Annotation.x"), "class Required\n{\n}\n");
        Files.writeString(definitions.resolve("Shop.x"), String.join("\n",
                "enum Stage { NEW, PAID = 4, SENT }",
                "class 0x20 Order",
                "{",
                "    @Required",
                "    int id",
                "    Stage stage = PAID",
                "    list<Item> items",
                "    java /. public int count() { return getItems().size(); } ./",
                "}",
                "class Item",
                "{",
                "    string title",
                "}",
                ""));
        MessageParser.nsMap.clear();
        MessageParser.annotNsp = null;

        new Generator().generate(Generator.Type.java, root.toString(), null, null);

        Path sources = root.resolve("XmlMessageSrc/Shop");
        List<String> names = List.of("Order.java", "Item.java", "Stage.java", "ShopSubSystem.java");
        for (String name : names)
            assertTrue(Files.exists(sources.resolve(name)), name);
        Path classes = root.resolve("classes");
        int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.toString(), "-cp",
                location(CTEProcessingModel.class) + File.pathSeparator + location(Model.class) + File.pathSeparator
                        + location(Bean.class),
                sources.resolve("Order.java").toString(), sources.resolve("Item.java").toString(),
                sources.resolve("Stage.java").toString());
        assertEquals(0, rc);

        try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toUri().toURL() }, getClass().getClassLoader()))
        {
            Class<?> orderClass = loader.loadClass("telnerex.msgs.Shop.Order");
            Object order = orderClass.getConstructor().newInstance();
            orderClass.getMethod("setId", int.class).invoke(order, 9);
            Object item = loader.loadClass("telnerex.msgs.Shop.Item").getConstructor().newInstance();
            item.getClass().getMethod("setTitle", String.class).invoke(item, "pen");
            ((List<Object>) orderClass.getMethod("getItems").invoke(order)).add(item);

            String xml = XMLEncoder.encode(order);
            assertTrue(xml.contains("<Shop_Order id=\"9\" stage=\"4\"><items title=\"pen\"/></Shop_Order>"), xml);
            Object back = XMLDecoder.decode(xml, orderClass.getConstructor().newInstance());
            assertEquals(9, orderClass.getMethod("getId").invoke(back));
            assertEquals(1, orderClass.getMethod("count").invoke(back));
            assertEquals(32, orderClass.getMethod("getIdValue").invoke(back));
            assertEquals(77, orderClass.getMethod("getTagIdValue").invoke(back));
        }
    }
}
