/*
 * Pairs a group type number with the SharePoint index metadata for it, as a plain holder with
 * getters and setters and no checks on either value.
 */
package telnerex.ida.sharepointV2;

import telnerex.msgs.IdxMetadata.SharePointIdxMetaData;

public class SharePointDBMetaDataMap
{
	int groupType;
	SharePointIdxMetaData metadata;
	
	public SharePointDBMetaDataMap(int groupType, SharePointIdxMetaData metadata)
    {
    	super();
    	this.groupType = groupType;
    	this.metadata = metadata;
    }

	public int getGroupType()
    {
    
    	return groupType;
    }

	public void setGroupType(int groupType)
    {
    
    	this.groupType = groupType;
    }

	public SharePointIdxMetaData getMetadata()
    {
    
    	return metadata;
    }

	public void setMetadata(SharePointIdxMetaData metadata)
    {
    
    	this.metadata = metadata;
    }

}
