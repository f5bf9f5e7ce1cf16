// Stand-in for the profile installer's startup initializer; ActionRunnable id 26 schedules the install.
package androidx.profileinstaller;

/**
 * Empty here; the androidx class is a startup Initializer with create and dependencies methods.
 */
public class ProfileInstallerInitializer {
}
