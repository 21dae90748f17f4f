/*
 * A Swing panel that shows a table of Documentum FTI entries and lets the user add, edit and
 * delete them. Without a subclient node it edits the list passed in through a client, name and
 * paths form. With a subclient node, Add instead offers the parent instance's FTIs that no
 * subclient uses yet. The form fields clientCombo, nameTxt and pathsTxt are shared: getFTIPanel
 * rebuilds or refills them before each dialog, and actionPerformed reads them back after OK.
 * Choosing a client in the form also replaces context, which getContext then returns.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.CVTableModel.ReflectionCVColumn;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.EVGui.Agents;
import telnerex.msgs.EVGui.GetEntities;
import telnerex.msgs.EVGui.GetEntitiesResp;
import telnerex.msgs.Ida.DocumentumFTI;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.msgs.Ida.DocumentumSubclientProperties;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.DocumentumSubClientNode;
import telnerex.treenode.InstanceNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class DocumentumFTIPanel extends JPanel implements ActionListener{

	/**
	 * Starts as the caller's context. Once a form has been shown, it holds the ClientNode selected
	 * in clientCombo.
	 */
	private IContext context = null;
	private List<DocumentumFTI> data = null;
	private NTable table = null;
	private CVTableModel<DocumentumFTI> tableModel = null;
	private JComboBox  clientCombo = null;
	private JTextField nameTxt = null;
	/**
	 * Created once and reused by every form; getFTIPanel overwrites its text each time.
	 */
	private JTextArea pathsTxt = new JTextArea(5, 20);
	private Vector clientList =  new Vector();
	private boolean isSubClient = false;
	private DocumentumSubClientNode scNode = null;
	/**
	 * Filled only in subclient mode by initDataFromInstance. It holds the parent instance's FTIs
	 * whose names no subclient of that instance uses.
	 */
	private List<DocumentumFTI> allContentList = new ArrayList<DocumentumFTI>();
	private CVTableModel<DocumentumFTI> addModel = null;
	private NTable addTable = null;

	public DocumentumFTIPanel(IContext context,List<DocumentumFTI> list)
	{
		this(context, list, null);
	}
	public DocumentumFTIPanel(IContext context,List<DocumentumFTI> list,DocumentumSubClientNode node)
	{
		this.context = context;
		this.data = list;
		this.scNode = node;
		// A non-null node switches to subclient mode, which shows the Add button and drops the
		// titled border.
		isSubClient = (node != null);
		setLayout(new GridBagLayout());
		if(!isSubClient)
			this.setBorder(BorderFactory.createTitledBorder(DialogStringBank.FTIDetails.getI18n()));
		init();
	}
	private void init()
	{
		// Depends on scNode and isSubClient, which the constructor sets before calling init.
		initDataFromInstance();

		// In instance mode the context must be an InstanceNode, otherwise this cast throws.
		int clientId = isSubClient ? scNode.getClientId() : ((InstanceNode)context).getClientId();
		ClientsNode.instance(context).getClientForId(clientId);
		Set documnetumClients = getDocumnetumClients();
		// clientList backs every combo built by getFTIPanel. Because it is filled from a HashSet,
		// the order of clients in the combo is not defined.
		this.clientList.addAll(documnetumClients);

		setPreferredSize(new Dimension(300, isSubClient ? 200 : 150));
		tableModel =  getFTITableModel(data);
		table  = new NTable(tableModel);
		JButton addBtn = new JButton(new CTEAction(StringBank.ADD.getI18n(), this));
		JButton editBtn = new JButton(new CTEAction(StringBank.EDIT.getI18n(), this));
		JButton deleteBtn = new JButton(new CTEAction(StringBank.DELETE.getI18n(), this));
		addBtn.setVisible(isSubClient);
		LayoutUtils.addRow(this,table,new JComponent[]{addBtn,editBtn,deleteBtn} );
	}

	public CVTableModel<DocumentumFTI> getModel()
	{
		return tableModel;
	}
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Commands are compared by identity (==) with the same getI18n() strings used to label the
		// buttons.
		if(event.getActionCommand() == StringBank.ADD.getI18n())
		{
			if(isSubClient)
			{
				showSCContent();
				return;
			}

			try
			{
				DocumentumFTI fti = new DocumentumFTI();
				if(PropertyDialog.showInDialog(this, getFTIPanel(fti), DialogStringBank.DocumentumInstanceFTIAddOperation, "") == PropertyDialog.OK)
				{
					ClientNode cn = (ClientNode) clientCombo.getSelectedItem();
					fti.getClient().setId(cn.getId());
					fti.getClient().setName(cn.getName());
					fti.setFtiName(nameTxt.getText());
					// The text is split into one path per line. For example, "a\nb\n" gives
					// ["a","b"] because trailing empty strings are dropped, while empty text gives
					// a single empty path.
					String[] _list = pathsTxt.getText().split("\n");
					List paths = new ArrayList();
					for(int j = 0; j < _list.length; j++)
						paths.add(_list[j]);
					fti.setFtiPath(paths);
					tableModel.getDatas().add(fti);
					// The same list is handed back through setDatas so the table shows the
					// appended row.
					tableModel.setDatas(tableModel.getDatas());
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}//End Of ADD Action
		else if(event.getActionCommand() == StringBank.EDIT.getI18n())
		{
			try
			{
				// Returns a model index, so it can index getDatas() directly; a value below zero
				// means no row is selected.
				int index = table.getUnsortedSelectedRow();
				if(index < 0)
					return;
				// The selected object is edited in place, so no row is added or replaced.
				DocumentumFTI fti = (DocumentumFTI) tableModel.getDatas().get(index);
				if(fti == null)
					return;
				if(PropertyDialog.showInDialog(this, getFTIPanel(fti), DialogStringBank.DocumentumFTIEditOperation, "") == PropertyDialog.OK)
				{
					ClientNode cn = (ClientNode) clientCombo.getSelectedItem();
					fti.getClient().setId(cn.getId());
					fti.getClient().setName(cn.getName());
					fti.setFtiName(nameTxt.getText());
					String[] _list = pathsTxt.getText().split("\n");
					List paths = new ArrayList();
					for(int j = 0; j < _list.length; j++)
						paths.add(_list[j]);
					fti.setFtiPath(paths);
					tableModel.setDatas(tableModel.getDatas());
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else if (event.getActionCommand() == StringBank.DELETE.getI18n())
		{
			int opt = Utilities.showYesNoMessage(this,
					DialogStringBank.Doyouwanttodeletethiscomponent.getI18n(),
					DialogStringBank.Confirmation.getI18n());
			if (opt == JOptionPane.NO_OPTION)
				return;
			// The confirmation is asked before the selection is checked. With nothing selected,
			// the user still sees the prompt and then nothing happens.
			if (table.getUnsortedSelectedRows().length == 0)
				return;

			// The selection is copied to an array first, so removing rows cannot disturb the loop.
			Object[] dataToDeleted = tableModel.getSelectedRows(table).toArray();
			for (Object object : dataToDeleted)
			{
				tableModel.getDatas().remove(object);
			}
			tableModel.setDatas(tableModel.getDatas());
		}
	}
	private JPanel getFTIPanel(DocumentumFTI fti)
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setPreferredSize(new Dimension(400, 200));
		// Each form builds a new combo over the shared vector. If no client id matches, the
		// combo's default selection (the first client) stays in place.
		clientCombo = new JComboBox(clientList);

		for(int i=0; i<clientCombo.getModel().getSize(); i++)
		{
			ClientNode cnode = (ClientNode) clientCombo.getModel().getElementAt(i);
			if(cnode !=null && cnode.getId() == fti.getClient().getId())
			{
				clientCombo.setSelectedItem(cnode);
				break;
			}
		}

		// Every later choice in the combo also replaces the panel's context.
		clientCombo.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						context = (ClientNode) clientCombo.getSelectedItem();
					}
				});

		// Sets context to the preselected client right away, even if the user never touches the
		// combo.
		if(clientCombo.getSelectedItem() != null)
			this.context = (ClientNode) clientCombo.getSelectedItem();


		nameTxt = new JTextField();
		nameTxt.setEnabled(false);
		nameTxt.setText(fti.getFtiName());

		String _str = "";
		// Each path is followed by a newline. For example, ["a","b"] becomes "a\nb\n", and the
		// split after OK turns it back into the same two paths.
		for(String tmp : fti.getFtiPath())
			_str = _str + tmp + '\n';
		pathsTxt.setText(_str);

		LayoutUtils.addRow(panel,new JSLabel(DialogStringBank.Client.getI18n()),clientCombo,true);
		LayoutUtils.addRow(panel,new JSLabel(DialogStringBank.FTIName.getI18n()),nameTxt,true);
		LayoutUtils.addRow(panel,new JSLabel(DialogStringBank.FTIPath.getI18n()),new JScrollPane(pathsTxt),true);
		LayoutUtils.fillRemaining(panel);
		return panel;
	}
	private CVTableModel<DocumentumFTI> getFTITableModel(List<DocumentumFTI> datas)
	{
		CVTableModel<DocumentumFTI> tableModel = new CVTableModel<DocumentumFTI>(
				DocumentumFTI.class, new ArrayList<String>(), datas);

		// Name
		tableModel.addColumn(new ReflectionCVColumn<DocumentumFTI>(
				DocumentumFTI.class, "ftiName") {
			@Override
			public Object getDisplayValue(DocumentumFTI obj)
			{
				return obj.getFtiName();
			}
		});

		tableModel.addColumn(new ReflectionCVColumn<DocumentumFTI>(
				DocumentumFTI.class, "client") {
			@Override
			public Object getDisplayValue(DocumentumFTI obj)
			{
				// A client id of zero or less is shown as the Unknown label instead of a name.
				if(obj.getClient().getId() > 0)
					return obj.getClient().getName();
				return DialogStringBank.Unknown.getI18n();
			}
		});

		tableModel.addColumn(new ReflectionCVColumn<DocumentumFTI>(
				DocumentumFTI.class, "ftiPath") {
			@Override
			public Object getDisplayValue(DocumentumFTI obj)
			{
				return obj.getFtiPath();
			}
		});
		return tableModel;

	}
	/**
	 * The table itself serves as the dialog content. It lists allContentList and allows several
	 * rows to be selected at once.
	 */
	private JPanel getSCFTIDetailsPanel()
	{
		addModel = getFTITableModel(allContentList);
		addTable = new NTable(addModel);
		addTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		return addTable;
	}
	/**
	 * Names are compared case-insensitively against the rows already in the main table.
	 */
	private boolean isAlreadyExists(DocumentumFTI fti)
	{
		for(DocumentumFTI _fti : tableModel.getDatas())
		{
			if(_fti.getFtiName().equalsIgnoreCase(fti.getFtiName()))
				return true;
		}
		return false;
	}
	private void showSCContent()
	{
		Window parent = SwingUtilities.getWindowAncestor(this);
		// The cast requires this panel to sit inside a JDialog.
		PropertyDialog propertyDialog = new PropertyDialog((JDialog)parent,DialogStringBank.DocumentumSCFTIAddOperation,true)
		{
			public void okButtonActionPerformed(ActionEvent event)
			{
				// With nothing selected, OK just closes the dialog.
				int[] rows = addTable.getUnsortedSelectedRows();
				if(rows.length > 0)
				{
					List<String> alreadyExistsNameList = new ArrayList<String>();
					for (int i = 0; i < rows.length; i++)
					{
						DocumentumFTI fti = (DocumentumFTI) addModel.getDatas().get(rows[i]);
						// FTIs that are not duplicates are still added. If any duplicates exist,
						// the error is shown and the dialog stays open.
						if(isAlreadyExists(fti))
							alreadyExistsNameList.add(fti.getFtiName());
						else
							tableModel.getDatas().add(fti);
					}
					tableModel.setDatas(tableModel.getDatas());

					if(alreadyExistsNameList.size() > 0)
					{
						String message = DialogStringBank.FTIcomponentsarealreadyexists.getI18n();

						// The list is passed as the single format argument, so {0} shows its
						// toString. For example, names A and B appear as "[A, B]".
						Utilities.showErrorMessage(MessageFormat.format(message, alreadyExistsNameList));
						return;
					}
				}
				super.okButtonActionPerformed(event);
			}
		};
		propertyDialog.getOKButton().setText(StringBank.ADD.getI18n());
		propertyDialog.getContentPane().add(getSCFTIDetailsPanel());
		propertyDialog.pack();
		propertyDialog.setVisible(true);


	}
	private void initDataFromInstance()
	{
		if(!isSubClient)
			return ;
		// The parent of a subclient node is taken to be the instance node. The names used by all
		// of its subclient children, this one included, are collected.
		InstanceNode instanceNode = (InstanceNode) scNode.getParentNode();
		DocumentumInstanceProperties  instanceProperties = (DocumentumInstanceProperties) instanceNode.getXmlObject();
		List<DocumentumFTI> tmpList = new ArrayList<DocumentumFTI>();
		tmpList.addAll(instanceProperties.getDocbaseProperties().getFtiList());

		List<DocumentumFTI> usedFTIList = new ArrayList<DocumentumFTI>();
		for (int i = 0; i < instanceNode.getLogicalChildCount(); i++)
		{
			DocumentumSubClientNode scn = (DocumentumSubClientNode) instanceNode.getLogicalChildAt(i);
			DocumentumSubclientProperties scp = (DocumentumSubclientProperties) scn.getXmlObject();
			List<DocumentumFTI> _usedFTIList =  scp.getFtiProperties().getFtiComponents();
			usedFTIList.addAll(_usedFTIList);
		}

		// An FTI of the instance is kept only if no used FTI has the same name, compared
		// case-insensitively.
		for(DocumentumFTI fti1 : tmpList)
		{
			boolean isUsed= false;
			for(DocumentumFTI fti2 : usedFTIList)
			{
				if(fti1.getFtiName().equalsIgnoreCase(fti2.getFtiName()))
				{
					isUsed = true;
					break;
				}
			}
			if(!isUsed)
				allContentList.add(fti1);
		}
	}
	public boolean isValidUserInput()
	{
		List<String> list = new ArrayList<String>();
		for(DocumentumFTI fti : data)
		{
			// Only an empty path list fails this check. An entry holding a single empty path, as
			// produced by splitting blank text, still passes.
			if(fti.getFtiPath().size()  <= 0)
				list.add(fti.getFtiName());

		}
		if(list.size() > 0)
		{
			Utilities.showErrorMessage(MessageFormat.format(DialogStringBank.EnterFTIpathsforfollowingFTIcomponents.getI18n(),list));
			return false;
		}

		return true;
	}
	public IContext getContext()
	{
		return this.context;
	}
	private Set<ClientNode> getDocumnetumClients()
	{
		Set<ClientNode> matchedClientList = new HashSet<ClientNode>();
		try
		{
			// Asks the server for all entities. On RemoteException the trace is printed and the
			// set built so far, possibly empty, is returned.
			GetEntitiesResp entitiesResponse = (GetEntitiesResp) XMLServerObject.getInstance(context)
					.requestSPFromServer(new GetEntities());
			List<Agents> agentsList = entitiesResponse.getAgents();
			for (Agents agent : agentsList)
			{
				// Only agents that pass one of these three application-id tests supply clients.
				if (GUIMessage.isWindowsFileSystemIDA(agent.getApplicationId())
						 || GUIMessage.isUnixFileSystem(agent.getApplicationId())|| agent.getApplicationId() == 0x00000080)
				{
					ClientNode cNode = ClientsNode.instance(context).getClientForId(agent.getClientId());
					// Agents whose client id is not known to ClientsNode are skipped. The Set
					// collapses repeated clients that have several matching agents.
					if (cNode != null)
						matchedClientList.add(cNode);
				}
			}

		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return matchedClientList;
	}
}
