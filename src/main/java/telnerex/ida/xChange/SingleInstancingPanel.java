/*
 * Shows a toggle panel for choosing where single instancing runs: off, on the client, or on the
 * MediaAgent, plus, for iSeries clients, an extra IBM checkbox. An int option code (0, 1, 2 or 4)
 * comes in through the constructor or setOption and is mapped onto the controls by
 * updateViewFromData. getSelectedOption maps the controls back to a code. Construction must create
 * the components before the view is filled, because that step sets the radio buttons.
 */
package telnerex.ida.xChange;

import telnerex.components.LinkPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaStringBank;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

public class SingleInstancingPanel extends TogglePanel implements ActionListener {
	private static final String SINGLE_INSTANCING = StringBank.SINGLE_INSTANCING.getI18n();
	private static final String OFF = XChangeStringBank.No_Deduplication.getI18n();
	private static final String ON_MEDIA_AGENT = StringBank.ON_MEDIAAGENT.getI18n();
	private static final String ON_CLIENT = StringBank.ON_CLIENT.getI18n();
	private JCheckBox uiOnIbmClientCb = new JCheckBox(IdaStringBank.IBM_Dedup_Option.getI18n());
	private static final String SELECT_THE_ENTITY_ON_WHICH_SINGLE_INSTANCING_WILL_HAPPEN = XChangeStringBank.ida_xChange_SingleInstancingPanel_key6.getI18n();
	private int option;
	/**
	 * Option codes; the IBM value 4 is tested as a bit in initComponents but compared exactly in
	 * updateViewFromData and returned alone by getSelectedOption.
	 */
	public final static int CV_SINGLE_INSTANCING_CLIENT_VAL = 1;
	public final static int CV_SINGLE_INSTANCING_MA_VAL = 2;
	public final static int CV_SINGLE_INSTANCING_IBM_VAL = 4;
	public final static int CV_SINGLE_INSTANCING_OFF_VAL = 0;
	/**
	 * Replaced by the constructor argument, which is also the toggle handed to TogglePanel; its
	 * selected state is the on/off part of the option.
	 */
	public JToggleButton enDup = new JToggleButton();
	private int appTypeId = 0;
	private boolean isIseriesClient;
	/**
	 * Set only in layoutPanel, for iSeries clients, where it also adds the early-release link.
	 */
	private boolean isShowEarlyReleaseNote;

	JSTextArea deduplicationNote;
	private MultilineLabel uiSelectMll;
	private JRadioButton uiOnClientRb;
	private JRadioButton uiOnMediaAgentRb;

	public SingleInstancingPanel(int option, JToggleButton enDup, int appTypeId) 
	{
		this(option, enDup, appTypeId, false);
	}

	public SingleInstancingPanel(int option, JToggleButton enDup, int appTypeId, boolean isIseriesClient) 
	{
		super(enDup);
		this.option = option;
		this.isIseriesClient = isIseriesClient;
		this.enDup = enDup;
		this.appTypeId = appTypeId;
		initPanel();
	}

	/**
	 * The order matters: updateViewFromData dereferences the radio buttons that initComponents
	 * creates.
	 */
	private void initPanel() 
	{
		initComponents();
		layoutPanel();
		updateViewFromData();
	}

	private void initComponents() 
	{
		uiSelectMll = new MultilineLabel(SELECT_THE_ENTITY_ON_WHICH_SINGLE_INSTANCING_WILL_HAPPEN);
		uiOnClientRb = new JRadioButton(ON_CLIENT);
		uiOnMediaAgentRb = new JRadioButton(ON_MEDIA_AGENT);
		ButtonGroup bg = new ButtonGroup();
		bg.add(uiOnClientRb);
		bg.add(uiOnMediaAgentRb);
		// This is a bit test, so a combined code such as 5 ticks the checkbox; updateViewFromData
		// then reaches its default branch and turns the toggle off, and getSelectedOption returns
		// 0.
		uiOnIbmClientCb.setSelected((option & CV_SINGLE_INSTANCING_IBM_VAL) == CV_SINGLE_INSTANCING_IBM_VAL);
		uiOnIbmClientCb.addActionListener(this);
		uiOnClientRb.addActionListener(this);
		uiOnMediaAgentRb.addActionListener(this);
	}
	
	private void layoutPanel() 
	{
		JPanel uiPnl = new JPanel(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();

		uiPnl.add(uiSelectMll, Utilities.getConstraints(gc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 1, 5)));
		uiPnl.add(uiOnClientRb, Utilities.getConstraints(gc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 5)));
		uiPnl.add(uiOnMediaAgentRb, Utilities.getConstraints(gc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 5)));
		deduplicationNote = new JSTextArea(XChangeStringBank.DeduplicationNote.getI18n());
		deduplicationNote.setLineWrap(true);
		deduplicationNote.setWrapStyleWord(true);
		// The background matches the panel and editing is off, so the wrapped note reads like a
		// label.
		deduplicationNote.setBackground(UIManager.getColor("Panel.background"));
		deduplicationNote.setEditable(false);
		uiPnl.add(deduplicationNote, Utilities.getConstraints(gc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 5)));
		// Only iSeries clients get the IBM checkbox and its note row.
		if(isIseriesClient){
			isShowEarlyReleaseNote = true;
			LayoutUtils.addRow(uiPnl, uiOnIbmClientCb);
			LayoutUtils.addRow(uiPnl, new JLabel(IdaStringBank.IBM_Dedup_Option_Note.getI18n()));
		}
		GridbagHelper.addPanel(this, uiPnl);	
		// The stretched empty panel takes the spare height, keeping uiPnl at the top.
		GridbagHelper.addPanelStretched(this, new JPanel());
		if (isShowEarlyReleaseNote)
			add(LinkPanel.getEarlyReleaseLinkPanel(), Utilities.getConstraints(gc, -1, -1, 0, 1, 1, 0, GridBagConstraints.PAGE_END, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 5)));

		
	}
	
	private void updateViewFromData() 
	{
		// Code 4 also selects the client radio, which matches actionPerformed, where only the
		// client choice keeps the IBM checkbox enabled.
		if (option == CV_SINGLE_INSTANCING_IBM_VAL) {
			uiOnIbmClientCb.setSelected(true);
			uiOnClientRb.setSelected(true);
			enDup.setSelected(true);
		} else {
			switch (this.option) {
			case CV_SINGLE_INSTANCING_CLIENT_VAL:
				uiOnClientRb.setSelected(true);
				enDup.setSelected(true);
				break;
			case CV_SINGLE_INSTANCING_MA_VAL:
				uiOnMediaAgentRb.setSelected(true);
				enDup.setSelected(true);
				break;
			// Code 0 and any other value only turn the toggle off; the radios keep whatever they
			// showed before.
			default:
				enDup.setSelected(false);
			}
		}
	}
	
	/**
	 * Priority is checkbox, then client, then MediaAgent; with the toggle on but no radio selected
	 * the result is 0, the same as off.
	 */
	public int getSelectedOption() 
	{
		if (enDup.isSelected()) {
			if (uiOnIbmClientCb.isSelected()){
				return CV_SINGLE_INSTANCING_IBM_VAL;	
			} else if (uiOnClientRb.isSelected()) {
				return CV_SINGLE_INSTANCING_CLIENT_VAL;
			} else if (uiOnMediaAgentRb.isSelected()) {
				return CV_SINGLE_INSTANCING_MA_VAL;
			} else 
				return CV_SINGLE_INSTANCING_OFF_VAL;
		} else 
			return CV_SINGLE_INSTANCING_OFF_VAL;
	}

	/**
	 * Returns true for every appTypeId; the argument is not read.
	 */
	public static boolean isSingleInstancingSupported(int appTypeId) 
	{
		return true;
	}

	public void setOption(int option) 
	{
		// Only updateViewFromData runs, so the IBM checkbox is set only when the new option is
		// exactly 4.
		this.option = option;
		updateViewFromData();
	}
	
	public void disableDeduplicationNote(boolean isDisable) {
		// Passing false does nothing; it does not show a hidden note again.
		if(isDisable) {
			deduplicationNote.setVisible(false);
		}
	}
	
	/**
	 * This method is used to disable option to select "Deduplication on Client" Radiobutton
	 * @param state: true will disable option to select "Deduplication on Client" Radiobutton
	 */
	public void disableOnClientRb(boolean state) {
		// setSelected on a radio button fires no ActionEvent, so actionPerformed does not adjust
		// the IBM checkbox here.
		uiOnClientRb.setSelected(!state);
		uiOnClientRb.setEnabled(!state);
		uiOnMediaAgentRb.setSelected(state);
	}
	
	@Override
    protected void setChildState(Container c, boolean enable) 
    {	
    	super.setChildState(c, enable);
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the two radios are handled: choosing the client enables the IBM checkbox, and
		// choosing the MediaAgent clears and disables it.
		if (isIseriesClient) {
			if (e.getSource() == uiOnClientRb) {
				uiOnIbmClientCb.setEnabled(true);
			} else if (e.getSource() == uiOnMediaAgentRb) {
				uiOnIbmClientCb.setSelected(false);
				uiOnIbmClientCb.setEnabled(false);
			}
		}
	}
}
