/*
 * Shows a FilerManagementPanel for entering an array's host, Array ID, credentials, vendor and
 * device group, and turns the input into a FilerElement when OK is pressed. The constructor
 * decides between add and edit mode: passing no element means adding, which also enables the
 * duplicate Array ID check against the filers list. okButtonActionPerformed runs its checks in
 * order and stops at the first failure, leaving the dialog open. It then fills the element and
 * calls finishCreating, which subclasses override to hand the element on before the dialog is
 * disposed.
 */
package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.IdName;
import telnerex.sys.LicenseType;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JPanel;

/**
 * Dialog for managing filer storage
 */
public class FilerManagementDialog extends PropertyDialog implements
		CommCellAware {

	/**
	 * @return the context
	 */
	@Override
	public IContext getContext() {
		return context;
	}

	private IContext context;
	private JPanel buttonPanel;
	private FilerManagementPanel filerPanel;
	public FilerElement filerElement;
	/**
	 * Resolved once, when the class is loaded, so every dialog uses the same localized title text.
	 */
	private static String title = FilerManagementStringBank.Filer_Properties
			.getI18n();
	private boolean nasApptype = false;
	protected List<FilerElement> filers;
	/**
	 * True when no element was passed in; only then is the entered Array ID checked against
	 * filers.
	 */
	private boolean isAdding = true;
	public FilerManagementDialog(IContext context) {
		super(context);
		// Leaves filerElement and filers null, so isAdding stays true.
		this.context = context;
		initComponents();
	}

	public FilerManagementDialog(IContext context, boolean nasApptype,
			List<FilerElement> filers) {
		this(context, null, nasApptype, filers);
		// The delegated constructor does not keep its list argument, so the list for the duplicate
		// Array ID check is stored here.
		this.filers = filers;
	}

    public FilerManagementDialog(IContext context, FilerElement f,
            boolean nasApptype) {
		// Edit mode passes no list; isAdding is false, so the duplicate check that reads filers is
		// skipped.
		this(context, f, nasApptype, null);
	}
    protected FilerManagementDialog(IContext context, FilerElement f,
			boolean nasApptype, List<FilerElement> filers) {
		super(context, BaseFrame.instance(), title, true);
		this.context = context;
		if (f != null)
			this.setTitle(FilerManagementStringBank
				.Edit_Array_User_Name.getI18n()+ " ");
		isAdding = (f == null);
		this.nasApptype = nasApptype;
		// filerElement must be set before initComponents, which builds the panel from it.
		filerElement = f;

		initComponents();    
	}

	private void initComponents() {
		// Clears the content pane first so the layout is rebuilt from scratch each time this runs.
		this.contentPane.removeAll();
		filerPanel = new FilerManagementPanel(this.getContext(), filerElement,
				nasApptype);
		this.contentPane.setLayout(new GridBagLayout());

		Utils.addRow(this.contentPane, null, filerPanel.userNamePasswordPanel,
				true, true);

		this.buttonPanel = new JPanel(new FlowLayout());
		this.buttonPanel.add(okButton);
		this.buttonPanel.add(cancelButton);
		this.buttonPanel.add(helpButton);
		Utils.addRow(this.contentPane, null, buttonPanel, true);

		setTitle(title);

		this.pack();
	}

    @Override
	public void okButtonActionPerformed(ActionEvent e) {
		// A control host name is required unless the vendor is NetApp, EMC Clariion or EMC
		// Symmetrix, compared without regard to case.
		if(!filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.NetApp.getI18n()) 
				&& !filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.EMC_Clariion.getI18n())
				&& !filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.EMC_Symmetrix.getI18n())
				&& (filerPanel.hostNameTF.getText().length() == 0)) {
			Utilities.showErrorMessage(FilerManagementStringBank
					.Enter_Control_Host_Name.getI18n()+ " ");
			return;
		}
		if (filerPanel.arrayIdTF.getText().length() == 0) {
			Utilities.showErrorMessage(FilerManagementStringBank
					.features_filerManagement_FilerManagementDialog_empty_name
					.getI18n()+ " ");
			return;
		}
		if (filerPanel.userNameTF.getText().length() == 0) {
			// An empty user name asks for confirmation, except for EMC Clariion, where it is
			// accepted without asking.
			if (!filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.EMC_Clariion.getI18n()) ) {
				int response = Utilities.showYesNoMessage(
						FilerManagementStringBank
								.features_filerManagement_FilerManagementDialog_key9
								.getI18n(), FilerManagementStringBank.Empty_Username
								.getI18n());
			
				// A response of 0 stops the save and keeps the dialog open; any other response
				// goes on to the next check.
				if (response == 0)
					return;
			}
		}
		if (filerPanel.userNameTF.getText().length() != 0) {	
			
			if(new String(filerPanel.passwordTF.getPassword()).length()== 0){			
		int response = Utilities.showYesNoMessage(
				FilerManagementStringBank
						.features_filerManagement_FilerManagementDialog_key11
						.getI18n(), FilerManagementStringBank.Empty_Password
						.getI18n());
		if (response == 0)
			return;
			}
		}
		if (filerPanel.userNameTF.getText().length() == 0) {
			if(new String(filerPanel.passwordTF.getPassword()).length()!= 0){
		Utilities
				.showErrorMessage(FilerManagementStringBank
						.features_filerManagement_FilerManagementDialog_key13
						.getI18n());

			}
		}

		String password= new String(filerPanel.passwordTF.getPassword());
		// The nine-asterisk text is treated as an unchanged password: the confirm-field match is
		// skipped, and passwordEdited is later left as it was.
		if (!password.equals("*********")
				&& !new String(filerPanel.passwordTF.getPassword()).equals(
						new String(filerPanel.confirm_passwordTF.getPassword()))) {
			
			Utilities
					.showErrorMessage(FilerManagementStringBank.Confirm_password_does_not_match
							.getI18n());
			return;
		}
		
		// A device group name is required unless the vendor is one of the six listed here.
		if (!filerPanel.getSnapVendor().equals(FilerManagementStringBank.NetApp.getI18n()) && !filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.EMC_Clariion.getI18n())
				&& !filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.EMC_Celerra.getI18n())
				&& !filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.Dell_Equallogic.getI18n())
				&& !filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.IBM_XIV.getI18n())
				&& !filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.Compellent.getI18n())
				&& filerPanel.deviceGrpTF.getText().length() == 0) {

			Utilities
					.showErrorMessage(FilerManagementStringBank.Enter_Device_Group_Name
							.getI18n());
			return;
		}

		//Check if the arrayId is already taken; Dell Equallogic is not checked
		if(isAdding){
			for(int i=0;i<this.filers.size();i++){
				if(!filerPanel.getSnapVendor().equalsIgnoreCase(FilerManagementStringBank.Dell_Equallogic.getI18n()) &&
						filerPanel.arrayIdTF.getText().equals(this.filers.get(i).getArrayId())){
					if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()){
						if(filerPanel.dfmRB.isEnabled() && filerPanel.dfmRB.isSelected())
							Utilities.showErrorMessage(FilerManagementStringBank.Enter_a_unique_DFM_Id.getI18n());
						else
							Utilities.showErrorMessage(FilerManagementStringBank.Enter_a_unique_Array_Id_NetApp.getI18n());
					}
					else
						Utilities.showErrorMessage(FilerManagementStringBank.Enter_a_unique_Array_Id.getI18n());
					return;
				}
			}
		}

		if (filerElement == null)
			filerElement = new FilerElement();
			
		filerElement.setHostname(filerPanel.hostNameTF.getText().trim());
		filerElement.setArrayId(filerPanel.arrayIdTF.getText().trim());

		if (!password.equals("*********"))
			filerElement.passwordEdited = true;

		UserPassword userPwd = new UserPassword();
		userPwd.setUserName(filerPanel.userNameTF.getText());
		// An empty password is stored as null; otherwise the bytes use the platform default
		// charset. An unchanged password stores the asterisk text itself, and passwordEdited is
		// what tells it apart.
		userPwd.setPassword((password==null || password.length() == 0)?null:password.getBytes());
		userPwd.setDomainName("");
		filerElement.setUserPassword(userPwd);
		IdName engine = new IdName();
		// The engine id is always 0; only the vendor name identifies the engine, and FilerInfoList
		// matches that name against NetApp for type labels.
		engine.setId(0);
		engine.setName(filerPanel.getSnapVendor());
		
		filerElement.setSnapEngineIdName(engine);
		filerElement.setDescription(filerPanel.getDescription());
		filerElement.setDeviceGroupName(filerPanel.getdeviceGroupName());
		filerElement.setOptions(filerPanel.getOptions());
		filerElement.setFlags(filerPanel.getFlags());

		// Overriding subclasses read the filerElement field, which is this same object.
		finishCreating(filerElement);

	}

	protected void finishCreating(FilerElement f) {
		// The base version only closes the dialog; both child dialogs call it only after their
		// parent panel accepts the element.
		this.dispose();
	}

    @Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		super.cancelButtonActionPerformed(e);
	}
    @Override
	public void helpButtonActionPerformed(ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}
}
