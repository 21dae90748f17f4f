/*
 * Pairs display text with an integer id. Ordering, equality and hashing use only the id, so
 * buckets with different text but the same id are equal and sort together.
 */
package telnerex.reports.util;

public class FileDistributionBucketType implements Comparable <FileDistributionBucketType> {

	private String value;
	private Integer objectId = 0;
		
	public FileDistributionBucketType(String value, Integer objectId) {
		this.value = value;
		// A null id leaves the default 0, the same rule setObjectId applies.
		if(objectId!=null)
			this.objectId = objectId;
	}
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public Integer getObjectId() {
		return objectId;
	}
	public void setObjectId(Integer objectId) {
		this.objectId = (objectId == null)?0:objectId;
	}
	
   

	@Override
	public int compareTo(FileDistributionBucketType other) {
		// A null argument compares as equal, returning 0.
		if(other==null)
			return 0;
		return this.objectId.compareTo(other.objectId);					
	}

	@Override
	public String toString() {
		return this.value;
	}

	@Override
	public int hashCode() {
		return this.objectId;
	}

	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof FileDistributionBucketType){
			FileDistributionBucketType bucketType = (FileDistributionBucketType)obj;
			return this.objectId.equals(bucketType.objectId);
		}
		return false;
	}
	

}
