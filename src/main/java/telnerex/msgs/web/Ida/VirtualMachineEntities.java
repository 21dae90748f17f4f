/*
 * Wraps a list of VirtualMachineEntity items under the field vm, plus optional name/value
 * metadata. It uses the same lazy-list getters and chaining setters as the other classes here.
 * getVm() creates an empty list on first read, while getVm(false) reports null if no list was ever
 * made.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualMachineEntities implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VirtualMachineEntity> vm = null;


    public VirtualMachineEntities()
    {
    }


    /**
     * For a non-null obj with a list, builds a new list sized to match and fills it with new
     * VirtualMachineEntity objects constructed from each element. Adding or removing items later
     * therefore does not change obj's list, and metaInfo is not carried over.
     */
    public VirtualMachineEntities(VirtualMachineEntities obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.vm != null)
        {
            // Calling obj.getVm() here leaves obj unchanged, because vm was just found non-null
            // and the getter creates a list only when it is null.
            this.vm = new ArrayList<VirtualMachineEntity>(obj.getVm().size());
            for (VirtualMachineEntity listObj : obj.getVm())
            {
			    this.vm.add(new VirtualMachineEntity(listObj));
		    }
        }
    }


    public List<VirtualMachineEntity> getVm(boolean init)
    {
		if (init)
        {
			return getVm();
		}
        return vm;
    }


    public List<VirtualMachineEntity> getVm()
    {
		if (vm == null)
        {
			vm =  new ArrayList<VirtualMachineEntity>();
		}
        return vm;
    }


    /**
     * Keeps the given list itself, so the caller's later changes are visible here. Passing null
     * makes the next getVm() start a new empty list.
     */
    public VirtualMachineEntities setVm(List<VirtualMachineEntity> vm)
    {
        this.vm = vm;
        return this;
    }


    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            metaInfo =  new ArrayList<NameValue>();
        }
        return metaInfo;
    }


    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }


    public VirtualMachineEntities setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }


    public VirtualMachineEntities addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }


    public VirtualMachineEntities addMetaInfo(String name, String val)
    {
        return addMetaInfo (new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vm");
        return list;
    }


    public interface Fields
    {
        public static final String VM = "vm";
    }
}
