/*
 * Command-line tool that fills a SQL Server store database with randomly named packages, or
 * deletes them again. main builds the JDBC URL from the host and credentials, opens one connection
 * and hands it to createRows or deleteRows, each of which closes it when done. Both take their
 * category list from getCategories. createRows inserts MAX_ENTRIES packages per public category,
 * each with one platform row, and then calls associateUserAndGroup to make every package in a
 * public category visible to the admin login and the everyone group.
 */
package telnerex.web.softwarestore.internal.tools;

import telnerex.cte.workflow.db.WorkflowConnection;
import telnerex.web.softwarestore.model.Category;
import telnerex.web.softwarestore.model.SubCategory;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.text.WordUtils;

public class StoreDataGenerator 
{  
    public static final int REPORTS    = 2;
    public static final int WORKFLOWS  = 3;
    public static final int ALERTS     = 4;
    public static final int TOOLS      = 5;
    public static final int MEDIA_KITS = 6;
    public static final int POLICIES   = 7;
    
    /**
     * Packages inserted per category, so the total is 300 times the number of public categories;
     * for example, 4 categories give 1200 package rows and 1200 platform rows.
     */
    private static final int MAX_ENTRIES = 300;
    
    public static void main(String args[]) throws Exception
    {
        // Fewer than four arguments prints the usage and returns before the driver is loaded or a
        // connection opened; a fifth argument, a category id, is optional.
        if (args.length < 4)
        {
            System.out.println("Usage: hostName userName password operation[=ADD/DELETE]");
            return;
        }
        
        // Loading the SQL Server driver class lets DriverManager resolve the jdbc:sqlserver URL
        // built below.
        Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
        StringBuilder builder = new StringBuilder("jdbc:sqlserver://");
        String hostName = args[0];
        String userName = args[1];
        String password = args[2];
        String operation = args[3];
        // -1 is the value that makes createRows and deleteRows load all public categories.
        int categoryId = -1;
        try
        {
            // A missing fifth argument (ArrayIndexOutOfBoundsException) or a non-numeric one is
            // swallowed, leaving categoryId at -1.
            categoryId = Integer.parseInt(args[4]);
        }
        catch (Exception e)
        {
            // ignore
        }
        builder.append(hostName);
        // The host is joined to a fixed named instance and database, and the credentials are
        // passed separately to getConnection.
        builder.append(";instanceName=TELNEREX;databaseName=CommServ");
        String url = builder.toString();
        // A host "h2:FOLDER" names the folder of the H2 databases that stand in for SQL Server, as
        // the workflow engine's instance does (its CommServe database, with the store's tables).
        if (hostName.toLowerCase().startsWith(WorkflowConnection.H2_PREFIX))
        {
            url = String.format("jdbc:tsql:h2:%s/%s;" + WorkflowConnection.H2_OPTIONS, hostName.substring(WorkflowConnection.H2_PREFIX.length()), "CommServ", "cs");
        }
        Connection conn = DriverManager.getConnection(url, userName, password);
        
        // The operation is matched case-insensitively, so "add" and "Add" both insert; an unknown
        // operation only prints a message.
        if (operation.equalsIgnoreCase("ADD"))
        {
            createRows(conn, categoryId);
        }
        else if (operation.equalsIgnoreCase("DELETE"))
        {
            deleteRows(conn, categoryId);
        }
        else
        {
            System.err.println("Unknown operation");
        }
    }
    
    /**
     * Returns every category marked public (an IsPublic property of 'true' with EntityType 0), in
     * ascending id order, each with the ids of its subcategories filled in.
     */
    private static List<Category> getCategories(Connection conn) throws Exception
    {
        List<Category> categories = new ArrayList<>();
        String storeCategoriesQuery = 
            "SELECT C.CategoryId, C.CategoryName FROM DCCategory C " +
            "INNER JOIN DCEntityProperty E ON C.categoryId = E.EntityId " +
            "WHERE E.EntityType = 0 AND E.PropertyName = 'IsPublic' " + 
            "AND E.PropertyValue = 'true' " +
            "ORDER BY C.CategoryId";
        
        String subcategoriesQuery = "SELECT SubCategoryId from DCSubCategory WHERE CategoryId = ?";
        Statement st = conn.createStatement();
        ResultSet rs = st.executeQuery(storeCategoriesQuery);
        
        PreparedStatement pst = conn.prepareStatement(subcategoriesQuery);
        
        // The category result set stays open while pst runs once per category on the same
        // connection; each execution of pst replaces the previous subcategory result set.
        while (rs.next())
        {
            Category category = new Category();
            category.setId(rs.getInt(1));
            category.setName(rs.getString(2));
            
            pst.setInt(1, category.getId());
            ResultSet pstRs = pst.executeQuery();
            // Always a non-null list, left empty when the category has no subcategories, and
            // createRows checks for that case.
            category.setSubcategories(new ArrayList<SubCategory>());
            
            while (pstRs.next())
            {
                int subCatId = pstRs.getInt(1);
                SubCategory subCategory = new SubCategory();
                subCategory.setId(subCatId);
                category.getSubcategories().add(subCategory);
            }
            
            categories.add(category);
        }
        
        st.close();
        pst.close();
        return categories;
    }
    
    private static void createRows(Connection conn, int categoryId) throws Exception
    {
        // 2^31 seconds after the epoch, in milliseconds
        long endDate = 1024 * 1024 * 1024 * 2L * 1000L;
        // The 2L is what keeps this from overflowing: 1024*1024*1024 is the int 2^30, multiplying
        // by 2L promotes it to the long 2147483648, and times 1000 gives 2147483648000 ms; an
        // int-only product would wrap to a negative number.
        Date date = new Date(endDate);
        System.out.println("End Date: " + date);
        
        // The six placeholders are, in order: name, category id, subcategory id, end date, rank
        // and price weight; every other column is a constant or GETUTCDATE().
        String insertStatement = 
        "INSERT INTO [dbo].[DCPackage] " +
        "([PackageName], [Description], [CategoryId], [SubCategoryId], [ProductVersionId], [RecutNumberId], " +
        "[Notification], [RemoteSecureAccessLink], [BOLLink], [StartDate], [EndDate], [IconImage], " +
        "[PackageStatus], [PackageXML], [CreateTime], [ModifiedTime], [Attribute], [CreatedBy], " +
        "[ModifiedBy], [VendorId], [ProductId], [PackageRank], [PriceWeightage], [PackageIconFileName]) " +
        "VALUES " +
        "(?, '', ?, ?, 3, null, '', '', '', GETUTCDATE(), ?, '', " +
        "0, '<extraPropContainer>" +
                "<extraProperties name=\"buildNumber\" value=\"BUILD116\" />" +
                "<extraProperties name=\"visibleToAll\" value=\"False\" />" +
                "<extraProperties name=\"rank\" value=\"26999\" />" +
                "<extraProperties name=\"DESCRIBE_FILE\" value=\"E:\\forevercell-import-ORIG\\CI_in_10.docx.describe\" />" +
                "<extraProperties name=\"packageIconFileName\" />" +
            "</extraPropContainer>', GETUTCDATE(), GETUTCDATE(), 0, 1, null, 1, null, ?, ?, null)";
        
        // One platform row per package, with platform id 1 and fixed file paths; the package id
        // read back after the insert is the only parameter.
        String dcPlatformInsert = "INSERT INTO [dbo].[DCPackagePlatform] " +
        "([PackageId], [PlatformId], [Attribute], [CreateTime], [ModifiedTime], [Location], " +
        "[PackageRepositoryId], [PackageSize], [DownloadTypeId], " +
        "[DownloadAction], [ReadMeLocation], [ReadMeRepositoryId], [ReadMePreviewStatus], [ReadMeUpdatedTime]) " +
        "VALUES (?, 1, 0, GETUTCDATE(), GETUTCDATE(), 'C:\\Store\\Dummy.xml', 1, 1821, 2, 0, " +
        "'C:\\Store\\Dummy.html', 1, 0, GETUTCDATE())";
        
        // The insert does not return the new id, so the row is found again by its generated name.
        String selectQuery = "SELECT packageId FROM DCPackage WHERE packageName = ?";
        
        Random random = new Random();
        
        String pkgName = "";
        int rank = 0, pkgId = 0, price = 0;
        
        List<Category> categories = new ArrayList<>();
        // Only -1 loads the categories; any other id leaves the list empty, and the loops below
        // then insert nothing.
        if (categoryId == -1)
        {
            categories = getCategories(conn);
        }
        
        // All three statements are prepared once and reused for every row.
        PreparedStatement stmt = conn.prepareStatement(insertStatement);
        PreparedStatement stmt1 = conn.prepareStatement(selectQuery);
        PreparedStatement stmt2 = conn.prepareStatement(dcPlatformInsert);
        
        for (Category category : categories)
        {
            for (int i = 0; i < MAX_ENTRIES; ++i)
            {
                // Rank falls in 0–98 and price weight in 0–3.
                rank = random.nextInt(99);
                price = random.nextInt(4);
                // The name follows the pattern "Adjective and Adjective Noun N CategoryName", with
                // N in 0–9998; the random number keeps repeat names, and so ambiguous id lookups,
                // unlikely.
                pkgName = WordUtils.capitalize(NameTokensModel.ADJECTIVES[random.nextInt(NameTokensModel.ADJECTIVES.length)]) + " and " + 
                          WordUtils.capitalize(NameTokensModel.ADJECTIVES[random.nextInt(NameTokensModel.ADJECTIVES.length)]) + " " + 
                          WordUtils.capitalize(NameTokensModel.NOUNS[random.nextInt(NameTokensModel.NOUNS.length)]) + " " + 
                          random.nextInt(9999) + " " + category.getName();
                System.out.println("Package Name: " + pkgName);
                System.out.println("Rank: " + rank);
                
                stmt.setString(1, pkgName);
                stmt.setInt(2, category.getId());
                // A subcategory is picked uniformly from the category's list; an empty list stores
                // SQL NULL.
                if (category.getSubcategories() != null && category.getSubcategories().size() > 0)
                {
                    stmt.setInt(3, category.getSubcategories().get(random.nextInt(category.getSubcategories().size())).getId());
                }
                else
                {
                    stmt.setNull(3, java.sql.Types.INTEGER);
                }
                stmt.setDate(4, date);
                stmt.setInt(5, rank);
                stmt.setInt(6, price);
                stmt.execute();
                
                stmt1.setString(1, pkgName);
                ResultSet rs = stmt1.executeQuery();
                // If no row matches the name, no platform row is written for it and the loop goes
                // on.
                if (rs.next())
                {
                    pkgId = rs.getInt(1);
                    stmt2.setInt(1, pkgId);
                    stmt2.execute();
                }
            }
        }
        
        // Runs after every package is inserted, so each set-based visibility insert covers all of
        // them at once.
        associateUserAndGroup(conn);
        
        stmt.close();
        stmt1.close();
        stmt2.close();
        
        // Closes the connection opened in main; it cannot be used after this returns.
        conn.close();
    }
    
    private static void deleteRows(Connection conn, int categoryId) throws Exception
    {
        String deleteStatement = "DELETE FROM DCPackage where categoryId = ?";
        PreparedStatement stmt = conn.prepareStatement(deleteStatement);
        
        List<Category> categories = new ArrayList<>();
        // As in createRows, only -1 fills the list, so any other id deletes nothing.
        if (categoryId == -1)
        {
            categories = getCategories(conn);
        }
        
        for (Category category : categories)
        {
            stmt.setInt(1, category.getId());
            // executeUpdate returns how many package rows that category lost.
            int count = stmt.executeUpdate();
            System.out.println("Deleted " + count + " rows");
        }
        
        stmt.close();
        conn.close();
    }

    private static void associateUserAndGroup(Connection conn) throws Exception
    {
        // NULLIF with trimming turns a blank or all-space guid into SQL NULL; when no admin row
        // exists, rs.next() is false and neither grant runs.
        String userGuidQuery = "SELECT NULLIF(RTRIM(LTRIM(userGuid)), '') FROM UMUsers WHERE login = 'admin'";
        String groupGuidQuery = "SELECT GUID from UMGroups WHERE name = 'everyone'";
        
        Statement st = conn.createStatement();
        ResultSet rs = st.executeQuery(userGuidQuery);
        if (rs.next())
        {
            // The LEFT JOIN with B.VisbilityFlags IS NULL keeps only packages in public categories
            // that have no visibility row for this guid yet, so running the tool again adds no
            // duplicates; entity type 3 with flags 1 is written for the user.
            String sql = "INSERT INTO DCPackageVisibility (SecuredEntityGuid,SecuredEntityType,PackageId,VisbilityFlags,CreateTime, SecuredEntityLoginName) " +
                         "SELECT ?, 3, A.PackageId, 1, GETUTCDATE(), 'admin' FROM DCPackage A LEFT JOIN DCPackageVisibility B ON A.PackageId = B.PackageId AND B.SecuredEntityGuid = ? " +
                         "WHERE A.CategoryId IN (SELECT EntityId FROM DCEntityProperty WHERE PropertyName = 'IsPublic' AND PropertyValue = 'true' AND  EntityType = 0) AND B.VisbilityFlags IS NULL";
            
            PreparedStatement pst = conn.prepareStatement(sql);
            
            // The guid is read before st runs the group query, because executing a Statement again
            // closes its current ResultSet.
            String guid = rs.getString(1);
            pst.setString(1, guid);
            pst.setString(2, guid);
            
            int count = pst.executeUpdate();
            System.out.println(count + " rows affected");
            pst.close();
            
            ResultSet groupRs = st.executeQuery(groupGuidQuery);
            if (groupRs.next())
            {
                // Same rule as the user grant, but for the group guid, with entity type 1 and
                // flags 4.
                sql = "INSERT INTO DCPackageVisibility (SecuredEntityGuid,SecuredEntityType,PackageId,VisbilityFlags,CreateTime, SecuredEntityLoginName) " +
                      "SELECT ?, 1, A.PackageId, 4, GETUTCDATE(), 'everyone' FROM DCPackage A LEFT JOIN DCPackageVisibility B ON A.PackageId = B.PackageId AND B.SecuredEntityGuid = ? " + 
                      "WHERE A.CategoryId IN (SELECT EntityId FROM DCEntityProperty WHERE PropertyName = 'IsPublic' AND PropertyValue = 'true' AND  EntityType = 0) AND B.VisbilityFlags IS NULL";
                pst = conn.prepareStatement(sql);
                guid = groupRs.getString(1);
                pst.setString(1, guid);
                pst.setString(2, guid);
                count = pst.executeUpdate();
                System.out.println(count + " rows affected");
                pst.close();
            }
            
        }
        
        st.close();
    }
}
