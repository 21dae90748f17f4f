/*
 * Holds the cloud-app instance type and distributed-cluster type of one object, and answers "is it
 * this kind" questions by comparing against one enum constant each.
 */
package telnerex.ida.common;

import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;

public class GenericObject {

	/**
	 * Both types start as UNKNOWN, so every predicate returns false until a setter supplies a real
	 * type.
	 */
	private CloudAppsInstanceType cInstanceType = CloudAppsInstanceType.UNKNOWN;
	private DistributedClusterType dClusterType = DistributedClusterType.UNKNOWN;

	public CloudAppsInstanceType getcInstanceType() {
		return cInstanceType;
	}

	public void setcInstanceType(CloudAppsInstanceType cInstanceType) {
		this.cInstanceType = cInstanceType;
	}

	public DistributedClusterType getdClusterType() {
		return dClusterType;
	}

	public void setdClusterType(DistributedClusterType dClusterType) {
		this.dClusterType = dClusterType;
	}

	/**
	 * True only for the CASSANDRA cluster type; it ignores the cloud-app type.
	 */
	public boolean isCassandraClusterType() {
		if (this.dClusterType == DistributedClusterType.CASSANDRA) {
			return true;
		}
		return false;
	}

	public boolean isGMailCloudApp() {
		return this.cInstanceType == CloudAppsInstanceType.GOOGLE_MAIL;
	}

	public boolean isGDriveCloudApp() {
		return this.cInstanceType == CloudAppsInstanceType.GOOGLE_DRIVE;
	}

	public boolean isSalesforceCloudApp() {
		return this.cInstanceType == CloudAppsInstanceType.SALESFORCE;
	}

	public boolean isAmazonS3App() {
		return this.cInstanceType == CloudAppsInstanceType.AMAZON_S3;
	}

	public boolean isAzureApp() {
		return this.cInstanceType == CloudAppsInstanceType.AZURE_BLOB;
	}

	public boolean isOneDriveApp() {
		return this.cInstanceType == CloudAppsInstanceType.ONEDRIVE;
	}
	
	public boolean isGoogleCloud(){
		return this.cInstanceType == CloudAppsInstanceType.GOOGLE_CLOUD;
	}

	public boolean isAzureDataLake() {
		return this.cInstanceType == CloudAppsInstanceType.AZURE_DATA_LAKE ;
	}

}
