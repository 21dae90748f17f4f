package telnerex.tools.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MessageParserTest
{
    @TempDir
    Path dir;

    @BeforeEach
    void forgetParsedFiles() throws Exception
    {
        MessageParser.nsMap.clear();
        MessageParser.annotNsp = null;
        MessageParser.langType = "java";
        NameSpace.type = Generator.Type.java;
        Files.writeString(dir.resolve("Annotation.x"), "class Text\n{\n    string text\n}\n");
    }

    @Test
    void readsClassesEnumsAnnotationsCommentsCodeAndConstants() throws Exception
    {
        Path file = dir.resolve("Lab.x");
        Files.writeString(file, String.join("\n",
                "/* the lab */",
                "cs /. using System.Text; ./",
                "namespace",
                "enum Level { LOW, @Text(text = \"high\") HIGH = 7, TOP }",
                "class 0x1F Probe extends Base",
                "{",
                "    # GenPath = 2",
                "    longlong size = 12",
                "    Base* owner     // who runs it",
                "    map<string, Level> levels",
                "    java /.",
                "    public int twice() { return 2; }",
                "    ./",
                "}",
                "class Base { }",
                "const Kinds { A = 1, B = 2, AB = 3 = { A, B }, NOT_A = 4 = { AB, !A } }",
                "end",
                ""));

        NameSpace lab = MessageParser.parse(file.toString(), 40);

        assertEquals("", lab.getFunctionContent());
        ClassDef level = lab.findClassDef("Level");
        List<String> values = new ArrayList<String>();
        for (FieldDef constant : level.getFields())
            values.add(constant.name + "=" + constant.getDefaultValue());
        assertEquals(List.of("LOW=0", "HIGH=7", "TOP=8"), values);
        assertEquals("@Text(text=\"high\")", level.getFields().get(1).getAnnotation());

        ClassDef probe = lab.findClassDef("Probe");
        assertEquals("31", probe.getId());
        assertEquals("Base", probe.getSingleBaseName());
        FieldDef size = probe.findField("size");
        assertEquals("12", size.getDefaultValue());
        assertEquals("GenPath", size.getFlagType());
        assertEquals("2", size.getFlagValue());
        FieldDef owner = probe.findField("owner");
        assertTrue(owner.isRef());
        assertTrue(owner.getComment().contains("who runs it"), owner.getComment());
        assertEquals("TreeMap<String,Level>", probe.findField("levels").getType());
        assertEquals("public int twice() { return 2; }", probe.getFunctionContent().trim());

        ConstantItem notA = lab.getConstants().get(0).findConstant("NOT_A");
        assertEquals("[B [] []]", notA.getAllConstants().toString());
    }

    @Test
    void printsWhereASyntaxErrorIsAndWhatWasExpected() throws Exception
    {
        Path file = dir.resolve("Broken.x");
        Files.writeString(file, "class Job\n{\n    int id\n    list<int ids\n}\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            MessageParser.main(new String[] { file.toString() });
        }
        finally
        {
            System.setOut(stdout);
        }

        String printed = out.toString("UTF-8");
        assertTrue(printed.contains("Encountered \" <IDENTIFIER> \"ids \"\" at line 4, column 14."), printed);
        assertTrue(printed.contains("\">\""), printed);
        assertTrue(printed.contains("Encountered errors during parse."), printed);
    }
}
