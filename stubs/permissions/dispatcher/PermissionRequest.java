// Stand-in for PermissionsDispatcher's PermissionRequest: the callback a rationale dialog uses to ask again.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();
}
