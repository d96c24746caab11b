// Stand-in for MarshmallowPermissionHelper's ActivityManagePermission
// (permission.auron.com.marshmallowpermissionhelper), which no registry serves here. A base
// activity whose askCompactPermissions asks the platform for the permissions not yet granted and
// reports the answer through the PermissionResult: granted when all are granted, forever denied
// when one was refused with "don't ask again", denied otherwise.
package permission.auron.com.marshmallowpermissionhelper;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManagePermission extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 4113;

    private PermissionResult permissionResult;

    public void askCompactPermissions(String[] permissions, PermissionResult permissionResult) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty()) {
            permissionResult.permissionGranted();
            return;
        }
        this.permissionResult = permissionResult;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionResult == null) return;
        PermissionResult result = permissionResult;
        permissionResult = null;

        // An empty answer means the request was interrupted: nothing was granted.
        boolean granted = grantResults.length > 0;
        boolean foreverDenied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                    foreverDenied = true;
            }
        }
        if (granted) result.permissionGranted();
        else if (foreverDenied) result.permissionForeverDenied();
        else result.permissionDenied();
    }
}
