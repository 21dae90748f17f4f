/*
 * Holds the numbers and strings for moving a mount path: a mount path id and type, source and
 * target media agent ids, a source device controller id, source and target device ids and paths, a
 * device user name, a password byte array, a credential entity, two reserve integers and a reserve
 * string, plus metaInfo. Each property has a no-argument getter that stores a default on first
 * read (0 for integers, "" for strings, an empty CredentialEntity for the credential), a getter
 * taking a boolean that returns the raw field when false, and a setter returning this.
 * devicePassword is the one property with no default, so both of its getters can return null. The
 * copy constructor rebuilds each non-null property from another instance, and getAllFields and
 * Fields list the property names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts null; the no-argument getters replace null with a default and store it, so
 * after any such read the field no longer shows whether it was ever set.
 */
public class MountPathMoveEntity  implements Serializable
{
    protected List<NameValue> metaInfo;

     /**
      * Integer ids read as 0 when unset through their no-argument getters, so a returned 0 cannot
      * be told apart from a real id of 0 without the init-false getter.
      */
     protected Integer mountPathId = null;
     protected Integer mountPathType = null;
     /**
      * The lower-case m in sourcemediaAgentId is carried through its getters, setter, the
      * getAllFields entry and the SOURCEMEDIA_AGENT_ID constant, so a rename has to change all of
      * them together.
      */
     protected Integer sourcemediaAgentId = null;
     protected Integer targetMediaAgentId = null;
     protected Integer sourceDeviceControllerId = null;
     protected String sourceDevicePath = null;
     protected String targetDevicePath = null;
     protected String deviceUserName = null;

     /**
      * A raw byte array with no lazy default; it is only ever null or whatever array a caller or
      * the copy constructor supplied.
      */
     @Password
     protected byte[] devicePassword = null;

     /**
      * The reserve fields follow the same defaults as the rest: reserveField1 and reserveField2
      * read as 0 and reserveString as "" when unset.
      */
     protected Integer reserveField1 = null;
     protected Integer reserveField2 = null;
     protected String reserveString = null;

     /**
      * Read through getCredential(), an unset credential becomes a new empty CredentialEntity that
      * is kept in the field.
      */
     protected CredentialEntity credential = null;
     protected Integer sourceDeviceId = null;
     protected Integer targetDeviceId = null;

     public MountPathMoveEntity()
     {
     }

     /**
      * Copies obj field by field, wrapping each non-null value in a new Integer, String or
      * CredentialEntity so the copy holds its own references. A null obj returns early and leaves
      * every field null, the same as the no-argument constructor.
      */
     public MountPathMoveEntity(MountPathMoveEntity obj) {
         if (obj == null) {
             return;
         }

         if (obj.mountPathId != null) {
             this.mountPathId = new Integer(obj.mountPathId);
         }

         if (obj.mountPathType != null) {
             this.mountPathType = new Integer(obj.mountPathType);
         }

         if (obj.sourcemediaAgentId != null) {
             this.sourcemediaAgentId = new Integer(obj.sourcemediaAgentId);
         }

         if (obj.targetMediaAgentId != null) {
             this.targetMediaAgentId = new Integer(obj.targetMediaAgentId);
         }

         if (obj.sourceDeviceControllerId != null) {
             this.sourceDeviceControllerId = new Integer(obj.sourceDeviceControllerId);
         }

         if (obj.sourceDevicePath != null) {
             this.sourceDevicePath = new String(obj.sourceDevicePath);
         }

         if (obj.targetDevicePath != null) {
             this.targetDevicePath = new String(obj.targetDevicePath);
         }

         if (obj.deviceUserName != null) {
             this.deviceUserName = new String(obj.deviceUserName);
         }

         // Assigned without a null test, since copying null just keeps null; the array is not
         // duplicated, so the copy and obj refer to one array and a byte written through either is
         // seen by both.
         this.devicePassword = (obj.devicePassword);

         if (obj.reserveField1 != null) {
             this.reserveField1 = new Integer(obj.reserveField1);
         }

         if (obj.reserveField2 != null) {
             this.reserveField2 = new Integer(obj.reserveField2);
         }

         if (obj.reserveString != null) {
             this.reserveString = new String(obj.reserveString);
         }

         // The credential is rebuilt with CredentialEntity's copy constructor, so a later
         // setCredential on the copy does not change obj.
         if (obj.credential != null) {
             this.credential = new CredentialEntity(obj.credential);
         }

         if (obj.sourceDeviceId != null) {
             this.sourceDeviceId = new Integer(obj.sourceDeviceId);
         }

         if (obj.targetDeviceId != null) {
             this.targetDeviceId = new Integer(obj.targetDeviceId);
         }

     }

     /**
      * With init true this goes through getMountPathId(), which may store 0; with init false it
      * returns the field as is, possibly null, and leaves it unchanged.
      */
     public Integer getMountPathId(boolean init)
     {
         if (init) {
             return getMountPathId();
         }

         return mountPathId;
     }

     public Integer getMountPathId()
     {
         // The 0 is stored, so getMountPathId(false) returns 0 rather than null from then on.
         if (mountPathId == null) {
             mountPathId = 0;
         }
         return mountPathId;
     }

     public MountPathMoveEntity setMountPathId(Integer mountPathId)
     {
         this.mountPathId = (mountPathId);
         return this;
     }

     public Integer getMountPathType(boolean init)
     {
         if (init) {
             return getMountPathType();
         }

         return mountPathType;
     }

     public Integer getMountPathType()
     {
         if (mountPathType == null) {
             mountPathType = 0;
         }
         return mountPathType;
     }

     public MountPathMoveEntity setMountPathType(Integer mountPathType)
     {
         this.mountPathType = (mountPathType);
         return this;
     }

     /**
      * Same init rule as the other boolean-taking getters: true may store the 0 default, false
      * only reads.
      */
     public Integer getSourcemediaAgentId(boolean init)
     {
         if (init) {
             return getSourcemediaAgentId();
         }

         return sourcemediaAgentId;
     }

     public Integer getSourcemediaAgentId()
     {
         if (sourcemediaAgentId == null) {
             sourcemediaAgentId = 0;
         }
         return sourcemediaAgentId;
     }

     public MountPathMoveEntity setSourcemediaAgentId(Integer sourcemediaAgentId)
     {
         this.sourcemediaAgentId = (sourcemediaAgentId);
         return this;
     }

     public Integer getTargetMediaAgentId(boolean init)
     {
         if (init) {
             return getTargetMediaAgentId();
         }

         return targetMediaAgentId;
     }

     public Integer getTargetMediaAgentId()
     {
         if (targetMediaAgentId == null) {
             targetMediaAgentId = 0;
         }
         return targetMediaAgentId;
     }

     public MountPathMoveEntity setTargetMediaAgentId(Integer targetMediaAgentId)
     {
         this.targetMediaAgentId = (targetMediaAgentId);
         return this;
     }

     public Integer getSourceDeviceControllerId(boolean init)
     {
         if (init) {
             return getSourceDeviceControllerId();
         }

         return sourceDeviceControllerId;
     }

     /**
      * Example: on a new entity getSourceDeviceControllerId(false) is null,
      * getSourceDeviceControllerId() returns 0 and stores it, and a following
      * getSourceDeviceControllerId(false) is 0.
      */
     public Integer getSourceDeviceControllerId()
     {
         if (sourceDeviceControllerId == null) {
             sourceDeviceControllerId = 0;
         }
         return sourceDeviceControllerId;
     }

     public MountPathMoveEntity setSourceDeviceControllerId(Integer sourceDeviceControllerId)
     {
         this.sourceDeviceControllerId = (sourceDeviceControllerId);
         return this;
     }

     public String getSourceDevicePath(boolean init)
     {
         if (init) {
             return getSourceDevicePath();
         }

         return sourceDevicePath;
     }

     public String getSourceDevicePath()
     {
         // An unset path reads as "" and is stored as "", so a later getSourceDevicePath(false) no
         // longer returns null.
         if (sourceDevicePath == null) {
             sourceDevicePath = "";
         }
         return sourceDevicePath;
     }

     public MountPathMoveEntity setSourceDevicePath(String sourceDevicePath)
     {
         this.sourceDevicePath = (sourceDevicePath);
         return this;
     }

     public String getTargetDevicePath(boolean init)
     {
         if (init) {
             return getTargetDevicePath();
         }

         return targetDevicePath;
     }

     public String getTargetDevicePath()
     {
         if (targetDevicePath == null) {
             targetDevicePath = "";
         }
         return targetDevicePath;
     }

     public MountPathMoveEntity setTargetDevicePath(String targetDevicePath)
     {
         this.targetDevicePath = (targetDevicePath);
         return this;
     }

     public String getDeviceUserName(boolean init)
     {
         if (init) {
             return getDeviceUserName();
         }

         return deviceUserName;
     }

     /**
      * The user name defaults to "" in the same way as the device paths.
      */
     public String getDeviceUserName()
     {
         if (deviceUserName == null) {
             deviceUserName = "";
         }
         return deviceUserName;
     }

     public MountPathMoveEntity setDeviceUserName(String deviceUserName)
     {
         this.deviceUserName = (deviceUserName);
         return this;
     }

     /**
      * Unlike the other boolean-taking getters, init true and init false give the same result
      * here, because getDevicePassword() stores no default.
      */
     public byte[] getDevicePassword(boolean init)
     {
         if (init) {
             return getDevicePassword();
         }

         return devicePassword;
     }

     /**
      * Returns the stored array itself, possibly null, so changes a caller makes to its bytes
      * change this entity's password bytes.
      */
     public byte[] getDevicePassword()
     {
         return devicePassword;
     }

     /**
      * Keeps the caller's array reference rather than a copy, and null clears the password.
      */
     public MountPathMoveEntity setDevicePassword(byte[] devicePassword)
     {
         this.devicePassword = (devicePassword);
         return this;
     }

     public Integer getReserveField1(boolean init)
     {
         if (init) {
             return getReserveField1();
         }

         return reserveField1;
     }

     public Integer getReserveField1()
     {
         if (reserveField1 == null) {
             reserveField1 = 0;
         }
         return reserveField1;
     }

     public MountPathMoveEntity setReserveField1(Integer reserveField1)
     {
         this.reserveField1 = (reserveField1);
         return this;
     }

     public Integer getReserveField2(boolean init)
     {
         if (init) {
             return getReserveField2();
         }

         return reserveField2;
     }

     public Integer getReserveField2()
     {
         if (reserveField2 == null) {
             reserveField2 = 0;
         }
         return reserveField2;
     }

     public MountPathMoveEntity setReserveField2(Integer reserveField2)
     {
         this.reserveField2 = (reserveField2);
         return this;
     }

     public String getReserveString(boolean init)
     {
         if (init) {
             return getReserveString();
         }

         return reserveString;
     }

     /**
      * reserveString reads as "" when unset, the same default as every other string property.
      */
     public String getReserveString()
     {
         if (reserveString == null) {
             reserveString = "";
         }
         return reserveString;
     }

     public MountPathMoveEntity setReserveString(String reserveString)
     {
         this.reserveString = (reserveString);
         return this;
     }

     public CredentialEntity getCredential(boolean init)
     {
         if (init) {
             return getCredential();
         }

         return credential;
     }

     public CredentialEntity getCredential()
     {
         // The empty credential is stored so that later calls, and changes made through them, act
         // on one CredentialEntity.
         if (credential == null) {
             credential = new CredentialEntity();
         }
         return credential;
     }

     public MountPathMoveEntity setCredential(CredentialEntity credential)
     {
         this.credential = (credential);
         return this;
     }

     public Integer getSourceDeviceId(boolean init)
     {
         if (init) {
             return getSourceDeviceId();
         }

         return sourceDeviceId;
     }

     public Integer getSourceDeviceId()
     {
         if (sourceDeviceId == null) {
             sourceDeviceId = 0;
         }
         return sourceDeviceId;
     }

     public MountPathMoveEntity setSourceDeviceId(Integer sourceDeviceId)
     {
         this.sourceDeviceId = (sourceDeviceId);
         return this;
     }

     public Integer getTargetDeviceId(boolean init)
     {
         if (init) {
             return getTargetDeviceId();
         }

         return targetDeviceId;
     }

     /**
      * Like the other ids, an unset targetDeviceId is stored as 0 on first read here.
      */
     public Integer getTargetDeviceId()
     {
         if (targetDeviceId == null) {
             targetDeviceId = 0;
         }
         return targetDeviceId;
     }

     public MountPathMoveEntity setTargetDeviceId(Integer targetDeviceId)
     {
         this.targetDeviceId = (targetDeviceId);
         return this;
     }

     /**
      * Creates and keeps an empty list on first call so addMetaInfo always has a list to append
      * to.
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
      * Keeps the given list reference; null lets the next getMetaInfo() start a new empty list.
      */
     public MountPathMoveEntity setMetaInfo(List<NameValue> metaInfo)
     {
         this.metaInfo = metaInfo;
         return this;
     }

     /**
      * Appends without checking names, so duplicate names are kept in insertion order.
      */
     public MountPathMoveEntity addMetaInfo(NameValue nv)
     {
         this.getMetaInfo().add(nv);
         return this;
     }

     public MountPathMoveEntity addMetaInfo(String name, String val)
     {
         return addMetaInfo(new NameValue().setName(name).setValue(val));
     }

     /**
      * Returns a new list of the fifteen property names in declaration order, devicePassword and
      * credential included and metaInfo left out.
      */
     public static List<String> getAllFields()
     {
         ArrayList<String> list = new ArrayList<String>();
         list.add("mountPathId");
         list.add("mountPathType");
         list.add("sourcemediaAgentId");
         list.add("targetMediaAgentId");
         list.add("sourceDeviceControllerId");
         list.add("sourceDevicePath");
         list.add("targetDevicePath");
         list.add("deviceUserName");
         list.add("devicePassword");
         list.add("reserveField1");
         list.add("reserveField2");
         list.add("reserveString");
         list.add("credential");
         list.add("sourceDeviceId");
         list.add("targetDeviceId");
         return list;
     }



    /**
     * Holds the same fifteen names as getAllFields, each constant named after the property in
     * upper case with underscores.
     */
    public interface Fields {
         public static final String MOUNT_PATH_ID = "mountPathId";
         public static final String MOUNT_PATH_TYPE = "mountPathType";
         public static final String SOURCEMEDIA_AGENT_ID = "sourcemediaAgentId";
         public static final String TARGET_MEDIA_AGENT_ID = "targetMediaAgentId";
         public static final String SOURCE_DEVICE_CONTROLLER_ID = "sourceDeviceControllerId";
         public static final String SOURCE_DEVICE_PATH = "sourceDevicePath";
         public static final String TARGET_DEVICE_PATH = "targetDevicePath";
         public static final String DEVICE_USER_NAME = "deviceUserName";
         public static final String DEVICE_PASSWORD = "devicePassword";
         public static final String RESERVE_FIELD1 = "reserveField1";
         public static final String RESERVE_FIELD2 = "reserveField2";
         public static final String RESERVE_STRING = "reserveString";
         public static final String CREDENTIAL = "credential";
         public static final String SOURCE_DEVICE_ID = "sourceDeviceId";
         public static final String TARGET_DEVICE_ID = "targetDeviceId";
    }

}
