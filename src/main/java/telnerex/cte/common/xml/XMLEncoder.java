package telnerex.cte.common.xml;

import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.util.EnumUtil;

/**
 * Writes an object as the XML that XMLDecoder reads: the root element is named
 * "P_X" for a class P.X (telnerex.msgs.P.X, telnerex.msgs.web.P.X), values and enum codes are
 * attributes named after their fields, nested objects and list items are child elements named
 * after their fields (a list item of a simple type as <name val="..."/>). Where a value's class is
 * not the declared type of its field, the element carries it in the _object. attribute (and
 * _list. for a list held by a field of another type). A Source value is written as its document
 * element inside the field's element. Null values are left out. With
 * EncoderUtil.isUseOptimizedSerialization, CVClass messages are written through their field defs.
 */
public class XMLEncoder {

    private static final String HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    private static final String MASK = "********";

    private final PasswordEncryptType encryptType;
    private final boolean indent;
    private final boolean maskPassword;
    private XMLStreamWriter writer;
    private int depth = 0;

    private XMLEncoder(PasswordEncryptType encryptType, boolean indent, boolean maskPassword) {
        this.encryptType = encryptType;
        this.indent = indent;
        this.maskPassword = maskPassword;
    }

    public static String encode(Object object) throws Exception {
        return encode(object, false);
    }

    /** With indent true each element starts on a line of its own. */
    public static String encode(Object object, boolean indent) throws Exception {
        return encode(object, PasswordEncryptType.SESSION_ENCRYPTION, indent, false);
    }

    public static String encode(Object object, boolean indent, boolean maskPassword) throws Exception {
        return encode(object, PasswordEncryptType.SESSION_ENCRYPTION, indent, maskPassword);
    }

    public static String encode(Object object, PasswordEncryptType type) throws Exception {
        return encode(object, type, false, false);
    }

    public static String encode(Object object, PasswordEncryptType type, boolean maskPassword) throws Exception {
        return encode(object, type, false, maskPassword);
    }

    /** With maskPassword true the values of Password fields are replaced by a mask. */
    public static String encode(Object object, PasswordEncryptType type, boolean indent, boolean maskPassword) throws Exception {
        return HEADER + (indent ? "\n" : "") + encodeBody(object, type, indent, maskPassword);
    }

    public static String encodeWithoutXmlHeader(Object object) throws Exception {
        return encodeBody(object, PasswordEncryptType.SESSION_ENCRYPTION, false, false);
    }

    public static void encode(Object object, Writer out) throws Exception {
        out.write(encode(object));
        out.flush();
    }

    public static void encode(Object object, XMLStreamWriter out) throws Exception {
        XMLEncoder encoder = new XMLEncoder(PasswordEncryptType.SESSION_ENCRYPTION, false, false);
        encoder.writer = out;
        out.writeStartDocument();
        encoder.writeRoot(object);
        out.writeEndDocument();
        out.flush();
    }

    private static String encodeBody(Object object, PasswordEncryptType type, boolean indent, boolean maskPassword) throws Exception {
        StringWriter out = new StringWriter();
        XMLEncoder encoder = new XMLEncoder(type, indent, maskPassword);
        encoder.writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
        encoder.writeRoot(object);
        encoder.writer.writeEndDocument();
        encoder.writer.close();
        return out.toString();
    }

    /** P_X for a class P.X: the last segment of the package and the simple name. */
    public static String getRootName(Class<?> cls) {
        String pkg = cls.getPackage() == null ? "" : cls.getPackage().getName();
        return pkg.substring(pkg.lastIndexOf('.') + 1) + "_" + cls.getSimpleName();
    }

    private void writeRoot(Object object) throws Exception {
        writeObject(getRootName(object.getClass()), object, object.getClass(), false);
    }

    private void writeObject(String name, Object object, Class<?> declared, boolean inList) throws Exception {
        List<Object[]> attributes = new ArrayList<Object[]>();
        List<Object[]> children = new ArrayList<Object[]>();
        if (object.getClass() != declared)
            attributes.add(new Object[]{XMLDecoder._OBJECT_, object.getClass().getName()});
        if (inList)
            attributes.add(new Object[]{XMLDecoder.LIST, "true"});
        if (EncoderUtil.isUseOptimizedSerialization() && object instanceof CVClass)
            collectCVClass((CVClass) object, attributes, children);
        else
            collectFields(object, attributes, children);

        startElement(name);
        for (Object[] a : attributes)
            writer.writeAttribute((String) a[0], (String) a[1]);
        if (children.isEmpty()) {
            writer.writeEndElement();
            return;
        }
        depth++;
        for (Object[] c : children)
            writeChild(c);
        depth--;
        if (indent)
            writer.writeCharacters("\n" + "  ".repeat(depth));
        writer.writeEndElement();
    }

    /** Always a start and an end element: a JDOM stream writer takes no attributes on empty elements. */
    private void startElement(String name) throws Exception {
        if (indent && depth > 0)
            writer.writeCharacters("\n" + "  ".repeat(depth));
        writer.writeStartElement(name);
    }

    /** A child is {name, object, declared type, in list} or {name, text} or {name, null, val}. */
    private void writeChild(Object[] c) throws Exception {
        String name = (String) c[0];
        if (c.length == 2 && c[1] instanceof Source) {
            startElement(name);
            writeSource((Source) c[1]);
            writer.writeEndElement();
        } else if (c.length == 2) {
            startElement(name);
            writer.writeCharacters((String) c[1]);
            writer.writeEndElement();
        } else if (c[1] == null) {
            startElement(name);
            writer.writeAttribute("val", (String) c[2]);
            writer.writeEndElement();
        } else {
            writeObject(name, c[1], (Class<?>) c[2], (Boolean) c[3]);
        }
    }

    private void collectFields(Object object, List<Object[]> attributes, List<Object[]> children) throws Exception {
        for (Field field : getFields(object.getClass())) {
            EncoderUtil.setAccessible(field);
            Object value = field.get(object);
            if (value == null)
                continue;
            String name = field.getName();
            if (field.getAnnotation(Bitwise.class) != null) {
                attributes.add(new Object[]{name, Integer.toString(EncoderUtil.getBitwiseInt(value))});
            } else if (EncoderUtil.isPrimitive(value.getClass())) {
                attributes.add(new Object[]{name, toText(value, field)});
            } else if (value instanceof List) {
                Class<?> template = List.class.isAssignableFrom(field.getType())
                        ? EncoderUtil.getTemplateClass(field) : null;
                for (Object item : (List<?>) value) {
                    if (item == null)
                        continue;
                    if (EncoderUtil.isPrimitive(item.getClass()))
                        children.add(new Object[]{name, null, toText(item, field)});
                    else
                        children.add(new Object[]{name, item, template == null ? Object.class : template, template == null});
                }
            } else if (value instanceof Source) {
                children.add(new Object[]{name, value});
            } else if (!(value instanceof Map) && !value.getClass().isArray()) {
                children.add(new Object[]{name, value, field.getType(), false});
            }
        }
    }

    private void collectCVClass(CVClass object, List<Object[]> attributes, List<Object[]> children) throws Exception {
        for (BinaryFieldDef def : object.getAllFieldDefs()) {
            Object value = object.getFieldValue(def.getId());
            if (value == null || def.IsMap())
                continue;
            String name = def.getName();
            if (def.IsList()) {
                for (Object item : (List<?>) value) {
                    if (item == null)
                        continue;
                    if (def.IsCDATA())
                        children.add(new Object[]{name, toText(item, null)});
                    else if (def.IsEnum() || def.IsPrimitive())
                        children.add(new Object[]{name, null, toText(item, null)});
                    else
                        children.add(new Object[]{name, item, item.getClass(), false});
                }
            } else if (def.IsCDATA()) {
                children.add(new Object[]{name, toText(value, null)});
            } else if (def.IsEnum() || def.IsPrimitive()) {
                Field field = def.IsBString() ? EncryptionUtils.getField(name, object.getClass()) : null;
                attributes.add(new Object[]{name, toText(value, field)});
            } else {
                children.add(new Object[]{name, value, value.getClass(), false});
            }
        }
    }

    /** Copies the elements, attributes and text of the source's document (any Source kind). */
    private void writeSource(Source source) throws Exception {
        StringWriter text = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(source, new StreamResult(text));
        XMLStreamReader in = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(text.toString()));
        while (in.hasNext()) {
            switch (in.next()) {
                case XMLStreamReader.START_ELEMENT:
                    writer.writeStartElement(in.getPrefix() == null ? "" : in.getPrefix(), in.getLocalName(),
                            in.getNamespaceURI() == null ? "" : in.getNamespaceURI());
                    for (int i = 0; i < in.getNamespaceCount(); i++)
                        writer.writeNamespace(in.getNamespacePrefix(i), in.getNamespaceURI(i));
                    for (int i = 0; i < in.getAttributeCount(); i++)
                        writer.writeAttribute(in.getAttributePrefix(i) == null ? "" : in.getAttributePrefix(i),
                                in.getAttributeNamespace(i) == null ? "" : in.getAttributeNamespace(i),
                                in.getAttributeLocalName(i), in.getAttributeValue(i));
                    break;
                case XMLStreamReader.END_ELEMENT:
                    writer.writeEndElement();
                    break;
                case XMLStreamReader.CHARACTERS:
                case XMLStreamReader.CDATA:
                    writer.writeCharacters(in.getText());
                    break;
            }
        }
        in.close();
    }

    private String toText(Object value, Field field) throws Exception {
        if (value instanceof byte[]) {
            if (maskPassword && field != null && field.getAnnotation(Password.class) != null)
                return MASK;
            byte[] data = EncryptionUtils.encryptString((byte[]) value, field, encryptType);
            return EncoderUtil.encodeString(new String(data, StandardCharsets.UTF_8));
        }
        if (value instanceof Enum)
            return EnumUtil.hasEnumValue(value.getClass()) ? Integer.toString(EnumUtil.getEnumValue((Enum<?>) value))
                    : ((Enum<?>) value).name();
        if (value instanceof String)
            return EncoderUtil.encodeString((String) value);
        return value.toString();
    }

    /** The instance fields of the class and its superclasses up to the bean base, superclass first. */
    private static List<Field> getFields(Class<?> cls) {
        List<Field> fields = new ArrayList<Field>();
        if (cls == null || cls == Object.class || cls == Model.class || cls.getName().startsWith("com.jgoodies."))
            return fields;
        fields.addAll(getFields(cls.getSuperclass()));
        for (Field f : cls.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic())
                fields.add(f);
        }
        return fields;
    }
}
