/*
 * Describes a serializable action on suspicious files: two Boolean marks, a client name, a list of
 * file strings and name/value metadata. Each field starts null. The plain getters store and return
 * false, an empty string or an empty list on first read, the flag-taking getters can return the
 * raw value, and setters return this for chaining. The copy constructor rebuilds every value it
 * copies, so the copy shares no objects with its source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuspiciousFilesActionInfo implements Serializable
  {

   // Fields
   
    public interface Fields
    {

     static final String MARK_CORRUPT= "markCorrupt";
     static final String MARK_SAFE= "markSafe";
     static final String CLIENT_NAME= "clientName";
     static final String FILES= "files";
    }
   
    protected List<NameValue> metaInfo;

    /**
     * Both marks are independent Boolean fields, each null until set or read.
     */
    protected Boolean markCorrupt = null;
    protected Boolean markSafe = null;
    protected String clientName = null;
    protected List<String> files = null;


    public SuspiciousFilesActionInfo()
    {
      
    }
    
    /**
     * A null obj leaves all fields unset; null fields in obj stay null and metaInfo is not copied.
     */
    public SuspiciousFilesActionInfo(SuspiciousFilesActionInfo obj)
    {
        
        if (obj == null)
            return;   
        
        // A new Boolean with the same value, so the copy does not share the source's object.
        if (obj.markCorrupt != null)
           markCorrupt = new Boolean(obj.markCorrupt.booleanValue());

        if (obj.markSafe != null)
           markSafe = new Boolean(obj.markSafe.booleanValue());

        if (obj.clientName != null)
           clientName = new String(obj.clientName);

        if (obj.files != null)
           {
              // The new list is sized to the source, e.g. two entries give capacity two, and each
              // element is rebuilt with new String, which needs every element to be non-null.
              files = new ArrayList<>(obj.getFiles().size());
               for( String listObj : obj.getFiles() )
                 files.add(new String(listObj));

           }

    }

    /**
     * Gets the "markCorrupt" field.
     *
     * @return value of property "markCorrupt"
     */
      public Boolean getMarkCorrupt(boolean init)
    {
     // init true may store false into the field; init false returns it untouched, possibly null.
     if(init)
       return getMarkCorrupt();
     return markCorrupt;
    }

    public Boolean getMarkCorrupt()
    {
      // An unset mark reads as false and false is then stored, so a later raw read cannot tell it
      // from an explicit false.
      if(markCorrupt == null)
            markCorrupt = false;

        return markCorrupt;
    }
    


    /**
     * Set the "markCorrupt" field.
     *
     * @param markCorrupt:  value to assign to property "markCorrupt"     
     * 
     * @return Object of class SuspiciousFilesActionInfo for chaining
     */
    public SuspiciousFilesActionInfo setMarkCorrupt(Boolean markCorrupt)
    {
        this.markCorrupt = markCorrupt;
        return this;
    }
    

    /**
     * Gets the "markSafe" field.
     *
     * @return value of property "markSafe"
     */
      public Boolean getMarkSafe(boolean init)
    {
     if(init)
       return getMarkSafe();
     return markSafe;
    }

    public Boolean getMarkSafe()
    {
      // Same rule as markCorrupt: null becomes a stored false on first read.
      if(markSafe == null)
            markSafe = false;

        return markSafe;
    }
    


    /**
     * Set the "markSafe" field.
     *
     * @param markSafe:  value to assign to property "markSafe"     
     * 
     * @return Object of class SuspiciousFilesActionInfo for chaining
     */
    public SuspiciousFilesActionInfo setMarkSafe(Boolean markSafe)
    {
        this.markSafe = markSafe;
        return this;
    }
    

    /**
     * Gets the "clientName" field.
     *
     * @return value of property "clientName"
     */
      public String getClientName(boolean init)
    {
     if(init)
       return getClientName();
     return clientName;
    }

    public String getClientName()
    {
      // An unset name reads as an empty string, which is then stored.
      if(clientName == null)
            clientName = "";

        return clientName;
    }
    


    /**
     * Set the "clientName" field.
     *
     * @param clientName:  value to assign to property "clientName"     
     * 
     * @return Object of class SuspiciousFilesActionInfo for chaining
     */
    public SuspiciousFilesActionInfo setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }
    

    /**
     * Gets the "files" field.
     *
     * @return value of property "files"
     */
      public List<String> getFiles(boolean init)
    {
     if(init)
       return getFiles();
     return files;
    }

    public List<String> getFiles()
    {
      // Returns the live list, creating an empty one if unset, so callers add file entries
      // directly to it.
      if(files == null)
            files = new ArrayList<String>();

        return files;
    }
    


    /**
     * Set the "files" field.
     *
     * @param files:  value to assign to property "files"     
     * 
     * @return Object of class SuspiciousFilesActionInfo for chaining
     */
    public SuspiciousFilesActionInfo setFiles(List<String> files)
    {
        // Keeps the caller's list, not a copy; later changes to it show up here.
        this.files = files;
        return this;
    }
    

    /**
     * Gets the "metaInfo" field.
     *
     * @return value of property "metaInfo"
     */
    public List<NameValue> getMetaInfo()
    { 
        if(metaInfo == null)
              metaInfo = new ArrayList<NameValue>();
      
        return metaInfo;
    }
    
    /**
     * Gets the "metaInfo" field.
     *
     * @return value of property "metaInfo"
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
          if(init)
            return getMetaInfo();
          return metaInfo;
    }


    /**
     * Set the "metaInfo" field.
     *
     * @param metaInfo:  value to assign to property "metaInfo"     
     * 
     * @return Object of class SuspiciousFilesActionInfo for chaining
     */
    public SuspiciousFilesActionInfo setMetaInfo(List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Adds NameValue to metaInfo
     *
     * @param    nv : NameValue to add 
     * 
     * @return Object : class SuspiciousFilesActionInfo for chaining
     */
    public SuspiciousFilesActionInfo addMetaInfo (NameValue nv)
    {
        // Appends after getMetaInfo ensures the list exists; repeated names are kept.
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Adds name value pair to metaInfo
     *
     * @param    name : value to add as name in nameValue pair
     * @param    val : value to add as value in nameValue pair
     * 
     * @return Object : class SuspiciousFilesActionInfo for chaining
     */
    public SuspiciousFilesActionInfo addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the four property keys in declaration order.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
      list.add(Fields.MARK_CORRUPT);
      list.add(Fields.MARK_SAFE);
      list.add(Fields.CLIENT_NAME);
      list.add(Fields.FILES);
        return list;
    }
   
}
