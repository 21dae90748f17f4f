/*
 * Shows a modal properties dialog for one media node and sends the user's edits back to the
 * server. init fills a General tab from MediaNode getters; for media other than cleaning media it
 * also adds a Media Info tab and one usage tab per side, while cleaning media get only the General
 * tab built by generateCleaningMediaGraphics. Building the dialog starts server requests whose
 * replies come through update. The container-list request blocks in getContainerList until update
 * handles its final message and notifies. The export-location list is collected item by item and
 * installed into the location combo on the event thread. On OK, saveChanges compares the combo,
 * identifier, container and description fields with the node and issues one simpleMediaControl
 * call carrying only the values that changed.
 */
package telnerex.mediamanagement.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.IdIdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.ToolTipComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.ExportedMediaNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Observes server replies through update and hears its own per-side data buttons through
 * actionPerformed; every other action event is passed on to PDialog.
 */
public final class MediaDetailDialog extends PDialog implements ObserverEx, ActionListener

{

	/**
	 * Default top inset in pixels, used by addRow's shorter overloads; it is also reused as the
	 * side and bottom inset around the wrapped panels.
	 */
	private static final int STANDARD_TOP = 5;
	
	/**
	 * Node whose properties are shown; init assigns it first because getContext, and through it
	 * both server requests, read the context from this node.
	 */
	MediaNode mediaNode;

	CommNetTreeNode parent;

	/**
	 * Location combo: it holds only the node's current or last export location until the
	 * export-location reply ends, then update replaces its model with every received location plus
	 * the not-applicable entry.
	 */
	SComboBox exportLocations = new SComboBox();

	/**
	 * IdIdNameItem locations taken from TM_DESTINATION_ITEM entries, sorted once END_ITEM arrives.
	 */
	Vector locationsVector = new Vector();

	/**
	 * String forms of the same locations; this list, not locationsVector, is what the replacement
	 * combo model is built from.
	 */
	Vector locationExport = new Vector();

	/**
	 * Entry reselected after the combo model is replaced: the current location for exported or
	 * stand-alone media, otherwise the last export location.
	 */
	String locationToCompare = null;

	/**
	 * Editable identifier, created only for stand-alone, blind or cleaning media and left null for
	 * the rest; saveChanges reads it only behind checks for stand-alone or blind media.
	 */
	private ControlledTextField mediaIdentifier;

	/**
	 * Checkbox that turns container assignment on; its state decides whether saveChanges sends the
	 * selected container or an empty item.
	 */
	private JCheckBox m_containerLabel = new JCheckBox(StringBank.CONTAINER_1.getI18n());

	/**
	 * Filled with container items by update and preselected with the node's container when the
	 * list reply ends.
	 */
	private ToolTipComboBox m_containerComboBox = new ToolTipComboBox();

	/**
	 * Observer handed to simpleMediaControl; when it is null, saveChanges picks the exported-media
	 * parent or the node itself.
	 */
	private Observer callBackNode;
	
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	
	/**
	 * One data-information button per usage tab; actionPerformed routes clicks from any of them to
	 * showMediaDataInfoScreen.
	 */
	private Vector dataInfoButton = new Vector();

	/**
	 * 
	 * @param parent JFrame
	 * @param mediaNode MediaNode
	 * @param b boolean this parameter now be ignored
	 */
	public MediaDetailDialog(JFrame parent, MediaNode mediaNode, boolean b)
	{
		// The null third argument selects the Observer overload, because null cannot convert to a
		// primitive boolean; the flag is dropped and the dialog is built editable.
		this(parent, mediaNode, null);
	}

	/**
	 * 
	 * @param parent JFrame
	 * @param mediaNode MediaNode
	 */
	public MediaDetailDialog(JFrame parent, MediaNode mediaNode)
	{
		// Delegates with no callback, so saveChanges later chooses the observer itself.
		this(parent, mediaNode, null);
	}

	/**
	 * 
	 * @param parent JFrame
	 * @param mediaNode MediaNode
	 * @param callBackNode Observer
	 */
	public MediaDetailDialog(JFrame parent, MediaNode mediaNode, Observer callBackNode)
	{
		// The node goes to PDialog as well as to init; this constructor always builds the dialog
		// editable.
		super(mediaNode, parent, DialogStringBank.Media_Properties.getI18n(), true);
		init(mediaNode, callBackNode, true);
	}

	/**
	 * 
	 * @param parent JDialog
	 * @param mediaNode MediaNode
	 * @param b boolean now ignored
	 */
	public MediaDetailDialog(JDialog parent, MediaNode mediaNode, boolean b)
	{
		// As with the JFrame form, null resolves to the Observer overload and the boolean is not
		// used.
		this(parent, mediaNode, null);
	}

	/**
	 * 
	 * @param parent JDialog
	 * @param mediaNode MediaNode
	 */
	public MediaDetailDialog(JDialog parent, MediaNode mediaNode)
	{
		this(parent, mediaNode, null);
	}

	/**
	 * 
	 * @param parent JDialog
	 * @param mediaNode MediaNode
	 * @param callBackNode Observer
	 */
	public MediaDetailDialog(JDialog parent, MediaNode mediaNode, Observer callBackNode)
	{
		super(mediaNode, parent, DialogStringBank.Media_Properties.getI18n(), true);
		init(mediaNode, callBackNode, true);
	}

	/**
	 * 
	 * @param parent JDialog
	 * @param mediaNode MediaNode
	 * @param callBackNode Observer
	 * @param b boolean whether the dialog is editable
	 */

	public MediaDetailDialog(JDialog parent, MediaNode mediaNode, Observer callBackNode, boolean b)
	{
		super(mediaNode, parent, DialogStringBank.Media_Properties.getI18n(), true);
		// Passes the caller's flag through, unlike the three-argument constructors, so this form
		// can open the dialog read-only.
		init(mediaNode, callBackNode, b);
	}

	/**
	 * 
	 * @param parent JFrame
	 * @param mediaNode MediaNode
	 * @param callBackNode Observer
	 * @param b boolean whether the dialog is editable
	 */

	public MediaDetailDialog(JFrame parent, MediaNode mediaNode, Observer callBackNode, boolean b)
	{
		super(mediaNode, parent, DialogStringBank.Media_Properties.getI18n(), true);
		// Same as the JDialog form with an explicit editable flag, but owned by a frame.
		init(mediaNode, callBackNode, b);
	}

	/**
	 * Builds the tabs of the dialog for the given media.
	 * 
	 * @param mediaNode MediaNode
	 * @param callBackNode Observer
	 * @param b boolean whether the dialog is editable
	 */
	public void init(MediaNode mediaNode, Observer callBackNode, boolean b)
	{

		// Both fields must be set before anything else: getContext reads mediaNode, and
		// saveChanges falls back on callBackNode.
		this.mediaNode = mediaNode;
		this.callBackNode = callBackNode;

		setEditable(b);

		boolean isCleaningMedia = mediaNode.isCleaningMedia();

		createHelpBroker(Utilities.MAINHELPMODULE);

		// Tab 0 gets the general help topic here; generateCleaningMediaGraphics sets its own topic
		// on the same tab for cleaning media.
		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaProperties(General)");
		enableHelpKey(0);

		// Cleaning media stop after their single General tab, so neither the container list nor
		// side tabs are requested for them.
		if (isCleaningMedia)
		{
			setTitle(DialogStringBank.Cleaning_Media_Properties.getI18n());
			generateCleaningMediaGraphics();
		}
		else
		{

			Dimension preferredSize = null;
			String tempTabString = null;
			String mediaTabHelpFile = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaProperties(Usage)";
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();
			JPanel usageinformation;

			//MediaIdentifier
			if (mediaNode.isStandAloneMedia() || mediaNode.isBlindMedia())
			{
				JSLabel barCodeLabel;
				mediaIdentifier = new ControlledTextField(25);
				mediaIdentifier.setText(mediaNode.getBarCode());
				mediaIdentifier.setMaximumChars(256);
				panel.add(barCodeLabel = new JSLabel(MediaNode.IDENTIFIER + ":"), Utilities.getConstraints(
						constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
						0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
								7, 33, 0, 10)));
				panel.add(mediaIdentifier, Utilities.getConstraints(constraints,
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 10, 0,
								20)));
				// A fixed minimum and preferred size keep the 25-column field at 100 by 23 pixels,
				// since its constraints use no fill.
				preferredSize = new Dimension(100, 23);
				mediaIdentifier.setMinimumSize(preferredSize);
				mediaIdentifier.setPreferredSize(preferredSize);
				barCodeLabel.setDisplayedMnemonic('I');
				barCodeLabel.setLabelFor(mediaIdentifier);
			}
			else
			{
				addRow(panel, constraints, MediaNode.BAR_CODE + ":", mediaNode.getBarCode(), 7,
						33);
			}

			JPanel galaxyInformationPanel = new JPanel(new GridBagLayout());
			galaxyInformationPanel.setBorder(new TitledBorder(StringBank.GALAXY_INFO_1.getI18n()));
			addRow(galaxyInformationPanel, constraints, MediaNode.UNIQUE_ID + ":", mediaNode.getUniqueId(),
					0);
			addRow(galaxyInformationPanel, constraints, DialogStringBank.Currently_in_Library7.getI18n(),
					mediaNode.getLibraryResided().getName());
			addRow(galaxyInformationPanel, constraints, DialogStringBank.Last_Written_in_Library7.getI18n(),
					mediaNode.getLibraryLastAccess().getName());
			JSLabel exportToLabel;

			String location = null;

			// The location row is skipped for exported and stand-alone media because their
			// location is shown in the combo added further down.
			if (!mediaNode.isExportedMedia() && !mediaNode.isStandAloneMedia())
			{
				location = mediaNode.getLocation().toString();

				// Shelf media whose location has second id 0 show the shelf message formatted with
				// the library name instead of the raw location text.
				if (mediaNode.isShelfMedia() && mediaNode.getLocation().getSecondId() == 0)
				{
					location = UTF8String.emptyString;
					Object[] messageParms =
					{ mediaNode.getLibrary().toString() };
					location = MessageFormat.format(DialogStringBank.At_Shelf_111001213.getI18n(),
							messageParms);
				}

				addRow(galaxyInformationPanel, constraints, MediaNode.LOCATION + ":", location);
			}

			exportLocations.setEditable(false);
			preferredSize = new Dimension(150, 23);
			exportLocations.setPreferredSize(preferredSize);
			exportLocations.setMinimumSize(preferredSize);
			SortedComboBoxModel exportLocationModel = new SortedComboBoxModel();
			exportLocations.setModel(exportLocationModel);

			// Media that are neither exported nor stand-alone seed the combo with their last
			// export location under a previously-exported label; the rest seed it with their
			// current location under the location label.
			if (!(mediaNode.isExportedMedia() || mediaNode.isStandAloneMedia()))
			{
				exportLocationModel.addElement(mediaNode.getLastExportLocation().toString());
				exportToLabel = new JSLabel(DialogStringBank.Previously_Exported_to7.getI18n());
			}
			else
			{
				exportLocationModel.addElement(mediaNode.getLocation().toString());
				exportToLabel = new JSLabel(MediaNode.LOCATION + ":");
			}

			galaxyInformationPanel.add(exportToLabel, Utilities.getConstraints(constraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 20, 0, 10)));
			galaxyInformationPanel.add(exportLocations, Utilities.getConstraints(constraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 10, 0, 20)));
			exportToLabel.setLabelFor(exportLocations);

			//MOBILE ALLOC CONTAINER

			galaxyInformationPanel.add(m_containerLabel, Utilities.getConstraints(constraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 20, 0, 10)));
			// The prototype value fixes the combo's width before any container has been loaded.
			m_containerComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
			galaxyInformationPanel.add(m_containerComboBox, Utilities.getConstraints(constraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(7, 10,
							0, 20)));

			// Keeps the combo enabled only while the checkbox is ticked; update later sets both
			// controls to match the node's container once the list arrives.
			m_containerLabel.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_containerComboBox.setEnabled(m_containerLabel.isSelected());
				}
			});

			// Blocks until update has handled the end of the container-list reply, so the
			// container controls are already set when the dialog is packed.
			getContainerList();
			// This request returns at once; its reply is handled in update under subtype 1117, and
			// the busy cursor set next is cleared when that reply's END_ITEM is read.
			CommCellRuntimeContext.instance(getContext())
					.getGUIServer().getExportLocationList(this);

			setFullBusyCursor();

			String parentGroupName = "";
			if (mediaNode.getParentGroup() != null)
				parentGroupName = mediaNode.getParentGroup().getName();
			if (isCleaningMedia)
				parentGroupName = StringBank.NOT_APPLICABLE.getI18n();
			addRow(galaxyInformationPanel, constraints, StringBank.STORAGE_POLICY2.getI18n(),
					parentGroupName);

			String policyCopyName = "";
			if (mediaNode.getPolicyCopy() != null)
				policyCopyName = mediaNode.getPolicyCopy().getName();
			if (isCleaningMedia)
				policyCopyName = StringBank.NOT_APPLICABLE.getI18n();
			addRow(galaxyInformationPanel, constraints, DialogStringBank.Storage_Policy_Copy7
					.getI18n(), policyCopyName);

			if (!isCleaningMedia)
			{
				// The stream row appears only when the non-display stream number is non-zero,
				// while the value shown comes from getStreamNumber.
				if (0 != mediaNode.getStreamNumberNoDisplay())
					addRow(galaxyInformationPanel, constraints, DialogStringBank.Stream_Number7
							.getI18n(), Integer.toString(mediaNode.getStreamNumber()),
							STANDARD_TOP, 20, 10, STANDARD_TOP);
			}

			// The CommCell row needs a commcell item with a non-zero second id; the id is shown in
			// hex, so second id 255 with name X reads "ff (X)".
			if (mediaNode.getCommCellItem() != null && mediaNode.getCommCellItem().getSecondId() != 0)
			{
				tempTabString = UTF8String.emptyString;
				String reuseArchivedMedia = UTF8String.emptyString;
				
				tempTabString = MessageFormat.format("{0} ({1})", Integer.toHexString(mediaNode.getCommCellItem()
						.getSecondId()), mediaNode.getCommCellItem().getName());
				addRow(galaxyInformationPanel, constraints, DialogStringBank.CommCell7.getI18n(),
						tempTabString, STANDARD_TOP, 20, 10, STANDARD_TOP);
				// The reuse row appears only for a commcell outside the default domain; it reads
				// No unless the attributes item exists and has the flag set.
				if (CommCellRuntimeContext.DEFAULT_DOMAIN_ID != mediaNode.getCommCellItem().getFirstId())
				{
					reuseArchivedMedia = StringBank.NO.getI18n();
					// media attribute flag: reuse archived media
					if (mediaNode.getDBMediaAttributesItem() != null
							&& Utilities.isFlagSet(mediaNode.getDBMediaAttributesItem().getFirstId(),
									268435456L))
					{
						reuseArchivedMedia = StringBank.YES.getI18n();
					}
					addRow(galaxyInformationPanel, constraints,
							DialogStringBank.Reuse_archived_media7.getI18n(), reuseArchivedMedia);
				}
			}

			//DESCRIPTION
			descriptionPanel.setDescription(mediaNode.getDescription());

			// Column 0 makes the description panel begin its own row below the value rows.
			galaxyInformationPanel.add(descriptionPanel, Utilities.getConstraints(constraints, 0,
					GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(STANDARD_TOP, STANDARD_TOP, 0, STANDARD_TOP)));

			panel.add(galaxyInformationPanel, Utilities.getConstraints(constraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
					GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(STANDARD_TOP,
							STANDARD_TOP, STANDARD_TOP, STANDARD_TOP)));
			// The empty label has weight 1.0 in both directions and takes the spare space, so the
			// panels above stay pinned to the top.
			panel.add(new JSLabel(""), Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH));

			JScrollPane generalScrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			generalScrollPane.setBorder(BorderFactory.createEmptyBorder());
			tabbedPane.add(StringBank.GENERAL.getI18n(), generalScrollPane);

			// media info tab
			JPanel mediaInfoPanel = new JPanel(new GridBagLayout());
			mediaInfoPanel.setBorder(new TitledBorder(DialogStringBank.Media_Info.getI18n()));

			// A format equal to the localized Dummy string, ignoring case, is displayed as not
			// applicable.
			if (mediaNode.getMediaFormat().equalsIgnoreCase(DialogStringBank.Dummy.getI18n()))
			{
				addRow(mediaInfoPanel, constraints, DialogStringBank.Format7.getI18n(), StringBank.NOT_APPLICABLE.getI18n(), 0);
			}
			else
			{
				addRow(mediaInfoPanel, constraints, DialogStringBank.Format7.getI18n(), mediaNode.getMediaFormat(), 0);
			}

			addRow(mediaInfoPanel, constraints, StringBank.TYPE_COLON_1.getI18n(), mediaNode.getMediaType());
			addRow(mediaInfoPanel, constraints, DialogStringBank.Discovered_On7.getI18n(),
					Utilities.getDateString(mediaNode.getCreationTime()));
			addRow(mediaInfoPanel, constraints, DialogStringBank.Last_Exported_Time7.getI18n(),
					Utilities.getDateString(mediaNode.getLastExportTime()));

			addRow(mediaInfoPanel, constraints, DialogStringBank.Exportable7.getI18n(), mediaNode
					.getMediaExportableAndAtVmsAsString());

			// Appendable time arrives in seconds and only whole days reach the message: 200000
			// seconds gives 2 days, while 3600 seconds gives 0 days, which is raised to the 1-day
			// minimum.
			int appendableTimeSeconds = mediaNode.getAppendableMediaTime();
			int appendableTimeDays = appendableTimeSeconds / 86400;
			int appendableTimeHours = (appendableTimeSeconds - (appendableTimeDays * 86400)) / 3600;
			if (appendableTimeDays < 1)
				appendableTimeDays = 1;
			Object[] messageParms =
			{ new Integer(appendableTimeDays) };
			String appendableString = null;
			// flag 0: media is not appendable
			if (mediaNode.getAppendableMediaFlag() == 0)
			{
				if (appendableTimeSeconds > 0)
				{
					appendableString = MessageFormat.format(DialogStringBank.No5_10012_day3s4_since_last_write.getI18n(),
							messageParms);
				}
				else
				{
					appendableString = StringBank.NOT_APPLICABLE.getI18n();
				}
			}
			else
			{
				appendableString = MessageFormat.format(DialogStringBank.Yes5_for_the_next_10012_day3s4.getI18n(),
						messageParms);
			}

			addRow(mediaInfoPanel, constraints, DialogStringBank.Appendable7.getI18n(), appendableString);

			addRow(mediaInfoPanel, constraints, DialogStringBank.Condition7.getI18n(), mediaNode
					.getDeprecatedFlag().toString());

			addRow(mediaInfoPanel, constraints, DialogStringBank.Prevent_Export_Time7.getI18n(),
					mediaNode.getPinExpirationTime(), STANDARD_TOP, 20, 10, STANDARD_TOP);

			// Read-only, word-wrapped text area for the bad-media reason, placed in a scroll pane
			// so a long reason scrolls instead of widening the tab.
			JTextArea badMediaDescriptionField = new JTextArea();

			badMediaDescriptionField.setColumns(25);
			badMediaDescriptionField.setRows(4);
			JScrollPane badMediaTextScrollPane = new JScrollPane(badMediaDescriptionField);
			badMediaDescriptionField.setEditable(false);
			badMediaDescriptionField.setLineWrap(true);

			badMediaDescriptionField.setWrapStyleWord(true);
			preferredSize = new Dimension(100, 35);

			badMediaDescriptionField.setText(mediaNode
					.getDisplayProperty(MediaNode.MEDIA_BAD_REASON_STRING_ITEM).toString());

			mediaInfoPanel.add(badMediaTextScrollPane, Utilities.getConstraints(constraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(STANDARD_TOP, 20,
							STANDARD_TOP, STANDARD_TOP)));

			mediaInfoPanel.add(new JSLabel(""), Utilities.getConstraints(constraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH));

			JScrollPane mediaInfoScrollPane = new JScrollPane(mediaInfoPanel,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			mediaInfoScrollPane.setBorder(BorderFactory.createEmptyBorder());
			tabbedPane.add(DialogStringBank.Media_Info.getI18n(), mediaInfoScrollPane);

			// Tab 1 is Media Info; side tabs follow at index i + 1, so a two-sided media gets help
			// ids on tabs 2 and 3.
			addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaProperties(General)");

			int noOfSides = mediaNode.getNoOfSides();

			// One usage tab per side; sides are numbered from 1, and that number is the index
			// passed to every getDisplayProperty call below.
			for (int i = 1; i <= noOfSides; i++)
			{

				usageinformation = new JPanel(new GridBagLayout());
				// Fresh constraints for each tab, so one side's layout state does not carry into
				// the next.
				GridBagConstraints usageConstraints = new GridBagConstraints();

				JTextArea statusField = new JTextArea();
				statusField.setColumns(25);
				statusField.setRows(4);
				JScrollPane statusScrollPane2 = new JScrollPane(statusField);
				statusField.setEditable(false);
				statusField.setLineWrap(true);
				statusField.setWrapStyleWord(true);

				preferredSize = new Dimension(100, 40);

				if (isCleaningMedia)
				{
					statusField.setText(DialogStringBank.Idle.getI18n());
				}
				else
				{
					statusField.setText((String) mediaNode.getDisplayProperty(
							MediaNode.VOLUME_FULL_REASON_ITEM, i));
				}
				JPanel statusPanel = new JPanel(new GridBagLayout());

				addRow(statusPanel, usageConstraints, StringBank.STATUS2.getI18n(), isCleaningMedia ? DialogStringBank.Idle
						.getI18n() : (String) mediaNode.getDisplayProperty(MediaNode.STATUS, i),
						STANDARD_TOP, 33);

				usageinformation.add(statusPanel, Utilities.getConstraints(usageConstraints, 0,
						GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(10, 0, STANDARD_TOP, STANDARD_TOP)));

				usageinformation.add(statusScrollPane2, Utilities.getConstraints(usageConstraints, 0,
						GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(STANDARD_TOP, 33, STANDARD_TOP, STANDARD_TOP)));
				// capacity information
				JPanel capacityInfoPanel = new JPanel(new GridBagLayout());
				capacityInfoPanel.setBorder(new TitledBorder(DialogStringBank.Capacity_Info.getI18n()));

				String capacityStr;

				// Capacity is read as a Long and a negative value shows N/A; shelf media always
				// show the 0 Bytes string, whatever the capacity.
				if (((Long) mediaNode.getDisplayProperty(MediaNode.CAPACITY, i)).longValue() < 0)
					capacityStr = StringBank.N_SLASH_A.getI18n();
				else
					capacityStr = Utilities.getUnitDisplayString(((Long) mediaNode.getDisplayProperty(
							MediaNode.CAPACITY, i)).longValue(), 3);
				addRow(capacityInfoPanel, usageConstraints, DialogStringBank.Native_Capacity_7.getI18n(),
						mediaNode.isShelfMedia() ? DialogStringBank._0_Bytes.getI18n() : capacityStr, 0);

				addRow(capacityInfoPanel, usageConstraints, DialogStringBank.Size_of_Stored_Data_7.getI18n(),
						Utilities.getUnitDisplayString(((Long) mediaNode.getDisplayProperty(
								MediaNode.PHYSICAL_BYTES, i)).longValue(), 3));

				JPanel usageInfoPanel = new JPanel(new GridBagLayout());
				usageInfoPanel.setBorder(new TitledBorder(DialogStringBank.Usage_Info.getI18n()));

				// Counters are stored as boxed Integers; a property of another type throws
				// ClassCastException, and a missing one throws NullPointerException on intValue.
				addRow(usageInfoPanel, usageConstraints, DialogStringBank.No6_Of_Write_Sessions7.getI18n(),
						Utilities.addCommasToNumber(((Integer) mediaNode.getDisplayProperty(
								MediaNode.WRITE_COUNT, i)).intValue()), 0);

				addRow(usageInfoPanel, usageConstraints, DialogStringBank.No6_Of_Read_Sessions7.getI18n(),
						Utilities.addCommasToNumber(((Integer) mediaNode.getDisplayProperty(
								MediaNode.READ_COUNT, i)).intValue()));
				addRow(usageInfoPanel, usageConstraints, DialogStringBank.Last_Write_Session7.getI18n(),
						Utilities.getDateString(((Integer) mediaNode.getDisplayProperty(MediaNode.LAST_WRITE,
								i)).intValue(), StringBank.NOT_AVAILABLE_1.getI18n()));
				addRow(usageInfoPanel, usageConstraints, DialogStringBank.Last_Read_Session7.getI18n(),
						Utilities.getDateString(((Integer) mediaNode.getDisplayProperty(MediaNode.LAST_READ,
								i)).intValue(), StringBank.NOT_AVAILABLE_1.getI18n()));
				addRow(usageInfoPanel, usageConstraints, DialogStringBank.No6_Of_Mounts7.getI18n(), Utilities
						.addCommasToNumber(((Integer) mediaNode.getDisplayProperty(MediaNode.MEDIA_MOUNTS, i))
								.intValue()));
				addRow(usageInfoPanel, usageConstraints, DialogStringBank.No6_Of_Reuses7.getI18n(), Utilities
						.addCommasToNumber(((Integer) mediaNode.getDisplayProperty(MediaNode.REUSE_COUNT, i))
								.intValue()));
				addRow(usageInfoPanel, usageConstraints,
						DialogStringBank.No6_Of_Read5_Write_Errors7.getI18n(), Utilities
								.addCommasToNumber(((Integer) mediaNode.getDisplayProperty(
										MediaNode.SOFT_ERRORS, i)).intValue()));
				addRow(usageInfoPanel, usageConstraints,
						DialogStringBank.No6_Of_Media_Label_Errors7.getI18n(), Utilities
								.addCommasToNumber(((Integer) mediaNode.getDisplayProperty(
										MediaNode.HARD_ERRORS, i)).intValue()));
				// This row's property is looked up by a string literal key rather than a MediaNode
				// constant, and it gets the wider bottom spacing that ends the panel.
				addRow(usageInfoPanel, usageConstraints,
						DialogStringBank.Total_number_of_File_Markers7.getI18n() + " ", Utilities
								.addCommasToNumber(((Integer) mediaNode.getDisplayProperty(
										"FILE_MARKER_COUNT", i)).intValue()), STANDARD_TOP, 20,
						10, STANDARD_TOP);

				// This is the right column 
				usageinformation.add(capacityInfoPanel, Utilities.getConstraints(usageConstraints, -1, 1, 1, 1,
						1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(
								STANDARD_TOP, STANDARD_TOP, STANDARD_TOP, STANDARD_TOP)));
				usageinformation.add(usageInfoPanel, Utilities.getConstraints(usageConstraints, 0,
						GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(STANDARD_TOP, 33, STANDARD_TOP,
								STANDARD_TOP)));

				// Each side gets its own button with this dialog as listener; the button is also
				// recorded in the dataInfoButton field so actionPerformed can tell it apart from
				// PDialog's buttons.
				JButton dataInfoButton = new JButton(DialogStringBank.Show_data_information.getI18n());
				dataInfoButton.addActionListener(this);
				dataInfoButton
						.setToolTipText(DialogStringBank.Click_to_see_Valid_Data5_Jobs_on_media5_e6t6c6.getI18n());

				usageinformation.add(dataInfoButton, Utilities.getConstraints(usageConstraints, -1,
						GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
						GridBagConstraints.NONE, new Insets(20, STANDARD_TOP, STANDARD_TOP, STANDARD_TOP)));

				usageinformation.add(new JSLabel(" "), Utilities.getConstraints(usageConstraints,
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH));
				
				this.dataInfoButton.add(dataInfoButton);

				// sideTabName is overwritten on each pass, so after the loop it holds the last
				// side's title, which getHelpIdExtensionForTab compares against; magnetic media
				// give every side tab the same Volume Info title.
				if (mediaNode.isMagneticMedia())
					sideTabName = DialogStringBank.Volume_Info.getI18n();
				else
					sideTabName = DialogStringBank.Side.getI18n() + " "
							+ mediaNode.getDisplayProperty(MediaNode.SIDE_NAME, i).toString();

				usageinformation.add(new JSLabel(" "), Utilities.getConstraints(usageConstraints,
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH));
				JScrollPane usageScrollPane = new JScrollPane(usageinformation,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				usageScrollPane.setBorder(BorderFactory.createEmptyBorder());
				tabbedPane.add(sideTabName, usageScrollPane);

				addIDForTab(i + 1, mediaTabHelpFile);

			}
		}
		// Packs only after every tab exists, then centers the dialog on the main frame.
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Requests the container list from the server and waits until the reply has been handled in
	 * {@link #update(Observable, Object)}.
	 */
	public synchronized void getContainerList()
	{
		// The busy cursor stays until update handles the end of the reply.
		setFullBusyCursor();
		// The request is sent while this dialog's monitor is held; the reply comes back through
		// update.
		VaultrackerGUIServer.instance(getContext()).getContainerList(this);

		try
		{
			// wait releases the monitor, so the synchronized update can run and its notify, sent
			// on the final container message (type 8 under subtype 1129), ends the wait. Any
			// exception, including an interrupt, is swallowed and the dialog goes on building.
			this.wait();
		}
		catch (Exception e)
		{}

	}

	/**
	 * Builds the general tab for cleaning media.
	 */

	private void generateCleaningMediaGraphics()
	{
		JPanel panel = null;
		JPanel mediaInfoPanel = null;

		// Insets for this tab: 10 on top, 30 before labels and 62 before values, so the values
		// line up in one column.
		int topLeftInset = 10;
		int mediaLabelInset = 30;
		int locationInset = 62;

		GridBagConstraints constraints = new GridBagConstraints();

		panel = new JPanel(new GridBagLayout());

		createHelpBroker(Utilities.MAINHELPMODULE);

		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CleaningMediaProperties(General)");
		enableHelpKey(0);

		JSLabel barCodeLabel;

		mediaIdentifier = new ControlledTextField(25);
		mediaIdentifier.setText(mediaNode.getBarCode());
		// Cleaning media identifiers are capped at 63 characters, against 256 in the regular
		// General tab.
		mediaIdentifier.setMaximumChars(63);

		// Only blind cleaning media show the editable field; the others show the bar code as a
		// plain label, while mediaIdentifier is still created and still receives focus on tab 0.
		if (mediaNode.isBlindMedia())
		{
			panel.add(barCodeLabel = new JSLabel(MediaNode.IDENTIFIER + ":"), Utilities.getConstraints(
					constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 33, 0,
							10)));
			panel.add(mediaIdentifier, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(7, locationInset, 0, 20)));
		}
		else
		{
			panel.add(barCodeLabel = new JSLabel(MediaNode.BAR_CODE + ":"), Utilities
					.getConstraints(constraints, GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
							GridBagConstraints.NONE, new Insets(7, 33, 0, 10)));
			panel.add(new JSLabel(mediaNode.getBarCode()), Utilities.getConstraints(constraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7,
							locationInset, 0, 20)));
		}

		Dimension preferredSize = new Dimension(100, 23);
		mediaIdentifier.setMinimumSize(preferredSize);
		mediaIdentifier.setPreferredSize(preferredSize);
		barCodeLabel.setDisplayedMnemonic('I');
		barCodeLabel.setLabelFor(mediaIdentifier);

		addRow(panel, constraints, MediaNode.UNIQUE_ID + ":", mediaNode.getUniqueId(), topLeftInset,
				mediaLabelInset, locationInset);

		addRow(panel, constraints, DialogStringBank.Currently_in_Library7.getI18n(), mediaNode
				.getLibraryResided().getName(), topLeftInset, mediaLabelInset, locationInset);

		addRow(panel, constraints, DialogStringBank.Last_Written_in_Library7.getI18n(), mediaNode
				.getLibraryLastAccess().getName(), topLeftInset, mediaLabelInset, locationInset);

		// Only exported or stand-alone cleaning media get the location combo and the
		// export-location request; the others show their location as a fixed row.
		if (mediaNode.isExportedMedia() || mediaNode.isStandAloneMedia())
		{
			exportLocations.setEditable(false);
			preferredSize = new Dimension(154, 23);
			exportLocations.setPreferredSize(preferredSize);
			exportLocations.setMinimumSize(preferredSize);
			SortedComboBoxModel exportLocationModel = new SortedComboBoxModel();
			exportLocations.setModel(exportLocationModel);
			exportLocationModel.addElement(mediaNode.getLocation().toString());

			JSLabel exportToLabel;
			panel.add(exportToLabel = new JSLabel(MediaNode.LOCATION + ":"), Utilities.getConstraints(
					constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7,
							mediaLabelInset, 0, 10)));
			panel.add(exportLocations, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(7, locationInset, 0, 20)));
			preferredSize = new Dimension(100, 23);
			exportToLabel.setDisplayedMnemonic('L');
			exportToLabel.setLabelFor(exportLocations);
			// The reply fills the combo through update, in the same way as for regular media.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportLocationList(this);
			setFullBusyCursor();
		}
		else
		{
			addRow(panel, constraints, MediaNode.LOCATION + ":", mediaNode.getLocation().toString(),
					topLeftInset, mediaLabelInset, locationInset);
		}

		mediaInfoPanel = new JPanel(new GridBagLayout());

		// Media info rows use a 15-pixel left inset; the first row starts at top 0 and later rows
		// at 10.
		int tempInset = 15;

		addRow(mediaInfoPanel, constraints, StringBank.MEDIA_TYPE_1.getI18n(), mediaNode.getMediaType(), 0,
				tempInset);
		addRow(mediaInfoPanel, constraints, DialogStringBank.Discovered_On7.getI18n(), Utilities
				.getDateString(mediaNode.getCreationTime()), topLeftInset, tempInset);
		addRow(mediaInfoPanel, constraints, DialogStringBank.Last_Exported_Time7.getI18n(), Utilities
				.getDateString(mediaNode.getLastExportTime()), topLeftInset, tempInset);
		// The use count is the mount counter of side 1, the only side this tab reads.
		addRow(mediaInfoPanel, constraints, DialogStringBank.No6_Of_Uses7.getI18n(), Utilities
				.addCommasToNumber(((Integer) mediaNode.getDisplayProperty(MediaNode.MEDIA_MOUNTS, 1))
						.intValue()), topLeftInset, tempInset);

		addRow(mediaInfoPanel, constraints, DialogStringBank.Condition7.getI18n(), mediaNode
				.getDeprecatedFlag().toString(), topLeftInset, tempInset);

		// Adding Media Info Panel
		mediaInfoPanel.setBorder(new TitledBorder(StringBank.GALAXY_INFO_1.getI18n()));
		// The info panel takes all spare space in the tab through its 1.0 weights and fill.
		panel.add(mediaInfoPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));

		// This tab is added without a scroll pane, unlike the regular General tab.
		tabbedPane.add(StringBank.GENERAL.getI18n(), panel);
	}

	/**
	 * Adds a label and its value as one row of the panel.
	 * 
	 * @param target JPanel
	 * @param gbc GridBagConstraints
	 * @param label String
	 * @param description String
	 * @return the created label
	 */
	private JSLabel addRow(JPanel target, GridBagConstraints gbc, String label, String description)
	{
		// Shortest form: top inset 5, label inset 20, value inset 10, bottom inset 0.
		return addRow(target, gbc, label, description, STANDARD_TOP, 20, 10);
	}

	/**
	 * @see #addRow(JPanel,GridBagConstraints,String,String)
	 */
	private JSLabel addRow(JPanel target, GridBagConstraints gbc, String label, String description,
			int topY)
	{
		// Same defaults with the caller's top inset.
		return addRow(target, gbc, label, description, topY, 20, 10);
	}

	/**
	 * @see #addRow(JPanel,GridBagConstraints,String,String)
	 */
	private JSLabel addRow(JPanel target, GridBagConstraints gbc, String label, String description,
			int topY, int left)
	{
		// Caller's top and label insets; the value keeps its 10-pixel inset.
		return addRow(target, gbc, label, description, topY, left, 10);
	}

	/**
	 * @see #addRow(JPanel,GridBagConstraints,String,String)
	 */
	private JSLabel addRow(JPanel target, GridBagConstraints gbc, String label, String description,
			int topY, int left, int leftDesc)
	{
		// Bottom inset defaults to 0.
		return addRow(target, gbc, label, description, topY, left, leftDesc, 0);
	}

	/**
	 * Core of the overloads. The label takes one cell and the value gets width 0, the value of
	 * GridBagConstraints.REMAINDER, so each call ends its own row. Both share topY and bottomY and
	 * keep a right inset of 10. It returns the label, not the value.
	 */
	private JSLabel addRow(JPanel target, GridBagConstraints gbc, String label, String description,
			int topY, int left, int leftDesc, int bottomY)
	{
		JSLabel tempLabel;
		target.add(tempLabel = new JSLabel(label), Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topY, left, bottomY, 10)));

		target.add(new JSLabel(description), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topY, leftDesc, bottomY, 10)));

		return tempLabel;
	}

	/**
	 * @see PDialog#acceptChanges()
	 */
	public void acceptChanges(){
		// While the description panel has focus this does nothing; otherwise PDialog's accept
		// handling runs.
		if(descriptionPanel.hasFocus()) return;
		
		super.acceptChanges();
	}

	/**
	 * 
	 * @see PDialog#acceptChanges(Component)
	 */
	public boolean acceptChanges(Component source){
		// Same focus rule, reported to the caller as false.
		if(descriptionPanel.hasFocus()) return false; 
		
		return super.acceptChanges(source);
	}

	/**
	 * Saves the changes before the dialog is closed.
	 */
	public void okButtonActionPerformed(ActionEvent newActionEvent)
	{

		// The dialog closes only when saveChanges accepts the input; a false return leaves it open
		// with the error already shown.
		if (saveChanges())
		{
			super.okButtonActionPerformed(newActionEvent);
		}
	}

	/**
	 * Sends the changed location, identifier, container and description to the server.
	 * 
	 * @return false if the input is not valid
	 */

	public boolean saveChanges()
	{
		String currentLocation = null;
		IdNameItem mobileAllocContanier = null;

		// Media with an editable identifier need non-blank text, and all other media pass; the
		// short-circuit also keeps the null mediaIdentifier from being read for them.
		if (!(mediaNode.isStandAloneMedia() || mediaNode.isBlindMedia())
				|| mediaIdentifier.getText().trim().length() != 0)
		{

			// A ticked container box with nothing selected is rejected before anything is sent.
			if (m_containerLabel.isSelected() && m_containerComboBox.getSelectedItem() == null)
			{
				Utilities.showErrorMessage(this,
						DialogStringBank.You_need_to_select_container6.getI18n());
				return false;
			}

			String change = null;

			mobileAllocContanier = null;

			//Query based on Location
			String tempLocation = UTF8String.emptyString;

			// The baseline for spotting a change comes from the same source the combo was seeded
			// with.
			if (mediaNode.isExportedMedia() || mediaNode.isStandAloneMedia())
				currentLocation = (String) mediaNode.getLocation().getName();
			else
				currentLocation = mediaNode.getLastExportLocation().toString();

			// Selecting the not-applicable entry, or nothing at all, sends no location change; a
			// different entry is sent trimmed.
			if (exportLocations != null && (String) exportLocations.getSelectedItem() != null
					&& !((String) exportLocations.getSelectedItem()).equals(StringBank.NOT_APPLICABLE.getI18n()))
			{
				tempLocation = (String) exportLocations.getSelectedItem();
				if (currentLocation.compareTo(((String) exportLocations.getSelectedItem())) != 0)
					change = tempLocation.trim();
			}

			//  MOBILE ALLOC CONTAINER

			if (m_containerLabel.isSelected())
			{
				Object selectedObj = m_containerComboBox.getSelectedItem();
				if (selectedObj != null)
				{
					// A typed string becomes a new item with id -1; a chosen item is sent only
					// when the node has a container and that container differs from the choice.
					if (selectedObj instanceof String)
						mobileAllocContanier = new IdNameItem(-1, (String) selectedObj);
					else if (mediaNode.getMediaContainer() != null
							&& !mediaNode.getMediaContainer().equals((IdNameItem) selectedObj))
						mobileAllocContanier = (IdNameItem) selectedObj;
				}
			}
			else
			{
				// With the box cleared, an item with id -1 and an empty name is sent only when the
				// node currently has a container, meaning its id is non-zero.
				if (mediaNode.getMediaContainer().getId() != 0)
				{
					mobileAllocContanier = new IdNameItem(-1, UTF8String.emptyString);
				}
			}

			// MEDIA IDENTIFIER 
			String newBarCode = null;
			// A new identifier is sent only when the trimmed text differs from the current bar
			// code.
			if ((mediaNode.isStandAloneMedia() || mediaNode.isBlindMedia())
					&& mediaNode.getBarCode().compareTo(mediaIdentifier.getText().trim()) != 0)
				newBarCode = mediaIdentifier.getText().trim();

			// DESCRIPTION
			Vector description = null;
			// The comparison ignores case, so an edit that only changes letter case is not sent.
			if(!mediaNode.getDescription().equalsIgnoreCase(descriptionPanel.getDescription()))
			{
				description = new Vector();
				String descr = descriptionPanel.getDescription();
				int descrLength = descr.length();
				Object newParms[] = {"Description LEN IS: " + descrLength};     	
				Logger.instance().println(newParms);
				// Descriptions of 4088 characters or more are split into a vector of chunks. For
				// 5000 characters, numItems is round(5000 / 4088 + 0.5) = round(1.72) = 2, which
				// gives substring(0, 4089) and substring(4088, 5000).
				if(descrLength<4088)	//8176/2
				{
					description.addElement(descr);
				}
				else
				{
					int numItems = Math.round((float)(descrLength / 4088.0+.5));
					Object numitems[] = {"NUM ITEMS IS: " + numItems};     	
					Logger.instance().println(numitems);
					for(int i=0;i<numItems;i++)
					{
						Object insert1[] = {"Begin Index is: "+(4088*i)};     	
						Logger.instance().println(insert1);
						Object insert2[] = {"End Index is: "+  ((descrLength <=(4088*i)+4089)? descrLength : ((4088*i)+4089))};     	
						Logger.instance().println(insert2);
						description.addElement(descr.substring((4088*i), descrLength <=(4088*i)+4089 ?  descrLength: (4088*i)+4089));
					}
				}
			}
			
			// One server call carries every changed value, with unchanged ones passed as null.
			// When nothing changed no call is made, but true is still returned so the dialog
			// closes.
			if (change != null || newBarCode!=null || mobileAllocContanier!=null || description!=null)
			{
				// The chosen default observer is kept in the field, so later saves reuse it.
				if (callBackNode == null)
				{
					if (mediaNode.getParent() instanceof ExportedMediaNode)
						callBackNode = (ExportedMediaNode) mediaNode.getParent();
					else
						callBackNode = mediaNode;
				}
				// libId stays 0 when the node has no library item.
				int libId = 0;
				IdNameItem libItem = mediaNode.getLibrary();
				if (libItem != null)
				{
					libId = libItem.getId();
				}
				CommCellRuntimeContext.instance(getContext())
						.getGUIServer().simpleMediaControl(
								libId, 0, mediaNode.getId(), null,
								15,
								change, newBarCode, mobileAllocContanier, description, callBackNode);
			}
			return true;
		}
		// Reached only for stand-alone or blind media whose identifier is blank.
		Utilities.showErrorMessage(this, DialogStringBank.Please_enter_the_Identifier_for_the_media6.getI18n());
		return false;
	}

	/**
	 * Moves the focus to the first editable field of the given tab.
	 */
	public void setFirstFocusForTab(int tabOrder)
	{
		// Only tab 0 has a focus target: the identifier field when it exists, else the location
		// combo.
		switch (tabOrder)
		{
			case 0: {
				if (mediaIdentifier != null)
					mediaIdentifier.requestFocus();
				else if (exportLocations != null)
					exportLocations.requestFocus();
				break;
			}
			default: {
				break;
			}
		}
	}

	/**
	 * Handles both server replies on whatever thread delivers them. Subtype 1129 carries the
	 * container list and subtype 1117 the export locations; in each, type 9 carries the item data
	 * and type 8 finishes the reply. Being synchronized, it shares the monitor with
	 * getContainerList, whose wait releases it.
	 */
	public synchronized void update(Observable obj, Object obs)
	{

		// The cast assumes that every notification this dialog observes carries a
		// GUIMessageIterator.
		GUIMessageIterator mi = (GUIMessageIterator) obs;
		// container list reply
		if (mi.getSubType() == 1129)
		{
			switch (mi.getType())
			{
				case 8:
				{
					{
                        // Resets the global progress and status message before the container
                        // selection is applied.
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
						RuntimeContext.resetStatusMessage();

						// A container id of 0 means none: the combo is cleared and disabled and
						// the box unticked; otherwise the node's container is selected and both
						// controls are turned on.
						if (mediaNode.getMediaContainer().getId() == 0)
						{
							m_containerComboBox.setSelectedItem(null);
							m_containerLabel.setSelected(false);
							m_containerComboBox.setEnabled(false);
						}
						else
						{
							m_containerComboBox.setSelectedItem(mediaNode.getMediaContainer());
							m_containerLabel.setSelected(true);
							m_containerComboBox.setEnabled(true);
						}
						// wakes up getContainerList()
						synchronized (MediaDetailDialog.this)
						{
							MediaDetailDialog.this.notify();
						}
						// The cursor is restored only after notify has been sent.
						resetFullBusyCursor();
						break;
					}
				}

				case 9:
				{
					try
					{
						IdNameItem containerItem = null;
						String description = null;
						IdNameItem flagItem = null;
						IdNameItem mediaTypeItem = null;
						int capacity = 0;
						int itemsize = 0;
						int itemtype = 0;
						IdIdItem c_id_content = null;
						// Items are read in order and each record's fields land in these locals;
						// only the container item reaches the combo, added when END_ITEM closes
						// the record, and the other fields are only logged.
						while (mi.next())
						{
							itemtype = mi.getItemType();
							itemsize = mi.getItemSize();
							Object[] args =
							{ "Item Type = " + itemtype + " Size = " + itemsize };
							Logger.instance().println(args);
							if (itemtype == 8107) // CONTAINER_ITEM
							{
								containerItem = mi.getIdNameItem();
								Object[] args1 =
								{ "CONTAINER_ITEM " + "Id = " + containerItem.getId() + " " + "Name = "
										+ containerItem.getName() };
								Logger.instance().println(args1);
							}
							else if (itemtype == 8109) // CONTAINER_DESCRIPTION_ITEM
							{
								description = mi.getUTFString();
								Object[] args1 =
								{ "CONTAINER_DESCRIPTION_ITEM " + " = " + description };
								Logger.instance().println(args1);
							}
							else if (itemtype == 8110) // CONTAINER_FLAG_ITEM
							{
								flagItem = mi.getIdNameItem();
								Object[] args1 =
								{ "CONTAINER_FLAG_ITEM " + "Id = " + flagItem.getId() + " " + "Name = "
										+ flagItem.getName() };
								Logger.instance().println(args1);
							}

							else if (itemtype == 8111) // CONTAINER_MEDIATYPE_ITEM
							{
								mediaTypeItem = mi.getIdNameItem();
								Object[] args1 =
								{ "CONTAINER_MEDIATYPE_ITEM" + "  " + "id = " + mediaTypeItem.getId() + " "
										+ "Name = " + mediaTypeItem.getName() };
								Logger.instance().println(args1);
							}
							else if (itemtype == 8108) // CONTAINER_CAPACITY_ITEM
							{
								capacity = mi.readInt();
								Object[] args1 =
								{ "CONTAINER_CAPACITY_ITEM" + "  = " + capacity };
								Logger.instance().println(args1);
							}
							else if (itemtype == 8112) // CONTAINER_CONTENT_ITEM
							{
								c_id_content = mi.getIdIdItem();
								Object[] args1 =
								{ "CONTAINER_CONTENT_ITEM" + "  " + "Id1 = " + c_id_content.getFirstId()
										+ " " + "Id2 = " + c_id_content.getSecondId() };
								Logger.instance().println(args1);
							}
							else if (itemtype == 2052) // END_ITEM
							{
								Object[] args1 =
								{ "END_ITEM" };
								Logger.instance().println(args1);
								m_containerComboBox.addItem(containerItem);
							}
						} // while (mi.next())
					}
					catch (Exception ex)
					{
						Object[] args =
						{ ex };
						// A read failure is logged and ends processing of this message; items
						// already added stay in the combo.
						Logger.instance().println(args);
					}
					break;
				}
				default:
					break;
			}
		}
		// export locations reply
		else if (mi.getSubType() == 1117)
		{
			Object[] args =
			{ " Subtype :: GET_EXPORT_LOCATIONS_RETURN " + "  Received " };
			Logger.instance().println(args);
			switch (mi.getType())
			{
				case 7:
				{
					Object[] args2 =
					{ " Type :: MSG_CDR_BEGIN " + "Received " };
					Logger.instance().println(args2);
					break;
				}
				case 9:
				{
					try
					{
						Object[] args3 =
						{ " Type :: MSG_CDR_DATA " + "Received : So now reading items. " };
						Logger.instance().println(args3);
						while (mi.next())
						{
							int itemtype = mi.getItemType();
							if (itemtype == 2052) // END_ITEM
							{
								Object[] args4 =
								{ " END_ITEM " + "Received " + " : " };
								Logger.instance().println(args4);

								// The comparator reorders locationsVector only; the string list
								// used for the model keeps arrival order.
								Collections.sort(locationsVector, new IdIdNameItemComparator());

								// The reselection target mirrors how init seeded the combo: the
								// current location for exported or stand-alone media, the last
								// export location for the rest.
								locationToCompare = (String) mediaNode.getLocation().toString();
								if (!(mediaNode.isExportedMedia() || mediaNode.isStandAloneMedia()))
									locationToCompare = (String) mediaNode.getLastExportLocation()
											.toString();

								resetFullBusyCursor();
							}
							else if (itemtype == 8464) // TM_DESTINATION_ITEM
							{
								Object[] items =
								{ " TM_DESTINATION_ITEM " + "Received " + " : " };
								Logger.instance().println(items);
								// Each destination is stored twice, as an item for sorting and as
								// its string for the combo model.
								IdIdNameItem newlocation = mi.getIdIdNameItem();
								locationsVector.addElement(newlocation);
								locationExport.addElement(newlocation.toString());

							}
							else if (itemtype == 8476) // TM_LOCATION_DESCRIPTION_ITEM
							{
								Object[] items =
								{ " TM_LOCATION_DESCRIPTION_ITEM " + "Received " + " : " };
								Logger.instance().println(items);
								// The description string is read only to move past it.
								mi.getUTFString();
							}
						}
					}

					catch (Exception ex)
					{
						Object[] args2 =
						{ ex };
						Logger.instance().println(args2);
					}
					break;
				}
				case 8:
				{
					// The model swap runs on the event thread. It appends the not-applicable
					// entry, selects the saved location and makes the combo editable, so a
					// location can also be typed.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							locationExport.addElement(StringBank.NOT_APPLICABLE.getI18n());
							SortedComboBoxModel exportLocationModel = new SortedComboBoxModel(
									locationExport);
							exportLocations.setModel(exportLocationModel);
							exportLocations.setSelectedItem(locationToCompare);
							exportLocations.setEditable(true);
						}
					});
					break;
				}
				default:
					break;
			}
		}
	}

	public void actionPerformed(ActionEvent actionEvent){
		// Clicks from any per-side data button open the data dialog; every other source goes to
		// PDialog.
		if(dataInfoButton.contains(actionEvent.getSource())){
			showMediaDataInfoScreen();
		}else{
			super.actionPerformed(actionEvent);
		}
	}

	private void showMediaDataInfoScreen(){	
		
		// The parent is the modal dialog that currently has focus, cast to JDialog; the data
		// dialog gets the node's id and name item.
		MediaDataInfoDialog mediaDataInfoDialog = new MediaDataInfoDialog(getContext(), (JDialog)Utilities.getModalDialogWithCurrentFocus(), mediaNode.getIdNameItem());
		
		mediaDataInfoDialog.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DataonMedia");
		
		mediaDataInfoDialog.setVisible(true);
		

	}
	
	/**
	 * Title of the last side tab built in init's loop; it stays empty for cleaning media.
	 */
	private String sideTabName = "";

	public String getDialogClassName(){
		// Cleaning media report their own dialog name; all others use PDialog's.
		if(mediaNode.isCleaningMedia()){
			return "CleaningMediaProperties";
		}	
		return super.getDialogClassName();
	}



	public IContext getContext() {
		// Every server lookup here goes through this context, so mediaNode must be set before any
		// request is made.
		return mediaNode.getContext();
	}
	
	protected String getHelpIdExtensionForTab(int tabIndex){
		
		Object helpKey = null;
		String tabTitle = tabbedPane.getTitleAt(tabIndex);
		
		// A tab whose title equals sideTabName gets the fixed Side_xx extension; every other tab
		// uses PDialog's extension.
		if(tabTitle != null && tabTitle.equals(sideTabName)){
			helpKey = "Side" + "_xx";
		}else{
			helpKey = super.getHelpIdExtensionForTab(tabIndex);
		}
		
		return (String)helpKey;
	}

}
