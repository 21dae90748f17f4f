/*
 * Wraps a reflected Type together with its raw Class and an ObjectType for each generic type
 * argument, built recursively. For Map<String, List<Integer>>, the raw class is Map and the
 * parameters are String and List, and the List entry holds Integer as its own parameter.
 */
package telnerex.cte.workflow.stream;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ObjectType {
    private Class clazz;
    private Type type;
    private final List<ObjectType> parameters = new ArrayList<>();


    /**
     * clazz is kept as given even if it differs from type's raw class; the parameters come from
     * type alone.
     */
    public ObjectType(Class clazz, Type type) {
        this.clazz = clazz;
        this.type = type;

        buildParameterizedList();
    }

    /**
     * A type that is neither parameterized nor a Class, such as a type variable or a wildcard,
     * leaves clazz null. The Class-based methods below then cannot be used on it.
     */
    public ObjectType(Type type) {
        if (type instanceof ParameterizedType) {
            this.type = type;
            this.clazz = (Class) ((ParameterizedType) type).getRawType();
        } else {
            if (type instanceof Class) {
                this.clazz = (Class) type;
            }
            this.type = type;
        }

        buildParameterizedList();
    }

    private void buildParameterizedList() {
        if (this.type instanceof ParameterizedType) {
            Type[] typeParms = ((ParameterizedType) this.type).getActualTypeArguments();
            for (Type t : typeParms) {
                parameters.add(new ObjectType(t));
            }
        }
    }

    public Class getRawType() {
        return this.clazz;
    }

    public boolean isInterface() {
        return this.clazz.isInterface();
    }

    public Object newInstance() throws InstantiationException, IllegalAccessException {
        // Uses Class.newInstance, which needs an accessible no-argument constructor.
        return this.clazz.newInstance();
    }

    public Class getComponentType() {
        return this.clazz.getComponentType();
    }

    public String getName() {
        return this.clazz.getName();
    }

    public boolean isObject() {
        return this.clazz.equals(Object.class);
    }

    public List<ObjectType> getParameters() {
        return this.parameters;
    }

    @Override
    public String toString() {
        return this.clazz.toString();
    }
}
