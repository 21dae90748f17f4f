/*
 * Turns one response message into SubclientPolicy objects and appends them to the list that was
 * also handed to the superclass. processData reads typed items in order. Item 15101 starts a new
 * policy, and later items fill in its file system type, flag-derived subclient type, description,
 * timestamp and associated entities. Item 2052 closes the policy and adds it to the list, so a
 * policy's items must come after its 15101 item. An IOException is logged and ends reading, and
 * any policies already added stay in the list.
 */
package telnerex.bizdata.impl.scp;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class SubclientPoliciesListObserver extends DataResponseObserver
	{
	/**
	 * The same list the caller passed in, so policies appended here are visible to the caller and
	 * to the superclass.
	 */
	private List<SubclientPolicy> policies;
	
	public SubclientPoliciesListObserver(List<SubclientPolicy> sp, IContext context)
		{
		super(context, sp);
		this.policies = sp;
		}

	@Override
	protected void processBegin(GUIMessageIterator it)
		{
		}

	@Override
	protected void processData(GUIMessageIterator it)
		{
		SubclientPolicy policy;
		// Declared outside the loop, so a timestamp or subclient type read for one policy stays in
		// effect for later policies unless a new item replaces it.
		int timeStamp = 0;
		ISubclientPolicy.SubClientType subClientType = null;
		try
			{
			policy = null;
			Vector vPolicyAssociations = new Vector();
			Vector groupAssociations = new Vector();
			SecurityAssociationForEntityList sa = null;
			while (it.next())
				{
				switch (it.getItemType())
					{
					case (15101):
						// policy id and name: starts a new policy
						IdNameItem insItem = it.getIdNameItem();
						int pid = insItem.getId();
						String pName = insItem.getName();
						policy = new SubclientPolicy();
						// A fresh vector for each policy keeps entities from one policy out of the
						// next policy's associations.
						vPolicyAssociations = new Vector ();
						policy.setId(pid);
						policy.setName(pName);
						Object[] msg = new Object[] { "policy " + pid + " " + pName};
						Logger.instance().println(msg);
						break;

					case (15102):
						insItem = it.getIdNameItem();
						msg = new Object[] { "SUBCLIENT_POLICY_IDA_TYPE_ITEM = " + insItem};
						Logger.instance().println(msg);
						policy.setFileSystemType(FileSystemType.fromInt(insItem.getId()));
						break;

					case (8499):
						// policy flags
						int flags = it.readInt();
						// The content bit is tested first, so flags with both bits set (0x50000)
						// give CONTENT_POLICY; 0x10000 alone gives EDGE_POLICY and 0 gives
						// DEFAULT.
						if ((flags & 0x40000) != 0)
							{
							subClientType = ISubclientPolicy.SubClientType.CONTENT_POLICY;
							}
						else if ((flags & 0x10000) != 0)
							{
							subClientType = ISubclientPolicy.SubClientType.EDGE_POLICY;
							}
						else
							{
							subClientType = ISubclientPolicy.SubClientType.DEFAULT;
							}
						break;

					case (3808):
						// associated entity info
						int templateId = it.readInt();
						int commCellId = it.readInt();
						int clientId = it.readInt();
						int appTypeId = it.readInt();
						// 38 is mapped straight to the IBM_I representative and skips the family
						// checks below.
						if (appTypeId == 38)
							{
							appTypeId = FileSystemType.IBM_I.getRepresentativeAppType ();
							}
						else
							{
							// These are separate ifs, not else-ifs, so each check sees the value
							// left by the one before it.
							if(GUIMessage.isWindowsFileSystemIDA(appTypeId))
								{
								appTypeId = FileSystemType.Windows.getRepresentativeAppType (); 
								}
							if(GUIMessage.isUnixAppType(appTypeId))
								{
								appTypeId = FileSystemType.Unix.getRepresentativeAppType (); 
								}
							if(GUIMessage.isNetwareFileSystem(appTypeId))
								{
								appTypeId = FileSystemType.Netware.getRepresentativeAppType (); 
								}
							}
						
						int instanceId = it.readInt();
						int backupSetId = it.readInt();
						int subclientId = it.readInt();
						int assocGroupId = it.readInt();

						if (Logger.instance().isLogging())
							{
							msg = new Object[] { "templateId = " + templateId + " commCellId=" + commCellId + " clientId ="
									+ clientId + " appTypeId=" + appTypeId + " backupSetId=" + backupSetId + " subclientId="
									+ subclientId + " assocGroupId" + assocGroupId };
							Logger.instance().println(msg);
							}
						// A positive group id records a group; zero or negative records a concrete
						// entity built from the other ids.
						if (assocGroupId > 0)
							{
							// add group id, not an entity
							groupAssociations.add(new IdNameItem(assocGroupId, ""));
							}
						else
							{
							CvEntity entity = new CvEntity(getContext(), clientId, appTypeId, instanceId,
									backupSetId, subclientId);
							vPolicyAssociations.addElement(entity);
							}
						break;
					
					case (2407):
						String policyDesc =  it.getUTFString ();
						policy.setDescription(policyDesc);
						msg = new Object[] { "Policy Description : " + policyDesc};
						Logger.instance().println(msg);
						break;
					case (15978):
						timeStamp = it.readInt ();
						break;
					case (2052):
						//Subclient end
						if (policy != null)
							{
							policy.setSubClientType(subClientType);
							policy.setPolicyAssociations(vPolicyAssociations);
							policy.setTimeStamp(timeStamp);
							policy.setSecurityAssociation(sa);
							this.policies.add(policy);
							}
						break;

					default:
						msg = new Object[] { "Unknown type=" + it.getItemType() };
						Logger.instance().println(msg);
						break;
					}
				}

			}
		catch (IOException e)
			{
			Object[] msg = new Object[] { e };
			Logger.instance().println(msg);
			}

		}
	}
