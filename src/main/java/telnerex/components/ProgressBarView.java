package telnerex.components;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** This Class holds the pending status action requests in the form of progress bars  */
/** Which can be help full for Accessing current status of this pending requests */
/** In the Application */

public class ProgressBarView extends JDialog {
    /**
     * Lazily created singleton, shared by all progress requests.
     */
    private static ProgressBarView progressBarFeature;
    private int requestCount = 0;
    /**
     * To get single Instace of this class
     * 
     * @return obj Progress BarView
     */
    public static synchronized ProgressBarView getInstance() {
        if (progressBarFeature == null) {
            progressBarFeature = new ProgressBarView();
            // Mouse Listener
            MouseAdapter releaseListener = new MouseAdapter() {

                public void mouseReleased(MouseEvent e) {
                    if (progressBarFeature != null)
                        progressBarFeature.showDialog(e.getLocationOnScreen());
                }
            };

            // Hooks the status bar so releasing the mouse there opens this dialog near the
            // pointer.
            BaseFrame.instance().getStatusBar().setCancelListener(releaseListener);
        }
        return progressBarFeature;
    }

    /** This panel holds the progress bar panels */
    private JPanel dialogPanel = new JPanel();

    /** This panel holds all gui components in it */
    private JPanel mainPanel = new JPanel(new BorderLayout());

    /** This panel is for holding the scrollpane of this class */
    private JPanel scrollPanePanel = new JPanel(new BorderLayout());

    /** Text area for holding the keyword information of the Request */
    private JTextArea requestText = new JTextArea();

    /** Close button */
    private JButton closeButton = new JButton(StringBank.CLOSE.getI18n());

    /** Panel shown when there is no pending request */
    JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));

    public ProgressBarView() {

        super(BaseFrame.getInstance(), false);

        // Title, placement and size are deferred to the event thread; initUI() runs at once on the
        // calling thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setTitle(StringBank.ProgressBarView.getI18n());
                // Set the location of the Progress Bar View.
                setLocationRelativeTo(BaseFrame.getInstance());

                // Set the size of the dialog and make it non resizeable.
                setSize(300, 350);
                setResizable(false);
            }
        });

        initUI();
    }

    /**
     * This method is to show the Progress View Dialog.
     * 
     * @param location Location of the Dialog
     */
    public void showDialog(Point location) {

        this.toFront();
        // Offsets place the dialog above and to the right of the click. For example, a click at
        // (100, 900) puts the dialog at (350, 500).
        this.setLocation((int) location.x + 250, (int) location.y - 400);
        this.setVisible(true);
    }

    /**
     * This method will initialize all the gui components of the Progress bar View dialog.
     */
    private void initUI() {

        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                setVisible(false);
            }
        });
        mainPanel.add(dialogPanel, BorderLayout.NORTH);
        labelPanel.add(new JLabel(StringBank.NoPendingRequest.getI18n()));
        dialogPanel.add(labelPanel);
        // One column with as many rows as panels, so each progress bar gets a full-width row.
        dialogPanel.setLayout(new GridLayout(0, 1));

        // Label for the Request information
        JPanel te = new JPanel();
        te.setLayout(new BoxLayout(te, BoxLayout.X_AXIS));
        te.add(Box.createHorizontalStrut(110));

        te.add(new JLabel(StringBank.RequestInfo.getI18n()));
        scrollPanePanel.add(te, BorderLayout.NORTH);

        // JScrollPane for holding the request information
        JScrollPane scrollPane = new JScrollPane(requestText);
        scrollPane.setPreferredSize(new Dimension(290, 220));
        scrollPanePanel.add(scrollPane, BorderLayout.WEST);
        scrollPanePanel.setBorder(BorderFactory.createLoweredBevelBorder());
        JPanel intermediatePanel = new JPanel(new BorderLayout());
        intermediatePanel.add(scrollPanePanel, BorderLayout.CENTER);
        intermediatePanel.add(closeButton, BorderLayout.PAGE_END);
        mainPanel.add(intermediatePanel, BorderLayout.SOUTH);

        this.add(mainPanel, BorderLayout.CENTER);
    }

    /**
     * This method will be called when any request is called. This method will add the given progress bar panel to the progress bar View dialog.
     */
    public synchronized void addComponents(JPanel view) {

        // The "no pending request" label is removed before the first bar is added; removing it
        // when it is not present does nothing.
        dialogPanel.remove(labelPanel);
        dialogPanel.add(view);
        dialogPanel.revalidate();
        dialogPanel.repaint();
    }

    /** This method will get called when u get response from the servlet. */
    public void setResponse(Object obj) throws Exception {

        try {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                }
            });
        } catch (Exception ex) {

        }
    }

    /** This method will be called when status information is received. */
    
    public void setActionMessage(final String message){
    	SwingUtilities.invokeLater(new Runnable () {
    		public void run() {
    			// Keeps the text short. Up to seven entries are appended, then the area is cleared
    			// and the count starts again with this message. The counter is shared with
    			// setRequest().
    			if (requestCount <= 6) {
		    		StringBuilder builder=new StringBuilder();
		    		builder.append(requestText.getText() + message+"\n");
		    		requestText.setText(builder.toString());
		    		
		    	} else {
		    		// Resets to 0 and is then incremented to 1, since this message is already
		    		// shown.
		    		requestCount=0;
		    		requestText.setText(message+"\n");
		    		
		    	}
		    	requestCount++;
			}
		});
    	
    }
    
    
    /** This method will be called everytime when u make a request, to show the encoded request. */
    public void setRequest(final Object req) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    if (req != null) {
                        // Requests are shown as encoded XML, each followed by a separator line. A
                        // null request or a failed encoding clears the text area.
                        String message = XMLEncoder.encode(req, true);
                        if (requestCount <= 6) {
                        StringBuilder builder=new StringBuilder();
                        builder.append(requestText.getText() + message + "---------------------------------------------------\n");
                        requestText.setText(builder.toString());
                        } else {
                    		requestCount=0;
                    		requestText.setText(message+ "---------------------------------------------------\n");
                    		
                    	}
                    } else {
                        requestText.setText("");
                    }
                } catch (Exception e) {
                    requestText.setText("");
                }
                requestCount++;
            }
        });
    }

    /** This method removes the progress bar of the given id and sets the icon back to the Progress Bar View button */
    public synchronized void removeComponents(String id) {

        // The label is removed first, so the component array holds only progress panels.
        dialogPanel.remove(labelPanel);
        Component[] coms = dialogPanel.getComponents();
        int contCount = 0;
        if (coms != null && coms.length > 0) {
            contCount = coms.length;
            for (int i = 0; i < coms.length; i++) {
                Component com = coms[i];
                if (com instanceof JPanel) {
                    // Panels are matched by a client property whose key and value are both the
                    // request key.
                    String id1 = (String) ((JPanel) com).getClientProperty(id);
                    if (id.equalsIgnoreCase(id1)) {
                        dialogPanel.remove(com);
                        // Changing the Icon settings
                        if (contCount == 1)
                            BaseFrame.instance().getStatusBar().changeProgressViewIcon(true);
                        break;
                    }
                }
            }
            // Uses the length from before the removal. A length of 1 means the dialog is now
            // empty, so the placeholder label returns.
            if (coms != null && coms.length == 1)
                dialogPanel.add(labelPanel);
            dialogPanel.revalidate();
            dialogPanel.repaint();
        }

    }

    public synchronized boolean isProgressBarPresent(String key) {

        Component[] coms = dialogPanel.getComponents();
        if (coms != null && coms.length > 0) {
            int size = coms.length;
            for (int i = 0; i < coms.length; i++) {
                Component com = coms[i];
                if (com instanceof JPanel) {
                    String name = ((JPanel) com).getName();
                    // Panel names hold only the part before the first "-", so the key is cut the
                    // same way, dropping the UUID suffix.
                    if (key != null && key.indexOf("-") != -1)
                        key = key.substring(0, key.indexOf("-"));
                    if (key.equalsIgnoreCase(name)) { return true; }
                }
            }
        }
        // Changing the Icon settings
        BaseFrame.instance().getStatusBar().changeProgressViewIcon(false);
        return false;
    }

};
