/*
 * Fills a Serializable object's fields with random test values through reflection. A field is
 * populated only when the same class declares a setter whose name, ignoring case, is "set" plus
 * the field name. Simple types come from a Podam factory. Lists get twenty elements. Other
 * concrete classes are built with their no-argument constructor and filled recursively.
 */
package telnerex.web.core.net;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ClassUtils;

import uk.co.jemos.podam.api.PodamFactory;
import uk.co.jemos.podam.api.PodamFactoryImpl;

/**
 * Simple utility class for generating mock data for Java POJOs
 *
 */
class CVMockDataGenerator {
	private static final int COLLECTION_COUNT = 20;

	@SuppressWarnings("unchecked")
	public void populate(Object object) throws Exception {
		// A non-Serializable argument fails here with ClassCastException, and nested objects built
		// during recursion must be Serializable too.
		Serializable o = (Serializable) object;
		Class<? extends Object> clz = (Class<? extends Object>) o.getClass();
		Set<Method> setters = new HashSet<Method>();
		// Only methods declared on this class are considered; inherited setters are ignored.
		Method[] declaredMethods = clz.getDeclaredMethods();
		for (Method m : declaredMethods) {
			if (m.getName().startsWith("set")) {
				setters.add(m);
			}
		}
		Map<String, Method> setterMethodMap = new HashMap<String, Method>();
		for (Method setter : setters) {
			// Lower-cased keys let field "clientName" match the setter "setClientName".
			setterMethodMap.put(setter.getName().toLowerCase(), setter);
		}

		Field[] fields = clz.getDeclaredFields();
		Map<Field, Method> fieldsWithSetters = new HashMap<Field, Method>();

		for (Field f : fields) {
			// Error fields are left unpopulated
			if (f.getName().equalsIgnoreCase("error") || f.getName().equalsIgnoreCase("errors")) {
				continue;
			}

			String smallSetter = "set" + f.getName().toLowerCase();
			if (setterMethodMap.keySet().contains(smallSetter)) {
				fieldsWithSetters.put(f, setterMethodMap.get(smallSetter));
			}
		}

		for (Field f : fieldsWithSetters.keySet()) {
			Class<?> paramType = f.getType();
			Method setter = fieldsWithSetters.get(f);
			// Because && binds tighter than ||, this reads as primitive-or-wrapper, or a String
			// that is not an enum.
			if (ClassUtils.isPrimitiveOrWrapper(paramType) || paramType.equals(String.class) && !paramType.isEnum()) {
				Object randomVal = factory.manufacturePojo(f.getType());
				// An empty string from the factory is replaced with random.nextString() so the
				// value is never blank.
				if ("".equals(randomVal)) {
					randomVal = random.nextString();
				}
				setter.invoke(o, randomVal);
			} else if (List.class.isAssignableFrom(paramType)) {
				// Casts the field's generic type to ParameterizedType, so a raw List field throws
				// ClassCastException here.
				ParameterizedType pType = (ParameterizedType) f.getGenericType();
				Class<?> actualType = (Class<?>) pType.getActualTypeArguments()[0];
				if (ClassUtils.isPrimitiveOrWrapper(actualType) || actualType.equals(String.class) && !actualType.isEnum()) {
					List<Object> setterParams = new ArrayList<Object>();
					for (int x = 0; x < COLLECTION_COUNT; ++x) {
						Object rv = factory.manufacturePojo(actualType);
						if ("".equals(rv)) {
							rv = random.nextString();
						}
						setterParams.add(rv);
					}
					setter.invoke(o, setterParams);
				} else if (!actualType.isInterface() && !actualType.isEnum() && !actualType.isArray()) {
					// Skipping lists of the class's own type stops direct self-recursion.
					if (!actualType.equals(clz)) {
						List<Object> setterParams = new ArrayList<Object>();
						Constructor<?> defCons = getDefConstructor(actualType);
						Object inst = defCons.newInstance();
						populate(inst);
						// The list holds the same populated instance twenty times, not twenty
						// distinct objects.
						for (int x = 0; x < COLLECTION_COUNT; ++x) {
							setterParams.add(inst);
						}
						setter.invoke(o, setterParams);
					}
				}
			} else if (!paramType.isInterface() && !paramType.isEnum() && !paramType.isArray()) {
				// A field of the class's own type is left unset for the same reason.
				if (!paramType.equals(clz)) {
					Constructor<?> defCons = getDefConstructor(paramType);
					Object inst = defCons.newInstance();
					populate(inst);
					setter.invoke(o, inst);
				}
			} else if (paramType.isEnum()) {
				// EntityType fields are left unset; other enums get their first constant
				if (!paramType.getName().equals("telnerex.msgs.web.CvEntities.EntityType")) {
					Object[] enumVals = paramType.getEnumConstants();
					if (enumVals.length > 0) {
						setter.invoke(o, enumVals[0]);
					}
				}
			}
		}
	}

	/**
	 * Find the default constructor of a given class
	 *
	 * @param c Class to be inspected
	 * @return Default constructor
	 */
	public Constructor<?> getDefConstructor(Class<?> c) {
		Constructor<?>[] allConstructors = c.getDeclaredConstructors();
		for (Constructor<?> ctor : allConstructors) {
			Class<?>[] pType = ctor.getParameterTypes();
			if (pType.length == 0) {
				return ctor;
			}
		}
		return null;
	}

	private PodamFactory factory = new PodamFactoryImpl();

	private RandomString random = new RandomString(10);

}
