/*
 * Base class and factory for the feature that carries messages between users. The static factory
 * builds the web-based subclass when asked and falls back to the pure Java subclass if that
 * construction throws any Error or Exception. createKey derives an identifier from the recipients'
 * user ids, sorted so the order of the recipient list does not matter. initialize pins the
 * enclosing frame to a fixed size. The base constructor ignores its message and context, and
 * loadFeature and refreshCommunicationMessage are empty here.
 */
package telnerex.features.UserCommunicator;

import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.GuiServer.CommunicationMessage;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This class is for providing messages between users.
 *
 */
public class UserCommunicatorFeature extends AbstractFeature {

    private static final long serialVersionUID = 1L;
    
    // The UI for the two screens is different. one is a pure Java Swing based UI
    // the other is a web based browser UI.
    public static int PURE_JAVA = 0;
    public static int WEB_ENABLED = 1;
    
    @Override
    public Map<String, Action[]> getActionGroups() {
        // Returns null rather than an empty map, so this feature offers no action groups.
        return null;
    }
    
    /**
     * Only inFeatureType equal to WEB_ENABLED tries the web UI; PURE_JAVA and any other value go
     * straight to the pure Java UI.
     */
    public static UserCommunicatorFeature 
    getUserCommunicatorFeature(CommunicationMessage inMessage, IContext inContext, int inFeatureType, Object inChartCallback) {
        // Get the UI based on the type. Defaults to PURE_JAVA
        UserCommunicatorFeature lUserCommunicatorFeature = null;
        if ( inFeatureType == WEB_ENABLED ) {
            try {

                lUserCommunicatorFeature = new WebEnabledUserCommunicatorFeature(inMessage, inContext, inChartCallback);

            } catch ( Error lErr ) {
                Logger.instance().println( "DJ lib not loaded err" );
                lUserCommunicatorFeature = new PureJavaUserCommunicatorFeature(inMessage, inContext, inChartCallback);
            } catch (Exception lExc) {
                Logger.instance().println( "DJ lib not loaded exp" );
                lUserCommunicatorFeature = new PureJavaUserCommunicatorFeature(inMessage, inContext, inChartCallback);
            }
        } else {
            lUserCommunicatorFeature = new PureJavaUserCommunicatorFeature(inMessage, inContext, inChartCallback);

        }
        return lUserCommunicatorFeature;
    }

    // method to create a unique key for the feature.
    public static String createKey(CommunicationMessage inMessage) {
        // The sort works on the list returned by getToUsersList itself; no copy is made here.
        List<UserEntity> lUserEntityList = inMessage.getToUsersList();
        // Ascending by user id, so the same set of recipients gives the same key in any order;
        // equal ids compare as 0 and both stay in the list.
        Collections.sort(lUserEntityList, new Comparator<UserEntity>() {
            public int compare(UserEntity o1, UserEntity o2) {
                if (o1.getUserId() < o2.getUserId()) {
                    return -1;
                }
                if (o1.getUserId() == o2.getUserId()) {
                    return 0;
                }
                return 1;
            }});
        // Example: recipients with ids 7 and 3 give "USER_COMMUNICATORUSER_3_7"; an empty list
        // gives just "USER_COMMUNICATORUSER".
        String lKey = Feature.FeatureType.USER_COMMUNICATOR.name() + "USER";
        for (UserEntity lUserEntity : lUserEntityList) {
            lKey += "_" + lUserEntity.getUserId();
        }
        return lKey;

    }

    @Override
    protected void initialize() {
    	// keeps the enclosing frame at a fixed size of 405x405
        Component lComponent = SwingUtilities.getRoot(this);
        // If the root is not a JFrame, for example a dialog or a panel not yet added to a window,
        // no size listener is installed.
        if (lComponent instanceof JFrame) {
        	JFrame lJFrame = (JFrame) lComponent;
            lJFrame.addComponentListener(new ComponentAdapter() {
                public void componentResized(ComponentEvent componentEvent) {
                    JFrame lJFrame = (JFrame) componentEvent.getSource();
                    int lX = lJFrame.getWidth();
                    int lY = lJFrame.getHeight();
                    boolean lResize = false;
                    // Any width or height other than 405 is set back to 405; for example a drag to
                    // 500x300 leads to setSize(405, 405).
                    if (lX < 405) {
                    	lX = 405;
                    	lResize = true;
                    } else if (lX > 405) {
                    	lX = 405;
                    	lResize = true;
                    }
                    if (lY < 405) {
                    	lY = 405;
                    	lResize = true;
                    } else if (lY > 405) {
                    	lY = 405;
                    	lResize = true;
                    }
                    // setSize is called only when a dimension changed, so the resize it fires
                    // finds 405x405 and stops there instead of looping.
                    if (lResize) {
                    	lJFrame.setSize(lX, lY);
                    }
                }
            });
        }
    }

    /**
     * Both arguments are unused here, and null is passed to the super constructor.
     */
    public UserCommunicatorFeature(CommunicationMessage inMessage, IContext inContext) {
        
        super(Feature.FeatureType.USER_COMMUNICATOR, "User Communicator", null );
    }
    
    

    public void loadFeature() {        
    }

    public void refreshCommunicationMessage(CommunicationMessage inMessage) {
    }

}
