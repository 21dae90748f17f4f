/*
 * Serializable aggregate with one readiness section per proxy kind: O365, redShift, rds,
 * documentDb, dynamoDb, cosmosDb, cloudDB, ec2 and azureCompute, plus name/value metaInfo. Each
 * section is an independent nested object that stays null until a setter stores one or its
 * no-argument getter creates a default. One section, cloudDBProxiesReadiness, is a
 * CloudDBProxiesReadiness, so its data reaches further down to a list of CloudDBProxyReadiness
 * entries. The copy constructor rebuilds every non-null section through that section's own copy
 * constructor. The static getAllFields reports the nine section names that Fields defines.
 */
package telnerex.msgs.web.Rpt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  CloudAppProxiesReadiness
*/

public class CloudAppProxiesReadiness implements Serializable
{
 
  /**
   * Unlike the other fields, this name begins with an uppercase letter; its getters and setter
   * keep that spelling after the get or set prefix.
   */
  protected O365ProxiesReadiness O365AgentReadiness = null;

  protected RedShiftProxiesReadiness redShiftAgentReadiness = null;

  protected RDSProxiesReadiness rdsAgentReadiness = null;

  protected DocumentDBProxiesReadiness documentDbAgentReadiness = null;

  protected DynamoDBProxiesReadiness dynamoDbAgentReadiness = null;

  protected CosmosDBProxiesReadiness cosmosDbAgentReadiness = null;

  /**
   * Holds an error GenericResp and a list of per-proxy CloudDBProxyReadiness entries rather than a
   * single result.
   */
  protected CloudDBProxiesReadiness cloudDBProxiesReadiness = null;

  protected EC2ProxiesReadiness ec2ProxiesReadiness = null;

  protected AzureComputeProxiesReadiness azureComputeProxiesReadiness = null;

  /**
   * Not listed in Fields or getAllFields, and not carried over by the copy constructor, so a
   * copied object starts with this list null.
   */
  protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public CloudAppProxiesReadiness()
  {
  
  }

  public CloudAppProxiesReadiness(CloudAppProxiesReadiness obj)
  {
    // A null source returns at once, leaving all nine sections null as in the no-argument
    // constructor.
    if (obj == null) return;

    // Each section is checked on its own, so a source with only some sections set yields a copy
    // with just those sections, built through each type's one-argument constructor; the rest stay
    // null.
    if (obj.O365AgentReadiness != null)
      O365AgentReadiness = new O365ProxiesReadiness(obj.O365AgentReadiness);
    if (obj.redShiftAgentReadiness != null)
      redShiftAgentReadiness = new RedShiftProxiesReadiness(obj.redShiftAgentReadiness);
    if (obj.rdsAgentReadiness != null)
      rdsAgentReadiness = new RDSProxiesReadiness(obj.rdsAgentReadiness);
    if (obj.documentDbAgentReadiness != null)
      documentDbAgentReadiness = new DocumentDBProxiesReadiness(obj.documentDbAgentReadiness);
    if (obj.dynamoDbAgentReadiness != null)
      dynamoDbAgentReadiness = new DynamoDBProxiesReadiness(obj.dynamoDbAgentReadiness);
    if (obj.cosmosDbAgentReadiness != null)
      cosmosDbAgentReadiness = new CosmosDBProxiesReadiness(obj.cosmosDbAgentReadiness);
    // This copy also rebuilds the nested proxy list, because the CloudDBProxiesReadiness copy
    // constructor creates a new object for each list element.
    if (obj.cloudDBProxiesReadiness != null)
      cloudDBProxiesReadiness = new CloudDBProxiesReadiness(obj.cloudDBProxiesReadiness);
    if (obj.ec2ProxiesReadiness != null)
      ec2ProxiesReadiness = new EC2ProxiesReadiness(obj.ec2ProxiesReadiness);
    if (obj.azureComputeProxiesReadiness != null)
      azureComputeProxiesReadiness = new AzureComputeProxiesReadiness(obj.azureComputeProxiesReadiness);
  }

  /**
   * Constants equal to the field names, for use where a field is named by string; interface
   * members are implicitly static and final.
   */
  public interface Fields
  {
    /**
     * The leading underscore is needed because a Java identifier cannot begin with a digit; the
     * string value itself keeps the field's own spelling, O365AgentReadiness.
     */
    public final String _O365_AGENT_READINESS = "O365AgentReadiness";
    public final String RED_SHIFT_AGENT_READINESS = "redShiftAgentReadiness";
    public final String RDS_AGENT_READINESS = "rdsAgentReadiness";
    public final String DOCUMENT_DB_AGENT_READINESS = "documentDbAgentReadiness";
    public final String DYNAMO_DB_AGENT_READINESS = "dynamoDbAgentReadiness";
    public final String COSMOS_DB_AGENT_READINESS = "cosmosDbAgentReadiness";
    public final String CLOUD_DBPROXIES_READINESS = "cloudDBProxiesReadiness";
    public final String EC2_PROXIES_READINESS = "ec2ProxiesReadiness";
    public final String AZURE_COMPUTE_PROXIES_READINESS = "azureComputeProxiesReadiness";
  }
  
  /**
   * Every boolean getter here works the same way: true delegates to the creating getter, false
   * returns the raw field, possibly null, without changing the object.
   */
  public O365ProxiesReadiness getO365AgentReadiness(boolean init)
  {
    if(init)
    {
      return getO365AgentReadiness();
    }
    return this.O365AgentReadiness;
  }

  /**
   * Creating the default on first read means merely reading a section makes it present, so a later
   * getO365AgentReadiness(false) returns that empty object instead of null.
   */
  public O365ProxiesReadiness getO365AgentReadiness()
  {
    if(O365AgentReadiness == null)
    {
      O365AgentReadiness = new O365ProxiesReadiness();
    }
    return O365AgentReadiness;
  } 

  /**
   * Setters store the given reference without copying it and return this, for example new
   * CloudAppProxiesReadiness().setRdsAgentReadiness(r).setEc2ProxiesReadiness(e); a null argument
   * clears the section.
   */
  public CloudAppProxiesReadiness setO365AgentReadiness(O365ProxiesReadiness O365AgentReadiness)
  {
    this.O365AgentReadiness = O365AgentReadiness;
    return this;
  }

  public RedShiftProxiesReadiness getRedShiftAgentReadiness(boolean init)
  {
    if(init)
    {
      return getRedShiftAgentReadiness();
    }
    return this.redShiftAgentReadiness;
  }

  public RedShiftProxiesReadiness getRedShiftAgentReadiness()
  {
    if(redShiftAgentReadiness == null)
    {
      redShiftAgentReadiness = new RedShiftProxiesReadiness();
    }
    return redShiftAgentReadiness;
  } 

  public CloudAppProxiesReadiness setRedShiftAgentReadiness(RedShiftProxiesReadiness redShiftAgentReadiness)
  {
    this.redShiftAgentReadiness = redShiftAgentReadiness;
    return this;
  }

  public RDSProxiesReadiness getRdsAgentReadiness(boolean init)
  {
    if(init)
    {
      return getRdsAgentReadiness();
    }
    return this.rdsAgentReadiness;
  }

  public RDSProxiesReadiness getRdsAgentReadiness()
  {
    if(rdsAgentReadiness == null)
    {
      rdsAgentReadiness = new RDSProxiesReadiness();
    }
    return rdsAgentReadiness;
  } 

  public CloudAppProxiesReadiness setRdsAgentReadiness(RDSProxiesReadiness rdsAgentReadiness)
  {
    this.rdsAgentReadiness = rdsAgentReadiness;
    return this;
  }

  public DocumentDBProxiesReadiness getDocumentDbAgentReadiness(boolean init)
  {
    if(init)
    {
      return getDocumentDbAgentReadiness();
    }
    return this.documentDbAgentReadiness;
  }

  public DocumentDBProxiesReadiness getDocumentDbAgentReadiness()
  {
    if(documentDbAgentReadiness == null)
    {
      documentDbAgentReadiness = new DocumentDBProxiesReadiness();
    }
    return documentDbAgentReadiness;
  } 

  public CloudAppProxiesReadiness setDocumentDbAgentReadiness(DocumentDBProxiesReadiness documentDbAgentReadiness)
  {
    this.documentDbAgentReadiness = documentDbAgentReadiness;
    return this;
  }

  public DynamoDBProxiesReadiness getDynamoDbAgentReadiness(boolean init)
  {
    if(init)
    {
      return getDynamoDbAgentReadiness();
    }
    return this.dynamoDbAgentReadiness;
  }

  public DynamoDBProxiesReadiness getDynamoDbAgentReadiness()
  {
    if(dynamoDbAgentReadiness == null)
    {
      dynamoDbAgentReadiness = new DynamoDBProxiesReadiness();
    }
    return dynamoDbAgentReadiness;
  } 

  public CloudAppProxiesReadiness setDynamoDbAgentReadiness(DynamoDBProxiesReadiness dynamoDbAgentReadiness)
  {
    this.dynamoDbAgentReadiness = dynamoDbAgentReadiness;
    return this;
  }

  public CosmosDBProxiesReadiness getCosmosDbAgentReadiness(boolean init)
  {
    if(init)
    {
      return getCosmosDbAgentReadiness();
    }
    return this.cosmosDbAgentReadiness;
  }

  public CosmosDBProxiesReadiness getCosmosDbAgentReadiness()
  {
    if(cosmosDbAgentReadiness == null)
    {
      cosmosDbAgentReadiness = new CosmosDBProxiesReadiness();
    }
    return cosmosDbAgentReadiness;
  } 

  public CloudAppProxiesReadiness setCosmosDbAgentReadiness(CosmosDBProxiesReadiness cosmosDbAgentReadiness)
  {
    this.cosmosDbAgentReadiness = cosmosDbAgentReadiness;
    return this;
  }

  public CloudDBProxiesReadiness getCloudDBProxiesReadiness(boolean init)
  {
    if(init)
    {
      return getCloudDBProxiesReadiness();
    }
    return this.cloudDBProxiesReadiness;
  }

  /**
   * Creates an empty CloudDBProxiesReadiness whose own error and list are still null until they
   * are read or set.
   */
  public CloudDBProxiesReadiness getCloudDBProxiesReadiness()
  {
    if(cloudDBProxiesReadiness == null)
    {
      cloudDBProxiesReadiness = new CloudDBProxiesReadiness();
    }
    return cloudDBProxiesReadiness;
  } 

  public CloudAppProxiesReadiness setCloudDBProxiesReadiness(CloudDBProxiesReadiness cloudDBProxiesReadiness)
  {
    this.cloudDBProxiesReadiness = cloudDBProxiesReadiness;
    return this;
  }

  public EC2ProxiesReadiness getEc2ProxiesReadiness(boolean init)
  {
    if(init)
    {
      return getEc2ProxiesReadiness();
    }
    return this.ec2ProxiesReadiness;
  }

  public EC2ProxiesReadiness getEc2ProxiesReadiness()
  {
    if(ec2ProxiesReadiness == null)
    {
      ec2ProxiesReadiness = new EC2ProxiesReadiness();
    }
    return ec2ProxiesReadiness;
  } 

  public CloudAppProxiesReadiness setEc2ProxiesReadiness(EC2ProxiesReadiness ec2ProxiesReadiness)
  {
    this.ec2ProxiesReadiness = ec2ProxiesReadiness;
    return this;
  }

  public AzureComputeProxiesReadiness getAzureComputeProxiesReadiness(boolean init)
  {
    if(init)
    {
      return getAzureComputeProxiesReadiness();
    }
    return this.azureComputeProxiesReadiness;
  }

  public AzureComputeProxiesReadiness getAzureComputeProxiesReadiness()
  {
    if(azureComputeProxiesReadiness == null)
    {
      azureComputeProxiesReadiness = new AzureComputeProxiesReadiness();
    }
    return azureComputeProxiesReadiness;
  } 

  public CloudAppProxiesReadiness setAzureComputeProxiesReadiness(AzureComputeProxiesReadiness azureComputeProxiesReadiness)
  {
    this.azureComputeProxiesReadiness = azureComputeProxiesReadiness;
    return this;
  }

  /**
   * An empty ArrayList is created on the first call and kept, so repeated calls return the same
   * list.
   */
  public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
  {
    if (metaInfo == null)
      metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();

    return this.metaInfo;
  }

  /**
   * Use false to test for metaInfo without creating an empty list as a side effect.
   */
  public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
  {
    if (init)
      return getMetaInfo();
    return this.metaInfo;
  }

  public CloudAppProxiesReadiness setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * getMetaInfo() guarantees a list before the add; entries are appended in call order and
   * duplicates are not merged.
   */
  public CloudAppProxiesReadiness addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
  {
    this.getMetaInfo().add(nv);
    return this; 
  } 

  /**
   * Wraps the pair in a new NameValue through its chained setters, then adds it through the
   * single-argument overload.
   */
  public CloudAppProxiesReadiness addMetaInfo(String name, String val)
  {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  } 

  /**
   * Builds a fresh mutable list on each call with nine entries in declaration order, from
   * O365AgentReadiness through azureComputeProxiesReadiness; metaInfo is not included.
   */
  public static List<String> getAllFields()
  { 
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields._O365_AGENT_READINESS);
    list.add(Fields.RED_SHIFT_AGENT_READINESS);
    list.add(Fields.RDS_AGENT_READINESS);
    list.add(Fields.DOCUMENT_DB_AGENT_READINESS);
    list.add(Fields.DYNAMO_DB_AGENT_READINESS);
    list.add(Fields.COSMOS_DB_AGENT_READINESS);
    list.add(Fields.CLOUD_DBPROXIES_READINESS);
    list.add(Fields.EC2_PROXIES_READINESS);
    list.add(Fields.AZURE_COMPUTE_PROXIES_READINESS);
    return list;
  }

  
}
