/*
 * Keeps one xs:schema element for a single target namespace together with four maps that index its
 * top-level children: imports by namespace URI, and types, global elements and global attributes
 * by local name. A document is either built empty or wraps a loaded element; set walks the
 * top-level children to fill the maps, and merge pulls a copy of another document's content into
 * this one. parse must run after loading so each indexed component can resolve its references, and
 * it runs only once. The add and remove methods edit the element tree and the matching map
 * together, and lookupPrefix can import namespaces from the shared SchemaTypeSystem on demand.
 */
package telnerex.cte.common.schema;

import telnerex.cte.common.schema.util.SchemaUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class SchemaDocument implements Serializable {
    /**
     * Prefix stem recognised by parsePrefix; its length of two matches the substring offset used
     * there.
     */
    private final static String AUTO_PREFIX = "ns";
    
    protected SchemaTypeSystem sts = null;
    private Element schema;    
    private String fileName;
    /**
     * When true, addType replaces a same-named type instead of throwing; global elements are not
     * affected by it.
     */
    private boolean replace = false;
    /**
     * Set by parse so that later calls do nothing.
     */
    protected boolean parsed = false;
    
    /**
     * Imports are keyed by namespace URI; the other three maps are keyed by local name, so two
     * components of one kind cannot share a name.
     */
    protected Map<String, SchemaImport> imports = new HashMap();
    protected Map<String, SchemaType> types = new HashMap();
    protected Map<String, SchemaElement> elements = new HashMap();
    protected Map<String, SchemaAttribute> attributes = new HashMap();
    
    /**
     * Creates an empty schema: the root sits in the XML Schema namespace with prefix xs, and the
     * target namespace is both declared as tns and written to targetNamespace.
     */
    protected SchemaDocument(String targetNamespace, String fileName, SchemaTypeSystem sts) {
        this.sts = sts;
        this.fileName = fileName;
        
        //create new schema Element for this namespace
        Namespace ns = Namespace.getNamespace(SchemaCommons.ROOT_PREFIX, SchemaCommons.ROOT_NAMESPACE_URI);
        schema = new Element(SchemaCommons.ROOT_ELEMENT, ns);
        schema.addNamespaceDeclaration(Namespace.getNamespace(SchemaCommons.TARGET_NS_PREFIX, targetNamespace));
        schema.setAttribute(SchemaCommons.TARGETNAMESPACE, targetNamespace);
    }          
    
    /**
     * Wraps a loaded schema element in place; the file name stays null, and the maps are filled
     * straight from the element's children.
     */
    protected SchemaDocument(Element element, SchemaTypeSystem namespaceManager) throws Exception {
        if (!element.getName().equals(SchemaCommons.ROOT_ELEMENT)) {
            throw new SchemaException("invalid schema document [" + element.getName() + "]");
        }
        
        this.schema = element;        
        this.sts = namespaceManager;
        set(element);        
    }
    
    /**
     * The other document is cloned so it stays untouched; every element of the copy is moved into
     * this document's namespace, its namespace declarations are merged in, and set then copies
     * each top-level component here, replacing same-named types, elements and attributes.
     */
    protected void merge(SchemaDocument namespace) throws Exception {   
        Element imported = namespace.getSchema().clone();
        localizeElement(imported);
        
        importNamespaces(imported);        
        set(imported);
    }
    
    /**
     * A declaration with the same prefix and URI is skipped; the same prefix with another URI
     * throws, after any earlier declarations from the loop have already been added.
     */
    private void importNamespaces(Element element) throws Exception {
        for (Namespace ns : element.getAdditionalNamespaces()) {
            boolean isImported = false;
            
            for (Namespace i : schema.getAdditionalNamespaces()) {
                if (ns.getPrefix().equals(i.getPrefix())) {
                    if (ns.getURI().equals(i.getURI())) {
                        isImported = true;
                    }
                    else {
                        throw new SchemaException("cannot import namespace prefix [" + ns.getPrefix() + "], it is already assigned to [" + i.getURI() + "]");
                    } 
                }                
            }
            
            if (!isImported) {
                schema.addNamespaceDeclaration(ns);
            }
        }
    }    
    
    /**
     * Recurses over the whole subtree and changes element namespaces only; attribute values such
     * as type references keep their prefixes.
     */
    private void localizeElement(Element element) {
        element.setNamespace(getNamespace());
         
        for (Element e : (List<Element>) element.getChildren()) {
            localizeElement(e);
        }
    }    
    
    private void set(Element element) throws Exception {
        // The check is on this document's root, not on the element passed in.
        if (!schema.getNamespaceURI().equals(SchemaCommons.ROOT_NAMESPACE_URI)) {
            throw new SchemaException("xsd file for target namspace [" + getTargetNamespace() + "] is not a valid [" + SchemaCommons.ROOT_NAMESPACE_URI + "] document");
        }
        
        for (Element e : (List<Element>) element.getChildren()) {
            if (e.getName().equals(SchemaCommons.COMPLEXTYPE)) {
                ComplexType type;
                // A child whose parent is this schema comes from loading and is wrapped in place;
                // any other child comes from merge and is cloned, replaces a same-named entry and
                // is appended, so the last merged definition wins.
                if (e.getParent().equals(schema)) {
                    type = new ComplexType(e, this);
                }
                else {
                    type = new ComplexType(e.clone(), this);
                    
                    if (types.containsKey(type.getName().getLocalPart())) {
                        remove(types.get(type.getName().getLocalPart()));
                    }
                    
                    schema.addContent(type.element);
                }                
                
                if (type.getName() == null) {
                    throw new SchemaException("cannot add a non-named type to schema document [" + type.toString() + "]");
                }else{
                    types.put(type.getName().getLocalPart(), type);
                }
            }
            else if (e.getName().equals(SchemaCommons.SIMPLETYPE)) {
                SimpleType type;
                if (e.getParent().equals(schema)) {
                    type = new SimpleType(e, this);
                }
                else {
                    type = new SimpleType(e.clone(), this);
                    
                    if (types.containsKey(type.getName().getLocalPart())) {
                        remove(types.get(type.getName().getLocalPart()));
                    }
                    
                    schema.addContent(type.element);
                }                
                
                if (type.getName() == null) {
                    throw new SchemaException("cannot add a non-named type to schema document [" + type.toString() + "]");
                }else{
                    types.put(type.getName().getLocalPart(), type);
                }
            }            
            else if (e.getName().equals(SchemaCommons.ELEMENT)) {
                SchemaElement se;
                if (e.getParent().equals(schema)) {
                    se = new SchemaElement(e, this);         
                }
                else {
                    se = new SchemaElement(e.clone(), this);      
                    
                    if (elements.containsKey(se.getName().getLocalPart())) {
                        remove(elements.get(se.getName().getLocalPart()));
                    }
                    
                    schema.addContent(se.element);
                }
                
                if (se.getName() == null) {
                    throw new SchemaException("cannot add a non-named element to schema document [" + se.toString() + "]");
                }else{
                    elements.put(se.getName().getLocalPart(), se);
                }
            }
            //global attribute
            else if (e.getName().equals(SchemaCommons.ATTRIBUTE)) {
                SchemaAttribute a;
                if (e.getParent().equals(schema)) {
                    a = new SchemaAttribute(e, this);         
                }
                else {
                    a = new SchemaAttribute(e.clone(), this);      
                    
                    if (attributes.containsKey(a.getName().getLocalPart())) {
                        remove(attributes.get(a.getName().getLocalPart()));
                    }
                    
                    schema.addContent(a.element);
                }
                
                if (a.getName() == null) {
                    throw new SchemaException("cannot add a non-named attribute to schema document [" + a.toString() + "]");
                }else{
                    attributes.put(a.getName().getLocalPart(), a);
                }
            }            
            else if (e.getName().equals(SchemaCommons.IMPORT)) {
                SchemaImport importInstance = new SchemaImport(e);  
                // Only the first import per namespace is kept; later ones for the same URI are
                // ignored and left where they are.
                if (!imports.containsKey(importInstance.getNamespace())) {
                    //moving item will chenge the parent, thus changing the iterator behaviour
                    if (!importInstance.element.getParent().equals(schema)) {
                        schema.addContent(0, importInstance.element.clone());
                    }
                    
                    imports.put(importInstance.getNamespace(), importInstance);
                }              
            }            
            else {
                // Any other top-level child, such as include, group or attributeGroup, stops
                // loading with an exception; components read before it stay in the maps.
                throw new SchemaException("unhandled top level schema element [" + e.getName() + "] in namespace [" + getTargetNamespace() + "]");
            }
        }        
    }
    
    /**
     * Parses global elements, then global attributes, then types. If any parse throws, parsed
     * stays false, so a later call starts again from the first element.
     */
    protected void parse() throws Exception {      
        if (!parsed) {            
            //resolve all linkable elements
            for (SchemaElement e : elements.values()) {
                e.parse();
            } 
            
            //resolve all attributes
            for(SchemaAttribute a : attributes.values()) {
                a.parse(); 
            }            
            
            //resolve all types
            for(SchemaType t : types.values()) {
                t.parse(); 
            }
        }        
        
        parsed = true;             
    }
    
    public String getTargetNamespace() {
        return schema.getAttributeValue(SchemaCommons.TARGETNAMESPACE);
    }
    
    @Override
    public String toString() {
        return "schema for [" + getTargetNamespace() + "]";
    }
    
    /**
     * Splits a prefixed name such as tns:Order at the first colon and resolves tns from this
     * schema's declarations, falling back to the extra list. An unknown prefix is not rejected
     * here: the QName is built with no namespace URI. A name without a prefix always throws, since
     * no default namespace is consulted.
     */
    protected QName buildName(String qualifiedName, List<Namespace> addNamespaces) throws Exception {
        int i = qualifiedName.indexOf(':');
        if (i > -1) {
            String prefix = qualifiedName.substring(0, i);            
            String targetNamespace =  getNamespaceByPrefix(prefix);
                       
            if (targetNamespace == null) {
                for (Namespace ns : addNamespaces) {
                    if (prefix.equals(ns.getPrefix())) {
                        targetNamespace = ns.getURI();
                        break;
                    }
                }
            }
            
            return new QName(targetNamespace, qualifiedName.substring(i + 1));
        }else{
            throw new SchemaException("missing namespace prefix for name [" + qualifiedName + "] in namespace [" + getTargetNamespace() + "]");
        }
    }
     
    /**
     * Renders a QName as prefix:local for writing into type or ref attributes; a namespace not yet
     * declared here is imported on the way, so the schema tree can change.
     */
    protected String getReferenceName(QName name) throws Exception {
        return lookupPrefix(name.getNamespaceURI()) + ":" + name.getLocalPart();
    } 
    
    public SchemaTypeSystem getSchemaTypeSystem() {
        return sts;
    }    
    
    public List<Namespace> getNamespaces() {
        return schema.getAdditionalNamespaces();
    }            
    
    public SchemaImport[] getImports() {
        return imports.values().toArray(new SchemaImport[0]);
    }  
    
    /**
     * Resolves each import's namespace through the type system, in no fixed order since the
     * imports live in a HashMap.
     */
    public SchemaDocument[] getDocumentImports() {
        List<SchemaDocument> nsi = new ArrayList();
        for (SchemaImport i : getImports()) {
            nsi.add(sts.getNamespace(i.getNamespace()));
        }       
        
        return nsi.toArray(new SchemaDocument[0]);
    }    
    
    public SchemaImport getImport(String namespace) {
        return imports.get(namespace);
    }    

    public SchemaType getType(String typeName) {
        return types.get(typeName);
    }

    public ComplexType[] getTypes() {
        return types.values().toArray(new ComplexType[0]);
    }

    public SchemaElement getElement(String elementName) {
        return elements.get(elementName);
    }

    public SchemaElement[] getElements() {
        return elements.values().toArray(new SchemaElement[0]);
    }         

    public Namespace getNamespace() {
        return schema.getNamespace();
    }

    public Element getSchema() {
        return schema;
    }

    public String getFileName() {
        return fileName;
    }  

    public boolean isImported(String namespace) { 
        return imports.containsKey(namespace);
    }
    
    /**
     * Returns the new namespace binding, or null when the namespace is already imported; the file
     * name recorded is the other document's.
     */
    public Namespace addImport(SchemaDocument namespace) {
        if (!isImported(namespace.getTargetNamespace())) {
            //get a prefix
            Namespace ns = Namespace.getNamespace(buildPrefix(namespace.getTargetNamespace()), namespace.getTargetNamespace());
            
            addImport(ns, namespace.getFileName());
            return ns;
        }
        
        return null;
    }    
    
    /**
     * No short prefix is generated: the namespace URI is returned unchanged and used as the
     * prefix.
     */
    private String buildPrefix(String namespaceUri) {
        //the namespace uri is the prefix
        return namespaceUri;
    }
    
    /**
     * Uses the namespace URI as the schema location as well.
     */
    public void addImport(Namespace namespace) {
        addImport(namespace, namespace.getURI());
    }
    
    /**
     * Declares the namespace, records the import under its URI and inserts the import element at
     * index 0 so imports stay ahead of types and elements; an existing map entry for the URI is
     * overwritten.
     */
    public void addImport(Namespace namespace, String fileName) {
        schema.addNamespaceDeclaration(namespace);           
        
        SchemaImport importInstance = new SchemaImport(schema.getNamespace(), namespace.getURI(), fileName);
        imports.put(namespace.getURI(), importInstance);       
        schema.addContent(0, importInstance.element);  
    }
    
    /**
     * The new type goes through addType, so duplicate handling follows the replace flag.
     */
    public SimpleType addSimpleType(String typeName, SchemaType baseType) throws Exception {
        SimpleType st = new SimpleType(typeName, baseType, this);
        addType(st);
        
        return st;
    }    
    
    /**
     * The type is created for this document but not added to its tree or its type map.
     */
    public ComplexType createComplexType() throws Exception {
        return new ComplexType(this);
    }
    
    public ComplexType addComplexType(String typeName) throws Exception {
        return addComplexType(null, typeName, false);
    }
    
    public ComplexType addComplexType(String typeName, boolean abstractType) throws Exception {
        return addComplexType(null, typeName, abstractType);
    }    
    
    public ComplexType addComplexType(SchemaType baseType, String typeName) throws Exception {
        return addComplexType(baseType, typeName, false);
    }
    
    /**
     * Name validation is delegated to SchemaUtils; a rejected name throws before any type is
     * built.
     */
    public ComplexType addComplexType(SchemaType baseType, String typeName, boolean abstractType) throws Exception {        
        if (SchemaUtils.isValidName(typeName)) {
            ComplexType ct = new ComplexType(typeName, baseType, abstractType, this);
            addType(ct);
            
            return ct;
        }else{
            throw new SchemaException("invalid type name [" + typeName + "]");
        }        
    }    
    
    /**
     * With replace off, a duplicate local name throws and nothing changes; with it on, the old
     * type is removed first. The new type is always appended after the existing content.
     */
    private void addType(SchemaType type) throws Exception {
        if (types.containsKey(type.getName().getLocalPart())) {
            if (!replace) {
                throw new SchemaException("type [" + type.getName().getLocalPart() + "] already exists in namespace [" + getTargetNamespace() + "]");
            }else{
                remove(types.get(type.getName().getLocalPart()));
            }
        }        

        schema.addContent(type.getElement());
        types.put(type.getName().getLocalPart(), type);
    }    
    
    /**
     * Defaults the element type to the built-in string type.
     */
    public SchemaElement addGlobalElement(String elementName) throws Exception {
        return addGlobalElement(elementName, GenericTypes.STRING.getType());
    }    
    
    public SchemaElement addGlobalElement(String elementName, SchemaType elementType) throws Exception {
        if (SchemaUtils.isValidName(elementName)) {
            // Duplicate global elements are rejected whatever the replace flag says.
            if (!elements.containsKey(elementName)) {
                SchemaElement e = SchemaElement.newInstance(elementName, elementType, this);
                addGlobalElement(e);

                return e;
            }else{
                throw new SchemaException("namspace [" + getTargetNamespace() + "] already contains global element [" + elementName + "]");
            }
        }else{
            throw new SchemaException("invalid element name [" + elementName + "]");
        }        
    }
    
    private void addGlobalElement(SchemaElement element) throws Exception {
        schema.addContent(element.element);
        elements.put(element.getName().getLocalPart(), element);
    }    
    
    public void removeType(String typeName) throws Exception {
        if (types.containsKey(typeName)) {
            remove(types.get(typeName));
        }else{
            throw new SchemaException("type [" + typeName + "] is not a member of [" + getTargetNamespace() + "]");
        }        
    }
    
    public void removeElement(String elementName) throws Exception {
        if (elements.containsKey(elementName)) {
            remove(elements.get(elementName));
        }else{
            throw new SchemaException("element [" + elementName + "] is not a member of [" + getTargetNamespace() + "]");
        }        
    }    
    
    /**
     * removeContent succeeds only for a direct child of the schema root; otherwise the map is left
     * unchanged and an exception is thrown.
     */
    private void remove(SchemaType type) throws Exception {
        if (schema.removeContent(type.getElement())) {
            types.remove(type.getName().getLocalPart());
        }
        else{          
            throw new SchemaException("complex type [" + type.getName() + "] is not a member of [" + getTargetNamespace() + "]");
        }  
    }
    
    private void remove(SchemaElement se) throws Exception {    
        if (schema.removeContent(se.element)) {
            elements.remove(se.getName().getLocalPart());
        }
        else{          
            throw new SchemaException("element [" + se.getName() + "] is not a member of [" + getTargetNamespace() + "]");
        }    
    }
    
    private void remove(SchemaAttribute a) throws Exception {    
        if (schema.removeContent(a.element)) {
            attributes.remove(a.getName().getLocalPart());
        }
        else{          
            throw new SchemaException("attribute [" + a.getName() + "] is not a member of [" + getTargetNamespace() + "]");
        }    
    }     
    
    /**
     * Checks this schema's own declarations first, so in a new document the XML Schema URI maps to
     * xs and the target namespace to tns; otherwise the namespace is looked up in the type system
     * and imported, which declares the URI itself as prefix. A namespace unknown to both throws.
     */
    protected String lookupPrefix(String targetNamespace) throws Exception {
        Namespace ns = getNamespaceByURI(targetNamespace); 
        if (ns != null) {
           return ns.getPrefix();
        }
        else{
            //look up in other namespaces
            SchemaDocument uri = sts.getNamespace(targetNamespace);  
            if (uri != null) {
                //import the namespace
                ns = addImport(uri);
                return ns.getPrefix(); 
            }
        }
        
        throw new SchemaException("namespace [" + targetNamespace + "] was not found in SchemaTypeSystem");
    }    
    
    /**
     * The root element's own prefix is tested first, then the additional declarations in order;
     * null means the prefix is not declared here.
     */
    protected String getNamespaceByPrefix(String prefix) {
        String namespace = null;
        if (prefix.equals(schema.getNamespacePrefix())) {
            namespace = schema.getNamespaceURI();
        }
        else {
            for(Namespace ns : schema.getAdditionalNamespaces()) {
                if(ns.getPrefix().equals(prefix)) {
                    namespace = ns.getURI();
                    break;
                }
            }
        }
        
        return namespace;
    }    
    
    /**
     * Same search keyed by URI; the first declaration with a matching URI wins.
     */
    protected Namespace getNamespaceByURI(String uri) {
        Namespace ns = null;
        if (uri.equals(schema.getNamespaceURI())) {
            ns = schema.getNamespace();
        }
        else {
            for(Namespace x : schema.getAdditionalNamespaces()) {
                if(x.getURI().equals(uri)) {
                    ns = x;
                    break;
                }
            }
        }
        
        return ns;
    }    
    
    /**
     * Reads the number after the two-letter stem, case-insensitively: ns12 gives 12, NS7 gives 7,
     * nsX prints the parse error and gives -1, and any other prefix gives -1.
     */
    private int parsePrefix(String prefixString) {
        if (prefixString.toLowerCase().startsWith(AUTO_PREFIX)) {
            try {
                int val = Integer.parseInt(prefixString.substring(2)); 
                
                return val;
            }
            catch(Exception ex) {
                System.err.println(prefixString + " = " + ex.getMessage());
                return -1;
            }
        }
        else{
            return -1;
        }
    }
    
    public boolean isReplace() {
        return replace;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }    
    
    public SchemaType buildType(QName refName) {
        String prefix = refName.getNamespaceURI();
        prefix = prefix.replaceAll("/", "_");
        prefix = prefix.replaceAll(":", "_");        
        QName name = new QName(refName.getNamespaceURI(), refName.getLocalPart(), prefix);
        
        if (!refName.getNamespaceURI().equalsIgnoreCase(SchemaCommons.ROOT_NAMESPACE_URI) && (getImport(refName.getNamespaceURI()) == null)) {
            addImport(Namespace.getNamespace(prefix, refName.getNamespaceURI()));
        }
        return new GenericType(name);
    }
}
