/*
 * Turns XML text into Java objects by streaming it through StAX. The static decode overloads turn
 * a String, Source, Reader, InputStream or XMLStreamReader into an XMLStreamReader. The document
 * element's local name then picks the root class under a base package, unless the caller passes an
 * object to fill. Under optimized serialization a CVClass root is filled through binary field
 * definitions, keyed by numeric ids taken from element and attribute names. Any other root is
 * filled by reflection on field names: attributes first, then child elements, one level per
 * recursive call. The instance field object holds the root and can be replaced while attributes
 * are read, which is how enum roots get their value.
 */
package telnerex.cte.common.xml;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

public class XMLDecoder {

    // Attribute carrying the concrete class name for fields typed as an interface or Object.
    public static final String _OBJECT_ = "_object.";
    /**
     * The presence of this attribute on a child element makes readObject treat the element as one
     * entry appended to a list field, whatever the field's declared type.
     */
    public static final String LIST = "_list.";
    /**
     * Holds the byte[] class, resolved through its JVM binary name; getValue compares against it
     * to send byte-array fields through decoding and decryption.
     */
    public static Class<?> BYTE_ARRAY = null;
    static {
        try {
            BYTE_ARRAY = Class.forName("[B");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected static final String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";
    /**
     * Prefix used for the root element's class name when the caller passes no package.
     */
    private static final String BASE_PACKAGE = "telnerex.msgs.";

    /**
     * Passed to EncryptionUtils.decryptString for byte-array and BString fields; the private
     * constructor replaces it with the type handed to the static decode overloads.
     */
    private PasswordEncryptType defaultEncryptionType  = PasswordEncryptType.SESSION_ENCRYPTION;

    /**
     * Each decoder has its own factory, and every reader this decoder opens is created from it, so
     * properties set on it apply to later parses only.
     */
    private XMLInputFactory xmlInputFactory = null;

    /**
     * The root object being filled; parseDocument sets it and returns it, and processAttributes
     * may replace it when the object being read is an enum.
     */
    private Object object = null;

    /**
     * Sets up a non-coalescing factory with DTD and external-entity support turned off, so the
     * parser does not process DTDs and text may arrive as several consecutive events.
     */
    public XMLDecoder() {
        this.xmlInputFactory = XMLInputFactory.newInstance();
        this.xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.FALSE);
        this.xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        this.xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        // The attribute-size property is specific to Woodstox; a StAX implementation that rejects
        // it throws, and the empty catch lets the decoder still be built.
        try {
            this.xmlInputFactory.setProperty("com.ctc.wstx.maxAttributeSize", Integer.MAX_VALUE);
        } catch (Throwable t) {}
    }

    /**
     * Used by every static overload that carries an encryption type; the default factory setup
     * runs first.
     */
    private XMLDecoder(PasswordEncryptType type) {
        this();
        this.defaultEncryptionType = type;
    }

    /**
     * Hands each entry straight to the factory, so an unknown key throws from the factory and
     * stops at that entry. A null map is ignored. Call it before parsing, because readers are
     * created from the factory only when a parse starts.
     */
    public void setProperty(Map<String, Object> properties){
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                this.xmlInputFactory.setProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Creates a new root object, looked up under BASE_PACKAGE, and uses session encryption.
     */
    public static Object decode(String document) throws Exception {
        return decode(document, BASE_PACKAGE);
    }

    /**
     * Decodes with session encryption, the default package and no preset target object.
     */
    public static Object decode(String document, boolean optimizedDecodingFlag) throws Exception {
        return decode(PasswordEncryptType.SESSION_ENCRYPTION, document, null, BASE_PACKAGE, optimizedDecodingFlag);
    }

    /**
     * Fills the given object rather than creating a root; the null package makes parseDocument
     * fall back to BASE_PACKAGE should it need to create one.
     */
    public static Object decode(String document, Object object) throws Exception {
        return decode(document, object, null);
    }

    public static Object decode(String document, String basePackageName) throws Exception {
        return decode(document, null, basePackageName);
    }

    /**
     * The root class, if one must be created, is looked up under BASE_PACKAGE.
     */
    public static Object decode(Source source) throws Exception {
        return decode(source, null, null);
    }

    public static Object decode(XMLStreamReader reader) throws Exception {
        return decode(reader, null, null);
    }

    public static Object decode(XMLStreamReader reader, Object object) throws Exception {
        return decode(reader, object, null);
    }

    /**
     * Parses with the caller's decoder, so any factory properties set on it and its encryption
     * type apply.
     */
    public static Object decode(XMLDecoder decoder, Reader reader) throws Exception {
        return decoder.parseDocument(reader, null, null);
    }

    /**
     * The StAX factory detects the character encoding from the stream itself.
     */
    public static Object decode(InputStream stream, Object object) throws Exception {
        return decode(stream, object, BASE_PACKAGE);
    }

    /**
     * Accepts any document type that parseDocument can dispatch on.
     */
    public static Object decode(Object document, Object object, String basePackageName) throws Exception {
        return decode(PasswordEncryptType.SESSION_ENCRYPTION, document, object, basePackageName);
    }

    /**
     * Builds a new decoder for each call, so no parse state is shared between calls.
     */
    public static Object decode(PasswordEncryptType type, Object document, Object object, String basePackageName) throws Exception {
        return (new XMLDecoder(type)).parseDocument(document, object, basePackageName);
    }

    public static Object decode(PasswordEncryptType type, Object document, Object object, String basePackageName, boolean optimizedDecodingFlag) throws Exception {
        return (new XMLDecoder(type)).parseDocument(document, object, basePackageName);
    }

    /**
     * Properties are applied before parsing begins, so they affect the reader built for this
     * document.
     */
    public static Object decode(PasswordEncryptType type, Object document,
                                Object object, String basePackageName, boolean optimizedDecodingFlag, Map<String, Object> properties) throws Exception {
        XMLDecoder decoder = new XMLDecoder(type);
        decoder.setProperty(properties);
        return decoder.parseDocument(document, object, basePackageName);
    }

    /**
     * Picks a reader by runtime type, testing in the order shown. A null source matches no
     * instanceof test and ends in the "Reader Not Supported" exception, as does any other type.
     */
    private Object parseDocument(Object source, Object object, String basePackageName) throws Exception {
        if (source instanceof String)
            return (parseDocument(this.xmlInputFactory.createXMLStreamReader(new StringReader((String)source)), object, basePackageName));
        else if (source instanceof Source)
            return (parseDocument(this.xmlInputFactory.createXMLStreamReader((Source)source), object, basePackageName));
        else if (source instanceof Reader)
            return (parseDocument(this.xmlInputFactory.createXMLStreamReader((Reader)source), object, basePackageName));
        else if (source instanceof InputStream)
            return (parseDocument(this.xmlInputFactory.createXMLStreamReader((InputStream)source), object, basePackageName));
        else if (source instanceof XMLStreamReader)
            return (parseDocument((XMLStreamReader)source, object, basePackageName));
        else  {
            throw new Exception("Reader Not Supported");
        }

    }

    /**
     * Skips events up to the first start element and decodes only that element, returning as soon
     * as it is done. If the document has no element, the result is null.
     */
    private Object parseDocument(XMLStreamReader reader, Object object, String basePackageName) throws Exception {
        while (reader.hasNext()) {
            // Push through to the document element
            reader.next();
            if (!reader.isStartElement()) continue;
            this.object = object;
            // With no target object the root class is created by reflection, which needs an
            // accessible no-argument constructor.
            if (this.object == null) {
                Class  clazz = null;
                String basePackage = BASE_PACKAGE;

                if(basePackageName != null) basePackage = basePackageName;

                // The first underscore becomes a dot. With the default package, element
                // "trade_Order" resolves to telnerex.msgs.trade.Order.
                clazz = Class.forName(basePackage+reader.getLocalName().replaceFirst("_", "."));
                if (clazz.isEnum()) {
                    // An enum root starts as its first constant; an attribute read by
                    // processAttributes can then replace this.object with the real constant.
                    this.object = clazz.getEnumConstants()[0];
                } else {
                    this.object = clazz.newInstance();
                }
            }
            // The binary-definition path is taken only when the global optimized flag is set and
            // the root is a CVClass; otherwise the reflective reader is used.
            if (EncoderUtil.isUseOptimizedSerialization() == true && this.object instanceof CVClass){
                readObjectCVClass((CVClass) this.object, reader);

            }else{
                readObject(this.object, reader);
            }
            // Returns the field, not the local variable, so an enum constant set during attribute
            // processing is what the caller receives.
            return this.object;
        }
        return null;
    }

    /**
     * Replaces the root object that parseDocument returns.
     */
    protected void setObject(Object o) {
        object = o;
    }


    /**
     * Reads the attributes of the current element, then its children until that element's end tag.
     * Each child's local name maps to a field id, and then to a field definition on the object.
     * Non-primitive fields also need a package definition, found from the high byte of the type
     * id. When a lookup fails, the child is skipped.
     */
    private void readObjectCVClass(CVClass object, XMLStreamReader reader) throws Exception {
        final QName qName = reader.getName();
        processAttributesCVClass(object, reader);
        while (reader.hasNext()) {
            reader.next();
            if (reader.isEndElement()) {
                if (qName.equals(reader.getName())){
                    // Child elements are consumed by recursion or getElementText, so the next end
                    // tag with this QName belongs to this element.
                    return; // break on end of same element (recursive calls readObject)
                }
            }
            if (!reader.isStartElement()) continue;
            String localName = reader.getLocalName();
            int fieldId = EncryptionUtils.getNameToFieldId(localName);
            BinaryFieldDef binFieldDef = getFieldDef(fieldId, object);

            // Comparing names as well as ids keeps a different element that maps to the same id
            // from being written into this field.
            if(binFieldDef == null || !binFieldDef.getName().equals(localName)){
                continue;
            }
            BinaryPackageDef packageDef = null;
            int typeId = 0;
            int mapValueType = 0;
            BinaryPackageDef mapValueTypePackageDef = null;

            if(!binFieldDef.IsPrimitive()){
                typeId = binFieldDef.getType();
                packageDef = BinaryPackageContainer.getPackageDefById(getPackageID(typeId));
                if(packageDef == null){
                    continue;
                }
            }

            // This check runs for every field, not only maps; when the map value type is
            // non-primitive but has no package definition, the child is skipped.
            if(!binFieldDef.IsMapValTypePrimitive()){
                mapValueType = binFieldDef.getMapValueType();
                mapValueTypePackageDef =  BinaryPackageContainer.getPackageDefById(getPackageID(mapValueType));
                if(mapValueTypePackageDef == null){
                    continue;
                }
            }

            // Each map element holds one entry. The key element must be the very next event after
            // the entry's start tag, and the value element must come right after the key, with no
            // whitespace text between them.
            if(binFieldDef.IsMap()) {

                TreeMap map = (TreeMap)object.getFieldValue(fieldId);
                if(map == null){
                    // Orders keys by descending hash code and never returns 0, so keys with equal
                    // hash codes are kept as separate entries. The map is created only when the
                    // field is still null and is reused for later entries.
                    map =  new TreeMap<Object, Object>(new Comparator<Object>() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            return o1.hashCode() < o2.hashCode()? 1:-1;
                        }
                    });
                }

                Object val1 = null;
                Object val2 = null;

                reader.next();


                // A key is read as a primitive only when the field itself is long-long or string,
                // and it is converted with the field's own type; any other key is a nested object.
                if(binFieldDef.IsLongLong() || binFieldDef.IsString()){// primitive
                    String stringValue  = reader.getAttributeValue(null, "val");
                    // The val attribute wins over element text; empty text leaves the key null.
                    if(stringValue == null) stringValue = reader.getElementText();
                    if(!stringValue.isEmpty()){

                        val1 = getPrimitiveValue(object, binFieldDef, stringValue);
                    }

                    reader.next();
                }else{
                    CVClass instance = packageDef.getInstance(typeId);
                    readObjectCVClass(instance, reader);
                    val1 = instance;
                }
                // Moves from the key to the value element.
                reader.next();



                if(binFieldDef.IsMapValueString() || binFieldDef.IsMapValueLongLong()) {

                    String mapValueTypeStringValue = reader.getAttributeValue(null, "val");
                    if(mapValueTypeStringValue == null) mapValueTypeStringValue = reader.getElementText();
                    if(!mapValueTypeStringValue.isEmpty()){
                        if(binFieldDef.IsMapValueString()){
                            val2 = mapValueTypeStringValue;
                        }else{
                            // A long-long map value is converted by getPrimitiveValue with the
                            // field's type id.
                            val2 = getPrimitiveValue(object, binFieldDef, mapValueTypeStringValue);
                        }
                    }

                } else {
                    CVClass instance = mapValueTypePackageDef.getInstance(mapValueType);
                    readObjectCVClass(instance, reader);
                    val2 = instance;
                }

                // An empty key or value text is stored as null.
                map.put(val1,val2);
                object.setFieldValue(fieldId, map);

                continue;

            } else if(binFieldDef.IsList()){

                // Each list child adds one element. The list is created on first use and written
                // back after every addition.
                List listObject = (List) object.getFieldValue(fieldId);
                if(listObject == null){
                    listObject = new ArrayList();
                }

                // A numeric value is looked up as the enum's native value; text that fails to
                // parse is retried as the constant's name. A value that resolves to nothing adds
                // nothing.
                if(binFieldDef.IsEnum()){

                    String stringValue = reader.getAttributeValue(null, "val");
                    if (stringValue == null) stringValue = reader.getElementText();
                    if (!stringValue.isEmpty()) {
                        Object retObj = null;
                        try {
                            int nativeValue = Integer.parseInt(stringValue);
                            retObj = packageDef.getEnumByValue(typeId, nativeValue);
                        } catch (Exception e) {
                            System.err.println("Received enum value : " + stringValue + " processing as enum name ");
                            retObj = packageDef.getEnumByValue(typeId, stringValue);
                        }
                        if (retObj != null) {
                            listObject.add(retObj);
                        }
                    }

                } else if(binFieldDef.IsCDATA() || (binFieldDef.IsString() && reader.getAttributeCount() == 0)){
                    // process CDATA
                    String val = reader.getElementText();
                    if (val == null) {
                        val = "";
                        while (reader.hasNext() && (reader.next() == XMLStreamConstants.CDATA)) {
                            val = val + reader.getText();
                        }
                    }
                    // String items without attributes are stored as raw text, while string items
                    // that have a val attribute take the primitive branch and go through
                    // decodeString.
                    listObject.add(val);

                }else if(binFieldDef.IsPrimitive()){

                    String stringValue  = reader.getAttributeValue(null, "val");
                    if(stringValue == null) stringValue = reader.getElementText();
                    if(!stringValue.isEmpty()){

                        listObject.add(getPrimitiveValue(object, binFieldDef, stringValue));
                    }

                }else {
                    // A nested object item is read to its own end tag before it is added.
                    CVClass instance = packageDef.getInstance(typeId);
                    readObjectCVClass(instance, reader);
                    listObject.add(instance);
                }
                object.setFieldValue(fieldId, listObject);
                continue;
            }else if(binFieldDef.IsCDATA() || (binFieldDef.IsString() && reader.getAttributeCount() == 0)){
                // process CDATA
                String val = reader.getElementText();
                if (val == null) {
                    val = "";
                    while (reader.hasNext() && (reader.next() == XMLStreamConstants.CDATA)) {
                        val = val + reader.getText();
                    }
                }
                // Stored as raw text, skipping the decodeString step used on the primitive path.
                object.setFieldValue(fieldId, val);

            }else if(binFieldDef.IsPrimitive()){
                String stringValue  = reader.getAttributeValue(null, "val");
                if(stringValue == null) stringValue = reader.getElementText();

                // BString values are decoded to bytes and decrypted with the decoder's encryption
                // type. They are written through the reflected field rather than setFieldValue. A
                // failed field lookup prints only when logging is on, and decoding goes on with a
                // null field.
                if(binFieldDef.IsBString()){
                    //field decryption
                    Field field = null;
                    Class clss = object.getClass();
                    try {
                        field = EncryptionUtils.getField(binFieldDef.getName(), clss);
                    } catch (Exception e) {
                        if (Logger.instance().isLogging())
                            e.printStackTrace();
                    }

                    byte[] data = EncoderUtil.decodeBytes(stringValue);
                    data = EncryptionUtils.decryptString(data, field, this.defaultEncryptionType);
                    EncryptionUtils.setFieldValue(object, field, data);

                }else {
                    // getPrimitiveValue returns null for text it cannot convert, so bad input sets
                    // the field to null.
                    object.setFieldValue(fieldId, getPrimitiveValue(object, binFieldDef, stringValue));
                }
            }else if(binFieldDef.IsEnum()){
                // Uses the same numeric-then-name lookup as list items, with the field's type id.
                String stringValue = reader.getAttributeValue(null, "val");
                if (stringValue == null) stringValue = reader.getElementText();
                if (!stringValue.isEmpty()) {
                    Object retObj = null;
                    try {
                        int nativeValue = Integer.parseInt(stringValue);
                        retObj = packageDef.getEnumByValue(binFieldDef.getType(), nativeValue);
                    } catch (Exception e) {
                        System.err.println("Received enum value : " + stringValue + " processing as enum name ");
                        retObj = packageDef.getEnumByValue(binFieldDef.getType(), stringValue);
                    }
                    if (retObj != null) {
                        object.setFieldValue(fieldId, retObj);
                    }
                }
            } else {
                // Any other field is a nested CVClass, built from the package definition and read
                // to its own end tag.
                CVClass instance = packageDef.getInstance(typeId);
                readObjectCVClass(instance, reader);
                object.setFieldValue(fieldId, instance);
            }
        }
    }

    /**
     * Attributes map to field ids the same way elements do, with the same name check. Enum values
     * are trimmed before lookup, but other primitive values are passed as they stand. Attributes
     * for fields that are neither enum nor primitive are ignored.
     */
    private void processAttributesCVClass(CVClass object, XMLStreamReader reader) throws Exception {
        int attSize = reader.getAttributeCount();
        for (int i = 0; i < attSize; i++) {

            String localName = reader.getAttributeLocalName(i);
            int fieldId = EncryptionUtils.getNameToFieldId(localName);
            BinaryFieldDef binFieldDef = getFieldDef(fieldId, object);

            if(binFieldDef == null || !binFieldDef.getName().equals(localName)){
                continue;
            }

            if(binFieldDef.IsEnum()) {
                String nativeVal = reader.getAttributeValue(i).trim();
                if(!nativeVal.isEmpty()) {
                    // The package definition is looked up for each enum attribute from the high
                    // byte of the field's type id.
                    BinaryPackageDef packageDef  = BinaryPackageContainer.getPackageDefById(getPackageID(binFieldDef.getType()));
                    Object retObj = null;
                    try {
                        int nativeValue = Integer.parseInt(nativeVal);
                        retObj = packageDef.getEnumByValue(binFieldDef.getType(), nativeValue);
                    } catch (Exception e) {
                        System.err.println("Received enum value : [" + nativeVal + "] processing as enum name ");
                        retObj = packageDef.getEnumByValue(binFieldDef.getType(), nativeVal);
                    }
                    if (retObj != null) {
                        object.setFieldValue(fieldId, retObj);
                    }
                }
            }else if(binFieldDef.IsPrimitive()) {
                if (binFieldDef.IsBString()) {
                    Field field = null;
                    Class clss = object.getClass();
                    try {
                        field = EncryptionUtils.getField(binFieldDef.getName(), clss);
                    } catch (Exception e) {
                        if (Logger.instance().isLogging())
                            e.printStackTrace();
                    }

                    byte[] data = EncoderUtil.decodeBytes(reader.getAttributeValue(i));
                    data = EncryptionUtils.decryptString(data, field, this.defaultEncryptionType);
                    EncryptionUtils.setFieldValue(object, field, data);
                }else{

                    object.setFieldValue(fieldId, getPrimitiveValue(object, binFieldDef, reader.getAttributeValue(i)));
                }
            }
        }
    }

    /**
     * Returns true only when the value contains a '-', the field is one of the integer kinds
     * listed, and the Java field carries XDate. Plain numeric values therefore skip date parsing.
     * A failed field lookup throws, and getPrimitiveValue catches it.
     */
    private Boolean HasXDateAnnotation(CVClass object, BinaryFieldDef binFieldDef, String attrVal) throws Exception {

        BinaryPrimitiveType type = BinaryEncodingSelector.getInstance().getPrimitiveType(binFieldDef.getType());
        if(attrVal.contains("-") &&
                (type == BinaryPrimitiveType.int_||
                        type == BinaryPrimitiveType.long_ ||
                        type == BinaryPrimitiveType.longlong_ ||
                        type == BinaryPrimitiveType.uint_ ||
                        type == BinaryPrimitiveType.ulong_))
        {
            //check field annotations
            Field field = EncryptionUtils.getField(binFieldDef.getName(), object.getClass());
            XDate xDate = field.getAnnotation(XDate.class);
            if(xDate != null){
                return true;
            }
        }
        return false;
    }


    /**
     * Converts text by the field's binary primitive type. Booleans are true only for "true" or
     * "1", so "yes" or "TRUE" gives false. The cv_time types are parsed as raw numbers unless an
     * XDate conversion ran first. Parse errors print their message and return null, as does any
     * type the switch does not list.
     */
    public Object getPrimitiveValue(CVClass object, BinaryFieldDef binFieldDef, String data)  throws Exception{
        try {
            if(HasXDateAnnotation(object, binFieldDef, data)){
                data = ProcessXDate(EncryptionUtils.getField(binFieldDef.getName(), object.getClass()).getAnnotation(XDate.class), data);
            }
            BinaryPrimitiveType primitiveType = BinaryEncodingSelector.getInstance().getPrimitiveType(binFieldDef.getType());
            switch (primitiveType){
                case boolean_:
                    return (data.equals("true") || data.equals("1"));
                case cv_time64_t_:
                case long_:
                case ulong_:
                case longlong_:
                    return Long.parseLong(data);
                case cv_time32_t_:
                case int_:
                case uint_:
                    return Integer.parseInt(data);
                case float_:
                    return Float.parseFloat(data);
                case double_:
                    return Double.parseDouble(data);
                case wstring_:
                case string_:
                    return EncoderUtil.decodeString(data);
            }
        }catch (IllegalArgumentException e){
            System.err.println(e.getMessage());
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the object has no definition for the id; every caller checks for that.
     */
    private BinaryFieldDef getFieldDef(int ID, CVClass object){
        BinaryFieldDef binField = object.getBinaryFieldDefByID(ID);
        return binField;
    }
    /**
     * The package id is the top eight bits of the type id: 0x05000012 >> 24 gives 5. Being an
     * arithmetic shift, it gives a negative id when the top bit is set.
     */
    private int  getPackageID(int typeID){
        return typeID >> 24;
    }

    /**
     * Reflective reader for the current element: attributes first, then each child element mapped
     * to a field by local name. Unknown names are skipped. Source fields get the child's markup.
     * The _object. attribute can choose a concrete class, and list fields collect one value per
     * child element.
     */
    private void readObject(Object object, XMLStreamReader reader) throws Exception {
        final QName qName = reader.getName();
        processAttributes(object, reader);
        while (reader.hasNext()) {
            reader.next();
            if (reader.isEndElement()) {
                if (qName.equals(reader.getName()))
                    return; // break on end of same element (recursive calls readObject)
            }
            if (!reader.isStartElement()) continue;

            Class clss = object.getClass();
            Class origClass = null;
            String className = reader.getAttributeValue(null, _OBJECT_);
            boolean isList = false;
            if (reader.getAttributeValue(null, LIST) != null) isList = true;
            Field field = null;
            try {
                field = EncryptionUtils.getField(reader.getLocalName(), clss);
            } catch (Exception e) {
                if (Logger.instance().isLogging())
                    e.printStackTrace();
            }
            if (field == null) continue;
            if (Source.class.isAssignableFrom(field.getType())) {
                setValue(object, field, readSource(reader));
                continue;
            }
            Class clz = field.getType();
            // The _object. class name is honored only when the declared type is an interface or
            // Object; fields with a concrete declared type ignore it.
            if (className != null && (field.getType().isInterface() || field.getType().getName().equals(Object.class.getName()))) {
                origClass = clz;
            } else origClass = null;

            // An interface or Object field that is a List, or flagged with _list., is filled as an
            // ArrayList; otherwise the named class is loaded and checked against the declared
            // type.
            if (origClass != null && (isList || List.class.isAssignableFrom(origClass))) {
                clz = ArrayList.class;
            } else if (origClass != null) {
                try {
                    clz = loadClass(className, origClass);
                } catch (Exception e) {
                    // Class not found. Cannot cope with this.
                    e.printStackTrace();
                    // A missing or mismatched class skips only this element.
                    continue;
                }
            }

            // True only for the private BooleanObject type or its subclasses; the value class then
            // comes from the field's generic type argument.
            if (BooleanObject.class.isAssignableFrom(clz)) {
                Class z1 = EncoderUtil.getTemplateClass(field);
                Object v2 = createValue(field, z1, reader);
                setValue(object, field, v2);
            } else if (List.class.isAssignableFrom(clz) ||
                    isList) {
                // An existing list is kept, so repeated elements append; a new ArrayList is stored
                // on the field the first time.
                EncoderUtil.setAccessible(field);
                List listObject = (List) field.get(object);
                if (listObject == null) {
                    listObject = new ArrayList();
                    field.set(object, listObject);
                }
                Class<?> listType;
                // The element class named by _object. must match the list's generic type, or the
                // field's own type when the field is not a List; a mismatch throws out of
                // readObject.
                if (className != null) {
                    Class<?> elementType = List.class.isAssignableFrom(field.getType())
                            ? EncoderUtil.getTemplateClass(field) : field.getType();
                    listType = loadClass(className, elementType);
                } else {
                    listType = EncoderUtil.getTemplateClass(field);
                }
                Object v = createValue(field, listType, reader);
                listObject.add(v);
            } else {
                try {
                    // A conversion failure is printed and leaves the field as it was.
                    Object v = createValue(field, clz, reader);
                    setValue(object, field, v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** The element inside the current (field) element, as a Source over its text; null when empty. */
    private Source readSource(XMLStreamReader reader) throws Exception {
        // The field element itself is not copied: depth starts at 1 for it, and the loop stops
        // once its end tag is read. Text directly inside the field element is dropped. If there
        // are several child elements, all are written one after another.
        StringWriter text = new StringWriter();
        XMLStreamWriter out = XMLOutputFactory.newInstance().createXMLStreamWriter(text);
        boolean found = false;
        int depth = 1;
        while (depth > 0 && reader.hasNext()) {
            int event = reader.next();
            if (event == XMLStreamConstants.START_ELEMENT) {
                depth++;
                found = true;
                // Null prefixes and namespaces become empty strings because the writer methods
                // need non-null arguments.
                out.writeStartElement(reader.getPrefix() == null ? "" : reader.getPrefix(), reader.getLocalName(),
                        reader.getNamespaceURI() == null ? "" : reader.getNamespaceURI());
                for (int i = 0; i < reader.getNamespaceCount(); i++)
                    out.writeNamespace(reader.getNamespacePrefix(i), reader.getNamespaceURI(i));
                for (int i = 0; i < reader.getAttributeCount(); i++)
                    out.writeAttribute(reader.getAttributePrefix(i) == null ? "" : reader.getAttributePrefix(i),
                            reader.getAttributeNamespace(i) == null ? "" : reader.getAttributeNamespace(i),
                            reader.getAttributeLocalName(i), reader.getAttributeValue(i));
            } else if (event == XMLStreamConstants.END_ELEMENT) {
                // The field element's own end tag drops depth to 0 and is not written.
                if (--depth > 0)
                    out.writeEndElement();
            } else if (depth > 1 && (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA)) {
                out.writeCharacters(reader.getText());
            }
        }
        // Closing flushes the buffered markup into the StringWriter before its text is read.
        out.close();
        return found ? new StreamSource(new StringReader(text.toString())) : null;
    }

    /**
     * Loads the class without initializing it, through this class's loader. A type mismatch is
     * reported as ClassNotFoundException, so callers handle both failures the same way.
     */
    private static Class<?> loadClass(String className, Class<?> expectedType) throws ClassNotFoundException {
        Class<?> cls = Class.forName(className, false, XMLDecoder.class.getClassLoader());
        if (expectedType != null && !expectedType.isAssignableFrom(cls)) {
            throw new ClassNotFoundException(className + " is not a " + expectedType.getName());
        }
        return cls;
    }

    /**
     * A non-primitive class needs a public no-argument constructor, since getConstructor finds
     * only public ones, and is filled by a recursive readObject. A primitive is read from the val
     * attribute, or from the element text when that attribute is absent.
     */
    private Object createValue(Field field, Class<?> cls,
                               XMLStreamReader reader) throws Exception {
        Object result = null;
        if (!EncoderUtil.isPrimitive(cls)) {
            Constructor<?> constructor = cls.getConstructor();
            // Makes a public constructor of a non-public class callable.
            constructor.setAccessible(true);
            Object entry = constructor.newInstance(new Object[0]);
            readObject(entry, reader);
            result = entry;
        } else {
            String value = reader.getAttributeValue(null, "val");
            if (value == null) value = reader.getElementText();
            result = getValue(field, cls, value);
        }
        return result;
    }

    private void setValue(Object object, Field field, Object value)
            throws IllegalArgumentException, IllegalAccessException {
        // When the target is a List the value is appended and the field is ignored.
        if (object instanceof List)
            ((List) object).add(value);
        else {
            EncoderUtil.setAccessible(field);
            field.set(object, value);
        }
    }

    /**
     * Each attribute is written to the field of the same name. On an enum object every attribute
     * value is converted to a constant and stored as the root, so the last attribute wins. A field
     * marked Password also copies the raw value into the field returned by getGenerateField.
     * Errors are printed for each attribute, and the remaining attributes are still read.
     */
    private void processAttributes(Object object, XMLStreamReader reader) {
        Field field;
        int attSize = reader.getAttributeCount();
        Class clazz = object.getClass();
        for (int i = 0; i < attSize; i++) {

            String s1 = reader.getAttributeLocalName(i);

            try {
                if (clazz.isEnum()) {
                    this.object = getValue(null, clazz, reader.getAttributeValue(i));
                } else {
                    field = EncryptionUtils.getField(s1, clazz);
                    setValue(object, field, reader.getAttributeValue(i));
                    Password pwd = field.getAnnotation(Password.class);
                    if (pwd != null) {
                        field = EncryptionUtils.getGenerateField(clazz);
                        if (field != null)
                            setValue(object, field, reader.getAttributeValue(i));
                    }
                }
            } catch (NoSuchFieldException e) {
                System.err.println("Field not found: " + object.getClass().getName() + "." + e.getMessage());
            } catch (IllegalArgumentException e) {
                System.err.println(e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bitwise fields parse the text as an int and convert it with getBitwiseObject; a parse error
     * there propagates. All other fields go through getValue, whose failures are printed and leave
     * the field unchanged.
     */
    private void setValue(Object object, Field field, String s)
            throws IllegalArgumentException, IllegalAccessException,
            InstantiationException {
        if (object instanceof List)
            ((List<Object>) object).add(s);
        else {
            EncoderUtil.setAccessible(field);
            boolean isBitwise = field.getAnnotation(Bitwise.class) != null ? true : false;
            if (isBitwise) {
                Object val = EncoderUtil.getBitwiseObject(field.getType(),
                        Integer.parseInt(s));
                field.set(object, val);
            } else {
                try {
                    field.set(object, getValue(field, field.getType(), s));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts text by target class. Integer and Long values first go through an XDate conversion.
     * Booleans accept numbers, where "2" gives true and "0" or "-1" give false, and "true" or
     * "false" in any case; any other text rethrows the NumberFormatException. Classes not listed
     * receive the raw string.
     */
    private Object getValue(Field field, Class cl, String s) throws Exception {
        Object result = null;
        if (cl.equals(Integer.class) ||
                cl.equals(Integer.TYPE)) {
            s = ProcessXDate(field.getAnnotation(XDate.class), s);
            result = new Integer(s);
        } else if (cl.equals(Boolean.class) ||
                cl.equals(Boolean.TYPE)) {
            try {
                int nValue = Integer.parseInt(s);
                result = (nValue > 0) ? Boolean.valueOf(true) : Boolean.valueOf(false);
            } catch (NumberFormatException nfe) {
                if (s.equalsIgnoreCase("true")) result = Boolean.valueOf(true);
                else if (s.equalsIgnoreCase("false")) result = Boolean.valueOf(false);
                else
                    throw nfe;
            }
        } else if (cl.equals(Long.class) ||
                cl.equals(Long.TYPE)) {
            s = ProcessXDate(field.getAnnotation(XDate.class), s);
            result = Long.parseLong(s);
        } else if (cl.equals(Double.class) ||
                cl.equals(Double.TYPE)) {
            result = Double.parseDouble(s);
        } else if (cl.equals(Float.class) ||
                cl.equals(Float.TYPE)) {
            result = Float.parseFloat(s);
        } else if (cl.equals(BYTE_ARRAY)) {
            // Byte arrays are decoded from text and then decrypted using the field and the
            // decoder's encryption type.
            byte[] data = EncoderUtil.decodeBytes(s);
            result = EncryptionUtils.decryptString(data, field, this.defaultEncryptionType);
        } else if (Enum.class.isAssignableFrom(cl)) {

            try {
                // Numeric text selects the enum by native value; text that fails to parse selects
                // it by name.
                int nativeValue = Integer.parseInt(s);
                result = EnumUtil.getEnum(cl, nativeValue);
            } catch (Exception e) {
                System.err.println("Received enum value : " + s + " processing as enum name ");
                result = EnumUtil.getEnumFromString(cl, s);
            }

        } else {
            if (cl.equals(String.class)) {
                result = EncoderUtil.decodeString(s);
            } else if (cl.equals(StringBuffer.class)) {
                result = new StringBuffer(EncoderUtil.decodeString(s));
            } else
                result = s;
        }
        return result;
    }

    /**
     * With no annotation the input is returned as it stands. Otherwise the text is parsed as
     * "yyyy-MM-dd HH:mm:ss" for DATE_TIME, or as "yyyy-MM-dd" at start of day, and returned as
     * epoch seconds in the JVM's default time zone, so the result depends on that zone. Text that
     * fails to parse, such as an already numeric value, is returned unchanged for the caller to
     * parse as a number.
     */
    public String ProcessXDate(XDate xdate, String s) throws Exception {

        String valStr = s;
        if (xdate != null) {
            try {
                LocalDateTime dateTime = null;
                // Process dates
                if (xdate.type() == DateType.DATE_TIME)
                    dateTime = LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                else
                    dateTime = LocalDate.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd")).atStartOfDay();
                valStr = Long.toString(dateTime.atZone(ZoneId.systemDefault()).toEpochSecond());
            } catch (Exception ex) {
                if (Logger.instance().isLogging()) {
                    String msg = "Error parsing string [" + s + "] as XDate. Error : [" + ex.getMessage() + "]";
                    System.out.println(msg);
                }
            }
        }
        return valStr;
    }

    /**
     * Has no members; readObject only tests assignability against it.
     */
    private class BooleanObject {
    }

    /**
     * Reads the file named by the first argument, decodes it under the "client.model.generated."
     * package, re-encodes the result and prints it. With no argument it throws before reading
     * anything.
     */
    public static void main(String[] args) throws Exception {
        String document = EncoderUtil.getFileContent(args[0]);
        Object value = XMLDecoder.decode(document, "client.model.generated.");
        String doc = XMLEncoder.encode(value);
        System.out.print(doc);
    }


}
