package telnerex.cte.component;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/**
 * 
 * Frame that keeps itself in the static frames list until it is disposed.
 * 
 */
public class MyFrame extends JFrame {
	
	/**
	 * Shared across all frames and not synchronized, so use it on the event thread only.
	 */
	public static List<JFrame> frames = new ArrayList<JFrame>();
	
	public MyFrame() {
		init();
	}
	public MyFrame(String title) {
		super(title);
		init();
	}
	private void init() {
		frames.add(this);
	}
	public void dispose() {
		// Removed before the JFrame is disposed, so the list only holds frames still in use.
		frames.remove(this);
		super.dispose();
	}
}
