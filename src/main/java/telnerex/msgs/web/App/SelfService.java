/*
 * Holds two optional Boolean flags plus name/value metadata. Each flag starts null. The
 * no-argument getter turns null into a stored false, while the boolean-argument getter given false
 * returns the raw value, so an unset flag can be told apart from an explicit false. The copy
 * constructor copies the non-null flags only and leaves metaInfo null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfService implements Serializable {

    /**
     * The constants keep the capitalized form of the field names, and getAllFields returns them in
     * this order.
     */
    public interface Fields {
        String _EXCHANGE = "Exchange";
        String _ONE_DRIVE = "OneDrive";
    }

     protected Boolean           Exchange        = null;
     protected Boolean           OneDrive        = null;

    public SelfService()
    {

    }

    /**
     * A null source gives an empty object. Null flags stay null in the copy, so "unset" survives
     * copying.
     */
    public SelfService( SelfService obj)
    {
        if( obj == null ) return;

        if ( obj.Exchange != null )
        this.Exchange =  new Boolean( obj.Exchange.booleanValue() );

        if ( obj.OneDrive != null )
        this.OneDrive =  new Boolean( obj.OneDrive.booleanValue() );

    }

    //Getters
    public Boolean getExchange(boolean init)
    {
        if( init )
           return this.getExchange();

      return Exchange;
    }


    /**
     * On a new object this returns false and stores it. A later read with init false then also
     * gives false instead of null.
     */
    public Boolean getExchange()
    {
        if( this.Exchange == null )
        {
            this.Exchange = false;
        }

        return Exchange;
    }

    /**
     * Passing null makes the flag unset again, so the next no-argument read turns it back into
     * false.
     */
    public SelfService setExchange(Boolean Exchange)
    {
        this.Exchange = Exchange;
        return this;
    }

    public Boolean getOneDrive(boolean init)
    {
        if( init )
           return this.getOneDrive();

      return OneDrive;
    }


    public Boolean getOneDrive()
    {
        if( this.OneDrive == null )
        {
            this.OneDrive = false;
        }

        return OneDrive;
    }

    public SelfService setOneDrive(Boolean OneDrive)
    {
        this.OneDrive = OneDrive;
        return this;
    }


    protected List<NameValue> metaInfo ;

    public List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null )
        {
            this.metaInfo = new ArrayList<>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if( init )
            return this.getMetaInfo();

        return metaInfo;
    }

    public SelfService setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first add creates the list through getMetaInfo(); entries are kept in call order.
     */
    public SelfService addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return this;
    }

    public SelfService addMetaInfo( String name, String val )
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }


    public static List<String> getAllFields ()
    {
        ArrayList<String> list = new ArrayList<>();

        list.add( SelfService.Fields._EXCHANGE );
        list.add( SelfService.Fields._ONE_DRIVE );

        return list;
    }

}
