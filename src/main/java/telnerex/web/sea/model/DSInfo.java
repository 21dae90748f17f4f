/*
 * Carries the description and crawl state of one data source as a mutable holder with plain
 * getters and setters and no checks. The eight-argument constructor sets only the crawl-related
 * values; cloudId, attribute, zkQuorum, ownerType and createUTCTime stay 0 or null until their
 * setters run.
 */
package telnerex.web.sea.model;

import telnerex.msgs.web.DM2ContentIndexing.DM2OwnerType;
import telnerex.msgs.web.DM2ContentIndexing.SEProperty;

import java.util.List;

public class DSInfo {
	
	/**
	 * Fields have package access, so classes in this package can read or write them directly and
	 * bypass the accessors.
	 */
	int dsId;
	String dsName;
	String dsType;
	String collectionName;
	long lastCrawledAt;
	long createUTCTime;
	String crawlStatus;
	long docsCount;
	int cloudId;
	int attribute;
	String zkQuorum;
	DM2OwnerType ownerType;
	List<SEProperty> properties;
	
	/**
	 * All numeric values start at 0 and all references at null.
	 */
	public DSInfo() {}
	
	/**
	 * The utcTime argument fills lastCrawledAt, not createUTCTime.
	 */
	public DSInfo(int id, String name, String type, String collection, long utcTime, String status,
			long docs, List<SEProperty> props) {
		dsId = id;
		dsName = name;
		dsType = type;
		collectionName = collection;
		lastCrawledAt = utcTime;
		crawlStatus = status;
		docsCount = docs;
		properties = props;
	}
	

	/**
	 * Returns the stored list itself, so a caller that changes it changes this object's
	 * properties.
	 */
	public List<SEProperty> getProperties() {
		return properties;
	}

	public void setProperties(List<SEProperty> properties) {
		this.properties = properties;
	}


	public int getDsId() {
		return dsId;
	}

	public void setDsId(int dsId) {
		this.dsId = dsId;
	}


	public String getDsName() {
		return dsName;
	}

	public void setDsName(String dsName) {
		this.dsName = dsName;
	}


	public String getDsType() {
		return dsType;
	}

	public void setDsType(String dsType) {
		this.dsType = dsType;
	}

	public String getCollectionName() {
		return collectionName;
	}

	public void setCollectionName(String collectionName) {
		this.collectionName = collectionName;
	}


	public long getLastCrawledAt() {
		return lastCrawledAt;
	}

	public void setLastCrawledAt(long lastCrawledAt) {
		this.lastCrawledAt = lastCrawledAt;
	}


	public String getCrawlStatus() {
		return crawlStatus;
	}

	public void setCrawlStatus(String crawlStatus) {
		this.crawlStatus = crawlStatus;
	}


	public long getDocsCount() {
		return docsCount;
	}

	public void setDocsCount(long docsCount) {
		this.docsCount = docsCount;
	}


	public int getCloudId() {
		return cloudId;
	}

	public void setCloudId(int cloudId) {
		this.cloudId = cloudId;
	}


	public int getAttribute() {
		return attribute;
	}


	public void setAttribute(int attribute) {
		this.attribute = attribute;
	}


	/**
	 * @return the zkQuorum
	 */
	public String getZkQuorum() {
		return zkQuorum;
	}


	/**
	 * @param zkQuorum the zkQuorum to set
	 */
	public void setZkQuorum(String zkQuorum) {
		this.zkQuorum = zkQuorum;
	}


	public DM2OwnerType getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(DM2OwnerType ownerType){
		this.ownerType = ownerType;
	}
	
	/**
	 * Only this setter assigns createUTCTime; neither constructor does.
	 */
	public void setCreateUTCTime(long time) {
		createUTCTime = time;
		
	}
	
	public long getCreateUTCTime(){
		return createUTCTime;
	}

	
	
}
