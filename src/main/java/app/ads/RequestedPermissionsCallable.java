/*
 * Builds a list of the permissions this app both requested and was granted, read from its own
 * PackageInfo.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RequestedPermissionsCallable
    implements Callable
{

    public final AppState owner;

    public RequestedPermissionsCallable(AppState appState)
    {
        owner = appState;
    }

    @Override
    public final Object call()
    {
        Context context = owner.context;
        ArrayList arraylist = new ArrayList();
        PackageInfo packageinfo;
        try
        {
            // 4096 is PackageManager.GET_PERMISSIONS, which fills in requestedPermissions and
            // requestedPermissionsFlags.
            packageinfo = packages.PackageInfoLookup.of(context).getPackageInfo(context.getApplicationInfo().packageName, 4096);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If the package name is not found, an empty list is returned instead of an exception.
            return arraylist;
        }
        // The two arrays are parallel by index. If either is null, the empty list is returned.
        if (packageinfo.requestedPermissions != null && packageinfo.requestedPermissionsFlags != null)
        {
            int i = 0;
            while (i < packageinfo.requestedPermissions.length) 
            {
                // Flag 2 marks a permission that has been granted.
                if ((packageinfo.requestedPermissionsFlags[i] & 2) != 0)
                {
                    arraylist.add(packageinfo.requestedPermissions[i]);
                }
                i++;
            }
        }
        return arraylist;
    }
}
