// Stand-in: the chat SDK's permission helper.
package com.m7.imkfsdk.utils.permission;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.fragment.app.FragmentActivity;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

public class PermissionXUtil {
    public static void checkPermission(FragmentActivity activity, OnRequestCallback callback, String... permissions) {
        activity.getActivityResultRegistry().register("permissions", new RequestMultiplePermissions(), granted -> {
            if (!granted.isEmpty() && !granted.containsValue(false)) callback.requestSuccess();
        }).launch(permissions);
    }
}
