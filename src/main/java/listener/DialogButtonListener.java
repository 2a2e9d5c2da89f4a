package listener;

/** Button callbacks of the two-button friend TipsDialog. */
public interface DialogButtonListener {
    void onCancel();

    void onConfirm();
}
