/*
 * Carries a single name and modifier pair of strings, both null until set. The no-argument getters
 * turn an unset value into a stored empty string, the getters taking false return the raw value,
 * and setters return the object for chaining.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMModifierInfo implements Serializable
{
    public VMModifierInfo()
    {

    }

    /**
     * Copies both strings into new String objects. A null argument or a null field leaves the
     * corresponding value null, and metaInfo is not copied.
     */
    public VMModifierInfo(VMModifierInfo obj)
    {
        if( obj == null )
        {
            return;
        }

        if( obj.name != null )
        {
            this.name = new String(obj.name);
        }

        if( obj.modifier != null )
        {
            this.modifier = new String(obj.modifier);
        }
    }

    protected List<NameValue> metaInfo;

    protected String name = null;
    protected String modifier = null;


    public String getName(boolean init) 
    {
        if( init ) 
        {
            return getName(); 
        }
        return name;
    }
    
    /**
     * Replaces null with "" and stores it, so getName(false) afterwards returns "" instead of
     * null; getModifier() behaves the same way.
     */
    public String getName() 
    {
        if((this.name) == null) 
        {
            this.name = "";
        }
        return name;
    }

    public VMModifierInfo setName(String name) 
    {
        this.name = name;
        return this;
    }

    
    /**
     * Passing false returns the raw value, letting callers tell an unset modifier from an empty
     * one.
     */
    public String getModifier(boolean init) 
    {
        if( init ) 
        {
            return getModifier(); 
        }
        return modifier;
    }
    
    public String getModifier() 
    {
        if((this.modifier) == null) 
        {
            this.modifier = "";
        }
        return modifier;
    }

    public VMModifierInfo setModifier(String modifier) 
    {
        this.modifier = modifier;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if( (this.metaInfo) == null )
        {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if( init )
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public VMModifierInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public VMModifierInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public VMModifierInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        public static final String NAME = "name";
        public static final String MODIFIER = "modifier";
    }

    /**
     * Returns a new list of the two property names on each call, with metaInfo excluded.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("modifier");
        return list;
    }

}
