// Stand-in for MarshmallowPermissionHelper's PermissionResult
// (permission.auron.com.marshmallowpermissionhelper), which no registry serves here: the answer
// to ActivityManagePermission.askCompactPermissions.
package permission.auron.com.marshmallowpermissionhelper;

public interface PermissionResult {
    void permissionGranted();

    void permissionDenied();

    /** Denied with "don't ask again": the system will not ask the user any more. */
    void permissionForeverDenied();
}
