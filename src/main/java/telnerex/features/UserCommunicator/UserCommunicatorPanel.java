/*
 * Swing chat panel: a read-only conversation transcript above an input area in a split pane, under
 * a header with the sender and recipient names, plus a user list filled only for groups of more
 * than two. Pressing Enter fills the shared message object with the current user, the time and the
 * typed text, sends it to the server on a background thread, and appends it locally under a "me"
 * header. updateConversation appends incoming messages and adds a name/time header only when the
 * sender differs from the last one, and a timer clears that remembered sender every two minutes.
 * Server error responses are shown inline on the event thread, and stopTimer must be called to end
 * the timer.
 */
package telnerex.features.UserCommunicator;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.GuiServer.CommunicationMessage;
import telnerex.msgs.GuiServer.CommunicationType;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.DefaultListModel;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.text.DefaultEditorKit;

public class UserCommunicatorPanel extends javax.swing.JPanel {
	
	
	JPanel fromToPanel;
	JLabel toLabel;
	JLabel toUserLabel;
	JLabel fromLabel;
	JLabel fromUserLabel;
	

    /**
     * Transcript pane, set read-only in init; inputArea is public so code outside the panel can
     * reach the text being typed.
     */
    UserCommunicatorEditorPane conversationArea = new UserCommunicatorEditorPane();
    public UserCommunicatorEditorPane inputArea = new UserCommunicatorEditorPane();
    JLabel lastMessageLabel;

    /**
     * A single message object reused for every send: the submit action overwrites its sender,
     * time, text and type, and init reads its sender and recipients for the header labels.
     */
    CommunicationMessage message;
    
    /**
     * Name under the last header written; a new header is added only when the next sender differs,
     * and "" (set by the timer) forces one. It is written on the event thread and by the timer
     * thread.
     */
    String userName = "";
    /**
     * Created with new Timer(), whose thread is not a daemon and runs until stopTimer cancels it.
     */
    Timer timer = new Timer();
    
    IContext context;

    // shift+enter inserts a line break, enter submits the text
    final private static String INSERT_BREAK1 = "insert-break";
    final private static String TEXT_SUBMIT = "text-submit";
    
    public IContext getContext() {
        return context;
    }

    public UserCommunicatorPanel(CommunicationMessage inCommunicationMessage, IContext inContext) {
    	message = inCommunicationMessage;
        context = inContext;
        init();
    }

    /**
     * Message time is in seconds; the long literal 1000l makes the product a long, so the
     * millisecond value cannot overflow int.
     */
    public void updateConversation(CommunicationMessage message) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(message.getTime() * 1000l);
        
        // The header is built only when the sender differs from userName, so consecutive messages
        // from one sender share a single header.
        if (!userName.contentEquals(message.getFromUser().getUserName())) {
        	// Converts to a 12-hour clock: 0 becomes 12, 13 to 23 become 1 to 11, 12 stays 12; for
        	// example 14:05 shows as "2:05" followed by the PM text.
        	int hour = calendar.get(Calendar.HOUR_OF_DAY);
        	if (hour > 12) {
        	    hour = hour - 12;
        	} else if (hour == 0) {
        	    hour = 12;
        	}
            // The sender name is escaped because it is inserted into HTML; minutes under 10 get a
            // leading zero.
            String description = "<div style=\"font-weight: italic; color:a0a0a0;\"><table width=100%>" +
            		"<tr><td>" + escapeHtml(message.getFromUser().getUserName()) + ": </td><td align=\"right\">" +
            		hour +  ":" + ((calendar.get(Calendar.MINUTE) < 10) ? ("0"+calendar.get(Calendar.MINUTE)) : calendar.get(Calendar.MINUTE)) + 
            	    ((calendar.get(Calendar.AM_PM) != 0) ? UserCommunicatorStringBank.PM.getI18n() : UserCommunicatorStringBank.AM.getI18n()) + "</td></table></div>";
            // Header, remembered sender and last-message label are updated only for a non-empty
            // message body, so an empty message never writes a header.
            if (!message.getMessage().isEmpty()) {
	            conversationArea.setDescription(description, true);
	            userName = message.getFromUser().getUserName();
	            
	            
	            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy 'at' h:mm a");
	            formatter.format(calendar.getTime());
	            lastMessageLabel.setText("<html><body><div style=\"font-style: normal; color:000000;\">" +
	            		UserCommunicatorStringBank.Last_Message_Received_On.getI18n() +
	            		formatter.format(calendar.getTime()) + "</div></body></html>");
            }
        }
        String description = message.getMessage();
        if (!description.isEmpty()) {
        	conversationArea.setDescription(description, false);
        }
        // Moving the caret to the end of the document keeps the newest text in view.
        conversationArea.setCaretPosition(conversationArea.getDocument().getLength());
    }

    public String getChatConversation() {
        return conversationArea.getChatText(conversationArea.getText());
    }

    /**
     * Exceptions from the editor pane's conversion reach the caller.
     */
    public String getChatPlainText() throws Exception {
        return conversationArea.getPlainText(conversationArea.getText());
    }

    private void init() {
        setBackground(Color.WHITE);
        setBorder(new LineBorder(Color.WHITE, 0));
        this.setLayout(new BorderLayout());
        
        
        JPanel lFromPanel = new JPanel();
        JPanel lToPanel = new JPanel();
        
        JScrollPane conversationPane = new JScrollPane(conversationArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        conversationPane.setBorder(new LineBorder(Color.WHITE, 0));
        JScrollPane inputAreaPane = new JScrollPane(inputArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        inputAreaPane.setBorder(new LineBorder(Color.WHITE, 0));
        
        lFromPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
        lToPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
        
        lastMessageLabel = new JLabel();
        lastMessageLabel.setBackground(Color.GRAY);
        
        fromToPanel = new JPanel();
        

        toLabel =  new JLabel(UserCommunicatorStringBank.To_User.getI18n());
        toLabel.setBackground(Color.WHITE);
        
        fromLabel =  new JLabel(UserCommunicatorStringBank.From_User.getI18n());
        fromLabel.setBackground(Color.WHITE);
        
        // Works on a copy of the recipients; in a group the sender is removed (by the entity's
        // equals) so the To label names someone else. An empty recipient list makes get(0) throw.
        List<UserEntity> finalList = new ArrayList<UserEntity>(message.getToUsersList());
        if (finalList.size() > 1) {
        	finalList.remove(message.getFromUser());
        }
        toUserLabel =  new JLabel();
        // With html.disable set, a user name that looks like HTML is shown as literal text.
        toUserLabel.putClientProperty("html.disable", Boolean.TRUE);
        toUserLabel.setText(finalList.get(0).getUserName());
        toUserLabel.setBackground(Color.WHITE);
        
        
        fromUserLabel =  new JLabel();
        fromUserLabel.putClientProperty("html.disable", Boolean.TRUE);
        fromUserLabel.setText(message.getFromUser().getUserName());
        fromUserLabel.setBackground(Color.WHITE);
        
        
        Font labelFont = new Font(toLabel.getFont().getName(), Font.BOLD, 12);
        toLabel.setFont(labelFont);
        fromLabel.setFont(labelFont);
        toUserLabel.setFont(labelFont);
        fromUserLabel.setFont(labelFont);
        lFromPanel.add(fromLabel);
        lFromPanel.add(fromUserLabel);

        conversationArea.setBackground(Color.WHITE);
        conversationArea.setBorder(new LineBorder(Color.WHITE, 0));
        inputArea.setBorder(new LineBorder(Color.WHITE, 0));
        conversationArea.setEditable(false);
        // Removes the first key listener already on the transcript; this throws if it has none.
        KeyListener[] kls = conversationArea.getKeyListeners();
        conversationArea.removeKeyListener(kls[0]);
        // Any key pressed without Ctrl moves focus to the input area, so typing in the transcript
        // goes to the input while Ctrl shortcuts such as copy still act on the transcript.
        conversationArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent ke) {
                if (!ke.isControlDown()) {
                    inputArea.requestFocus();
                }
            }
        });
     
        
        lToPanel.add(toLabel);
        lToPanel.add(toUserLabel);
        
        fromToPanel.setLayout(new GridLayout(2, 1));
        fromToPanel.setBorder(new LineBorder(Color.WHITE, 0));
        fromToPanel.setBackground(Color.WHITE);
        
        lFromPanel.setBackground(conversationArea.getBackground());
        lToPanel.setBackground(conversationArea.getBackground());
        fromToPanel.setBackground(conversationArea.getBackground());
        
        fromToPanel.add(lFromPanel);
        fromToPanel.add(lToPanel);

        final DefaultListModel listModel = new DefaultListModel();
        final JList usersList = new JList(listModel);
        usersList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        usersList.setLayoutOrientation(JList.VERTICAL);
        usersList.setVisibleRowCount(-1);

        JScrollPane listScroller = new JScrollPane(usersList);
        listScroller.setBorder(new LineBorder(Color.WHITE, 0));
        // CardLayout with a single card named "list", which show selects below.
        final JPanel listPanel = new JPanel(new CardLayout());
        listPanel.add(listScroller, "list");

        new JButton(UserCommunicatorStringBank.Invite.getI18n());
        JPanel topPanel = new JPanel(new BorderLayout());
        topPanel.setBorder(new LineBorder(Color.WHITE, 0));
        topPanel.add(listPanel, "Center");

        add(topPanel, "North");
        

        // Only conversations with more than two recipients fill the list; otherwise it stays
        // empty.
        if (message.getToUsersList().size() > 2) {
            CardLayout cl = (CardLayout) listPanel.getLayout();
            cl.show(listPanel, "list");
            List<UserEntity> lUserEntityList = message.getToUsersList();
            for (int i = 0; i < lUserEntityList.size(); ++i) {
                listModel.addElement(lUserEntityList.get(i));
            }
        }

        JPanel conversationPanel = new JPanel();
        conversationPanel.setLayout(new BorderLayout());
        conversationPanel.setBorder(new LineBorder(Color.WHITE, 0));
        conversationPanel.add(conversationPane, "Center");
        conversationPanel.setBackground(Color.WHITE);
        conversationPanel.setMinimumSize(new Dimension(100, 250));
        inputAreaPane.setMinimumSize(new Dimension(100, 80));
        inputArea.setMinimumSize(inputAreaPane.getMinimumSize());
        inputArea.setText("");
        // Whatever the input pane returns for empty content is kept and used to reset the input
        // after each submit.
        final String clearText = inputArea.getText();
        
        
        final JPopupMenu conversationPopupMenu = new JPopupMenu();
        // Copy reuses the transcript's own copy-to-clipboard action, so it copies the current
        // selection.
        final JMenuItem conversationCopyMenu = new JMenuItem(conversationArea.getActionMap().get("copy-to-clipboard"));
        conversationCopyMenu.setText(StringBank.COPY_1.getI18n());
        
        final JMenuItem selectAllMenu = new JMenuItem(this.getActionMap().get("select-all"));
        selectAllMenu.setText(FeatureStringBank.selectAll.getI18n());
        
        // Selecting all is done by this listener on the transcript, whatever the action looked up
        // from the panel's action map does.
        selectAllMenu.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
                UserCommunicatorPanel.this.conversationArea.requestFocus();
                UserCommunicatorPanel.this.conversationArea.selectAll();
				
			}
		});
        
        conversationPopupMenu.add(conversationCopyMenu);
        conversationPopupMenu.add(selectAllMenu);
        
        conversationArea.addMouseListener(new MouseAdapter() {
    	    public void mousePressed(MouseEvent e) {
    	        
    	        if (e.getButton() == MouseEvent.BUTTON3) {
    	        	
    	        	// An empty transcript disables both items; otherwise select all is enabled.
    	        	if(conversationArea.getDescription().contentEquals(""))
    	        	{
    	        		conversationCopyMenu.setEnabled(false);
    	        		selectAllMenu.setEnabled(false);
    	        	}
    	        	else
    	        	{
    	        		// copy is only enabled when some text is selected
    	        		if(conversationArea.getSelectedText() != null)
    	        		conversationCopyMenu.setEnabled(true);
    	        		
    	        		selectAllMenu.setEnabled(true);
    	        	}
    	        	
    	        	conversationPopupMenu.show(conversationArea, e.getX(), e.getY());
    	        }
    	    }
    	});
        
        
        
        
        
        

        final JPopupMenu inputAreaPopupMenu = new JPopupMenu();
        // DefaultEditorKit's cut, copy and paste act on the focused text component, which is why
        // focus is moved to the input before the menu opens.
        final JMenuItem inputCutMenu = new JMenuItem(new DefaultEditorKit.CutAction());
        inputCutMenu.setText(UserCommunicatorStringBank.Cut.getI18n());
        
        final JMenuItem inputCopyMenu = new JMenuItem(new DefaultEditorKit.CopyAction());
        inputCopyMenu.setText(StringBank.COPY_1.getI18n());
        
        final JMenuItem inputPasteMenu = new JMenuItem(new DefaultEditorKit.PasteAction());
        inputPasteMenu.setText(UserCommunicatorStringBank.Paste.getI18n());
        
        inputAreaPopupMenu.add(inputCutMenu);
        inputAreaPopupMenu.add(inputCopyMenu);
        inputAreaPopupMenu.add(inputPasteMenu);
        
        inputArea.addMouseListener(new MouseAdapter() {
    	    public void mousePressed(MouseEvent e) {
    	        if (e.getButton() == MouseEvent.BUTTON3) {
    	        	// This is just for setting focus on the inputArea. 
    	        	// If focus is not on inputArea, paste and cut menu items will not be enabled.
    	        	inputArea.requestFocus();
    	        	
    	        	// Cut and copy are enabled whenever the input holds text, even with no
    	        	// selection; paste is never disabled.
    	        	if(inputArea.getDescription().contentEquals(""))
    	        	{
    	        		inputCopyMenu.setEnabled(false);
    	        		inputCutMenu.setEnabled(false);
    	        	}
    	        	else
    	        	{
    	        		inputCopyMenu.setEnabled(true);
    	        		inputCutMenu.setEnabled(true);
    	        	}
    	        	
    	        	inputAreaPopupMenu.show(inputArea, e.getX(), e.getY());
    	        }
    	    }
    	});
        
        
        
        
        // The same menus are also registered as component popup menus, so Swing can open them
        // through its own popup trigger as well.
        conversationArea.setComponentPopupMenu(conversationPopupMenu);
        inputArea.setComponentPopupMenu(inputAreaPopupMenu);

        KeyStroke shiftEnter = KeyStroke.getKeyStroke("shift ENTER");
        KeyStroke enter = KeyStroke.getKeyStroke("ENTER");

        InputMap im = inputArea.getInputMap();
        ActionMap am = inputArea.getActionMap();
        // Shift+Enter keeps the line-break action while plain Enter is rebound to submit.
        im.put(shiftEnter, INSERT_BREAK1);
        im.put(enter, TEXT_SUBMIT);
        
        // reset the last sender every two minutes so the next message gets a new header
        timer.schedule(new TimerTask() {
			@Override
			public void run() {
				userName = "";
			}
        }, 0, 120000);
        // Fills the shared message before the emptiness check, so its fields are overwritten even
        // when nothing is sent.
        am.put(TEXT_SUBMIT, new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                UserEntity fromUserEntity = new UserEntity();
                fromUserEntity.setUserName(CommCellRuntimeContext.instance(getContext()).getUserName());
                fromUserEntity.setUserId(CommCellRuntimeContext.instance(getContext()).getUserItem().getId());
                message.setFromUser(fromUserEntity);
                long lCurrentTimeInMillis = System.currentTimeMillis();
                // Time is stored as whole seconds in an int, matching the seconds that
                // updateConversation multiplies by 1000.
                int lMessageCurrentTime = (int) (lCurrentTimeInMillis / 1000);
                message.setTime(lMessageCurrentTime);
                
                message.setMessage(inputArea.getText());
                message.setMessagetype(CommunicationType.CHAT);
                
               
                
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(lMessageCurrentTime * 1000l);
                
                String messageString = inputArea.getText();
                // Sending and local echo happen only when the input's description is non-empty.
                if (!inputArea.getDescription().contentEquals("")) {
                	
                	// The server call runs on a new thread so the network request does not block
                	// the Swing event thread.
                	Thread thread = new Thread() {
						@Override
						public void run() {
			                sendToServer(message);
						}
                	};
                	thread.start();
                	
                	// A "me" header is added only when the last header was not already "me", with
                	// the same 12-hour formatting as updateConversation.
                	if (!userName.contentEquals(UserCommunicatorStringBank.Me.getI18n())) {
                    	int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    	if (hour > 12) {
                    	    hour = hour - 12;
                    	} else if (hour == 0) {
                    	    hour = 12;
                    	}
                    	String description = "<div style=\"font-weight: italic; color:a0a0a0;\"><table width=100%>" +
                        		"<tr><td>" + UserCommunicatorStringBank.Me.getI18n() + ": </td><td align=\"right\">" +
                        		hour + ":" + ((calendar.get(Calendar.MINUTE) < 10) ? ("0"+calendar.get(Calendar.MINUTE)) : calendar.get(Calendar.MINUTE)) +
                        		((calendar.get(Calendar.AM_PM) != 0) ? UserCommunicatorStringBank.PM.getI18n() : UserCommunicatorStringBank.AM.getI18n()) + "</th></table></div>";
                        conversationArea.setDescription(description, true);
                        userName = UserCommunicatorStringBank.Me.getI18n();
                    }
                    conversationArea.setDescription(messageString, false);
                    // Clears the input to its initial empty content and moves the transcript caret
                    // to the end so the sent text is visible.
                    inputArea.setText(clearText);
                    inputArea.setCaretPosition(1);
                    conversationArea.setCaretPosition(conversationArea.getDocument().getLength());
                }
            }
            
            // The response matters only when it is a GenericResp with a positive error code and a
            // non-empty error message; other results are ignored and a RemoteException is only
            // printed.
            private void sendToServer(final CommunicationMessage message) {
                XMLServerObject xmlServerObject = XMLServerObject.getInstance(context);
                try{
                    Object res = xmlServerObject.requestServer (message);
                    
                    if (res instanceof GenericResp) {
                    	final  GenericResp finalRes = (GenericResp)res;
                    	if (finalRes.getErrorCode() > 0 && !finalRes.getErrorMessage().isEmpty()) {
                            // Swing components must be changed on the event thread, so the error
                            // block is posted with invokeLater from this background thread.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                	try {
	                            		// The error block shows the server's message in italics
	                            		// and the failed message's plain text in dark red between
	                            		// two dashed rules.
	                            		String errorMessageForUser = 
	                            				"<table cellspacing=\"0\" cellpadding=\"0\"><tr><td><FONT size=\"3\">------------</FONT></td></tr><tr><td><FONT size=\"3\"><i>" +
	                                            finalRes.getErrorMessage() + "</i></FONT></td></tr>" +
	                                            "<tr><td><FONT size=\"3\" color=\"#600000\">" +
	                                            conversationArea.getPlainText(message.getMessage()) +
	                                            "</FONT></td></tr><tr><td><FONT size=\"3\">------------</FONT></td></tr></table>";
	                            		
	                            		conversationArea.setDescription(errorMessageForUser, true);
                                	} catch (Exception exe) {
                                		exe.printStackTrace();
                                	}
                                }
                            });
                        }    
                    }
                }
                catch(RemoteException ex){
                    ex.printStackTrace();
                }
            }
        });

        JPanel inputPanel = new JPanel();
        inputPanel.setLayout(new BorderLayout());
        inputPanel.setBorder(new LineBorder(Color.WHITE, 0));
        inputPanel.add(inputAreaPane, "Center");
        inputPanel.add(lastMessageLabel, "South");
        inputPanel.setBackground(Color.getColor("a0a0a0"));

        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                conversationPanel, inputPanel);
        // A resize weight of 0.8 gives 80% of any extra height to the transcript and 20% to the
        // input panel.
        splitPane.setResizeWeight(0.8);
        splitPane.setDividerSize(1);
        splitPane.setBorder(new LineBorder(Color.BLACK, 0));

        add(splitPane, "Center");
    }
    
    
    /**
     * Null gives ""; otherwise the five HTML-special characters are replaced, for example "a<b &
     * 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
     */
    private static String escapeHtml(String inText) {
        if (inText == null) {
            return "";
        }
        StringBuilder lBuilder = new StringBuilder(inText.length());
        for (char c : inText.toCharArray()) {
            switch (c) {
                case '<': lBuilder.append("&lt;"); break;
                case '>': lBuilder.append("&gt;"); break;
                case '&': lBuilder.append("&amp;"); break;
                case '"': lBuilder.append("&quot;"); break;
                case '\'': lBuilder.append("&#39;"); break;
                default: lBuilder.append(c);
            }
        }
        return lBuilder.toString();
    }
    
    /**
     * Linear scan comparing each list element, cast to IdNameItem, by id; it returns true on the
     * first match.
     */
    private boolean isAlreadyPresent(DefaultListModel listModel, int userId) {
        for (int i = 0; i < listModel.size(); ++i) {
            IdNameItem idName = (IdNameItem) listModel.get(i);
            if (idName.getId() == userId) {
                return true;
            }
        }
        return false;
    }
    
    
    /**
     * A cancelled Timer cannot schedule tasks again, so the remembered sender is no longer reset
     * after this call.
     */
    public void stopTimer() {
    	timer.cancel();
    }
}
