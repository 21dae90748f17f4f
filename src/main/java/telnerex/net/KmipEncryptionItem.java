package telnerex.net;

/**
 * Value holder for an encryption provider. toString is empty while providerTypeId is below 1.
 */
public class KmipEncryptionItem {
	
	protected int providerTypeId = 0;
	protected int id2 = 0;
	protected String providerType = "";
	protected String providerName = "";
	protected int providerId = 0;

	/**
	 * The last argument, groupId, is stored as the provider id.
	 */
	public KmipEncryptionItem(int providerTypeId, int id2, String providerType,
			String providerName, int groupId) {
		super();
		this.providerTypeId = providerTypeId;
		this.id2 = id2;
		this.providerType = providerType;
		this.providerName = providerName;
		providerId = groupId;
	}
	
	public int getProviderId() {
		return providerId;
	}

	public void setProviderId(int providerId) {
		this.providerId = providerId;
	}




	public KmipEncryptionItem() {
		super();
	}

	
	/**
	 * @param providerTypeId the providerTypeId to set
	 */
	public void setProviderTypeId(int providerTypeId) {
		this.providerTypeId = providerTypeId;
	}
	/**
	 * @return the providerTypeId
	 */
	public int getProviderTypeId() {
		return providerTypeId;
	}
	/**
	 * @param providerName the providerName to set
	 */
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	/**
	 * @return the providerName
	 */
	public String getProviderName() {
		return providerName;
	}
	/**
	 * @param id2 the id2 to set
	 */
	public void setId2(int id2) {
		this.id2 = id2;
	}
	/**
	 * @return the id2
	 */
	public int getId2() {
		return id2;
	}
	/**
	 * @param providerType the providerType to set
	 */
	public void setProviderType(String providerType) {
		this.providerType = providerType;
	}
	/**
	 * @return the providerType
	 */
	public String getProvideType() {
		return providerType;
	}
	
	public String toString()
	{
		if(providerTypeId < 1)
			return "";
		return "[Provider Id:" + getProviderTypeId() +", Provider Type :" + getProvideType()+ ", Provider Name : " +getProviderName()+"]";
	}
	
	
	

}
