/*
 * Wraps a combo box of time zones from the application's time-zone list in a panel laid out for a
 * dialog, a wizard page or a vertical stack, depending on the constructor argument. Each selection
 * marks the panel changed, refreshes the tooltip and pushes the zone to every registered
 * ChangeTimeZoneInterface listener through setTimeZone. While the static setBrowseTimeZone flag is
 * on, selections are also copied into the static browseTimeZone, which all panels share.
 * restTimeZoneFromSchedule replaces the model with one that adds CommServe, optional client and
 * separator entries, plus a UI and renderer for them. In Oracle mode, setTimeZone resolves those
 * entries back to real zones first.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class TimeZonePanel extends JPanel {
	public static final int X_AXIS = 0;
	public static final int WIZARD = 1;
	public static final int Y_AXIS = 2;
	/**
	 * IDs for the entries added by restTimeZoneFromSchedule; the popup UI uses LINE_TIMEZONE to
	 * recognise the separator row.
	 */
	public static final int COMMESERVER_TIMEZONE = 1000;
	public static final int CLIENT_TIMEZONE = 1001;
	public static final int LINE_TIMEZONE = -1000;
	private String commServerTimeZone = "";
	private String clientTimeZone = "";
	/**
	 * When true, restTimeZoneFromSchedule always adds the client entry, and setTimeZone translates
	 * entries to real zones before notifying listeners.
	 */
	private boolean isOracle = false;
	SComboBox timeZoneCombo;
	Vector listeners = new Vector();
	JCheckBox dayLightCb = new JCheckBox(CteStringBank.TimeZonePanel_0
			.getI18n(), true);
	boolean hasChanged = false;
	/**
	 * Static, so it is shared by every panel; each constructor clears it, and selections are
	 * copied into browseTimeZone only after setBrowseTimeZone() turns it on.
	 */
	static boolean setBrowseTimeZone = false;
	public static TimeZone browseTimeZone = Application.commServerTimeZone;
	JLabel timeZoneLabel = new JLabel();

	public TimeZonePanel(boolean isWizard) {
		this(isWizard ? WIZARD : X_AXIS);
	}

	public TimeZonePanel(int axis) {
		TimeZonePanel.setBrowseTimeZone = false;
		timeZoneCombo = new SComboBox(
				Application.instance().getTimezoneList(), false);
		timeZoneCombo.setMaximumRowCount(20);
		timeZoneCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Changing selection also fires a DESELECTED event for the old item; only the
				// SELECTED one is acted on.
				if (e.getStateChange() == e.SELECTED) {
					TimeZonePanel.this.hasChanged = true;
					TimeZonePanel.this.timeZoneCombo
							.setToolTipText(TimeZonePanel.this.timeZoneCombo
									.getSelectedItem().toString());
					TimeZonePanel.this.setTimeZone();

					if (TimeZonePanel.setBrowseTimeZone) {
						TimeZonePanel.browseTimeZone = TimeZonePanel.this
							.getSelectedTimeZone();

					}
				}
			}
		});
		if (axis == WIZARD) {
			wizardPageInit();
		} else if (axis == Y_AXIS) {
			doYLayoutInit();
		} else {
			dialogInit();
		}

		// With no initial selection, the combo falls back to the shared browseTimeZone.
		if (timeZoneCombo.getSelectedItem() == null)
			timeZoneCombo
					.setSelectedItem(browseTimeZone);

		if (timeZoneCombo.getSelectedItem() != null)
			timeZoneCombo
					.setToolTipText(timeZoneCombo.getSelectedItem().toString());
	}

	private void doYLayoutInit() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = Utilities.getRightConstraints();
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		add(new JLabel(CteStringBank.Time_Zone.getI18n()), gbc);
		add(timeZoneCombo, gbc);

	}

	public void setBrowseTimeZone(TimeZone timezone) {
		TimeZonePanel.browseTimeZone = timezone;

	}

	/**
	 * Turns on selection tracking, then reselects the list entry whose ID matches browseTimeZone,
	 * or the CommServe zone if none matches.
	 */
	public void setBrowseTimeZone() {
		TimeZonePanel.setBrowseTimeZone = true;
		setChanged(getTimeZoneItem(TimeZonePanel.browseTimeZone));
	}

	public void addTimZoneListener(ChangeTimeZoneInterface changeTZobj) {
		listeners.addElement(changeTZobj);

	}

	public boolean hasChanged() {
		return hasChanged;

	}

	/**
	 * Finds the list entry whose ID equals item's text. If item is null, empty or unmatched, it
	 * marks the panel changed and uses the entry matching the CommServe zone ID. If that is
	 * missing too, the selection is set to null. Every list element is cast to SimpleTimeZone.
	 */
	public void setChanged(IdIdNameItem item) {
		Object tmp = null;
		Vector timeZoneList = Application.instance().getTimezoneList();
		if (item != null && item.toString().length() != 0) {
			for (int i = 0; i < timeZoneList.size(); i++) {
				if (((SimpleTimeZone) timeZoneList.elementAt(i)).getID()
						.equals(item.toString())) {
					tmp = timeZoneList.elementAt(i);
					break;
				}
			}
		}
		// fall back to the CommServe time zone
		if (tmp == null) {
			hasChanged = true;
			String temp = Application.commServerTimeZone.getID();

			for (int i = 0; i < timeZoneList.size(); i++) {
				if (((SimpleTimeZone) timeZoneList.elementAt(i)).getID()
						.equals(temp)) {
					tmp = timeZoneList.elementAt(i);
					break;
				}
			}
		}
		timeZoneCombo.setSelectedItem(tmp);

	}

	public void setSelectedTimeZone(TimeZone selectedTz) {
		timeZoneCombo.setSelectedItem(selectedTz);
	}

	/**
	 * Returns null only when nothing is selected and the model is empty; with no selection but a
	 * non-empty model, it returns the first element.
	 */
	public SimpleTimeZone getSelectedTimeZone() {
		if (timeZoneCombo.getSelectedItem() == null
				&& timeZoneCombo.getModel().getSize() == 0)
			return null;
		if (timeZoneCombo.getSelectedItem() == null) {
			return (SimpleTimeZone) timeZoneCombo.getModel().getElementAt(0);
		} else {
			return (SimpleTimeZone) timeZoneCombo.getSelectedItem();
		}
	}

	public IdIdNameItem getSelectedTimeZoneItem() {
		return getTimeZoneItem(getSelectedTimeZone());

	}

	/**
	 * Rebuilds a zone from an item made by getTimeZoneItem. toString returns the ID so the zone
	 * displays by ID. The raw offset inverts the encoding: a second ID of 66600 gives
	 * -(66600-86400)*1000 = 19800000 ms, i.e. UTC+5:30.
	 */
	public static SimpleTimeZone getTimeZone(IdIdNameItem item) {
		SimpleTimeZone tmp = new SimpleTimeZone(
				TimeZone.getDefault().getRawOffset(),
				TimeZone.getDefault().getID()) {
			public String toString() {
				return getID();
			}

		};
		tmp.setStartRule(0, 0, 0);

		tmp.setID(item.toString());
		// item.getSecondId() - 86400 is the negated UTC offset in seconds
		tmp.setRawOffset(-(item.getSecondId() - 86400) * 1000);
		return tmp;

	}

	/**
	 * Encodes the first ID as 1 if the zone uses daylight time, else 0; the second ID as 86400
	 * minus the raw offset in seconds; and the name as the zone ID. For UTC-5 the second ID is
	 * 86400 + 18000 = 104400.
	 */
	public static IdIdNameItem getTimeZoneItem(TimeZone tz) {
		int isDaylight = tz.useDaylightTime() ? 1 : 0;
		int tmp = 24 * 3600 - tz.getRawOffset() / 1000;
		String tim = tz.getID();
		return new IdIdNameItem(isDaylight, tmp, tim);

	}

	/**
	 * In Oracle mode, listeners are notified only when the selected entry resolves to a zone; a
	 * null result notifies no one.
	 */
	void setTimeZone() {
		SimpleTimeZone tz = getSelectedTimeZone();
		if (tz != null) {
			if (isOracle == true) {
				TimeZone timeZone = getTimeZoneFromClientTimeZone(tz);
				if (timeZone != null) {
					for (int i = 0; i < listeners.size(); i++) {
						ChangeTimeZoneInterface changeTZobj = (ChangeTimeZoneInterface) listeners
								.elementAt(i);
						changeTZobj.setTimeZone(timeZone);
					}
				}
			} else {
				for (int i = 0; i < listeners.size(); i++) {
					ChangeTimeZoneInterface changeTZobj = (ChangeTimeZoneInterface) listeners
							.elementAt(i);
					changeTZobj.setTimeZone(tz);
				}
			}
		}
	}

	public void dialogInit() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		add(
				timeZoneCombo,
				Utilities.getConstraints(
						gbc,
						0,
						0,
						1,
						1,
						1.0,
						1.0,
						GridBagConstraints.CENTER,
						GridBagConstraints.HORIZONTAL,
						new Insets(0, 10, 2, 10)));
		setBorder(BorderFactory.createTitledBorder(CteStringBank.Time_Zone.getI18n()));

	}

	/**
	 * The label sits in column 0 and the combo spans four columns. The prototype value makes the
	 * combo size itself from that string rather than from the list items.
	 */
	public void wizardPageInit() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		timeZoneLabel.setText(CteStringBank.Time_Zone7.getI18n());
		add(
				timeZoneLabel,
				Utilities.getConstraints(
						gbc,
						0,
						0,
						1,
						1,
						0.0,
						0.0,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(5, 5, 5, 28)));
		add(
				timeZoneCombo,
				Utilities.getConstraints(
						gbc,
						1,
						0,
						4,
						1,
						1.0,
						1.0,
						GridBagConstraints.CENTER,
						GridBagConstraints.HORIZONTAL,
						new Insets(5, 5, 5, 5)));
		timeZoneCombo
				.setPrototypeDisplayValue("(GMT-05:00) Eastern Time (US & Canada)       ");

	}

	/**
	 * setChanged(null) selects the CommServe zone and marks the panel changed before the combo is
	 * disabled.
	 */
	public void setDisable() {
		setChanged(null);
		timeZoneCombo.setEnabled(false);

	}

	/**
	 * Enables or disables only the label and combo; super.setEnabled is not called, so the panel's
	 * own enabled flag stays as it was.
	 */
	public void setEnabled(boolean tf) {
		timeZoneLabel.setEnabled(tf);
		timeZoneCombo.setEnabled(tf);
	}

	public void setDefaultTimeZone() {
		timeZoneCombo.setSelectedItem(Application.commServerTimeZone);
	}

	/**
	 * The two strings become the labels of the entries added by restTimeZoneFromSchedule, so this
	 * must run before it. It also sets the combo size to 400x20.
	 */
	public void setCommServerClientTimeZones(String comServer, String client,
			boolean isOracle) {
		this.commServerTimeZone = comServer;
		this.clientTimeZone = client;
		this.isOracle = isOracle;
		setPreferredSizeTimeZoneCombo(new Dimension(400, 20));
	}

	public void setPreferredSizeTimeZoneCombo(Dimension dimension) {
		timeZoneCombo.setPreferredSize(dimension);
	}

	/**
	 * Works on a copy of the application list and puts the CommServe entry, the client entry if
	 * any, and the separator at its front. The combo's model, UI and renderer are then replaced.
	 */
	public void restTimeZoneFromSchedule(boolean includeClient) {
		Vector timeZoneList = new Vector(Application.instance()
				.getTimezoneList());
		int index = 0;
		CVTimeZoneForDummyEntry dummyCommserverTimeZone = new CVTimeZoneForDummyEntry(
				COMMESERVER_TIMEZONE, Application.commServerTimeZone
						.getRawOffset(),
				CteStringBank.CommServe_Time_Zone.getI18n() + " "
						+ commServerTimeZone);
		timeZoneList.add(index++, dummyCommserverTimeZone);

		// The client entry carries offset 0; only its label and ID matter to the lookup in
		// getTimeZoneFromClientTimeZone.
		if (includeClient == true || isOracle == true) {
			CVTimeZoneForDummyEntry dummyClientTimeZone = new CVTimeZoneForDummyEntry(
					CLIENT_TIMEZONE, 00, CteStringBank.Client_Time_Zone
							.getI18n()
							+ " " + clientTimeZone);
			timeZoneList.add(index++, dummyClientTimeZone);
		}
		CVTimeZoneForDummyEntry dummyLineCVTimeZone = new CVTimeZoneForDummyEntry(
				LINE_TIMEZONE, 00, CteStringBank.Separator.toString());
		timeZoneList.add(index++, dummyLineCVTimeZone);
		timeZoneCombo.setModel(new SortedComboBoxModel(timeZoneList, false));
		timeZoneCombo.setUI(new TimeZoneComboBoxUI());

		final ListCellRenderer listCellRenderer = timeZoneCombo.getRenderer();
		// Wraps the previous renderer and draws a JSeparator for the entry whose text equals the
		// separator string.
		timeZoneCombo.setRenderer(new ListCellRenderer() {
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				Component component = listCellRenderer
						.getListCellRendererComponent(list, value, index,
								isSelected, cellHasFocus);
				if (value.toString().equals(CteStringBank.Separator.toString())) {
					component = new JSeparator();
				}
				return component;
			}
		});
		// Selects the second entry when both Oracle mode and includeClient are set, and the first
		// entry otherwise.
		if (isOracle == true && includeClient == true) {
			timeZoneCombo.setSelectedIndex(1);
		} else {
			timeZoneCombo.setSelectedIndex(0);
		}

		if (timeZoneCombo.getSelectedItem() != null)
			timeZoneCombo.setToolTipText(timeZoneCombo.getSelectedItem()
					.toString());
	}

	public void setDefaultTimeZone(int index) {
		timeZoneCombo.setSelectedIndex(index);
	}

	// strips the CommServe/Client prefix of a dummy entry and looks up the real time zone
	private TimeZone getTimeZoneFromClientTimeZone(TimeZone tz) {
		CVTimezone result = null;
		String id = tz.getID();
		if (tz.getID().startsWith(CteStringBank.Client_Time_Zone.getI18n() + " ")) {
			String prefix = CteStringBank.Client_Time_Zone.getI18n() + " ";
			int pos = tz.getID().indexOf(CteStringBank.Client_Time_Zone.getI18n() + " ");
			if (pos > -1)
				id = tz.getID().substring(pos + prefix.length());
		} else {
			if (!tz.getID().startsWith(CteStringBank.CommServe_Time_Zone.getI18n() + " "))
				return tz;
			String prefix = CteStringBank.CommServe_Time_Zone.getI18n() + " ";
			int pos = tz.getID().indexOf(CteStringBank.CommServe_Time_Zone.getI18n() + " ");
			if (pos > -1)
				id = tz.getID().substring(pos + prefix.length());
		}
		Iterator it = Application.instance().getTimezones().values().iterator();
		if (it != null) {
			while (it.hasNext()) {
				Object next = it.next();
				if (next instanceof CVTimezone) {
					CVTimezone cvTimezone = (CVTimezone) next;
					if (cvTimezone.getID().equals(id))
						return cvTimezone;
				}
			}
			return result;
		}
		return result;
	}

	/**
	 * toString returns getID(), which is the text the renderer's separator check and the prefix
	 * stripping compare against.
	 */
	public static class CVTimeZoneForDummyEntry extends CVTimezone {
		public CVTimeZoneForDummyEntry(int id, int offset, String name) {
			super(id, offset, name);
		}

		public String toString() {
			return getID();
		}
	}

	/**
	 * On mouse release, the popup list's row is committed to the combo. If the row already matches
	 * the combo's selection and is the separator, the selection reverts to previousItem.
	 * previousItem is updated after each release and when the popup is created.
	 */
	class TimeZoneComboBoxUI extends BasicComboBoxUI {
		Object previousItem = null;

		protected ComboPopup createPopup() {
			final BasicComboPopup popup = new BasicComboPopup(comboBox);
			previousItem = comboBox.getSelectedItem();

			popup.getList().addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					if (e.getSource() == popup.getList()) {
						if (popup.getList().getModel().getSize() > 0) {
							if (comboBox.getSelectedIndex() != popup.getList()
									.getSelectedIndex()) {
								comboBox.setSelectedIndex(popup.getList()
										.getSelectedIndex());
							}

							else {
								Object selectedValue = popup.getList()
										.getSelectedValue();

								if (selectedValue instanceof CVTimezone) {
									if (((CVTimezone) selectedValue).getTZId() == LINE_TIMEZONE) {
										comboBox.setSelectedItem(previousItem);
										return;

									}
								}
								comboBox.getEditor().setItem(
										popup.getList().getSelectedValue());
							}
						}
						comboBox.setPopupVisible(false);
						// Editable combos get their editor refreshed with the committed item.
						if (comboBox.isEditable() && comboBox.getEditor() != null) {
							comboBox.configureEditor(
									comboBox.getEditor(),
									comboBox.getSelectedItem());

						}
						previousItem = comboBox.getSelectedItem();
					}
				};
			});
			return popup;
		}
	}
}
