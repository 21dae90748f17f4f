/*
 * Holds one model's capacity, counts, cluster size, splits and remaining nodes in public fields
 * with matching getters. The fields can also be written directly, and the getters add no checks.
 * freeSpace is a boxed Double and is null until set, while the int fields default to 0.
 */
package telnerex.web.cloudservices.edc.entity;

class Model {
	public Double freeSpace;
	public int totalCapacity;
	public int count;
	public int totalCounts;
	public int capacity;
	public String modelname;
	public int maxClustureSize;
	public int noOfSplits;
	public int remainingNodes;
	public Double getFreeSpace() {
		return freeSpace;
	}
	public int getTotalCapacity() {
		return totalCapacity;
	}
	public int getCount() {
		return count;
	}
	public int getTotalCounts() {
		return totalCounts;
	}
	public int getCapacity() {
		return capacity;
	}
	public String getModelname() {
		return modelname;
	}
	public int getMaxClustureSize() {
		return maxClustureSize;
	}
	public int getNoOfSplits() {
		return noOfSplits;
	}
	public int getRemainingNodes() {
		return remainingNodes;
	}

	

}
