/*
 * Builds a modal dialog in which the user defines one disk filter rule for a virtual-server
 * subclient. The user picks one filter kind from a radio group: a disk label range, a virtual
 * device node, a datastore, a name pattern, a blob or path pattern, a disk type or a disk tag.
 * Which rows appear, and how they are labelled, depends on the hypervisor vendor. The constructor
 * builds the form through initDialog and, when given an existing filter, preloads it through
 * setupEditDialog, which reverses the string encoding that prepareFilter writes. actionPerformed
 * keeps only the chosen option's inputs enabled, and OK runs validateFilters and then
 * prepareFilter before disposing; callers read the outcome from getFiltersList.
 */
package telnerex.ida.idas.vmw;

import com.jgoodies.binding.value.ValueHolder;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialogEx;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMSubclientDiskFilter;
import telnerex.msgs.EVGui.VMSubclientDiskFilterType;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Behaviour branches on the vendor field throughout, so supporting another vendor needs matching
 * branches in initDialog, setupEditDialog, validateFilters, getFilterTextForDeviceNode and
 * prepareFilter, or saved filters will not round-trip through the edit path.
 */
public class VMWSubclientVMDisksFilterRulePanel extends PropertyDialogEx implements ActionListener
{
	private Component parentPanel = null;
	private String title = null;
	/**
	 * Built only by prepareFilter after validation passes, so it stays null when the dialog is
	 * cancelled or closed, and getFiltersList then returns null.
	 */
	private VMSubclientDiskFilter filterEntity = null;
	private SubClientNode node = null;
	private VirtaulServerInstanceInfo vsInstanceInfo = null;
	/**
	 * Defaults to VMW when the constructor receives null instance info, which selects the VMware
	 * layout with SCSI, SATA, NVMe and IDE device nodes.
	 */
	private VSVendor vendor = VSVendor.VMW;
	/**
	 * Assigned only in the Nutanix and FusionCompute branches of initDialog and left null for
	 * every other vendor, so each read sits behind one of those vendor checks.
	 */
	private JTextField diskNumberTxtFld;
	private IContext context;
	/**
	 * The controller and location counts size the Hyper-V combos: 2 IDE controllers with 2
	 * locations each, and 4 SCSI controllers with 64 each. FORMAT_STRING and SPLIT_PATTERN are the
	 * write and read halves of one encoding. For example, type token T, controller 1 and location
	 * 5 format to "T (1:5)", which splits back into "T ", "1" and "5".
	 */
	public static interface HypervConstants {
		public static final int HYPERV_IDE_CONTROLLERS = 2;
		public static final int HYPERV_SCSI_CONTROLLERS = 4;

		public static final int HYPERV_IDE_CONTROLLERLOCATION_SIZE = 2;
		public static final int HYPERV_SCSI_CONTROLLERLOCATION_SIZE = 64;

		public static final String FORMAT_STRING = "{0} ({1}:{2})";
		public static final String SPLIT_PATTERN = ":|\\(|\\)";

		public static final String HYPERV_AVHDX_SUFFIX = "avhdx";
		public static final String HYPERV_AVHD_SUFFIX = "avhd";
	}

	/**
	 * These literal strings become diskTypeCombo items and are stored verbatim as DISK_TYPE filter
	 * text, while the renderer matches them to pick the localized label shown; changing them
	 * changes what gets saved and what setupEditDialog can reselect.
	 */
	private String Filter_Boot_Disk = "OS Disk";
	// Amazon specific filter names
	private String Amazon_Filter_Root = "Root";
	private String Alibaba_Cloud_Filter_System_Disk = "System Disk";

	// Disk Labels
	JRadioButton labelOpt = new JRadioButton(IdasStringBank.Filter_Hard_Disk_label.getI18n());
	/**
	 * The default label range is 1 to 256, starting at 1; initDialog swaps in 0..106 for Oracle VM
	 * and 0..255 for XenServer by replacing both the model field and the spinner's model.
	 */
	SpinnerNumberModel lowLabelSpinnerModel = new SpinnerNumberModel(1, 1,
			256, 1);
	JSpinner lowLabelSpinner = new JSpinner(lowLabelSpinnerModel);
	SpinnerNumberModel highLabelSpinnerModel = new SpinnerNumberModel(1, 1,
			256, 1);
	JSpinner highLabelSpinner = new JSpinner(highLabelSpinnerModel);

	// Virtual Device Node
	JRadioButton deviceOpt = new JRadioButton(
			IdasStringBank.Filter_Virtual_device_node.getI18n() + " ");
	/**
	 * Items are added per vendor in initDialog, and the selected item, or its index for Hyper-V,
	 * becomes the device node filter text.
	 */
	JComboBox deviceCombo = new JComboBox();
	
	// Amazon device name
	JTextField deviceTxt = new JTextField();
	
	/**
	 * Used only for Hyper-V, where it holds the location numbers as Integer items and is refilled
	 * whenever the controller type changes.
	 */
	private JComboBox locationCombo = new JComboBox();

	// Datastore
	JRadioButton datastoreOpt = new JRadioButton(
			IdasStringBank.Filter_Datastore.getI18n() + " ");
	JTextField dataStoreTxt = new JTextField();
	/**
	 * dataStoreTxt is made non-editable in initDialog, so its text comes only from browseAction or
	 * from setupEditDialog.
	 */
	JButton dsBrowseButton = new JButton("...");

	// Disk Pattern
	JRadioButton patternOpt = new JRadioButton(
			IdasStringBank.Filter_Disk_Pattern.getI18n() + " ");
	JTextField patternTxt = new JTextField();

	JRadioButton azureBlobOpt = new JRadioButton(
			IdasStringBank.Azure_Filter_Blob_Name_Pattern.getI18n() + " ");
	JTextField azureBlobPatternTxt = new JTextField();
	
	// Disk tag name/value
	JRadioButton diskTagOpt = new JRadioButton(
			IdasStringBank.Filter_Disk_Tag_Name_Value.getI18n() + " ");
	JTextField diskTagNameTxt = new JTextField();
	JTextField diskTagValueTxt = new JTextField();
	
	JRadioButton diskTypeOpt = new JRadioButton(IdasStringBank.Filter_Virtual_Disk_Type.getI18n() + " ");
	JComboBox diskTypeCombo = new JComboBox();
	/**
	 * These localized names are both the Nutanix combo items and the first half of the saved
	 * "type.number" filter; setupEditDialog reselects one by exact string equality.
	 */
	String[] nutanixDiskTypes = {IdasStringBank.Nutanix_pci.getI18n(),
												IdasStringBank.Nutanix_scsi.getI18n(),
												IdasStringBank.Nutanix_ide.getI18n()};

	String[] fusionComputeDiskype = {
			IdasStringBank.FusionCompute_IDE.getI18n(),
			IdasStringBank.Filter_SCSI.getI18n()};

	/**
	 * Builds the whole form and, if editFilterEntity is non-null, preselects that filter's option
	 * and values for editing.
	 */
	public VMWSubclientVMDisksFilterRulePanel(IContext context,
											  String title,
											  Component parentPanel,
											  SubClientNode node,
											  VirtaulServerInstanceInfo instanceInfo,
											  VMSubclientDiskFilter editFilterEntity)
	{
		// The base dialog gets an owner only when the parent component is itself a JDialog; any
		// other parent is used just for positioning in initDialog and browseAction.
		super(parentPanel instanceof JDialog ? (JDialog) parentPanel : null);
		this.context = context;
		this.title = title;
		this.parentPanel = parentPanel;
		this.node = node;
		this.vsInstanceInfo = instanceInfo;
		if (instanceInfo != null)
		{
			this.vendor = instanceInfo.getVendor();
		}
		// initDialog must run first, because setupEditDialog selects items in the combos it fills
		// and uses the placeholder fields it swaps in.
		initDialog();
		if (editFilterEntity != null)
		{
			setupEditDialog(editFilterEntity);
		}
	}

	/**
	 * Lays out one row per filter kind the vendor supports, fills the combos, sets the default
	 * selection and enabled state, then centres and packs the dialog. Components are swapped or
	 * relabelled before their row is added, so every later method sees the same instances that are
	 * on screen. Always returns true.
	 */
	private boolean initDialog()
	{
		this
				.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle(title);
		this.setModal(true);

		this.getContentPane().setLayout(new BorderLayout(0, 0));
		JPanel optionPanel = new JPanel(new GridBagLayout());

		// The group allows a single selected option. labelOpt is the default, but later branches
		// move the selection to the device option for Hyper-V, Nutanix, FusionCompute and Amazon,
		// and to the pattern option for Azure.
		ButtonGroup group = new ButtonGroup();

		group.add(labelOpt);
		group.add(deviceOpt);
		group.add(datastoreOpt);
		group.add(patternOpt);
		group.add(azureBlobOpt);
		group.add(diskTypeOpt);
		group.add(diskTagOpt);

		labelOpt.setSelected(true);

		// azureBlobOpt is not registered here; it gets this listener only in the Azure and
		// XenServer branch further down, the same vendors that show its row.
		labelOpt.addActionListener(this);
		deviceOpt.addActionListener(this);
		datastoreOpt.addActionListener(this);
		patternOpt.addActionListener(this);
		diskTypeOpt.addActionListener(this);		
		diskTagOpt.addActionListener(this);

		// Oracle VM labels run from 0 to 106 and XenServer labels from 0 to 255. Both spinners
		// start at 0 in these cases, and the fields are reassigned so that the listeners and
		// validateFilters read the new models.
		if (vendor == VSVendor.ORACLE_VM)
		{
			lowLabelSpinnerModel = new SpinnerNumberModel(0, 0, 106, 1);
			lowLabelSpinner.setModel(lowLabelSpinnerModel);
			highLabelSpinnerModel = new SpinnerNumberModel(0, 0, 106, 1);
			highLabelSpinner.setModel(highLabelSpinnerModel);
		}
		else if (vendor == VSVendor.XEN_SERVER)
		{
			lowLabelSpinnerModel = new SpinnerNumberModel(0, 0, 255, 1);
			lowLabelSpinner.setModel(lowLabelSpinnerModel);
			highLabelSpinnerModel = new SpinnerNumberModel(0, 0, 255, 1);
			highLabelSpinner.setModel(highLabelSpinnerModel);
		}

		JPanel labelPanel = new JPanel(new FlowLayout());

		labelPanel.add(lowLabelSpinner);
		labelPanel.add(new JLabel(IdasStringBank.Filter_Label_to.getI18n()));
		labelPanel.add(highLabelSpinner);

		// Keeps low no greater than high. For example, with low 3 and high 3, raising low to 4
		// moves high to 4; the mirror listener below pulls low down when high drops under it.
		lowLabelSpinner.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				if (lowLabelSpinnerModel.getNumber().intValue() > highLabelSpinnerModel
						.getNumber().intValue())
				{
					highLabelSpinner.setValue(lowLabelSpinner.getValue());
				}
			}
		});

		highLabelSpinner.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				if (lowLabelSpinnerModel.getNumber().intValue() > highLabelSpinnerModel
						.getNumber().intValue())
				{
					lowLabelSpinner.setValue(highLabelSpinnerModel.getValue());
				}
			}
		});
		// Adds SCSI nodes for 4 controllers times 64 units, 256 items in all. Each is built as the
		// SCSI prefix, an open paren, the controller, a colon, the unit and a close paren. Oracle
		// VM and XenServer also get these items but never show the device row.
		if (vendor != VSVendor.MICROSOFT && vendor != VSVendor.AMAZON && vendor != VSVendor.NUTANIX && vendor != VSVendor.OPENSTACK && vendor != VSVendor.AZURE && vendor != VSVendor.AZURE_V2 && vendor != VSVendor.AZURE_STACK && vendor != VSVendor.FUSIONCOMPUTE && vendor != VSVendor.ALIBABA_CLOUD)
		{
			String tabTxt = IdasStringBank.Filter_scsi_prefix.getI18n()
					+ IdasStringBank.Open_paren.getI18n();

			for (int i = 0; i <= 3; i++)
			{
				for (int j = 0; j <= 63; j++)
				{
					String sub = tabTxt + i
							+ IdasStringBank.Filter_coln.getI18n() + j
							+ IdasStringBank.Close_paren.getI18n();

					deviceCombo.addItem(sub);
				}
			}
		}

		// VMware also gets 4 times 30 SATA and 4 times 15 NVMe nodes, so with 256 SCSI and the 4
		// IDE items added below, its combo holds 440 entries.
		if (vendor == VSVendor.VMW)
		{
			String sataStr = IdasStringBank.Filter_sata_prefix.getI18n()
					+ IdasStringBank.Open_paren.getI18n();

			for (int i = 0; i <= 3; i++)
			{
				for (int j = 0; j <= 29; j++)
				{
					String sub = sataStr + i
							+ IdasStringBank.Filter_coln.getI18n() + j
							+ IdasStringBank.Close_paren.getI18n();

					deviceCombo.addItem(sub);
				}
			}

			String nvmeStr = IdasStringBank.Filter_nvme_prefix.getI18n()
					+ IdasStringBank.Open_paren.getI18n();

			for (int i = 0; i <= 3; i++)
			{
				for (int j = 0; j <= 14; j++)
				{
					String sub = nvmeStr + i
							+ IdasStringBank.Filter_coln.getI18n() + j
							+ IdasStringBank.Close_paren.getI18n();

					deviceCombo.addItem(sub);
				}
			}
		}

		// The SCSI type is preselected while the list is filled, so a new Nutanix filter starts on
		// SCSI rather than the first item.
		if (vendor == VSVendor.NUTANIX)
		{
			for (String diskType : nutanixDiskTypes)
			{
				deviceCombo.addItem(diskType);
				if(diskType.equalsIgnoreCase(IdasStringBank.Nutanix_scsi.getI18n()))
				{
					deviceCombo.setSelectedItem(IdasStringBank.Nutanix_scsi.getI18n());
				}
			}
		}

		if (vendor == VSVendor.FUSIONCOMPUTE)
		{
			for (String diskType : fusionComputeDiskype)
			{
				deviceCombo.addItem(diskType);
			}
		}

		// Device items are ordered as indices 0 and 1 for the IDE controllers and 2 to 5 for the
		// SCSI controllers. getFilterTextForDeviceNode and setupEditDialog convert between this
		// index and the controller number using the offset of 2.
		if (vendor == VSVendor.MICROSOFT)
		{
			locationCombo.setPreferredSize(new Dimension(60, 20));
			for (int i = 0; i < HypervConstants.HYPERV_IDE_CONTROLLERLOCATION_SIZE; i++)
			{
				locationCombo.addItem(i);
			}
			for (int i = 0; i < HypervConstants.HYPERV_IDE_CONTROLLERS; i++)
			{
				deviceCombo.addItem(IdasStringBank.Filter_IDE_Controller0.getI18n()
						+ " " + i);
			}
			for (int i = 0; i < HypervConstants.HYPERV_SCSI_CONTROLLERS; i++)
			{
				deviceCombo.addItem(IdasStringBank.Filter_SCSI_Controller.getI18n()
						+ " " + i);
			}

			// Switches the location list between 2 IDE slots and 64 SCSI slots. It refills only
			// when the count differs, so moving between two controllers of the same type keeps the
			// chosen location.
			deviceCombo.addActionListener(new ActionListener()
			{

				public void actionPerformed(ActionEvent e)
				{
					if (deviceCombo.getSelectedItem()
							.toString()
							.startsWith(
									IdasStringBank.Filter_SCSI_Controller
											.getI18n()))
					{
						if (locationCombo.getItemCount() != HypervConstants.HYPERV_SCSI_CONTROLLERLOCATION_SIZE)
						{
							locationCombo.removeAllItems();
							for (int i = 0; i < HypervConstants.HYPERV_SCSI_CONTROLLERLOCATION_SIZE; i++)
							{
								locationCombo.addItem(i);
							}
						}
					}
					else
					{
						if (locationCombo.getItemCount() != HypervConstants.HYPERV_IDE_CONTROLLERLOCATION_SIZE)
						{
							locationCombo.removeAllItems();
							for (int i = 0; i < HypervConstants.HYPERV_IDE_CONTROLLERLOCATION_SIZE; i++)
							{
								locationCombo.addItem(i);
							}
						}
					}
				}
			});
			
		}
		else if (vendor == VSVendor.AMAZON)
		{
			deviceOpt.setText(IdasStringBank.Amazon_Filter_Device_Node.getI18n());
			// Amazon and Alibaba Cloud take a free-text device name instead of the combo.
			// validateFilters rejects text equal to this placeholder string.
			deviceTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(), 
					IdasStringBank.Amazon_PlaceHolder_Text_2.getI18n());
			deviceTxt.setPreferredSize(new Dimension(200, 20));
		}
		else if (vendor == VSVendor.ALIBABA_CLOUD)
		{
			deviceOpt.setText(IdasStringBank.Amazon_Filter_Device_Node.getI18n());
			deviceTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					IdasStringBank.Amazon_PlaceHolder_Text_2.getI18n());
			deviceTxt.setPreferredSize(new Dimension(200, 20));
		}
		else if (vendor == VSVendor.NUTANIX || vendor == VSVendor.FUSIONCOMPUTE)
		{
			// no IDE entries for these vendors
		}
		else
		{
			// The other vendors, VMware included, get the 4 fixed IDE entries appended after their
			// SCSI and other nodes.
			deviceCombo.addItem(IdasStringBank.Filter_ide_00.getI18n());
			deviceCombo.addItem(IdasStringBank.Filter_ide_01.getI18n());
			deviceCombo.addItem(IdasStringBank.Filter_ide_10.getI18n());
			deviceCombo.addItem(IdasStringBank.Filter_ide_11.getI18n());
		}
		deviceCombo.setPreferredSize(new Dimension(150, 20));
		// Disabled until the device option is selected; several branches below re-enable it when
		// they make the device option the default.
		deviceCombo.setEnabled(false);
		
		// Only the vendors in the last else branch show the plain device row; OpenStack, Azure,
		// Azure Stack, Oracle VM and XenServer get none, while Alibaba Cloud builds its deviceTxt
		// but adds no row for it.
		if (vendor == VSVendor.MICROSOFT)
		{
			Utils.addRow(optionPanel, new JComponent[]
			{ 	deviceOpt, 
				new JLabel(IdasStringBank.Controller.getI18n()), 
				deviceCombo, 
				new JLabel(IdasStringBank.Location.getI18n()), 
				locationCombo
				}, false);
		} else  if(vendor == VSVendor.NUTANIX)
		{
			deviceOpt.setText(IdasStringBank.Nutanix_Disk_Address.getI18n());
			deviceOpt.setSelected(true);
			deviceCombo.setEnabled(true);
			JLabel dot = new JLabel(IdasStringBank.Nutanix_Dot.getI18n());
			java.text.DecimalFormat df = (java.text.DecimalFormat)
					NumberFormat.getNumberInstance(Locale.getDefault());
			df.setGroupingUsed(false);
			diskNumberTxtFld = new JFormattedTextField(df);
			diskNumberTxtFld.setColumns(3);
			diskNumberTxtFld = (JTextField)UIFactory.createTextField(new ValueHolder());
			diskNumberTxtFld.setPreferredSize(new Dimension(40, 20));
			diskNumberTxtFld.setFocusable(true);
			// The Nutanix device filter is saved as combo item, dot label and disk number;
			// validateFilters requires a non-negative integer number.
			Utils.addRow(optionPanel, deviceOpt, deviceCombo, dot, diskNumberTxtFld, false);

		}
		else if (vendor == VSVendor.FUSIONCOMPUTE)
		{
			// FusionCompute reuses the Nutanix encoding of bus type, dot label and slot number,
			// and the same numeric validation.
			deviceOpt.setText(IdasStringBank.FusionCompute_busType.getI18n());
			deviceOpt.setSelected(true);
			deviceCombo.setEnabled(true);
			deviceCombo.setPreferredSize(new Dimension(50,20));

			JPanel panel = new JPanel();
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

			JLabel slotNo = new JLabel(IdasStringBank.FusionCompute_slotNo.getI18n());
			java.text.DecimalFormat df = (java.text.DecimalFormat)
					NumberFormat.getNumberInstance(Locale.getDefault());
			df.setGroupingUsed(false);
			diskNumberTxtFld = new JFormattedTextField(df);
			diskNumberTxtFld.setColumns(3);
			diskNumberTxtFld = (JTextField)UIFactory.createTextField(new ValueHolder());
			diskNumberTxtFld.setPreferredSize(new Dimension(32, 20));
			diskNumberTxtFld.setFocusable(true);

			panel.add(deviceCombo);
			panel.add(Box.createRigidArea(new Dimension(30, 0)));
			panel.add(slotNo);
			panel.add(Box.createRigidArea(new Dimension(10, 0)));
			panel.add(diskNumberTxtFld);

			Utils.addRow(optionPanel,deviceOpt,panel,false);
		}
		else if (vendor == VSVendor.AMAZON)
		{
			Utils.addRow(optionPanel, new JComponent[]
			{ 
				deviceOpt, 
				deviceTxt }, false);
			deviceOpt.setSelected(true);
			deviceTxt.setEnabled(true);
		} else  if(vendor == VSVendor.OPENSTACK || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK || vendor == VSVendor.ORACLE_VM || vendor == VSVendor.XEN_SERVER) {
			//Oracle VM doesn't have device node filter
		}else {
			Utils.addRow(optionPanel, new JComponent[]
					{ deviceOpt, deviceCombo }, false);
		}

		dsBrowseButton.addActionListener(this);
		dsBrowseButton.setPreferredSize(new Dimension(30, 20));
		// Not editable, so a datastore can be set only through the browse dialog or preloaded by
		// setupEditDialog.
		dataStoreTxt.setEditable(false);
		dataStoreTxt.setPreferredSize(new Dimension(150, 20));
		dsBrowseButton.setEnabled(false);
		dataStoreTxt.setEnabled(false);

		// The same datastore row serves as the repository, storage account or storage repository
		// picker; only its label changes, and the filter is always saved as DISK_DATASTORE.
		if (vendor == VSVendor.VMW || vendor == VSVendor.ORACLE_VM || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK|| vendor == VSVendor.AZURE || vendor == VSVendor.XEN_SERVER)
		{
			if(vendor == VSVendor.ORACLE_VM){
				datastoreOpt.setText(IdasStringBank.OracleVM_Repository.getI18n() );
			} else if(vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE|| vendor == VSVendor.AZURE_STACK){
				datastoreOpt.setText(IdasStringBank.Storage_Account.getI18n() );
			} else if(vendor == VSVendor.XEN_SERVER){
				datastoreOpt.setText(IdasStringBank.Storage_Repository.getI18n() );
			}
			Utils.addRow(optionPanel, new JComponent[]
			{ datastoreOpt, dataStoreTxt, dsBrowseButton }, false);
		} else 	if(vendor == VSVendor.FUSIONCOMPUTE){
			JPanel panel = new JPanel();
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

			panel.add(dataStoreTxt);
			dataStoreTxt.setPreferredSize(new Dimension(160, 20));
			panel.add(Box.createRigidArea(new Dimension(10, 0)));
			panel.add(dsBrowseButton);

			Utils.addRow(optionPanel, new JComponent[]
					{ datastoreOpt, panel}, false);
		}

		patternTxt.setPreferredSize(new Dimension(200, 20));
		boolean newRow = false;
		if (vendor == VSVendor.MICROSOFT)
		{
			patternOpt
					.setText(IdasStringBank.Hyperv_Filter_Disk_Pattern.getI18n());
			deviceOpt.setSelected(true);
			deviceCombo.setEnabled(true);
			// patternTxt is replaced before its row is added further down, so the row holds this
			// placeholder field, and validateFilters compares its text against the same
			// placeholder string.
			patternTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					IdasStringBank.Hyperv_PlaceHolder_Text_1.getI18n());
			patternTxt.setPreferredSize(new Dimension(275, 20));
			newRow = true;
		}
		if (vendor == VSVendor.AMAZON)
		{
			patternOpt.setText(IdasStringBank.Amazon_Filter_Volume_Name_Pattern.getI18n());
			patternTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					IdasStringBank.Amazon_PlaceHolder_Text_1.getI18n());
			patternTxt.setPreferredSize(new Dimension(200, 20));
		}
		else if (vendor == VSVendor.ALIBABA_CLOUD)
		{
			patternOpt.setText(IdasStringBank.Amazon_Filter_Volume_Name_Pattern.getI18n());
			patternTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					IdasStringBank.Amazon_PlaceHolder_Text_1.getI18n());
			patternTxt.setPreferredSize(new Dimension(200, 20));
		}
		else if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK)
		{
			patternOpt.setText(IdasStringBank.Azure_Filter_Disk_Name_Pattern.getI18n());
			patternTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					IdasStringBank.Azure_Filter_Disk_Name_Pattern_PlaceHolder_Text.getI18n());
			patternTxt.setPreferredSize(new Dimension(300, 20));
		}
		else if(vendor == VSVendor.OPENSTACK) 
		{
			patternOpt.setText(IdasStringBank.Openstack_Filter_Volume_Name_Pattern.getI18n());
			patternTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					IdasStringBank.Openstack_PlaceHolder_Text_1.getI18n());
			patternTxt.setPreferredSize(new Dimension(200, 20));
		}
		else if(vendor == VSVendor.XEN_SERVER) 
		{
			patternOpt.setText(IdasStringBank.Filter_Disk_Name_Pattern_Citrix_Xen.getI18n());
			patternTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					IdasStringBank.Amazon_PlaceHolder_Text_1.getI18n());
			patternTxt.setPreferredSize(new Dimension(200, 20));
		}

		// Disabled unless pattern is the active option; Azure variants make it the default
		// selection right below.
		patternTxt.setEnabled(false);
		// Enable patternTxt if vendor is Azure
		if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK)
		{
			patternOpt.setSelected(true);
			patternTxt.setEnabled(true);
		}
		//Oracle VM doesn't have pattern filter.
		if(vendor != VSVendor.ORACLE_VM)
		{
			Utils.addRow(optionPanel, new JComponent[]
					{ patternOpt, patternTxt, }, newRow);
		}
		// Relabelled after the row is added; the label text differs but the field and the pattern
		// filter type stay the same.
		if (vendor == VSVendor.FUSIONCOMPUTE)
		{
			patternOpt.setText(IdasStringBank.Azure_Filter_Disk_Name_Pattern.getI18n());

		}

		// For Nutanix this row collects a container name, which prepareFilter saves as
		// DISK_DATASTORE and setupEditDialog maps back to this row.
		if (vendor == VSVendor.NUTANIX)
		{
			patternOpt.setText(IdasStringBank.Content_Option_Container.getI18n());
		}

		// Azure variants use this row for a blob name pattern, and XenServer relabels it for a
		// disk path. Both save as DISK_PATH.
		if(vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK || vendor == VSVendor.XEN_SERVER)
		{			
			azureBlobOpt.addActionListener(this);
			String buttonLabel = IdasStringBank.Azure_Filter_Blob_Name_Pattern.getI18n();
			String placeHolderLabel = IdasStringBank.Azure_Filter_Blob_Name_Pattern_PlaceHolder_Text.getI18n();
			if (vendor == VSVendor.XEN_SERVER)
			{
				buttonLabel = IdasStringBank.Filter_Disk_Path_Citrix_Xen.getI18n();
				placeHolderLabel = IdasStringBank.Filter_Disk_Path_Example_String_Citrix_Xen.getI18n();
			}
			azureBlobOpt.setText(buttonLabel);
			azureBlobPatternTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					placeHolderLabel);
			azureBlobPatternTxt.setPreferredSize(new Dimension(300, 20));	
			azureBlobPatternTxt.setEnabled(false);
			Utils.addRow(optionPanel, new JComponent[]
					{ azureBlobOpt, azureBlobPatternTxt}, false);
		}
		// The label range row appears for every vendor not excluded here, including VMware, Oracle
		// VM, XenServer and Alibaba Cloud; only the label text varies.
		if (vendor != VSVendor.MICROSOFT && vendor != VSVendor.AMAZON && vendor != VSVendor.NUTANIX && vendor != VSVendor.OPENSTACK && vendor != VSVendor.AZURE && vendor != VSVendor.AZURE_V2 && vendor != VSVendor.AZURE_STACK && vendor != VSVendor.FUSIONCOMPUTE)
		{	
			// Oracle VM labels range from 0 to 106
			if (vendor == VSVendor.ORACLE_VM)
			{
				labelOpt.setText(IdasStringBank.Filter_Hard_Disk_label_OracleVM.getI18n());
			}

			if (vendor == VSVendor.XEN_SERVER)
			{
				labelOpt.setText(IdasStringBank.Filter_Hard_Disk_label_Citrix_Xen.getI18n());
			}

			Utils.addRow(optionPanel, new JComponent[]
					{ labelOpt, labelPanel }, false);
		}
		
		this.getContentPane().add(optionPanel, BorderLayout.NORTH);
		
		// Each vendor that shows a disk type row offers one fixed item. It is Root for Amazon,
		// System Disk for Alibaba Cloud and OS Disk for OpenStack and the Azure variants.
		if (vendor == VSVendor.AMAZON)
		{
			diskTypeOpt.setText(IdasStringBank.Filter_Virtual_Disk_Type.getI18n());
			diskTypeCombo.addItem(Amazon_Filter_Root);
			diskTypeCombo.setPreferredSize(new Dimension(100, 20));
			diskTypeCombo.setEnabled(false);
			Utils.addRow(optionPanel, new JComponent[]
			{	
					diskTypeOpt, 
					diskTypeCombo
			}, false);
		} 
		else if (vendor == VSVendor.ALIBABA_CLOUD)
		{
			diskTypeOpt.setText(IdasStringBank.Filter_Virtual_Disk_Type.getI18n());
			diskTypeCombo.addItem(Alibaba_Cloud_Filter_System_Disk);
			diskTypeCombo.setPreferredSize(new Dimension(100, 20));
			diskTypeCombo.setEnabled(false);
			Utils.addRow(optionPanel, new JComponent[]
			{	
					diskTypeOpt, 
					diskTypeCombo
			}, false);
		} 
		else if (vendor == VSVendor.OPENSTACK)
		{
			diskTypeOpt.setText(IdasStringBank.Filter_Virtual_Disk_Type.getI18n());
			diskTypeCombo.addItem(Filter_Boot_Disk);
			diskTypeCombo.setPreferredSize(new Dimension(100, 20));
			diskTypeCombo.setEnabled(false);
			Utils.addRow(optionPanel, new JComponent[]
			{	
					diskTypeOpt,	diskTypeCombo
			}, false);
		} else if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK)
		{
			diskTypeOpt.setText(IdasStringBank.Azure_Filter_Disk_Type.getI18n());
			diskTypeCombo.addItem(Filter_Boot_Disk);
			diskTypeCombo.setPreferredSize(new Dimension(100, 20));
			diskTypeCombo.setEnabled(false);
			Utils.addRow(optionPanel, new JComponent[]
			{	
					diskTypeOpt,	
					diskTypeCombo}, false);
		}
		
		// Shows a localized name for the stored literal while leaving the combo item, and
		// therefore the saved filter, unchanged.
		diskTypeCombo.setRenderer(new DefaultListCellRenderer() 
		{
			private static final long serialVersionUID = 1L;

	  	    public Component getListCellRendererComponent(JList list, Object value, int index,
	  	        boolean isSelected, boolean cellHasFocus) 
	  	    {
	  	    	JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected,
	  	        cellHasFocus);
	  	    	
	  	    	// Any value other than the Amazon and Alibaba Cloud literals, such as the OS Disk
	  	    	// item, falls back to the boot disk label.
	  	    	String diskTypeName = IdasStringBank.Filter_Boot_Disk.getI18n();
	  	    	if (value.toString().equals(Amazon_Filter_Root))
	  	    	{
	  	    		diskTypeName = IdasStringBank.Amazon_Filter_Root.getI18n();
	  	    	}
				else if (value.toString().equals(Alibaba_Cloud_Filter_System_Disk))
				{
					diskTypeName = IdasStringBank.Alibaba_Cloud_Filter_System_Disk.getI18n();
				}
				label.setText(diskTypeName);
	  	        label.setToolTipText(diskTypeName);

	  	      	 return label;
	  	    	}        
	  	    }
		  	);
		
		// Tag rows exist only for Azure, Azure V2 and Amazon; Azure Stack is excluded here and in
		// the matching validation and prepareFilter branches.
		if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AMAZON)
		{
			String buttonLabel = IdasStringBank.Filter_Disk_Tag_Name_Value.getI18n();
			String tagNamePlaceHolderLabel = IdasStringBank.Filter_Disk_Tag_Name_Placeholder_Text.getI18n();
			String tagValuePlaceHolderLabel = IdasStringBank.Filter_Disk_Tag_Value_Placeholder_Text.getI18n();
			if (vendor == VSVendor.AMAZON)
			{
				buttonLabel = IdasStringBank.Filter_Volume_Tag_Name_Value.getI18n();
			}
			diskTagOpt.setText(buttonLabel);
			diskTagNameTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					tagNamePlaceHolderLabel);
			diskTagNameTxt.setPreferredSize(new Dimension(160, 20));	
			diskTagNameTxt.setEnabled(false);
			diskTagValueTxt = (JTextField)UIFactory.createPlaceHolderTextField(new ValueHolder(),
					tagValuePlaceHolderLabel);
			diskTagValueTxt.setPreferredSize(new Dimension(160, 20));	
			diskTagValueTxt.setEnabled(false);
			Utils.addRow(optionPanel, new JComponent[]
			{	
					diskTagOpt,	
					diskTagNameTxt,
					diskTagValueTxt
			}, false);
		}

		if (vendor != VSVendor.MICROSOFT)
		{
			this.setSize(new Dimension(400, 220));
		}

		if (vendor == VSVendor.FUSIONCOMPUTE)
		{
			optionPanel.add(Box.createRigidArea(new Dimension(0,20)));
		}

		setLocationRelativeTo(parentPanel);
		this.setResizable(false);
		this.pack();
		return true;
	}

	/**
	 * Disables every input, then selects and enables only the option matching the stored filter
	 * type and fills it from the stored text. Each branch reverses the encoding in prepareFilter
	 * and getFilterTextForDeviceNode.
	 */
	private void setupEditDialog(VMSubclientDiskFilter editEntity)
	{
		// Starting from all disabled means only the branch taken below re-enables its own inputs.
		lowLabelSpinner.setEnabled(false);
		highLabelSpinner.setEnabled(false);
		deviceCombo.setEnabled(false);

		dsBrowseButton.setEnabled(false);
		dataStoreTxt.setEnabled(false);
		patternTxt.setEnabled(false);
		// deviceTxt has a field initializer, so it is non-null here even for vendors that never
		// replace or show it.
		deviceTxt.setEnabled(false);
		if (vendor == VSVendor.NUTANIX)
		{
			diskNumberTxtFld.setEnabled(false);
		}
		
		// Oracle VM and XenServer save label ranges as DISK_VIRTUAL_DEVICE_NODE, so for them that
		// type is read back into the label spinners, mirroring prepareFilter.
		if (editEntity.getFilterType() == VMSubclientDiskFilterType.DISK_LABEL
				|| ((vendor == VSVendor.ORACLE_VM || vendor == VSVendor.XEN_SERVER)
				&& editEntity.getFilterType() == VMSubclientDiskFilterType.DISK_VIRTUAL_DEVICE_NODE))
		{
			labelOpt.setSelected(true);
			lowLabelSpinner.setEnabled(true);
			highLabelSpinner.setEnabled(true);
			String filter = editEntity.getFilter();
			if (filter != null)
			{
				int idx1 = filter.indexOf("[");
				int idx2 = filter.indexOf("]");

				if (idx1 < 0 && idx2 < 0)
				{
					// Without brackets the filter holds one label, taken as the last
					// space-separated token. For example "X 3" and a bare XenServer "3" both set
					// low and high to 3.
					String components[] = filter.split(" ");
					if (components != null && components.length > 0)
					{
						lowLabelSpinner.setValue(Integer
								.parseInt(components[components.length - 1]));
						highLabelSpinner
								.setValue(Integer
										.parseInt(components[components.length - 1]));
					}
				}
				else if (idx1 >= 0 && idx2 > idx1)
				{
					// With brackets the range text is split on a hyphen. For example "prefix[2-5]"
					// yields "2" and "5" for low and high.
					String range[] = filter.substring(idx1 + 1, idx2).split(
							"-");
					if (range != null && range.length > 1)
					{
						lowLabelSpinner.setValue(Integer.parseInt(range[0]));
						highLabelSpinner.setValue(Integer.parseInt(range[1]));
					}
				}
			} // filter close
		}
		else if (editEntity.getFilterType() == VMSubclientDiskFilterType.DISK_VIRTUAL_DEVICE_NODE)
		{
			deviceOpt.setSelected(true);
			deviceCombo.setEnabled(true);
			if (vendor == VSVendor.MICROSOFT)
			{
				// A Hyper-V filter such as "T (1:5)" splits into "T ", "1" and "5". Any other part
				// count leaves the default selections.
				String components[] = editEntity.getFilter().split(
						HypervConstants.SPLIT_PATTERN);
				if (components.length == 3)
				{
					try
					{
						if (components[0].trim().equals(IdasStringBank.Filter_SCSI.getI18n()))
						{
							// SCSI controllers sit after the two IDE entries, so controller 1
							// becomes combo index 3. The location index equals the location
							// number, because the combo holds 0 upward; the SCSI selection has
							// already refilled it with 64 slots before this index is set.
							deviceCombo.setSelectedIndex(Integer
									.parseInt(components[1]) + 2);
						}
						else
						{
							deviceCombo.setSelectedIndex(Integer
									.parseInt(components[1]));
						}
						locationCombo.setSelectedIndex(Integer
								.parseInt(components[2]));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			else if (vendor == VSVendor.AMAZON)
			{
				// Amazon keeps the device name as free text, so the stored filter is shown
				// unchanged.
				deviceTxt.setText((editEntity.getFilter()));
				deviceCombo.setEnabled(false);
				deviceTxt.setEnabled(true);
			}
			else if (vendor == VSVendor.NUTANIX)
			{
				deviceOpt.setSelected(true);
				deviceCombo.setEnabled(true);
					// Expects "type.number" split on a literal period. The combo is set only on an
					// exact type match, otherwise it keeps its default, and the number text is
					// copied unchecked.
					String components[] = editEntity.getFilter().split("\\.");
				if (components.length == 2)
				{
					for (String diskType : nutanixDiskTypes)
					{
						if (diskType.equals(components[0]))
						{
							deviceCombo.setSelectedItem(diskType);
							break;
						}
					}
					diskNumberTxtFld.setText(components[1]);
				}
				return;
			}
			else
			{
				// Works because the stored text is the combo item itself; a non-editable JComboBox
				// ignores a value that is not in its list and keeps the current selection.
				deviceCombo.setSelectedItem(editEntity.getFilter());
			}
		} // VMSubclientDiskFilterType.DISK_VIRTUAL_DEVICE_NODE close
		else if (editEntity.getFilterType() == VMSubclientDiskFilterType.DISK_DATASTORE)
		{
			// A Nutanix datastore filter is the container name entered in the pattern row,
			// mirroring the mapping in prepareFilter.
			if (vendor == VSVendor.NUTANIX)
			{
				patternOpt.setEnabled(true);
				patternOpt.setSelected(true);
				patternTxt.setEnabled(true);
				patternTxt.setText(editEntity.getFilter());
			}
			else
			{
				datastoreOpt.setSelected(true);
				dsBrowseButton.setEnabled(true);
				dataStoreTxt.setEnabled(true);
				dataStoreTxt.setText(editEntity.getFilter());
			}
		} //VMSubclientDiskFilterType.DISK_DATASTORE close
		else if (editEntity.getFilterType() == VMSubclientDiskFilterType.DISK_TYPE)
		{
			// Reselects the stored literal, such as OS Disk, in the single-item disk type combo.
			diskTypeOpt.setSelected(true);
			diskTypeCombo.setEnabled(true);
			try
			{
				String filter = editEntity.getFilter();
				diskTypeCombo.setSelectedItem(filter);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		} // VMSubclientDiskFilterType.DISK_TYPE close
		else if (editEntity.getFilterType() == VMSubclientDiskFilterType.DISK_PATH)
		{
			// Only the vendors that have the blob or path row restore it; for other vendors every
			// input stays disabled.
			if(vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK || vendor == VSVendor.XEN_SERVER){
				azureBlobOpt.setSelected(true);
				azureBlobPatternTxt.setEnabled(true);
				azureBlobPatternTxt.setText(editEntity.getFilter());
			}
		}
		else if (editEntity.getFilterType() == VMSubclientDiskFilterType.DISK_TAG)
		{
			// The tag name is held in the filter text and the tag value in the separate value
			// field.
			if(vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AMAZON){
				diskTagOpt.setSelected(true);
				diskTagOpt.setEnabled(true);
				diskTagNameTxt.setEnabled(true);
				diskTagValueTxt.setEnabled(true);
				diskTagNameTxt.setText(editEntity.getFilter());
				diskTagValueTxt.setText(editEntity.getValue());
			}
		}else
		{
			// Any remaining type, DISK_PATTERN included, is shown in the pattern row.
			patternOpt.setSelected(true);
			patternTxt.setEnabled(true);
			patternTxt.setText(editEntity.getFilter());
		} // VMSubclientDiskFilterType.DISK_PATTERN close
	}

	/**
	 * Handles the inherited OK and Cancel buttons, the datastore browse button and every radio
	 * option registered in initDialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == okButton)
		{
			okButtonActionPerformed();
		}
		else if (e.getSource() == cancelButton)
		{
			dispose();
		}
		else if (e.getSource() == dsBrowseButton)
		{
			browseAction();
		}
		else
		{
			// For a radio click, each input is re-enabled only if its own option is selected,
			// which keeps one filter kind editable at a time.
			super.actionPerformed(e);
			lowLabelSpinner.setEnabled(labelOpt.isSelected());
			highLabelSpinner.setEnabled(labelOpt.isSelected());
			if (vendor == VSVendor.AMAZON)
			{
				deviceTxt.setEnabled(deviceOpt.isSelected());
			}
			else
			{
				deviceCombo.setEnabled(deviceOpt.isSelected());
			}
			if (vendor == VSVendor.MICROSOFT)
			{
				locationCombo.setEnabled(deviceOpt.isSelected());	
			}
			if(vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK || vendor == VSVendor.XEN_SERVER)
			{
				azureBlobPatternTxt.setEnabled(azureBlobOpt.isSelected());	
			}
			// The tag fields exist for every vendor, even where no tag row is shown, so they can
			// be toggled here unconditionally.
			diskTagNameTxt.setEnabled(diskTagOpt.isSelected());	
			diskTagValueTxt.setEnabled(diskTagOpt.isSelected());	
			dsBrowseButton.setEnabled(datastoreOpt.isSelected());
			dataStoreTxt.setEnabled(datastoreOpt.isSelected());
			patternTxt.setEnabled(patternOpt.isSelected());
			diskTypeCombo.setEnabled(diskTypeOpt.isSelected());
		}
	}

	/**
	 * Opens the inventory browser limited to datastores and copies the first chosen datastore name
	 * into dataStoreTxt. It reports an error when a non-datastore object is chosen or when the
	 * browser returns false.
	 */
	private void browseAction()
	{
		// Re-derives vendor and host from the instance info; without it the browser is opened as
		// VMware with an empty host name.
		VSVendor vendor = VSVendor.VMW;
		String hName = "";
		if (vsInstanceInfo != null)
		{
			vendor = vsInstanceInfo.getVendor();
			hName = vsInstanceInfo.getHostName();

			// Falls back to the subclient's client name when the instance reports an empty host
			// name.
			if (hName.equals(""))
			{
				hName = node.getEntity().getClientName();
			}
		}

		VMWBrowseInventoryDialog dlg = new VMWBrowseInventoryDialog(
				node.getEntity(), context,
				StringBank.BROWSE.getI18n(),
				parentPanel, vendor, hName, false, false, null,
				VSObjType.DATASTORE, VSObjType.DATASTORE);

		if (vendor == VSVendor.FUSIONCOMPUTE)
		{
			dlg.setMode("\\Datastores");
		}
		else
		{
			dlg.setMode("\\Datastores");
		}

		// For XenServer, VM objects are excluded from the browse tree.
		if(vendor == VSVendor.XEN_SERVER)
		{
			Set<VSObjType> rootEntities = new HashSet<>();
            rootEntities.add(VSObjType.VM);
            dlg.setExcludeTypes(rootEntities);
		}
		if (dlg.showDialog())
		{
			List<VMInventoryInfo> selRows = dlg.getSelectedItems();
			if (selRows.size() > 0)
			{
				// Only the first selected row is used, and its type decides between accepting the
				// name and showing the vendor-specific error.
				VMInventoryInfo vi = selRows.get(0);
				if (vi.getType() == VSObjType.DATASTORE)
					dataStoreTxt.setText(vi.getName());
				else
				{
					if(vendor == VSVendor.ORACLE_VM){
						Utilities.showErrorMessage(
								MessageFormat.format(StringBank.Please_Select.getI18n(),
										IdasStringBank.OracleVM_Repository.getI18n()),
								IdasStringBank.Validation_Error.getI18n());
					} else if(vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_STACK) {
						Utilities
								.showErrorMessage(
										MessageFormat
												.format(
														StringBank.Please_Select.getI18n(),
														IdasStringBank.Storage_Account.getI18n()),
										IdasStringBank.Validation_Error
												.getI18n());
					} else if (vendor == VSVendor.XEN_SERVER){
						Utilities
								.showErrorMessage(
										IdasStringBank.Please_enter_Data_Store_path.getI18n(),
										IdasStringBank.Content_Browse_Error.getI18n());
					}
					else
					{
						Utilities
								.showErrorMessage(
										IdasStringBank.Please_select_a_Datastore
												.getI18n(),
										IdasStringBank.Content_Browse_Error
												.getI18n());
					}
					dsBrowseButton.requestFocus();
				}
			}
		}
		else
		{
			// Reached whenever showDialog returns false; the message names the host that was
			// browsed.
			Utilities
					.showErrorMessage(
							MessageFormat.format(IdasStringBank.Content_Browse_Error_description
									.getI18n(), hName),
							IdasStringBank.Content_Browse_Error.getI18n());
		}
	}

	// Called on Ok button click
	private void okButtonActionPerformed()
	{
		// On failure the dialog stays open and filterEntity keeps its previous value; on success
		// it is rebuilt before dispose.
		if(!validateFilters())
		{
			return;
		}
		prepareFilter();
		dispose();
	}

	/**
	 * Checks only the selected option's input and shows an error for the first problem found. For
	 * Hyper-V patterns it also asks for confirmation before snapshot-disk extensions. Returns true
	 * only when OK may proceed.
	 */
	private boolean validateFilters()
	{
		if (labelOpt.isSelected())
		{
			// The spinner listeners normally keep low no greater than high; if not, high is
			// snapped to low and the user must press OK again.
			if (lowLabelSpinnerModel.getNumber().intValue() > highLabelSpinnerModel
					.getNumber().intValue())
			{
				Utilities
						.showErrorMessage(
								IdasStringBank.Please_select_a_valid_range_of_Disk_Labels
										.getI18n(),
								IdasStringBank.Validation_Error.getI18n());
				highLabelSpinner.setValue(lowLabelSpinner.getValue());
				return false;
			}
		}
		else if(deviceOpt.isSelected())
		{
			boolean ret = false;
			String errorStr = "";
			// Parses the trimmed disk number. For example " 7 " passes, "abc" reports the
			// invalid-number text, and "-1" parses but fails the non-negative check, so it is
			// rejected with an empty detail string.
			if(VSVendor.NUTANIX == vendor || vendor == VSVendor.FUSIONCOMPUTE)
			{
				String number = diskNumberTxtFld.getText();
				if(number != null && !number.trim().isEmpty())
				{
					try
					{
						int diskNumber = Integer.parseInt(number.trim());
						if(diskNumber >= 0)
						{
							ret = true;
						}
					}
					catch(NumberFormatException nfe)
					{
						errorStr = IdasStringBank.Disk_Address_Number_invalid.getI18n();
					}
					
				}
				else
				{
						errorStr = IdasStringBank.Disk_Address_Number_empty.getI18n();
				}

				if(ret == false)
				{
					Utilities
					.showErrorMessage(
							IdasStringBank.Please_Enter_Valid_Disk_Address_Number
									.getI18n(), errorStr);
				}	
				
				return ret;
			}
			else if(vendor == VSVendor.AMAZON)
			{
				//check is just for empty text filed
				if(deviceTxt.getText().equals("") || deviceTxt.getText().trim().equals(IdasStringBank.Amazon_PlaceHolder_Text_2.getI18n().trim()))
				{
					// Empty text, or text equal to the placeholder, counts as no device name.
					Utilities.showErrorMessage(IdasStringBank.Amazon_Please_enter_a_valid_Device_Name.getI18n(),
					IdasStringBank.Validation_Error.getI18n());
					return false;
				}
			}
			
		}
		else if(datastoreOpt.isSelected())
		{
			// The field cannot be typed into, so it is empty until a browse succeeds; the error
			// wording depends on the vendor.
			if(dataStoreTxt.getText().equals(""))
			{
				if(vendor == VSVendor.ORACLE_VM){
					Utilities.showErrorMessage(MessageFormat.format(
							StringBank.Please_Select.getI18n(),
							IdasStringBank.OracleVM_Repository.getI18n()),
							IdasStringBank.Validation_Error.getI18n());
				} else if(vendor == VSVendor.XEN_SERVER){
					Utilities.showErrorMessage(IdasStringBank.Please_enter_Data_Store_path.getI18n(),
							IdasStringBank.Validation_Error.getI18n());
				}
				else
				{
					Utilities
							.showErrorMessage(
									IdasStringBank.Please_select_a_valid_Datastore
											.getI18n(),
									IdasStringBank.Validation_Error.getI18n());
				}
				
				return false;
			}
		}
		else if(patternOpt.isSelected())
		{
			//check is just for empty text filed
			if(patternTxt.getText().equals("") || 
					((vendor == VSVendor.MICROSOFT) && patternTxt.getText().trim().equals(IdasStringBank.Hyperv_PlaceHolder_Text_1.getI18n().trim())) ||
					((vendor == VSVendor.AMAZON) && patternTxt.getText().trim().equals(IdasStringBank.Amazon_PlaceHolder_Text_1.getI18n().trim())) ||
					((vendor == VSVendor.ALIBABA_CLOUD) && patternTxt.getText().trim().equals(IdasStringBank.Amazon_PlaceHolder_Text_1.getI18n().trim())) ||
					((vendor == VSVendor.OPENSTACK) && patternTxt.getText().trim().equals(IdasStringBank.Openstack_PlaceHolder_Text_1.getI18n().trim())) ||
					( (vendor == VSVendor.AZURE ||vendor == VSVendor.AZURE_V2 )&& patternTxt.getText().trim().equals(IdasStringBank.Azure_Filter_Disk_Name_Pattern_PlaceHolder_Text.getI18n().trim())))
			{
				// Empty text is rejected for every vendor, and for Hyper-V, Amazon, Alibaba Cloud,
				// OpenStack, Azure and Azure V2 so is text equal to that vendor's placeholder.
				Utilities.showErrorMessage(IdasStringBank.Please_enter_a_valid_Pattern.getI18n(),
				IdasStringBank.Validation_Error.getI18n());
				return false;
			} 
			else if(vendor == VSVendor.NUTANIX && patternTxt.getText().trim().equals(""))
			{
				// Nutanix additionally rejects a container name made only of whitespace.
				Utilities.showErrorMessage(IdasStringBank.Please_Enter_Valid_Container_Name.getI18n(),
							IdasStringBank.Validation_Error.getI18n());
					return false;
			}
		}
		else if(azureBlobOpt.isSelected())
		{
			//check is just for empty text filed
			if(azureBlobPatternTxt.getText().equals("") || 
					((vendor == VSVendor.AZURE ||vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK) && azureBlobPatternTxt.getText().trim().equals(IdasStringBank.Azure_Filter_Blob_Name_Pattern_PlaceHolder_Text.getI18n().trim())))
			{
				// Azure variants also reject the placeholder text; XenServer rejects only an empty
				// path.
				Utilities.showErrorMessage(IdasStringBank.Please_enter_a_valid_Pattern.getI18n(),
				IdasStringBank.Validation_Error.getI18n());
				return false;
			}
		}
		else if(diskTagOpt.isSelected())
		{
			//check is just for empty text filed
			if(diskTagNameTxt.getText().equals("") || diskTagNameTxt.getText().trim().equals(IdasStringBank.Filter_Disk_Tag_Name_Placeholder_Text.getI18n().trim()))
			{
				// A tag name is required, while the tag value may be left empty.
				Utilities.showErrorMessage(IdasStringBank.Filter_Tag_Name_Empty_Error.getI18n(),
				IdasStringBank.Validation_Error.getI18n());
				return false;
			}
			else
			{
				// Azure tag names may not contain any of the characters less-than, greater-than,
				// percent, ampersand, question mark, slash or backslash.
				if ((vendor == VSVendor.AZURE ||vendor == VSVendor.AZURE_V2) && (diskTagNameTxt.getText().matches(".*[<>%&?/].*") || diskTagNameTxt.getText().contains("\\")))
				{
					Utilities.showErrorMessage(IdasStringBank.Azure_Tag_Name_Error.getI18n(),
					IdasStringBank.Validation_Error.getI18n());
					return false;
				}
				else{
					if ((vendor == VSVendor.AMAZON))
					{
						// Amazon limits the trimmed tag name and tag value to 128 characters each;
						// 129 characters fails.
						if (diskTagNameTxt.getText().trim().length() > 128)
						{
							Utilities.showErrorMessage(IdasStringBank.Amazon_Tag_Name_Length_Error.getI18n(),
							IdasStringBank.Validation_Error.getI18n());
							return false;
						}
						else if (diskTagValueTxt.getText().trim().length() > 128)
						{
							Utilities.showErrorMessage(IdasStringBank.Amazon_Tag_Value_Length_Error.getI18n(),
							IdasStringBank.Validation_Error.getI18n());
							return false;
						}
					}
				}
			}
		}
		
		//Get confirmation from usr for avhd disk filter
		if (vendor == VSVendor.MICROSOFT && patternOpt != null && patternOpt.isSelected())
		{
			// The last period-separated part is taken as the extension. For example "disk*.AVHDX"
			// yields "AVHDX", which matches case-insensitively and prompts the user; text with no
			// period is compared as a whole.
			String[] diskFileSplittedStr = patternTxt.getText().trim().split("\\.");
			String fileExt = diskFileSplittedStr[diskFileSplittedStr.length-1];
			if((fileExt.equalsIgnoreCase(HypervConstants.HYPERV_AVHD_SUFFIX) || fileExt.equalsIgnoreCase(HypervConstants.HYPERV_AVHDX_SUFFIX)))
			{
				int res = Utilities.showYesNoMessage(
						IdasStringBank.Hyperv_AVHDDiskFilter_Warning.getI18n(),
						IdasStringBank.Confirm.getI18n());
				if(res != JOptionPane.YES_OPTION)
				{
					return false;
				}	
			}
		}
	
		return true;
	}

	/**
	 * Encodes the selected device node as the filter string, in the form that setupEditDialog
	 * parses back for each vendor.
	 */
	private String getFilterTextForDeviceNode()
	{
		if (vendor == VSVendor.MICROSOFT)
		{
			// The first word of the item names the controller type. Indices above 1 are SCSI and
			// lose the IDE offset of 2, so index 3 with location 5 gives "T (1:5)".
			return MessageFormat.format(HypervConstants.FORMAT_STRING,
					deviceCombo.getSelectedItem().toString().split("\\s+")[0],
					deviceCombo.getSelectedIndex() > 1 ? new Integer(
							deviceCombo.getSelectedIndex() - 2) : new Integer(
							deviceCombo.getSelectedIndex()), locationCombo
							.getSelectedItem());
		}
		else if(vendor == VSVendor.NUTANIX || vendor == VSVendor.FUSIONCOMPUTE)
		{
			// Joins the combo item, the dot label and the raw number text, for example a SCSI type
			// and 2 giving type, dot, 2.
			return (String)deviceCombo.getSelectedItem()
					+ IdasStringBank.Nutanix_Dot.getI18n()
					+ diskNumberTxtFld.getText();
		}
		else if (vendor == VSVendor.AMAZON)
		{
			return deviceTxt.getText();
		}
		else
		{
			return deviceCombo.getSelectedItem().toString();
		}
	}

	/**
	 * Creates a new filter entity from the selected option, choosing its type and encoding the
	 * inputs as text. It assumes validateFilters has already accepted them.
	 */
	private void prepareFilter()
	{
		filterEntity = new VMSubclientDiskFilter();

		if (labelOpt.isSelected())
		{
			// Oracle VM and XenServer store the label range under the device node type, which
			// setupEditDialog reads back into the spinners.
			if (vendor == VSVendor.ORACLE_VM || vendor == VSVendor.XEN_SERVER)
			{
				filterEntity
						.setFilterType(VMSubclientDiskFilterType.DISK_VIRTUAL_DEVICE_NODE);
			}
			else
			{
				filterEntity
						.setFilterType(VMSubclientDiskFilterType.DISK_LABEL);
			}

			String filterStr = IdasStringBank.Filter_Label_coln.getI18n();
			if (vendor == VSVendor.ORACLE_VM)
			{
				filterStr = IdasStringBank.Filter_Label_coln_OracleVM.getI18n();
			}
			else if (vendor == VSVendor.XEN_SERVER)
			{
				filterStr = "" ;
			}
			// A range is written in brackets and a single label bare. For example low 2 and high 5
			// give prefix plus "[2-5]", and 3 to 3 gives prefix plus "3"; XenServer uses no
			// prefix.
			if (lowLabelSpinnerModel.getNumber().intValue() < highLabelSpinnerModel
					.getNumber().intValue())
			{
				filterStr += "["
						+ lowLabelSpinnerModel.getNumber().intValue() + "-"
						+ highLabelSpinner.getValue() + "]";
			}
			else
			{
				filterStr += lowLabelSpinnerModel.getNumber().intValue();
			}

			filterEntity.setFilter(filterStr);
		}
		else if (deviceOpt.isSelected())
		{
			filterEntity
					.setFilterType(VMSubclientDiskFilterType.DISK_VIRTUAL_DEVICE_NODE);
			filterEntity.setFilter(getFilterTextForDeviceNode());
		}
		else if (datastoreOpt.isSelected())
		{
			filterEntity
					.setFilterType(VMSubclientDiskFilterType.DISK_DATASTORE);
			filterEntity.setFilter(dataStoreTxt.getText());
		}
		else if (patternOpt.isSelected())
		{
			// Nutanix stores the container (pattern) filter as a datastore filter
			if(vendor == VSVendor.NUTANIX)
			{
				// Saved under the datastore type, and setupEditDialog reads it back into the
				// pattern row for Nutanix.
				filterEntity.setFilterType(VMSubclientDiskFilterType.DISK_DATASTORE);
			}
			else
			{
				filterEntity.setFilterType(VMSubclientDiskFilterType.DISK_PATTERN);
			}
			filterEntity.setFilter(patternTxt.getText());
		}
		else if (azureBlobOpt.isSelected())
		{
			filterEntity.setFilterType(VMSubclientDiskFilterType.DISK_PATH);
			filterEntity.setFilter(
					azureBlobPatternTxt.getText());
		}
		else if (diskTypeOpt.isSelected())
		{
			filterEntity.setFilterType(VMSubclientDiskFilterType.DISK_TYPE);
			filterEntity.setFilter(diskTypeCombo.getSelectedItem().toString());
		}
		else if (diskTagOpt.isSelected() && (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AMAZON) )
		{
			filterEntity.setFilterType(VMSubclientDiskFilterType.DISK_TAG);

			// Text equal to a placeholder is saved as empty, so an untouched value field stores an
			// empty tag value.
			String tagName = diskTagNameTxt.getText().trim().equals(IdasStringBank.Filter_Disk_Tag_Name_Placeholder_Text.getI18n().trim())? "":diskTagNameTxt.getText().trim();
			String tagValue = diskTagValueTxt.getText().trim().equals(IdasStringBank.Filter_Disk_Tag_Value_Placeholder_Text.getI18n().trim())? "":diskTagValueTxt.getText().trim();

			filterEntity.setFilter(tagName);
			filterEntity.setValue(tagValue);
		}
	}

	/**
	 * Returns the filter built by the last successful OK, or null if OK never passed validation.
	 */
	public VMSubclientDiskFilter getFiltersList()
	{
		return filterEntity;
	}
}
