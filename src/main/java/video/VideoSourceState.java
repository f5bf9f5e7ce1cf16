/*
 * Three video source states: inactive, streaming, and active but not streaming.
 */
package video;

public enum VideoSourceState {
    INACTIVE, ACTIVE_STREAMING, ACTIVE_NON_STREAMING
}
