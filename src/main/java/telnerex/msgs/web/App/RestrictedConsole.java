/*
 * Holds one restricted console entry, a console type and a parent entity, plus name/value
 * metadata. Setters return this for chaining. The clone constructor copies the type reference as
 * is and builds a new parent through GenericEntity's copy constructor. Unlike the other
 * properties, consoleType has no lazy default, so both of its getters can return null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This object holds information about restricted consoles that
 * a user has access to
 * 
 */
public class RestrictedConsole implements Serializable {
    
    
    public RestrictedConsole()
    {
    }

    /**
    *    Constructor for cloning RestrictedConsole object
    *
    */
    public RestrictedConsole(RestrictedConsole obj)
    {
        if(obj == null) {
            return;
        }
        
        // Assigned directly rather than copied, so both objects refer to the same ConsoleTypes
        // value.
        consoleType = obj.consoleType;
        
        if(obj.parent != null) {
            parent = new GenericEntity(obj.parent);
        }
    
    }   
    

    public interface Fields
    {
        final static String CONSOLE_TYPE = "consoleType";
        final static String PARENT = "parent";
    }


    /**
    * The console type for a restricted role
    */
    protected ConsoleTypes consoleType = null;
    /**
     * Both branches return the same field, because getConsoleType() creates no default; init makes
     * no difference here.
     */
    public ConsoleTypes getConsoleType(boolean init)
    {
        if(init) {
            return getConsoleType();
        }
        return consoleType;
    }
    public ConsoleTypes getConsoleType()
    {
        return this.consoleType;
    }
    public RestrictedConsole setConsoleType(ConsoleTypes consoleType)
    {
        this.consoleType = consoleType; 
        return this;
    }


    /**
    * Generic entity to hold the parent id and name for a restricted role.
    */
    protected GenericEntity parent = null;
    public GenericEntity getParent(boolean init)
    {
        if(init) {
            return getParent();
        }
        return parent;
    }
    public GenericEntity getParent()
    {
        // Reading the parent of a fresh object stores an empty GenericEntity, after which
        // getParent(false) is no longer null.
        if(parent == null) {
            parent = new GenericEntity();
        }
        return this.parent;
    }
    public RestrictedConsole setParent(GenericEntity parent)
    {
        this.parent = parent; 
        return this;
    }


 

    
    /**
    * The Meta information object that is passed to the plugin subsystem. 
    */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Passing false lets a caller tell an absent metadata list (null) from an empty one without
     * creating it.
     */
    public List<NameValue> getMetaInfo(boolean isCreate) {
        if(isCreate) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public RestrictedConsole setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public RestrictedConsole addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public RestrictedConsole addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Built fresh on each call from the Fields constants, so callers may modify the returned list;
     * metaInfo is not among the names.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add(Fields.CONSOLE_TYPE);
        list.add(Fields.PARENT);
        return list;        
    }

}
