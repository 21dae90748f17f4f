package telnerex.web.core;

import telnerex.cte.util.FileUtil;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.IOException;

/**
 * this class reads Node modules content from web-inf. 
 */
@WebServlet(urlPatterns = { "/scripts/*" })
public class ScriptReader extends HttpServlet {


	private static final long serialVersionUID = 1L;
	
	//base folder
	private String base;
	
	@Override
	public void init() throws ServletException {
	    super.init();
	    // Resolved once at init. getScriptFolder is called here, so an override must not rely on
	    // state that is set later.
	    base = super.getServletContext().getRealPath(getScriptFolder());
	}

	protected String getScriptFolder(){
		return "/WEB-INF/node_modules";
        }
	
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		String path = req.getPathInfo();
		
		if(path == null || path.contains("..")) {
			//not acceptable
			resp.sendError(404);
		}else {
			// Path info starts with "/", so base plus "/pkg/x.js" forms the full file path.
			String requestedFile = base+path;
			try {
				resp.getWriter().println(FileUtil.getFileContent(new File(requestedFile)));
			}catch(Exception e) {
				resp.sendError(404);
			}
		}
	}
	
	
}
