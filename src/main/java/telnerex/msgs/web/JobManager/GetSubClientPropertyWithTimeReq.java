/*
 * Pairs one SubClientEntity with a list of AttributeInfoEx entries and name/value metadata in a
 * serializable request. The no-argument getters create and store a default when the field is null,
 * either a new SubClientEntity or an empty ArrayList. The getters passed false return the field
 * unchanged. Setters and addMetaInfo return this, so a request can be built in one chained
 * expression.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.App.AttributeInfoEx;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSubClientPropertyWithTimeReq implements Serializable
{
   protected List<NameValue> metaInfo;

    protected SubClientEntity subclient =  null;

    protected List <AttributeInfoEx> propertyList =  null;

    public GetSubClientPropertyWithTimeReq()
    {

    }

    /**
     * Copies subclient, and each propertyList element, through the constructors of their types
     * that take one instance, into a new list of the same size. Null fields stay null and metaInfo
     * is left unset.
     */
    public GetSubClientPropertyWithTimeReq(GetSubClientPropertyWithTimeReq obj )
    {
       if  ( obj == null ) 
           return;

        // The raw field is tested so that an unset subclient is not replaced by a new default
        // object in either the source or the copy.
        if  ( obj.subclient !=null )
             this.subclient = new  SubClientEntity(obj.subclient);

       if  ( obj.propertyList !=null )
       {    
           propertyList = new  ArrayList <AttributeInfoEx> (obj.getPropertyList().size());
           for ( AttributeInfoEx listObj:obj.getPropertyList())
               this.propertyList.add(new AttributeInfoEx(listObj));
       } 
    }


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

    /**
     * Calling this on an unset request stores an empty SubClientEntity, so getSubclient(false)
     * returns non-null afterwards and a copy made later will include it.
     */
    public SubClientEntity getSubclient() 
    {
       if  ( this.subclient == null )  
            this.subclient = new  SubClientEntity (); 

       return  this.subclient;
    }

    public GetSubClientPropertyWithTimeReq  setSubclient(SubClientEntity subclient) 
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

    public List <AttributeInfoEx> getPropertyList() 
    {
       if  ( this.propertyList == null )
       {
            this.propertyList = new  ArrayList <AttributeInfoEx> ();
       }
        return  this.propertyList;
    }

    /**
     * Keeps the passed list itself, including null; adding through getPropertyList() then modifies
     * the caller's list.
     */
    public GetSubClientPropertyWithTimeReq  setPropertyList(List <AttributeInfoEx>  propertyList) 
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

    public GetSubClientPropertyWithTimeReq  setMetaInfo(List <NameValue> metaInfo) 
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetSubClientPropertyWithTimeReq addMetaInfo (NameValue nv) 
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetSubClientPropertyWithTimeReq addMetaInfo (String name, String val) 
    {
        return addMetaInfo (new NameValue ( ) .setName(name)  
        .setValue(val));
    }


}
