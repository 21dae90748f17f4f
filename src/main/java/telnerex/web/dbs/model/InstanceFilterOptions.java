/*
 * Mutable holder of optional filter criteria plus sorting and paging settings, passed around as
 * one object. Each field is a nullable Integer, String or reference that starts as null and is
 * read and written only through plain accessors, with no validation or defaulting.
 */
package telnerex.web.dbs.model;

import telnerex.web.common.PagingInfo;
import telnerex.web.common.SortingInfo;

public class InstanceFilterOptions {
    
    /**
     * Integer wrappers let these stay null, which is distinct from a filter value of 0.
     */
    protected Integer instanceId;
    protected Integer userId;
    protected Integer propertyLevel;
    protected Integer slaOnly;
    /**
     * Kept as a raw String with no parsing or format check, and read back through getToTimestamp.
     */
    protected String toTime;

    protected String searchTerm;
    protected String name;
    protected String sname;
    protected String dbName;
    protected Integer copyPrecedence;
    
    /**
     * Held by reference, so later changes to a SortingInfo or PagingInfo after it is set are seen
     * by every reader of this object.
     */
    protected SortingInfo sortingInfo;
    protected PagingInfo pagingInfo;

    public Integer getInstanceId() {
        return instanceId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getPropertyLevel() {
        return propertyLevel;
    }

    public Integer getSlaOnly() {
        return slaOnly;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setPropertyLevel(Integer propertyLevel) {
        this.propertyLevel = propertyLevel;
    }

    public void setSlaOnly(Integer slaOnly) {
        this.slaOnly = slaOnly;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public SortingInfo getSortingInfo() {
        return sortingInfo;
    }

    public void setSortingInfo(SortingInfo sortingInfo) {
        this.sortingInfo = sortingInfo;
    }

    public String getToTimestamp() {
        return toTime;
    }

    /**
     * This overload of setSortingInfo takes a String and writes toTime, not sortingInfo, making it
     * the only setter for the value getToTimestamp returns; which overload runs depends on the
     * argument's static type.
     */
    public void setSortingInfo(String toTime) {
        this.toTime = toTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String insNameFilVal) {
        this.name = insNameFilVal;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String serverFilterVal) {
        this.sname = serverFilterVal;
    }

    public String getDbname() {
        return dbName;
    }

    public void setDbname(String dbFilterVal) {
        this.dbName = dbFilterVal;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public Integer getCopyPrecedence() {
        return copyPrecedence;
    }

    public void setCopyPrecedence(Integer copyPrecedence) {
        this.copyPrecedence = copyPrecedence;
    }
}
