/*
 * Wraps a list of VMModifierInfo entries, the list being the only named property, next to a
 * separate name and value metaInfo list. Reading through getModifiers() creates and stores an
 * empty list when unset. The copy constructor rebuilds the list with each entry copied by
 * VMModifierInfo's copy constructor.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMModifierOptions implements Serializable
{
    public VMModifierOptions()
    {

    }

    /**
     * A null argument or an unset list leaves modifiers null. Otherwise the copy gets a new list
     * of the same size whose entries are separate copies, so renaming an entry in the copy leaves
     * the source entry unchanged.
     */
    public VMModifierOptions(VMModifierOptions obj)
    {
        if( obj == null )
        {
            return;
        }

        if( obj.modifiers != null )
        {
            this.modifiers = new ArrayList<>(obj.getModifiers().size());
            for( VMModifierInfo val : obj.getModifiers() )
            {
                this.modifiers.add(new VMModifierInfo(val));
            }
        }
    }

    protected List<NameValue> metaInfo;

    @Text(text = "Modifier List")
    protected List<VMModifierInfo> modifiers = null;


    public List<VMModifierInfo> getModifiers(boolean init) 
    {
        if( init ) 
        {
            return getModifiers(); 
        }
        return modifiers;
    }
    
    /**
     * Hands back the live list, so callers append modifiers straight onto this object rather than
     * onto a copy.
     */
    public List<VMModifierInfo> getModifiers() 
    {
        if((this.modifiers) == null) 
        {
            this.modifiers = new ArrayList<>();
        }
        return modifiers;
    }

    public VMModifierOptions setModifiers(List<VMModifierInfo> modifiers) 
    {
        this.modifiers = modifiers;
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

    public VMModifierOptions setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public VMModifierOptions addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public VMModifierOptions addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        public static final String MODIFIERS = "modifiers";
    }

    /**
     * Returns a fresh one-element list holding "modifiers"; metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("modifiers");
        return list;
    }

}
