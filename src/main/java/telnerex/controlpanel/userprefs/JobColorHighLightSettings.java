/*
 * Holds one job status and a packed RGB value; getColor builds a new Color from that value on each
 * call.
 */
package telnerex.controlpanel.userprefs;

import java.awt.Color;

public class JobColorHighLightSettings {
    private String status;
    private int rgb;
    
    public JobColorHighLightSettings (){
       
    }
    
    public JobColorHighLightSettings(String status,int rgb){
        this.rgb=rgb;
        this.status=status;
    }
    
    
    /**
     * Color(int) ignores the alpha byte, so the colour returned is opaque even when setColor was
     * given getRGB output.
     */
    public Color getColor() {
        return new Color(rgb);
    }
    
    
    public void setColor(int rgb){
        this.rgb=rgb;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
    
}
