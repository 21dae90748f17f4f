/*
 * Carries eleven optional values in a Serializable bean, along with a NameValue metadata list. The
 * values are Integer identifiers and flags, String types, two name and value property pairs, and
 * an id list held as one string. Every value starts null. Each plain getter swaps null for 0 or
 * the empty string and stores it, while the boolean overload returns the raw field when passed
 * false, so an unset value is visible only until the plain getter is first called. Setters return
 * this for chaining, and getAllFields and the Fields constants name the same eleven values in the
 * same order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * CloudId(Integer), SourceType(String), SubSourceType(String),
 * DatasourceId(Integer), PropertyName_1(String), PropertyValue_1(String),
 * PropertyName_2(String), PropertyValue_2(String), FlattenCVNode(Integer),
 * DataSourceIdList(String), fetchMultiNodeFederatedDsOnly(Integer)
 * 
 **/

@SuppressWarnings({ "unchecked" })
public class IGAppMgrAppGetCloudCollectionInfo implements Serializable {

	protected Integer cloudId = null;

	protected String sourceType = null;

	protected String subSourceType = null;

	protected Integer datasourceId = null;

	// Nothing in this class ties propertyName1 to propertyValue1. Each is set, copied and
	// defaulted on its own, so one can be set while its partner reads as the empty string.
	protected String propertyName1 = null;

	protected String propertyValue1 = null;

	protected String propertyName2 = null;

	protected String propertyValue2 = null;

	// Reads as 0 when unset, so getFlattenCvNode() alone cannot tell an explicit 0 from an absent
	// value.
	protected Integer flattenCvNode = null;

	// Held as a single String rather than a list. This class never parses or splits it, and its
	// default is the empty string.
	protected String dataSourceIdList = null;

	protected Integer fetchMultiNodeFederatedDsOnly = null;

	// Not touched by the copy constructor; it is allocated only on the first getMetaInfo() or
	// addMetaInfo call.
	protected List<NameValue> metaInfo;

	public IGAppMgrAppGetCloudCollectionInfo() {
	}

	// Copies each of the eleven values that is non-null in rhs and leaves the rest null; a null
	// rhs returns at once, leaving every value unset.
	public IGAppMgrAppGetCloudCollectionInfo(IGAppMgrAppGetCloudCollectionInfo rhs) {
		if (rhs == null) {
			return;
		}
		if (rhs.cloudId != null) {
			this.cloudId = new Integer(rhs.cloudId);
		}
		if (rhs.sourceType != null) {
			this.sourceType = new String(rhs.sourceType);
		}
		if (rhs.subSourceType != null) {
			this.subSourceType = new String(rhs.subSourceType);
		}
		if (rhs.datasourceId != null) {
			this.datasourceId = new Integer(rhs.datasourceId);
		}
		if (rhs.propertyName1 != null) {
			this.propertyName1 = new String(rhs.propertyName1);
		}
		if (rhs.propertyValue1 != null) {
			this.propertyValue1 = new String(rhs.propertyValue1);
		}
		if (rhs.propertyName2 != null) {
			this.propertyName2 = new String(rhs.propertyName2);
		}
		if (rhs.propertyValue2 != null) {
			this.propertyValue2 = new String(rhs.propertyValue2);
		}
		if (rhs.flattenCvNode != null) {
			this.flattenCvNode = new Integer(rhs.flattenCvNode);
		}
		if (rhs.dataSourceIdList != null) {
			this.dataSourceIdList = new String(rhs.dataSourceIdList);
		}
		if (rhs.fetchMultiNodeFederatedDsOnly != null) {
			this.fetchMultiNodeFederatedDsOnly = new Integer(rhs.fetchMultiNodeFederatedDsOnly);
		}
	}

	// Passing true, as in getCloudId(true), returns 0 for an unset id and stores it. Passing false
	// on the same unset object returns null, provided no plain getter ran first.
	public Integer getCloudId(boolean ign) {
		if (ign) {
			return getCloudId();
		}
		return this.cloudId;
	}

	public Integer getCloudId() {
		if (this.cloudId == null) {
			this.cloudId = 0;
		}
		return this.cloudId;
	}

	public IGAppMgrAppGetCloudCollectionInfo setCloudId(Integer v) {
		this.cloudId = v;
		return this;
	}

	public String getSourceType(boolean ign) {
		if (ign) {
			return getSourceType();
		}
		return this.sourceType;
	}

	public String getSourceType() {
		if (this.sourceType == null) {
			this.sourceType = "";
		}
		return this.sourceType;
	}

	public IGAppMgrAppGetCloudCollectionInfo setSourceType(String v) {
		this.sourceType = v;
		return this;
	}

	public String getSubSourceType(boolean ign) {
		if (ign) {
			return getSubSourceType();
		}
		return this.subSourceType;
	}

	public String getSubSourceType() {
		if (this.subSourceType == null) {
			this.subSourceType = "";
		}
		return this.subSourceType;
	}

	public IGAppMgrAppGetCloudCollectionInfo setSubSourceType(String v) {
		this.subSourceType = v;
		return this;
	}

	public Integer getDatasourceId(boolean ign) {
		if (ign) {
			return getDatasourceId();
		}
		return this.datasourceId;
	}

	// Example: after setDatasourceId(null), this call returns 0 and the field now holds 0,
	// overwriting the explicit null.
	public Integer getDatasourceId() {
		if (this.datasourceId == null) {
			this.datasourceId = 0;
		}
		return this.datasourceId;
	}

	public IGAppMgrAppGetCloudCollectionInfo setDatasourceId(Integer v) {
		this.datasourceId = v;
		return this;
	}

	public String getPropertyName1(boolean ign) {
		if (ign) {
			return getPropertyName1();
		}
		return this.propertyName1;
	}

	public String getPropertyName1() {
		if (this.propertyName1 == null) {
			this.propertyName1 = "";
		}
		return this.propertyName1;
	}

	public IGAppMgrAppGetCloudCollectionInfo setPropertyName1(String v) {
		this.propertyName1 = v;
		return this;
	}

	public String getPropertyValue1(boolean ign) {
		if (ign) {
			return getPropertyValue1();
		}
		return this.propertyValue1;
	}

	public String getPropertyValue1() {
		if (this.propertyValue1 == null) {
			this.propertyValue1 = "";
		}
		return this.propertyValue1;
	}

	public IGAppMgrAppGetCloudCollectionInfo setPropertyValue1(String v) {
		this.propertyValue1 = v;
		return this;
	}

	public String getPropertyName2(boolean ign) {
		if (ign) {
			return getPropertyName2();
		}
		return this.propertyName2;
	}

	public String getPropertyName2() {
		if (this.propertyName2 == null) {
			this.propertyName2 = "";
		}
		return this.propertyName2;
	}

	public IGAppMgrAppGetCloudCollectionInfo setPropertyName2(String v) {
		this.propertyName2 = v;
		return this;
	}

	public String getPropertyValue2(boolean ign) {
		if (ign) {
			return getPropertyValue2();
		}
		return this.propertyValue2;
	}

	public String getPropertyValue2() {
		if (this.propertyValue2 == null) {
			this.propertyValue2 = "";
		}
		return this.propertyValue2;
	}

	public IGAppMgrAppGetCloudCollectionInfo setPropertyValue2(String v) {
		this.propertyValue2 = v;
		return this;
	}

	public Integer getFlattenCvNode(boolean ign) {
		if (ign) {
			return getFlattenCvNode();
		}
		return this.flattenCvNode;
	}

	public Integer getFlattenCvNode() {
		if (this.flattenCvNode == null) {
			this.flattenCvNode = 0;
		}
		return this.flattenCvNode;
	}

	public IGAppMgrAppGetCloudCollectionInfo setFlattenCvNode(Integer v) {
		this.flattenCvNode = v;
		return this;
	}

	public String getDataSourceIdList(boolean ign) {
		if (ign) {
			return getDataSourceIdList();
		}
		return this.dataSourceIdList;
	}

	// An unset list reads as the empty string here; use getDataSourceIdList(false) to see whether
	// it was ever assigned.
	public String getDataSourceIdList() {
		if (this.dataSourceIdList == null) {
			this.dataSourceIdList = "";
		}
		return this.dataSourceIdList;
	}

	public IGAppMgrAppGetCloudCollectionInfo setDataSourceIdList(String v) {
		this.dataSourceIdList = v;
		return this;
	}

	public Integer getFetchMultiNodeFederatedDsOnly(boolean ign) {
		if (ign) {
			return getFetchMultiNodeFederatedDsOnly();
		}
		return this.fetchMultiNodeFederatedDsOnly;
	}

	public Integer getFetchMultiNodeFederatedDsOnly() {
		if (this.fetchMultiNodeFederatedDsOnly == null) {
			this.fetchMultiNodeFederatedDsOnly = 0;
		}
		return this.fetchMultiNodeFederatedDsOnly;
	}

	// Setting null returns the value to unset, so the boolean getter passed false yields null
	// again.
	public IGAppMgrAppGetCloudCollectionInfo setFetchMultiNodeFederatedDsOnly(Integer v) {
		this.fetchMultiNodeFederatedDsOnly = v;
		return this;
	}

	// Each constant is the Java field name in camel case, which differs from the capitalised names
	// in the class comment; for example, flattenCvNode stands for FlattenCVNode.
	public interface Fields {
		static final String CLOUD_ID = "cloudId";
		static final String SOURCE_TYPE = "sourceType";
		static final String SUB_SOURCE_TYPE = "subSourceType";
		static final String DATASOURCE_ID = "datasourceId";
		static final String PROPERTY_NAME1 = "propertyName1";
		static final String PROPERTY_VALUE1 = "propertyValue1";
		static final String PROPERTY_NAME2 = "propertyName2";
		static final String PROPERTY_VALUE2 = "propertyValue2";
		static final String FLATTEN_CV_NODE = "flattenCvNode";
		static final String DATA_SOURCE_ID_LIST = "dataSourceIdList";
		static final String FETCH_MULTI_NODE_FEDERATED_DS_ONLY = "fetchMultiNodeFederatedDsOnly";

	}

	// Returns a fresh mutable list in the same order as the Fields constants; changing it does not
	// affect later calls.
	public static List<String> getAllFields() {
		ArrayList<String> allFields = new ArrayList<String>();
		allFields.add("cloudId");
		allFields.add("sourceType");
		allFields.add("subSourceType");
		allFields.add("datasourceId");
		allFields.add("propertyName1");
		allFields.add("propertyValue1");
		allFields.add("propertyName2");
		allFields.add("propertyValue2");
		allFields.add("flattenCvNode");
		allFields.add("dataSourceIdList");
		allFields.add("fetchMultiNodeFederatedDsOnly");

		return allFields;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean ign) {
		if (ign) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public IGAppMgrAppGetCloudCollectionInfo setMetaInfo(List<NameValue> v) {
		this.metaInfo = v;
		return this;
	}

	// Goes through getMetaInfo(), so after setMetaInfo(null) a new empty list is created before
	// the append. A list passed to setMetaInfo is appended to directly.
	public IGAppMgrAppGetCloudCollectionInfo addMetaInfo(NameValue v) {
		getMetaInfo().add(v);
		return this;
	}

	public IGAppMgrAppGetCloudCollectionInfo addMetaInfo(String path, String val) {
		return addMetaInfo(new NameValue().setName(path).setValue(val));
	}

}
