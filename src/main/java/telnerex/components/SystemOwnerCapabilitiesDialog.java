/*
 * Displays and edits the owner capabilities of a CommCell, client group or client, using one of
 * two modes chosen by Utilities.isNewSecurityEnabled(). In the new mode, initCapabilities fetches
 * the CommCell's owner association and initComponents shows its category permissions in a
 * RolePropertiesPanel, which OK saves back with an overwrite update request. In the legacy mode,
 * initCapabilities fills sorted list models with every capability and moves those the owner
 * already holds into the assigned list; the drag-and-drop panel then edits these models, and OK
 * sends only the individual ones. Every constructor runs initCapabilities before initComponents,
 * because the panels read the owners and models built there. When esec is supplied, legacy mode
 * reads from it and writes back into it instead of calling the server.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.Text;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.role.RolePropertiesPanel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.Capabilities;
import telnerex.msgs.App.EntitySecurity;
import telnerex.msgs.App.GetEntityOwnerCapabilitiesReq;
import telnerex.msgs.App.GetEntityOwnerCapabilitiesResp;
import telnerex.msgs.App.GetSecurityAssociationRequest;
import telnerex.msgs.App.GetSecurityAssociationResponse;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.OwnerCapabilities;
import telnerex.msgs.App.Owners;
import telnerex.msgs.App.SecurityAssociation;
import telnerex.msgs.App.SetEntityOwnerCapabilitiesReq;
import telnerex.msgs.App.UpdateSecurityAssociationRequest;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Security.Role;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SystemOwnerCapabilitiesDialog extends PropertyDialog2 implements CommCellAware{

	/**
	 * Defaults kept by the context-only constructor; the other legacy constructors overwrite both
	 * fields.
	 */
	EntityType type					= EntityType.COMMCELL_ENTITY;
	int id							= 2;
	/**
	 * When non-null in legacy mode, this is both the source of the capabilities shown and the
	 * target that OK writes into, and no server request is made.
	 */
	EntitySecurity esec				= null;
	/**
	 * Set only in new-security mode; it stays null if the request failed or returned no
	 * associations, and the role panel then starts from a new Role.
	 */
	private Owners owners			= null;
	
	private RolePropertiesPanel	rolePropertiesPanel;

	/**
	 * The available and selected models are the two sides of the drag-and-drop panel, and
	 * totalCapabilities holds every capability in the same order as the starting available list.
	 * The individual and inherited models keep the server's split, which getCapabilities and the
	 * panel use. In new-security mode all six stay null.
	 */
	private SortedListModel	capabilitiesAvailableForSelection;
	private SortedListModel	capabilitiesSelected;
	private SortedListModel	effectiveCapabilities;
	private SortedListModel	inheritedCapabilities;
	private SortedListModel	individualCapabilities;
	private SortedListModel	totalCapabilities;

	private CXDnDPanelGranulerCap	capabilitiesPanel;

	public SystemOwnerCapabilitiesDialog(IContext context, EntityType type, int id, EntitySecurity esec)
	{
		super(context);
		
		this.type = type;
		this.id = id;
		this.esec = esec;
		
		initCapabilities();
		initComponents();
	}
	
	public SystemOwnerCapabilitiesDialog(IContext context, EntityType type, int id)
	{
		super(context);
		
		this.type = type;
		this.id = id;
		
		initCapabilities();
		initComponents();
	}
	
	public SystemOwnerCapabilitiesDialog(IContext context)
	{
		super(context);
		
		initCapabilities();
		initComponents();
	}
	
	/**
	 * initCapabilities has already run by the time this can be called, so the lists are not
	 * reloaded; the new value only changes where okButtonActionPerformed saves.
	 */
	public void setEntitySecurity(EntitySecurity esec)
	{
		this.esec = esec;
	}

	private void initComponents()
	{
		// Deferred so that it runs after pack() below, when the dialog already has its final size.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				setLocationRelativeTo(BaseFrame.getInstance());				
			}
		});
		
		if(Utilities.isNewSecurityEnabled()) {
			JPanel panel = getCenterPanel();
			panel.setLayout(new GridBagLayout());
			
			Role role = new Role();
			if (owners != null) {
				role.getCategoryPermission().setCategoriesPermissionList(owners.getCategoryPermission().getCategoriesPermissionList());
			}
			
			// The role's category permissions, copied from the owner association when one was
			// found, seed the panel; OK later reads them back through getSelectedEntities.
			rolePropertiesPanel = new RolePropertiesPanel(getContext(), role, OperationType.ADD, RolePropertiesPanel.RolePropetiesScope.CLIENT_OWNERS_LEVEL);
			
			LayoutUtils.fillRemaining(panel, rolePropertiesPanel);
			pack();
		} else {
			JPanel panel = new JPanel();
			panel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));
			
			// No filter, default renderer, drag and drop enabled, unsorted inherited and effective
			// lists.
			capabilitiesPanel = new CXDnDPanelGranulerCap(SecurityStringBank.Available_Capabilities7.getI18n(),
					SecurityStringBank.Assigned_Capabilities7.getI18n(),
					false,
					null,
					true,
					true,
					null,
					false);
			
			capabilitiesPanel.setPreferredSizeOfLists(new Dimension(200,250));
			
			
			capabilitiesPanel.setAvailableListModel(capabilitiesAvailableForSelection);
			capabilitiesPanel.setAssociatedListModel(capabilitiesSelected);
			
			capabilitiesPanel.setInheritedListModel(inheritedCapabilities);
			capabilitiesPanel.setEffectiveListModel(effectiveCapabilities);
			
			panel.add(capabilitiesPanel);
			
			add(panel);	
			pack();
		}
		
	}

	/**
	 * Drag-and-drop panel that also tracks inherited and effective lists. Any assigned entry whose
	 * text matches an inherited entry is drawn disabled, never reports as selected, keeps the add
	 * button disabled, and survives removeAllAction.
	 */
	class CXDnDPanelGranulerCap extends CXFilterDnDPanel {

		public String	clientName;
		
		protected CVFilterDnDList effectiveList;		

		protected CVFilterDnDList inheritedList;

		public CXDnDPanelGranulerCap(String availTitle, String assocTitle, boolean filter, DefaultListCellRenderer renderer, boolean drag, boolean drop,
				WRActionListener wrAction, boolean sort)
		{
			super(availTitle, assocTitle, filter, renderer, drag, drop,true);

			inheritedList = new CVFilterDnDList(new SortedListModel(sort), true);
			effectiveList = new CVFilterDnDList(new SortedListModel(sort), true);
			
			associatedList.setCellRenderer(new DefaultListCellRenderer() {
				public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
					Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
					// Matching is by toString, so entries with the same display name count as the
					// same capability whatever their ids; the inherited list is scanned once per
					// rendered cell.
					for(int i = 0; i < ((SortedListModel)inheritedList.getModel()).size(); ++i) {
						if (((SortedListModel)inheritedList.getModel()).elementAt(i).toString().equals(value.toString()) ) {
							c.setEnabled(false);
							return c;
						}
					}
					c.setEnabled(true);
					return c;
				}
			});
			
			associatedList.setSelectionModel(new DefaultListSelectionModel() {
				@Override
				public boolean isSelectedIndex(int index) {
					Object value = associatedList.getModel().getElementAt(index);
					for(int i = 0; i < ((SortedListModel)inheritedList.getModel()).size(); ++i) {
						if (((SortedListModel)inheritedList.getModel()).elementAt(i).toString().equals(value.toString()) ) {
							return false;
						}
					}
					return super.isSelectedIndex(index);
				}
			});

		}
		
		public void setInheritedListModel(SortedListModel listModel)
		{
			if (listModel != null)
				inheritedList.setModel(listModel);
		}

		public void setEffectiveListModel(SortedListModel listModel)
		{
			if (listModel != null)
				effectiveList.setModel(listModel);
		}

		@Override
		public void checkList()
		{
			super.checkList();
			// The add button is enabled only when a selected assigned entry exists and it is not
			// inherited.
			if (associatedList.getModel().getSize() == 0 || associatedList.getSelectedValue() == null)
				addButton.setEnabled(false);
			else {
				Object value = associatedList.getSelectedValue();
				for(int i = 0; i < ((SortedListModel)inheritedList.getModel()).size(); ++i) {
					if (((SortedListModel)inheritedList.getModel()).elementAt(i).toString().equals(value.toString()) ) {
						addButton.setEnabled(false);
						return;
					}
				}
				addButton.setEnabled(true);
			}		
		}
		
		/**
		 * Removes everything except inherited entries, in three passes. Example: assigned {A, B,
		 * C}, inherited {B}: the first pass leaves {A, C}, the second adds C and then A to
		 * available, and the last clears assigned and re-adds B.
		 */
		public void removeAllAction() {
			SortedListModel availableModel = (SortedListModel)availableList.getModel();
			SortedListModel associatedModel = (SortedListModel)associatedList.getModel();
			SortedListModel inheritedModel = (SortedListModel)inheritedList.getModel();

			for(int i = 0; i < inheritedModel.getSize(); ++i) {
				Object value = inheritedModel.elementAt(i);
				for (int j = 0; j < associatedModel.size(); ++j) {
					if ((associatedModel.elementAt(j)).toString().equals(value.toString())) {
						// The break removes only the first matching copy and leaves the loop
						// before the shifted indices are used.
						associatedModel.remove(j);
						break;
					}
				} 
			}

			for (int i = associatedModel.getSize()-1; i>=0; --i) {
				availableModel.addElement(associatedModel.getElementAt(i));
			}
			associatedModel.removeAllElements(); 

			
			
			for (int i = 0; i < inheritedModel.getSize(); i++) {
				associatedModel.addElement(inheritedModel.elementAt(i));
			}
			checkList();

		}


	}
	private void initCapabilities()
	{

		if(Utilities.isNewSecurityEnabled()) {
			GetSecurityAssociationRequest request = new GetSecurityAssociationRequest();
			GenericEntity entity = new GenericEntity();
			entity.set_type_(EntityType.COMMCELL_ENTITY);
			// This branch always targets the current CommCell from the runtime context and ignores
			// the type and id fields.
			entity.setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
			request.getEntityAssociated().getEntity().add(entity);
			try {
				Object resp = XMLServerObject.getInstance(getContext()).requestServer(request);
				if(resp instanceof GetSecurityAssociationResponse && 
						!((GetSecurityAssociationResponse) resp).getSecurityAssociations().isEmpty()) {
						// Only the first returned association is read.
						owners = ((SecurityAssociation) ((GetSecurityAssociationResponse) resp).getSecurityAssociations().get(0)).getSecurityAssociations().getOwnerAssociations();
				}
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		} else {
			totalCapabilities = new SortedListModel();
			inheritedCapabilities = new SortedListModel();
			effectiveCapabilities = new SortedListModel();
			individualCapabilities = new SortedListModel();
			capabilitiesAvailableForSelection = new SortedListModel();
			capabilitiesSelected = new SortedListModel();
			// Every capability goes into both available and total, in the same order, so their
			// indices line up for addCapabilities.
			for (Capabilities c : Capabilities.values()) {
				String xyz = EnumUtil.getI18n(c);
				capabilitiesAvailableForSelection.addElement(new IdNameItem(c.getEnumValue(), xyz));
				totalCapabilities.addElement(new IdNameItem(c.getEnumValue(), xyz));
			}
			if (esec == null) {
				GetEntityOwnerCapabilitiesReq req = new GetEntityOwnerCapabilitiesReq();
				GenericEntity entity = new GenericEntity();
				entity.set_type_(type);
				// The id field set depends on type: CommCell, client group, and otherwise client.
				if (type.equals(EntityType.COMMCELL_ENTITY)) {
					entity.setCommCellId(id);
				} else if (type.equals(EntityType.CLIENT_GROUP_ENTITY)) {
					entity.setClientGroupId(id);
				} else {
					entity.setClientId(id);
				}

				req.setEntity(entity);
				Object response = null;
				String errorMessage = null;
				try {
					response = XMLServerObject.getInstance(getContext()).requestServer(req);
				}catch(Exception ex) {
					errorMessage = ex.getMessage();
					ex.printStackTrace();
				}
				// After a failure the dialog is disposed but the method goes on; response is still
				// null, so the block below adds nothing.
				if(errorMessage != null ) {
					telnerex.cte.component.Utilities.showErrorMessage(errorMessage);
					dispose();
				}

				if (response != null && response instanceof GetEntityOwnerCapabilitiesResp) {
					GetEntityOwnerCapabilitiesResp resp = (GetEntityOwnerCapabilitiesResp)response;
					// The selected and effective lists get the union of individual and inherited
					// capabilities, while the other two models keep them apart.
					List<Capabilities> caps = new ArrayList<Capabilities>();
					caps.addAll(resp.getCapabilities().getIndividualCapabilities());
					caps.addAll(resp.getCapabilities().getInheritedCapabilities());
					addCapabilities(caps);
					addIndividualCapabilities(resp.getCapabilities().getIndividualCapabilities());
					addInheritedCapabilities(resp.getCapabilities().getInheritedCapabilities());
					addEffectiveCapabilities(caps);
					
				}
			} else {				
				List<Capabilities> caps = new ArrayList<Capabilities>();
				caps.addAll(esec.getOwnerCapabilities().getIndividualCapabilities());
				caps.addAll(esec.getOwnerCapabilities().getInheritedCapabilities());
				addCapabilities(caps);
				addIndividualCapabilities(esec.getOwnerCapabilities().getIndividualCapabilities());
				addInheritedCapabilities(esec.getOwnerCapabilities().getInheritedCapabilities());
				addEffectiveCapabilities(caps);
			}
		}
	}

	/**
	 * Walks totalCapabilities from the end and removes index i from the available list, which
	 * works because both lists were filled identically. Going backwards keeps the lower indices
	 * still to be visited from shifting. Example: with matches at 3 and 1, removing 3 first leaves
	 * 1 in place. The inner loop maps each item's id back to its enum constant to test membership.
	 */
	private void addCapabilities(List<Capabilities> caps) {
		for(int i = this.totalCapabilities.getSize()-1; i >= 0; --i) {
			IdNameItem name = (IdNameItem)this.totalCapabilities.get(i);
			for(Capabilities xxx : Capabilities.values()) {
				if (xxx.getEnumValue() == name.getId()) {
					if (caps.contains(xxx)) {
						capabilitiesSelected.addElement(new IdNameItem(name.getId(), name.getName()));
						capabilitiesAvailableForSelection.remove(i);
						break;
					}
				}
		
			}
		}
	}

	private void addIndividualCapabilities(List<Capabilities> caps) {
		
		for(Capabilities cap : caps) {
			try {
				if(cap !=null)
					/* Looping through all the individual capabilities to get the respective names */
					individualCapabilities.addElement(new IdNameItem(cap.getEnumValue(), cap.getClass().getField(cap.name().toString()).getAnnotation(Text.class).text()));
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same lookup as addIndividualCapabilities, filling the inherited model the panel uses to lock
	 * entries.
	 */
	private void addInheritedCapabilities(List<Capabilities> caps) {
		
		for(Capabilities cap : caps) {
			try {
				if(cap != null)
					inheritedCapabilities.addElement(new IdNameItem(cap.getEnumValue(), cap.getClass().getField(cap.name().toString()).getAnnotation(Text.class).text()));
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same lookup again, filling the effective model; it receives the combined list built by the
	 * caller.
	 */
	private void addEffectiveCapabilities(List<Capabilities> caps) {
		
		for(Capabilities cap : caps) {
			try {
				if(cap != null)
					effectiveCapabilities.addElement(new IdNameItem(cap.getEnumValue(), cap.getClass().getField(cap.name().toString()).getAnnotation(Text.class).text()));
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Keeps each assigned entry unless its text matches an inherited capability and no individual
	 * one. Example: X inherited only is dropped; Y both inherited and individual is kept; Z newly
	 * dragged in is kept.
	 */
	public List<Capabilities> getCapabilities()
	{
		List<Capabilities> retList = new ArrayList<Capabilities>();
		int capabilitiesSize = capabilitiesSelected.getSize();
		for (int ndx=0;ndx < capabilitiesSize;ndx++)
		{
			// capabilities that are only inherited are not sent as individual ones
			boolean redundant =false;
			int countinh =inheritedCapabilities.getSize();
			int countind =individualCapabilities.getSize();
			for (int i=0; i<countinh; i++)
			{
				if(inheritedCapabilities.get(i).toString().equals(capabilitiesSelected.get(ndx).toString()))
						redundant = true;
				
			}
			
			// This loop runs after the inherited one, so an individual match overrides an
			// inherited match.
			for (int i=0; i<countind; i++)
			{
				if(individualCapabilities.get(i).toString().equals(capabilitiesSelected.get(ndx).toString()))
						redundant = false;
				
			}
			if (!redundant)
			{
				IdNameItem capability = (IdNameItem)capabilitiesSelected.get(ndx);
				// The stored id is turned back into its enum constant.
				retList.add(EnumUtil.getEnum(Capabilities.class, capability.getId()));
			}
				
				
		}
		return retList;
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		if(Utilities.isNewSecurityEnabled()) {
			UpdateSecurityAssociationRequest request = new UpdateSecurityAssociationRequest();
			GenericEntity entity = new GenericEntity();
			entity.set_type_(EntityType.COMMCELL_ENTITY);
			entity.setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
			request.getEntityAssociated().getEntity().add(entity);
			// OVERWRITE makes the panel's selection replace the owners' whole category permission
			// list.
			request.getSecurityAssociations().getOwnerAssociations().getCategoryPermission().
					setCategoriesPermissionList(rolePropertiesPanel.getSelectedEntities());
			request.getSecurityAssociations().getOwnerAssociations().getCategoryPermission().
			setCategoriesPermissionOperationType(ListOperationType.OVERWRITE);
			try {
				XMLServerObject.getInstance(getContext()).requestServer(request);
			} catch (RemoteException e1) {
				Utilities.showErrorMessage(e1.getMessage());
				e1.printStackTrace();
			}
		} else {
		
			// The entity is built the same way as in initCapabilities, so the save targets the
			// entity that was loaded.
			if (esec == null) {
				SetEntityOwnerCapabilitiesReq req = new SetEntityOwnerCapabilitiesReq();
				GenericEntity entity = new GenericEntity();
				entity.set_type_(type);
				if (type.equals(EntityType.COMMCELL_ENTITY)) {
					entity.setCommCellId(id);
				} else if (type.equals(EntityType.CLIENT_GROUP_ENTITY)) {
					entity.setClientGroupId(id);
				} else {
					entity.setClientId(id);
				}
				req.setEntity(entity);
				OwnerCapabilities caps = new OwnerCapabilities();
	
				// Only individual capabilities are sent, with OVERWRITE, so assigned entries that
				// are only inherited are not stored as individual ones.
				caps.setIndividualCapabilities(this.getCapabilities());
				caps.setIndividualCapabilitiesOperationType(ListOperationType.OVERWRITE);
				req.setCapabilities(caps);
				try {
					XMLServerObject.getInstance(getContext()).requestServer(req);
				} catch (RemoteException e1) {
					telnerex.cte.component.Utilities.showErrorMessage(ComponentsStringBank.SystemOwnerPermissions_Save_Error.getI18n());
				}
			} else {
				// The change is written into esec only; sending it is left to whoever holds that
				// object.
				esec.getOwnerCapabilities().setIndividualCapabilities(this.getCapabilities());
				esec.getOwnerCapabilities().setIndividualCapabilitiesOperationType(ListOperationType.OVERWRITE);
			}
		}
		// Runs after either branch, including after an error message has been shown.
		dispose();
	}
}
