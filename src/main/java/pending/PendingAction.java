package pending;

/** Base of the results ParcelCreator kind 28 builds; its arrays hold PendingIntentResult. */
public abstract class PendingAction {
}
