/*
 * A Swing panel that shows Documentum SA components in a table with name, client and path columns,
 * and lets the user add, edit and delete rows. The table model works directly on the list passed
 * to the constructor, so every change lands in the caller's data. Without a subclient node, Add is
 * hidden, and Edit only reassigns the client of the selected rows. With a subclient node, Add
 * opens a picker listing the instance's SA components that no subclient of that instance has
 * configured yet; initDataFromInstance computes that list once during init. The client combos
 * overwrite the context field when their selection changes, so getContext returns the last chosen
 * client node once a dialog has been built.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.msgs.Ida.DocumentumSA;
import telnerex.msgs.Ida.DocumentumSubclientProperties;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.DocumentumSubClientNode;
import telnerex.treenode.InstanceNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class  DocumentumSAPanel extends JPanel implements ActionListener {

	/**
	 * Starts as the tree node passed in and is later replaced by whichever ClientNode a client
	 * combo selects.
	 */
	private IContext context = null;
	/**
	 * This is the same list the table model edits, so isValidUserInput checks the rows as added,
	 * edited or deleted in the table.
	 */
	private List<DocumentumSA> data = null;
	private NTable table = null;
	private CVTableModel<DocumentumSA> tableModel = null;
	/**
	 * The combo and the name field are rebuilt each time getSAPanel or getBigSAPanel runs, and
	 * actionPerformed reads the newest ones after the dialog closes.
	 */
	private JComboBox clientCombo = null;
	private JTextField saNameTxt = null;
	private FSTextField saPathTxt = FSTextField.getTextField(128);
	/**
	 * Filled once in init and shared by every client combo built afterwards.
	 */
	private Vector clientList = new Vector();
	private boolean isSubClient = false;
	private DocumentumSubClientNode scNode = null;
	/**
	 * Candidate rows for the subclient Add picker; it stays empty in instance mode.
	 */
	private List<DocumentumSA> allContentList = new ArrayList<DocumentumSA>();
	private CVTableModel<DocumentumSA> addModel = null;
	private NTable addTable = null;

	public DocumentumSAPanel(IContext context, List<DocumentumSA> datas) {
		this(context, datas, null);
	}

	public DocumentumSAPanel(IContext context, List<DocumentumSA> datas,
			DocumentumSubClientNode subClientNode) {
		this.context = context;
		this.data = datas;
		this.scNode = subClientNode;
		this.isSubClient = subClientNode != null;

		setLayout(new GridBagLayout());
		if (!isSubClient)
			setBorder(BorderFactory.createTitledBorder(DialogStringBank.SADetails
					.getI18n()));
		init();
	}

	private void init() {

		initDataFromInstance();
		int clientId = 0;
		// In instance mode the context must be an InstanceNode, or this cast throws.
		if (isSubClient)
			clientId = scNode.getClientId();
		else
			clientId = ((InstanceNode) context).getClientId();
		ClientsNode.instance(context).getClientForId(clientId);

		// Runs while context is still the node passed to the constructor, before any combo can
		// replace it.
		Set clientSet = Utilities.getFileSystemInstalledClients(getContext());
		clientList.addAll(clientSet);

		setPreferredSize(new Dimension(300, isSubClient ? 200 : 150));

		tableModel = getSATableModel(data);
		table = new NTable(tableModel);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		JButton add = new JButton(new CTEAction(StringBank.ADD.getI18n(), this));
		JButton edit = new JButton(new CTEAction(StringBank.EDIT.getI18n(),
				this));
		JButton delete = new JButton(new CTEAction(StringBank.DELETE.getI18n(),
				this));

		if (isSubClient)
			add.setVisible(true);
		else {
			add.setVisible(false);
		}
		LayoutUtils.addRow(this, table, new JComponent[] { add, edit, delete });
	}

	public CVTableModel<DocumentumSA> getModel() {
		return tableModel;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent ae) {

		// The buttons are told apart by their localized labels, which also named their CTEActions
		// in init.
		if (ae.getActionCommand() == StringBank.ADD.getI18n()) {

			if (isSubClient) {
				showSCContent();
				return;
			}

			try {
				DocumentumSA sa = new DocumentumSA();

				JPanel saPanel = getSAPanel(sa);
				String option = PropertyDialog.showInDialog(this, saPanel,
						DialogStringBank.DocumentumInstanceSAAddOperation,
						"");
				// Cancelling or closing the dialog drops the new object without touching the
				// table.
				if (option != PropertyDialog.OK)
					return;

				ClientNode clientNode = (ClientNode) clientCombo
						.getSelectedItem();
				// If the combo has no selection, clientNode is null and this throws; the catch
				// below prints the trace and no row is added.
				sa.getClient().setId(clientNode.getId());
				sa.getClient().setName(clientNode.getName());
				sa.setSaName(saNameTxt.getText());
				sa.setSaPath(saPathTxt.getText());

				tableModel.getDatas().add(sa);
				// The same list is set again so the model picks up the appended row.
				tableModel.setDatas(tableModel.getDatas());

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (ae.getActionCommand() == StringBank.EDIT.getI18n()) {

			// These indices are used directly as positions in the model's list.
			int[] selectedRows = table.getUnsortedSelectedRows();
			if (selectedRows.length == 0)
				return;
			DocumentumSA[] editSAArr = new DocumentumSA[selectedRows.length];
			for (int i = 0; i < selectedRows.length; i++) {
				editSAArr[i] = (DocumentumSA) tableModel.getDatas().get(selectedRows[i]);
			}
			try {
				String option = PropertyDialog.showInDialog(this,
						getBigSAPanel(editSAArr),
						DialogStringBank.DocumentumSAEditOperation,
						"");
				
				
				if (option != PropertyDialog.OK)
					return;

				ClientNode clientNode = (ClientNode) clientCombo
						.getSelectedItem();
				// The client chosen once is applied to every selected row, while names and paths
				// stay as they were.
				for (DocumentumSA sa : editSAArr) {
					if(sa == null)
						return;
					sa.getClient().setId(clientNode.getId());
					sa.getClient().setName(clientNode.getName());

					tableModel.setDatas(tableModel.getDatas());

				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (ae.getActionCommand() == StringBank.DELETE.getI18n()) {

			int choice = telnerex.cte.component.Utilities.showYesNoMessage(this,
					DialogStringBank.Doyouwanttodeletethiscomponent.getI18n(),
					DialogStringBank.Confirmation.getI18n());
			// A choice of 1 is taken as No and nothing is removed.
			if (choice == 1)
				return;
			int[] selectedRows = table.getUnsortedSelectedRows();
			if (selectedRows.length == 0)
				return;
			List<DocumentumSA> removedSAList = tableModel
					.getSelectedRows(table);
			for (Object removeableElement : removedSAList) {
				// Rows are removed by object, so each call drops the first list element equal to
				// that selected SA.
				tableModel.getDatas().remove(removeableElement);
			}
			tableModel.setDatas(tableModel.getDatas());
		}
	}

	private JPanel getSAPanel(DocumentumSA sa) {

		JPanel saPanel = new JPanel(new GridBagLayout());

		clientCombo = new JComboBox(clientList);
		// Selects the entry whose id equals the SA's client id; if none matches, the combo keeps
		// the first item, which a JComboBox built from a non-empty Vector selects by default.
		for (int i = 0; i < clientCombo.getModel().getSize(); i++) {
			ClientNode cn = (ClientNode) clientCombo.getModel().getElementAt(i);

			if (cn != null && cn.getId() == sa.getClient().getId()) {
				clientCombo.setSelectedItem(cn);
				break;
			}
		}

		clientCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				context = (ClientNode) clientCombo.getSelectedItem();
			}
		});

		if (clientCombo.getSelectedItem() != null) {

			context = (ClientNode) clientCombo.getSelectedItem();
		}
		saNameTxt = new JTextField();
		// Name and path are shown read-only, so the client is the only value this form can change.
		saNameTxt.setEnabled(false);
		saPathTxt.setEnabled(false);

		saNameTxt.setText(sa.getSaName());
		saPathTxt.setText(sa.getSaPath());

		LayoutUtils.addRow(saPanel, new JSLabel(DialogStringBank.Client
				.getI18n()), clientCombo, true);
		LayoutUtils.addRow(saPanel, new JSLabel(DialogStringBank.SAName
				.getI18n()), saNameTxt, true);
		LayoutUtils.addRow(saPanel, new JSLabel(DialogStringBank.SAPath
				.getI18n()), saPathTxt, true);
		LayoutUtils.fillRemaining(saPanel);
		return saPanel;
	}

	/**
	 * Builds one shared client combo preselected from the first SA, plus a read-only name and path
	 * row for each SA; the caller has already checked that the array is not empty.
	 */
	private JPanel getBigSAPanel(DocumentumSA[] editSAArr) {

		JPanel saPanel = new JPanel(new GridBagLayout());

		clientCombo = new JComboBox(clientList);
		for (int i = 0; i < clientCombo.getModel().getSize(); i++) {
			ClientNode cn = (ClientNode) clientCombo.getModel().getElementAt(i);

			if (cn != null && cn.getId() == editSAArr[0].getClient().getId()) {
				clientCombo.setSelectedItem(cn);
				break;
			}
		}

		clientCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				context = (ClientNode) clientCombo.getSelectedItem();
			}
		});

		if (clientCombo.getSelectedItem() != null) {

			context = (ClientNode) clientCombo.getSelectedItem();
		}
		LayoutUtils.addRow(saPanel, new JSLabel(DialogStringBank.Client
				.getI18n()), clientCombo, true);

		JTextField saNameTxt;
		StringBuffer saNames = new StringBuffer();
		StringBuffer saPaths = new StringBuffer();

		for (DocumentumSA sa : editSAArr) {

			// These locals hide the fields of the same names, so the fields keep whatever
			// getSAPanel last put in them.
			FSTextField saPathTxt = null;

			saPathTxt = FSTextField.getTextField(128);
			saNameTxt = new JTextField();
			saNameTxt.setEnabled(false);
			saPathTxt.setEnabled(false);

			saNameTxt.setText(sa.getSaName());
			saPathTxt.setText(sa.getSaPath());
			
			LayoutUtils.addRow(saPanel, new JSLabel(DialogStringBank.SAName
					.getI18n()), saNameTxt, new JSLabel(
					DialogStringBank.SAPath.getI18n()), saPathTxt, true);
		}
		LayoutUtils.fillRemaining(saPanel);
		return saPanel;
	}

	private CVTableModel<DocumentumSA> getSATableModel(List<DocumentumSA> datas) {

		CVTableModel<DocumentumSA> tableModel;
		// Starts with no columns (they are added below) and works on the caller's list datas;
		// edits here change that list.
		tableModel = new CVTableModel<DocumentumSA>(DocumentumSA.class,
				new ArrayList<String>(), datas);
		tableModel
				.addColumn(new CVTableModel.ReflectionCVColumn<DocumentumSA>(
						DocumentumSA.class, "saName") {
					@SuppressWarnings("unused")
					public Object getDisplayValue(DocumentumSA sa) {
						return sa.getSaName();
					}
				});

		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<DocumentumSA>(
				DocumentumSA.class, "client") {
			@SuppressWarnings("unused")
			public Object getDisplayValue(DocumentumSA sa) {
				// A client id of zero or below shows as Unknown, the same test isValidUserInput
				// uses to reject a row.
				if (sa.getClient().getId() <= 0)
					return DialogStringBank.Unknown.getI18n();
				else
					return sa.getClient().getName();
			}
		});

		tableModel
				.addColumn(new CVTableModel.ReflectionCVColumn<DocumentumSA>(
						DocumentumSA.class, "saPath") {
					@SuppressWarnings("unused")
					public Object getDisplayValue(DocumentumSA sa) {
						return sa.getSaPath();
					}
				});

		return tableModel;
	}

	private JPanel getSCSADetailsPanel() {

		// The picker always wraps allContentList, so rows added earlier are still offered on the
		// next open, and isAlreadyExists filters them out.
		addModel = getSATableModel(allContentList);
		addTable = new NTable(addModel);
		addTable
				.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		return addTable;
	}

	/**
	 * Compares names without regard to case against the current table, so "Docbase1" and
	 * "DOCBASE1" count as the same SA.
	 */
	@SuppressWarnings("unchecked")
	private boolean isAlreadyExists(DocumentumSA sa) {

		List<DocumentumSA> list = tableModel.getDatas();

		for (DocumentumSA chkSa : list) {

			if (chkSa.getSaName().equalsIgnoreCase(sa.getSaName()))
				return true;
		}
		return false;
	}

	private void showSCContent() {

		Window parent = SwingUtilities.getWindowAncestor(this);
		// The panel must sit inside a JDialog for this cast to work.
		PropertyDialog dlg = new PropertyDialog((JDialog) parent,
				DialogStringBank.DocumentumSCSAAddOperation, true) {

			@SuppressWarnings({ "unchecked" })
			public void okButtonActionPerformed(ActionEvent ae) {

				// With nothing selected the dialog just closes; otherwise every non-duplicate is
				// appended before any error is shown.
				int[] selectedSAIndex = addTable.getUnsortedSelectedRows();
				if (selectedSAIndex.length > 0) {

					DocumentumSA sa = null;
					List<String> duplicates = new ArrayList<String>();

					for (int i = 0; i < selectedSAIndex.length; i++) {
						sa = (DocumentumSA) addModel.getDatas().get(
								selectedSAIndex[i]);

						if (!isAlreadyExists(sa))
							tableModel.getDatas().add(sa);
						else
							duplicates.add(sa.getSaName());
					}
					// The table is refreshed before the error message so the accepted rows appear
					// even when some were rejected.
					tableModel.setDatas(tableModel.getDatas());

					if (duplicates.size() > 0) {
						telnerex.cte.component.Utilities		
								.showErrorMessage(MessageFormat
										.format(
												DialogStringBank.SAcomponentsarealreadyexists
														.getI18n(), duplicates));
						// On duplicates the dialog stays open, because returning skips the
						// superclass OK handling.
						return;
					}
				}
				super.okButtonActionPerformed(ae);
			}
		};

		dlg.getOKButton().setText(StringBank.ADD.getI18n());

		dlg.getContentPane().add(getSCSADetailsPanel());
		dlg.pack();
		dlg.setVisible(true);
	}

	/**
	 * Builds allContentList as the instance's docbase SA list minus any name used by any subclient
	 * of that instance, this one included. Example: instance has A, B, C and a subclient has b, so
	 * A and C remain.
	 */
	private void initDataFromInstance() {

		if (!isSubClient)
			return;

		InstanceNode instNode = (InstanceNode) scNode.getParentNode();
		DocumentumInstanceProperties instProp = (DocumentumInstanceProperties) instNode
				.getXmlObject();
		List<DocumentumSA> allSACOmps = new ArrayList<DocumentumSA>();
		allSACOmps.addAll(instProp.getDocbaseProperties().getSaList());

		List<DocumentumSA> allSubClientSAComps = new ArrayList<DocumentumSA>();
		for (int i = 0; i < instNode.getLogicalChildCount(); i++) {

			// This local hides the scNode field, and the loop visits every logical child of the
			// instance.
			DocumentumSubClientNode scNode = (DocumentumSubClientNode) instNode
					.getLogicalChildAt(i);
			DocumentumSubclientProperties scProp = (DocumentumSubclientProperties) scNode
					.getXmlObject();
			allSubClientSAComps.addAll(scProp.getSaProperties()
					.getSaComponents());
		}

		for (DocumentumSA iDocCV : allSACOmps) {

			boolean isAlreadyConfigured = false;
			for (DocumentumSA iSCDoc : allSubClientSAComps) {

				if (iDocCV.getSaName().equalsIgnoreCase(iSCDoc.getSaName())) {

					isAlreadyConfigured = true;
					break;
				}
			}
			if (!isAlreadyConfigured) {
				allContentList.add(iDocCV);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public boolean isValidUserInput() {
		// Gathers the names of all rows without a client (id zero or below) so one message can
		// report them together.
		List<String> nullClientSA = new ArrayList<String>();
		for (DocumentumSA sa : data) {
			if (sa.getClient().getId() <= 0)
				nullClientSA.add(sa.getSaName());
		}
		if (nullClientSA.size() > 0) {
			telnerex.cte.component.Utilities		
					.showErrorMessage(MessageFormat
							.format(
									DialogStringBank.EnterSAClientsforfollowingSAcomponents
											.getI18n(), nullClientSA));
			return false;
		}
		return true;
	}
	
	public IContext getContext() {
		
		
		return context;
	}
}
