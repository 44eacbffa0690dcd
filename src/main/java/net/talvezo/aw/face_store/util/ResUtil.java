/*
 * Looks up resources by name or id, searching this app's own package for name lookups.
 */
package net.talvezo.aw.face_store.util;

import android.content.Context;
import android.content.res.Resources;

public class ResUtil{

    private Context mContext;
    private Resources resources;

    public ResUtil(Context context){
        mContext = context;
        resources = mContext.getResources();
    }

    /**
     * Returns 0 when no drawable has that name, which callers treat as a missing icon.
     */
    public int getDrawableId(String stringName){
        return resources.getIdentifier(stringName, "drawable", mContext.getPackageName());
    }

    public String getString(String stringName,Object... formatArgs){
        // An unknown name gives id 0, and the getString call below then throws
        // Resources.NotFoundException.
        int stringResId = resources.getIdentifier(stringName, "string", mContext.getPackageName());

        return getString(stringResId,formatArgs);
    }

    public String getString(int intId, Object... formatArgs){
        return resources.getString(intId, formatArgs);
    }

    public int getInt(int intId){
        return resources.getInteger(intId);
    }

    public boolean getBoolean(int intId){
        return resources.getBoolean(intId);
    }

}
