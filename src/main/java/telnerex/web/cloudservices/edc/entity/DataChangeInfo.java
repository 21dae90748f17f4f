/*
 * Holds a data type's growth, change, compression and dedup values, mostly as strings.
 */
package telnerex.web.cloudservices.edc.entity;

class DataChangeInfo {
	public String dataType;
	public String growthrate;
	public String changerate;
	public int compression;
	public String dedupration;
}
