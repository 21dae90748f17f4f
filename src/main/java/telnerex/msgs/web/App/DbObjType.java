/*
 * Lists object kinds, each tied to a fixed integer code that getEnumValue returns and, except
 * NONE, to a display label given by @Text.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise

public enum DbObjType {
	NONE(0),
	
	 @Text(text = "Region")
	REGION(4),

	@Text(text = "All")
	ROOT(17), 
	
	@Text(text = "Tag")
	Tag(34),
	
	@Text(text = "Database")
	Database(44),
	
	@Text(text = "Database Table")
	Table(45),
	
	@Text(text = "Database Table Name Pattern")
	TableRule(46), 
	
	@Text(text = "Tag Name Pattern")
	TagRule(47), 
	
	@Text(text = "Cluster Member")
	Cluster(48),

	@Text(text = "Cluster Name Pattern")
	ClusterRule(49),
	
	@Text(text = "Instance")
	Instance(50),
	
	@Text(text = "Instance Name Pattern")
	InstanceRule(51),
	@Text(text = "Storage Account")
	StorageAccount(52),
	
	@Text(text = "MongoDB Atlas Organization")
	Organization(53),
	
	@Text(text = "MongoDB Atlas Project")
	Project(54),
	
	@Text(text = "MongoDB Atlas Cluster")
	AtlasCluster(55);

	
	/**
	 * Returns the assigned code, not the ordinal: REGION has ordinal 1 but code 4, so a lookup by
	 * code must not index values().
	 */
	public int getEnumValue() {return value;}
	
	int value ;
	
	DbObjType(int val)
	{
		value = val;
	}
}
