/*
 * Returns a SubClientEntity together with a list of AttributeInfoEx entries and name/value
 * metadata as a serializable response, with the same layout as the request type. Fields start null
 * and are filled lazily by the no-argument getters with a fresh SubClientEntity or an empty
 * ArrayList. The getters given false hand back the stored value, null included. Setters and
 * addMetaInfo return this for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.App.AttributeInfoEx;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSubClientPropertyWithTimeResp implements Serializable
{
   protected List<NameValue> metaInfo;

    protected SubClientEntity subclient =  null;

    protected List <AttributeInfoEx> propertyList =  null;

    public GetSubClientPropertyWithTimeResp()
    {

    }

    /**
     * Produces a copy whose subclient and propertyList are new objects built by the
     * SubClientEntity and AttributeInfoEx constructors that take one instance, with the list
     * presized to the source count; metaInfo stays null in the copy.
     */
    public GetSubClientPropertyWithTimeResp(GetSubClientPropertyWithTimeResp obj )
    {
       if  ( obj == null ) 
           return;

        if  ( obj.subclient !=null )
             this.subclient = new  SubClientEntity(obj.subclient);

       // obj.getPropertyList() is only called once the field is known to be non-null, so it
       // returns the existing list and allocates nothing.
       if  ( obj.propertyList !=null )
       {    
           propertyList = new  ArrayList <AttributeInfoEx> (obj.getPropertyList().size());
           for ( AttributeInfoEx listObj:obj.getPropertyList())
               this.propertyList.add(new AttributeInfoEx(listObj));
       } 
    }


    /**
     * Returns a new list naming the two data fields, subclient then propertyList; metaInfo is not
     * included.
     */
    public static List<String> getAllFields () 
    {
        ArrayList<String> list = new ArrayList<String>();
          list.add(Fields.SUBCLIENT);
          list.add(Fields.PROPERTY_LIST);
        return list;
    }

    public interface Fields 
    { 
        public static final String SUBCLIENT = "subclient";
        public static final String PROPERTY_LIST = "propertyList";
    } 

    public SubClientEntity getSubclient(boolean init ) 
    {
       if ( init )
            return getSubclient();
       else
            return this.subclient;
    }

    public SubClientEntity getSubclient() 
    {
       if  ( this.subclient == null )  
            this.subclient = new  SubClientEntity (); 

       return  this.subclient;
    }

    public GetSubClientPropertyWithTimeResp  setSubclient(SubClientEntity subclient) 
    {
        this.subclient = subclient;
        return this;
    }

    public List <AttributeInfoEx> getPropertyList(boolean init ) 
    {
       if ( init )
            return getPropertyList();
       else
            return this.propertyList;
    }

    /**
     * Creates the list lazily so callers can add entries without checking for null; after that,
     * getPropertyList(false) returns the same list.
     */
    public List <AttributeInfoEx> getPropertyList() 
    {
       if  ( this.propertyList == null )
       {
            this.propertyList = new  ArrayList <AttributeInfoEx> ();
       }
        return  this.propertyList;
    }

    public GetSubClientPropertyWithTimeResp  setPropertyList(List <AttributeInfoEx>  propertyList) 
    {
        this.propertyList = propertyList;
        return this;
    }

    public List <NameValue> getMetaInfo( ) 
    {
        if  ( this.metaInfo == null )  
            this.metaInfo = new  ArrayList <NameValue> ();

       return  this.metaInfo;
    }

    public List <NameValue> getMetaInfo(boolean init ) 
    {
      if ( init )
        return getMetaInfo();
      else
        return this.metaInfo;
    }

    public GetSubClientPropertyWithTimeResp  setMetaInfo(List <NameValue> metaInfo) 
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetSubClientPropertyWithTimeResp addMetaInfo (NameValue nv) 
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetSubClientPropertyWithTimeResp addMetaInfo (String name, String val) 
    {
        return addMetaInfo (new NameValue ( ) .setName(name)  
        .setValue(val));
    }


}
