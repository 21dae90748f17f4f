/*
 * Shows a movable popup in the screen's south-east corner that pages through a list of live alert
 * feeds, one at a time. alertIndex and liveFeeds hold the feed on display, and the timer, the back
 * and next buttons and updateAlertComps keep the label, message and status icon in step with them.
 * A repeating timer advances one feed per tick and hides the popup after the last, while the mouse
 * resting over the popup pauses it. The status, delete and message buttons send status changes
 * through ActiveAlertFeature.setAlertStatus, and the message button also opens the detail dialog.
 */
package telnerex.alert;

import com.jidesoft.alert.Alert;
import com.jidesoft.alert.AlertGroup;
import com.jidesoft.animation.CustomAnimation;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.swing.PaintPanel;

import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.AlertLiveFeed;
import telnerex.msgs.App.LiveFeedStatus;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class CVAlertPopup extends Alert implements ActionListener, MouseListener{
	private static final long serialVersionUID = 1L;
	/*	
	 * 	Message popups for active alerts 
	 */

	AlertLiveFeed liveFeeds;
	List<AlertLiveFeed> activeAlerts;
	/**
	 * Position of the shown feed in activeAlerts; liveFeeds is kept equal to the element at this
	 * index, and each change is followed by updateAlertComps.
	 */
	int alertIndex = 0;
	JideButton messageButton;
	JideButton statusButton;
	JLabel messageNumberLB;
	JideButton backButton;
	JideButton nextButton;
	Timer timer;
	/**
	 * The list must hold at least one feed, since get(0) runs first and throws on an empty list.
	 */
	public CVAlertPopup(List<AlertLiveFeed> activeAlerts) {
		this.activeAlerts = activeAlerts;
		liveFeeds = activeAlerts.get(alertIndex);	
		init();
	}

	public CVAlertPopup(AlertLiveFeed liveFeeds) {
		this.liveFeeds = liveFeeds;	
		this.activeAlerts = new ArrayList<AlertLiveFeed>();
		this.activeAlerts.add(liveFeeds);
		init();

	}

	private void init() {
		// When the user has turned popups off, nothing is built or shown and no timer is created.
		if(UserPreferences.instance().getDontShowPopup()) return;
		setLayout(new BorderLayout());
		setOwner(BaseFrame.getInstance());
		setResizable(true);
		setMovable(true);
		setTransient(false);
		addMouseListener(this);
		createTimer();
		setPopupBorder(BorderFactory.createLineBorder(new Color(10, 30, 106)));
		add(createCenterPanel());
		CustomAnimation customAnimation = new CustomAnimation();
		customAnimation.setEffect(201);
		customAnimation.setType(0);
		setShowAnimation(customAnimation);
		CustomAnimation customAnimationHide = new CustomAnimation();
		customAnimationHide.setEffect(201);
		customAnimationHide.setType(1);
		setHideAnimation(customAnimationHide);
		showPopup(SwingConstants.SOUTH_EAST);
	}

	private void createTimer() {
		//set the timer duration (in millis seconds) 
		int timerDuration = 5000;
		//5000 for 1 to 3 pop alerts and 3000 for 4 and more than pop alerts
		if(activeAlerts.size()>3) timerDuration = 3000;
		// Each tick moves to the next feed, and on the last one it hides instead: with two feeds,
		// the first tick shows feed 2 and the second hides the popup.
		timer = new Timer(timerDuration, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(alertIndex >= activeAlerts.size()-1){
					hidePopup(); 
					return;
				}
				alertIndex++;
				liveFeeds = activeAlerts.get(alertIndex);
				updateAlertComps();			
			}
		});
		timer.setRepeats(true);
		timer.start();
	}

	/**
	 * Shows the 1-based position and enables only moves that stay in range: with three feeds,
	 * index 0 shows 1/3 with back disabled, index 2 shows 3/3 with next disabled, and a single
	 * feed disables both.
	 */
	private void updateButtons() {
		int size = activeAlerts.size();

		messageNumberLB.setText((alertIndex+1)+"/"+size );
		nextButton.setEnabled(true);
		backButton.setEnabled(true);

		if(activeAlerts.size()==1){
			nextButton.setEnabled(false);
			backButton.setEnabled(false);
		}else if((size-1)==alertIndex){
			nextButton.setEnabled(false);
		}else if(alertIndex ==0){
			backButton.setEnabled(false);		
		}

	}

	/**
	 * The timer is stopped first because it repeats and would otherwise keep firing after the
	 * popup is gone.
	 */
	public void hidePopup(){
		timer.stop();
		super.hidePopup();
	}

	private void closeDialog() {
		hidePopup();
	}

	/**
	 * Puts the summary column (counter, back and next, status and delete) on the left, the message
	 * button in the centre and the close button on the right, all built from the current
	 * liveFeeds.
	 */
	public JComponent createCenterPanel() {

		JPanel statusDeleteIconPanel = new JPanel();
		statusButton = createButton(ActiveAlertFeature.createStatusIcon(liveFeeds.getStatus()),"setAlertStatus");
		statusDeleteIconPanel.add(statusButton);
		JideButton deleteAlert = createButton(ImageManager.getInstance().getIcon("Delete"),"deleteAlert");
		statusDeleteIconPanel.add(deleteAlert);

		/*	
		 * 	Message number
		 */
		JPanel messageNoPanel = new JPanel();
		messageNoPanel.setBorder(BorderFactory.createEmptyBorder());
		/*
		 * Next and previous message button
		 */
		backButton = createButton(ImageManager.getInstance().getIcon("backIcon12"),"backButton");
		nextButton = createButton(ImageManager.getInstance().getIcon("forwardIcon12"),"nextButton");
		backButton.addMouseListener(this);
		nextButton.addMouseListener(this);
		messageNumberLB   = new JLabel((alertIndex+1)+"/"+activeAlerts.size(), SwingConstants.CENTER);
		messageNoPanel.add(backButton);
		messageNoPanel.add(nextButton);
		// Must come after back, next and the counter label exist, since updateButtons sets all
		// three.
		updateButtons();
		JPanel leftPanel = new JPanel(new BorderLayout());
		leftPanel.add(messageNumberLB, BorderLayout.CENTER);
		leftPanel.add(messageNoPanel, BorderLayout.SOUTH);

		JPanel toppanel = new JPanel();
		toppanel.setLayout(new BorderLayout(6, 6));
		toppanel.add(leftPanel, BorderLayout.CENTER);
		toppanel.add(statusDeleteIconPanel, BorderLayout.PAGE_END);

		JPanel topRightPanel = new JPanel();
		topRightPanel.setLayout(new BorderLayout());
		JideButton close = createButton(new CloseIcon(),"closeButton");
		close.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		topRightPanel.add(close, BorderLayout.CENTER);

		messageButton = createButton(null,"alertDetails");
		messageButton.setButtonStyle(3);
		messageButton.setHorizontalAlignment(SwingConstants.CENTER);
		messageButton.setRequestFocusEnabled(true);
		messageButton.setPreferredSize(new Dimension(200, 50));
		messageButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		messageButton.setText(getMessageString(liveFeeds));
		messageButton.addMouseListener(this);

		PaintPanel panel = new PaintPanel(new BorderLayout(6, 6));
		panel.setBorder(BorderFactory.createEmptyBorder(2, 7, 7, 0));

		// create a panel for content button
		JPanel contentbuttonPane = new JPanel(new BorderLayout());
		contentbuttonPane.add(messageButton, BorderLayout.CENTER);
		panel.add(contentbuttonPane, BorderLayout.CENTER);

		JPanel topPanel = JideSwingUtilities.createTopPanel(topRightPanel);
		topPanel.addMouseListener(this);
		panel.add(topPanel, BorderLayout.LINE_END);
		final JPanel summaryPanel = toppanel;
		panel.add(summaryPanel, BorderLayout.LINE_START);

		// Child panels are made non-opaque so the gradient painted by the outer PaintPanel shows
		// through them.
		for (int i = 0; i < panel.getComponentCount(); i++) {
			JideSwingUtilities.setOpaqueRecursively(panel.getComponent(i), false);
		}
		panel.setOpaque(true);
		// The gradient spans the panel's preferred height, so it is set only after all content has
		// been added.
		panel.setBackgroundPaint(new GradientPaint(0, 0, new Color(231, 229, 224), 0, panel.getPreferredSize().height, new Color(212, 208, 200)));

		return panel;
	}

	/**
	 * Returns HTML so the button shows the alert name in bold above the type and criteria, each on
	 * its own line.
	 */
	private String getMessageString(AlertLiveFeed alertLiveFeed) {
		String messageString = "<html><body><B>"+alertLiveFeed.getAlertName()+"</B><br>";
		return messageString+alertLiveFeed.getAlertType()+"<br>"+alertLiveFeed.getAlertcriteria()+"</body></html>";
	}



	/**
	 * Every button reports to actionPerformed, which dispatches on the action command, so these
	 * strings must match the ones checked there.
	 */
	private JideButton createButton(Icon icon, String actionCommand) {
		JideButton btn = new JideButton(icon);
		btn.addActionListener(this);
		btn.setBorder(BorderFactory.createEmptyBorder());
		btn.setActionCommand(actionCommand);
		return btn;
	}

	/**
	 * Builds two sample feeds, the first marked important, and shows a popup over them inside an
	 * alert group.
	 */
	public static void main(String[] s) {
		AlertGroup grp = new AlertGroup();
		AlertLiveFeed alertLiveFeed = new AlertLiveFeed();
		alertLiveFeed.setAlertName("Client Prop change");
		alertLiveFeed.setAlertType("client_prop_change");
		alertLiveFeed.setAlertcriteria("Properties Modified");
		alertLiveFeed.setStatus(LiveFeedStatus.IMPORTANT.getEnumValue());
		List<AlertLiveFeed> list = new ArrayList<AlertLiveFeed>();
		list.add(alertLiveFeed);
		AlertLiveFeed alertLiveFeed2 = new AlertLiveFeed();
		alertLiveFeed2.setAlertName("Job Operations");
		alertLiveFeed2.setAlertType("Job killed");
		alertLiveFeed2.setAlertcriteria("Job Operations");
		list.add(alertLiveFeed2);
		for(int i=0;i<1;i++) {
			CVAlertPopup alert1 = new CVAlertPopup(list);
			grp.add(alert1);
			alert1.showPopup(SwingConstants.SOUTH_EAST);
		}
	}

	private void updateAlertComps() {
		messageButton.setText(getMessageString(liveFeeds));
		statusButton.setIcon(ActiveAlertFeature.createStatusIcon(liveFeeds.getStatus()));
		updateButtons();		
	}
	public void actionPerformed(ActionEvent ae) {
		String actionCommand = ae.getActionCommand();
		// Delete sends a copy of the feed whose whole status is replaced by IGNORE, then closes
		// the popup.
		if(actionCommand.equals("deleteAlert")){
			AlertLiveFeed alert = new AlertLiveFeed(liveFeeds);
			alert.setStatus(LiveFeedStatus.IGNORE.getEnumValue());
			ActiveAlertFeature.setAlertStatus(alert);
			closeDialog();
		}else if(actionCommand.equals("setAlertStatus")){
			AlertLiveFeed alert = new AlertLiveFeed(liveFeeds);
			int status = liveFeeds.getStatus();
			int alertStatus;
			// Toggles the IMPORTANT bit: OR sets it when clear and XOR clears it when set, leaving
			// other bits alone. The status returned by setAlertStatus, not the one requested, is
			// stored and drawn on the button.
			if((liveFeeds.getStatus()&LiveFeedStatus.IMPORTANT.getEnumValue())==0){
				alertStatus =status| LiveFeedStatus.IMPORTANT.getEnumValue();
			}else{
				alertStatus =status^ LiveFeedStatus.IMPORTANT.getEnumValue();
			}
			alert.setStatus(alertStatus);
			AlertLiveFeed resAlert = ActiveAlertFeature.setAlertStatus(alert);
			liveFeeds.setStatus(resAlert.getStatus());
			((JButton)(ae.getSource())).setIcon(ActiveAlertFeature.createStatusIcon(resAlert.getStatus()));
		}
		else if(actionCommand.equals("alertDetails")) {	
			int status = liveFeeds.getStatus();
			// Opening the details marks an unread feed read by clearing UNREAD and setting READ,
			// and saves that before the popup closes; a feed without UNREAD is left as it is.
			if((status & LiveFeedStatus.UNREAD.getEnumValue()) !=0){
				int alertStatus = status^LiveFeedStatus.UNREAD.getEnumValue();
				alertStatus = alertStatus|LiveFeedStatus.READ.getEnumValue();
				liveFeeds.setStatus(alertStatus);
				ActiveAlertFeature.setAlertStatus(liveFeeds);
			}
			closeDialog();
			ActiveAlertDetailDialog alertDetailDialog = new ActiveAlertDetailDialog(CommCellAware.ASSIGNED, null, liveFeeds);
			alertDetailDialog.hiddNextPrevButton(false);
			alertDetailDialog.setVisible(true);
		}else if(actionCommand.equals("nextButton")){
			// Has no bounds check of its own; the index stays in range because updateButtons
			// disables next on the last feed and back on the first.
			alertIndex = alertIndex+1;
			liveFeeds = activeAlerts.get(alertIndex);
			updateAlertComps();
		}else if(actionCommand.equals("backButton")){
			alertIndex = alertIndex-1;
			liveFeeds = activeAlerts.get(alertIndex);
			updateAlertComps();
		}else if(actionCommand.equals("closeButton")){
			closeDialog();
		}
	}

	public void mouseClicked(MouseEvent e) {

	}

	/**
	 * Hovering over the popup or a component listening here pauses paging, and leaving restarts
	 * the timer with its full delay.
	 */
	public void mouseEntered(MouseEvent e) {
		timer.stop();
	}

	public void mouseExited(MouseEvent e) {
		timer.start();
	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {


	}
}
