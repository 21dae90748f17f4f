/*
 * Lets the user pick an external domain whose service type is ACTIVE_DIRECTORY, choose groups from
 * that domain, and invite them with an InviteUsers request. Domains and groups come from the
 * shared ADCache2, which is loaded before it is read. Changing the domain reloads the group list
 * through actionPerformed. OK submits the selected groups and sets isOk only when the server
 * reports no error; getLines returns the last selection. The constructor ends by making the dialog
 * visible.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.msgs.App.InviteUsers;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class InviteAdGroupDialog extends PropertyDialogEx {

	protected SortedComboBoxModel domainCM;
	protected SComboBox domainCombo;
	protected SortedListModel userGroupListModel = new ContentListModel();
	protected SList userGroupList = new SList(userGroupListModel);
	private IContext context;
	ADCache2 cache;
	
	List<Object> browsedUserGroups;
	/**
	 * Domains whose service type differs from this value are left out of the combo box.
	 */
	private static final int ACTIVE_DIRECTORY = 2;
	/**
	 * Set to true only after a successful submit; Cancel sets it to false.
	 */
	public boolean isOk = false;

	public InviteAdGroupDialog(IContext context) {
		super(BaseFrame.instance(), StringBank.InviteADGroups.getI18n(), true);
		this.context = context;
		init();
		this.setSize(new Dimension(400, 700));
		this.setLocationRelativeTo(BaseFrame.instance());
		// pack runs after setSize, so the dialog ends up at the layout's preferred size rather
		// than 400 by 700.
		this.pack();
		super.setResizable(false);
		this.setVisible(true);
	}

	protected void init() {
		JPanel buttonPanel = new JPanel();
		JPanel northPanel = new JPanel();
		northPanel.setLayout(new GridBagLayout());

		browsedUserGroups = new ArrayList<Object>();
		List<ExternalDomain> filtered = new ArrayList<ExternalDomain>();

		// loadDomains fills the cache before getDomains reads it; the raw cast is needed because
		// getDomains is not typed as a list of ExternalDomain.
		this.cache = ExternalDomainsNode.instance(this.context).getCache();
		this.cache.loadDomains(BaseFrame.instance());

		for (ExternalDomain domain : (List<ExternalDomain>) (List) cache.getDomains()) {
			if (domain.getServiceType() == ACTIVE_DIRECTORY) {
				filtered.add(domain);
			}
		}
		
		domainCM = new SortedComboBoxModel(filtered.toArray());
		domainCombo = new SComboBox(domainCM);
		// The listener is added after the model is built, so the groups of the initially selected
		// domain are loaded explicitly below rather than through an event.
		domainCombo.addActionListener(this);
		filtered.add(new ExternalDomain());

		userGroupList.setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// Every list value is cast to ExternalDomainUserGroup to show its name, so the
				// list model must hold only those objects.
				return super.getListCellRendererComponent(list, ((ExternalDomainUserGroup) value).getName(), index,
						isSelected, cellHasFocus);
			}
		});

		
		// With no matching domains nothing is selected and the group list stays empty; a null
		// group list from the cache is also skipped.
		if (domainCombo.getSelectedItem() != null) {
			cache.loadAllGroupsOfDomain((ExternalDomain) domainCombo.getSelectedItem(), BaseFrame.instance());
			List userGrouplist = cache.getAllGroupsOfDomain((ExternalDomain) domainCombo.getSelectedItem());
			if(userGrouplist!=null){
			userGroupListModel.addAll(userGrouplist.toArray());
			}

		}
		
		LayoutUtils.addRow(northPanel, new JComponent[] { new JLabel(SecurityStringBank.Select_a_Domain.getI18n()), domainCombo }, true);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setPreferredSize(new Dimension(350, 200));
		scrollPane.getViewport().add(userGroupList);
		LayoutUtils.addRow(northPanel, new JLabel(SecurityStringBank.Available_External_Groups.getI18n()), true);
		LayoutUtils.addRow(northPanel, scrollPane, true);
		buttonPanel.add(northPanel, BorderLayout.CENTER);
		add(buttonPanel);
		LayoutUtils.fillRemaining(northPanel);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A domain change first refills the group list, and every event is then passed on to the
		// parent dialog.
		if (e.getSource() == domainCombo) {
			updateList();
		}
		super.actionPerformed(e);
	}

	private void updateList() {
		// Clears the list, loads the selected domain's groups into the cache, then copies them
		// into the list model.
		userGroupListModel.clear();
		cache.loadAllGroupsOfDomain((ExternalDomain) domainCombo.getSelectedItem(), BaseFrame.instance());
		List userGrouplist = cache.getAllGroupsOfDomain((ExternalDomain) domainCombo.getSelectedItem());
		userGroupListModel.addAll(userGrouplist.toArray());

	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		isOk = false;
		super.cancelButtonActionPerformed(e);
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		browsedUserGroups.clear();
		// keep the list modifiable so a later clear() works after a failed submit
		browsedUserGroups = new ArrayList<Object>(Arrays.asList(userGroupList.getSelectedValues()));

		ExternalDomain domain = (ExternalDomain) domainCombo.getSelectedItem();

		// With no domain or no selected group, OK returns without closing and without any message;
		// isOk is not changed.
		if (domain == null || browsedUserGroups == null || browsedUserGroups.size() == 0)
			return;

			// On a failed submit the error has already been shown, the dialog stays open and isOk
			// keeps its value.
			if (!submitData(domain, browsedUserGroups)) {
				return;
			}
			isOk = true;
			super.okButtonActionPerformed(e);
			return;
		
	}

	protected List<Object> getLines() {
		// Returns the same list object that OK built, not a copy.
		if (browsedUserGroups == null) {
			return null;
		}
		return browsedUserGroups;

	}

	/**
	 * Turns each selected ExternalDomainUserGroup into an ExternalGroupEntity and skips other
	 * objects. Each entity takes its provider id and name from the group's own domain, or from the
	 * selected domain when the group has none. Only a GenericResp with an error code above zero
	 * counts as failure, so zero, negative codes and other response types return true.
	 */
	private boolean submitData(ExternalDomain domain, List<Object> browsedUserGroups) {

		try {
			InviteUsers iu = new InviteUsers();
			Object obj = null;
			List<ExternalGroupEntity> groupList = new ArrayList<ExternalGroupEntity>();
			if (browsedUserGroups != null && browsedUserGroups.size() > 0) {
				for (int i = 0; i < browsedUserGroups.size(); i++) {
					Object object = (Object) browsedUserGroups.get(i);
					if (object instanceof ExternalDomainUserGroup) {
						ExternalDomainUserGroup group = (ExternalDomainUserGroup) object;
						ExternalGroupEntity extGroupDto = new ExternalGroupEntity();
						if (group.getDomain() != null) {
							extGroupDto.setProviderId(group.getDomain().getDomainId());
							extGroupDto.setProviderDomainName(group.getDomain().getDomainName());
						} else {
							extGroupDto.setProviderId(domain.getDomainId());
							extGroupDto.setProviderDomainName(domain.getDomainName());
						}
						extGroupDto.setExternalGroupName(group.getName());
						groupList.add(extGroupDto);
					}
				}
				iu.setExternalGroups(groupList);
			}
			obj = XMLServerObject.getInstance(this.context).requestServer(iu);

			if (obj != null && obj instanceof GenericResp) {
				GenericResp genericResp = (GenericResp) obj;
				if (genericResp != null) {
					if (genericResp.getErrorCode() > 0) {
						JOptionPane.showMessageDialog(this, genericResp.getErrorMessage(), StringBank.MESSAGE_1.getI18n(),
								JOptionPane.PLAIN_MESSAGE);
						return false;
					} else {
						obj = null;
					}
				}
			}
		} catch (RemoteException ex) {
			ex.printStackTrace();
			// A RemoteException is shown to the user and reported as failure, so OK leaves the
			// dialog open.
			JOptionPane.showMessageDialog(this, ex.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
			return false;
		}
		return true;
	}

}
