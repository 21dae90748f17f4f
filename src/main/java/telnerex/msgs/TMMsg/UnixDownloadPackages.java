package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UnixDownloadPackages Java Class definition</p>
*/

@Id(16104285)
@TagId(12)
public class UnixDownloadPackages extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LINUXOS_X64 = "linuxosX64";
        String AIXOS = "aixos";
        String DARWINOSX8664 = "darwinosx8664";
        String FREE_BS_DOS = "freeBSDos";
        String FREE_BS_DOS_X64 = "freeBSDosX64";
        String HPOS = "hpos";
        String LINUXOS = "linuxos";
        String LINUXOS_PPC64 = "linuxosPPC64";
        String LINUXOS_S390 = "linuxosS390";
        String SOLARISOS = "solarisos";
        String SOLARISOS_X64 = "solarisosX64";
        String LINUXOS_PPC64LE = "linuxosPPC64le";
        String LINUXARM64 = "linuxarm64";
        String AIXPPCOS = "aixppcos";
        String LINUXS390OS = "linuxs390os";
        String SOLSPARCOS = "solsparcos";
        String SOLOS = "solos";
        String AIXOS5232 = "aixos5232";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LinuxosX64 = new BinaryFieldDef(Fields.LINUXOS_X64, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2027582, false, false);
        BinaryFieldDef Aixos = new BinaryFieldDef(Fields.AIXOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8942388, false, false);
        BinaryFieldDef Darwinosx8664 = new BinaryFieldDef(Fields.DARWINOSX8664, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1211721, false, false);
        BinaryFieldDef FreeBSDos = new BinaryFieldDef(Fields.FREE_BS_DOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8512587, false, false);
        BinaryFieldDef FreeBSDosX64 = new BinaryFieldDef(Fields.FREE_BS_DOS_X64, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10945771, false, false);
        BinaryFieldDef Hpos = new BinaryFieldDef(Fields.HPOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3209452, false, false);
        BinaryFieldDef Linuxos = new BinaryFieldDef(Fields.LINUXOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9630168, false, false);
        BinaryFieldDef LinuxosPPC64 = new BinaryFieldDef(Fields.LINUXOS_PPC64, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12529001, false, false);
        BinaryFieldDef LinuxosS390 = new BinaryFieldDef(Fields.LINUXOS_S390, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12371759, false, false);
        BinaryFieldDef Solarisos = new BinaryFieldDef(Fields.SOLARISOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8345039, false, false);
        BinaryFieldDef SolarisosX64 = new BinaryFieldDef(Fields.SOLARISOS_X64, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2356455, false, false);
        BinaryFieldDef LinuxosPPC64le = new BinaryFieldDef(Fields.LINUXOS_PPC64LE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11109538, false, false);
        BinaryFieldDef Linuxarm64 = new BinaryFieldDef(Fields.LINUXARM64, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5865894, false, false);
        BinaryFieldDef Aixppcos = new BinaryFieldDef(Fields.AIXPPCOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14978103, false, false);
        BinaryFieldDef Linuxs390os = new BinaryFieldDef(Fields.LINUXS390OS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16675663, false, false);
        BinaryFieldDef Solsparcos = new BinaryFieldDef(Fields.SOLSPARCOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12615657, false, false);
        BinaryFieldDef Solos = new BinaryFieldDef(Fields.SOLOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8955764, false, false);
        BinaryFieldDef Aixos5232 = new BinaryFieldDef(Fields.AIXOS5232, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 824048, false, false);
    }

    protected Boolean  linuxosX64 = null;
    protected Boolean  aixos = null;
    protected Boolean  darwinosx8664 = null;
    protected Boolean  freeBSDos = null;
    protected Boolean  freeBSDosX64 = null;
    protected Boolean  hpos = null;
    protected Boolean  linuxos = null;
    protected Boolean  linuxosPPC64 = null;
    protected Boolean  linuxosS390 = null;
    protected Boolean  solarisos = null;
    protected Boolean  solarisosX64 = null;
    protected Boolean  linuxosPPC64le = null;
    protected Boolean  linuxarm64 = null;
    protected Boolean  aixppcos = null;
    protected Boolean  linuxs390os = null;
    protected Boolean  solsparcos = null;
    protected Boolean  solos = null;
    protected Boolean  aixos5232 = null;

    public UnixDownloadPackages()
    {
    }

   /**
    *Gets the value of the 'LinuxosX64' property.
    */ 
    public Boolean getLinuxosX64(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinuxosX64();
        }
        else{
            return linuxosX64;
        }
    }

   /**
    *Gets the value of the 'LinuxosX64' property.
    */      
    public boolean getLinuxosX64()
    {
        if(linuxosX64 == null)
        {
            linuxosX64 = false;
        }
        return linuxosX64;
    }

   /**
    *Sets the value of the 'LinuxosX64' property.
    */   
    public void setLinuxosX64(boolean linuxosX64)
    {
        Boolean _oldLinuxosX64 = this.linuxosX64;
        this.linuxosX64 = linuxosX64;
        firePropertyChange(Fields.LINUXOS_X64, _oldLinuxosX64, this.linuxosX64); 
    }

   /**
    *Gets the value of the 'Aixos' property.
    */ 
    public Boolean getAixos(boolean checkNull)
    {
        if(checkNull)
        {
            return getAixos();
        }
        else{
            return aixos;
        }
    }

   /**
    *Gets the value of the 'Aixos' property.
    */      
    public boolean getAixos()
    {
        if(aixos == null)
        {
            aixos = false;
        }
        return aixos;
    }

   /**
    *Sets the value of the 'Aixos' property.
    */   
    public void setAixos(boolean aixos)
    {
        Boolean _oldAixos = this.aixos;
        this.aixos = aixos;
        firePropertyChange(Fields.AIXOS, _oldAixos, this.aixos); 
    }

   /**
    *Gets the value of the 'Darwinosx8664' property.
    */ 
    public Boolean getDarwinosx8664(boolean checkNull)
    {
        if(checkNull)
        {
            return getDarwinosx8664();
        }
        else{
            return darwinosx8664;
        }
    }

   /**
    *Gets the value of the 'Darwinosx8664' property.
    */      
    public boolean getDarwinosx8664()
    {
        if(darwinosx8664 == null)
        {
            darwinosx8664 = false;
        }
        return darwinosx8664;
    }

   /**
    *Sets the value of the 'Darwinosx8664' property.
    */   
    public void setDarwinosx8664(boolean darwinosx8664)
    {
        Boolean _oldDarwinosx8664 = this.darwinosx8664;
        this.darwinosx8664 = darwinosx8664;
        firePropertyChange(Fields.DARWINOSX8664, _oldDarwinosx8664, this.darwinosx8664); 
    }

   /**
    *Gets the value of the 'FreeBSDos' property.
    */ 
    public Boolean getFreeBSDos(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeBSDos();
        }
        else{
            return freeBSDos;
        }
    }

   /**
    *Gets the value of the 'FreeBSDos' property.
    */      
    public boolean getFreeBSDos()
    {
        if(freeBSDos == null)
        {
            freeBSDos = false;
        }
        return freeBSDos;
    }

   /**
    *Sets the value of the 'FreeBSDos' property.
    */   
    public void setFreeBSDos(boolean freeBSDos)
    {
        Boolean _oldFreeBSDos = this.freeBSDos;
        this.freeBSDos = freeBSDos;
        firePropertyChange(Fields.FREE_BS_DOS, _oldFreeBSDos, this.freeBSDos); 
    }

   /**
    *Gets the value of the 'FreeBSDosX64' property.
    */ 
    public Boolean getFreeBSDosX64(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeBSDosX64();
        }
        else{
            return freeBSDosX64;
        }
    }

   /**
    *Gets the value of the 'FreeBSDosX64' property.
    */      
    public boolean getFreeBSDosX64()
    {
        if(freeBSDosX64 == null)
        {
            freeBSDosX64 = false;
        }
        return freeBSDosX64;
    }

   /**
    *Sets the value of the 'FreeBSDosX64' property.
    */   
    public void setFreeBSDosX64(boolean freeBSDosX64)
    {
        Boolean _oldFreeBSDosX64 = this.freeBSDosX64;
        this.freeBSDosX64 = freeBSDosX64;
        firePropertyChange(Fields.FREE_BS_DOS_X64, _oldFreeBSDosX64, this.freeBSDosX64); 
    }

   /**
    *Gets the value of the 'Hpos' property.
    */ 
    public Boolean getHpos(boolean checkNull)
    {
        if(checkNull)
        {
            return getHpos();
        }
        else{
            return hpos;
        }
    }

   /**
    *Gets the value of the 'Hpos' property.
    */      
    public boolean getHpos()
    {
        if(hpos == null)
        {
            hpos = false;
        }
        return hpos;
    }

   /**
    *Sets the value of the 'Hpos' property.
    */   
    public void setHpos(boolean hpos)
    {
        Boolean _oldHpos = this.hpos;
        this.hpos = hpos;
        firePropertyChange(Fields.HPOS, _oldHpos, this.hpos); 
    }

   /**
    *Gets the value of the 'Linuxos' property.
    */ 
    public Boolean getLinuxos(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinuxos();
        }
        else{
            return linuxos;
        }
    }

   /**
    *Gets the value of the 'Linuxos' property.
    */      
    public boolean getLinuxos()
    {
        if(linuxos == null)
        {
            linuxos = false;
        }
        return linuxos;
    }

   /**
    *Sets the value of the 'Linuxos' property.
    */   
    public void setLinuxos(boolean linuxos)
    {
        Boolean _oldLinuxos = this.linuxos;
        this.linuxos = linuxos;
        firePropertyChange(Fields.LINUXOS, _oldLinuxos, this.linuxos); 
    }

   /**
    *Gets the value of the 'LinuxosPPC64' property.
    */ 
    public Boolean getLinuxosPPC64(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinuxosPPC64();
        }
        else{
            return linuxosPPC64;
        }
    }

   /**
    *Gets the value of the 'LinuxosPPC64' property.
    */      
    public boolean getLinuxosPPC64()
    {
        if(linuxosPPC64 == null)
        {
            linuxosPPC64 = false;
        }
        return linuxosPPC64;
    }

   /**
    *Sets the value of the 'LinuxosPPC64' property.
    */   
    public void setLinuxosPPC64(boolean linuxosPPC64)
    {
        Boolean _oldLinuxosPPC64 = this.linuxosPPC64;
        this.linuxosPPC64 = linuxosPPC64;
        firePropertyChange(Fields.LINUXOS_PPC64, _oldLinuxosPPC64, this.linuxosPPC64); 
    }

   /**
    *Gets the value of the 'LinuxosS390' property.
    */ 
    public Boolean getLinuxosS390(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinuxosS390();
        }
        else{
            return linuxosS390;
        }
    }

   /**
    *Gets the value of the 'LinuxosS390' property.
    */      
    public boolean getLinuxosS390()
    {
        if(linuxosS390 == null)
        {
            linuxosS390 = false;
        }
        return linuxosS390;
    }

   /**
    *Sets the value of the 'LinuxosS390' property.
    */   
    public void setLinuxosS390(boolean linuxosS390)
    {
        Boolean _oldLinuxosS390 = this.linuxosS390;
        this.linuxosS390 = linuxosS390;
        firePropertyChange(Fields.LINUXOS_S390, _oldLinuxosS390, this.linuxosS390); 
    }

   /**
    *Gets the value of the 'Solarisos' property.
    */ 
    public Boolean getSolarisos(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolarisos();
        }
        else{
            return solarisos;
        }
    }

   /**
    *Gets the value of the 'Solarisos' property.
    */      
    public boolean getSolarisos()
    {
        if(solarisos == null)
        {
            solarisos = false;
        }
        return solarisos;
    }

   /**
    *Sets the value of the 'Solarisos' property.
    */   
    public void setSolarisos(boolean solarisos)
    {
        Boolean _oldSolarisos = this.solarisos;
        this.solarisos = solarisos;
        firePropertyChange(Fields.SOLARISOS, _oldSolarisos, this.solarisos); 
    }

   /**
    *Gets the value of the 'SolarisosX64' property.
    */ 
    public Boolean getSolarisosX64(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolarisosX64();
        }
        else{
            return solarisosX64;
        }
    }

   /**
    *Gets the value of the 'SolarisosX64' property.
    */      
    public boolean getSolarisosX64()
    {
        if(solarisosX64 == null)
        {
            solarisosX64 = false;
        }
        return solarisosX64;
    }

   /**
    *Sets the value of the 'SolarisosX64' property.
    */   
    public void setSolarisosX64(boolean solarisosX64)
    {
        Boolean _oldSolarisosX64 = this.solarisosX64;
        this.solarisosX64 = solarisosX64;
        firePropertyChange(Fields.SOLARISOS_X64, _oldSolarisosX64, this.solarisosX64); 
    }

   /**
    *Gets the value of the 'LinuxosPPC64le' property.
    */ 
    public Boolean getLinuxosPPC64le(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinuxosPPC64le();
        }
        else{
            return linuxosPPC64le;
        }
    }

   /**
    *Gets the value of the 'LinuxosPPC64le' property.
    */      
    public boolean getLinuxosPPC64le()
    {
        if(linuxosPPC64le == null)
        {
            linuxosPPC64le = false;
        }
        return linuxosPPC64le;
    }

   /**
    *Sets the value of the 'LinuxosPPC64le' property.
    */   
    public void setLinuxosPPC64le(boolean linuxosPPC64le)
    {
        Boolean _oldLinuxosPPC64le = this.linuxosPPC64le;
        this.linuxosPPC64le = linuxosPPC64le;
        firePropertyChange(Fields.LINUXOS_PPC64LE, _oldLinuxosPPC64le, this.linuxosPPC64le); 
    }

   /**
    *Gets the value of the 'Linuxarm64' property.
    */ 
    public Boolean getLinuxarm64(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinuxarm64();
        }
        else{
            return linuxarm64;
        }
    }

   /**
    *Gets the value of the 'Linuxarm64' property.
    */      
    public boolean getLinuxarm64()
    {
        if(linuxarm64 == null)
        {
            linuxarm64 = false;
        }
        return linuxarm64;
    }

   /**
    *Sets the value of the 'Linuxarm64' property.
    */   
    public void setLinuxarm64(boolean linuxarm64)
    {
        Boolean _oldLinuxarm64 = this.linuxarm64;
        this.linuxarm64 = linuxarm64;
        firePropertyChange(Fields.LINUXARM64, _oldLinuxarm64, this.linuxarm64); 
    }

   /**
    *Gets the value of the 'Aixppcos' property.
    */ 
    public Boolean getAixppcos(boolean checkNull)
    {
        if(checkNull)
        {
            return getAixppcos();
        }
        else{
            return aixppcos;
        }
    }

   /**
    *Gets the value of the 'Aixppcos' property.
    */      
    public boolean getAixppcos()
    {
        if(aixppcos == null)
        {
            aixppcos = false;
        }
        return aixppcos;
    }

   /**
    *Sets the value of the 'Aixppcos' property.
    */   
    public void setAixppcos(boolean aixppcos)
    {
        Boolean _oldAixppcos = this.aixppcos;
        this.aixppcos = aixppcos;
        firePropertyChange(Fields.AIXPPCOS, _oldAixppcos, this.aixppcos); 
    }

   /**
    *Gets the value of the 'Linuxs390os' property.
    */ 
    public Boolean getLinuxs390os(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinuxs390os();
        }
        else{
            return linuxs390os;
        }
    }

   /**
    *Gets the value of the 'Linuxs390os' property.
    */      
    public boolean getLinuxs390os()
    {
        if(linuxs390os == null)
        {
            linuxs390os = false;
        }
        return linuxs390os;
    }

   /**
    *Sets the value of the 'Linuxs390os' property.
    */   
    public void setLinuxs390os(boolean linuxs390os)
    {
        Boolean _oldLinuxs390os = this.linuxs390os;
        this.linuxs390os = linuxs390os;
        firePropertyChange(Fields.LINUXS390OS, _oldLinuxs390os, this.linuxs390os); 
    }

   /**
    *Gets the value of the 'Solsparcos' property.
    */ 
    public Boolean getSolsparcos(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolsparcos();
        }
        else{
            return solsparcos;
        }
    }

   /**
    *Gets the value of the 'Solsparcos' property.
    */      
    public boolean getSolsparcos()
    {
        if(solsparcos == null)
        {
            solsparcos = false;
        }
        return solsparcos;
    }

   /**
    *Sets the value of the 'Solsparcos' property.
    */   
    public void setSolsparcos(boolean solsparcos)
    {
        Boolean _oldSolsparcos = this.solsparcos;
        this.solsparcos = solsparcos;
        firePropertyChange(Fields.SOLSPARCOS, _oldSolsparcos, this.solsparcos); 
    }

   /**
    *Gets the value of the 'Solos' property.
    */ 
    public Boolean getSolos(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolos();
        }
        else{
            return solos;
        }
    }

   /**
    *Gets the value of the 'Solos' property.
    */      
    public boolean getSolos()
    {
        if(solos == null)
        {
            solos = false;
        }
        return solos;
    }

   /**
    *Sets the value of the 'Solos' property.
    */   
    public void setSolos(boolean solos)
    {
        Boolean _oldSolos = this.solos;
        this.solos = solos;
        firePropertyChange(Fields.SOLOS, _oldSolos, this.solos); 
    }

   /**
    *Gets the value of the 'Aixos5232' property.
    */ 
    public Boolean getAixos5232(boolean checkNull)
    {
        if(checkNull)
        {
            return getAixos5232();
        }
        else{
            return aixos5232;
        }
    }

   /**
    *Gets the value of the 'Aixos5232' property.
    */      
    public boolean getAixos5232()
    {
        if(aixos5232 == null)
        {
            aixos5232 = false;
        }
        return aixos5232;
    }

   /**
    *Sets the value of the 'Aixos5232' property.
    */   
    public void setAixos5232(boolean aixos5232)
    {
        Boolean _oldAixos5232 = this.aixos5232;
        this.aixos5232 = aixos5232;
        firePropertyChange(Fields.AIXOS5232, _oldAixos5232, this.aixos5232); 
    }

   /**
    *Gets the names of the fields declared in the UNIXDOWNLOADPACKAGES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LINUXOS_X64);
        allFields.add(Fields.AIXOS);
        allFields.add(Fields.DARWINOSX8664);
        allFields.add(Fields.FREE_BS_DOS);
        allFields.add(Fields.FREE_BS_DOS_X64);
        allFields.add(Fields.HPOS);
        allFields.add(Fields.LINUXOS);
        allFields.add(Fields.LINUXOS_PPC64);
        allFields.add(Fields.LINUXOS_S390);
        allFields.add(Fields.SOLARISOS);
        allFields.add(Fields.SOLARISOS_X64);
        allFields.add(Fields.LINUXOS_PPC64LE);
        allFields.add(Fields.LINUXARM64);
        allFields.add(Fields.AIXPPCOS);
        allFields.add(Fields.LINUXS390OS);
        allFields.add(Fields.SOLSPARCOS);
        allFields.add(Fields.SOLOS);
        allFields.add(Fields.AIXOS5232);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UNIXDOWNLOADPACKAGES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LinuxosX64);
        fDefList.add(FieldDefs.Aixos);
        fDefList.add(FieldDefs.Darwinosx8664);
        fDefList.add(FieldDefs.FreeBSDos);
        fDefList.add(FieldDefs.FreeBSDosX64);
        fDefList.add(FieldDefs.Hpos);
        fDefList.add(FieldDefs.Linuxos);
        fDefList.add(FieldDefs.LinuxosPPC64);
        fDefList.add(FieldDefs.LinuxosS390);
        fDefList.add(FieldDefs.Solarisos);
        fDefList.add(FieldDefs.SolarisosX64);
        fDefList.add(FieldDefs.LinuxosPPC64le);
        fDefList.add(FieldDefs.Linuxarm64);
        fDefList.add(FieldDefs.Aixppcos);
        fDefList.add(FieldDefs.Linuxs390os);
        fDefList.add(FieldDefs.Solsparcos);
        fDefList.add(FieldDefs.Solos);
        fDefList.add(FieldDefs.Aixos5232);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1211721)
                    return FieldDefs.Darwinosx8664;
                if (id == 10945771)
                    return FieldDefs.FreeBSDosX64;
                if (id == 12529001)
                    return FieldDefs.LinuxosPPC64;
            case 2:
                if (id == 2027582)
                    return FieldDefs.LinuxosX64;
                if (id == 3209452)
                    return FieldDefs.Hpos;
            case 3:
                if (id == 14978103)
                    return FieldDefs.Aixppcos;
                if (id == 16675663)
                    return FieldDefs.Linuxs390os;
            case 4:
                if (id == 5865894)
                    return FieldDefs.Linuxarm64;
                if (id == 8955764)
                    return FieldDefs.Solos;
            case 5:
                if (id == 2356455)
                    return FieldDefs.SolarisosX64;
            case 7:
                if (id == 8512587)
                    return FieldDefs.FreeBSDos;
                if (id == 12615657)
                    return FieldDefs.Solsparcos;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 824048)
                    return FieldDefs.Aixos5232;
                if (id == 8942388)
                    return FieldDefs.Aixos;
                if (id == 9630168)
                    return FieldDefs.Linuxos;
                if (id == 11109538)
                    return FieldDefs.LinuxosPPC64le;
            case 9:
                if (id == 8345039)
                    return FieldDefs.Solarisos;
                if (id == 12371759)
                    return FieldDefs.LinuxosS390;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16104285;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1211721)
                        return this.darwinosx8664;
                if (id == 10945771)
                        return this.freeBSDosX64;
                if (id == 12529001)
                        return this.linuxosPPC64;
            case 2:
                if (id == 2027582)
                        return this.linuxosX64;
                if (id == 3209452)
                        return this.hpos;
            case 3:
                if (id == 14978103)
                        return this.aixppcos;
                if (id == 16675663)
                        return this.linuxs390os;
            case 4:
                if (id == 5865894)
                        return this.linuxarm64;
                if (id == 8955764)
                        return this.solos;
            case 5:
                if (id == 2356455)
                        return this.solarisosX64;
            case 7:
                if (id == 8512587)
                        return this.freeBSDos;
                if (id == 12615657)
                        return this.solsparcos;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 824048)
                        return this.aixos5232;
                if (id == 8942388)
                        return this.aixos;
                if (id == 9630168)
                        return this.linuxos;
                if (id == 11109538)
                        return this.linuxosPPC64le;
            case 9:
                if (id == 8345039)
                        return this.solarisos;
                if (id == 12371759)
                        return this.linuxosS390;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1211721)
                {
                    this.darwinosx8664 = (Boolean)value;
                    return;
                }
                if (id == 10945771)
                {
                    this.freeBSDosX64 = (Boolean)value;
                    return;
                }
                if (id == 12529001)
                {
                    this.linuxosPPC64 = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 2027582)
                {
                    this.linuxosX64 = (Boolean)value;
                    return;
                }
                if (id == 3209452)
                {
                    this.hpos = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 14978103)
                {
                    this.aixppcos = (Boolean)value;
                    return;
                }
                if (id == 16675663)
                {
                    this.linuxs390os = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 5865894)
                {
                    this.linuxarm64 = (Boolean)value;
                    return;
                }
                if (id == 8955764)
                {
                    this.solos = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2356455)
                {
                    this.solarisosX64 = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 8512587)
                {
                    this.freeBSDos = (Boolean)value;
                    return;
                }
                if (id == 12615657)
                {
                    this.solsparcos = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 824048)
                {
                    this.aixos5232 = (Boolean)value;
                    return;
                }
                if (id == 8942388)
                {
                    this.aixos = (Boolean)value;
                    return;
                }
                if (id == 9630168)
                {
                    this.linuxos = (Boolean)value;
                    return;
                }
                if (id == 11109538)
                {
                    this.linuxosPPC64le = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 8345039)
                {
                    this.solarisos = (Boolean)value;
                    return;
                }
                if (id == 12371759)
                {
                    this.linuxosS390 = (Boolean)value;
                    return;
                }
        }
    }
}
