package tracing;

public class TraceLogger {
    public final String tag;

    public TraceLogger(String tag) {
        this.tag = tag;
    }
}
