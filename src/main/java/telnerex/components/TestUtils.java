/*
 * Shows a panel in a 500 by 500 frame for manual testing.
 */
package telnerex.components;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TestUtils
{
   public static void showInFrame(JPanel panel)
   {
      
      javax.swing.JFrame tFrame = new JFrame();
                
      tFrame.setTitle("Test frame blah");
      tFrame.getContentPane().add(panel);
      
      tFrame.setSize(500,500);
      // Closing disposes only this frame, without exiting the application.
      tFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      tFrame.setVisible(true);
   }
}
