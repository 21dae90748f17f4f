/*
 * Holds one subclient policy as plain mutable state behind ISubclientPolicy. It is filled either
 * through its setters, as the list observer does when parsing a response, or by copying another
 * ISubclientPolicy. Getters return the stored references as they are, so callers share the vectors
 * and arrays held here.
 */
package telnerex.bizdata.impl.scp;

import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class SubclientPolicy implements ISubclientPolicy 
	{
	private String name;
	private int id;
	private IdNameItem[] subclientTemplates;
	private FileSystemType fileSystemType;
	private Vector        m_policyAssociations;
	private Vector        m_disassociationList;
	/**
	 * Set only through setAssociatedObjectCount; nothing in this class derives it from the
	 * association vectors.
	 */
	private int        	  m_associatedObjectCount = 0;
	private int        	  timeStamp;
	private Vector		  m_newlyAddedAssociations;
	private SubClientType subClientType;
	private String 		  description;
	private SecurityAssociationForEntityList securityAssociationForEntityList;

	/**
	 * Defaults are an empty name, id 0, no templates and the Windows file system type, and the
	 * association vectors start null.
	 */
	public SubclientPolicy()
		{
		this.setName("");
		this.setId(0);
		this.setSubclientTemplates(new IdNameItem[0]);
		this.setFileSystemType(FileSystemType.Windows);
		}

	/**
	 * Each value is stored as base returns it, because the setters assign without copying.
	 * Timestamp, subclient type, object count and the disassociation and newly added lists are not
	 * copied and keep Java defaults (0 or null).
	 */
	public SubclientPolicy(ISubclientPolicy base)
		{
		this.setName(base.getName());
		this.setId(base.getId());
		this.setSubclientTemplates(base.getSubclientTemplates());
		this.setFileSystemType(base.getFileSystemType());
		this.setPolicyAssociations(base.getPolicyAssociations());
		this.setDescription(base.getDescription ());
		this.setSecurityAssociation(base.getSecurityAssociation());
		}

    public void setPolicyAssociations (Vector vAssociations)
	    {
		this.m_policyAssociations = vAssociations;
	    }
	
	@Override
    public Vector getPolicyAssociations ()
		{
		return m_policyAssociations;
		}

	@Override
    public Vector getPolicyDisassociations ()
		{
		return m_disassociationList;
		}
	
	public void setPolicyDisassociations (Vector disassociationList)
		{
		this.m_disassociationList = disassociationList;
		}
	
	@Override
    public int getAssociatedObjectCount ()
		{
		return this.m_associatedObjectCount;
		}
	
	public void setAssociatedObjectCount (int iCount)
		{
		this.m_associatedObjectCount = iCount;
		}
	
	@Override
	public FileSystemType getFileSystemType()
		{
		return fileSystemType;
		}

	public void setFileSystemType(FileSystemType forIDA)
		{
		this.fileSystemType = forIDA;
		}

	@Override
	public int getId()
		{
		return id;
		}

	public void setId(int id)
		{
		this.id = id;
		}

	@Override
	public String getName()
		{
		return name;
		}

	public void setName(String name)
		{
		this.name = name;
		}

	@Override
	public IdNameItem[] getSubclientTemplates()
		{
		return subclientTemplates;
		}

	public void setSubclientTemplates(IdNameItem[] appliesToTemplates)
		{
		this.subclientTemplates = appliesToTemplates;
		}

	@Override
	public boolean equals(Object obj)
		{
		if (obj == null)
			{
			return false;
			}
		else if (this == obj)
			{
			return true;
			}
		else if ((obj instanceof ISubclientPolicy) == false)
			{
			return false;
			}
		else
			{
			return false;
			}

		}

	/**
	 * Hashes the name followed by the id as one string; for example, name "Docs" and id 12 hash as
	 * "Docs12".
	 */
	@Override
	public int hashCode()
		{
		StringBuffer sb;
		sb = new StringBuffer(getName());
		sb.append(getId());
		String s = sb.toString();
		int code = s.hashCode();
		return code;
		}

	/**
	 * Shows just the name, so two policies with the same name print the same.
	 */
	@Override
	public String toString()
		{
		String name = this.getName();
		return name;
		}

	@Override
	public int getTimeStamp()
		{
		return this.timeStamp;
		}

	@Override
	public void setTimeStamp(int ts)
		{
		this.timeStamp = ts;
		}

	@Override
	public Vector getNewlyAddedAssociations()
		{
		return this.m_newlyAddedAssociations;

		}

	public void setNewlyAddedAssociations(Vector m_newlyAddedAssociations) {
		this.m_newlyAddedAssociations = m_newlyAddedAssociations;
	}

	@Override
	public String getDescription()
		{
		return this.description;
		}

	public void setDescription (String description) 
		{
		this.description = description;
		}
	@Override
	public SubClientType getSubClientType()
		{
		return subClientType;
		}

	@Override
	public void setSubClientType(SubClientType subClientType)
		{
		this.subClientType = subClientType;
		}
	@Override
	public SecurityAssociationForEntityList getSecurityAssociation()
		{
		return securityAssociationForEntityList;
		}

	@Override
	public void setSecurityAssociation(SecurityAssociationForEntityList securityAssociationForEntityList)
		{
		this.securityAssociationForEntityList = securityAssociationForEntityList;
		}

	/**
	 * True for EDGE_POLICY or CONTENT_POLICY; DEFAULT, or a type never set, gives false.
	 */
	@Override
	public boolean isEdgeDrive()
	{
		return  ((SubClientType.EDGE_POLICY == subClientType) ||
				(SubClientType.CONTENT_POLICY == subClientType)) ;
	}

}
