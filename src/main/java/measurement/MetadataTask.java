/*
 * A ServiceCall built from a client, app metadata and a role, with null as its third argument.
 */
package measurement;

import calls.ServiceCall;

public class MetadataTask extends ServiceCall {
    public MetadataTask(ConnectionClient client, AppMetadata metadata, int role) {
        super(client, metadata, null, role);
    }
}
