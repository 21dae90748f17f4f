/*
 * An association panel, built on TemplateAssociationPanel, that is set up for one policy IDA type
 * and turns the user's selections into a list of SubClientEntity. One constructor takes retention
 * policy details and starts with no subclients; the other takes subclients and CI policy details.
 * Both constructors call initComponents after setting their fields. getSelectedSubclientList keeps
 * subclient selections as they are. It collects client, app type and backupset selections and
 * expands them through ConfigurationPolicyUtils, but only when CI policy details exist. The inner
 * provider reads the panel's detail fields each time it is called.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.components.StringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.filesystem.RetentionPolicyDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageConstants;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.TemplateAssociationPanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class PolicyAssociationPanelBase extends TemplateAssociationPanel {

	private static final long serialVersionUID = -7748887497210856402L;

	private PolicyIdaType policyIdaType;
	/**
	 * Set only by the subclient constructor. When it is null, getSelectedSubclientList drops
	 * client, app type and backupset selections instead of expanding them.
	 */
	private CIPolicyDetails ciPolicyDetails;
	/**
	 * Set only by the retention constructor and handed out through
	 * ConfigurationPolicyDetailProviderImpl.
	 */
	private RetentionPolicyDetails retentionPolicyDetails;

	public PolicyAssociationPanelBase(PolicyIdaType policyIdaType, RetentionPolicyDetails retentionPolicyDetails) {
		// Starts the base panel with no subclients; initComponents then gives setIDA another empty
		// list.
		super(new Vector(), null, 2);
		this.policyIdaType = policyIdaType;
		this.retentionPolicyDetails = retentionPolicyDetails;
		initComponents(new Vector());
	}

	public PolicyAssociationPanelBase(Vector subclients, PolicyIdaType policyIdaType,
			CIPolicyDetails ciPolicyDetails) {
		// A null subclient vector is replaced by an empty one here and in initComponents, so the
		// base never receives null.
		super(subclients == null ? new Vector() : subclients, null, 2);
		this.policyIdaType = policyIdaType;
		this.ciPolicyDetails = ciPolicyDetails;
		initComponents(subclients == null ? new Vector() : subclients);
	}

	/**
	 * Runs after the fields are assigned, because getIdNameItem switches on policyIdaType and a
	 * null type would throw NullPointerException at that switch.
	 */
	private void initComponents(Vector subclients) {
		setIsGroupFilter(true);
		setConfigurationPolicyAssociation(policyIdaType, new ConfigurationPolicyDetailProviderImpl());
		setIDA(subclients, getIdNameItem(), 2);

	}

	/**
	 * FILE_SYSTEM gives the file system IDA app group and its label, VSA gives id 106 with the
	 * virtual server label, and NONE falls through to id 0 with an empty name.
	 */
	private IdNameItem getIdNameItem() {

		switch (policyIdaType) {
		case FILE_SYSTEM:
			return new IdNameItem(
					AppTypes.APPGRP_FileSystemIDA.getAppGroup(),
					IdaStringBank.File_System.getI18n());

		case VSA:
			return new IdNameItem(106,
					StringBank.VIRTUAL_SERVER_1.getI18n());

		default:
			return new IdNameItem(0, "");
				
		}

	}

	/**
	 * Walks the associations in order and returns the directly chosen subclients first, followed
	 * by any subclients expanded from broader selections.
	 */
	public Vector<SubClientEntity> getSelectedSubclientList() {
		// Elements may be SelfAppIdItem or CvEntity; any other object is ignored.
		Vector associations = this.getAssociations();

		Vector<SubClientEntity> selectedSubClients = new Vector<SubClientEntity>();
		Iterator iterator = associations.iterator();

		// Holds client, app type and backupset selections that still have to be expanded into
		// subclients.
		List selEntityList = new ArrayList();
		
		while (iterator.hasNext()) {
			Object obj = iterator.next();

			if (obj instanceof SelfAppIdItem) {

				SelfAppIdItem item = (SelfAppIdItem) obj;

				CvEntity entity = null;
				// Entity type 6 maps directly to a subclient. Types 2, 3 and 5 become client, app
				// type and backupset GenericEntity objects for later expansion, and any other type
				// is skipped.
				switch (item.getEntityType()) {

				case 6:
					SubClientEntity subClientEntity = new SubClientEntity();

					subClientEntity.setSubclientId(item.getId());
					subClientEntity.setSubclientName(item.getIdName().getName());
					subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);

					selectedSubClients.addElement(subClientEntity);
					break;

				case 2:
					
					GenericEntity clientEntity = new GenericEntity();
					clientEntity.setClientId(item.getId());
					clientEntity.setClientName(item.getIdName().getName());
					clientEntity.set_type_(EntityType.CLIENT_ENTITY);

					selEntityList.add(clientEntity);
					break;

				// The item's own id is used as the application id; its client id identifies the
				// owning client.
				case 3:
					GenericEntity appEntity = new GenericEntity();					
					appEntity.setClientId(item.getClientId());
					appEntity.setApplicationId(item.getId());
					appEntity.setAppName(item.getIdName().getName());
					appEntity.set_type_(EntityType.APPTYPE_ENTITY);
					
					selEntityList.add(appEntity);
					
					break;
					
				// Carries the client, application and backupset ids so the expansion can find the
				// backupset's subclients.
				case 5:
					GenericEntity backupsetEntity = new GenericEntity();					
					backupsetEntity.setClientId(item.getClientId());
					backupsetEntity.setApplicationId(item.getApplicationId());
					backupsetEntity.setBackupsetId(item.getId());
					backupsetEntity.setBackupsetName(item.getIdName().getName());
					backupsetEntity.set_type_(EntityType.BACKUPSET_ENTITY);
					
					selEntityList.add(backupsetEntity);
					
					break;
					
				default:
					break;
				}
			} else if (obj instanceof CvEntity) {
				
				CvEntity entity = (CvEntity) obj;
				CvEntity entityTemp = null;
															
				// Checks run from the most specific id down. For example, subclient 0, backupset 7
				// and application 33 yields a backupset entity. An entity with no positive id is
				// dropped.
				if (entity.getSubclientId() > 0) {
					SubClientEntity subClientEntity = new SubClientEntity();

					subClientEntity.setSubclientId(entity.getSubclientId());
					subClientEntity.setSubclientName(entity.getSubclientName());
					subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);

					selectedSubClients.addElement(subClientEntity);					
				} else if ( entity.getBackupsetId() > 0 ) {
					
					GenericEntity backupsetEntity = new GenericEntity();
					backupsetEntity.setClientId(entity.getClientId());
					backupsetEntity.setApplicationId(entity.getApplicationId());
					backupsetEntity.setBackupsetId(entity.getBackupsetId());
					backupsetEntity.setBackupsetName(entity.getBackupsetName());
					backupsetEntity.set_type_(EntityType.BACKUPSET_ENTITY);
					
					selEntityList.add(backupsetEntity);					
				} else if ( entity.getApplicationId() > 0 ) {
					
					GenericEntity appEntity = new GenericEntity();	
					appEntity.setClientId(entity.getClientId());
					appEntity.setApplicationId(entity.getApplicationId());
					appEntity.setAppName(entity.getAppName());
					appEntity.set_type_(EntityType.APPTYPE_ENTITY);
					
					selEntityList.add(appEntity);
				}					
				else if ( entity.getClientId() > 0 ) {
					
					GenericEntity clientEntity = new GenericEntity();
					clientEntity.setClientId(entity.getClientId());
					clientEntity.setClientName(entity.getClientName());
					clientEntity.set_type_(EntityType.CLIENT_ENTITY);

					selEntityList.add(clientEntity);
				}
			}
		}
		
		// Expand the selected client, app type and backupset entities into their subclients
		if ( selEntityList.size() > 0 ) {
			// The expansion passes the file system IDA app group whatever policyIdaType is.
			IDAGroupEntity fsIdaEntity = new IDAGroupEntity();
			fsIdaEntity.setAppGroupId(GUIMessageConstants.APPGRP_FileSystemIDA.getAppGroup());
			fsIdaEntity.setAppGroupName(GUIMessageConstants.APPGRP_FileSystemIDA.getName());	
			fsIdaEntity.set_type_(EntityType.APPGROUP_ENTITY);
			
			// Without CI policy details, the pending selections are discarded and only directly
			// chosen subclients are returned.
			if (ciPolicyDetails != null) {
				List<SubClientEntity> appAssociatedSubClients = 
						ConfigurationPolicyUtils.getExpandedSubclientListForContentIndexPolicyAssociation(
								ciPolicyDetails.getContext(),
								ciPolicyDetails.getPolicy().getPolicyEntity(), 
								ciPolicyDetails.getPolicy().getPolicyType(),
								ciPolicyDetails.getIDAConfigurationPolicyType(),
								fsIdaEntity,
								selEntityList);
				
				// Expanded subclients are appended after the direct ones, and this method does not
				// remove duplicates between the two groups.
				selectedSubClients.addAll(appAssociatedSubClients);
			}			
		}
		
		return selectedSubClients;
	}

	/**
	 * Reads the outer fields on each call, so it returns whichever details the chosen constructor
	 * set and null for the other.
	 */
	private class ConfigurationPolicyDetailProviderImpl implements ConfigurationPolicyDetailProvider {

		@Override
		public CIPolicyDetails getCIPolicyDetails() {
			return ciPolicyDetails;
		}

		@Override
		public RetentionPolicyDetails getRetentionPolicyDetails() {
			return retentionPolicyDetails;
		}

	}
}
