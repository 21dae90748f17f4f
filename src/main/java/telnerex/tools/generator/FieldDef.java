/*
 * Models one field of a class description for the code generator and turns it into the text that
 * templates need: type names, constructor and default expressions, a numeric storage option code,
 * database defaults, annotation strings and a readable label. The declared type, the template
 * parameter and the map key and value types are ClassDef references, and methods compare them by
 * identity against ClassDef constants. Many results depend on the static target language in
 * NameSpace.type, so that value has to be set before these methods are called. setAnnotations
 * checks the annotations against the field's type, so the type must be assigned first.
 */
package telnerex.tools.generator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FieldDef {
    /**
     * getDbType maps a field onto these codes; CHARACTER, SHORT, USHORT, FLOAT, DOUBLE, COMPLEX
     * and UINT64 are never returned by it.
     */
    public static final int TM_OPTION_TYPE_UNKNOWN  = 0;
    public static final int TM_OPTION_TYPE_STRING   = 1;
    public static final int TM_OPTION_TYPE_BOOLEAN  = 2;
    public static final int TM_OPTION_TYPE_BYTE     = 3;
    public static final int TM_OPTION_TYPE_CHARACTER= 4;
    public static final int TM_OPTION_TYPE_SHORT    = 5;
    public static final int TM_OPTION_TYPE_USHORT   = 6;
    public static final int TM_OPTION_TYPE_INTEGER  = 7;
    public static final int TM_OPTION_TYPE_UINTEGER = 8;
    public static final int TM_OPTION_TYPE_LONG     = 9;
    public static final int TM_OPTION_TYPE_ULONG    = 10;
    public static final int TM_OPTION_TYPE_FLOAT    = 11;
    public static final int TM_OPTION_TYPE_DOUBLE   = 12;
    public static final int TM_OPTION_TYPE_COMPLEX  = 13;
    public static final int TM_OPTION_TYPE_64LONG   = 14;
    public static final int TM_OPTION_TYPE_UINT64   = 15;
    public static final int TM_OPTION_TYPE_CDATA    = 16;
    public static final int TM_OPTION_TYPE_XML      = 17;
    /**
     * Three alternatives: group 1 is a run of capitals, group 2 is the second underscore of a
     * doubled underscore, and group 3 is the text after a single underscore up to the next one.
     * getDisplayableText uses these groups to split a name into words.
     */
    private static final Pattern PATTERN =
                    Pattern.compile( "([A-Z]+)" + "|" + "[_]([_])" + "|" + "[_]([^_]*)" );

    /**
     * Returned when no enum member matches the default or no database default can be given.
     */
    private static final String NOT_DEFINED = "CV_NOT_DEFINED";

    public static final HashSet<String> uniqueNames = new HashSet<String>();

    /**
     * Declared type of the field, compared by identity against ClassDef constants such as LIST,
     * MAP and BOOLEAN.
     */
    ClassDef type ;
    FieldDef parentField;
    String name ;
    private List<AnnotationDefValues> annotations = new ArrayList<AnnotationDefValues>();
    /**
     * Element type of a template field; any non-null value makes isTemplate true.
     */
    ClassDef templateType;
    /**
     * Read only when type is ClassDef.MAP.
     */
    ClassDef mapKeyType;
    ClassDef mapValueType;
    int index;
    /**
     * Null means no default was declared. getDefaultValue substitutes "false" or "0" for some
     * types, but isDefaultValueExist still reports false in that case.
     */
    private String defaultValue;
    public String comment = "";

    /**
     * Both flag getters return "CV_NOT_DEFINED" while these are null.
     */
    String flagType;
    String flagValue;
    public boolean inheritedField;


    /**
     *  @return inheritedField
     */

    public boolean getInheritedField()
    {
        return  inheritedField;
    }

    /**
     *  @param inheritedField
     */

    public void setInheritedField(boolean inheritedField)
    {
        this.inheritedField  =  inheritedField;
    }

	public boolean isList() {
		// Depends only on the declared type, so a LIST or VECTOR field counts as a list even when
		// templateType is null.
		return type == ClassDef.LIST || type == ClassDef.VECTOR  ;
	}

    public boolean isInitialisable()
    {
        // bstring is matched by name rather than identity, so any ClassDef with that name is
        // excluded.
        return !type.enumType && ! type.name.equals(ClassDef.BSTRING.name);
    }

	public boolean isTemplate()
    {
		return templateType != null ;
	}

	public String getConstantName()
    {
		// Each run of capitals gets an underscore in front, then everything is upper-cased. For
		// example, "httpURLPath" becomes "http_URLPath" (the greedy run takes "URLP"), which
		// becomes "HTTP_URLPATH". A leading capital gives a leading underscore.
		return name.replaceAll("([A-Z]+)", "_$1").toUpperCase();
	}

	public boolean isPrimitive()
    {
		// For C++ output, enums count as primitive. For Java output the answer is always false,
		// and other targets use type.primitive.
		if(  NameSpace.type == Generator.Type.CPP  ) {
			if(type.enumType)
				return true;
		}

        if( NameSpace.type == Generator.Type.java  ) {
            return false;
        }

		return  this.type.primitive ;
	}

    public String getComment()
    {
        // The comment field is public and can be set to null directly, so null is mapped to an
        // empty string here.
        if( comment == null )
            return "" ;
        return comment ;
    }

	public String getUname()
    {
		// Upper-cases only the first character, so "count" becomes "Count". An empty name throws
		// StringIndexOutOfBoundsException.
		return name.substring(0,1).toUpperCase() + name.substring(1);
	}

    public boolean isPrimitiveBinary()
    {
        // Unlike isPrimitive, this ignores the target language: enums always count, and any other
        // type uses type.primitive.
        if( type.enumType )
            return true;

        return  this.type.primitive;
    }


    public boolean isDefaultValueExist()
    {
        return defaultValue != null ;
    }


	public String getDefaultValue()
    {
        // Fallbacks apply only when no default was declared. BOOLEAN gives "false", the seven
        // numeric constants give "0", and every other type gives null.
        if(defaultValue == null)
        {
            if(type == ClassDef.BOOLEAN)
                return "false";
            else
            if(type == ClassDef.INT || type == ClassDef.UINT || 
               type == ClassDef.LONG || type == ClassDef.ULONG ||
               type == ClassDef.LONGLONG || type == ClassDef.FLOAT || type == ClassDef.DOUBLE)
                return "0";
        }
		return defaultValue;
	}

	public boolean isPrimitiveTemplate()
    {
        // A non-template field reports true here, whereas isTemplatePrimitive reports false for
        // it.
        if( isTemplate() )
		    return this.templateType.primitive ;
        return true;
	}

    public boolean isMapKeyTypePrimitive()
    {
        // For a map field, mapKeyType must be non-null, or this dereference fails.
        if( isMap() )
            return this.mapKeyType.primitive ;
        return false;
    }

    public boolean isMapValueTypePrimitive()
    {
        if( isMap() )
            return this.mapValueType.primitive ;
        return false;
    }


	public String getName()
    {
		return name;
	}

	public void setName(String name)
    {
		this.name = name;
	}

	public String getType()
    {
        // The template check comes first, so a MAP-typed field that also has a templateType
        // renders as a template. The result is the base simple name followed by "<T>" or "<K,V>".
        if( isTemplate() )
        {
            return getType( type ) + "<" + getTemplateType() + ">" ;
        }
        else
        if( isMap() )
        {
            return getType( type ) + "<" + getMapKeyType() + "," + getMapValueType() + ">" ;
        }
		return getType( type );
	}

    public String getInstanceTypeName()
    {
        // Templates use the simple name plus the parameter. Other fields use
        // getNonPrimitiveTypeName, so no generic suffix is added there.
        if( isTemplate() )
            return this.type.getSimpleName() + "<" + getTemplateType() + ">";

        return  type.getNonPrimitiveTypeName() ;
    }

    // Return contructor
	public String getConstructor(){
		// handle special cases

        if( NameSpace.type == Generator.Type.java )
        {
            if( this.getType().equalsIgnoreCase("String") )
            {
                return getDefaultValue();
            }

            String name= ClassDef.javaMap.get(type);
            if( name != null )
            {
                if( this.type.primitive == true )
                    return name + ".valueOf(" + getDefaultValue() + ")";
            }
        }
        
		return "new " + getInstanceTypeName() + "("+getDefaultValue()+")";
	}

    // Return contructor
    public String getDefaultConstructor(){

        if( isTemplate() )
        {
            // Compares the literal name "vector", so every other template type, LIST included,
            // gets an ArrayList.
            if( this.type.name.equals("vector") )
                return "new Vector <" + getTemplateType() + ">()" ;
            else
            return "new ArrayList <" + getTemplateType() + ">()" ;
        }
        else
        if( isMap() )
        {
            return "new TreeMap <" + getMapKeyType() + ", " + getMapValueType() + ">()" ;
        }
        // handle special cases
        else
        if( this.getType().equalsIgnoreCase("String") )
        {
            return "\"\"";
        }
		else
		if( this.getType().equalsIgnoreCase("boolean") )
        {
            if( NameSpace.type == Generator.Type.java )
            {
                return "Boolean.valueOf(false)";
            } else
                return "false";
        }
        else if( type.name.equals("bstring") )
        {
                // bstring fields get no initialiser expression, so callers receive null.
                return null;
        }
        {
            String name=ClassDef.javaMap.get(type);
            if( NameSpace.type == Generator.Type.java && name != null &&
                (name.equals("Integer") || name.equals("Double") || name.equals("Float") )  )
                return name  + ".valueOf(0)" ;
            else
            if( NameSpace.type == Generator.Type.java && ClassDef.javaMap.containsKey(type) )
                return "new "   + getInstanceTypeName() + "(0)"     ;
            else
            if( NameSpace.type != Generator.Type.java && this.type.primitive == true && ClassDef.javaMap.containsKey(type) )
                return "new "   + getInstanceTypeName() + "(0)"     ;
        }

        return "new "   + getInstanceTypeName() + "()"     ;

    }


	public String getHandlerName() {
		// Template fields are handled by their element type name, not their container type.
		if(isTemplate()) return getTemplateType();
		return getType();
	}
	
	public boolean isTemplatePrimitive() {
		if(templateType == null) return false;
		if(templateType.primitive) return true;
		return false;
	}
	
	public boolean isTemplateEnumType() {
		if(templateType == null) return false;
		if(templateType.isEnumType()) return true;
		return false;
	}

	public String getTemplateType() {
		if(templateType == null) return null;
        if( NameSpace.type == Generator.Type.java  )
        {
            return templateType.getNonPrimitiveTypeName() ;
        }

		return templateType.getSimpleName();
	}

    public String getMapKeyType() 
    {
		if(mapKeyType == null) return null;

		return mapKeyType.getSimpleName();
	}

    public String getMapValueType()
    {
		if(mapValueType == null) return null;

		return mapValueType.getSimpleName();
	}
	
	public boolean isString() {
		if( type == ClassDef.WSTIRNG || type == ClassDef.BSTRING || type == ClassDef.STRING )  
			return true;
		return false;
	}

	private String getType(ClassDef classDef) {
		return classDef.getSimpleName();
	}

	public String getPrimitiveType() {
        if( this.isString() )
            return "String";
        
		if(type== ClassDef.BOOLEAN) return "boolean";
		if(type== ClassDef.LONG ||  type== ClassDef.ULONG 
                || type== ClassDef.LONGLONG)  return "long";
		return type.name;
	}

	public String getConstantTypeName() {
		return type.getConstantName();
	}

	public String getTagName() {
		return type.getTagName();
	}

	public boolean isEnumType() {
		// Precondition: a LIST or VECTOR field needs a non-null templateType, because its enum
		// status is taken from the element type.
		if(isList()) return templateType.isEnumType();
		return type.isEnumType();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isHandlerExist() {
		// Primitive fields, and lists with no template or a primitive element, report no handler.
		// Because isPrimitiveTemplate is true for non-templates, a list without a template also
		// lands here.
		if(isPrimitive()) return false;
		if(isList() && (!isTemplate() || isPrimitiveTemplate())) return false;
		
		return true;
	}
	
	public String toString() {
		return name;
	}

	public void setDafaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getEnumValue() {
		// Returns the position of the member of type whose name equals defaultValue, as a string.
		// For members RED, GREEN, BLUE and default "GREEN", the result is "1". A null default or
		// no match gives NOT_DEFINED.
		int index = 0;
		for (FieldDef fieldDef : type.getFields()) {
			if(fieldDef.name.equals(defaultValue)) return index+"";
			index++;
		}
		return NOT_DEFINED;
	}

	public ClassDef getClassDef() {
		return type;
	}

    public String getAnnotation()
    {
        return GenUtil.getAnnotation(annotations);
    }

    public String getAnnotationCS()
    {
        return GenUtil.getAnnotationCS(annotations);
    }

	private boolean ref;

    public boolean isRef() {
        return ref;
    }

    public void setRef(boolean ref) {
        this.ref = ref;
    }

    public ClassDef getTemplateTypeDef() {
        return templateType ;
    }

    public ClassDef getTypeDef() {
        return type ;
    }

    public String getFlagType()
    {
        if( flagType == null )
            return  "CV_NOT_DEFINED";
        return flagType;
    }

    public void setFlagType(String flagType)
    {
        this.flagType = flagType;
    }

    public void setFlagValue(String flagValue)
    {
        this.flagValue = flagValue;
    }

    public String getFlagValue()
    {
        if( flagValue == null )
            return  "CV_NOT_DEFINED";

        return flagValue;
    }

    public List<AnnotationDefValues> getAnnotations()
    {
        return annotations;
    }

    public void setAnnotations(List<AnnotationDefValues> annotations) throws ParseException
	{
        // Validation runs before assignment, so a rejected list leaves the previous annotations in
        // place. A Password annotation, matched in any case, is allowed only on a bstring field,
        // and type must already be set.
        for(AnnotationDefValues value : annotations ) {
            if( value.getAnnotationDef().name.equalsIgnoreCase("password") &&
                ! this.type.name.equalsIgnoreCase("bstring") ) {    // need to check type if its bstring
                throw new ParseException("Field " + this.getName() + " has password as annotation." +
                        "FieldType has to be bstring not " + this.getType()) ;
            }
        }

        this.annotations = annotations;
    }

    public int getDbType()
    {
        // Template fields always map to UNKNOWN. Other fields are matched case-insensitively on
        // the rendered simple name from getType().
        if( isTemplate() )
            return TM_OPTION_TYPE_UNKNOWN ;

        if (    getType().equalsIgnoreCase("String") || // String, wstring has to be deifned as String
                getType().equalsIgnoreCase("wstring") )
        {
            return TM_OPTION_TYPE_STRING ;
        } else
        if( getType().equalsIgnoreCase("bstring") ) // Need to check password annotations
        {
            // A bstring with a Password annotation is stored as BYTE, and any other bstring as
            // STRING.
            for( AnnotationDefValues values : annotations ) {
                 if( values.getAnnotationDef().name.equalsIgnoreCase("Password") ) {
                     return TM_OPTION_TYPE_BYTE ;
                 }
            }
            return TM_OPTION_TYPE_STRING ;
        } else
        if( getType().equalsIgnoreCase("boolean") )
        {
             return TM_OPTION_TYPE_BOOLEAN ;
        } else  
        if( getType().equalsIgnoreCase("uint") )
        {
            return TM_OPTION_TYPE_UINTEGER ;
        }else
        if( getType().equalsIgnoreCase("int") )
        {
            return TM_OPTION_TYPE_INTEGER  ;
        }else
        if( getType().equalsIgnoreCase("ulong") )
        {
            return TM_OPTION_TYPE_ULONG    ;
        }else
        if( getType().equalsIgnoreCase("long") )
        {
            return TM_OPTION_TYPE_LONG     ;    
        }else
        if( getType().equalsIgnoreCase("longlong") )
        {
            return TM_OPTION_TYPE_64LONG   ;    
        }else
        if( getType().equalsIgnoreCase("cdata") )
        {
            return TM_OPTION_TYPE_CDATA  ;
        }else
        if( getType().equalsIgnoreCase("xml") )
        {
            return TM_OPTION_TYPE_XML  ;
        }

        return TM_OPTION_TYPE_UNKNOWN;
    }



    public String getDbDefaultValue()
    {
        // Only a declared, non-blank default is used. Enums become their member position via
        // getEnumValue, and "true"/"false" in any case become CV_TRUE/CV_FALSE. A boolean with no
        // declared default therefore yields CV_NOT_DEFINED, not CV_FALSE, since the "false"
        // fallback does not count as declared.
        if( isDefaultValueExist() && getDefaultValue() != null && ! getDefaultValue().trim().equals("") )
        {
            if( isEnumType() )
                return getEnumValue();

            String defualt = getDefaultValue();
            if ( defualt.equalsIgnoreCase("true") )
                return "CV_TRUE";
            else
            if ( defualt.equalsIgnoreCase("false") )
                return "CV_FALSE";

            return getDefaultValue();
        }

        if( isString() )
            return "STRING_NOT_DEFINED";

        return NOT_DEFINED;
    }


    public boolean isContainsDateAnnot()
    {
        for(AnnotationDefValues annotationDef : annotations ) {
            if( annotationDef.getAnnotationDef().name.equalsIgnoreCase("CVDate") ) {
                return true;
            }
        }

        return false;
    }

    public boolean isContainsGenByRefAnnot()
    {
        for(AnnotationDefValues annotationDef : annotations ) {
            if( annotationDef.getAnnotationDef().name.equalsIgnoreCase("GenByRef") ) {
                return true;
            }
        }

        return false;
    }



    /**
     * Returns the first "comment" value found inside a Text annotation, or null if there is none.
     */
    public AnnotationDefValues.AnnotationValue getCommentAnnot()
    {
        for(AnnotationDefValues annotationDef : annotations ) {
            if( annotationDef.getAnnotationDef().name.equalsIgnoreCase("Text") ) {
                for( AnnotationDefValues.AnnotationValue value : annotationDef.getAnnotationFieldValues() ) {
                    if( value.getField().name.equalsIgnoreCase("comment") )
                        return value;
                }
            }
        }

        return null ;
    }

    public boolean isContainsPasswordAnnot()
    {
        for(AnnotationDefValues annotationDef : annotations ) {
            if( annotationDef.getAnnotationDef().name.equalsIgnoreCase("Password") )
                return true;
        }

        return false;
    }


    /**
     * A Text annotation's "text" value wins, returned unquoted. Otherwise the label is derived
     * from the field name when defaultRequired is set, and null is returned when it is not.
     */
    public String getDisplayableText(boolean defaultRequired)
    {
        for(AnnotationDefValues annotationDef : annotations ) {
            if( annotationDef.getAnnotationDef().name.equalsIgnoreCase("Text") ) {
                for( AnnotationDefValues.AnnotationValue value : annotationDef.getAnnotationFieldValues() ) {
                    if( value.getField().name.equalsIgnoreCase("text") )
                        return value.getUnquotedValue();
                }
            }
        }

        if( defaultRequired )
            return getDisplayableText(name ) ;
        return null;
    }


    private String getDisplayableText(String fieldName)
    {
         String strInput = new String( fieldName );
         // For names starting with "#", everything up to and including the first dot is dropped.
         // Without a dot, indexOf gives -1, so the whole string is kept.
         if(strInput.startsWith("#") )
         {
             strInput =  strInput.substring(strInput.indexOf('.') + 1);
         }

         // A trailing ".label" suffix is removed before splitting.
         if( strInput.endsWith(".label") )
         {
             strInput = strInput.substring( 0, strInput.length() - ".label".length());
         }

         // Capitalising first lets the first word be matched as a capital run.
         strInput = strInput.substring(0,1).toUpperCase() +
                 strInput.substring(1);


         Matcher m = PATTERN.matcher( strInput );
         StringBuffer aPropertyName = new StringBuffer();
         StringBuffer aBuffer = new StringBuffer();
         String lWord= null, aUWord ;

         // Each match is replaced: a capital run becomes a space plus the run, "__" becomes "_",
         // and "_xyz" becomes a space plus "xyz". For example, "maxRetry_count" becomes
         // "MaxRetry_count", which becomes " Max Retry count", trimmed to "Max Retry count".
         while ( m.find() )
         {
             aBuffer.setLength(0);
             aUWord = m.group( 1 );
             lWord = m.group( 2 );
             String lookup = m.group( 3 );

             if ( null != aUWord )
             {
                 aBuffer.append( " " );
                 aBuffer.append( aUWord );
             }
             else if ( null != lWord )
             {
                 aBuffer.append( "_" );
             }
             else if ( null != lookup )
             {
                 aBuffer.append( " " );
                 aBuffer.append( lookup );
             }

             m.appendReplacement( aPropertyName, aBuffer.toString() );
         }
         m.appendTail( aPropertyName );

         return aPropertyName.toString().trim();
    }

    public String getUnboxedType() {

        // For Java, the type's primitive name is used when it has one; otherwise the full type
        // with generic parameters is used.
        if( NameSpace.type == Generator.Type.java  && type.getPrimitiveType() != null ) {
            return  type.getPrimitiveType() ;
        }

        return  getType();

    }

    public String getHashId()
    {
        // Masks the name's hash to its low 24 bits, so the id is a decimal from 0 to 16777215.
        // Equal names give equal ids, but different names can collide.
        return new Integer( this.name.hashCode()&0xffffff ).toString() ;
    }

    public boolean isGenerateLocalizeId()
    {
        // Fields whose type is a processing instruction get no localised id.
        if( getClassDef().isProcessingInstruction() )
            return  false;
        return  true;
    }

    public boolean isContainsCDATAAnnot() {
        for(AnnotationDefValues annotationDef : annotations ) {
            if( annotationDef.getAnnotationDef().name.equalsIgnoreCase("MarkAsCDATA") ) {
                return true;
            }
        }

        return false;
    }

    public boolean isMap()
    {
        return this.type == ClassDef.MAP ;
    }

    public ClassDef getMapKeyTypeDef()
    {
        return mapKeyType;
    }

    public ClassDef getMapValueTypeDef()
    {
        return mapValueType;
    }

}
