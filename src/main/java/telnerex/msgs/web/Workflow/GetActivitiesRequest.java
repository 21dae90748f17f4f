/*
 * Carries a request for activities with one optional integer flag plus name/value metadata; the
 * flag reads as 0 when unset and the metadata list is created on first use.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetActivitiesRequest implements Serializable
{

    protected List<NameValue> metaInfo; 

    public GetActivitiesRequest ()
    {
        super();
    }
    /**
     * Copies only flag; metaInfo stays null on the copy, and a null source produces an object with
     * both fields null.
     */
    public GetActivitiesRequest ( GetActivitiesRequest  obj)
    {
        if( obj == null)
            return;
      
        if ( obj.flag != null )
        {
            this.flag = new Integer(obj.flag);

        }
        
    }


    public interface Fields 
    {
        public final static String FLAG = "flag";
    }
    
    protected Integer flag = null;
    /**
     * Passing false returns the raw flag, which may be null, without giving it the default of 0.
     */
    public Integer getFlag( boolean init)
    {
        if ( init )
            return getFlag();
        
        return flag;
    }

    public Integer getFlag()
    {
        if ( flag == null )
            flag = 0;
        
        return flag;
    }
    
    public GetActivitiesRequest setFlag(Integer flag)
    {
        this.flag = flag;
        
        return this;
    }

    
    
    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
            metaInfo = new ArrayList<NameValue>();
        
        return metaInfo;
    }


    public List<NameValue> getMetaInfo( boolean init)
    {
        if ( init )
            return getMetaInfo();
        
        return metaInfo;
    }

    public GetActivitiesRequest setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        
        return this;
    }

    /**
     * Both overloads append and return this, so several entries can be chained in one expression.
     */
    public GetActivitiesRequest addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv);
       
        return this;
        
    }
    
    public GetActivitiesRequest addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
       
    }

    /**
     * Lists FLAG alone because metaInfo is not part of the Fields names.
     */
    public static List<String>  getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.FLAG);
		return list;
	}

}
