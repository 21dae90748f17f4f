/*
 * Shows one alert feed in a small undecorated window near the lower right of the screen, then
 * fades it out over about ten seconds and closes it. The feed constructor first builds a
 * CoustomFrame, whose content pane is resizePanel with eight thin resize handles around its edges.
 * It then starts the fade timer, lays out the icon, status, delete, close and message buttons, and
 * shows the frame. The timer lowers the shared opacity field, and both paintComponent overrides
 * apply that field as an alpha composite. The shared dwl listener drags the window and pauses the
 * fade while the pointer is over a button.
 */
package telnerex.alert;

import com.jidesoft.swing.JideButton;

import telnerex.commcell.CommCellAware;
import telnerex.msgs.App.AlertLiveFeed;
import telnerex.msgs.App.LiveFeedListResp;
import telnerex.msgs.App.LiveFeedStatus;
import telnerex.sys.image.ImageManager;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class CVDesktopPopup extends JPanel implements ActionListener {

    private static final long serialVersionUID = 1L;
    /**
     * Link-style button in the centre that shows the alert text as HTML; its click listener, added
     * in CoustomFrame, opens the detail dialog.
     */
    JideButton messageButton      = new JideButton();
    /**
     * Alpha from 0.0 to 1.0 used when painting; at exactly 1.0 no composite is set. The fade timer
     * lowers it through setOpacity.
     */
    protected float  opacity      = 1.0f;
    /**
     * Window that holds this panel; closeDialog disposes it and sets the field to null, so a
     * closed popup cannot be shown again.
     */
    JFrame           frame;
    /**
     * Feed being shown; the status toggle writes the new status back into it, while the delete
     * button only sends a copy.
     */
    AlertLiveFeed liveFeeds;

    /**
     * Builds an empty panel with a preferred size only: no frame, timer or buttons are created, so
     * nothing is shown.
     */
    public CVDesktopPopup() {
        super(new BorderLayout());
        setPreferredSize(new Dimension(300, 50));
    }

    /**
     * Builds and shows the popup for one feed. The frame is created first because the CoustomFrame
     * constructor fills the handle fields, resizePanel and the message button's click listener.
     * The timer starts before the frame is shown, so the fade clock runs from construction.
     */
    public CVDesktopPopup(AlertLiveFeed liveFeed) {
        super(new BorderLayout());
        this.frame = new CoustomFrame("New alerts");
        this.liveFeeds = liveFeed;
        createTimer();

        JPanel editPane = new JPanel(new BorderLayout());
        JPanel buttonPane = new JPanel(new GridBagLayout());

        ImageIcon icon = ImageManager.getInstance().getIcon("eventViewerIcon32");
        JPanel pop_iconPane = new JPanel(new GridBagLayout());
        // The action command closeButton is mapped to closeDialog in actionPerformed below; dwl is
        // added so that hovering the button pauses the fade.
        JButton closeButton = new JideButton(new CloseIcon());
        closeButton.setActionCommand("closeButton");
        closeButton.addMouseListener(dwl);
        closeButton.addActionListener(this);

        // The icon reflects the current status; a click goes to actionPerformed under the command
        // setAlertStatus, which toggles the status.
        JButton statusButton = new JideButton(ActiveAlertFeature.createStatusIcon(liveFeed.getStatus()));
        statusButton.addActionListener(this);
        statusButton.setActionCommand("setAlertStatus");
        statusButton.addMouseListener(dwl);

        JButton deleteButton = new JideButton(ImageManager.getInstance().getIcon("Delete"));
        // Sends a copy of the feed with status IGNORE through ActiveAlertFeature.setAlertStatus,
        // then closes; liveFeeds itself keeps its old status.
        deleteButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                AlertLiveFeed updateFeed = new AlertLiveFeed(liveFeeds);
                updateFeed.setStatus(LiveFeedStatus.IGNORE.getEnumValue());
                ActiveAlertFeature.setAlertStatus(updateFeed);
                closeDialog();
            }
        });

        deleteButton.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        deleteButton.addMouseListener(dwl);

        buttonPane.add(statusButton);
        buttonPane.add(deleteButton);
        buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 0));
        createLinkButton(this.messageButton);
        // Layout: the icon with the status and delete buttons on the west, the close button pinned
        // to the top of the east side, the message in the centre.
        editPane.add(new JLabel(icon), BorderLayout.CENTER);
        editPane.add(buttonPane, BorderLayout.SOUTH);
        pop_iconPane.add(closeButton);
        pop_iconPane.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 5));
        JPanel noPanel = new JPanel(new BorderLayout());
        noPanel.add(pop_iconPane, BorderLayout.NORTH);
        add(noPanel, BorderLayout.EAST);
        add(editPane, BorderLayout.WEST);
        add(this.messageButton, BorderLayout.CENTER);

        // Alert name in bold, then the type and the criteria on separate lines; the feed values
        // are placed into the HTML as they are.
        String alertString = "<html><body><B>" + liveFeed.getAlertName() + "</B><br>";

        alertString += liveFeed.getAlertType() + "<br>" + liveFeed.getAlertcriteria() + "</body></html>";
        setMessageText(alertString);
        // The content pane here is resizePanel from CoustomFrame; adding without a constraint puts
        // this panel in the centre of its BorderLayout.
        this.frame.getContentPane().add(this);
        this.frame.toFront();
        this.frame.setVisible(true);
    }

    /**
     * Disposes the window, stops the fade timer and drops both references; after this the popup
     * cannot be shown again.
     */
    private void closeDialog() {
        this.frame.dispose();
        this.timer.stop();
        this.timer = null;
        this.frame = null;
    }

    /**
     * Every 166 ms the opacity is set to 1 - 0.0001 * elapsed ms. After 60 ticks (9960 ms) it is
     * 0.004; at the 61st tick (10126 ms) it falls below zero, so the timer stops, the opacity is
     * pinned to 0 and the popup closes, about ten seconds after construction.
     */
    private void createTimer() {
        // clock and its listener
        this.timer = new Timer(166, new ActionListener() {

            // Elapsed milliseconds are kept in the listener, so stopping and restarting the timer
            // on hover pauses the fade instead of resetting it.
            int curTime = 0;

            public void actionPerformed(ActionEvent ae) {
                this.curTime += 166;
                float newOpacity = 1.0f + -0.0001f * this.curTime;
                if((newOpacity <= 0) || Float.isNaN(newOpacity)) {
                    ((Timer) ae.getSource()).stop();
                    CVDesktopPopup.this.setOpacity(0.0f);
                    closeDialog();
                } else {
                    CVDesktopPopup.this.setOpacity(newOpacity);
                }
            }
        });
        this.timer.setRepeats(true);
        this.timer.start();
    }

    /**
     * Replaces the message button's text; the feed constructor passes an HTML string, so the line
     * breaks follow its markup.
     */
    public void setMessageText(String sstr) {
        this.messageButton.setText(sstr);
    }

    /**
     * Makes a JideButton look like a link: the button style is set first, then transparency,
     * centred text, focusability and a hand cursor.
     */
    public static void createLinkButton(JideButton linkBtn) {
        linkBtn.setButtonStyle(3);
        linkBtn.setOpaque(false);
        linkBtn.setHorizontalAlignment(JLabel.CENTER);
        linkBtn.setRequestFocusEnabled(true);
        linkBtn.setFocusable(true);
        linkBtn.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /**
     * Colour that CenterPanel fills the whole frame backing with.
     */
    private static final Color   borderColor = new Color(100, 100, 100);

    /**
     * CenterPanel also uses this value as the size of the diagonal cuts at the two top corners.
     */
    private static final int     W           = 2;                        // width of area around the border that allows resizing

    /**
     * Eight 2-pixel resize handles around the frame, created in CoustomFrame; ResizeWindowListener
     * tells them apart by identity.
     */
    private JLabel               left;
    private JLabel               right;

    private JLabel               top;
    private JLabel               bottom;

    private JLabel               topleft;
    private JLabel               topright;
    private JLabel               bottomleft;
    private JLabel               bottomright;

    /**
     * Content pane of the frame: the handles sit on its edges, the popup in its centre, and it
     * paints the grey backing.
     */
    private CenterPanel          resizePanel = new CenterPanel(new BorderLayout());

    class CenterPanel extends JPanel {

        CenterPanel(BorderLayout bl) {
            super(bl);
        }

        /**
         * The composite is set on g before g.create(), so the copy g2d draws with the same alpha.
         * The area is filled with borderColor, then outlined and cut diagonally at the top corners
         * in that same colour, and finally thin strips of length W at the top corners are cleared
         * to the background colour.
         */
        protected void paintComponent(Graphics g) {
            // set the translucency property on the graphics object

            if(CVDesktopPopup.this.opacity != 1.0f) {
                ((Graphics2D) g).setComposite(AlphaComposite.getInstance(
                        AlphaComposite.SRC_OVER, CVDesktopPopup.this.opacity));
            }

            Graphics2D g2d = (Graphics2D) g.create();
            int w = getWidth();
            int h = getHeight();
            g2d.setPaint(CVDesktopPopup.borderColor);
            g2d.fillRect(0, 0, w, h);
            // Draw the borders of the frame.
            g2d.drawRect(0, 0, w - 1, h - 1);
            // Draw the diagonal lines in the two top corners of the frame.
            g2d.drawLine(0, W, W, 0);
            g2d.drawLine(w - 1 - W, 0, w - 1, W);

            // Clear the corners, by drawing lines of the background color.
            g2d.clearRect(0, 0, W, 1);
            g2d.clearRect(0, 0, 1, W);
            g2d.clearRect(w - W, 0, W, 1);
            g2d.clearRect(w - 1, 0, 1, W);
            // g2d is a copy, so disposing it leaves g usable for the rest of the paint.
            g2d.dispose();
        }
    }

    /**
     * Shared mouse handler: a press records the point, and a drag moves the window so that point
     * stays under the pointer. Entering or leaving a component pauses or resumes the fade timer.
     * Only dragPanel is registered for motion events; the buttons receive only press and hover
     * events.
     */
    MouseAdapter dwl             = new MouseAdapter() {

        private MouseEvent start;
        private Window     window;

        @Override
        public void mousePressed(MouseEvent event) {
            // Kept as the drag anchor; its getX and getY are relative to the component that was
            // pressed.
            this.start = event;
        }

        @Override
        public void mouseDragged(MouseEvent event) {
            // The window is looked up on the first drag and cached for later drags.
            if(this.window == null) {
                this.window = SwingUtilities.windowForComponent(event.getComponent());
            }
            Point location = event.getLocationOnScreen();
            // Example: press at (10, 5) in the component and drag to screen point (600, 400); the
            // window moves to (590, 395).
            this.window.setLocation(location.x - this.start.getX(),
                    location.y - this.start.getY());
        }

        @Override
        public void mouseEntered(MouseEvent event) {
            // Hovering a button stops the fade.
            CVDesktopPopup.this.timer.stop();
        }

        @Override
        public void mouseExited(MouseEvent event) {
            // restart() resumes the ticks; curTime in the timer listener is kept, so the fade
            // continues from the current opacity.
            CVDesktopPopup.this.timer.restart();
        }
    };
    /**
     * Transparent panel placed in the centre of resizePanel.
     */
    private JPanel               contentPanel = new JPanel(new BorderLayout());
    private Timer                timer;

    /**
     * Undecorated window with a transparent background that holds the popup and builds the resize
     * handles around it. It assigns the enclosing popup's eight handle fields, fills resizePanel
     * and adds the message button's click listener.
     */
    class CoustomFrame extends JFrame {

        CoustomFrame(String s) {
            setUndecorated(true);
            // Closing this window through the window system exits the whole application.
            setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // A fully transparent background lets the desktop show through the cut corners and the
            // fade; this needs a window system that supports per-pixel translucency.
            setBackground(new Color(255, 255, 255, 0));
            setMinimumSize(new Dimension(250, 80));

            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Width and height are read before pack(), after setMinimumSize has already grown the
            // window to 250x80. On a 1920x1080 screen the window therefore goes to (1590, 900).
            int h = (int) (screenSize.getHeight() - getHeight()) - 100;
            int w = (int) (screenSize.getWidth() - getWidth()) - 80;
            setLocation(w, h);
            pack();

            JButton closeButton = new JButton();
            closeButton.setBorder(BorderFactory.createEmptyBorder());
            closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {
                    dispose();
                    CVDesktopPopup.this.timer.stop();
                    CVDesktopPopup.this.timer = null;
                }
            });
            // Transparent strip under the top handle; dragging it moves the window through dwl.
            JPanel dragPanel = new JPanel(new BorderLayout());
            dragPanel.addMouseListener(CVDesktopPopup.this.dwl);
            dragPanel.addMouseMotionListener(CVDesktopPopup.this.dwl);
            dragPanel.setOpaque(false);
            dragPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

            JLabel title = new JLabel(s, JLabel.LEFT);

            // One listener serves all eight handles and finds which one was dragged from the event
            // source.
            MouseAdapter comp = new ResizeWindowListener(this);

            // Assigns the eight handle fields and wires each one to the resize listener in the
            // same loop; every handle gets the west-resize cursor.
            for(JLabel jl : Arrays.asList(CVDesktopPopup.this.left = new JLabel(),
                    CVDesktopPopup.this.right = new JLabel(), CVDesktopPopup.this.top = new JLabel(),
                    CVDesktopPopup.this.bottom = new JLabel(), CVDesktopPopup.this.topleft = new JLabel(),
                    CVDesktopPopup.this.topright = new JLabel(), CVDesktopPopup.this.bottomleft = new JLabel(),
                    CVDesktopPopup.this.bottomright = new JLabel())) {
                jl.addMouseListener(comp);
                jl.addMouseMotionListener(comp);
                jl.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
            }

            // Side handles are 2 px wide, top and bottom handles 2 px high and corners 2x2; these
            // sizes set the grab area.
            Dimension eastEdge = new Dimension(2, 0);
            CVDesktopPopup.this.left.setPreferredSize(eastEdge);
            CVDesktopPopup.this.left.setMinimumSize(eastEdge);
            CVDesktopPopup.this.right.setPreferredSize(eastEdge);
            CVDesktopPopup.this.right.setMinimumSize(eastEdge);

            Dimension northEdge = new Dimension(0, 2);
            CVDesktopPopup.this.top.setPreferredSize(northEdge);
            CVDesktopPopup.this.top.setMinimumSize(northEdge);
            CVDesktopPopup.this.bottom.setPreferredSize(northEdge);
            CVDesktopPopup.this.bottom.setMinimumSize(northEdge);

            Dimension cornerSize = new Dimension(2, 2);
            CVDesktopPopup.this.topleft.setPreferredSize(cornerSize);
            CVDesktopPopup.this.topleft.setMinimumSize(cornerSize);
            CVDesktopPopup.this.topright.setPreferredSize(cornerSize);
            CVDesktopPopup.this.topright.setMinimumSize(cornerSize);
            CVDesktopPopup.this.bottomleft.setPreferredSize(cornerSize);
            CVDesktopPopup.this.bottomleft.setMinimumSize(cornerSize);
            CVDesktopPopup.this.bottomright.setPreferredSize(cornerSize);
            CVDesktopPopup.this.bottomright.setMinimumSize(cornerSize);

            // Top row: topleft, then the top handle above the drag strip, then topright.
            JPanel topPanel = new JPanel(new BorderLayout(0, 0));
            topPanel.add(CVDesktopPopup.this.top, BorderLayout.NORTH);
            topPanel.add(dragPanel, BorderLayout.CENTER);

            JPanel topPane = new JPanel(new BorderLayout(0, 0));
            topPane.add(CVDesktopPopup.this.topleft, BorderLayout.WEST);
            topPane.add(topPanel, BorderLayout.CENTER);
            topPane.add(CVDesktopPopup.this.topright, BorderLayout.EAST);

            JPanel bottomPane = new JPanel(new BorderLayout());
            bottomPane.add(CVDesktopPopup.this.bottomleft, BorderLayout.WEST);
            bottomPane.add(CVDesktopPopup.this.bottom, BorderLayout.CENTER);
            bottomPane.add(CVDesktopPopup.this.bottomright, BorderLayout.EAST);

            CVDesktopPopup.this.resizePanel.add(CVDesktopPopup.this.left, BorderLayout.WEST);
            CVDesktopPopup.this.resizePanel.add(CVDesktopPopup.this.right, BorderLayout.EAST);
            CVDesktopPopup.this.resizePanel.add(topPane, BorderLayout.NORTH);
            CVDesktopPopup.this.resizePanel.add(bottomPane, BorderLayout.SOUTH);
            CVDesktopPopup.this.resizePanel.add(CVDesktopPopup.this.contentPanel, BorderLayout.CENTER);

            // A click on the message opens the alert detail dialog for the same feed and then
            // disposes this window.
            CVDesktopPopup.this.messageButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    ActiveAlertDetailDialog dialog = new ActiveAlertDetailDialog(CommCellAware.ASSIGNED,
                            null, CVDesktopPopup.this.liveFeeds);
                    dialog.hiddNextPrevButton(false);
                    dialog.setVisible(true);
                    dispose();

                }
            });

            CVDesktopPopup.this.messageButton.addMouseListener(CVDesktopPopup.this.dwl);
            // Every layer is transparent, so only CenterPanel's painting shows behind the popup.
            topPanel.setOpaque(false);

            topPane.setOpaque(false);
            bottomPane.setOpaque(false);
            CVDesktopPopup.this.contentPanel.setOpaque(false);
            CVDesktopPopup.this.resizePanel.setOpaque(false);
            setContentPane(CVDesktopPopup.this.resizePanel);

        }
    }

    /**
     * Resizes the frame from the dragged handle. The pointer's position inside the handle is added
     * to the bounds taken at the press. Left and top handles move the origin and shrink the size
     * by the same amount, so the opposite edge stays in place.
     */
    class ResizeWindowListener extends MouseAdapter {

        private Rectangle  startSide  = null;
        private final JFrame frame;

        public ResizeWindowListener(JFrame frame) {
            this.frame = frame;
        }

        public void mousePressed(MouseEvent me) {
            // Snapshot of the bounds, which later drags change in place.
            this.startSide = this.frame.getBounds();
        }

        public void mouseDragged(MouseEvent me) {
            // A drag that did not begin with a press seen by this listener is ignored.
            if(this.startSide == null) {
                return;
            }

            Component comp = ((Component) me.getSource());

            if(comp == CVDesktopPopup.this.topleft) {
                // Example: with bounds (100, 200, 250, 80), dragging topleft to (-3, -4) inside it
                // gives (97, 196, 253, 84).
                this.startSide.y += me.getY();
                this.startSide.height -= me.getY();
                this.startSide.x += me.getX();
                this.startSide.width -= me.getX();
            } else if(comp == CVDesktopPopup.this.top) {
                this.startSide.y += me.getY();
                this.startSide.height -= me.getY();
            } else if(comp == CVDesktopPopup.this.topright) {
                this.startSide.y += me.getY();
                this.startSide.height -= me.getY();
                this.startSide.width += me.getX();
            } else if(comp == CVDesktopPopup.this.left) {
                this.startSide.x += me.getX();
                this.startSide.width -= me.getX();
            } else if(comp == CVDesktopPopup.this.right) {
                this.startSide.width += me.getX();
            } else if(comp == CVDesktopPopup.this.bottomleft) {
                this.startSide.height += me.getY();
                this.startSide.x += me.getX();
                this.startSide.width -= me.getX();
            } else if(comp == CVDesktopPopup.this.bottom) {
                this.startSide.height += me.getY();
            } else if(comp == CVDesktopPopup.this.bottomright) {
                this.startSide.height += me.getY();
                this.startSide.width += me.getX();
            }

            // Each drag applies the accumulated bounds; the handle moves with the frame edge, so
            // later events report offsets from the edge's new position.
            this.frame.setBounds(this.startSide);
        }
    }

    /**
     * Shows a sample popup; the constructor displays it, so the returned object is not needed.
     */
    public static void main(String[] args) {
        AlertLiveFeed aa = new AlertLiveFeed();
        aa.setAlertName("Client Prop change");
        aa.setAlertType("client_prop_change");
        aa.setAlertcriteria("Properties Modified");
        CVDesktopPopup fq = new CVDesktopPopup(aa);
    }

    /**
     * Shows a popup for the first feed of the response only and expects the list to hold at least
     * one feed.
     */
    public static void createAndShowGUI(LiveFeedListResp lfr) {
        final AlertLiveFeed af = lfr.getFeedsList().get(0);
        CVDesktopPopup fq = new CVDesktopPopup(af);
    }

    /**
     * Handles the status and close buttons by action command; any other command is ignored. For
     * the status toggle, IGNORE or NORMAL becomes IMPORTANT and any other status becomes NORMAL.
     * The new value is sent on a copy, the returned status is written to liveFeeds and to the
     * button's icon, and then the popup closes.
     */
    public void actionPerformed(ActionEvent event) {
        String action = event.getActionCommand();
        if(action.equals("setAlertStatus")) {
            LiveFeedStatus updatedStatus = LiveFeedStatus.NORMAL;
            AlertLiveFeed updateFeed = new AlertLiveFeed(this.liveFeeds);
            // UI Toggle image

            if((this.liveFeeds.getStatus()) == LiveFeedStatus.IGNORE.getEnumValue()
                    || (this.liveFeeds.getStatus()) == LiveFeedStatus.NORMAL.getEnumValue()) {
                updatedStatus = LiveFeedStatus.IMPORTANT;
            }

            updateFeed.setStatus(updatedStatus.getEnumValue());
            updateFeed = ActiveAlertFeature.setAlertStatus(updateFeed);
            this.liveFeeds.setStatus(updateFeed.getStatus());
            JButton statusIcon = (JButton) event.getSource();
            statusIcon.setIcon(ActiveAlertFeature.createStatusIcon(updateFeed.getStatus()));
            closeDialog();
        } else if(action.equals("closeButton")) {
            closeDialog();
        }
    }

    /**
     * Stores the alpha and repaints, so both paintComponent overrides pick up the new value.
     */
    public void setOpacity(float newOpacity) {
        this.opacity = newOpacity;
        repaint();
    }

    public float getOpacity() {
        return this.opacity;
    }

    /**
     * The composite is set before super.paintComponent, so the panel's own background fill is
     * drawn at the current alpha.
     */
    public void paintComponent(Graphics g) {
        // set the translucency property on the graphics object

        if(this.opacity != 1.0f) {
            ((Graphics2D) g).setComposite(AlphaComposite.getInstance(
                    AlphaComposite.SRC_OVER, this.opacity));
        }
        super.paintComponent(g);
    }
}
