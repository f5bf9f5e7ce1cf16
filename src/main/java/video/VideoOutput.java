/*
 * A video output owning one SurfaceProvider, created along with it.
 */
package video;

public class VideoOutput {
    public final SurfaceProvider surfaceProvider = new SurfaceProvider();
}
