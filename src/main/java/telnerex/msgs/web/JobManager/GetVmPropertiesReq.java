/*
 * Holds a list of VmPropertiesInfo entries and name/value metadata as a serializable request. The
 * no-argument getters create and store empty lists on first use, the getters passed false return
 * the raw field, and setters return this for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVmPropertiesReq implements Serializable
{
   protected List<NameValue> metaInfo;

    protected List <VmPropertiesInfo> vmProperties =  null;

    public GetVmPropertiesReq()
    {

    }

    /**
     * Copies each vmProperties element through the VmPropertiesInfo constructor that takes one
     * instance, into a new list presized to the source count. An unset source list stays null and
     * metaInfo is not copied.
     */
    public GetVmPropertiesReq(GetVmPropertiesReq obj )
    {
       if  ( obj == null ) 
           return;

       if  ( obj.vmProperties !=null )
       {    
           vmProperties = new  ArrayList <VmPropertiesInfo> (obj.getVmProperties().size());
           for ( VmPropertiesInfo listObj:obj.getVmProperties())
               this.vmProperties.add(new VmPropertiesInfo(listObj));
       } 
    }


    public static List<String> getAllFields () 
    {
        ArrayList<String> list = new ArrayList<String>();
          list.add(Fields.VM_PROPERTIES);
        return list;
    }

    public interface Fields 
    { 
        public static final String VM_PROPERTIES = "vmProperties";
    } 

    public List <VmPropertiesInfo> getVmProperties(boolean init ) 
    {
       if ( init )
            return getVmProperties();
       else
            return this.vmProperties;
    }

    public List <VmPropertiesInfo> getVmProperties() 
    {
       if  ( this.vmProperties == null )
       {
            this.vmProperties = new  ArrayList <VmPropertiesInfo> ();
       }
        return  this.vmProperties;
    }

    /**
     * Stores the list by reference without copying it, so later changes the caller makes to it
     * show up in this request.
     */
    public GetVmPropertiesReq  setVmProperties(List <VmPropertiesInfo>  vmProperties) 
    {
        this.vmProperties = vmProperties;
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

    public GetVmPropertiesReq  setMetaInfo(List <NameValue> metaInfo) 
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the lazily created metaInfo list; no duplicate check is made, so the same name
     * can be added more than once.
     */
    public GetVmPropertiesReq addMetaInfo (NameValue nv) 
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetVmPropertiesReq addMetaInfo (String name, String val) 
    {
        return addMetaInfo (new NameValue ( ) .setName(name)  
        .setValue(val));
    }


}
