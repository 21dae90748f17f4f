/*
 * Reflection helpers that create instances of arbitrary classes and decide which of a class's
 * fields act as inputs, outputs or internal state. newInstance first tries a declared no-argument
 * constructor. It then falls back to instantiateUsingSerialization for Serializable classes, and
 * finally to Class.newInstance. The field predicates check two parallel annotation families.
 * getAccessibleFields walks the class hierarchy and collects fields that are public, carry
 * XmlField, have a public getter and setter pair, or are internal when requested.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.InputOutput;
import telnerex.cte.common.workflow.annotations.Internal;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.common.workflow.annotations.XmlField;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtils
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ReflectionUtils.class);
	
	/**
	 * A no-argument constructor of any visibility is used and made accessible. Without one, a
	 * Serializable class is created from a synthetic stream, and any other class goes to
	 * Class.newInstance, which throws InstantiationException when no such constructor exists.
	 */
	public static Object newInstance(Class clazz) throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException, IOException, ClassNotFoundException
	{
		Constructor[] constructors = clazz.getDeclaredConstructors();
		for(int i = 0; i<constructors.length; i++) {
			if(constructors[i].getParameterTypes().length == 0) {
				if(! Modifier.isPublic(constructors[i].getModifiers())) 
					constructors[i].setAccessible(true);
				constructors[i].setAccessible(true);
				return constructors[i].newInstance();
			}
		}
		if(Serializable.class.isAssignableFrom(clazz)) {
			return instantiateUsingSerialization(clazz);
		} else {
			return clazz.newInstance();
		}
	}
	
	/**
	 * Uses the same constructor lookup as newInstance but has no serialization fallback.
	 */
	public static Object instantiateUsingConstructors(Class clazz) throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException
	{
		Constructor[] constructors = clazz.getDeclaredConstructors();
		for(int i = 0; i<constructors.length; i++) {
			if(constructors[i].getParameterTypes().length == 0) {
				if(! Modifier.isPublic(constructors[i].getModifiers())) 
					constructors[i].setAccessible(true);
				constructors[i].setAccessible(true);
				return constructors[i].newInstance();
			}
		}
		return clazz.newInstance();
	}
	
	/**
	 * Creates an instance without calling a constructor by deserializing a hand-built
	 * serialized stream that describes the class with no fields.
	 */
	public static Object instantiateUsingSerialization(Class clazz) throws IOException, ClassNotFoundException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytes);
		// The stream follows the layout ObjectOutputStream writes: a header, a new-object marker,
		// then a class descriptor holding the class name, the local serialVersionUID so the
		// version check passes, the serializable flag and a field count of zero.
		stream.writeShort(java.io.ObjectStreamConstants.STREAM_MAGIC);
		stream.writeShort(java.io.ObjectStreamConstants.STREAM_VERSION);
		stream.writeByte(java.io.ObjectStreamConstants.TC_OBJECT);
		stream.writeByte(java.io.ObjectStreamConstants.TC_CLASSDESC);
		stream.writeUTF(clazz.getName());
		// ObjectStreamClass.lookup returns null for a class that is not Serializable, so this line
		// needs a Serializable class.
		stream.writeLong(ObjectStreamClass.lookup(clazz).getSerialVersionUID());
		stream.writeByte(java.io.ObjectStreamConstants.SC_SERIALIZABLE);
		stream.writeShort(0);
		stream.writeByte(java.io.ObjectStreamConstants.TC_ENDBLOCKDATA);
		// No class annotations follow the end-of-block marker, and the null means no superclass
		// descriptor. With no field data in the stream, the object's serializable fields keep
		// their default values.
		stream.writeByte(java.io.ObjectStreamConstants.TC_NULL);
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in.readObject();
	}
    
    /**
     * A field counts as an output unless, in either annotation family, it carries Input without
     * Output or InputOutput. So an unannotated field is both an output and an input, while a field
     * marked only Input in either family is not an output.
     */
    public static boolean isOutputField(Field f) 
    {
        return ((f.getAnnotation(Output.class) != null) || (f.getAnnotation(InputOutput.class)) != null || (f.getAnnotation(Input.class) == null)) &&
               ((f.getAnnotation(telnerex.cte.common.workflow.annotations.Output.class) != null) || 
                (f.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class) != null) || 
                (f.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class) == null));
    }
    
    /**
     * Mirrors isOutputField: a field marked only Output in either annotation family is not an
     * input, and an unannotated field is.
     */
    public static boolean isInputField(Field f)
    {
        return ((f.getAnnotation(Input.class) != null || f.getAnnotation(InputOutput.class) != null || f.getAnnotation(Output.class) == null)) && 
               (f.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class) != null || 
                f.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class) != null || 
                f.getAnnotation(telnerex.cte.common.workflow.annotations.Output.class) == null);
    }
    
    public static boolean isInternalField(Field f)
    {
    	return (f.getAnnotation(Internal.class) != null || f.getAnnotation(telnerex.cte.common.workflow.annotations.Internal.class) != null);
    }
    
    public static List<Field> getAccessibleFields(Class clazz, boolean retrieveInternal) 
    {
        List<Field> fields = new ArrayList<Field>();
        addAccessibleFields(fields, clazz, retrieveInternal);
        return fields;
    }
    
    private static void addAccessibleFields(List<Field> fields, Class clazz, boolean retrieveInternal)
    {
        // getDeclaredFields returns only the fields declared on this class, at any visibility;
        // inherited fields are reached by the recursion at the end.
        for(Field f : clazz.getDeclaredFields()) {	
            if(! f.getDeclaringClass().equals(clazz)) 
                continue;
            // Modifiers are compared for equality, so only fields whose sole modifier is public,
            // private or protected are considered. A public static, private final or
            // package-private field is never collected.
            if(f.getModifiers() == java.lang.reflect.Modifier.PUBLIC)
                fields.add(f);
            else if(f.getModifiers() == java.lang.reflect.Modifier.PRIVATE || f.getModifiers() == java.lang.reflect.Modifier.PROTECTED) {
                // The accessor suffix capitalizes the first letter, so a field named count needs
                // getCount and setCount; a boolean isCount getter does not qualify.
                String methodName = f.getName().substring(0, 1).toUpperCase() + f.getName().substring(1);
                // XmlField-annotated fields are collected whatever accessors exist, and are made
                // accessible so that reflection can read and write them directly.
                if(f.getAnnotation(XmlField.class) != null || f.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class) != null) {
                    if(! f.isAccessible()) 
                        f.setAccessible(true);
                    fields.add(f);
                } else {
                    // only fields with a public getter and setter are accessible
                    try {
                        // getMethod finds only public methods, including inherited ones, and
                        // throws when either accessor is missing, which sends control to the
                        // catch.
                        clazz.getMethod("get" + methodName);
                        clazz.getMethod("set" + methodName, f.getType());
                        fields.add(f);                        
                    } catch(Exception e) {
                    	// A field without accessors is kept only when internal fields were
                    	// requested and the field is annotated Internal in either family.
                    	if(retrieveInternal && isInternalField(f)) {
    	                    if(! f.isAccessible()) 
    	                        f.setAccessible(true);
                            fields.add(f);
                    	}
                    }
	             }
	        }
	    }
        // Subclass fields come before superclass fields in the list, and the walk stops at Object.
        if(clazz.getSuperclass() != null && ! clazz.getSuperclass().equals(Object.class))
            addAccessibleFields(fields, clazz.getSuperclass(), retrieveInternal);
    }

}
