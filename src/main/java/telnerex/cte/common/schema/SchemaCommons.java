/*
 * Holds the XML Schema namespace, its prefixes and the element, attribute and value names that the
 * schema classes match against and write, so every class compares against the same strings.
 */
package telnerex.cte.common.schema;

public class SchemaCommons {
    /**
     * Namespace URI of XML Schema itself; GenericTypes builds its built-in QNames in it and
     * SchemaDocument rejects any schema root outside it.
     */
    public final static String ROOT_NAMESPACE_URI = "http://www.w3.org/2001/XMLSchema";
    /**
     * Prefix bound to that URI on newly created schema roots, so references to built-in types are
     * written as xs followed by a colon and the local name.
     */
    public final static String ROOT_PREFIX = "xs";
    public final static String ROOT_ELEMENT = "schema";
    public final static String ANY = "any";
    public final static String ELEMENT = "element";
    public final static String ATTRIBUTE = "attribute";
    public final static String NAME = "name";
    public final static String ABSTRACT = "abstract";
    public final static String DEFAULT = "default";
    public final static String TYPE = "type";
    public final static String REF = "ref";
    public final static String TYPES = "types";
    /**
     * Literal value written in maxOccurs for an unlimited count.
     */
    public final static String UNBOUNDED = "unbounded";
    public final static String USE = "use";
    public final static String COMPLEXTYPE = "complexType";
    public final static String SIMPLETYPE = "simpleType";
    public final static String COMPLEXCONTENT = "complexContent";
    public final static String SIMPLECONTENT = "simpleContent";
    public final static String SEQUENCE = "sequence";
    public final static String RESTRICTION = "restriction";
    public final static String EXTENSION = "extension";
    public final static String BASE = "base";
    public final static String IMPORT = "import";
    public final static String INCLUDE = "include";
    public final static String MAXOCCURS = "maxOccurs";
    public final static String MINOCCURS = "minOccurs";
    public final static String TARGETNAMESPACE = "targetNamespace";
    /**
     * Prefix that newly created documents declare for their own target namespace.
     */
    public final static String TARGET_NS_PREFIX = "tns";
    public final static String NAMESPACE = "namespace";
    public final static String SCHEMA_LOCATION = "schemaLocation";
    public final static String ENUMERATION = "enumeration";
    public final static String VALUE = "value";
    public final static String LIST = "list";
    public final static String UNION = "union";
    public final static String ANY_ATTRIBUTE = "anyAttribute";
    public final static String ANNOTATION = "annotation";
    public final static String DOCUMENTATION = "documentation";
    /**
     * Lower-case as in the XML Schema vocabulary; SchemaAnnotation looks its child up by this
     * exact name.
     */
    public final static String APPINFO = "appinfo";
    /**
     * This and the next two are the values written to or compared with the use attribute of an
     * attribute declaration.
     */
    public final static String OPTIONAL = "optional";
    public final static String PROHIBITED = "prohibited";
    public final static String REQUIRED = "required";
    /**
     * Names from here to the end are not XML Schema keywords.
     */
    public final static String AUTOLINK = "autoLink";
    public final static String READONLY = "readOnly";
    public final static String SEARCHABLE = "searchable";
    public final static String USERTYPE = "userType";
    public final static String LINKDISABLED = "linkDisabled";
    public final static String USER_OPTIONS = "userOptions";
    public final static String DISPLAY_NAME = "displayName";
    public final static String CONTROL_TYPE = "controlType";
    public final static String INPUT_VISIBLE = "visible";
    public final static String CONTROL_ALIGNMENT = "controlAlignment";
    public final static String CONTROL_HIDDEN = "controlHidden";
}
