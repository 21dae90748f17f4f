/*
 * Modal-style properties dialog for adding or editing an external-domain user group. The
 * constructor's add flag chooses the group widgets: an editable name field with a Browse button,
 * or a read-only name with an email field. It then builds the General tab and, under new security,
 * an associated-entities tab. Callers next call updateViewFromDataForAdd or
 * updateViewFromDataForUpdate, which fill the fields and append the User Groups, Members and
 * Registry Key Settings tabs, and afterwards read the form back through the getters. Registry
 * edits are detected by comparing an XML snapshot taken in stateChanged with a fresh encoding in
 * getEvGuiRegistryKeyInfo.
 */
package telnerex.features.security.activedir;

import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.RegistryKey;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.security.EntityToRoleAssociationsPanel;
import telnerex.features.security.OrganizationUserGroupMembersPanel;
import telnerex.features.security.SecurityStringBank;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.SecurityAssociationForUserOrGroupList;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

public class ExternalDomainUserGroupPropertiesDialog extends PDialog
{

	/**
	 * These labels are resolved through getI18n once, when the class loads, so all dialogs share
	 * the same localized text.
	 */
	private static final String YOU_MUST_SELECT_AN_EXTERNAL_GROUP = SecurityStringBank.You_must_select_an_External_Group6.getI18n();

	private static final String ADD_NEW_EXTERNAL_GROUP = SecurityStringBank.Add_new_External_Group.getI18n();

	private static final String EDIT_PROPERTIES_OF_EXTERNAL_GROUP_0 = SecurityStringBank.Edit_properties_of_External_Group7_10012.getI18n();

	private static final String SELECT_THE_GALAXY_USER_GROUPS = SecurityStringBank.features_security_activedir_ExternalDomainUserGroupPropertiesDialog_key4.getI18n();

	private static final String EXTERNAL_GROUP = SecurityStringBank.External_Group7.getI18n();

	private static final String SELECT_AN_EXTERNAL_GROUP = SecurityStringBank.Select_an_External_Group7.getI18n();

	private static final String EXTERNAL_DOMAIN = SecurityStringBank.External_Domain7.getI18n();

	/**
	 * Decides which group widgets exist. uiEnterGroupTf and uiBrowseAllGroupsBt are created only
	 * when add is true, and uiGroupTf only when it is false. Methods that touch one set therefore
	 * belong to the matching mode.
	 */
	private boolean add = false;

	/**
	 * Stays null until one of the updateViewFromData methods builds it, which is why stateChanged
	 * and getEvGuiRegistryKeyInfo test for null.
	 */
	private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
	private AbstractDelayedLoadablePanel registrySettingsPanel;
	/**
	 * Baseline for change detection: the XML encoding of the filtered registry keys, taken each
	 * time the Registry Key Settings tab is selected, with registryVisited set at the same moment.
	 */
	private String preVisitedRegistryString = null;
	private boolean registryVisited = false;

	private JTextField uiEnterGroupTf;

	private JButton uiBrowseAllGroupsBt;

	private JTextField uiEmailTf = null;

	private EntityToRoleAssociationsPanel associationsPanel;

	private SecurityAssociationForUserOrGroupList associationsList = new SecurityAssociationForUserOrGroupList();

	/**
	 * May be null when the three-argument constructor is used. layoutDialog only seeds the
	 * association entity from it when present, while updateViewFromDataForUpdate reads its id,
	 * name and settings directly.
	 */
	private ExternalDomainUserGroup userGroup;

	private JSLabel uiDomainLb;

	private JSLabel uiGroupLb;

	private LabelLikeTextField uiDomainTf;

	private LabelLikeTextField uiGroupTf;

	private JSLabel uiSelectLb;

	private JPanel uiAssociationPanelContainer;

	/**
	 * Filesystem quota limit in GB. It is enabled only while eforceFilesystemQuota is checked.
	 */
	private JNumericTextField execcedsSize;
	
	private JNumericTextField edgeDriveQuotaSize;

	public ExternalDomainUserGroupPropertiesDialog( IContext context, JFrame frame, boolean add )
	{
		this( context, frame, add, null );
	}

	/**
	 * The title starts empty and is set later through setEditTitle or setAddTitle.
	 */
	public ExternalDomainUserGroupPropertiesDialog( IContext context, JFrame frame, boolean add, ExternalDomainUserGroup userGroup )
	{
		super( context, frame, "", true );
		this.add = add;
		this.userGroup = userGroup;
		// Components must exist before layout uses them. pack sets the size before
		// setLocationRelativeTo positions the dialog against the frame.
		initDialog();
		this.setLocationRelativeTo( frame );
	}

	private void initDialog()
	{
		initComponents();
		layoutDialog();
		pack();
	}

	private void initComponents()
	{
		uiDomainLb = new JSLabel( EXTERNAL_DOMAIN );
		uiDomainTf = new LabelLikeTextField( 20, true );

		// NumericDocument limits input to 1 through Integer.MAX_VALUE, and the field starts at
		// 100.
		execcedsSize = new JNumericTextField( "100", new NumericDocument( 1L, Integer.MAX_VALUE ) );

		execcedsSize.setPreferredSize( new Dimension( 50, 20 ) );

		eforceFilesystemQuota = new JCheckBox( SecurityStringBank.Enforce_FileSystem_Quota.getI18n() );
		// The listener fires only on changes, so the explicit setEnabled below applies the initial
		// state. The box starts unchecked, which leaves the size field disabled.
		eforceFilesystemQuota.addItemListener( new ItemListener() {

			public void itemStateChanged( ItemEvent e )
			{
				execcedsSize.setEnabled( eforceFilesystemQuota.isSelected() );

			}

		} );

		execcedsSize.setEnabled( eforceFilesystemQuota.isSelected() );
		descriptionPanel = new DescriptionPanel();

		if( add ){
			uiGroupLb = new JSLabel( SELECT_AN_EXTERNAL_GROUP );
			uiEnterGroupTf = new JTextField( 20 );
			uiBrowseAllGroupsBt = new JButton( StringBank.BROWSE.getI18n() );
		}else{
			uiGroupLb = new JSLabel( EXTERNAL_GROUP );
			uiGroupTf = new LabelLikeTextField( 20, true );
		}
		uiEmailTf = new JTextField( 20 );
		uiSelectLb = new JSLabel( SELECT_THE_GALAXY_USER_GROUPS );
		uiAssociationPanelContainer = new JPanel( new BorderLayout() );
		edgeDriveQuotaSize = new JNumericTextField( "100", new NumericDocument( 1L, Integer.MAX_VALUE ) );
		edgeDriveQuotaSize.setPreferredSize( new Dimension( 50, 20 ) );
		// enforceEdgeDriveQuota is created by its field initializer, which runs before the
		// constructor body, so it is non-null here. eforceFilesystemQuota, by contrast, has to be
		// created a few lines up.
		enforceEdgeDriveQuota.addItemListener( new ItemListener() {

			public void itemStateChanged( ItemEvent e )
			{
				edgeDriveQuotaSize.setEnabled( enforceEdgeDriveQuota.isSelected() );

			}

		} );

		edgeDriveQuotaSize.setEnabled( enforceEdgeDriveQuota.isSelected() );
	}

	private void layoutDialog()
	{
		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout() );
		GridbagHelper.addGapOnTop( panel );

		LayoutUtils.addRow( panel, uiDomainLb, uiDomainTf );
		if(add){
			// The add row holds the group text field, the Browse button and a trailing empty label
			// in one line.
			LayoutUtils.addRow( panel, new JComponent [] { uiGroupLb, uiEnterGroupTf, uiBrowseAllGroupsBt, new JSLabel() }, 	15, true );
		}else{
			GridbagHelper.addLabelTextField( panel, uiGroupLb, uiGroupTf );
				// uiEmailTf is created in both modes but placed on the form only when editing.
				GridbagHelper.addLabelTextField( panel, new JSLabel(SecurityStringBank.Email_Id7.getI18n()), uiEmailTf );
		}

		// Under old security, the association container sits on the General tab. Under new
		// security it goes on a separate User Groups tab added by the update methods, because a
		// Swing component can have only one parent.
		if( !Utilities.isNewSecurityEnabled() )
			GridbagHelper.addLabelListAndButtons( panel, uiSelectLb, uiAssociationPanelContainer, new JComponent[] {} );

		// Without filesystem quota management, the checkbox and size field are never shown but
		// keep their defaults, so the getters still return unchecked and the initial size.
		if( Utilities.isFSQuotaManagementEnabled() ){
			LayoutUtils.addRow( panel, eforceFilesystemQuota );

			JPanel panelEntity = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
			panelEntity.setBorder( BorderFactory.createEmptyBorder() );

			panelEntity.add( new JLabel( SecurityStringBank.Disable_data_protection.getI18n() ) );
			panelEntity.add( execcedsSize );
			panelEntity.add( new JLabel( StringBank.GB.getI18n() ) );

			LayoutUtils.addRow( panel, new JComponent[] { panelEntity }, 10, false, 1 );
		}

		JPanel gpQuotaPan = new JPanel( new GridBagLayout() );

		gpQuotaPan.setBorder( BorderFactory.createTitledBorder( "" ) );
		JPanel edQuotaPan = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		edQuotaPan.add( new JLabel( SecurityStringBank.DisableUploadOfNewDataWhenEdgeDriveQuotaExceeds.getI18n() ) );
		// Widens the field from the 50 pixels set in initComponents to 100.
		edgeDriveQuotaSize.setPreferredSize( new Dimension( 100, 20 ) );
		edQuotaPan.add( edgeDriveQuotaSize );
		edQuotaPan.add( new JLabel( StringBank.GB.getI18n() ) );
		LayoutUtils.addRow( gpQuotaPan, enforceEdgeDriveQuota );
		LayoutUtils.addRow( gpQuotaPan, edQuotaPan );

		LayoutUtils.addRow( panel, gpQuotaPan );

		GridbagHelper.addPanel( panel, descriptionPanel );
		LayoutUtils.fillRemaining( panel );

		getTabbedPane().addTab( StringBank.GENERAL, panel );

		if( Utilities.isNewSecurityEnabled() ){

			// In add mode, userGroup is null and the entity keeps no type, id or name.
			UserGroupEntity groupEntity = new UserGroupEntity();

			if( userGroup != null ){
				groupEntity.set_type_( EntityType.EXTERNAL_GROUP_ENTITY );
				groupEntity.setUserGroupId( userGroup.getId() );
				groupEntity.setUserGroupName( userGroup.getName() );
			}

			associationsPanel = new EntityToRoleAssociationsPanel( getContext(), associationsList, this, null, groupEntity );

			getTabbedPane().addTab( ComponentsStringBank.Associated_Entities, associationsPanel );

		}
	}

	private JCheckBox enforceEdgeDriveQuota = new JCheckBox( SecurityStringBank.EnforceEdgeDriveQuota.getI18n() ), eforceFilesystemQuota;

	private DescriptionPanel descriptionPanel;
	private OrganizationUserGroupMembersPanel usersPanel;
	/**
	 * Collects member users for organization-type domains. It is filled by the update methods, and
	 * okButtonActionPerformed refreshes it through usersPanel before the caller reads
	 * getAssociatedUsers.
	 */
	GroupInfo groupInfo = new GroupInfo();

	/**
	 * Meant for edit dialogs: it writes uiGroupTf and relies on the userGroup passed to the
	 * constructor. Each call appends tabs, so it is called once per dialog.
	 */
	public void updateViewFromDataForUpdate( ExternalDomainUserGroup group )
	{
		uiDomainTf.setText( group.getDomain().getDomainName() );
		uiGroupTf.setText( group.getName() );
		uiEmailTf.setText( group.getEmailId() );
		eforceFilesystemQuota.setSelected( group.isEnforceFSQuota() );
		execcedsSize.setText( group.getQuotaLimitGB() + "" );
		descriptionPanel.setDescription( group.getDescription() );

		edgeDriveQuotaSize.setText( group.getEdgeDriveQuotaLimitInGB() + "" );
		enforceEdgeDriveQuota.setSelected( group.isEnforceEdgeDriveQuota() );

		if( Utilities.isNewSecurityEnabled() ){
			// The User Groups tab appears if AD-to-local associations are enabled, or if the group
			// already has galaxy groups, so existing links stay visible either way.
			if( Utilities.isAdGroupToLocalGroupAssociationsEnabled() || !group.getGalaxyUserGroups().isEmpty() ){
				JPanel panel = new JPanel( new GridBagLayout() );
				LayoutUtils.addRow( panel, new JSLabel( SecurityStringBank.select_galaxy_group_label.getI18n() ) );
				LayoutUtils.fillRemaining( panel, uiAssociationPanelContainer );
				getTabbedPane().addTab( StringBank.USER_GROUPS.getI18n(), panel );
			}
		}

		if( Utilities.isNewSecurityEnabled() ){
			// Organization-type domains relabel the fields as company and name, and add a Members
			// tab seeded from the group's users and their operation type.
			if( group.getDomain().getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue() ){
				uiDomainLb.setText( SecurityStringBank.CompanyName.getI18n() + ':' );
				uiGroupLb.setText( StringBank.NAME_1.getI18n() );
				groupInfo.setUsers( group.getAssociatedUsers() );
				groupInfo.setUsersOperationType( group.getAssociatedUsersOperationType() );

				usersPanel = new OrganizationUserGroupMembersPanel( getContext(), groupInfo, group.getDomain() );
				getTabbedPane().add( SecurityStringBank.Members, usersPanel );

			}

			// associationsPanel exists here because layoutDialog creates it under the same
			// new-security check.
			associationsPanel.updateAssociations( group.getAssociationsList() );
		}

		// Copies the settings onto userGroup, whose id, name and settings then feed the registry
		// panel builder.
		userGroup.setAdditionalSettings( group.getAdditionalSettings() );

		GenericEntity entity = new GenericEntity();
		entity.setUserGroupId( userGroup.getId() );
		entity.setUserGroupName( userGroup.getName() );

		entity.set_type_( EntityType.EXTERNAL_GROUP_ENTITY );

		// Resets the shared AdvancedSettings package key list for user groups to an empty table
		// before the registry panel is built.
		AdvancedSettings.getInstance( getContext() ).setAdvanceKeyInfoListForPackages( new Hashtable<>(), AdvancedSettings.ASEntityType.USERGROUP );

		registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(entity, userGroup.getAdditionalSettings(), getContext()).build();
		getTabbedPane().addTab(ClientgroupStringBank.RegistryKeySettings, registryPanel);
	}

	/**
	 * Add-mode counterpart of updateViewFromDataForUpdate. It also appends tabs on each call, and
	 * uiBrowseAllGroupsBt must exist, which holds only for add dialogs.
	 */
	public void updateViewFromDataForAdd( ExternalDomainUserGroup group )
	{
		uiDomainTf.setText( group.getDomain().getDomainName() );

		descriptionPanel.setDescription( descriptionPanel.getDescription() );

		if( Utilities.isNewSecurityEnabled() && Utilities.isAdGroupToLocalGroupAssociationsEnabled() ){
			JPanel panel = new JPanel( new GridBagLayout() );
			LayoutUtils.addRow( panel, new JSLabel( SecurityStringBank.select_galaxy_group_label.getI18n() ) );
			LayoutUtils.fillRemaining( panel, uiAssociationPanelContainer );
			getTabbedPane().addTab( StringBank.USER_GROUPS.getI18n(), panel );
		}

		if( Utilities.isNewSecurityEnabled() ){
			if( group.getDomain().getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue() ){
				uiDomainLb.setText( SecurityStringBank.CompanyName.getI18n() + ':' );
				uiGroupLb.setText( StringBank.NAME_1.getI18n() );
				// Organization group names are typed rather than browsed. This matches
				// showErrorForMissingGroup, which asks for a name instead of a selection for that
				// service type.
				uiBrowseAllGroupsBt.setVisible( false );
				groupInfo.setUsers( group.getAssociatedUsers() );
				groupInfo.setUsersOperationType( group.getAssociatedUsersOperationType() );

				usersPanel = new OrganizationUserGroupMembersPanel( getContext(), groupInfo, group.getDomain() );
				getTabbedPane().add( SecurityStringBank.Members, usersPanel );
			}

		}

		GenericEntity entity = new GenericEntity();
		// No stored group is referenced yet, so the entity gets id 0 and an empty name, while the
		// settings come from the passed group.
		entity.setUserGroupId( 0 );
		entity.setUserGroupName( "" );

		entity.set_type_( EntityType.EXTERNAL_GROUP_ENTITY );

		AdvancedSettings.getInstance( getContext() ).setAdvanceKeyInfoListForPackages( new Hashtable<>(), AdvancedSettings.ASEntityType.USERGROUP );

		registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(entity, group.getAdditionalSettings(), getContext()).build();
		getTabbedPane().addTab(ClientgroupStringBank.RegistryKeySettings, registryPanel);
	}

	public void addAssociationPanel( UserGroupsAssociationPanel associationPanel )
	{
		uiAssociationPanelContainer.add( associationPanel );
	}

	/**
	 * On every tab change, if the selected tab's title matches the localized Registry Key Settings
	 * title (ignoring case), the baseline snapshot is retaken. The baseline therefore reflects the
	 * keys as of the latest visit, not the first.
	 */
	public void stateChanged( ChangeEvent e ){
		super.stateChanged( e );

		try{
			// Remember the registry keys as they were when the Registry Key Settings tab was opened
			if( tabbedPane.getSelectedIndex() >= 0 ){
				if( tabbedPane.getTitleAt( tabbedPane.getSelectedIndex() ).equalsIgnoreCase( ClientgroupStringBank.RegistryKeySettings.getI18n() ) ){
					try{
						if(registryPanel != null){
							RegistryInnerTemp temp = null;
							temp = getObject();
							// If encoding throws, the previous snapshot is kept, and
							// registryVisited is still set below.
							preVisitedRegistryString = XMLEncoder.encode( temp );
						}

					}catch( Exception ex ){
						ex.printStackTrace();
					}

					registryVisited = true;
				}
			}
		}catch( Exception ex ){
			ex.printStackTrace();
		}

	}

	/**
	 * Builds the encodable snapshot: it wraps each key from the panel as a RegistryKey and skips
	 * names ending in "_UNTIL". For keys A and A_UNTIL the list is [A], so changes to _UNTIL keys
	 * alone never alter the snapshot.
	 */
	private RegistryInnerTemp getObject()
	{

		List registryKeys = this.registryPanel.getRegistryKeys( true );
		List list = new ArrayList();
		if( registryKeys != null ){
			for( RegistryKeyInfo registryKeyInfo : (List<RegistryKeyInfo>) registryKeys )
			{

				if( registryKeyInfo.getKeyName().endsWith( "_UNTIL" ) ){
					continue;
				}

				list.add( new RegistryKey( registryKeyInfo ) );
			}
		}

		RegistryInnerTemp temp = new RegistryInnerTemp();

		temp.list = list;

		return temp;
	}

	/**
	 * Plain holder so XMLEncoder can serialize the key list as one object.
	 */
	class RegistryInnerTemp{

		public List<RegistryKey> list;

	}

	private ActionListener okListener;

	public void setOkListener( ActionListener okListener )
	{
		this.okListener = okListener;
	}

	public void closeView()
	{
		setVisible( false );
	}

	/**
	 * The members panel is flushed into groupInfo first, so the OK listener sees the edited
	 * members. setOkListener must have been called before OK is pressed.
	 */
	public void okButtonActionPerformed( ActionEvent e )
	{

		if( usersPanel != null )
			usersPanel.updateGroupInfo();
		okListener.actionPerformed( e );
	}

	public void setEditTitle( String groupName )
	{
		setTitle( MessageFormat.format( EDIT_PROPERTIES_OF_EXTERNAL_GROUP_0, groupName ) );
	}

	public void setAddTitle()
	{
		setTitle( ADD_NEW_EXTERNAL_GROUP );
	}

	/**
	 * Add-mode only. For a field holding "  Sales " it returns "Sales", and a null text becomes
	 * "".
	 */
	public String getSelectedGroup()
	{
		String groupName = uiEnterGroupTf.getText();
		if( groupName == null ){
			groupName = "";
		}
		return groupName.trim();
	}

	/**
	 * The organization service type gets the "enter a name" message, any other type the "select a
	 * group" message, and focus then returns to the group field.
	 */
	public void showErrorForMissingGroup( Integer serviceType )
	{
		if( serviceType.intValue() == NameServerTypes.ORGANIZATION.getEnumValue() ){
			Utilities.showErrorMessage( this, SecurityStringBank.Please_Enter_Group_Name6.getI18n() );
		}else{
			Utilities.showErrorMessage( this, YOU_MUST_SELECT_AN_EXTERNAL_GROUP );
		}

		uiEnterGroupTf.requestFocus();

	}

	public void addBrowseListener( ActionListener actionListener )
	{
		uiBrowseAllGroupsBt.addActionListener( actionListener );

	}

	public void setSelectedExternalGroup( String group )
	{
		uiEnterGroupTf.setText( group );

	}

	public void setEmail( String email )
	{
		uiEmailTf.setText( email );

	}

	public String getEmailId(){
		return uiEmailTf.getText();
	}

	public boolean isEnforeceFileSystem(){
		return eforceFilesystemQuota.isSelected();
	}

	public int getUserQuotaExcSize(){
		return execcedsSize.getIntValue();
	}
	
	public boolean isEnforceEdgeDriveQuota(){
		return enforceEdgeDriveQuota.isSelected();
	}

	public int getEdgeDriveQuotaSize(){
		return edgeDriveQuotaSize.getIntValue();
	}

	public String getDescription()
	{

		return descriptionPanel.getDescription();
	}

	/**
	 * Passing false removes the OK button from the button pane. Passing true does nothing, so a
	 * removed button is not restored.
	 */
	public void setEditable( boolean b )
	{
		if( !b ){
			buttonPane.remove( okButton );
		}

	}

	/**
	 * Without new security, this returns a fresh empty list, because associationsPanel is never
	 * created then.
	 */
	public SecurityAssociationForUserOrGroupList getAssociationsList()
	{
		SecurityAssociationForUserOrGroupList list = new SecurityAssociationForUserOrGroupList();
		if( Utilities.isNewSecurityEnabled() ){
			list = associationsPanel.getSecurityAssociations();
		}

		return list;
	}

	public List<UserEntity> getAssociatedUsers()
	{
		return groupInfo.getUsers();
	}

	public ListOperationType getAssociatedUsersOperationType()
	{
		return groupInfo.getUsersOperationType();
	}

	// Returns the registry keys only if they changed after the Registry Key Settings tab was visited
	public List<telnerex.msgs.EVGui.RegistryKeyInfo> getEvGuiRegistryKeyInfo(){
		
		// Re-encodes the current filtered keys and compares them case-insensitively with the
		// baseline. On a difference it returns all keys, including _UNTIL ones, converted through
		// getRegistryInfo. Otherwise, or when the tab was never visited or the panel was never
		// built, it returns null.
		if(registryPanel != null){
			List registryKeys = registryPanel.getRegistryKeys( true );
			
			String newRegistryString = null;
			
			try{
				if(registryPanel != null){
					RegistryInnerTemp temp = getObject();
					newRegistryString = XMLEncoder.encode( temp );
				}
				
			}catch( Exception ex ){
				ex.printStackTrace();
			}
			
			// The three alternatives mean "the two strings differ", with null counting as
			// different from any string and two nulls counting as equal. For example, a baseline
			// of null and a new encoding of "<x/>" after a visit counts as changed.
			if( registryVisited && ( ( preVisitedRegistryString != null && newRegistryString != null && !preVisitedRegistryString.equalsIgnoreCase( newRegistryString ) ) || ( preVisitedRegistryString == null && newRegistryString != null ) || ( preVisitedRegistryString != null && newRegistryString == null ) ) ){
				
				if( registryKeys != null ){
					List regInfo = new ArrayList();
					for( RegistryKeyInfo registryKeyInfo : (List<RegistryKeyInfo>) registryKeys ){
						regInfo.add( new RegistryKey( registryKeyInfo ).getRegistryInfo() );
					}
					return regInfo;
				}
				else
					return null;
			}else
				return null;
		}else
			return null;

		
	}
	
}
