/*
 * Carries the parameters of a request for data source information: a data source id, a user id, a
 * node client id, a document type and optional name/value metadata. It uses the same pattern as
 * the info bean: nullable boxed fields, no-argument getters that store and return 0 or the empty
 * string when a field is unset, getters that return the raw value when passed false, and setters
 * that return the instance for chaining. The copy constructor duplicates the non-null scalar
 * fields into new objects.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSEGetDataSourceInfoReq implements Serializable
{

	protected Integer datasourceId = null;
	protected Integer userId = null;
	protected Integer nodeClientId = null;
	protected String docType = null;
	/**
	 * Null until getMetaInfo(), addMetaInfo or setMetaInfo supplies a list.
	 */
	protected List<NameValue> metaInfo;


	public IGAppMgrSEGetDataSourceInfoReq() {}

	/**
	 * A null obj gives a request with every field unset; fields that are null in obj stay null, so
	 * the copy keeps the difference between unset and 0.
	 */
	public IGAppMgrSEGetDataSourceInfoReq(IGAppMgrSEGetDataSourceInfoReq obj) {
		if (obj == null) {
			return;
		}
		if (obj.datasourceId != null) {
			datasourceId = new Integer (obj.datasourceId.intValue ());
		}
		if (obj.userId != null) {
			userId = new Integer (obj.userId.intValue ());
		}
		if (obj.nodeClientId != null) {
			nodeClientId = new Integer (obj.nodeClientId.intValue ());
		}
		if (obj.docType != null) {
			docType = new String (obj.docType);
		}

	}

	/**
	 * Data source id with which the data source information is fetched
	 * Default Value : 0
	*/
	public  Integer getDatasourceId(boolean init)
	{
		if(init)
			return getDatasourceId();
		return datasourceId;
	}

	/**
	 * Data source id with which the data source information is fetched
	 * Default Value : 0
	*/
	public  Integer getDatasourceId()
	{

		// Stores 0 on the first call, so a request whose id was never set reports 0 from then on,
		// also through getDatasourceId(false).
		if(datasourceId==null)
			datasourceId=0;
		return datasourceId;
	}

	/**
	 * Data source id with which the data source information is fetched
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfoReq setDatasourceId (Integer datasourceId)
	{
		this.datasourceId= datasourceId;
		return this;
	}

	/**
	 * Private User Id
	 * Default Value : 0
	*/
	public  Integer getUserId(boolean init)
	{
		if(init)
			return getUserId();
		return userId;
	}

	/**
	 * Private User Id
	 * Default Value : 0
	*/
	public  Integer getUserId()
	{

		if(userId==null)
			userId=0;
		return userId;
	}

	/**
	 * Private User Id
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfoReq setUserId (Integer userId)
	{
		this.userId= userId;
		return this;
	}

	/**
	 * Node client id of the index server
	 * Default Value : 0
	*/
	public  Integer getNodeClientId(boolean init)
	{
		if(init)
			return getNodeClientId();
		return nodeClientId;
	}

	/**
	 * Node client id of the index server
	 * Default Value : 0
	*/
	public  Integer getNodeClientId()
	{

		if(nodeClientId==null)
			nodeClientId=0;
		return nodeClientId;
	}

	/**
	 * Node client id of the index server
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfoReq setNodeClientId (Integer nodeClientId)
	{
		this.nodeClientId= nodeClientId;
		return this;
	}

	/**
	 * File type to be fetched
	 * Default Value : ""
	*/
	public  String getDocType(boolean init)
	{
		if(init)
			return getDocType();
		return docType;
	}

	/**
	 * File type to be fetched
	 * Default Value : ""
	*/
	public  String getDocType()
	{

		// The empty-string default is stored in the field, in the same way as the numeric
		// defaults.
		if(docType==null)
			docType="";
		return docType;
	}

	/**
	 * File type to be fetched
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfoReq setDocType (String docType)
	{
		this.docType= docType;
		return this;
	}

	/**
	 * Returns the live list, so entries added through it belong to this request.
	 */
	public  List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
			metaInfo=new ArrayList<NameValue>();

		return metaInfo;
	}

	public  List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return metaInfo;
	}


	public IGAppMgrSEGetDataSourceInfoReq setMetaInfo (List<NameValue> metaInfo)
	{
		this.metaInfo=metaInfo;
		return this;
	}

	public IGAppMgrSEGetDataSourceInfoReq addMetaInfo (NameValue object)
	{
		getMetaInfo ().add(object);
		return this;
	}



	public IGAppMgrSEGetDataSourceInfoReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String DATASOURCE_ID="datasourceId";
		public static final String USER_ID="userId";
		public static final String NODE_CLIENT_ID="nodeClientId";
		public static final String DOC_TYPE="docType";
	}

	/**
	 * Returns a fresh list of four names in declaration order; metaInfo is not among them.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.DATASOURCE_ID);
		list.add(Fields.USER_ID);
		list.add(Fields.NODE_CLIENT_ID);
		list.add(Fields.DOC_TYPE);
		return list;
	}



}
