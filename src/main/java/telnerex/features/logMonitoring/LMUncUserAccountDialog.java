/*
 * Modal property dialog that edits a monitoring policy's UNC account: user name, password and its
 * confirmation, associated client, and the checkbox bound to isContentNetAppFiller. The fields are
 * bound to the policy through a buffered presentation model, so edits reach the policy only when
 * OK fires the trigger's commit, and Cancel flushes them. The client combo lists the associations
 * sorted by client id and shown by client name, preselecting the policy's current client or else
 * the first one. OK runs validation first and keeps the dialog open on any failure.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.cte.binder.BufferedPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LMUncUserAccountDialog extends PropertyDialog2  {

	private MonitoringPolicy policy;

	private JTextField userName = null;
	private JPasswordField password = null;
	private JPasswordField confirmPassword = null;
	/**
	 * Given to the buffered model; triggerCommit in the OK handler and triggerFlush in the Cancel
	 * handler decide whether buffered edits reach the policy.
	 */
	private Trigger trigger = new Trigger();
	private List<GenericEntity> associations;
	private JComboBox clientCombo;
	/**
	 * Creates a modal properties dialog for the UNC user account of the given policy
	 * @param sourcePanel
	 * @param parent
	 * @param propertyName
	 * @param policy
	 * @param associations
	 */
	
	/*For UNC Monitoring*/
	public LMUncUserAccountDialog(IContext sourcePanel,JDialog parent, Enum propertyName, MonitoringPolicy policy, List<GenericEntity> associations) {
		super(sourcePanel, parent, propertyName,true);
		this.policy = policy;
		this.associations = associations;
		initComponents();
	}

	private void initComponents() {
		// Orders clients by ascending client id, and because the TreeSet treats equal ids as
		// duplicates, only the first association with a given id is kept.
		TreeSet<GenericEntity> clients = new TreeSet<GenericEntity>(new Comparator(){
			public int compare(Object o1, Object o2) {
				return new Integer(((GenericEntity) o1).getClientId()).compareTo(new Integer(((GenericEntity) o2).
						getClientId()));
			}
		});
		clients.addAll(associations);
		JPanel buttonPanel = getCenterPanel();
		buttonPanel.setLayout(new GridBagLayout());

		// Each field below is bound to a policy property by its name string.
		BufferedPresentationModel model = new BufferedPresentationModel(policy, trigger);

		userName = UIFactory.createTextField(model.getModel("userName"));

		password = UIFactory.createCVPasswordField(model.getModel("password"));

		confirmPassword =UIFactory.createCVPasswordField(model.getModel("confirmPassword"));

		LayoutUtils.addRow(buttonPanel, new JSLabel(StringBank.USER_NAME.getI18n()), userName, true);
		LayoutUtils.addRow(buttonPanel, new JSLabel(StringBank.PASSWORD.getI18n()), password, true);
		LayoutUtils.addRow(buttonPanel, new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n()), confirmPassword, true);
		// SelectionInList ties the combo's selection to the uncAssociatedClient property; the
		// renderer shows the client name rather than the entity's toString.
		clientCombo = BasicComponentFactory.createComboBox(new SelectionInList(clients.toArray(new GenericEntity[]{}),model.getModel("uncAssociatedClient")), new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value,
					int index, boolean isSelected, boolean cellHasFocus) {
				if (value instanceof GenericEntity){
					value = ((GenericEntity)value).getClientName();
				}
				return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
		});
		// The prototype fixes the width calculation, so it does not depend on the longest client
		// name.
		clientCombo.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX");

		for(int index = 0; index < clientCombo.getModel().getSize(); index++) {
			GenericEntity generic = (GenericEntity) clientCombo.getModel().getElementAt(index);
			// Matches by client id, not by object identity; when the list is non-empty the policy
			// must have an associated client or this call throws NullPointerException.
			if(generic.getClientId() == policy.getUncAssociatedClient().getClientId()) {		
				clientCombo.setSelectedIndex(index);
				break;
			}
		}
		// Falls back to the first client when no id matched; an empty list leaves no selection,
		// which validation then rejects.
		if ((clientCombo.getModel().getSize() > 0) && (clientCombo.getSelectedItem() == null)) {
			clientCombo.setSelectedIndex(0);
		}
		LayoutUtils.addRow(buttonPanel, new JSLabel(LMStringBank.associated_client.getI18n()), clientCombo, true);
		LayoutUtils.addRow(buttonPanel, UIFactory.createCheckBox(model.getModel("isContentNetAppFiller"),LMStringBank.IsContentNetAppFiler.getI18n()));
		pack();
	}

	public void okButtonActionPerformed(ActionEvent event) {
		if(!isUserInputValid()){
			return;
		}
		// Commits the buffered values into the policy before the password is read and possibly
		// overwritten.
		trigger.triggerCommit();
		String passToset = new String(password.getPassword());
		// A blank password replaces both stored password values with zero-length byte arrays.
		if(passToset.isEmpty() )
		{
			policy.setPassword(new String().getBytes());
			policy.setConfirmPassword(new String().getBytes());
		}
		super.okButtonActionPerformed(event);
	}

	private boolean isUserInputValid() {
		// User names made only of whitespace count as empty.
		if(userName.getText().trim().isEmpty())
		{
			Utilities.showErrorMessage(IdasStringBank.User_name_cannot_be_empty.getI18n());
			return false;
		}
		String s1 = new String(password.getPassword());
		String s2 = new String(confirmPassword.getPassword());
		// Both values are trimmed before comparison, so "abc " matches "abc", and two empty fields
		// pass.
		if(!(s1.trim().equals(s2.trim())))
		{
			Utilities.showErrorMessage(IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n());
			return false;
		}
		if (clientCombo.getSelectedItem()==null){
			Utilities.showErrorMessage(LMStringBank.associated_client_error.getI18n());
			return false;
		}
		return true;
	}

	public void cancelButtonActionPerformed(ActionEvent event)
	{
		// Discards buffered edits so the policy keeps its earlier values.
		trigger.triggerFlush();
		super.cancelButtonActionPerformed(event);	
	}	
}
