package listener;

/** Called once when a dialog closes. */
public interface DismissCallback {
    void onDismiss();
}
