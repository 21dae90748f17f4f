/*
 * Holds a destination path string and a UserPassword credentials object for a move, plus free
 * name/value metaInfo. As in the other holders, both properties start null, the no-argument
 * getters store a default on first read ("" for the path, a new empty UserPassword for the
 * credentials), the boolean-taking getters return the raw field when false, and setters return
 * this for chaining. The copy constructor rebuilds each non-null property, and getAllFields and
 * Fields give the two property names.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoveOperationOptions  implements Serializable
{
    protected List<NameValue> metaInfo;

     protected String destinationPath = null;
     /**
      * Read through getCredentials(), an unset value becomes a new empty UserPassword stored in
      * the field.
      */
     protected UserPassword credentials = null;

     public MoveOperationOptions()
     {
     }

     /**
      * Builds a new String and a new UserPassword from obj's values when they are non-null; a null
      * obj leaves both fields null.
      */
     public MoveOperationOptions(MoveOperationOptions obj) {
         if (obj == null) {
             return;
         }

         if (obj.destinationPath != null) {
             this.destinationPath = new String(obj.destinationPath);
         }

         if (obj.credentials != null) {
             this.credentials = new UserPassword(obj.credentials);
         }

     }

     public String getDestinationPath(boolean init)
     {
         if (init) {
             return getDestinationPath();
         }

         return destinationPath;
     }

     /**
      * An unset path reads as "" and is stored as "", so only getDestinationPath(false) can still
      * report null before the first such read.
      */
     public String getDestinationPath()
     {
         if (destinationPath == null) {
             destinationPath = "";
         }
         return destinationPath;
     }

     public MoveOperationOptions setDestinationPath(String destinationPath)
     {
         this.destinationPath = (destinationPath);
         return this;
     }

     public UserPassword getCredentials(boolean init)
     {
         if (init) {
             return getCredentials();
         }

         return credentials;
     }

     /**
      * The created UserPassword is kept, so a caller can fill it in place through repeated
      * getCredentials() calls.
      */
     public UserPassword getCredentials()
     {
         if (credentials == null) {
             credentials = new UserPassword();
         }
         return credentials;
     }

     public MoveOperationOptions setCredentials(UserPassword credentials)
     {
         this.credentials = (credentials);
         return this;
     }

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

     public MoveOperationOptions setMetaInfo(List<NameValue> metaInfo)
     {
         this.metaInfo = metaInfo;
         return this;
     }

     /**
      * Goes through getMetaInfo() so the list exists before the add; duplicate names are kept.
      */
     public MoveOperationOptions addMetaInfo(NameValue nv)
     {
         this.getMetaInfo().add(nv);
         return this;
     }

     public MoveOperationOptions addMetaInfo(String name, String val)
     {
         return addMetaInfo(new NameValue().setName(name).setValue(val));
     }

     /**
      * Returns a fresh two-name list that leaves out metaInfo, matching the two Fields constants.
      */
     public static List<String> getAllFields()
     {
         ArrayList<String> list = new ArrayList<String>();
         list.add("destinationPath");
         list.add("credentials");
         return list;
     }



     public interface Fields {
         public static final String DESTINATION_PATH = "destinationPath";
         public static final String CREDENTIALS = "credentials";
     }

}
