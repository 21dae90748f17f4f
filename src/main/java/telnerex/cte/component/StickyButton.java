/*
 * Arrow button that fires its action once on mouse press and then keeps firing while it is held
 * down. The inherited click path is muted by the empty fireActionPerformed override, so every
 * event goes out through super.fireActionPerformed, called from mousePressed, tick or doClick.
 * Each press owns a Swing timer that repeats the action. Release, click, exit and focus loss all
 * end the repeat through stopTimer, which also clears buttonPressed.
 */
package telnerex.cte.component;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Timer;
import javax.swing.plaf.basic.BasicArrowButton;

public class StickyButton
	extends BasicArrowButton implements MouseListener, ActionListener {
    
	private Timer timer = null;
    private boolean buttonPressed = false;
    private boolean timerDisable;

    public StickyButton(int direction) {
        super(direction);
        // Removing first keeps this listener registered only once.
        super.removeMouseListener(this);
        super.addMouseListener(this);
        enableEvents(1005L);
        addFocusListener(new FocusListener() {
            
        	@Override
        	public void focusGained(FocusEvent e) {
            }
            
            @Override
            public void focusLost(FocusEvent e) {
            	// Losing focus mid-press ends the repeat, so the action does not keep firing after
            	// focus has moved elsewhere.
            	if (buttonPressed)
                	stopTimer();
            }
        });
    }

    public void mouseClicked(MouseEvent e) {
        stopTimer();
    }

    public Dimension getPreferredSize() {
        Dimension ps = super.getPreferredSize();
        // Width becomes two thirds of the inherited preferred height, and height becomes the
        // inherited width; a 16 by 16 size gives 10 by 16 under integer division.
        return new Dimension(ps.height * 2 / 3, ps.width);
    }

    public void mousePressed(MouseEvent e) {
        if (!super.isEnabled())
            return;
        
    	super.fireActionPerformed(new ActionEvent(this,
                                            -1,
                                            getActionCommand()));
        // Any earlier timer is stopped first; stopTimer also resets buttonPressed, so the flag has
        // to be set after this call.
        stopTimer();
        
        buttonPressed = true;
        if (!timerDisable) {
            // The first repeat comes after 600 ms, then one every 100 ms until stopTimer runs.
            timer = new Timer(600, this);	//wait .6 sec
            timer.setInitialDelay(600);
            timer.setDelay(100);			//then update @10 times a sec
            timer.start();
        }
    }

    public void mouseReleased(MouseEvent e) {
        stopTimer();
    }

    public void mouseEntered(MouseEvent e) {
        // Do nothing
    }

    public void mouseExited(MouseEvent e) {
        stopTimer();
        // stopTimer has just cleared buttonPressed, so this always releases the model's pressed
        // look.
        getModel().setPressed(buttonPressed);
    }

    protected void fireActionPerformed(ActionEvent e) {
        // This forces the button behaviour to stick
    }

    protected synchronized void stopTimer() {
    	buttonPressed = false;
    	
        if (timer != null)
            timer.stop();
        
        timer = null;
    }

    protected synchronized void tick() {
    	// A tick that arrives after the press has ended stops the timer instead of firing.
    	if (buttonPressed) 
    		super.fireActionPerformed(new ActionEvent(this,
                                           			-1,
                                           			getActionCommand()));
        else
        	stopTimer();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == timer)
            tick();
    }

    public void doClick() {
        super.doClick();
        // super.doClick goes through the muted override, so the action is fired here explicitly.
        super.fireActionPerformed(new ActionEvent(this,
                -1,
                getActionCommand()));
    }

	public void disbleTimer() {
		timerDisable = true;
	}
}
