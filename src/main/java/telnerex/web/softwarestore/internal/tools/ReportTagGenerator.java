/*
 * A command-line tool that merges extra UI tags into report XML files and writes the changed
 * copies to an output directory. main reads a tag file with lines of the form filename=tag1,tag2.
 * For each listed file that exists in the input directory, it decodes the XML into a CustomReport,
 * adds the tags to the existing ones, and sends the report through getCleanedReportXML before
 * writing it out. It also warns when the matching readme HTML is missing, then prints counts and
 * the reasons files were skipped.
 */
package telnerex.web.softwarestore.internal.tools;

import telnerex.msgs.web.ReportPlus.ConnectionType;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.msgs.web.ReportPlus.DataSets;
import telnerex.msgs.web.ReportPlus.DataSource;
import telnerex.msgs.web.ReportPlus.Page;
import telnerex.web.reportsplus.common.XStreamXmlEncoder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class ReportTagGenerator {
    public static void main(String args[]) throws IOException {
        
        
        // Exits with code 1 on a usage error and code 2 when the reports directory or tag file is
        // missing; the output directory is created rather than checked.
        if(args.length < 3) {
            System.out.println("Usage: reportsXMLDirPath tagFile outDir");
            System.exit(1);
        }
        
        String reportsDirPath = args[0];
        String tagFilePath = args[1];
        String outDirPath = args[2];
        
        System.out.println("Reports XML Dir: " + reportsDirPath);
        System.out.println("Tag inputs file path: " + tagFilePath);
        System.out.println("Output path: " + outDirPath);
        
        File reportsDir = new File (reportsDirPath);
        File tagFile = new File(tagFilePath);
        File outDir = new File(outDirPath);
        
        LocalTime startTime = LocalTime.now();
        if(!reportsDir.exists() || !reportsDir.isDirectory() || !tagFile.exists()) {
            System.err.println("Incorrect values for directory and tag file path");
            System.exit(2);
        }
        
        outDir.mkdirs();
        List<String> lines = FileUtils.readLines(tagFile, StandardCharsets.UTF_8);
        
        Map<String, List<String>> map = new HashMap<>();
        int countOfFilesToTag = 0;
        for(String line : lines) {
            String tokens[] = line.split("=");
            // A line is used only if it splits into exactly two parts. "a.xml=x=y" gives three
            // parts and is skipped; "a.xml=" is also skipped, because split drops the trailing
            // empty string and leaves one part.
            if(tokens.length == 2) {
                
                String reportFilename = tokens[0];
                String tags = tokens[1];
                
                List<String> tagList = Arrays.asList(tags.split(",")).stream().map(t -> t.trim()).collect(Collectors.toList());
            
                map.put(reportFilename, tagList);
                // Counts accepted lines, not distinct files: a file name listed twice counts
                // twice, but only its last tags are kept in the map.
                countOfFilesToTag++;
            }
        }
        
        File files[] = reportsDir.listFiles();
        // Only the total printed at the end uses this list; the files actually processed come from
        // the tag map.
        List<File> fileList = Arrays.asList(files).stream().filter(f -> FilenameUtils.getExtension(f.getName()).equalsIgnoreCase("xml")).collect(Collectors.toList());
        
        int totalFilesInInputDir = fileList.size();
        int filesProcessed = 0;
        Map<String, String> unprocessedFileMap = new HashMap<>();
        
        // Walks the tag map, so files in the directory that have no tag line are never touched.
        for(Iterator<Map.Entry<String, List<String>>> it = map.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, List<String>> entry = it.next();
            
            String filename = entry.getKey();
            List<String> tags = entry.getValue();
           
            File file = new File(reportsDir, filename);            
            File readmeFile = new File(outDir, FilenameUtils.getBaseName(filename) + ".html");
            // Fallback name with spaces removed. For "Job Summary.xml" both "Job Summary.html" and
            // "JobSummary.html" are checked, and either way only a warning is printed.
            File otherReadmeFile = new File(outDir, FilenameUtils.getBaseName(filename).replaceAll(" ", "") + ".html");
            
            if(file.exists()) {
                String content = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
                // Files containing this element are listed as V10 reports and skipped without
                // being decoded.
                if(!content.contains("<customScriptDescription")) { 
                    CustomReport report = (CustomReport)XStreamXmlEncoder.getInstance().decodeXmlToObject(content);
                    
                    //check for duplicate tags from parameters
                    Set<String> tagSet = new HashSet<>();
                    List<String> uiTags = report.getUiTags();
                    tagSet.addAll(uiTags);
                    tagSet.addAll(tags);
                    
                    List<String> allTags = new ArrayList<>();
                    allTags.addAll(tagSet);
                    report.setUiTags(allTags);
                    
                    String xml = getCleanedReportXML(report);
                    File modifiedReportFile = new File(outDir, filename);
                    // Writes to outDir under the same name and leaves the input file unchanged; an
                    // existing file with that name is overwritten.
                    FileUtils.write(modifiedReportFile, xml, StandardCharsets.UTF_8);
                    System.out.println("----> " + filename);
                    
                    filesProcessed++;
                    
                    if(!readmeFile.exists()) {
                        System.err.println("Readme [" + readmeFile.getName() + "] does not exist at the output dir. " + (otherReadmeFile.exists() ? "Closest match: [" + otherReadmeFile.getName() + "] exists." : ""));
                    }
                } else {
                    unprocessedFileMap.put(filename, "V10 report");
                }
            } else {
                unprocessedFileMap.put(filename, "File does not exist in input dir");
            }
        }
        
        LocalTime endTime = LocalTime.now();
        
        Duration duration = Duration.between(startTime, endTime);
        
        System.out.println("Total input files: " + totalFilesInInputDir);
        System.out.println("Input files with tags: " + countOfFilesToTag);
        
        System.out.println("Total processed files: " + filesProcessed);
        System.out.println("Files not processed: ");
        unprocessedFileMap.entrySet().stream().forEach(e -> System.out.println("\tName: [" + e.getKey() + "], Reason: [" + e.getValue() + "]"));
        // toSeconds drops the fractional part, so a run shorter than one second reports 0.
        System.out.println("Time taken to process files: " + duration.toSeconds() + " seconds");
    }
    
    /**
     * Changes the given report in place before encoding it. It clears the custom report id, every
     * dataset id, and the host of COMMCELL and METRICS data sources, and it nulls each page's user
     * filters, view and shared filters. The caller's object keeps these changes.
     */
    public static String getCleanedReportXML(CustomReport customReport) {
        customReport.getReport().setCustomReportId(null);

        String xml = "";
        List<Page> pages = customReport.getPages();
        for (Page page : pages) {
            DataSets dataSets = page.getDataSets();
            List<DataSet> dsList = dataSets.getDataSet();
            for (DataSet dataSet : dsList) {
                dataSet.getDataSet().setDataSetId(null);
                for (DataSource ds : dataSet.getDataSources()) {
                    if (ds.getConnectionType() == ConnectionType.COMMCELL
                            || ds.getConnectionType() == ConnectionType.METRICS) {
                        ds.setHost(null);
                    }
                }
            }

            page.setUserFilters(null);
            page.setView(null);
            page.setSharedFilters(null);
        }

        xml = XStreamXmlEncoder.getInstance().encodeObjectToXml(customReport);

        return xml;
    }
}
