/*
 * Serves an arithmetic image CAPTCHA. generateCaptcha builds a five-character expression of two
 * two-digit operands joined by + or -, stores its numeric result in the HTTP session under
 * "captcha", and streams the expression as a PNG with jittered glyph positions. checkCaptchaValue
 * later compares the submitted "captcha" parameter against that session value and writes true or
 * false as plain text, so generateCaptcha must have run earlier in the same session. Text replies
 * go through write, which sets UTF-8 and flushes the response writer.
 */
package telnerex.web.util;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.SecureRandom;
import java.util.Random;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Captcha Utility
 *  
 */
public class CaptchaUtil {
    private static final Logger logger = LoggerFactory.getLogger(CaptchaUtil.class);
    private static final String CAPTCHA = "captcha";
    
    private CaptchaUtil() {
    }
    
    /**
     * Check CAPTCHA value
     * 
     * @param request  
     * @param response
     */
    public static void checkCaptchaValue (HttpServletRequest request, HttpServletResponse response) {
        String captcha = request.getParameter(CAPTCHA);
        try {
            // The stored Integer is unboxed for the comparison, and surrounding spaces are
            // trimmed, so " 35 " matches 35. A missing parameter, non-numeric input or no stored
            // result throws and is answered with false.
            write(String.valueOf(Integer.parseInt(captcha.trim()) == (Integer)request.getSession().getAttribute(CAPTCHA)), 
                "text/plain", response);        
        } catch (Exception e) {
            write(String.valueOf(false), "text/plain", response);
        }
    }
    
    /**
     * Generic method to write data to response 
     * 
     * @param content
     * @param contentType
     * @param response
     */
	public static void write(String content, String contentType, HttpServletResponse response) {
		try {
			response.setContentType(contentType);
			response.setCharacterEncoding("UTF-8");
			PrintWriter writer = response.getWriter();
			writer.write(content);
			writer.flush();
		} catch (IOException e) {
		    logger.error("Error", e);
			// I/O failures are logged and rethrown unchecked, so callers handle no checked
			// exception.
			throw new RuntimeException(e);
		}
	}
    
    /**
     * Generate random char array of given length
     * that may include addition or subtraction math expression 
     * The subtraction expression is designed such that 
     * the result is always greater than zero
     * 
     * @param captchaLength 
     * @return random char array
     */
    private static char[] getRandomCharCodeArr (int captchaLength) {
        Random random = new SecureRandom();
        int idx = 0;
        char[] chars = new char[captchaLength];        
        while (idx < captchaLength) {
            // Only the middle position (index 2 for length 5) holds the operator. nextInt(3) + '+'
            // yields '+', ',' or '-', and a ',' is discarded by stepping idx back so the draw
            // repeats, which leaves + and - equally likely.
            if ((idx * 2 + 1 == captchaLength)) {
                chars[idx] = (char)(random.nextInt(3) + '+');
                if (chars[idx++] == ',') {
                    --idx;
                    continue;
                }
            } else {
                // Positions 0 and 3 are tens digits limited to 0-2, and the other digits are 0-9,
                // so each operand falls between 00 and 29.
                chars[idx] = (char)((idx != 0 && idx != 3) ? (random.nextInt(10) + '0') : (random.nextInt(3) + '0'));
                // After the last digit is drawn, a subtraction whose first operand is not larger
                // is redrawn: idx drops by two and then gains one, so positions 3 and 4 are
                // generated again. For example, 12-15 and 12-12 are rejected while 12-07 is kept.
                if (idx == captchaLength - 1 && chars[2] == '-' && (Integer.parseInt(""+chars[0]+chars[1]) <= Integer.parseInt(""+chars[3]+chars[4]))) {
                    // regenerate the second operand
                    idx -= 2;
                }
                idx += 1;
            }            
        }
        return chars;
    }
    
    /**
     * Generate CAPTCHA
     * 
     * @param request  
     * @param response 
     * 
     * @throws Exception
     */    
    public static void generateCaptcha (HttpServletRequest request,HttpServletResponse response) throws Exception {        
        // The parsing below reads operands at fixed positions 0-1 and 3-4, so it depends on
        // captchaLength being 5.
        int width=140, height=40, captchaLength = 5;

        BufferedImage bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);        
        Graphics2D g2d = bufferedImage.createGraphics();
        Font font = new Font("Georgia", Font.BOLD, 18);
        g2d.setFont(font);
        RenderingHints rh = new RenderingHints(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        rh.put(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
        g2d.setRenderingHints(rh);
        
        GradientPaint gp = new GradientPaint(0, 0,new Color(210,210,210), 0, height/2, 
            new Color(249,249,249), true);
        g2d.setPaint(gp);
        g2d.fillRect(0, 0, width, height);
        g2d.setColor(new Color(33,66,99));
        Random r = new SecureRandom(); 
        char[] charCodeArr = CaptchaUtil.getRandomCharCodeArr(captchaLength);
        String captcha = String.copyValueOf (charCodeArr);
        int x = 0, y = 0, result = 0;  
        // The answer is computed from the same characters drawn on the image: "27+08" stores 35,
        // and "21-09" stores 12.
        if (captcha.charAt(2) == '+') {
            result = Integer.parseInt(captcha.substring(0, 2)) + Integer.parseInt(captcha.substring(3, 5));
        } else if (captcha.charAt(2) == '-') {
            result = Integer.parseInt(captcha.substring(0, 2)) - Integer.parseInt(captcha.substring(3, 5));
        }
        
        // The expected answer lives only in the session, so each new image overwrites it and only
        // the latest CAPTCHA can be answered.
        request.getSession().setAttribute(CAPTCHA, result);
        for (int i = 0; i < charCodeArr.length; i++) {
           // nextInt(MAX_VALUE) % 15 gives 0-14, so each glyph advances 10-24 pixels and sits on
           // baseline 20 or 21. Five glyphs end at x=120 at most, inside the 140-pixel width.
           x += 10 + (r.nextInt(Integer.MAX_VALUE)%15);
           y = 20 + r.nextInt(Integer.MAX_VALUE)%2; 
           g2d.drawChars(charCodeArr, i, 1, x, y);
        }        

        g2d.dispose();
        response.setContentType("image/png");
        OutputStream os = response.getOutputStream();
        ImageIO.write(bufferedImage, "png",os);
        os.close();        
    }
}
