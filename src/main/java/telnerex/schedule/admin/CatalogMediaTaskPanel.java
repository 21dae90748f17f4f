/*
 * Form for the catalog-media task options, bound to the LibraryOption's CatalogMedia bean through
 * model property names. Construction builds, in order: the sub-task radio buttons, the
 * label-prefix row, the file-marker section with the drive count, the drive-pool combo loaded from
 * the server, and the recatalog checkbox. Listeners then enable or disable fields as the choices
 * change. isUserInputValid checks marker order and the prefix. updateCVTask writes the prefix and
 * any entered media passwords into the LibraryOption, then calls the base update. A nested panel
 * collects the media passwords; it is built here, but only getMediaPasswordPanel hands it out.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.list.SelectionInList;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CVGui.GetEncryptedString;
import telnerex.msgs.MediaManager.CatalogDrivePoolReq;
import telnerex.msgs.MediaManager.CatalogDrivePoolResp;
import telnerex.msgs.TMMsg.CatalogMedia;
import telnerex.msgs.TMMsg.CatalogMediaSubTaskType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class CatalogMediaTaskPanel extends BindingPanel implements
		CommCellAware, CatalogMedia.Fields {

	private LibraryOption libraryOption;
	private IContext context;
	private MediaPasswordPanel mediaPasswordPanel;
	/**
	 * Created by sendRequestFor during layoutUI; stays null if the drive-pool request throws
	 * RemoteException.
	 */
	private JComboBox comboBox;
	private JSLabel drivePoolLab;

	/**
	 * These three are created only when the CatalogMedia is in merge mode and stay null otherwise.
	 */
	private JRadioButton mergeOnly;
	private JRadioButton recatalogOnly;
	private JRadioButton recatalogMerge;

	public CatalogMediaTaskPanel(IContext context, LibraryOption libraryOption) {
		super(libraryOption.getCatalogMedia());
		this.libraryOption = libraryOption;
		this.context = context;
		// Field initializers, including those declared further down, have already run, so layoutUI
		// can use the combos, the checkbox and the prefix controls.
		layoutUI();

		mediaPasswordPanel = new MediaPasswordPanel();

		this.setPreferredSize(new Dimension(300, 325));
	}

	private void layoutUI() {
		addCatalogSubTaskTypes();
		LayoutUtils.addRow(prefixPanel, new JComponent[] { prefixLbl, prefixText }, true);
		LayoutUtils.addRow(this, prefixPanel);
		addFileMarkers();
		sendRequestFor();

		LayoutUtils.addRow(this, reCatlogAlreayCatlogedMedia);
		// With at most one media and no spare group, the recatalog checkbox is disabled and the
		// file markers stay usable. With several media or a spare group, the file-marker combos
		// are locked instead.
		if ((libraryOption.getMedia().size() <= 1)
				&& (libraryOption.getCatalogMedia().getSpareGroupId() == 0)) {
			reCatlogAlreayCatlogedMedia.setEnabled(false);
		} else {
			fromFileCombo.setEnabled(false);
			toFileCombo.setEnabled(false);
		}
		fromFileCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Index 0 means from the start of the tape: the bound start marker is reset to 0
				// and its field is disabled. Index 1 means an explicit file marker.
				if (fromFileCombo.getSelectedIndex() == 0) {
					model.getModel("fileMarkerToStart").setValue(0);
					fromFileMarkerTf.setEnabled(false);
				} else {
					fromFileMarkerTf.setEnabled(true);
				}
			}
		});
		toFileCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same rule for the end: index 0 (to end) zeroes fileMarkerToEnd and disables its
				// field.
				if (toFileCombo.getSelectedIndex() == 0) {
					model.getModel("fileMarkerToEnd").setValue(0);
					toFileMarkerTf.setEnabled(false);
				} else {
					toFileMarkerTf.setEnabled(true);
				}
			}
		});

		// In merge mode the cataloging controls start disabled, the state the merge-only listener
		// produces. Choosing a recatalog option enables them again.
		if (libraryOption.getCatalogMedia().getMerge()) {
			setCatalogedComponentsEnabled(false);
		}
	}

	public CatalogMedia getBean() {
		return (CatalogMedia) model.getBean();
	}

	/**
	 * Asks the server for the library's drive pools and adds a combo bound to the drivePoolEntity
	 * property. When no pool is bound yet, the first pool is preselected, which relies on at least
	 * one pool being returned.
	 */
	private void sendRequestFor() {
		CatalogDrivePoolReq drivePoolReq = new CatalogDrivePoolReq();
		drivePoolReq.setLibraryId(libraryOption.getLibrary().getLibraryId());
		drivePoolReq.setLibraryName(libraryOption.getLibrary().getLibraryName());
		Object reply;
		try {
			reply = XMLServerObject.getInstance(getContext()).requestServer(
					drivePoolReq);
			if (reply instanceof GenericResp) {

			}
			CatalogDrivePoolResp drivePoolResp = (CatalogDrivePoolResp) reply;
			SelectionInList selectionInList = new SelectionInList(
					drivePoolResp.getDrivePoolList(),
					model.getModel("drivePoolEntity"));
			if (selectionInList.getSelectionIndex() < 0) {
				selectionInList.setSelection(selectionInList.getElementAt(0));
			}
			comboBox = UIFactory.createComboBox(selectionInList);
			// The prototype value fixes the combo's width whatever the lengths of the pool names.
			comboBox.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX");
			drivePoolLab = new JSLabel(
					ScheduleStringBank.Catalog_Drive_Pool.getI18n());
			LayoutUtils.addRow(this, drivePoolLab, comboBox, true);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Disabling always reaches the file-marker combos, but enabling them happens only with exactly
	 * one media, so a job with several media keeps the markers locked. The recatalog checkbox is
	 * switched only for more than one media. Example: with one media and enable true, the combos
	 * are enabled and the checkbox is left as it is.
	 */
	private void setCatalogedComponentsEnabled(boolean enable) {
		if ((libraryOption.getMedia().size() == 1) || (enable == false)) {
			fromFileCombo.setEnabled(enable);
			toFileCombo.setEnabled(enable);
		}
		comboBox.setEnabled(enable);
		drivePoolLab.setEnabled(enable);

		maxNumDrivesLab.setEnabled(enable);
		maxNumDrivesTextField.setEnabled(enable);
		if (libraryOption.getMedia().size() > 1) {
			reCatlogAlreayCatlogedMedia.setEnabled(enable);
		}
	}

	/**
	 * Merge mode offers merge only, recatalog, and recatalog and merge; otherwise the choices are
	 * catalog only and catalog and merge. Each button binds the subTaskType property to its own
	 * value.
	 */
	private void addCatalogSubTaskTypes() {
		if (libraryOption.getCatalogMedia().getMerge()) {

			mergeOnly = createRadioButton("subTaskType",
					CatalogMediaSubTaskType.MERGE_ONLY);
			recatalogOnly = createRadioButton("subTaskType",
					CatalogMediaSubTaskType.RECATALOG);
			recatalogMerge = createRadioButton("subTaskType",
					CatalogMediaSubTaskType.RECATALOG_MERGE);

			mergeOnly.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					setCatalogedComponentsEnabled(false);
				}
			});
			recatalogOnly.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					setCatalogedComponentsEnabled(true);
				}
			});
			recatalogMerge.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					setCatalogedComponentsEnabled(true);
				}
			});
			LayoutUtils.addRow(this, mergeOnly);
			LayoutUtils.addRow(this, recatalogOnly);
			LayoutUtils.addRow(this, recatalogMerge);

		} else {
			LayoutUtils.addRow(this, this.createRadioButton("subTaskType",
					CatalogMediaSubTaskType.CATALOG_ONLY));
			LayoutUtils.addRow(this, this.createRadioButton("subTaskType",
					CatalogMediaSubTaskType.CATALOG_AND_MERGE));
		}
		LayoutUtils.fillRemaining(this);
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * Index 0 is from start or to end, and index 1 is an explicit file marker; the listeners and
	 * isUserInputValid depend on this order.
	 */
	private JComboBox fromFileCombo = new JComboBox(new String[] {
			StringBank.Catalog_Tape_Mark_From_Start.getI18n(),
			StringBank.Catalog_File_Marker.getI18n() });
	private JComboBox toFileCombo = new JComboBox(new String[] {
			StringBank.Catalog_Tape_Mark_To_End.getI18n(),
			StringBank.Catalog_File_Marker.getI18n() });
	private JNumericTextField fromFileMarkerTf;
	private JNumericTextField toFileMarkerTf;
	private JSLabel maxNumDrivesLab;
	private JNumericTextField maxNumDrivesTextField;
	/**
	 * Created in a field initializer, which runs after the superclass constructor has set up the
	 * binding model used by createCheckBox.
	 */
	private JCheckBox reCatlogAlreayCatlogedMedia = createCheckBox("reCatalog");

	/**
	 * The prefix text is checked and written to the task only when this box is ticked.
	 */
	private JCheckBox prefix = new JCheckBox(
			AdminStringBank.always_Add_Label.getI18n());
	private TogglePanel prefixPanel = new TogglePanel(prefix);
	private JLabel prefixLbl = new JLabel(
			AdminStringBank.prefix.getI18n());
	private JTextField prefixText = new JTextField(30);

	private void addFileMarkers() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(
				StringBank.Catalog_File_Set_Marker.getI18n()));
		LayoutUtils
				.addRow(panel, new JComponent[] {
						new JLabel(StringBank.Catalog_File_From.getI18n()),
						fromFileCombo,
						(fromFileMarkerTf = UIFactory.createNumericTF(
								model.getModel("fileMarkerToStart"), 0,
								Integer.MAX_VALUE)) }, true);
		LayoutUtils
				.addRow(panel,
						new JComponent[] {
								new JSLabel(StringBank.Catalog_File_To.getI18n()),
								toFileCombo,
								(toFileMarkerTf = UIFactory.createNumericTF(
										model.getModel("fileMarkerToEnd"), 0,
										Integer.MAX_VALUE)) }, true);
		// Each marker field starts enabled only when its bound marker value is non-zero.
		fromFileMarkerTf.setEnabled(fromFileMarkerTf.getInt() == 0 ? false
				: true);
		toFileMarkerTf.setEnabled(toFileMarkerTf.getInt() == 0 ? false : true);
		LayoutUtils.addRow(this, panel);

		maxNumDrivesLab = new JSLabel(
				ScheduleStringBank.Maximum_Number_Of_Drives.getI18n());
		maxNumDrivesTextField = UIFactory.createNumericTF("1",
				model.getModel("maxNumOfDrives"), 1, Integer.MAX_VALUE, null);
		LayoutUtils.addRow(this, maxNumDrivesLab, maxNumDrivesTextField);
	}

	@Override
	public boolean isUserInputValid() {
		if (fromFileCombo.getSelectedIndex() > 0
				&& toFileCombo.getSelectedIndex() > 0) {
			if (fromFileMarkerTf.getInt() > toFileMarkerTf.getInt()) {
				Utilities
						.showErrorMessage(ScheduleStringBank.Start_File_Marker_Is_Lesser_End_File_Marker
								.getI18n());
				return false;
			}
		}
		// A ticked prefix box with empty text fails. Text made only of spaces passes, because only
		// isEmpty is tested.
		if ((prefix.isSelected()) && (prefixText.getText().isEmpty())) {
			Utilities.showErrorMessage(
					AdminStringBank.prefixEmpty.getI18n());
			return false;
		}
		return true;
	}

	@Override
	public void updateCVTask() {
		if (mediaPasswordPanel != null) {
			mediaPasswordPanel.updateCVTask();
		}
		if (prefix.isSelected()) {
			libraryOption.setCatalogPrefix(prefixText.getText());
		}

		super.updateCVTask();
	}

	public JPanel getMediaPasswordPanel() {
		return (mediaPasswordPanel);
	}

	/**
	 * Scrollable list of password fields, three at the start, with a button that appends more. The
	 * labels number the fields from 1 by their position in passarray.
	 */
	class MediaPasswordPanel extends JPanel {

		public ArrayList<JPasswordField> passarray = new ArrayList();

		MediaPasswordPanel() {
			init();
		}

		private void init() {
			this.setLayout(new GridBagLayout());
			JPanel panel = new JPanel(new GridBagLayout());
			JScrollPane scroll = new JScrollPane(panel,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			scroll.setPreferredSize(new Dimension(300, 250));
			LayoutUtils.addRow(this, scroll, true);
			passarray.add(new JPasswordField());
			passarray.add(new JPasswordField());
			passarray.add(new JPasswordField());

			LayoutUtils.addRow(panel,
					new JLabel(AdminStringBank.Note_MediaPassword.getI18n()));
			Iterator<JPasswordField> iter = passarray.iterator();
			JPasswordField pf = null;
			for (; iter.hasNext();) {
				pf = iter.next();
				pf.setColumns(30);
				// indexOf gives this field's position, so the first three labels are numbered 1, 2
				// and 3.
				final String lablel_string = MessageFormat
						.format(AdminStringBank.MediaPasswordStr.getI18n(),
								passarray.indexOf(pf) + 1);
				LayoutUtils.addRow(panel, new JLabel(lablel_string), pf);
			}

			JButton morepasslab = new JButton(AdminStringBank.MorePassword.getI18n());
			morepasslab.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JPasswordField pf = new JPasswordField();
					pf.setColumns(30);
					// The field is added to the list before its label is built, so a fourth field
					// gets the number 4.
					passarray.add(pf);
					final String lablel_string = MessageFormat
							.format(AdminStringBank.MediaPasswordStr
											.getI18n(), passarray.indexOf(pf) + 1);
					LayoutUtils.addRow(panel, new JLabel(lablel_string), pf);
					// The panel is revalidated and repainted so the newly added row is laid out
					// and shown.
					MediaPasswordPanel.this.revalidate();
					MediaPasswordPanel.this.repaint();
				}
			});

			LayoutUtils.addRowRightAlign(this, null, morepasslab, false);
			LayoutUtils.fillRemaining(this);
		}

		/**
		 * Empty fields are skipped. Each non-empty password is encoded as UTF-8 bytes, and a
		 * GetEncryptedString built from it is appended to the LibraryOption's media passwords.
		 */
		public void updateCVTask() {
			if (passarray != null) {
				for (JPasswordField pf : passarray) {
					try {
						if (new String(pf.getPassword()).length() > 0) {
							GetEncryptedString password = new GetEncryptedString();
							password.setPassword((new String(pf.getPassword()))
									.getBytes("UTF-8"));
							libraryOption.getMediaPassword().add(
									new GetEncryptedString(password));
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}
}
