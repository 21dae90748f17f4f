/*
 * Turns a Java class into XML schema types inside a SchemaTypeSystem by reflection. Each static
 * generate call creates a generator whose constructor immediately runs buildType, so all work
 * happens during construction and the results live only in the type system. buildType picks or
 * creates the schema document for the class's package, reuses an existing type of the same name,
 * and otherwise builds either an enumeration simple type or a complex type, with the superclass
 * turned into a base type. Fields then pass through buildActivityProperty or buildNormalProperty,
 * which gather annotation settings, and on into buildProperty. That method maps each Java type to
 * a schema type and recurses into buildType or buildMapType for nested classes and maps.
 */
package telnerex.cte.workflow.schema;

import telnerex.cte.common.schema.ComplexType;
import telnerex.cte.common.schema.GenericTypes;
import telnerex.cte.common.schema.SchemaDocument;
import telnerex.cte.common.schema.SchemaElement;
import telnerex.cte.common.schema.SchemaProperty;
import telnerex.cte.common.schema.SchemaType;
import telnerex.cte.common.schema.SchemaTypeSystem;
import telnerex.cte.common.schema.SimpleType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.InputOutput;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.common.workflow.annotations.XmlField;
import telnerex.cte.common.workflow.annotations.XmlType;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.ReflectionUtils;
import telnerex.msgs.CvEntities.EntityLevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.jdom2.Document;
import org.jdom2.input.SAXBuilder;

import workflow.types.XML;

/**
 * class that can be used to generate a schema
 *
 */
public class SchemaGenerator {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SchemaGenerator.class);

    /**
     * Type system that every build step reads and writes. It is either supplied by the caller, so
     * several generate calls can add to and reuse one system, or created fresh by the two-argument
     * constructor.
     */
    private SchemaTypeSystem sts;
    /**
     * Directory searched for a package's .xsd file when a CTEProcessingModel class is built. When
     * null, the file is looked up inside workflowEngine.jar in the registry's install folder
     * instead.
     */
    private String entitySchemaLoc;

    /**
     * can be used to generate a schema representing a complex data type
     *
     * @param name name to be used for the top level type.
     * @param clazz class representing the structure of the new type
     * @param sts schema type system to be populated
     * @throws Exception if any errors occur during building of the types
     */
    public static void generate(String name, Class clazz, SchemaTypeSystem sts) throws Exception {
        // The generator instance is discarded at once; the caller sees the result only through the
        // sts it passed in, now holding the new type and every type it pulled in.
        new SchemaGenerator(name, clazz, sts, null);
    }

    /**
     * can be used to generate a schema representing a complex data type
     *
     * @param name name to be used for the top level type.
     * @param clazz class representing the structure of the new type
     * @param sts schema type system to be populated
     * @param entitySchemaLoc entities schema location to get Entities Schema from
     * @throws Exception if any errors occur during building of the types
     */
    public static void generate(String name, Class clazz, SchemaTypeSystem sts, String entitySchemaLoc) throws Exception {
        // Same as the overload above, except that CTEProcessingModel schemas are read from files
        // under entitySchemaLoc rather than from the engine jar.
        new SchemaGenerator(name, clazz, sts, entitySchemaLoc);
    }

    /**
     * can be used to build a brand new root type representing a Class for
     * serialization
     *
     * @param name name to be used for the type
     * @param clazz class to represent the new schema type
     * @return SchemaTypeSystem containing the new type
     * @throws Exception if any errors occur during building of the types
     */
    public static SchemaTypeSystem generate(String name, Class clazz) throws Exception {
        // create a schema generator
        SchemaGenerator schema = new SchemaGenerator(name, clazz);
        // The returned system holds the root type plus every nested, base and enumeration type
        // that buildType created while recursing.
        return schema.sts;
    }

    /**
     * creates a generator with a new schema type system and builds the given type
     */
    private SchemaGenerator(String name, Class clazz) throws Exception {
        // entitySchemaLoc stays null here, so predefined schemas can only come from the engine
        // jar.
        this.sts = new SchemaTypeSystem();
        buildType(name, clazz);
    }

    private SchemaGenerator(String name, Class clazz, SchemaTypeSystem sts, String entitySchemaLoc) throws Exception {
        this.sts = sts;
        this.entitySchemaLoc = entitySchemaLoc;
        // Fields are assigned before buildType runs, because buildType reads both sts and
        // entitySchemaLoc.
        buildType(name, clazz);
    }

    /**
     * can be used to create a new schema type representing a complex type
     *
     * @param name name of the type
     * @param clazz class to represent
     * @return SchemaType
     */
    private SchemaType buildType(String name, Class clazz) throws Exception {
        // Passes superClass false, so only types reached through the superclass recursion in
        // buildType are created with the superclass flag set.
        return buildType(name, clazz, false);
    }

    /**
     * can be used to create a new schema type representing a complex type
     *
     * @param name name of the type
     * @param clazz class to represent
     * @param superClass if the class will be a superclass
     * @return SchemaType
     */
    private SchemaType buildType(String name, Class clazz, boolean superClass) throws Exception {
        // Steps, in order: reject interfaces and package-less classes, find or create the
        // namespace document, return an existing type of that name, build an enumeration or a
        // complex type, then fill in the complex type's members.
        logger.debug("creating type [%s] for class [%s]", name, clazz.getName());
        // check if the class to represent is a interface
        if (clazz.isInterface()) {
            // cant handle this
            throw new Exception("cannot generate type from interface - [" + clazz.getName() + "]");
        }

        // cannot handle a primitive class or one not associated with a namespace
        if (clazz.getPackage() == null) {
            // Class.getPackage returns null for primitives and arrays, and without a package there
            // is no namespace to put the type in.
            throw new Exception("cannot build a schema type for a non package type [" + clazz.getName() + "]");
        }

        // get the xmlDoc for this type 
        SchemaDocument classDoc = sts.getNamespace(clazz.getPackage().getName());
        // There is one schema document per package name. It is created or imported only the first
        // time a class from that package is seen, and later classes from the same package reuse
        // it.
        if (classDoc == null) {
            // Model classes first try a predefined XSD. Any other class always gets a schema
            // document generated from reflection.
            if (CTEProcessingModel.class.isAssignableFrom(clazz)) {
                // get schema from file if available
                InputStream is = null;
                // The file name is the package name plus ".xsd"; for example, package a.b looks
                // for "a.b.xsd".
                String fileName = clazz.getPackage().getName() + ".xsd";
                // On this path a missing file makes FileInputStream throw, and the exception
                // propagates out of generate. Only the jar path below can leave is null and fall
                // back to generation.
                if (entitySchemaLoc != null) {
                    is = new FileInputStream(new File(entitySchemaLoc, fileName));
                }
                else {
                    // A jar without an entry of that name leaves is null, which selects the
                    // dynamic fallback below.
                    JarFile jar = new JarFile(new File(WorkflowRegistry.getInstance().getInstallFolder(), "workflowEngine.jar"));
                    ZipEntry entry = jar.getEntry(fileName);
                    if (entry != null) {
                        is = jar.getInputStream(entry);
                    }
                }

                if (is != null) {
                    SAXBuilder builder = new SAXBuilder();
                    // do not resolve external entities or DTDs while reading the schema
                    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    Document dom = builder.build(is);
                    logger.debug("retrieving schema for class [%s] from internal schema file [%s]", clazz.getName(), fileName);
                    // The imported document becomes classDoc, so a type it already declares under
                    // the requested name is returned by the lookup below instead of being
                    // generated.
                    classDoc = sts.importSchema(dom.getRootElement());
                }
                else {
                    logger.debug("could not find local schema file for internal class [%s] from file [%s], dynamically building a schema for it", clazz.getName(), fileName);
                    // No predefined schema was found, so the model class is treated like any other
                    // class and built by reflection into a new namespace document.
                    classDoc = sts.createSchema(clazz.getPackage().getName());
                }
            }
            else {
                logger.debug("creating a new schema for namespace [%s]", clazz.getPackage().getName());
                classDoc = sts.createSchema(clazz.getPackage().getName());
            }
        }

        // find out if we even need to create this type
        SchemaType check = classDoc.getType(name);
        // Types are looked up by name within the namespace. A name that is already declared, for
        // example a class referenced by two fields, is reused rather than generated again.
        if (check != null) {
            logger.debug("found existing type declaration [%s]", check.toString());
            return check;
        }

        // check if this class represents an enumeration
        if (Enum.class.isAssignableFrom(clazz)) {
            logger.debug("class [%s] appears to be an enumeration, creating a simple type", clazz.getName());
            SimpleType enumType = classDoc.addSimpleType(name, GenericTypes.STRING.getType());
            // getFields returns the public fields, which for a plain enum are its constants. For
            // example, enum Color { RED, GREEN } yields the values "RED" and "GREEN".
            for (Field f : clazz.getFields()) {
                // every public field name is added as an enumeration value
                enumType.addEnumeration(f.getName());
            }
            // Returning here skips the superclass handling and member building below, which only
            // apply to complex types.
            return enumType;
        }

        // check the super class
        SchemaType baseType = null;
        // Object, EntityLevel and CTEProcessingModel end the chain and never become base types.
        // For B extends A, this builds A first with the superclass flag set, and that call in turn
        // climbs to A's own superclass.
        if (clazz.getSuperclass() != null && !clazz.getSuperclass().equals(Object.class) && !clazz.getSuperclass().equals(EntityLevel.class) && !clazz.getSuperclass().equals(CTEProcessingModel.class)) {
            logger.debug("class [%s] has a superclass [%s], create an abstract type for it", clazz.getName(), clazz.getSuperclass().getName());
            // The base type is named by the superclass's simple name and goes into the
            // superclass's own package namespace, which may be a different schema document.
            baseType = buildType(clazz.getSuperclass().getSimpleName(), clazz.getSuperclass(), true);
        }

        // baseType is null when there is no usable superclass. The superClass flag is true only
        // when this call came from the recursion above.
        ComplexType type = classDoc.addComplexType(baseType, name, superClass);

        // The XmlType annotation from the workflow package is checked before the one from the
        // common package, so if both are present only the first is applied. When neither is
        // present the type is marked as a user type.
        if (clazz.getAnnotation(XmlType.class) != null) {
            XmlType xmlType = (XmlType) clazz.getAnnotation(XmlType.class);
            type.getAnnotation().getAppInfo().setUserType(xmlType.userType());
        }
        else if (clazz.getAnnotation(telnerex.cte.common.workflow.annotations.XmlType.class) != null) {
            telnerex.cte.common.workflow.annotations.XmlType xmlType = (telnerex.cte.common.workflow.annotations.XmlType) clazz.getAnnotation(telnerex.cte.common.workflow.annotations.XmlType.class);
            type.getAnnotation().getAppInfo().setUserType(xmlType.userType());
        }
        else {
            type.getAnnotation().getAppInfo().setUserType(true);
        }

        // build the members of the complex type
        buildComplexMembers(type, clazz);

        return type;
    }

    /**
     * can be used to build the complex type by generating all it contents
     *
     * @param type complex type to populate
     * @param clazz class that it represents
     * @throws Exception
     */
    private void buildComplexMembers(ComplexType type, Class clazz) throws Exception {
        // if this is an activity we wanna process it correctly
        if (Activity.class.isAssignableFrom(clazz)) {
            // input section
            SchemaElement inputElement = type.addElement("inputs");
            // Activities get two anonymous nested types, one under an "inputs" element and one
            // under an "outputs" element. Each is filled from fields that ReflectionUtils
            // classifies as input or output, so any other field of an activity class is left out
            // of the schema.
            ComplexType inputType = inputElement.createComplexType();
            for (Field f : getInputFields(clazz)) {
                buildActivityProperty(inputType, f);
            }

            // output section
            SchemaElement outputElement = type.addElement("outputs");
            // Output fields are read from the same accessible-field list as inputs. A field that
            // the classifiers accept as both would therefore appear under both elements.
            ComplexType outputType = outputElement.createComplexType();
            for (Field f : getOutputFields(clazz)) {
                buildActivityProperty(outputType, f);
            }
        }
        else {
            // not an activity, just do the regular process
            for (Field f : ReflectionUtils.getAccessibleFields(clazz, false)) {
                // process the normal property as a regular xml
                buildNormalProperty(type, f);
            }
        }
    }

    /**
     * can be used to build a normal property for a field that is within an
     * activity just add it directly as a property and get the properties
     * through the annotation
     *
     * @param parentType
     * @param field
     * @throws Exception
     */
    private void buildActivityProperty(ComplexType parentType, Field field) throws Exception {
        // Defaults used when a field has no recognised annotation: not required, empty
        // documentation and default value, auto-link on, link enabled, lists allowed, and visible.
        boolean required = false;
        String documentation = "";
        String defaultValue = "";
        boolean autoLink = true;
        boolean linkDisabled = false;
        boolean disableList = false;
        boolean visible = true;

        // check the annotation for values
        if (field.getAnnotation(Output.class) != null) {
            // Output only contributes documentation, and an Input or InputOutput annotation
            // checked below overwrites it.
            documentation = field.getAnnotation(Output.class).documentation();
        }
        else if (field.getAnnotation(telnerex.cte.common.workflow.annotations.Output.class) != null) {
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.Output.class).documentation();
        }

        // Within each pair, the workflow-package annotation wins over the common-package one,
        // because of the else-if.
        if (field.getAnnotation(Input.class) != null) {
            required = field.getAnnotation(Input.class).required();
            documentation = field.getAnnotation(Input.class).documentation();
            defaultValue = field.getAnnotation(Input.class).defaultValue();
            autoLink = field.getAnnotation(Input.class).autoLink();
            linkDisabled = field.getAnnotation(Input.class).linkDisabled();
            disableList = field.getAnnotation(Input.class).disableList();
            visible = field.getAnnotation(Input.class).visible();
        }
        else if (field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).defaultValue();
            autoLink = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).autoLink();
            linkDisabled = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).linkDisabled();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).disableList();
            visible = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).visible();
        }

        // InputOutput is checked last, so its values replace everything read from Input or Output.
        // For example, a field with Input(required=true) and InputOutput(required=false) ends up
        // not required.
        if (field.getAnnotation(InputOutput.class) != null) {
            required = field.getAnnotation(InputOutput.class).required();
            documentation = field.getAnnotation(InputOutput.class).documentation();
            defaultValue = field.getAnnotation(InputOutput.class).defaultValue();
            autoLink = field.getAnnotation(InputOutput.class).autoLink();
            linkDisabled = field.getAnnotation(InputOutput.class).linkDisabled();
            disableList = field.getAnnotation(InputOutput.class).disableList();
            visible = field.getAnnotation(InputOutput.class).visible();
        }
        else if (field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).defaultValue();
            autoLink = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).autoLink();
            linkDisabled = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).linkDisabled();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).disableList();
            visible = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).visible();
        }

        // Activity properties are always named after the Java field; unlike the non-activity path,
        // there is no name override here.
        buildProperty(parentType, field, field.getName(), defaultValue, required, documentation, autoLink, linkDisabled, disableList, visible);
    }

    /**
     * can be used to build a normal property for a field that is within a class
     * that is not an activity
     *
     * @param parentType complex type to add new property to
     * @param field field reference to process
     * @throws Exception if any schema errors occur
     */
    private void buildNormalProperty(ComplexType parentType, Field field) throws Exception {
        // Same defaults as the activity path. Auto-link, link-disabled and visibility are not
        // taken from the annotation here and are fixed in the call at the end.
        boolean required = false;
        String documentation = "";
        String defaultValue = "";
        // The field name is used unless the annotation supplies a non-empty name, so a null or
        // empty name keeps the field name.
        String name = field.getName();
        boolean disableList = false;

        // check the annotation for values
        if (field.getAnnotation(XmlField.class) != null) {
            required = field.getAnnotation(XmlField.class).required();
            documentation = field.getAnnotation(XmlField.class).documentation();
            defaultValue = field.getAnnotation(XmlField.class).defaultValue();
            disableList = field.getAnnotation(XmlField.class).disableList();

            if (field.getAnnotation(XmlField.class).name() != null && field.getAnnotation(XmlField.class).name().length() > 0) {
                name = field.getAnnotation(XmlField.class).name();
            }
        }
        else if (field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).defaultValue();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).disableList();

            if (field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name() != null && field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name().length() > 0) {
                name = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name();
            }
        }
        // Non-activity properties are always auto-linked, never link-disabled and always visible.
        buildProperty(parentType, field, name, defaultValue, required, documentation, true, false, disableList, true);
    }

    /**
     * can be used to build a schema property that represents a class field
     *
     * @param parentType parent complex type to add the property to
     * @param field field to be represented by the property
     * @param name name of the property element
     * @param defaultValue default value of the property
     * @param required if the field is required
     * @param documentation documentation for the field
     * @throws Exception if error occur during building of the schema
     */
    private void buildProperty(ComplexType parentType, Field field, String name, String defaultValue, boolean required, String documentation, boolean autoLink, boolean linkDisabled, boolean disableList, boolean visible) throws Exception {
        // The element is added to the parent before its type is known. If type resolution throws,
        // the element has already been added.
        SchemaProperty fieldProperty = parentType.addElement(name);
        // Type mapping runs first and sets list and required from the Java type. The annotation
        // values applied after it therefore take precedence.
        buildProperty(fieldProperty, field.getType(), field.getGenericType());

        // disableList can only turn list off, never on. It must come after the mapping above,
        // which would otherwise set list back to true for collections and arrays.
        if (disableList) {
            fieldProperty.setList(false);
        }
        fieldProperty.setDefaultValue(defaultValue);
        // This replaces the required flag set during mapping. For example, an int field with no
        // annotation ends up not required, even though primitives are marked required above.
        fieldProperty.setRequired(required);
        fieldProperty.getAnnotation().setDocumentation(documentation);
        fieldProperty.getAnnotation().getAppInfo().setAutoLink(autoLink);
        fieldProperty.getAnnotation().getAppInfo().setLinkDisabled(linkDisabled);
        fieldProperty.getAnnotation().getAppInfo().setVisible(visible);
    }

    /**
     * can be used to build a field elment for a class type represented by this
     * property assumes not list
     */
    private void buildProperty(SchemaProperty property, Class clazz, Type fieldType) throws Exception {
        // Starts with list false. Collection or array detection in the four-argument overload
        // turns it on.
        buildProperty(property, clazz, fieldType, false);
    }

    /**
     * can be used to build a field elment for a class type represented by this
     * property
     */
    private void buildProperty(SchemaProperty property, Class clazz, Type fieldType, boolean list) throws Exception {
        // list may arrive as true from a recursive call for a nested parameterized collection
        // element, and it stays true unless the byte case clears it.
        SchemaType elemType = null;
        boolean required = false;

        // check if this is the list
        if (Collection.class.isAssignableFrom(clazz)) {
            // the list is of type T, get the underlying type from
            list = true;
            // The first type argument becomes the element type; a raw Collection yields Object,
            // which maps to anyType below.
            Type listType = getParameterizedList(fieldType);

            // this is just another parameterized list, send it down for a recursive call
            if (listType instanceof ParameterizedType) {
                // Here the element type is itself generic. Tracing List<List<String>>: this call
                // sees List<String> and recurses with the raw List, and that call finds String.
                // The result is one flat string list, not a list of lists. For List<Map<K,V>>, the
                // recursion reaches the map branch with Map<K,V> as fieldType.
                buildProperty(property, (Class) ((ParameterizedType) listType).getRawType(), listType, true);
                return;
            }
            else {
                clazz = (Class) listType;
            }
        }

        // check if this is an array
        if (clazz.isArray()) {
            // Arrays map to their component type as a list; for example, String[] becomes a string
            // list and int[] an integer list.
            list = true;
            clazz = clazz.getComponentType();
        }

        // Primitives cannot be null, so they default to required. For class fields the caller
        // overwrites this, but for map keys and values it stands.
        if (clazz.isPrimitive()) {
            required = true;
        }

        // check if this is a map
        if (Map.class.isAssignableFrom(clazz)) {
            // fieldType is the parameterized map type, so its key and value arguments can be read
            // in buildMapType. After the map type is built, the list and required flags below are
            // not applied.
            if (property instanceof SchemaElement) {
                buildMapType((SchemaElement) property, fieldType);
                return;
            }
            else {
                // the map really has to be a property not an attribute
                throw new Exception("cannot create an attribute of type MAP");
            }
        }

        // map the class to a schema type, a list of bytes becomes base64 binary
        if (clazz.equals(Object.class) || XML.class.isAssignableFrom(clazz)) {
            // Object and any XML type accept arbitrary content as anyType.
            elemType = GenericTypes.ANYTYPE.getType();
        }
        else if (clazz.equals(String.class)) {
            elemType = GenericTypes.STRING.getType();
        }
        else if (clazz.equals(Byte.class)) {
            // Only primitive byte lists become binary. Byte[] or List<Byte> stays a list of byte
            // elements.
            elemType = GenericTypes.BYTE.getType();
        }
        else if (clazz.equals(byte.class)) {
            // byte with a list is base64 binary
            if (list) {
                // A byte array or byte list becomes one base64Binary value rather than a list. It
                // is also made optional even though byte is primitive.
                list = false;
                required = false;
                elemType = GenericTypes.BASE64BINARY.getType();
            }
            else {
                elemType = GenericTypes.BYTE.getType();
            }
        }
        else if (clazz.equals(Date.class)) {
            elemType = GenericTypes.DATE.getType();
        }
        else if (clazz.equals(Calendar.class)) {
            elemType = GenericTypes.DATETIME.getType();
        }
        else if (clazz.equals(Boolean.class) || clazz.equals(boolean.class)) {
            elemType = GenericTypes.BOOLEAN.getType();
        }
        else if (clazz.equals(Long.class) || clazz.equals(long.class)) {
            elemType = GenericTypes.LONG.getType();
        }
        else if (clazz.equals(Double.class) || clazz.equals(double.class)) {
            elemType = GenericTypes.DOUBLE.getType();
        }
        else if (clazz.equals(Integer.class) || clazz.equals(int.class)) {
            elemType = GenericTypes.INTEGER.getType();
        }
        else if (clazz.equals(Float.class) || clazz.equals(float.class)) {
            elemType = GenericTypes.FLOAT.getType();
        }
        else if (clazz.equals(Short.class) || clazz.equals(short.class)) {
            elemType = GenericTypes.SHORT.getType();
        }
        else if (clazz.equals(Character.class) || clazz.equals(char.class)) {
            elemType = GenericTypes.CHARACTER.getType();
        }
        else {
            // try to make this schema type
            elemType = buildType(clazz.getSimpleName(), clazz);
        }

        // set the field
        property.setType(elemType);
        // Classes not matched above went through buildType under their simple name and become
        // their own named complex or enumeration type in their package's namespace. List and
        // required now reflect every adjustment made above.
        property.setList(list);
        property.setRequired(required);
    }

    /**
     * can be use to builds a schema map type based on java types
     *
     * @param element element to populate with new type
     * @param fieldType type of field
     */
    private void buildMapType(SchemaElement element, Type fieldType) throws Exception {
        Type keyType;
        Type valueType;

        // get the parameterized types for this map
        if (fieldType instanceof ParameterizedType) {
            // For Map<String,Integer>, the key type is String and the value type is Integer.
            ParameterizedType aType = (ParameterizedType) fieldType;
            Type[] parmTypes = aType.getActualTypeArguments();
            keyType = parmTypes[0];
            valueType = parmTypes[1];
        }
        else {
            // this is a generic map type
            keyType = Object.class;
            valueType = Object.class;
        }

        Class keyClass;
        if (keyType instanceof ParameterizedType) {
            // Generic arguments are reduced to their raw class for the type checks, while the full
            // type is still passed along. For example, a List<Integer> value gives the class List
            // and then, through the collection branch, an integer list.
            keyClass = (Class) (((ParameterizedType) keyType).getRawType());
        }
        else {
            keyClass = (Class) keyType;
        }

        Class valueClass;
        if (valueType instanceof ParameterizedType) {
            valueClass = (Class) (((ParameterizedType) valueType).getRawType());
        }
        else {
            valueClass = (Class) valueType;
        }

        // build the map type
        ComplexType mapType = element.createComplexType();

        // create the ENTRY list element we can have n number of these
        SchemaElement entryElement = mapType.addElement("entry");
        // entry is a repeating, optional element, so an empty map is valid. Each entry holds
        // exactly one key element and one value element.
        entryElement.setList(true);
        entryElement.setRequired(false);

        // define for all children of entry element
        ComplexType entryType = entryElement.createComplexType();
        SchemaElement keyElement = entryType.addElement("key");
        // Keys and values go through the same mapping as fields, so a map value that is itself a
        // map or a class nests another map structure or a named type.
        buildProperty(keyElement, keyClass, keyType);
        SchemaElement valueElement = entryType.addElement("value");
        buildProperty(valueElement, valueClass, valueType);
    }

    /**
     * can be use to resolves the Types List for the given field type get the
     * first parameterized type for the given list
     */
    private Type getParameterizedList(Type fieldType) throws Exception {
        // Returns the first type argument, for example String for List<String>, or Object when the
        // type carries no arguments.
        if (fieldType instanceof ParameterizedType) {
            return ((ParameterizedType) fieldType).getActualTypeArguments()[0];
        }
        else {
            return Object.class;
        }
    }

    /**
     * can be used to get the fields defined as inputs to the activity
     *
     * @param clazz activity class
     * @return List
     */
    private List<Field> getInputFields(Class clazz) {
        //get all the accessible fields
        List<Field> fields = ReflectionUtils.getAccessibleFields(clazz, false);
        // Keeps the order of getAccessibleFields, so schema elements appear in that same order.
        List<Field> inputFields = new ArrayList<>();
        for (Field f : fields) {
            if (ReflectionUtils.isInputField(f)) {
                inputFields.add(f);
            }
        }
        return inputFields;
    }

    /**
     * can be used to get the fields defined as outputs to the activity
     *
     * @param clazz activity class
     * @return List
     */
    private List<Field> getOutputFields(Class clazz) {
        //get all the accessible fields
        List<Field> fields = ReflectionUtils.getAccessibleFields(clazz, false);
        // Filtered independently of getInputFields, by ReflectionUtils.isOutputField over the same
        // field list.
        List<Field> outputFields = new ArrayList<>();
        for (Field f : fields) {
            if (ReflectionUtils.isOutputField(f)) {
                outputFields.add(f);
            }
        }
        return outputFields;
    }

}
