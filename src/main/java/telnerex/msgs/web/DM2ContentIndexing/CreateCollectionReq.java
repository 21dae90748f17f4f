/*
 * Holds the data of a collection creation request: a name, schema type, description, a CIServer,
 * an integer attribute, cloud source and subsource types, extra properties as NameValueMaps, and a
 * free list of NameValue metadata. Callers build it with chained setters, each of which stores its
 * value and returns the same object. Each field has two getters. The plain one fills a null field
 * with a default ("" for strings, 0 for the attribute, a new empty object for CIServer and
 * NameValueMaps) and keeps it. The boolean form, when passed false, returns the raw field, which
 * may be null.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateCollectionReq implements Serializable
{

    /**
     * Field-name constants; each string equals the Java field name and appears in getAllFields in
     * the same order.
     */
    public interface Fields
    {
        public static final String  COLLECTION_NAME   = "collectionName";
        public static final String  SCHEMA_TYPE   = "schemaType";
        public static final String  DESCRIPTION   = "description";
        public static final String  CISERVER   = "ciserver";
        public static final String  ATTRIBUTE   = "attribute";
        public static final String  SOURCE_TYPE   = "sourceType";
        public static final String  SUBSOURCE_TYPE   = "subsourceType";
        public static final String  ADDITIONAL_COLLECTION_PROPERTY   = "additionalCollectionProperty";

    }

    /**
     * Every field starts null, meaning unset; the plain getters supply defaults, not the
     * constructors.
     */
    protected String  collectionName  = null;
    protected String  schemaType  = null;
    protected String  description  = null;
    protected CIServer  ciserver  = null;
    protected Integer  attribute  = null;
    protected CloudSourceType  sourceType  = null;
    protected CloudSubSourceType  subsourceType  = null;
    protected NameValueMaps  additionalCollectionProperty  = null;
    /**
     * Extra name/value pairs, created on first use by getMetaInfo or addMetaInfo; it has no Fields
     * constant and is not listed by getAllFields.
     */
    protected List<NameValue> metaInfo ;

    public CreateCollectionReq ()
    {
    }

    /**
     * Builds a copy of obj and leaves every field null when obj is null. Strings and the attribute
     * get new instances, and ciserver and additionalCollectionProperty are passed through their
     * own copy constructors. sourceType and subsourceType are assigned directly, so they refer to
     * the same objects as in obj.
     */
    public CreateCollectionReq (CreateCollectionReq obj)
    {
        if (obj == null)
            return;

        // Null fields in obj are skipped and stay null here, so the copy keeps the same set/unset
        // pattern as obj.
        if (obj.collectionName != null) {
            this.collectionName = new String(obj.collectionName);
        }
        if (obj.schemaType != null) {
            this.schemaType = new String(obj.schemaType);
        }
        if (obj.description != null) {
            this.description = new String(obj.description);
        }
        if (obj.ciserver != null) {
            this.ciserver = new CIServer(obj.ciserver);
        }
        if (obj.attribute != null) {
            this.attribute = new Integer(obj.attribute.intValue());
        }
        this.sourceType = obj.sourceType;
        this.subsourceType = obj.subsourceType;
        if (obj.additionalCollectionProperty != null) {
            this.additionalCollectionProperty = new NameValueMaps(obj.additionalCollectionProperty);
        }
   }

   /**
    * With grpby false this returns the stored value, which may be null; with true it goes through
    * the defaulting getter. Example: on a new object getCollectionName(false) is null,
    * getCollectionName(true) is "", and from then on getCollectionName(false) is "" as well.
    */
   public String getCollectionName (boolean grpby)
   {
        if (grpby) {
            return getCollectionName();
        } else {
            return this.collectionName;
        }
   }

   /**
    * Replaces a null name with "" and stores it, so calling this changes the object: a field that
    * was unset reads as set afterwards.
    */
   public String getCollectionName ()
   {
        if (this.collectionName == null) {
            this.collectionName = "";
        }
        return this.collectionName;
   }

   /**
    * Passing null makes the field unset again, so the next plain getter call returns "" once more.
    */
   public CreateCollectionReq setCollectionName (String collectionname)
   {
        this.collectionName = collectionname;
        return this;
   }
   public String getSchemaType (boolean grpby)
   {
        if (grpby) {
            return getSchemaType();
        } else {
            return this.schemaType;
        }
   }

   public String getSchemaType ()
   {
        if (this.schemaType == null) {
            this.schemaType = "";
        }
        return this.schemaType;
   }

   public CreateCollectionReq setSchemaType (String schematype)
   {
        this.schemaType = schematype;
        return this;
   }
   public String getDescription (boolean grpby)
   {
        if (grpby) {
            return getDescription();
        } else {
            return this.description;
        }
   }

   public String getDescription ()
   {
        if (this.description == null) {
            this.description = "";
        }
        return this.description;
   }

   public CreateCollectionReq setDescription (String description)
   {
        this.description = description;
        return this;
   }
   public CIServer getCiserver (boolean grpby)
   {
        if (grpby) {
            return getCiserver();
        } else {
            return this.ciserver;
        }
   }

   /**
    * Creates and keeps an empty CIServer when none is set, so callers can fill it in place through
    * the returned reference.
    */
   public CIServer getCiserver ()
   {
        if (this.ciserver == null) {
            this.ciserver = new CIServer();
        }
        return this.ciserver;
   }

   public CreateCollectionReq setCiserver (CIServer ciserver)
   {
        this.ciserver = ciserver;
        return this;
   }
   public Integer getAttribute (boolean grpby)
   {
        if (grpby) {
            return getAttribute();
        } else {
            return this.attribute;
        }
   }

   /**
    * An unset attribute becomes 0, so through this getter an unset value and an explicit 0 look
    * the same; getAttribute(false) tells them apart.
    */
   public Integer getAttribute ()
   {
        if (this.attribute == null) {
            this.attribute = 0;
        }
        return this.attribute;
   }

   public CreateCollectionReq setAttribute (Integer attribute)
   {
        this.attribute = attribute;
        return this;
   }
   public CloudSourceType getSourceType (boolean grpby)
   {
        if (grpby) {
            return getSourceType();
        } else {
            return this.sourceType;
        }
   }

   /**
    * Unlike most getters here this has no default, so it returns null when no source type was set
    * and both forms behave alike.
    */
   public CloudSourceType getSourceType ()
   {
        return this.sourceType;
   }

   public CreateCollectionReq setSourceType (CloudSourceType sourcetype)
   {
        this.sourceType = sourcetype;
        return this;
   }
   public CloudSubSourceType getSubsourceType (boolean grpby)
   {
        if (grpby) {
            return getSubsourceType();
        } else {
            return this.subsourceType;
        }
   }

   /**
    * Also returns null when unset; there is no default.
    */
   public CloudSubSourceType getSubsourceType ()
   {
        return this.subsourceType;
   }

   public CreateCollectionReq setSubsourceType (CloudSubSourceType subsourcetype)
   {
        this.subsourceType = subsourcetype;
        return this;
   }
   public NameValueMaps getAdditionalCollectionProperty (boolean grpby)
   {
        if (grpby) {
            return getAdditionalCollectionProperty();
        } else {
            return this.additionalCollectionProperty;
        }
   }

   /**
    * Creates and keeps an empty NameValueMaps on first call, so properties can be added through
    * the returned object.
    */
   public NameValueMaps getAdditionalCollectionProperty ()
   {
        if (this.additionalCollectionProperty == null) {
            this.additionalCollectionProperty = new NameValueMaps();
        }
        return this.additionalCollectionProperty;
   }

   public CreateCollectionReq setAdditionalCollectionProperty (NameValueMaps additionalcollectionproperty)
   {
        this.additionalCollectionProperty = additionalcollectionproperty;
        return this;
   }
    
    /**
     * Creates an empty list on first call and returns the stored list itself, so adding to the
     * result changes this request.
     */
    public List<NameValue> getMetaInfo ()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;    
    }

    public List<NameValue> getMetaInfo (boolean grp)
    {
        if (grp) {
            return getMetaInfo();
        }
        return metaInfo;
    }
  
    /**
     * Stores the given list as it is, so later changes made by the caller show up here; null
     * clears it, and the next getMetaInfo makes a new empty list.
     */
    public CreateCollectionReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public CreateCollectionReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it; names are not checked, so the same name
     * may appear more than once.
     */
    public CreateCollectionReq addMetaInfo(String name, String val) 
    {
        return  addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
   /**
    * Builds a new list on each call, so callers may change it without affecting later calls.
    */
   public static List<String> getAllFields ()
   {
       List<String> list = new ArrayList<>();

        list.add("collectionName");
        list.add("schemaType");
        list.add("description");
        list.add("ciserver");
        list.add("attribute");
        list.add("sourceType");
        list.add("subsourceType");
        list.add("additionalCollectionProperty");

       return list;
   }


}
