/*
 * Plain data holder for one cloud's id/name pair, description, object count, index size and
 * maximum object size, set and read through paired accessors with no checks.
 */
package telnerex.features.contentIndexing;

import telnerex.net.IdNameItem;

public class CloudProperties {
    private IdNameItem cloudIdName;
    /**
     * The description starts as an empty string rather than null, while the three numeric fields
     * stay 0 until set.
     */
    private String cloudDesc = new String("");
    long numberOfObjects;
    long indexSize;
    long maxObjSize;

    public void setCloudIdName(IdNameItem cloudIdName) {
        this.cloudIdName = cloudIdName;
    }

    public IdNameItem getCloudIdName() {
        return cloudIdName;
    }

    public void setCloudDesc(String cloudDesc) {
        this.cloudDesc = cloudDesc;
    }

    public String getCloudDesc() {
        return cloudDesc;
    }

    public void setNumberOfObjects(long numberOfObjects) {
        this.numberOfObjects = numberOfObjects;
    }

    public long getNumberOfObjects() {
        return numberOfObjects;
    }

    public void setIndexSize(long indexSize) {
        this.indexSize = indexSize;
    }

    public long getIndexSize() {
        return indexSize;
    }

    public void setMaxObjSize(long maxObjSize) {
        this.maxObjSize = maxObjSize;
    }

    public long getMaxObjSize() {
        return maxObjSize;
    }
}
