/*
 * Holds one media container's descriptive attributes together with a Vector of its contents. The
 * container name, flag and type are IdNameItems. A single IdIdItem carries two numbers: the media
 * count in its first id and the used capacity in its second. getCopy builds a new instance field
 * by field, so that an edit to the copy's list does not reach the original. The count, capacity
 * and toString accessors fall back to 0 or the empty string when their item was never set.
 */
package telnerex.components;

import telnerex.cte.util.UTF8String;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class MediaContainerData
{
	IdNameItem m_idContainerName = null;
	IdNameItem m_idFlag = null;
	IdNameItem m_idContainerType = null;
	IdIdItem m_idTotalMedia = null;
	String m_strContainerDescription = UTF8String.emptyString;
	/**
	 * Stays 50 until setContainerSize is called, and getCopy carries the current value over.
	 */
	int m_iContainerSize = 50;
	Vector m_containerContents = new Vector();
	
	public MediaContainerData()
	{		
	}
	
	/**
	 * Fields that are null here stay null in the copy, because the new instance starts with null
	 * items. The Vector clone is shallow: both lists share the same element objects, but adding or
	 * removing elements in one list leaves the other unchanged.
	 */
	public MediaContainerData getCopy()
	{
		MediaContainerData newContainerData = new MediaContainerData();
		
		if(m_idContainerName != null)
			newContainerData.m_idContainerName = m_idContainerName.copy();
		
		if(m_idFlag != null)
			newContainerData.m_idFlag = m_idFlag.copy();
		
		if(m_idContainerType != null)
			newContainerData.m_idContainerType = m_idContainerType.copy();
		
		if(m_idTotalMedia != null)
			newContainerData.m_idTotalMedia = m_idTotalMedia.copy();
			
		// Sharing the reference is enough here because String is immutable.
		newContainerData.m_strContainerDescription = m_strContainerDescription;
		newContainerData.m_iContainerSize = m_iContainerSize;
		
		if(m_containerContents != null)
			newContainerData.m_containerContents = (Vector)(m_containerContents.clone());
		
		return newContainerData;
	}
	
	public void setContainerName(IdNameItem idContainerName)	{		m_idContainerName = idContainerName;	}
	public IdNameItem getContainerName()	{		return m_idContainerName;	}		

	public void setContainerType(IdNameItem idContainerType) {		m_idContainerType = idContainerType;	}		
	public IdNameItem getContainerType() {		return m_idContainerType;	}
	
	public void setContainerDescription(String strDescription) {		m_strContainerDescription = strDescription;	}		
	public String getContainerDescription() {		return m_strContainerDescription;	}
	
	public void setContainerSize(int iContainerSize)	{		m_iContainerSize = iContainerSize;	}		
	public int getContainerSize() 		{		return m_iContainerSize;	}
	
	public void setTotalMediaAndSize(IdIdItem idTotalMedia) {		m_idTotalMedia = idTotalMedia;	}
	public IdIdItem getTotalMediaAndSize() {		return m_idTotalMedia;	}
	
	public void setContainerFlag(IdNameItem idFlag) {		m_idFlag = idFlag;	}		
	public IdNameItem getContainerFlag() {		return m_idFlag;	}
	
	/**
	 * Appends at the end and does not check for duplicates, so the same object added twice appears
	 * twice.
	 */
	public void addMediaToContainer(Object container) {		if(m_containerContents != null) m_containerContents.addElement(container);	}	
	
	public int getTotalMediaInContainer()
	{
		int iTotalMediaInContainer = 0;
		// If the item holds first id 12 and second id 340, this returns 12 and getUsedCapacity
		// returns 340; with no item set, both return 0.
		if(m_idTotalMedia != null) iTotalMediaInContainer = m_idTotalMedia.getFirstId();
		return iTotalMediaInContainer;
	}	
	public int getUsedCapacity()
	{
		int iUsedCapacity = 0;
		if(m_idTotalMedia != null) iUsedCapacity = m_idTotalMedia.getSecondId();
		return iUsedCapacity;
	}
	
	public void emptyContainer()
	{
		if(m_containerContents != null) m_containerContents.removeAllElements();
	}
	
	/**
	 * A null newData leaves the contents untouched. Otherwise the same Vector object is cleared
	 * and refilled with newData's elements in their order.
	 */
	public void replaceContainerData(Vector newData)
	{
		if(newData != null && m_containerContents != null) 
		{
			m_containerContents.removeAllElements();
			m_containerContents.addAll(newData);
		}
	}
	
	public String toString()
	{
		String displayableString = UTF8String.emptyString;
		
		// Returns the container name, or the empty string when no name item is set.
		if(m_idContainerName != null) displayableString = m_idContainerName.getName();
		
		return displayableString;
	}
}
