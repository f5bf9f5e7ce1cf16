/*
 * Binds an AppProvider to a FirebaseAppHandle and refuses construction when the provider is null
 * or the app was already deleted, throwing before either field is set.
 */
package app.dispatch;

import java.util.Objects;

import appcore.FirebaseAppHandle;
import appproviders.AppProvider;

public final class ResultTask {
    public final AppProvider provider;
    public final FirebaseAppHandle app;

    public ResultTask(AppProvider provider, FirebaseAppHandle app) {
        this.provider = Objects.requireNonNull(provider);
        app.ensureAlive();
        this.app = app;
    }
}
