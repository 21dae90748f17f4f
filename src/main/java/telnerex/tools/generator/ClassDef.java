/*
 * Models one generated type, either a built-in such as int, string, list or map, or a class
 * declared in a namespace, and answers the questions the output templates ask about it. Classes
 * are obtained through create, which returns a built-in or an existing class by name and otherwise
 * registers a new one in the namespace; fields then arrive through addField and parents through
 * addBaseClass. Field views such as getAllFields merge base-class fields recursively by name, and
 * the XPath and annotation queries walk those fields. Per-language type names come from three
 * static maps keyed by name and chosen by the global NameSpace.type.
 */
package telnerex.tools.generator;

import freemarker.template.TemplateModel;

import telnerex.tools.generator.AnnotationDefValues.AnnotationValue;
import telnerex.tools.generator.Generator.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Represents a class (regular or primitive) that can be used in fields and
 * annotation parameters
 */
public class ClassDef implements TemplateModel{
	/**
	 * Built-in types; ClassDef compares and hashes by name alone, so the static maps and create
	 * find these by name. Those built with a third string argument carry a primitive type and
	 * count as declared, while LIST, VECTOR and MAP are marked non-primitive and declared.
	 */
	public static ClassDef       LIST    = new ClassDef("list", "ArrayList", false, null);
	public static ClassDef       VECTOR  = new ClassDef("vector", "Vector", false, null);
    public static ClassDef       STRING  = new ClassDef("string", null);
    public static ClassDef       INT     = new ClassDef("int", "Integer", "int");
    public static ClassDef       BOOLEAN = new ClassDef("boolean", "Boolean", "boolean");
    public static ClassDef       ENUM    = new ClassDef("", null);
    public static ClassDef       UINT    = new ClassDef("uint", "Integer", "int");
    public static ClassDef       WSTIRNG = new ClassDef("wstring", null);
    public static ClassDef       LONG    = new ClassDef("long", "Long", "long");
    public static ClassDef       ULONG     = new ClassDef("ulong", "Long", "long");
    public static ClassDef       BSTRING = new ClassDef("bstring", null);
    public static ClassDef       LONGLONG  = new ClassDef("longlong", "Long", "long");
    public static ClassDef       DOUBLE  = new ClassDef("double", "Double", "double");
    public static ClassDef       FLOAT  = new ClassDef("float", "Float", "float");
    public static ClassDef       CDATA   = new ClassDef("cdata", null);
    public static ClassDef       XML     = new ClassDef("xml", null);
	public static ClassDef       MAP     = new ClassDef("map", "TreeMap", false, null);
	public static ClassDef       TIME32  = new ClassDef("cv_time32_t", "Integer", "int");
	public static ClassDef       TIME64  = new ClassDef("cv_time64_t", "Long", "long");
	/**
	 * Annotations on the class itself, read by the annotation queries near the end of the class.
	 */
	private List<AnnotationDefValues>  annotations =  new ArrayList<AnnotationDefValues>();
	private List<ClassDef>  inheritedClasses =  new ArrayList<ClassDef>();
	/**
	 * Direct parents in the order added; their count chooses between single and multiple
	 * inheritance, which changes getFieldDefs and getBaseClassFieldsCount.
	 */
	private List<ClassDef>  listOfBaseClasses =  new ArrayList<ClassDef>();
    /**
     * Starts true; create builds new user classes through the public constructor with false, and
     * LIST, VECTOR and MAP pass false as well.
     */
    boolean primitive = true;
    /**
     * Starts true and is cleared by addField on every type used as a field type or template
     * argument.
     */
    boolean topLevel = true;
    String name;
    /**
     * Concrete type used when creating an instance, for example ArrayList for list; null for user
     * classes, where getNonPrimitiveTypeName falls back to getSimpleName.
     */
    String instantiationName;
    boolean enumType = false;
    private NameSpace rootNameSp;
    
    /**
     * Set only by the constructor for numeric and boolean built-ins, for example int for UINT.
     */
    private String primitiveType;
    /**
     * False for a placeholder created by a reference before its declaration; create sets it once
     * the declaration is seen.
     */
    private boolean declared;

    /**
     * Shared by all instances; set from os.name at class load and overridable through setOSType.
     */
    private static boolean isWindows;

    private List<FieldDef> fields = new ArrayList<FieldDef>();
    private String id;
    String comment;
    /**
     * Comma-prefixed quoted paths appended by getMandatoryXpaths; nothing in this class resets it,
     * so it builds up across getfieldXPaths calls on the same instance.
     */
    private String fieldXPaths = "";
    private String functionContent;

    public String getFunctionContent() {
		return functionContent;
	}

	public void setFunctionContent(String functionContent) {
		this.functionContent = functionContent;
	}

    /**
     * Target-language names per built-in; because keys compare by name, any ClassDef whose name
     * matches a built-in finds its entry. Java and C# use the value directly, while the C++ path
     * of getSimpleName only tests membership in cMap.
     */
    static public HashMap<ClassDef, String> javaMap;
    static public HashMap<ClassDef, String> csMap;
    static public HashMap<ClassDef, String> cMap;
    static {
        isWindows = true;
        // default os type
        String OS = System.getProperty("os.name");

        // On a platform whose os.name does not start with Win, WSTIRNG becomes a type named string
        // before the maps are filled, so its entries overwrite the STRING ones and no map key is
        // named wstring there.
        if (OS != null && !OS.startsWith("Win")){
        	WSTIRNG = new ClassDef("string", null);
        	isWindows = false;
        }	      
        javaMap = new HashMap<ClassDef, String>() {
            {
                put(INT      , "Integer");
                put(BOOLEAN  , "Boolean");
                put(LIST     , "List");
                put(VECTOR   , "Vector");
                put(STRING   , "String");
                put(WSTIRNG  , "String");
                put(UINT     , "Integer");
                put(LONG     , "Long");
                put(ULONG    , "Long");                
                put(LONGLONG , "Long");
                put(BSTRING  , "byte[]");
                put(DOUBLE   , "Double");
                put(FLOAT    , "Float");
                put(CDATA    , "String");
                put(XML      , "String");
				put(MAP      , "TreeMap");
				put(TIME32   , "Integer");
				put(TIME64   , "Long");
            }
        };
        csMap = new HashMap<ClassDef, String>() {
            {
                put(INT      , "int");
                put(BOOLEAN  , "bool");
                put(LIST     , "List");
                put(VECTOR   , "Vector");
                put(STRING   , "String");
                put(WSTIRNG  , "String");
                put(UINT     , "uint");
                put(LONG     , "long");
                put(ULONG    , "ulong");                
                put(LONGLONG , "long");
                put(BSTRING  , "byte[]");
				put(DOUBLE   , "double");
				put(FLOAT    , "float");
				put(CDATA    , "String");
                put(XML      , "String");
				put(MAP      , "Dictionary");
				put(TIME32   , "int");
				put(TIME64   , "long");
            }
        };
        cMap = new HashMap<ClassDef, String>() {
          {
              put(INT      , "int");
              put(BOOLEAN  , "boolean");
              put(LIST     , "List");
              put(VECTOR   , "Vector");
              put(STRING   , "String");
              put(WSTIRNG  , "String");
              put(UINT     , "uint");
              put(LONG     , "long");
              put(ULONG    , "ulong");
              put(LONGLONG , "long");
              put(BSTRING  , "byte[]");
			  put(DOUBLE   , "double");
			  put(FLOAT    , "float");
			  put(CDATA    , "String");
              put(XML      , "String");
			  put(MAP      , "map");
			  put(TIME32   , "int");
			  put(TIME64   , "long");
          }

      };

    }


    /**
     * Lowercases the first letter, puts an underscore before every remaining capital and
     * uppercases the result: FooBar becomes fooBar, then foo_Bar, then FOO_BAR.
     */
    public String getConstantName() {
    	String tempName =  name.substring(0, 1).toLowerCase() + name.substring(1);
    	tempName = tempName.replaceAll("([A-Z])", "_$1").toUpperCase();
    	return tempName.trim();
    }

    public String getTagName() {
    	return rootNameSp.getName();
    }
    
    /**
     * Example: namespace id 2 and class id 5 give 2 << 24 | 5 = 33554437. Throws if there is no
     * root namespace, which is the case for the built-in constants.
     */
    public String getClassId() {
    	// namespace id in the high byte, class id in the lower 24 bits
    	return Integer.toString(rootNameSp.getId() << 24 | Integer.parseInt(getId()));
    		
    }
    public int getTagId() {
        return rootNameSp.getId();
    }

    /**
     * Entry point for user classes; instantiationName and primitiveType stay null and declared
     * stays false until create sets it.
     */
    public ClassDef(String name, boolean primitive, NameSpace rootNameSp) {
        this.name = name;
        this.primitive = primitive;
        this.rootNameSp = rootNameSp;
    }

    /**
     * Used for list, vector and map: marks the type declared and stores the primitive flag as
     * given.
     */
    private ClassDef(String name, String instantiationName, boolean primitive, NameSpace rootNameSp){
    	this(name, instantiationName, rootNameSp);
        this.primitive = primitive;
        declared = true;
    }
    
    private ClassDef(String name, String instantiationName, NameSpace rootNameSp) {
        this.name = name;
        this.instantiationName = instantiationName;
        this.rootNameSp = rootNameSp;
    }

    /**
     * Used for numeric and boolean built-ins: primitive keeps its default true and declared is
     * set.
     */
    private ClassDef(String name, String instantiationName, String primitiveType) {
        this(name, instantiationName, (NameSpace)null);
        this.primitiveType = primitiveType;
        declared = true;
    }

    /**
     * Used for string-like built-ins: primitive keeps its default true, declared stays false and
     * there is no primitiveType.
     */
    private ClassDef(String name, String instantiationName) {
        this(name, instantiationName, (NameSpace)null);
    }

    public List<FieldDef> getFields() {
        return fields;
    }

    /**
     * The merged view is used only with two or more bases; with one base or none just the class's
     * own fields are returned.
     */
    public Collection<FieldDef> getFieldDefs() {
        if (listOfBaseClasses.size() > 1)
            return getAllFields();
        return getFields();
    }

    /**
     * Recurses through every base, so fields from all ancestors are gathered; later entries
     * replace earlier ones of the same name, so own fields win over inherited ones. Example: A has
     * id and name, B extends A with name and age, giving A's id plus B's name and age. The result
     * order follows the HashMap and is unspecified.
     */
    public Collection<FieldDef> getAllFields() {
        Map<String, FieldDef> result = new HashMap<String, FieldDef>();
        for (ClassDef cls : listOfBaseClasses) {
            Collection<FieldDef> fdf = cls.getAllFields();
            addUniqueFields(result, fdf, true);
        }

        addUniqueFields(result, fields, false);

        return result.values();

    }

    public String getfieldXPaths() {
    	List<FieldDef> mandatoryFields = getRequiredFields(this);
    	if(!mandatoryFields.isEmpty()) {
    		getMandatoryXpaths(this, mandatoryFields, "");
    	}
		return fieldXPaths.replaceFirst(Pattern.quote(","), "").trim();
	}

	/**
	 * Takes the fields from getAllFields that carry an annotation named Required in any case; a
	 * field with two such annotations is added twice.
	 */
	private List<FieldDef> getRequiredFields(ClassDef cls) {
		List<FieldDef> mandatoryFields = new ArrayList<FieldDef>();

        Collection<FieldDef> coll = cls.getAllFields();
        Iterator<FieldDef> itr = coll.iterator();
        while(itr.hasNext()){
        	FieldDef field = itr.next();
        	List<AnnotationDefValues> annoations = field.getAnnotations();
        	Iterator<AnnotationDefValues> itrAnno = annoations.iterator();
        	while(itrAnno.hasNext()) {
        		AnnotationDefValues annotation = itrAnno.next();
        		if(annotation.getAnnotationDef().name.equalsIgnoreCase("Required"))
        			mandatoryFields.add(field);
        	}
        }
        
    	return mandatoryFields;
	}

	/**
	 * Appends one quoted XPath per required leaf to fieldXPaths, descending into nested types that
	 * have their own required fields.
	 */
	private void getMandatoryXpaths(ClassDef cls, List<FieldDef> mandatoryFields, String prefix) {
		// Compared by reference; the top-level call passes the literal "", and recursive calls
		// always pass a non-empty prefix.
		if(prefix=="")
			prefix = "/" + cls.getTagName()+"_"+cls.name;
    	Iterator<FieldDef> itr = mandatoryFields.iterator();
    	while(itr.hasNext()) {
    		FieldDef field = itr.next();
    		// Primitive and enum fields are addressed as attributes of the current element.
    		if(field.isPrimitive() || field.getClassDef().isEnumType()) {
    			fieldXPaths += ",\"" + prefix+"/@" + field.name +"\"" ;
    		}else {
    			// Built-in field types such as list contribute only when templated; a built-in
    			// that is not templated adds nothing.
    			if ( csMap.containsKey(field.getTypeDef()) ) {
    				if(field.isTemplate()) {
    					if(field.isTemplatePrimitive() || field.isTemplateEnumType()) {
    		    			fieldXPaths += ",\"" + prefix+"/" + field.name +"\"" ;
    					}else {
    						// Element type is another built-in, so no path is added.
    						if( csMap.containsKey(field.getTemplateTypeDef())) {
    							continue;
    						}else {
    							// Element type is a user class: its required fields are addressed
    							// under the first element of the sequence, or the element itself
    							// is required if it has none.
    							List<FieldDef> mandatoryFields1 = getRequiredFields(field.getTemplateTypeDef());
    		    			    if(!mandatoryFields1.isEmpty()) { 
    		    			    	getMandatoryXpaths(field.getTemplateTypeDef(), mandatoryFields1, prefix + "/" + field.name + "[1]");
    		    			    }else {
    		    			    	fieldXPaths += ",\"" + prefix+"/" + field.name +"\"" ;
    		    			    }
    						}
    					}
    				}
    			} else {
    				// User class type: descend with the field as a nested element, or require the
    				// element itself when the nested class has no required fields.
    				List<FieldDef> mandatoryFields1 = getRequiredFields(field.getTypeDef());
    			    if(!mandatoryFields1.isEmpty()) { 
    			    	getMandatoryXpaths(field.getTypeDef(), mandatoryFields1, prefix + "/" + field.name);
    			    }else {
    			    	fieldXPaths += ",\"" + prefix+"/" + field.name +"\"" ;
    			    }
    			}
    		}
    	}
	}

	/**
	 * Looks at the class, its own fields and its direct bases with their fields; bases of bases
	 * are not examined.
	 */
	public boolean isGenFillAnnotation() {
    	if(annotations.size() > 0)
    		return true;
    	
    	Iterator<FieldDef> fieldItr = fields.iterator();
    	while(fieldItr.hasNext()) {
            if(fieldItr.next().getAnnotations().size() > 0)
            	return true;
        }
    	      
    	Iterator<ClassDef> classItr = listOfBaseClasses.iterator();
    	while(classItr.hasNext()) {
        	ClassDef temp = classItr.next();
        	if(temp.annotations.size() > 0)
        		return true;
        	for(FieldDef item : temp.fields) {
                if(item.getAnnotations().size() > 0)
                	return true;
            }
        }

    	return false;
    };

    /**
     * Checks own fields and the fields of direct bases only.
     */
    public boolean isContainsList() {
    	for(FieldDef field : fields) {
        	if (field.isList()) {
                return true;
	        }
	    }
    	
	    Iterator<ClassDef> classItr = listOfBaseClasses.iterator();
	    while(classItr.hasNext()) {
	    	ClassDef temp = classItr.next();
	    	for(FieldDef item : temp.fields) {
            	if (item.isList()) {
                    return true;
	            }
	        }
        }
    	
        return false;
    };

    /**
     * Own fields only; inherited fields are not examined.
     */
    public boolean isHasNonPrimitiveRefs() {
    	for(FieldDef field : fields) {
        	if (field.isRef() && !field.isPrimitive()) {
                return true;
	        }
	    }
    	
        return false;
    }
    
    /**
     * Own fields only, so a class with no fields returns true.
     */
    public boolean isHasOnlyPrimitives() {
    	for(FieldDef field : fields) {
        	if (!field.isPrimitive()) {
                return false;
	        }
	    }
    	
        return true;
    }

    public boolean isAnyFieldHasDefaultValue() {
        for(FieldDef field : fields) {
            if (field.isDefaultValueExist()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks each field as inherited or not on the shared FieldDef object itself, so the flag
     * reflects the most recent traversal that touched it.
     */
    private void addUniqueFields(Map<String, FieldDef> collection, Collection<FieldDef> toAdd, boolean isInheritedFields) {
        for (FieldDef fd : toAdd) {
        	fd.inheritedField = isInheritedFields;
            String name = fd.name;
            if (collection.containsKey(name)) {
                collection.remove(name);
            }
            collection.put(name, fd);
        }
    }

    /**
     * Searches own fields only by exact name and returns null when none matches.
     */
    public FieldDef findField(String name) {
        for (FieldDef fd : getFields()) {
            if (fd.getName().equals(name)) {
                return fd;
            }
        }
        return null;
    }
    
    /**
     * Stores the list as given, without the topLevel and same-name handling that addField applies.
     */
    public void setFields(List<FieldDef> fields) {
        this.fields = fields;
    }


    /**
     * Marks the field's type and template type as used inside another class, replaces any field of
     * the same name, then drops fields meant for another target.
     */
    public void addField(FieldDef f) {
        f.type.topLevel = false;
        if (f.templateType != null) {
            f.templateType.topLevel = false;
        }

        // The earlier same-name field is removed before the Generate check, so if that check
        // rejects f the class ends up with neither.
        for(Iterator<FieldDef> itr = fields.iterator(); itr.hasNext(); ) {
            FieldDef fd = itr.next();
            if (fd.name.equals(f.name)) {
            	itr.remove();
            }
        }
        
        // fields generated only for the GUI or GUI server are skipped for the other targets
        List<AnnotationDefValues> annoatations = f.getAnnotations();
        for(AnnotationDefValues annotation : annoatations){
        	if(annotation.getAnnotationDef().name.equalsIgnoreCase("Generate")){
        		List<AnnotationValue> annoatationValues = annotation.getAnnotationFieldValues();
        		for(AnnotationValue annoatationValueObj : annoatationValues){
        			if (annoatationValueObj.getField().name.equalsIgnoreCase("source")){
        				if(annoatationValueObj.getValue().equalsIgnoreCase("GUI")){
        					// NameSpace.type is global, so the result depends on the target
        					// selected when the field is added.
        					if (NameSpace.type == Type.CPP || NameSpace.type == Type.cs){
        						return;
        					}
        				} else if(annoatationValueObj.getValue().equalsIgnoreCase("GUISERVER")){
        					if (NameSpace.type == Type.java){
        						return;
        					}
        				}
        			}
        		}
        	}
        }

        fields.add(f);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * An explicit id is read as hex after a 0x or 0X prefix and as decimal otherwise, for example
     * 0x1F gives 31; a malformed value makes parseInt throw.
     */
    public String getId() {
    	String HEX_PREFIX = "0x";
    	if (id != null){
    		if (id.startsWith(HEX_PREFIX) || id.startsWith(HEX_PREFIX.toUpperCase())){
        		return String.valueOf(Integer.parseInt(id.substring(HEX_PREFIX.length()), 16));
    		} else {
        		return String.valueOf(Integer.parseInt(id));
    		}
    	}
        // Without an explicit id the lower 24 bits of the name's hash are used, giving 0 to
        // 16777215 so it fits below the namespace byte in getClassId.
        return new Integer(name.hashCode() & 0x00ffffff).toString();
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Example for C++: a user class Person in namespace app gives app_Person, a list gives vector
     * and a uint stays uint.
     */
    public String getSimpleName() {
        
    	// Get java specific type names from javaMap
        if (NameSpace.type == Type.java) {
            String jName = javaMap.get(this);
            if (jName != null)
                return jName;
            else 
            	return name;
        }
        
        // Get c sharp specific type names from csMap  
        if (NameSpace.type == Type.cs) {
            String jName = csMap.get(this);
            if (jName != null)
                return jName;
            else 
            	return name;
        }
        
        // Get c++ specific type names from cMap  
        
        String jName = cMap.get(this);
        
        // For C++ a built-in yields its own name, with list and boolean mapped to vector and bool,
        // rather than the value stored in cMap.
        if (jName != null) {
            if (name.equals("list"))
                return "vector";

            if (name.equals("boolean"))
                return "bool";
            
        	return name;
        }
        
        // Enum values are plain ints in c++
        if (enumType) {
        	return "int";
        }
        
        // Other c++ classes are named rootNamespace_ClassName
    	return rootNameSp.getName() + "_" + name;
    }
    
    public boolean isEnumType() {
    	return enumType;
    }

	/**
	 * Equality ignores the namespace, so two classes with the same name in different namespaces
	 * are equal and share map entries.
	 */
	@Override public boolean equals(Object obj) {
        return name.equals(((ClassDef)obj).name);
    }

    @Override public int hashCode() {
        return name.hashCode();
    }

    public static ClassDef create(String name, NameSpace nameSap) {
    	return create(name, nameSap, false);
    }

    /**
     * Looks the name up among built-ins, then in nameSp, then for references also in included
     * namespaces, and only then registers a new class in nameSp.
     */
    public static ClassDef create(String name, NameSpace nameSp, boolean declared) {
        if (name == null)
            return null;
        
        // Built-ins are matched first, so a user class named like a built-in resolves to the
        // built-in.
        Set<ClassDef> primitives = javaMap.keySet();
        for (ClassDef item : primitives) {
            if (item.name.equals(name))
                return item;
        }
        ClassDef result = nameSp.findClassDef(name);
        if (result != null) {
            // Once set, declared is never cleared here, so a later reference to a declared class
            // keeps it declared.
            if (declared)
                result.declared = true;
            return result;
        }

        // Only references search included namespaces; a declaration not found in nameSp always
        // creates a new class there.
        if (!declared) {
            List<NameSpace> includes = nameSp.getIncludes();
	        for(NameSpace fNamespace : includes){
	            result = fNamespace.findClassDef(name);
	            if(result != null)
	            	return result;
	        }
	    }
        
        // Example: a reference to Person before its declaration creates a placeholder with
        // declared false; the later create call with declared true finds it in nameSp and marks it
        // declared.
        result = new ClassDef(name, false, nameSp);
        result.declared = declared;
        nameSp.getClasses().add(result);
        return result;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * INT gives Integer and LIST gives ArrayList; user classes fall back to getSimpleName.
     */
    public String getNonPrimitiveTypeName() {
        if (instantiationName != null)
            return instantiationName;
        return getSimpleName();
    }

	public String getAnnotation() {
		return GenUtil.getAnnotation(annotations);
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getFieldCounts() {
		return fields.size();
	}

	public List<ClassDef> getBaseClass() {
		return inheritedClasses;
	}

	public List<ClassDef> getInheritedClasses() {
		return inheritedClasses;
	}

	public List<ClassDef> getListOfBaseClasses() {
		return listOfBaseClasses;
	}

	public List<AnnotationDefValues> getAnnotations() {
		return annotations;
	}

	public void setAnnotations(List<AnnotationDefValues> annotations) {
		this.annotations = annotations;
	}
	
	/**
	 * Walks up while each class has exactly one base, summing that base's field count. Example: C
	 * extends B extends A, with 2 fields in B and 3 in A, gives 5; a class with zero or several
	 * bases gives 0.
	 */
	public Integer getBaseClassFieldsCount(){
		Integer fieldsCount = 0;
		
		ClassDef baseClass = this;
		while(baseClass.isSingleInheritance()){
			baseClass = baseClass.listOfBaseClasses.get(0);
			fieldsCount += baseClass.getFieldDefs().size();
		}
		
		return fieldsCount;
	}
	
	public void addBaseClass(ClassDef baseClass) {
		listOfBaseClasses.add(baseClass);
	}



	public boolean isSingleInheritance(){
		return (listOfBaseClasses.size() == 1);
	}

	public boolean isMultiInheritance(){
		return (listOfBaseClasses.size() > 1);
	}

	/**
	 * Appends like addBaseClass; earlier bases are kept.
	 */
	public void setBaseClass(ClassDef baseClass) {
		listOfBaseClasses.add(baseClass);
	}
	
    /**
     * Searches every Text annotation for a comment value and returns the first found, or null.
     */
    public AnnotationValue getCommentAnnot(){
        for(AnnotationDefValues annotation : annotations){
        	if(annotation.getAnnotationDef().name.equalsIgnoreCase("Text")){
        		for(AnnotationValue annotationValue: annotation.getAnnotationFieldValues()){
        			if(annotationValue.getField().name.equalsIgnoreCase("comment")){
        				return annotationValue;
        			}
        		}
        	}
        }

        return null;
    }

    public boolean canExternalise(){
    	for(AnnotationDefValues annotationDef : annotations){
            if(annotationDef.getAnnotationDef().name.equalsIgnoreCase("Externalise") ){
                    return true;
            }
        }
        return false;
    }
    
    /**
     * The first expandAll value of an Externalise annotation decides; Boolean parsing makes only
     * true, in any case, count as true.
     */
    public boolean canExternaliseAll(){
    	for(AnnotationDefValues annotationDef : annotations){
            if(annotationDef.getAnnotationDef().name.equalsIgnoreCase("Externalise") ){
                List<AnnotationValue> annotationsValues = annotationDef.getAnnotationFieldValues();
                for(AnnotationValue annotationValue : annotationsValues){
                	if(annotationValue.getField().name.equalsIgnoreCase("expandAll")){
                        return new Boolean ( annotationValue.getUnquotedValue() );
                	}
                }
            }
        }
        return false;
    }
    
	public String getTextAnnotDisplayableText() {
		for (AnnotationDefValues annotationDef : annotations) {
			if (annotationDef.getAnnotationDef().name
					.equalsIgnoreCase("Text")) {
				List<AnnotationValue> annotationValues = annotationDef
						.getAnnotationFieldValues();
				for (AnnotationValue annotationValue : annotationValues) {
					if (annotationValue.getField().name.equalsIgnoreCase("text")) {
						return annotationValue.getUnquotedValue();
					}
				}
                // Only the first Text annotation is consulted; if it has no text value, later ones
                // are not searched.
                break;
			}
		}
		return null;
	}
    
	/**
	 * Returns the first base's name, or an empty string when there is none.
	 */
	public String getSingleBaseName() {
		final Iterator<ClassDef> classDef = listOfBaseClasses.iterator();
		
		if (classDef.hasNext()) {
			return classDef.next().name;
		}
		return "";
	}
	/**
	 * Any value other than unix, in any case, means Windows; only the flag changes, not the
	 * WSTIRNG type chosen at class load.
	 */
	public static void setOSType(String value) {
		if (value.equalsIgnoreCase("unix")) {
			isWindows = false;
		} else {
			isWindows = true;
		}
	}

	public boolean isGenerateForWin() {
		return isWindows;
	}
	
	public String getPrimitiveType() {
		return primitiveType;
	}

	public boolean isDeclared() {
		return declared;
	}
	
	public boolean isGenerateInCPP(){
		for(AnnotationDefValues annotationDef : annotations){
            if(annotationDef.getAnnotationDef().getName().equalsIgnoreCase("GenerateInCPP") ){
                    return true;
            }
        }
		return false;
	}
	
	public boolean isProcessingInstruction(){
		for(AnnotationDefValues annotationDef : annotations){
            if(annotationDef.getAnnotationDef().getName().equalsIgnoreCase("ProcessingInstruction") ){
                    return true;
            }
        }
		return false;
	}
	
}
