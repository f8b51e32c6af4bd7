/*
 * Declares a single permission-name constant, C2D_MESSAGE, in a nested permission class.
 */
package alsafen.radio.com.radiopendimi2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.radio.radiopendimi.permission.C2D_MESSAGE";
    }
}
