/*
 * Turns a SearchInput's folder and name choices into a single wildcard search path whose shape
 * depends on the kind of data searched. getInstance picks the subclass from the context's
 * application id and mail-search flag, and each subclass's format reads the input's patterns plus
 * the context's separator or mailbox to assemble the path. Each formatter holds only the
 * SearchContext it was created with, and getInstance builds a new one on every call.
 */
package telnerex.features.supersearch;

import telnerex.components.NotesDocDatabaseObject;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;

/**
 * To format file paths based on the selected options
 */
public abstract class SearchPathFormatter {
    private static SearchPathFormatter instance;
    protected SearchContext context = null;

    protected SearchPathFormatter(SearchContext context) {
        this.context=context;
    }
    
    /**
     * Checks run in order, so a SharePoint or Notes application id wins over the mail-search flag,
     * mail search wins over id 106, and anything left gets the file-system formatter.
     */
    public static SearchPathFormatter getInstance(SearchContext context){
        int ida = context.getAppIdItem().getApplicationId();
        if(GUIMessage.isSharePointDoc(ida)){
            return new SharepointDocPathFormatter(context);
        }else if(GUIMessage.isNotesDoc(ida)) {
            return new NotesSearchPathFormatter(context);
        }else if(context.isMailSearch()){
            return new XmbPathFormatter(context);
        }else if(ida==106) {
            return new VMSearchPathFormatter(context);
        }else {
            return new FSSearchPathFormtter(context);
        }
    }
    
    public abstract String format(SearchInput input);
    
    public static class NotesSearchPathFormatter extends SearchPathFormatter{
        public NotesSearchPathFormatter(SearchContext context) {
            super(context);
        }
        
        @Override
        public String format(SearchInput input) {
            String folder = input.getFileSearchFolder();
            if(folder==null)folder="";
            String sep = context.getSeparator();
            // In end-user mode a folder written with a leading / is joined with / whatever the
            // context separator is.
            if(RuntimeContext.instance().isEndUserEnabled() && folder.startsWith("/")){
                    sep="/";
            }
            // Ensures the folder ends with the d plus DB_SEPARATOR marker and a separator, adding
            // it when missing; an empty folder becomes ** followed by that marker.
            if(folder.length()==0)
                folder = "**"+sep+"d"+NotesDocDatabaseObject.DB_SEPARATOR+sep;
            else if(!folder.endsWith("d"+NotesDocDatabaseObject.DB_SEPARATOR+sep) &&
                    !folder.endsWith("d"+NotesDocDatabaseObject.DB_SEPARATOR))
                folder = folder + sep +"d"+NotesDocDatabaseObject.DB_SEPARATOR + sep;

            String name = input.getNamePattern();        
            if(name==null)name="";
            else name = name.trim();

            // The name is wrapped in * on both sides, e.g. abc becomes *abc*, and an empty name
            // becomes **.
            if(!name.startsWith("*")){
                name="*"+name;
            }
            if(!name.endsWith("*")) {
                name=name+"*";
            }
            folder = folder + name;
            return folder; 
        }
    }
    
    public static class FSSearchPathFormtter extends SearchPathFormatter{
        protected FSSearchPathFormtter(SearchContext context) {
            super(context);
        }
        
        public String format(SearchInput input){
            String namepattern = input.getNamePattern();
            if(namepattern==null || namepattern.trim().length()==0){
                    namepattern="*";
            }
            String browseFolder=input.getFileSearchFolder();
            String seperator=context.getSeparator();
            // A UNC folder such as \\server\share is rewritten as \UNC-NT_server\share.
            if(browseFolder.startsWith("\\\\"))
                browseFolder="\\UNC-NT_"+browseFolder.substring(2);
            // A folder without the separator, including an empty one, yields only the name rooted
            // at ** below the separator, e.g. name * with separator \ gives \**\*.
            if(browseFolder.indexOf(seperator)<0){
                // folder without a separator: search below the root
                if(namepattern.indexOf(seperator)<0) {
                    namepattern = seperator+"**"+seperator+namepattern;
                }
                return namepattern;
            }
            if(browseFolder.indexOf('*')>=0 || browseFolder.indexOf('[')>=0 || browseFolder.indexOf('?')>=0){
                String s="\\\\";
                if(seperator.equals("\\")) {
                    seperator="/";
                }
                browseFolder = browseFolder.replaceAll("\\*", s+"\\*")
                                .replaceAll("\\?", s+"\\?")
                                .replaceAll("\\[", s+"\\[");
            }
            // Example: folder C:\data, separator \ and name *.txt give **\*.txt here and
            // C:\data\**\*.txt after the join below.
            if(namepattern.indexOf(seperator)< 0){
                namepattern = "**"+seperator+namepattern;
            }
            if(browseFolder.endsWith(seperator)) {
                return browseFolder+namepattern;
            }else{
                return browseFolder+seperator+namepattern;
            }
        }
    }
    
    
    public static class SharepointDocPathFormatter extends SearchPathFormatter{
        protected SharepointDocPathFormatter(SearchContext context) {
            super(context);
        }
        
        public String format(SearchInput input){
            String namepattern = input.getNamePattern();
            if(namepattern==null || namepattern.trim().length()==0){
                    namepattern="*";
            }

            String p=null;
            // Folders that are null, empty or not starting with \MB are replaced by \MB\**.
            if(input.getFileSearchFolder()==null||input.getFileSearchFolder().equals("")||!(input.getFileSearchFolder().startsWith("\\MB"))){
                    p="\\MB\\**";
            }else{
                    p = input.getFileSearchFolder()+"\\";
            }

            // A name not starting with \ is searched at any depth with a leading *, e.g. folder
            // \MB\site and name rep give \MB\site\**\*rep*.
            if(!namepattern.startsWith("\\")){
                    p=p+"**\\";
                    if(!namepattern.startsWith("*")) {
                        namepattern="*"+namepattern;
                    }
            }
            if(!namepattern.endsWith("*")) {
                namepattern = namepattern + "*";
            }
            return p+namepattern;
        }
    }
    
    /**
     * Only * and ? count as wildcards here; [ does not.
     */
    public static boolean strContainsWildcards(String str) {
        if (str.indexOf('*') != -1 || str.indexOf('?') != -1) {
            return true;
        }
        return false;
    }

    public static class XmbPathFormatter extends SearchPathFormatter{
        protected XmbPathFormatter(SearchContext context) {
            super(context);
        }
        
        public String format(SearchInput input){
            String indicator="\\MB\\";
            // Cloud-connector applications use \GMAIL\ as the root instead of \MB\.
            if(context.getAppIdItem() != null && GUIMessage.isCloudConnectorAppType(context.getAppIdItem().getApplicationId())) {
                    indicator = "\\GMAIL\\";
            }
            String folder = indicator;
            if(context.getMailBox()!=null && context.getMailBox().getPathName().length()!=0) {
                folder+=context.getMailBox().getPathName()+"\\";
            }
            if(input.getMailSearchFolder()!=null && input.getMailSearchFolder().length()!=0) {
                folder+=input.getMailSearchFolder()+"\\";
            }
            folder+="**\\*";
            return folder;
        }
    }
    
    /**
     * Overrides the file-system logic entirely; its format never calls super.format.
     */
    public static class VMSearchPathFormatter extends FSSearchPathFormtter{
        protected VMSearchPathFormatter(SearchContext context) {
            super(context);
        }
        
        public String format(SearchInput input){
            String sep = context.getSeparator();
            StringBuilder sb = new StringBuilder();
            
            sb.append(sep);
            // Failed-file layout: separator, then the folder followed by ** when one is given,
            // then the name or *.
            if(input.isViewFailedFile()){//in failed file view
                if(input.getFileSearchFolder()!=null && input.getFileSearchFolder().length()>0){
                    sb.append(input.getFileSearchFolder()).append(sep).append("**").append(sep);
                }else{
                    sb.append("**").append(sep);
                }
                if(input.getNamePattern()!=null && input.getNamePattern().length()>0){
                    sb.append(input.getNamePattern());
                }else{
                    sb.append("*");
                }
            }else{
                // Normal layout: VM, volume, the folder wrapped in ** on both sides, then the
                // name, with each missing part becoming *; with everything empty and separator \
                // the result is \*\*\**\*.
                if(input.getVmPattern()!=null && input.getVmPattern().length()>0){
                    sb.append(input.getVmPattern()).append(sep);
                }else{
                    sb.append("*").append(sep);
                }
                if(input.getVolumePattern()!=null && input.getVolumePattern().length()>0){
                    sb.append(input.getVolumePattern()).append(sep);
                }else{
                    sb.append("*").append(sep);
                }
                if(input.getFileSearchFolder()!=null && input.getFileSearchFolder().length()>0){
                    sb.append("**").append(sep).append(input.getFileSearchFolder()).append(sep).append("**").append(sep);
                }else{
                    sb.append("**").append(sep);
                }
                if(input.getNamePattern()!=null && input.getNamePattern().length()>0){
                    sb.append(input.getNamePattern());
                }else{
                    sb.append("*");
                }
            }
            
            return sb.toString();
        }
    }
}
