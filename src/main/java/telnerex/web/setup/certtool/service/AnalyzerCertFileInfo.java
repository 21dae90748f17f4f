/*
 * Ties one certificate's analysis result to the file path it came from and the alias it is stored
 * under.
 */
package telnerex.web.setup.certtool.service;

import java.nio.file.Path;

public class AnalyzerCertFileInfo {
    AnalyzerCertificateInfo certInfo;
    Path path;
    String alias;
    
    public AnalyzerCertFileInfo(Path path, AnalyzerCertificateInfo certInfo, String alias) {
        this.path = path;
        this.certInfo = certInfo;
        this.alias = alias;
    }
}
