/*
 * Holds one mount path mapping: a media agent, a source mount path entity, a destination path
 * string, a destination library entity, a username, a password, an editable flag and an integer
 * type, plus free name/value metaInfo. Every property starts null. Each has a no-argument getter
 * that stores and returns a default on first read, a getter taking a boolean that skips that step
 * when false, and a setter that returns this so calls chain. The copy constructor rebuilds each
 * non-null property from another instance, and getAllFields and Fields give the same property
 * names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.LibraryEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.MountPathEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All properties start null so that an unset value stays distinguishable from a default one until
 * a no-argument getter is called, which writes the default into the field and erases that
 * distinction for later reads.
 */
@Externalise(expandAll=true)
public class MountPathMap  implements Serializable
{
    /**
     * Extra name/value pairs outside the named properties; unlike the others it appears in neither
     * getAllFields nor Fields.
     */
    protected List<NameValue> metaInfo;

     @Text(text="MediaAgent")
     protected MediaAgentEntity mediaAgent = null;

     @Text(text="Source Mount Path")
     protected MountPathEntity sourceMountPath = null;

     @Text(text="Destination Mount Path")
     protected String destinationMountPath = null;

     @Text(text="Destination Library")
     protected LibraryEntity destinationLibrary = null;

     protected String username = null;
     
     /**
      * getPassword() turns an unset password into "" and stores it, so use getPassword(false) to
      * tell a missing password from an empty one.
      */
     @Sensitive
     protected String password = null;
     	 
     /**
      * Read through getIsEditable(), an unset flag becomes false and stays false in the field from
      * then on.
      */
     protected Boolean isEditable = null;
     /**
      * Read through getSourceMountPathType(), an unset type becomes 0, so 0 from that getter may
      * mean either "set to 0" or "never set".
      */
     protected Integer sourceMountPathType = null;

     public MountPathMap()
     {
     }

     /**
      * Copies obj field by field, building fresh entity, String, Boolean and Integer objects
      * instead of sharing obj's references, so calling a setter on the copy never changes obj's
      * fields. A null obj returns early and yields the same all-null state as the no-argument
      * constructor.
      */
     public MountPathMap(MountPathMap obj) {
         if (obj == null) {
             return;
         }

         // Each property is copied only when non-null, so a property unset in obj stays unset
         // (null) in the copy and is not replaced by the getter default.
         if (obj.mediaAgent != null) {
             this.mediaAgent = new MediaAgentEntity(obj.mediaAgent);
         }

         if (obj.sourceMountPath != null) {
             this.sourceMountPath = new MountPathEntity(obj.sourceMountPath);
         }

         if (obj.destinationMountPath != null) {
             this.destinationMountPath = new String(obj.destinationMountPath);
         }

         if (obj.destinationLibrary != null) {
             this.destinationLibrary = new LibraryEntity(obj.destinationLibrary);
         }

         if (obj.username != null) {
             this.username = new String(obj.username);
         }
         
         if (obj.password != null) {
             this.password = new String(obj.password);
         }

         if (obj.isEditable != null) {
             this.isEditable = new Boolean(obj.isEditable);
         }

         if (obj.sourceMountPathType != null) {
             this.sourceMountPathType = new Integer(obj.sourceMountPathType);
         }

     }

     /**
      * With init true this delegates to getMediaAgent(), which may create and store an empty
      * entity; with init false it returns the raw field, possibly null, and changes nothing, which
      * lets a caller test whether a media agent was ever set.
      */
     public MediaAgentEntity getMediaAgent(boolean init)
     {
         if (init) {
             return getMediaAgent();
         }

         return mediaAgent;
     }

     public MediaAgentEntity getMediaAgent()
     {
         // The empty entity is stored, not just returned, so later calls give back the same
         // instance and changes made to it stay on this map.
         if (mediaAgent == null) {
             mediaAgent = new MediaAgentEntity();
         }
         return mediaAgent;
     }

     /**
      * Passing null clears the field, and the next getMediaAgent() call then creates a new empty
      * entity rather than returning null.
      */
     public MountPathMap setMediaAgent(MediaAgentEntity mediaAgent)
     {
         this.mediaAgent = (mediaAgent);
         return this;
     }

     public MountPathEntity getSourceMountPath(boolean init)
     {
         if (init) {
             return getSourceMountPath();
         }

         return sourceMountPath;
     }

     /**
      * Same lazy pattern as getMediaAgent(): the first call on an unset field creates an empty
      * MountPathEntity and keeps it in the field.
      */
     public MountPathEntity getSourceMountPath()
     {
         if (sourceMountPath == null) {
             sourceMountPath = new MountPathEntity();
         }
         return sourceMountPath;
     }

     public MountPathMap setSourceMountPath(MountPathEntity sourceMountPath)
     {
         this.sourceMountPath = (sourceMountPath);
         return this;
     }

     public String getDestinationMountPath(boolean init)
     {
         if (init) {
             return getDestinationMountPath();
         }

         return destinationMountPath;
     }

     public String getDestinationMountPath()
     {
         // An unset destination path reads as "" and is stored as "";
         // getDestinationMountPath(false) is the only way to see null.
         if (destinationMountPath == null) {
             destinationMountPath = "";
         }
         return destinationMountPath;
     }

     public MountPathMap setDestinationMountPath(String destinationMountPath)
     {
         this.destinationMountPath = (destinationMountPath);
         return this;
     }

     public LibraryEntity getDestinationLibrary(boolean init)
     {
         if (init) {
             return getDestinationLibrary();
         }

         return destinationLibrary;
     }

     /**
      * Creates and keeps an empty LibraryEntity on first read, so a caller can fill it in place,
      * for example getDestinationLibrary().someSetter(...), without calling setDestinationLibrary.
      */
     public LibraryEntity getDestinationLibrary()
     {
         if (destinationLibrary == null) {
             destinationLibrary = new LibraryEntity();
         }
         return destinationLibrary;
     }

     public MountPathMap setDestinationLibrary(LibraryEntity destinationLibrary)
     {
         this.destinationLibrary = (destinationLibrary);
         return this;
     }

     public String getUsername(boolean init)
     {
         if (init) {
             return getUsername();
         }

         return username;
     }

     public String getUsername()
     {
         // Same "" default as the other string properties; once stored, getUsername(false) returns
         // "" too.
         if (username == null) {
             username = "";
         }
         return username;
     }

     public MountPathMap setUsername(String username)
     {
         this.username = (username);
         return this;
     }

     public String getPassword(boolean init)
     {
         if (init) {
             return getPassword();
         }

         return password;
     }

     public String getPassword()
     {
         if (password == null) {
             password = "";
         }
         return password;
     }

     public MountPathMap setPassword(String password)
     {
         this.password = (password);
         return this;
     }

     public Boolean getIsEditable(boolean init)
     {
         if (init) {
             return getIsEditable();
         }

         return isEditable;
     }

     public Boolean getIsEditable()
     {
         // After this assignment the field holds false, so getIsEditable(false) no longer returns
         // null.
         if (isEditable == null) {
             isEditable = false;
         }
         return isEditable;
     }

     public MountPathMap setIsEditable(Boolean isEditable)
     {
         this.isEditable = (isEditable);
         return this;
     }

     public Integer getSourceMountPathType(boolean init)
     {
         if (init) {
             return getSourceMountPathType();
         }

         return sourceMountPathType;
     }

     public Integer getSourceMountPathType()
     {
         // Example: on a new map getSourceMountPathType(false) is null; after one
         // getSourceMountPathType() call it is 0 both ways.
         if (sourceMountPathType == null) {
             sourceMountPathType = 0;
         }
         return sourceMountPathType;
     }

     public MountPathMap setSourceMountPathType(Integer sourceMountPathType)
     {
         this.sourceMountPathType = (sourceMountPathType);
         return this;
     }
     

     /**
      * The list is created once and kept, so lists returned by earlier calls and by later calls
      * are the same object and additions through any of them are shared.
      */
     public List<NameValue> getMetaInfo()
     {
         if (metaInfo == null) {
             metaInfo = new ArrayList<NameValue>();
         }
         return metaInfo;
     }

     public List<NameValue> getMetaInfo(boolean init)
     {
         if (init) {
             return getMetaInfo();
         }

         return metaInfo;
     }

     /**
      * Replaces the list reference as given, so the caller's list is used directly; passing null
      * makes the next getMetaInfo() start a new empty list.
      */
     public MountPathMap setMetaInfo(List<NameValue> metaInfo)
     {
         this.metaInfo = metaInfo;
         return this;
     }

     /**
      * Appends through getMetaInfo(), which creates the list if needed; names are not checked, so
      * adding the same name twice keeps both entries in insertion order.
      */
     public MountPathMap addMetaInfo(NameValue nv)
     {
         this.getMetaInfo().add(nv);
         return this;
     }

     public MountPathMap addMetaInfo(String name, String val)
     {
         // Builds the NameValue with chained setters, which works because setName returns the
         // NameValue it was called on.
         return addMetaInfo(new NameValue().setName(name).setValue(val));
     }

     /**
      * Builds a new list on each call, so callers may modify it freely; the names follow field
      * declaration order and leave out metaInfo.
      */
     public static List<String> getAllFields()
     {
         ArrayList<String> list = new ArrayList<String>();
         list.add("mediaAgent");
         list.add("sourceMountPath");
         list.add("destinationMountPath");
         list.add("destinationLibrary");
         list.add("username");
         list.add("password");
         list.add("isEditable");
         list.add("sourceMountPathType");
         return list;
     }

    /**
     * The constants hold the same eight strings that getAllFields returns, so a name can be
     * referenced without a string literal.
     */
    public interface Fields {
         public static final String MEDIA_AGENT = "mediaAgent";
         public static final String SOURCE_MOUNT_PATH = "sourceMountPath";
         public static final String DESTINATION_MOUNT_PATH = "destinationMountPath";
         public static final String DESTINATION_LIBRARY = "destinationLibrary";
         public static final String USERNAME = "username";
         public static final String PASSWORD = "password";
         public static final String IS_EDITABLE = "isEditable";
         public static final String SOURCE_MOUNT_PATH_TYPE = "sourceMountPathType";
    }

}
