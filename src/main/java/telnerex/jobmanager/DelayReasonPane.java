/*
 * Shows a job's delay reason or an attempt stream's error text as HTML, with each error code
 * turned into a clickable link. setText(reason, streamInfo) takes the codes from the stream info
 * or from the job, depending on level. It then fills codeCache with each link's text and its
 * KBArticleInfo and pairs codes with reason lines. The hyperlink listener looks up the clicked
 * text in codeCache and opens a support URL built from the job, or opens a web link as it is.
 * Job-level codes come only from the job given to setJob.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A special JEditorPane for showing the JPR URL links.
 */
public class DelayReasonPane extends JEditorPane implements CommCellAware {
	private IContext context;

	public IContext getContext() {
		return context;
	}
	private static final long serialVersionUID = -2371152184688468221L;
    private static final int HEIGHT = 120, WIDTH = 250;
	public static final Dimension PREFERRED_DIM = new Dimension(WIDTH, HEIGHT);
    public static final String ERROR_CODE = JobmanagerStringBank.Error_Code3s47.getI18n()+" ";
    private CXJob job;
    /**
     * Builds the query string appended to support URLs: the commcell number in hex, plus serial
     * number and registration code only when exactly two values come back. UTF-8 is a charset Java
     * always supports, so the empty fallback is not expected to be reached.
     */
    private String getKBQueryParameter() {
        try {
            String params =
                "&commcellid="
                    + URLEncoder.encode(
                        Long.toHexString(RuntimeContext.getCommcellNumber()),
                        "UTF-8"); //NO-SONAR NLS unnecessary=Non-NLS String
            String[] sep = RuntimeContext.getSerialNoAndRegCode();
            if (sep != null && sep.length == 2) {
                params += "&serialnum=" + URLEncoder.encode(sep[0], "UTF-8"); //NO-SONAR NLS unnecessary=Non-NLS String
                params += "&regcode=" + URLEncoder.encode(sep[1], "UTF-8"); //NO-SONAR NLS unnecessary=Non-NLS String
            }
            return params;
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
	
    private String originalText = "";
    
    /**
     * <p>This enumeration is used to notify the class what is the purpose of the class, i.e. will this be used
     * for the job delay reason or the attempt stream error code.</p>
     */
    public enum Level {
		JOB,
		ATTEMPT_STREAM
    }
    
    private Level level = Level.JOB;
    
    public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public DelayReasonPane(IContext context) {
		this.context = context;
        setEditable(false);
        setContentType("text/html");
        setPreferredSize(new Dimension(WIDTH, HEIGHT));
        //Add a hyperlink listener, to launch the link only when clicked.
        addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                if(e.getEventType() == (HyperlinkEvent.EventType.ACTIVATED)) {
                	// The description is the raw href text, either a code key placed in codeCache
                	// or another link in the text.
                	String errorCodeStr = e.getDescription();
                    boolean isWebLink = false;
                    // Any href containing htm or article counts as a web link and opens directly,
                    // without the cache lookup.
                    if(errorCodeStr.contains("htm") || errorCodeStr.contains("html") || errorCodeStr.contains("article")) {
                    	isWebLink = true;
                    }
                    CXJob.KBArticleInfo objErrorCode = codeCache.get(errorCodeStr);
                    if(objErrorCode == null && !isWebLink) {
                    	// Links that are neither known error codes nor web links are ignored.
                    	return;
                    }
                    try {
                    	if(!isWebLink) {
                            // Code links open the job's support URL for that article, with the
                            // commcell query parameters appended.
                            DesktopBrowserLauncher.openURL(job.createJPRSupportURL(objErrorCode) + getKBQueryParameter());
                    	} else {
                    		DesktopBrowserLauncher.openURL(errorCodeStr);
                    	}
                    } catch (IOException e1) {
    					// A browser launch failure is only logged, and the pane stays as it is.
    					Logger.instance().log(
    							Logger.INFO,
    							this,
    							"",
    							new Object[] {JobmanagerStringBank.Exception_while_launching_browser6.getI18n()});
                    }
                }
            }
        });
        
    }
    
    /**
     * Keys are the bracketed code strings used as link targets; it is cleared and refilled each
     * time setText(reason, streamInfo) finds codes.
     */
    transient Map<String, CXJob.KBArticleInfo> codeCache = new HashMap<String, CXJob.KBArticleInfo>();
    /**
     * Sets the delay reason text to the pane.
     * 
     * @param reason the delay reason text
     */
    public synchronized void setText(final String reason) {
        // Updates the document on the Swing event thread; text equal to the last raw reason is
        // skipped, so a refresh with unchanged text keeps the scroll position.
        SwingUtilities.invokeLater(new Runnable() {
        	public void run() {
        		if(originalText.equals(reason))	{
        			return;
        		}
        		DelayReasonPane.this.setText(reason, null);
        		// Scrolls back to the top of the new text.
        		DelayReasonPane.this.setCaretPosition(0);
        	}
        });
    }
    
    public synchronized String getText() {
    	return super.getText();
    }
    
    public String getOriginalText() {
    	return originalText;
    }
    
    public void setText(String reason, String streamInfo) {
      if (reason == null) {
        reason = "";
      }
      // The raw text is kept before links and HTML are added, so the one-argument setText can
      // compare the next reason against it.
      originalText = reason;
      List<CXJob.KBArticleInfo> errorCodes = null;
      if(level == Level.ATTEMPT_STREAM) {
    	  errorCodes = CXJob.getErrorCode(streamInfo);
      } else {
    	  errorCodes = (job == null) ? null : job.getErrorCode();
      }
      // URLs become links before the text is split, so each line keeps its own links.
      reason = Utilities.convertURLIntoHyperLinks(reason);
      if (errorCodes == null || errorCodes.size() == 0) {
    	  super.setText(reason);
      } else {
	    StringBuilder tmpStr = new StringBuilder();
	    
	    String tmpCode[] = new String[errorCodes.size()];
	    int i=0;
	    codeCache.clear();
	    for(CXJob.KBArticleInfo objCode : errorCodes) {
	    	// Link text and cache key have the form [subSysNum:msgNum], so a click maps straight
	    	// back to its KBArticleInfo.
	    	String code = "[" + objCode.subSysNum + ":" + objCode.msgNum + "]";
	    	if (tmpStr.length() > 0) {
	    		tmpStr.append(", ");
	    	}
	    	tmpCode[i] = "<a href='" + code + "'>" + code + "</a>";
	    	tmpStr.append(tmpCode[i++]);
	    	codeCache.put(code, objCode);
		}
	    String codeStr = tmpStr.toString();
	    boolean haveCodes = !( codeStr.equals("") || codeStr.equals("0") 
	    		|| codeStr.equals("null") );
	    
	    String reasonArray[] = reason.split("\n");
	    
	    Set<String> reasonSet = new HashSet<String>();

	    if(haveCodes) {
	    	// Codes and reason lines are paired by index up to the shorter list, and one pair
	    	// fewer when there are no more lines than codes and the text does not end with a
	    	// newline. Example with two codes: "a\nb" gives limit 1, while "a\nb\n" splits into
	    	// the same two lines but ends with a newline, so limit stays 2.
	    	int limit = (reasonArray.length <=  tmpCode.length) ? reasonArray.length : tmpCode.length;

	    	if(reasonArray.length <=  tmpCode.length && reason.lastIndexOf('\n') + 1 != reason.length()) {
	            limit--;
	    	}
	    	
	    	StringBuilder builder = new StringBuilder("<html>");
	    	for (i=0; i<limit; i++) {
	    		// A line that repeats an earlier line is skipped together with its code, so each
	    		// description appears once.
	    		if(!reasonSet.contains(reasonArray[i])) {
	    			builder.append(JobmanagerStringBank.Error_Code7.getI18n()+ " ");
	    			builder.append(tmpCode[i]+"<br>");
		    		builder.append(StringBank.DESCRIPTION_2.getI18n()+ " ");
		    		builder.append(reasonArray[i]+"<br>"+"<br>");
		    		reasonSet.add(reasonArray[i]);
	    		}
	    	}
	    	builder.append("</html>");
	    	super.setText(builder.toString());
	    	return;
	    }
	    // Without codes, newlines become HTML line breaks.
	    reason = reason.replace("\n", "<br>");
		super.setText(reason);
      }
	}
    /**
     * Gets the associated job
     * 
     * @return the associated job
     */
    public CXJob getJob() {
        return job;
    }

    /**
     * Sets the associated job.
     * 
     * @param job the job to associate
     */
    public void setJob(CXJob job) {
        this.job = job;
    }
}
