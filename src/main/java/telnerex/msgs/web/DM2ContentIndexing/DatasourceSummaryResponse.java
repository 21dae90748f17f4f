/*
 * Holds the result of a data source summary query: a list of DatasourceSummary records, separate
 * client, access node and plan lists, aggregate stats, a total count, an error object and
 * free-form name-value pairs. As in DatasourceSummary, each property is null until it is set or
 * until its plain getter stores an empty list, a new object or 0. getX(false) returns the raw
 * field for callers that must see whether anything was set. The copy constructor rebuilds every
 * list element by element through the element types' own copy constructors.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The list getters hand out the stored list itself, so elements added through
 * getDatasourceSummary(), getClients() and the others are kept on this response.
 */
public class DatasourceSummaryResponse implements Serializable {

  public DatasourceSummaryResponse() {
  }

	/**
	 * Copy constructor for DatasourceSummaryResponse
	 */

	public DatasourceSummaryResponse(DatasourceSummaryResponse obj) {
		// A null source gives an empty response with every field null.
		if (obj == null)
		{
			return;
		}

    // The null test reads the raw field, and getDatasourceSummary() is only called once the list
    // is known to be non-null, so copying never writes a default into obj.
    if (obj.datasourceSummary != null)
    {
      // The new list is sized to the source; for example, 3 summaries give an ArrayList of
      // capacity 3. The loop fills it with new DatasourceSummary objects, so a null element turns
      // into an empty summary.
      this.datasourceSummary = new ArrayList<DatasourceSummary>(obj.getDatasourceSummary().size());
      for (DatasourceSummary listObj : obj.getDatasourceSummary())
      {
        this.datasourceSummary.add(new DatasourceSummary(listObj));
      }
    }

    // Clients and access nodes share the ClientEntity type but are kept in separate lists, each
    // copied by its own loop.
    if (obj.clients != null)
    {
      this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
      for (ClientEntity listObj : obj.getClients())
      {
        this.clients.add(new ClientEntity(listObj));
      }
    }

    if (obj.accessNodes != null)
    {
      this.accessNodes = new ArrayList<ClientEntity>(obj.getAccessNodes().size());
      for (ClientEntity listObj : obj.getAccessNodes())
      {
        this.accessNodes.add(new ClientEntity(listObj));
      }
    }

    if (obj.plans != null)
    {
      this.plans = new ArrayList<PlanEntity>(obj.getPlans().size());
      for (PlanEntity listObj : obj.getPlans())
      {
        this.plans.add(new PlanEntity(listObj));
      }
    }

    if (obj.stats != null)
    {
      // stats and error are rebuilt through their one-argument constructors rather than shared
      // with obj.
      this.stats = new NameValueMaps(obj.stats);
    }

    if (obj.totalDataSources != null)
    {
      this.totalDataSources = new Integer(obj.totalDataSources);
    }

    if (obj.error != null)
    {
      this.error = new Error(obj.error);
    }

	}

  protected List<DatasourceSummary> datasourceSummary =  null;

  /**
   * Gets datasourceSummary, or the default value
   *
   * @param init Whether or not to initialize
   * @return datasourceSummary
   */
  public List<DatasourceSummary> getDatasourceSummary(boolean init)
    { return init ? getDatasourceSummary() : datasourceSummary;
  }

  /**
   * Gets datasourceSummary, or the default value
   *
   * @return datasourceSummary
   */
  public List<DatasourceSummary> getDatasourceSummary()
  {

    if ((datasourceSummary == null) )
    {
      // The empty list is stored on first read, so after any plain get,
      // getDatasourceSummary(false) returns that empty list rather than null.
      datasourceSummary =  new ArrayList< DatasourceSummary >() ;
    }
    return datasourceSummary;
  }

  /**
    * Sets datasourceSummary to the given value.
    *
    *  Contains the information of an aggregate datasource.
    */
  public DatasourceSummaryResponse setDatasourceSummary(List<DatasourceSummary> datasourceSummary){
    // Keeps the caller's list reference, so later changes to that list show up in this response.
    this.datasourceSummary = datasourceSummary;
    return this;
  }

  protected List<ClientEntity> clients =  null;

  /**
   * Gets clients, or the default value
   *
   * @param init Whether or not to initialize
   * @return clients
   */
  public List<ClientEntity> getClients(boolean init)
    { return init ? getClients() : clients;
  }

  /**
   * Gets clients, or the default value
   *
   * @return clients
   */
  public List<ClientEntity> getClients()
  {

    if ((clients == null) )
    {
      clients =  new ArrayList< ClientEntity >() ;
    }
    return clients;
  }

  /**
    * Sets clients to the given value.
    *
    *  Contains the clients summary.
    */
  public DatasourceSummaryResponse setClients(List<ClientEntity> clients){
    this.clients = clients;
    return this;
  }

  protected List<ClientEntity> accessNodes =  null;

  /**
   * Gets accessNodes, or the default value
   *
   * @param init Whether or not to initialize
   * @return accessNodes
   */
  public List<ClientEntity> getAccessNodes(boolean init)
    { return init ? getAccessNodes() : accessNodes;
  }

  /**
   * Gets accessNodes, or the default value
   *
   * @return accessNodes
   */
  public List<ClientEntity> getAccessNodes()
  {

    if ((accessNodes == null) )
    {
      accessNodes =  new ArrayList< ClientEntity >() ;
    }
    return accessNodes;
  }

  /**
    * Sets accessNodes to the given value.
    *
    *  Contains the access nodes summary.
    */
  public DatasourceSummaryResponse setAccessNodes(List<ClientEntity> accessNodes){
    this.accessNodes = accessNodes;
    return this;
  }

  protected List<PlanEntity> plans =  null;

  /**
   * Gets plans, or the default value
   *
   * @param init Whether or not to initialize
   * @return plans
   */
  public List<PlanEntity> getPlans(boolean init)
    { return init ? getPlans() : plans;
  }

  /**
   * Gets plans, or the default value
   *
   * @return plans
   */
  public List<PlanEntity> getPlans()
  {

    if ((plans == null) )
    {
      plans =  new ArrayList< PlanEntity >() ;
    }
    return plans;
  }

  /**
    * Sets plans to the given value.
    *
    *  Contains the Data Collection(DC) Plan summary.
    */
  public DatasourceSummaryResponse setPlans(List<PlanEntity> plans){
    this.plans = plans;
    return this;
  }

  protected NameValueMaps stats =  null;

  /**
   * Gets stats, or the default value
   *
   * @param init Whether or not to initialize
   * @return stats
   */
  public NameValueMaps getStats(boolean init)
    { return init ? getStats() : stats;
  }

  /**
   * Gets stats, or the default value
   *
   * @return stats
   */
  public NameValueMaps getStats()
  {

    if ((stats == null) )
    {
      // A new NameValueMaps is created and stored when none was set, so values put into the
      // returned object stay with this response.
      stats =  new NameValueMaps() ;
    }
    return stats;
  }

  /**
    * Sets stats to the given value.
    *
    *  Contains aggregate stats as name-value maps.
    */
  public DatasourceSummaryResponse setStats(NameValueMaps stats){
    this.stats = stats;
    return this;
  }

  protected java.lang.Integer totalDataSources =  null;

  /**
   * Gets totalDataSources, or the default value
   *
   * @param init Whether or not to initialize
   * @return totalDataSources
   */
  public java.lang.Integer getTotalDataSources(boolean init)
    { return init ? getTotalDataSources() : totalDataSources;
  }

  /**
   * Gets totalDataSources, or the default value
   *
   * @return totalDataSources
   */
  public java.lang.Integer getTotalDataSources()
  {

    if ((totalDataSources == null) )
    {
      totalDataSources =  0 ;
    }
    // Stored separately from the summary list. Nothing here ties it to datasourceSummary's size;
    // for example, a response can hold 10 summaries with a total of 250.
    return totalDataSources;
  }

  /**
    * Sets totalDataSources to the given value.
    *
    *  Total data sources.
    */
  public DatasourceSummaryResponse setTotalDataSources(java.lang.Integer totalDataSources){
    this.totalDataSources = totalDataSources;
    return this;
  }

  protected Error error =  null;

  /**
   * Gets error, or the default value
   *
   * @param init Whether or not to initialize
   * @return error
   */
  public Error getError(boolean init)
    { return init ? getError() : error;
  }

  /**
   * Gets error, or the default value
   *
   * @return error
   */
  public Error getError()
  {
      if ((error== null) )
      {
        // An absent error is replaced by a new default Error that is kept, so getError() never
        // returns null, and only getError(false) shows whether an error was ever set.
        error = new  Error();
      }
      return error;
  }

  /**
    * Sets error to the given value.
    *
    *  Output parameter. Contains error status and error message if any.
    */
  public DatasourceSummaryResponse setError(Error error){
    this.error = error;
    return this;
  }

  protected List<NameValue> metaInfo;

  /**
   * Gets metaInfo, or the default value
   *
   * @return metaInfo
   */
  public List<NameValue> getMetaInfo()
  {

    if ((metaInfo == null) )
    {
      metaInfo =  new ArrayList< NameValue >() ;
    }
    return metaInfo;
  }

  /**
   * Gets metaInfo, or the default value
   *
   * @param init Whether or not to initialize
   * @return metaInfo
   */
  public List<NameValue> getMetaInfo(boolean init)
    { return init ? getMetaInfo() : metaInfo;
  }

  /**
   * Sets the metaInfo
   *
   * @param metaInfo to set
   */

  public DatasourceSummaryResponse setMetaInfo(List<NameValue> metaInfo)
  {
    // Stores the caller's list itself. A null resets it, and the next getMetaInfo call allocates a
    // fresh empty list.
    this.metaInfo = metaInfo ;
    return this;
  }

  /**
   * Adds the given NameValue to metaInfo
   *
   * @param nv to add
   *
   */
  public DatasourceSummaryResponse addMetaInfo(NameValue nv)
  {
      // The first add allocates the list through getMetaInfo; each call appends, even for a pair
      // whose name is already present.
      getMetaInfo().add(nv);
      return this;
  }

  /**
   * Adds a NameValue built from the given name and value to metaInfo
   *
   * @param name of NV to construct and add
   * @param val of NV to construct
   */
  public DatasourceSummaryResponse addMetaInfo(java.lang.String name, java.lang.String val)
  {
      NameValue t = new NameValue();
      t.setName(name);
      t.setValue(val);

      // Delegates so that list creation stays in getMetaInfo alone.
      addMetaInfo(t);
      return this;
  }

  /**
   * Field name constants
   */
    public interface Fields
    {
      /**
       * Each constant's text equals the matching Java field name.
       */
      String DATASOURCE_SUMMARY ="datasourceSummary";
      String CLIENTS ="clients";
      String ACCESS_NODES ="accessNodes";
      String PLANS ="plans";
      String STATS ="stats";
      String TOTAL_DATA_SOURCES ="totalDataSources";
      String ERROR ="error";
    }
    
  public static List<String> getAllFields()
  {
    // A new list is built per call, holding the 7 names in Fields declaration order, and the
    // caller may change it freely.
    ArrayList <String> list = new ArrayList <String>();
      list.add(Fields.DATASOURCE_SUMMARY);
      list.add(Fields.CLIENTS);
      list.add(Fields.ACCESS_NODES);
      list.add(Fields.PLANS);
      list.add(Fields.STATS);
      list.add(Fields.TOTAL_DATA_SOURCES);
      list.add(Fields.ERROR);

    
    return list;
  }

  
}
